/*
 * Gives village-defending golems such as SquallGolemEntity a common GolemEntity base that only
 * forwards construction.
 */
package com.prisaria.minecraftmore.entities.golems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.world.World;

public class VillageDefenderEntity extends GolemEntity {

	public VillageDefenderEntity(EntityType<? extends VillageDefenderEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
