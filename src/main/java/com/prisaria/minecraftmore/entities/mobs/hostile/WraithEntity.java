/*
 * Defines a hostile spell-casting mob that slows its own falls, teleports around its target, takes
 * fire unless something is worn on its head, and casts a spell that puts wraith fire blocks around
 * the target. Goals registered in func_184651_r drive movement, melee and targeting, and
 * FireSpellGoal supplies the spell. Each call to func_70636_d adjusts motion, may pick one or both
 * teleports, and handles burning before it hands on to the superclass. Both teleport helpers only
 * work out a destination, and teleportTo decides whether the move happens and plays its sounds.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.entities.CasterMonsterEntity;
import com.prisaria.minecraftmore.events.WraithTeleportEvent;
import com.prisaria.minecraftmore.init.CustomBlocks;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.FleeSunGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class WraithEntity extends CasterMonsterEntity {

    public WraithEntity(EntityType<? extends WraithEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 5;
    }

    /**
     * Each call adds a goal under a priority number: the sun goals and both spell goals share
     * priority 0, ahead of melee at 1 and wandering and looking at 5 and 6.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new RestrictSunGoal(this));
        this.field_70714_bg.func_75776_a(0, new FleeSunGoal(this, 1.2D));
        this.field_70714_bg.func_75776_a(0, new CastingASpellGoal());
        this.field_70714_bg.func_75776_a(0, new WraithEntity.FireSpellGoal());
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        // The second selector ranks target choice: striking back at an attacker first, then
        // players, iron golems and villagers.
        this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, true));
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // The block below the spawn position is fetched again for every test; it must pass both
        // world checks and must not be any of the six listed blocks, and func_201696_r at the
        // spawn position must be at most 7. Only each listed block's default state is compared, so
        // a different state of the same block still passes.
        return !field_70170_p.func_201671_F(this.func_180425_c().func_177977_b()) && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c().func_220067_a(field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()), worldIn, this.func_180425_c(), this.func_200600_R()) && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_150350_a.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196642_W.func_176223_P() &&
                field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196572_aa.func_176223_P() &&
                field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196647_Y.func_176223_P() &&
                field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196574_ab.func_176223_P() &&
                field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196648_Z.func_176223_P() &&
                field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196645_X.func_176223_P() &&
                field_70170_p.func_201696_r(this.func_180425_c()) <= 7;
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Returns false for every distance and multiplier and never calls the superclass, so none
        // of its handling runs.
        return false;
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The sound plays on every call, before the superclass decides whether the hit lands.
        func_184185_a(CustomSoundEvents.ENTITY_WRAITH_ATTACK.get(), 1.0F, 1.0F);
        return super.func_70652_k(entityIn);
    }

    @Override
    protected SoundEvent getSpellSound() {
        // Reuses the attack sound, so spells and melee hits sound the same.
        return CustomSoundEvents.ENTITY_WRAITH_ATTACK.get();
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_WRAITH_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // The damage source is ignored; every kind of hit plays the same sound.
        return CustomSoundEvents.ENTITY_WRAITH_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return CustomSoundEvents.ENTITY_WRAITH_DEATH.get();
    }

    /**
     * Initialize Attributes
     */
    @Override
    protected void func_110147_ax() {
        // The superclass runs first so its attributes exist before three of them are set to 6, 24
        // and 0.25.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
    }

    /**
     * Per-tick updates: slow falling, teleporting around the target and burning in daylight
     */
    @Override
    public void func_70636_d() {
        //Wraiths fall slowly
        Vec3d vec3d = this.func_213322_ci();
        // Only downward motion is scaled, and only while field_70122_E is false: a speed of -1.0
        // becomes -0.6, and horizontal motion stays as it was.
        if (!this.field_70122_E && vec3d.field_72448_b < 0.0D) {
            this.func_213317_d(vec3d.func_216372_d(1.0D, 0.6D, 1.0D));
        }

        //sometimes the wraith teleports away when close to its attack target, or towards it when far
        if (this.func_70638_az() != null && this.func_70068_e(this.func_70638_az()) < 14.0D && this.field_70146_Z.nextInt(15) == 1) {
            // Both checks use the same 14.0 limit, so at exactly 14.0 neither fires. nextInt(15)
            // == 1 gives a 1 in 15 chance per call.
            this.teleportRandomly();
        }

        // The distance is measured again here, so a random teleport just above can carry the
        // wraith past 14.0 and let this 1 in 28 check run in the same call.
        if (this.func_70638_az() != null && this.func_70068_e(this.func_70638_az()) >  14.0D && this.field_70146_Z.nextInt(28) == 1) {
            this.teleportToEntity(this.func_70638_az());
        }

        boolean inFire = this.func_204609_dp();
        if (inFire) {
            // Any non-empty head item stops the burning, whether or not it can be damaged.
            ItemStack itemstack = this.func_184582_a(EquipmentSlotType.HEAD);
            if(!itemstack.func_190926_b()) {
                if (itemstack.func_77984_f()) {
                    // nextInt(2) adds 0 or 1 damage per call, so the item wears out at about half
                    // a point per call on average.
                    itemstack.func_196085_b(itemstack.func_77952_i() + this.field_70146_Z.nextInt(2));
                    if (itemstack.func_77952_i() >= itemstack.func_77958_k()) {
                        // Once damage reaches the maximum, the break step runs and the slot is
                        // emptied, so burning starts again from the next call.
                        this.func_213361_c(EquipmentSlotType.HEAD);
                        this.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
                    }
                }

                inFire = false;
            }

            if (inFire) {
                this.func_70015_d(8);
            }
        }

        // The superclass runs last, after the motion change and any teleport.
        super.func_70636_d();
    }



    /**
     * Teleports the Wraith to a random nearby location
     */
    protected boolean teleportRandomly() {
        // Runs only when func_201670_d is false and func_70089_S is true; otherwise it reports
        // failure without moving.
        if (!this.field_70170_p.func_201670_d() && this.func_70089_S()) {
            // x and z shift by up to 8 either way, since (nextDouble() - 0.5) * 16 lies in [-8,
            // 8). y shifts by nextInt(4) - 2, which is one of -2, -1, 0 or 1.
            double x = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 16.0D;
            double y = this.func_226278_cu_() + (double)(this.field_70146_Z.nextInt(4) - 2);
            double z = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 16.0D;
            return this.teleportTo(x, y, z);
        } else {
            return false;
        }
    }

    /**
     * Teleports the wraith towards an entity
     */
    private boolean teleportToEntity(Entity target) {
        // The vector points from the target to the wraith and is then scaled to length 1, so
        // subtracting 16 times it below moves the destination 16 blocks toward the target.
        Vec3d vec3d = new Vec3d(this.func_226277_ct_() - target.func_226277_ct_(), this.func_226283_e_(0.5D) - target.func_226280_cw_(), this.func_226281_cx_() - target.func_226281_cx_());
        vec3d = vec3d.func_72432_b();
        double range =  16.0D;

        // With the wraith 30 blocks east of the target, the unit vector is (1, 0, 0), so x =
        // wraith x - 16 ± 4, which lands 10 to 18 blocks east of the target. The vertical jitter
        // is nextInt(16) - 8, from -8 to 7.
        double x = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - vec3d.field_72450_a * 16.0D;
        double y = this.func_226278_cu_() + (double)(this.field_70146_Z.nextInt(16) - 8) - vec3d.field_72448_b * 16.0D;
        double z = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - vec3d.field_72449_c * 16.0D;
        return this.teleportTo(x, y, z);
    }

    /**
     * Teleports entity to the given location
     *
     * @param x The x coordinate
     * @param y The y coordinate
     * @param z The z coordinate
     */
    private boolean teleportTo(double x, double y, double z) {
        // The mutable position starts at the requested coordinates and is walked downward in
        // place.
        BlockPos.Mutable mutablePos = new BlockPos.Mutable(x, y, z);

        // The scan stops at the first block whose material passes func_76230_c, or at height 0,
        // whichever comes first.
        while(mutablePos.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(mutablePos).func_185904_a().func_76230_c()) {
            mutablePos.func_189536_c(Direction.DOWN);
        }

        BlockState blockstate = this.field_70170_p.func_180495_p(mutablePos);
        boolean isSolid = blockstate.func_185904_a().func_76230_c();
        boolean isWater = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
        // The landing block must pass the material check and hold no water; a scan that reached 0
        // without a match fails here.
        if (isSolid && !isWater) {
            // The downward scan only decides whether to go ahead; the event carries the requested
            // x, y and z, and the move uses the event's target coordinates, which listeners may
            // change.
            WraithTeleportEvent event = new WraithTeleportEvent(this, x, y, z, 0.0F);
            // A cancelled event stops the teleport and reports failure.
            if (MinecraftForge.EVENT_BUS.post(event)) return false;
            boolean teleported = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
            if (teleported) {
                // One sound plays through the world at the three stored coordinates and a second
                // from the entity itself, so the move is heard at both ends.
                this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, CustomSoundEvents.ENTITY_WRAITH_TELEPORT.get(), this.func_184176_by(), 1.0F, 1.0F);
                this.func_184185_a(CustomSoundEvents.ENTITY_WRAITH_TELEPORT.get(), 1.0F, 1.0F);
            }
            return teleported;
        } else {
            return false;
        }
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223223_b_;
    }

    /**
     * A spell with casting time 40 and interval 200, in the base goal's units; castSpell puts fire
     * around the current target.
     */
    class FireSpellGoal extends UseSpellGoal {
        private FireSpellGoal() {
        }

        @Override
        protected int getCastingTime() {
            return 40;
        }

        @Override
        protected int getCastingInterval() {
            return 200;
        }

        @Override
        protected void castSpell() {
            // The target is read when the spell goes off, so a target change during casting moves
            // where the fire lands.
            LivingEntity livingentity = WraithEntity.this.func_70638_az();
            // Nine spots are tried: the target's own block and eight offsets made from four
            // single-step moves and their four pairwise combinations. Each is filled only if it
            // equals the default state of the block checked, so occupied spots are left alone.
            if(WraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c()) == Blocks.field_150350_a.func_176223_P()) {
                WraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(WraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177976_e()) == Blocks.field_150350_a.func_176223_P()) {
                WraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177976_e(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(WraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177974_f()) == Blocks.field_150350_a.func_176223_P()) {
                WraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177974_f(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(WraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177978_c()) == Blocks.field_150350_a.func_176223_P()) {
                WraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177978_c(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(WraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177968_d()) == Blocks.field_150350_a.func_176223_P()) {
                WraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177968_d(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(WraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177968_d().func_177976_e()) == Blocks.field_150350_a.func_176223_P()) {
                WraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177968_d().func_177976_e(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(WraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177978_c().func_177976_e()) == Blocks.field_150350_a.func_176223_P()) {
                WraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177978_c().func_177976_e(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(WraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177968_d().func_177974_f()) == Blocks.field_150350_a.func_176223_P()) {
                WraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177968_d().func_177974_f(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(WraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177978_c().func_177974_f()) == Blocks.field_150350_a.func_176223_P()) {
                WraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177978_c().func_177974_f(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
        }

        @Override
        protected net.minecraft.util.SoundEvent getSpellPrepareSound() {
            // The preparation sound comes from the vanilla sound table instead of the mod's own
            // sounds.
            return SoundEvents.field_187606_E;
        }

        @Override
        protected SpellType getSpellType() {
            // DISAPPEAR is the spell type this goal reports to the base class while it runs.
            return SpellType.DISAPPEAR;
        }
    }
}
