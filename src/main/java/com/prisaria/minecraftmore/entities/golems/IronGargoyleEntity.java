package com.prisaria.minecraftmore.entities.golems;

import com.prisaria.minecraftmore.entities.projectiles.GargoyleIceRockEntity;
import com.prisaria.minecraftmore.entities.projectiles.GargoyleRockEntity;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class IronGargoyleEntity extends GolemEntity {
    private static final DataParameter<Boolean> REVERTING = EntityDataManager.func_187226_a(IronGargoyleEntity.class, DataSerializers.field_187198_h);
    private int throwCooldown;
    private int attackTimer;
    private boolean playerCreated;

    public IronGargoyleEntity(EntityType<? extends IronGargoyleEntity> type, World world) {
        super(type, world);
        this.field_70138_W = 1.0F;
    }

    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.field_70714_bg.func_75776_a(2, new MoveTowardsVillageGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(3, new MoveThroughVillageGoal(this, 0.6D, false, 4, () -> false));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobEntity.class, 5, false, false, entity -> entity instanceof IMob && !(entity instanceof CreeperEntity)));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(15.0D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(REVERTING, false);
    }

    public boolean isReverting() {
        return this.field_70180_af.func_187225_a(REVERTING);
    }

    public IronGargoyleEntity.Cracks func_226512_l_() {
        float f = this.func_110143_aJ() / this.func_110138_aP();
        return f < 0.25F ? Cracks.HIGH : f < 0.5F ? Cracks.MEDIUM : f < 0.75F ? Cracks.LOW : Cracks.NONE;
    }

    public static enum Cracks {
        NONE, LOW, MEDIUM, HIGH
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    protected int func_70682_h(int air) {
        return air;
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (this.attackTimer > 0) {
            --this.attackTimer;
        }
        if (this.throwCooldown > 0) {
            --this.throwCooldown;
        } else if (!this.field_70170_p.field_72995_K && this.func_70638_az() != null && this.func_70068_e(this.func_70638_az()) > 16.0D && this.func_70685_l(this.func_70638_az())) {
            this.throwRock(this.func_70638_az());
            this.throwCooldown = 60;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        if (id == 4) {
            this.attackTimer = 10;
        } else {
            super.func_70103_a(id);
        }
    }

    public boolean func_70652_k(Entity entityIn) {
        this.attackTimer = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);
        float f = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        float f1 = f > 0.0F ? f / 2.0F + (float)this.field_70146_Z.nextInt((int)f) : 0.0F;
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f1);
        if (flag) {
            entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0.0D, 0.4D, 0.0D));
            this.func_174815_a(this, entityIn);
        }
        this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        return flag;
    }

    @OnlyIn(Dist.CLIENT)
    public int getAttackTimer() {
        return this.attackTimer;
    }

    private void throwRock(LivingEntity target) {
        Entity rock = this.field_70146_Z.nextInt(4) == 0 ? new GargoyleIceRockEntity(this.field_70170_p, this) : new GargoyleRockEntity(this.field_70170_p, this);
        double d0 = target.func_226277_ct_() - this.func_226277_ct_();
        double d1 = target.func_226280_cw_() - 1.1D - rock.func_226278_cu_();
        double d2 = target.func_226281_cx_() - this.func_226281_cx_();
        float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 0.2F;
        ((IProjectile)rock).func_70186_c(d0, d1 + (double)f, d2, 1.6F, 12.0F);
        this.field_70170_p.func_217376_c(rock);
    }

    public boolean isFlying() {
        return !this.field_70122_E;
    }

    public void setPlayerCreated(boolean playerCreated) {
        this.playerCreated = playerCreated;
    }

    public boolean func_213336_c(LivingEntity target) {
        return !(this.playerCreated && target instanceof PlayerEntity) && super.func_213336_c(target);
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("PlayerCreated", this.playerCreated);
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.playerCreated = compound.func_74767_n("PlayerCreated");
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_IRON_GOLEM_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187602_cF;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187599_cE;
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
    }
}
