/*
 * Zombie that changes only its sounds: the ambient, hurt, death and step overrides each return a
 * CustomSoundEvents entry, and all other behaviour is inherited.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class JungleZombieEntity extends ZombieEntity {

    public JungleZombieEntity(final EntityType<? extends JungleZombieEntity> type, final World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_JUNGLE_ZOMBIE_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(final DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_JUNGLE_ZOMBIE_HURT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return CustomSoundEvents.ENTITY_JUNGLE_ZOMBIE_DEATH.get();
    }

    @Override
    protected SoundEvent func_190731_di() {
        return CustomSoundEvents.ENTITY_JUNGLE_ZOMBIE_STEP.get();
    }

    /**
     * Returns the empty stack ItemStack.field_190927_a instead of the inherited item, so this
     * override yields no item.
     */
    @Override
    protected ItemStack func_190732_dj() {
        return ItemStack.field_190927_a;
    }
}
