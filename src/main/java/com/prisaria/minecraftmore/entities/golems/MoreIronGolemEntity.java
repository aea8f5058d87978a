/*
 * An iron golem variant with only a constructor; all its behaviour comes from
 * AbstractIronGolemEntity.
 */
package com.prisaria.minecraftmore.entities.golems;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class MoreIronGolemEntity extends AbstractIronGolemEntity {
    public MoreIronGolemEntity(EntityType<? extends MoreIronGolemEntity> type, World world) {
        super(type, world);
    }
}
