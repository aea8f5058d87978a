/*
 * A creeper variant that finds prey by sensing nearby entities rather than by sight. On each call
 * where field_72995_K is false and no target is set, it first targets any sensed entity in a small
 * area around it. Failing that, once its cooldown is spent, it picks one sensed entity in a wider
 * area, spawns a VibrationEntity from it, walks toward it and restarts a 100-tick cooldown. Status
 * byte 4 mirrors that cooldown to the client.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.entities.projectiles.VibrationEntity;
import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import java.util.function.Predicate;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SculkCreeperEntity extends CreeperEntity {
    /**
     * Calls left before another vibration can be sent; it counts down on both sides and is set to
     * 100 on a send, or by status byte 4 on the client.
     */
    public int vibrationCooldown = 0;

    /**
     * Filter for both searches: only entities passing func_70089_S that are not other sculk
     * creepers or cave zombies, so these mobs never sense each other.
     */
    private static final Predicate<LivingEntity> NOT_SCULK = (entity) -> entity.func_70089_S() && !(entity instanceof SculkCreeperEntity) && !(entity instanceof CaveZombieEntity);

    public SculkCreeperEntity(EntityType<? extends SculkCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @OnlyIn(Dist.CLIENT)
    public float getCreeperFlashIntensity(float partialTicks) {
        // Exposes the parent's func_70831_j to client code outside the class.
        return this.func_70831_j(partialTicks);
    }

    // Already infested, so the infestation cannot turn it into a sculk creeper again
    public boolean func_70687_e(EffectInstance potioneffectIn) {
        return potioneffectIn.func_188419_a() != CustomEffects.SCULK_INFESTATION.get() && super.func_70687_e(potioneffectIn);
    }

    private boolean isSensed(LivingEntity entity) {
        // Mobs always count; players count only when neither func_184812_l_ nor func_175149_v
        // holds; either is dropped when func_213453_ef holds; other living entities never count.
        return (entity instanceof MobEntity || entity instanceof PlayerEntity && !((PlayerEntity) entity).func_184812_l_() && !((PlayerEntity) entity).func_175149_v()) && !entity.func_213453_ef();
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (this.vibrationCooldown > 0) {
            --this.vibrationCooldown;
        }
        // Searching runs only where field_72995_K is false and only while there is no target, so a
        // set target is never replaced here.
        if (this.field_70170_p.field_72995_K || this.func_70638_az() != null) {
            return;
        }
        // Targets the first close entity that isn't sneaking
        for (LivingEntity targetEntity : this.field_70170_p.<LivingEntity>func_175647_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(4.0D, 4.0D, 4.0D), NOT_SCULK)) {
            // The first sensed entity in list order wins, not necessarily the nearest.
            if (this.isSensed(targetEntity)) {
                this.func_70624_b(targetEntity);
                return;
            }
        }
        // Senses a farther entity: a vibration travels from it and the creeper walks towards it
        if (this.vibrationCooldown == 0) {
            for (LivingEntity nearbyEntity : this.field_70170_p.<LivingEntity>func_175647_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(15.0D, 4.0D, 15.0D), NOT_SCULK)) {
                if (this.isSensed(nearbyEntity)) {
                    // The vibration is given the offset from the sensed entity to the creeper,
                    // then placed at the entity's position.
                    VibrationEntity vibration = new VibrationEntity(this.field_70170_p, this, this.func_226277_ct_() - nearbyEntity.func_226277_ct_(), this.func_226278_cu_() - nearbyEntity.func_226278_cu_(), this.func_226281_cx_() - nearbyEntity.func_226281_cx_());
                    vibration.func_226288_n_(nearbyEntity.func_226277_ct_(), nearbyEntity.func_226278_cu_(), nearbyEntity.func_226281_cx_());
                    this.field_70170_p.func_217376_c(vibration);
                    this.vibrationCooldown = 100;
                    // Status byte 4 makes the client set its own cooldown to 100, matching
                    // func_70103_a.
                    this.field_70170_p.func_72960_a(this, (byte)4);
                    // Paths to the sensed entity at speed 0.9 without targeting it, so the close
                    // search can pick it up on a later call.
                    this.field_70699_by.func_75484_a(this.func_70661_as().func_179680_a(nearbyEntity.func_180425_c(), 0), 0.9D);
                    this.func_184185_a(CustomSoundEvents.ENTITY_SKULK_SENSOR_RECIEVE.get(), 1.0F, 1.0F);
                    // Only one vibration per send, even when several entities are sensed.
                    break;
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Only byte 4 is handled here; every other id goes to the parent.
        if (id == 4) {
            this.vibrationCooldown = 100;
        } else {
            super.func_70103_a(id);
        }
    }
}
