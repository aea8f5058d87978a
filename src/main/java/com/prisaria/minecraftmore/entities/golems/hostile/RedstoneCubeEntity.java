/*
 * Defines a hostile ground mob built on MonsterEntity. The constructor sets starting values and
 * switches on a flag of its ground navigator, func_184651_r registers its movement and targeting
 * goals, and func_110147_ax sets five attribute base values. func_213380_a allows a spawn based on
 * the block beneath the position and a level check there, and adds a height limit unless a spawner
 * placed it. The collision methods work as a pair: func_70104_M returns false, so two of these
 * cubes get no collision box from each other through func_70114_g. One custom roll sound serves
 * all three sound hooks.
 */
package com.prisaria.minecraftmore.entities.golems.hostile;

import com.prisaria.minecraftmore.init.CustomSoundEvents;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class RedstoneCubeEntity extends MonsterEntity {

    // Define a Predicate to control when the Golem breaks down doors.
    private static final Predicate<Difficulty> DOOR_BREAK_DIFFICULTY = (difficulty) -> {
        return difficulty == Difficulty.NORMAL || difficulty == Difficulty.HARD;
    };

    public RedstoneCubeEntity(EntityType<? extends RedstoneCubeEntity> type, World worldIn) {

        super(type, worldIn);
        // Passes the value of func_110138_aP to func_70606_j, then sets two inherited fields to
        // 1.0 and 5; the navigator cast below throws ClassCastException if func_70661_as returns
        // anything other than a GroundPathNavigator.
        this.func_70606_j(this.func_110138_aP());
        this.field_70138_W = 1.0F;
        this.field_70728_aV = 5;
        ((GroundPathNavigator) this.func_70661_as()).func_179688_b(true);
    }

    public boolean func_213380_a(IWorld worldIn, SpawnReason reason) {
        // The block under the position is fetched again for each of six comparisons, and it must
        // differ from every one of those blocks' default states; a non-default state of the same
        // block still passes. Because && binds tighter than ||, SPAWNER skips only the last two
        // checks: a spawner cube at height 60 passes, while any other reason needs func_226660_f_
        // false and a height of 25.0 or less.
        return !this.field_70170_p.func_201671_F(this.func_180425_c().func_177977_b()) &&
                this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196642_W.func_176223_P() &&
                this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196572_aa.func_176223_P() &&
                this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196647_Y.func_176223_P() &&
                this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196574_ab.func_176223_P() &&
                this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196648_Z.func_176223_P() &&
                this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196645_X.func_176223_P() &&
                this.field_70170_p.func_201696_r(this.func_180425_c()) <= 7 &&
                (reason == SpawnReason.SPAWNER || !worldIn.func_226660_f_(this.func_180425_c()) && this.func_226278_cu_() <= 25.0D);
    }

    // Takes no fall damage.
    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    // Air supply never decreases.
    protected int func_70682_h(int air) {
        return air;
    }

    @Nullable
    public AxisAlignedBB func_70114_g(Entity entityIn) {

        // Another entity yields its box only if its own func_70104_M is true; this class returns
        // false there, so two of these cubes get null from each other.
        return entityIn.func_70104_M() ? entityIn.func_174813_aQ() : null;
    }

    @Nullable
    public AxisAlignedBB func_70046_E() {

        // No box once field_70128_L is set; otherwise the current bounding box.
        return this.field_70128_L ? null : this.func_174813_aQ();
    }

    @Override
    public boolean func_70104_M() {

        // Always false; func_70114_g reads this on the other entity, so these cubes offer each
        // other no box.
        return false;
    }

    @Override
    protected void func_184651_r() {

        // Super's goals go in first. Lower numbers rank higher, so melee and door breaking share
        // priority 0 and wandering at 8 ranks below both; for targets, retaliation is at 0,
        // players at 2, and villagers and iron golems tie at 3.
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new MeleeAttackGoal(this, 1.15D, true));
        this.field_70714_bg.func_75776_a(0, new BreakDoorGoal(this, DOOR_BREAK_DIFFICULTY));
        this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this, RedstoneCubeEntity.class).func_220794_a());
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {

        // The method that takes a DamageSource and func_184615_bR both return the same roll sound;
        // the source argument is ignored.
        return CustomSoundEvents.ENTITY_REDSTONE_CUBE_ROLL.get();
    }

    protected SoundEvent func_184615_bR() {

        return CustomSoundEvents.ENTITY_REDSTONE_CUBE_ROLL.get();
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Plays the roll sound with 1.25 and 1.0 as its two float arguments on every call,
        // whatever pos and blockIn are.
        this.func_184185_a(CustomSoundEvents.ENTITY_REDSTONE_CUBE_ROLL.get(), 1.25F, 1.0F);
    }

    @Override
    protected void func_110147_ax() {

        // Base values after super: 25, 0.32, 4, 15 and 0.5. 0.32F is a float widened to double, so
        // the stored value is about 0.3199999928, while 25, 4, 15 and 0.5 are exact.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(25.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);
    }
}
