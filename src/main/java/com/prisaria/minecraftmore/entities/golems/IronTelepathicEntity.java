/*
 * An iron golem variant with only a constructor; all its behaviour comes from
 * AbstractIronGolemEntity.
 */
package com.prisaria.minecraftmore.entities.golems;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class IronTelepathicEntity extends AbstractIronGolemEntity {
    public IronTelepathicEntity(EntityType<? extends IronTelepathicEntity> type, World world) {
        super(type, world);
    }
}
