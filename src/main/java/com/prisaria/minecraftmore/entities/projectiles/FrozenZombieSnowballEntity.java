/*
 * A thrown projectile whose impact handler plays a custom sound, damages any entity it hits and,
 * for living targets, applies an effect whose length grows with local difficulty. When the world's
 * field_72995_K flag is false, impact also sends status byte 3 and calls func_70106_y.
 * func_70103_a reacts to that same byte by spawning eight particles at the projectile's position,
 * built from its item stack by makeParticle.
 */
package com.prisaria.minecraftmore.entities.projectiles;

import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class FrozenZombieSnowballEntity extends ProjectileItemEntity {
    public FrozenZombieSnowballEntity(EntityType<? extends FrozenZombieSnowballEntity> type, World world) {
        super(type, world);
    }

    /**
     * This and the coordinate constructor both take the entity type from CustomEntities, so
     * callers need only a world and either a thrower or a start position.
     */
    public FrozenZombieSnowballEntity(World worldIn, LivingEntity throwerIn) {
        super(CustomEntities.FROZEN_ZOMBIE_SNOWBALL.get(), throwerIn, worldIn);
    }

    public FrozenZombieSnowballEntity(World worldIn, double x, double y, double z) {
        super(CustomEntities.FROZEN_ZOMBIE_SNOWBALL.get(), x, y, z, worldIn);
    }

    // Returns the item used to render the projectiles sprite
    protected Item func_213885_i() {
        return Items.field_151126_ay;
    }

    // Sets the item particle on client side. Only called during impact.
    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        ItemStack itemstack = this.func_213882_k();
        // Falls back to the plain particle type when func_190926_b reports true for the stack;
        // otherwise the particle carries the stack's item.
        return (IParticleData)(itemstack.func_190926_b() ? ParticleTypes.field_197593_D : new ItemParticleData(ParticleTypes.field_197591_B, itemstack));
    }

    // Spawns particles after impact
   @Override
   @OnlyIn(Dist.CLIENT)
   public void func_70103_a(byte id) {
      if (id == 3) {
         IParticleData iparticledata = this.makeParticle();

         // Eight particles, all at the current position with zero velocity.
         for(int i = 0; i < 8; ++i) {
            this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
         }
      }

   }

    // Returns the packet used to sync data between client and server.
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    // Called on impact either with an entity or block
    protected void func_70184_a(RayTraceResult result) {
        // Pitch is 1 over a value in [0.8, 1.2), so it lands in (0.83, 1.25]; a roll of 0.5 gives
        // exactly 1.0.
        this.func_184185_a(CustomSoundEvents.ENTITY_FROZEN_ZOMBIE_SNOWBALL_IMPACT.get(), 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

        if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
            Entity entity = ((EntityRayTraceResult) result).func_216348_a();
            // Blazes take double the base damage, 6 instead of 3.
            int damage = entity instanceof BlazeEntity ? 6 : 3;
            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)damage);

            // Gives slow effect for 20 seconds, plus the local additional difficulty
            if (entity instanceof LivingEntity) {
                // The difficulty float is truncated when added, so 2.75 adds 2 for a duration of
                // 402 ticks.
                float difficulty = this.field_70170_p.func_175649_E(new BlockPos(this)).func_180168_b();
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 400 + (int) difficulty));
            }
        }

        // The sound and damage above run whatever the flag's value; only the status byte and
        // func_70106_y are gated here, and byte 3 must match the id func_70103_a checks.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }

    }
}
