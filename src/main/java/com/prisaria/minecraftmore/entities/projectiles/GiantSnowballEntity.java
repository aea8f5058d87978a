/*
 * Defines a thrown projectile that, on any hit, plays two custom sounds at a randomised pitch. If
 * it strikes an entity, it deals fixed damage and applies a timed effect to living targets. On the
 * side where the world flag is false, it then broadcasts status byte 3 to clients and calls
 * func_70106_y. Clients answer that byte by spawning particles.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class GiantSnowballEntity extends ProjectileItemEntity {

    /**
     * Takes any entity type, so the registered type can build instances; the other two
     * constructors always pass CustomEntities.GIANT_SNOWBALL.
     */
    public GiantSnowballEntity(EntityType<? extends GiantSnowballEntity> entityType, World world) {
        super(entityType, world);
    }

    public GiantSnowballEntity(World worldIn, LivingEntity throwerIn) {
        super(CustomEntities.GIANT_SNOWBALL.get(), throwerIn, worldIn);
    }

    public GiantSnowballEntity(World worldIn, double x, double y, double z) {
        super(CustomEntities.GIANT_SNOWBALL.get(), x, y, z, worldIn);
    }

    protected Item func_213885_i() {
        return Items.field_151126_ay;
    }

    @OnlyIn(Dist.CLIENT)
    private IParticleData makeParticle() {
        ItemStack itemstack = this.func_213882_k();
        // When func_190926_b reports true for the stack, it falls back to a plain particle type;
        // otherwise the particles carry the stack itself.
        return (IParticleData)(itemstack.func_190926_b() ? ParticleTypes.field_197593_D : new ItemParticleData(ParticleTypes.field_197591_B, itemstack));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Byte 3 is the same status id that the impact handler broadcasts, so the particles appear
        // once per impact.
        if (id == 3) {
            IParticleData iparticledata = this.makeParticle();

            for(int i = 0; i < 8; ++i) {
                this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            }
        }

    }

    protected void func_70184_a(RayTraceResult result) {
        // The random float r lies in [0, 1), so the pitch 1/(r*0.4+0.8) lies in (0.833, 1.25]; r =
        // 0.5 gives exactly 1.0.
        this.func_184185_a(CustomSoundEvents.ENTITY_FROZEN_ZOMBIE_SNOWBALL_IMPACT.get(), 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        this.func_184185_a(CustomSoundEvents.ENTITY_CHILLAGER_ICE_BLOCK_LAND.get(), 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
            Entity entity = ((EntityRayTraceResult)result).func_216348_a();
            // Blazes take 20 damage and every other entity takes 10.
            int i = entity instanceof BlazeEntity ? 20 : 10;
            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)i);
            if (entity instanceof LivingEntity) {
                // Slowness lasts longer with the local difficulty
                float difficulty = this.field_70170_p.func_175649_E(new BlockPos(this)).func_180168_b();
                ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 400 + (int)difficulty));
            }
        }

        // Only this side broadcasts and calls func_70106_y, so the client never handles this step
        // itself.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }

    }

    /**
     * The Forge helper builds a spawn packet for this custom entity type.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
