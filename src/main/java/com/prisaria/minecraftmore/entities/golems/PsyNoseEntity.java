/*
 * A bare mob type with only a constructor. Unlike the iron golem variants, everything comes from
 * MobEntity.
 */
package com.prisaria.minecraftmore.entities.golems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PsyNoseEntity extends MobEntity {

    public PsyNoseEntity(EntityType<? extends PsyNoseEntity> type, World world) {
        super(type, world);
    }
}
