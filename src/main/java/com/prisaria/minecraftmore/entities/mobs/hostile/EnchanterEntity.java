/*
 * Defines a hostile spellcasting mob that picks a nearby hostile mob, binds to it by entity id and
 * keeps that mob enchanted while it stays close. WololoSpellGoal chooses a candidate into
 * wololoTarget, and when its spell fires it writes that mob's id into the synced TARGET_ENTITY.
 * The update method func_70636_d then resolves that id through the world on every use. It follows
 * the mob, rolls enchantment numbers onto the mob's armour capability, heals it once, draws a
 * particle beam, plays a loop sound and refreshes a purple boss bar. CastingSpellGoal only turns
 * the head toward the attack target or the candidate while a spell is being cast.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.data.IEntityCapabilities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.SpellcastingIllagerEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

public class EnchanterEntity extends SpellcastingIllagerEntity {
    /**
     * Candidate picked by WololoSpellGoal's start check. It is held only in this plain field, not
     * in synced data, and is cleared when that goal resets.
     */
    private MobEntity wololoTarget;
    /**
     * Synced integer holding the bound mob's entity id, where 0 means none. Every use looks the
     * entity up again through the world with this id rather than keeping a reference.
     */
    private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.func_187226_a(EnchanterEntity.class, DataSerializers.field_187192_b);
    /**
     * Cache used by getTargetedEntity in its field_72995_K branch. func_184206_a clears it
     * whenever TARGET_ENTITY changes, so an entity for an old id is never returned.
     */
    private LivingEntity targetedEntity;

    /**
     * Purple progress bar named from this mob's display name at construction; while a bound mob
     * resolves, the update method overwrites its title and fill each time it runs.
     */
    private final ServerBossInfo enchantedInfo = (ServerBossInfo) (new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS)).func_186741_a(false);

    /**
     * Copies of the rolled capability values, used only to build the boss-bar text, where 1 to 7
     * map to effect names and any other value adds nothing. Slots two and three are only written
     * when their own roll hits, so they can keep a value from an earlier roll.
     */
    public int enchantment1 = 0;
    public int enchantment2 = 0;
    public int enchantment3 = 0;

    /**
     * Set to 10 when a fresh roll happens and counted down by one per update until it reaches 0.
     * The heal fires when it reads 1, which is nine updates after the roll.
     */
    public int healCooldown;

    public EnchanterEntity(EntityType<? extends EnchanterEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 5;
    }

    @Override
    protected void func_184651_r() {
        // The inherited goals are registered first and these are added with priority numbers.
        // Casting sits at 1, above avoiding players at 2 and choosing a candidate at 4, while
        // wandering and looking come last.
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new CastingSpellGoal());
        // Flees any player within 8 blocks, using 0.6 and 1.25 as its two speed values.
        this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<>(this, PlayerEntity.class, 8.0F, 0.6D, 1.25D));
        this.field_70714_bg.func_75776_a(4, new WololoSpellGoal());
        this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // Every test reads the block state below the spawn position. Spawning is allowed only if
        // func_201671_F fails for it and the block's func_220067_a check passes for this entity
        // type. The state must also not be the default state of any of the seven listed blocks;
        // states with other properties still pass. Finally, func_201696_r at the position must be
        // at most 7, and the reason must be SPAWNER or worldIn.func_226660_f_ must pass.
        return !this.field_70170_p.func_201671_F(this.func_180425_c().func_177977_b())
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c().func_220067_a(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()), worldIn, this.func_180425_c(), this.func_200600_R())
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_150350_a.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196642_W.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196572_aa.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196647_Y.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196574_ab.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196648_Z.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196645_X.func_176223_P()
                && this.field_70170_p.func_201696_r(this.func_180425_c()) <= 7
                && (spawnReasonIn == SpawnReason.SPAWNER
                || worldIn.func_226660_f_(this.func_180425_c()));
    }

    @Override
    public void func_184178_b(ServerPlayerEntity player) {
        // A player joins the bar only while a bound id is set, the id still resolves, and that
        // entity, cast to MobEntity, has a non-null func_70638_az result.
        super.func_184178_b(player);
        if (this.hasTargetedEntity() && (LivingEntity) this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY)) != null && ((MobEntity)this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY))).func_70638_az() != null) {
            this.enchantedInfo.func_186760_a(player);
        }
    }

    @Override
    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        // Removal has no conditions, so any player passed here is taken off the bar.
        this.enchantedInfo.func_186761_b(player);

    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // Follow logic: when the navigator's func_75500_f check passes and the bound mob resolves,
        // a path to its position is started at speed 1.2, but only if it is more than 5 blocks
        // away.
        if (this.field_70699_by.func_75500_f() && this.hasTargetedEntity() && (LivingEntity) this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY)) != null) {
            if (this.func_70032_d(this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY))) > 5.0F)
                this.field_70699_by.func_75484_a(this.func_70661_as().func_225466_a(this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY)).func_226277_ct_(), this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY)).func_226278_cu_(), this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY)).func_226281_cx_(), 0), 1.2D);
        }

        // The countdown runs before the heal check below, so a value of 10 set in one update is
        // first seen as 1 nine updates later.
        if (this.healCooldown > 0) {
            this.healCooldown--;
        }

        // If the resolved mob has no armour capability, the ifPresent body is skipped, but the
        // heal check and beam below still run.
        if (this.hasTargetedEntity() && (LivingEntity) this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY)) != null) {
            ((LivingEntity) this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY))).getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
                IEntityCapabilities armour = capability;

                // While this mob passes func_70089_S and stays within 20 blocks, an unenchanted
                // target gets one roll and is then flagged. Out of range or after this mob dies,
                // the flag is cleared, so coming back within 20 blocks triggers a new roll and a
                // new heal.
                if (this.func_70089_S() && this.func_70032_d(this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY))) <= 20.0F) {
                    if (!armour.getEnchanted()) {
                        // nextInt(7) yields 0 to 6, so slot one is always 1 to 7 and always names
                        // an effect on the bar.
                        armour.setEnchantment1(1 + this.field_70146_Z.nextInt(7));
                        enchantment1 = armour.getEnchantment1();

                        // Slot two has a 1 in 4 chance. Its roll of 0 to 7 includes 0, which the
                        // bar shows as nothing.
                        if (this.field_70146_Z.nextInt(4) == 0) {
                            armour.setEnchantment2(0 + this.field_70146_Z.nextInt(8));
                            enchantment2 = armour.getEnchantment2();
                        }

                        // Slot three has a 1 in 8 chance, with the same 0 to 7 range as slot two.
                        if (this.field_70146_Z.nextInt(8) == 0) {
                            armour.setEnchantment3(0 + this.field_70146_Z.nextInt(8));
                            enchantment3 = armour.getEnchantment3();
                        }

                        this.healCooldown = 10;
                    }

                    armour.setEnchanted(true);
                }
                else {
                    armour.setEnchanted(false);
                }
            });

            // Runs once per roll, because the countdown passes 1 only once before resting at 0.
            if (this.healCooldown == 1) {
                ((LivingEntity) this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY))).func_70691_i(1000.0F);
            }

            // The beam direction is the unit vector toward the target, with the vertical part
            // aimed 1.25 above the target's y. Because d5 is 0, each step is 1.8 plus up to 1.7
            // random, so particles fall 1.8 to 3.5 blocks apart. For example, at a distance of 10
            // this gives about three to five particles.
            double d5 = 0.0D;
            double d0 = ((LivingEntity) this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY))).func_226277_ct_() - this.func_226277_ct_();
            double d1 = ((LivingEntity) this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY))).func_226278_cu_() + 0.75 - this.func_226278_cu_() + 0.5D;
            double d2 = ((LivingEntity) this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY))).func_226281_cx_() - this.func_226281_cx_();
            double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
            d0 = d0 / d3;
            d1 = d1 / d3;
            d2 = d2 / d3;
            double d4 = this.field_70146_Z.nextDouble();

            // d4 is advanced before each particle is placed, so the last particle can lie up to
            // one step beyond the target's distance.
            while (d4 < d3) {
                d4 += 1.8D - d5 + this.field_70146_Z.nextDouble() * (1.7D - d5);
                this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R, this.func_226277_ct_() + d0 * d4, this.func_226280_cw_() + d1 * d4, this.func_226281_cx_() + d2 * d4, 0.0D, 0.0D, 0.0D);
            }
        }

        // Plays the loop sound at both this mob and the target whenever field_70173_aa is a
        // multiple of 40.
        if (this.hasTargetedEntity() && (LivingEntity) this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY)) != null && this.field_70173_aa % 40 == 0) {
            this.func_184185_a(CustomSoundEvents.ENTITY_ENCHANTER_BEAM_LOOP.get(), 1.0F, 1.0F);
            ((LivingEntity) this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY))).func_184185_a(CustomSoundEvents.ENTITY_ENCHANTER_BEAM_LOOP.get(), 1.0F, 1.0F);
        }

        // Scans server players within the bounding box grown by 20. Where the bound id resolves,
        // func_184178_b re-applies its own join conditions. Where the id is set but no longer
        // resolves, the player is removed; with no id, neither call runs.
        for (ServerPlayerEntity player : this.field_70170_p.func_217357_a(ServerPlayerEntity.class, this.func_174813_aQ().func_186662_g(20.0D))) {
            if (this.hasTargetedEntity() && this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY)) != null) {
                this.func_184178_b(player);
            }
            else if (this.hasTargetedEntity() && this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY)) == null) {
                this.func_184203_c(player);
            }
        }

        if (this.hasTargetedEntity() && (LivingEntity) this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY)) != null) {
            // The title is "Enchanted <name>: " followed by slot one's name, with slots two and
            // three each prefixed by a comma. For example, values 2, 0, 6 give "Quick,
            // Regeneration". The fill is func_110143_aJ divided by func_110138_aP on the target.
            this.enchantedInfo.func_186739_a(new StringTextComponent("Enchanted " + this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY)).func_145748_c_().func_150254_d() + ": "
                    + ((this.enchantment1 == 1 ? ("Double Damage") : this.enchantment1 == 2 ? ("Quick") : this.enchantment1 == 3 ? ("Protection") : this.enchantment1 == 4 ? ("Electrified") : this.enchantment1 == 5 ? ("Fast Attack") : this.enchantment1 == 6 ? ("Regeneration") : this.enchantment1 == 7 ? ("Heals Allies") : ""))
                    + (this.enchantment2 == 1 ? (", Double Damage") : this.enchantment2 == 2 ? (", Quick") : this.enchantment2 == 3 ? (", Protection") : this.enchantment2 == 4 ? (", Electrified") : this.enchantment2 == 5 ? (", Fast Attack") : this.enchantment2 == 6 ? (", Regeneration") : this.enchantment2 == 7 ? (", Heals Allies") : "")
                    + (this.enchantment3 == 1 ? (", Double Damage") : this.enchantment3 == 2 ? (", Quick") : this.enchantment3 == 3 ? (", Protection") : this.enchantment3 == 4 ? (", Electrified") : this.enchantment3 == 5 ? (", Fast Attack") : this.enchantment3 == 6 ? (", Regeneration") : this.enchantment3 == 7 ? (", Heals Allies") : "")
            ));
            this.enchantedInfo.func_186735_a(((LivingEntity) this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY))).func_110143_aJ() / ((LivingEntity) this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY))).func_110138_aP());
        }
    }

    /**
     * Only the spell in func_190868_j calls this. The new id replaces any earlier one for all the
     * lookups above.
     */
    private void setTargetedEntity(int entityId) {
        this.field_70180_af.func_187227_b(TARGET_ENTITY, entityId);
    }

    public boolean hasTargetedEntity() {
        // A zero id is the registered default and means no mob is bound.
        return this.field_70180_af.func_187225_a(TARGET_ENTITY) != 0;
    }

    @Nullable
    public LivingEntity getTargetedEntity() {
        // When field_72995_K is set, the answer comes from the id lookup, cached; otherwise it is
        // func_70638_az, not the bound mob.
        if (!this.hasTargetedEntity()) {
            return null;
        }
        else if (this.field_70170_p.field_72995_K) {
            if (this.targetedEntity != null) {
                return this.targetedEntity;
            }
            else {
                Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY));
                // A missing or non-living entity returns null without caching, so the next call
                // tries again.
                if (entity instanceof LivingEntity) {
                    this.targetedEntity = (LivingEntity)entity;
                    return this.targetedEntity;
                }
                else {
                    return null;
                }
            }
        }
        else {
            return this.func_70638_az();
        }
    }

    @Override
    public void func_184206_a(DataParameter<?> key) {
        super.func_184206_a(key);

        // Dropping the cache makes the next getTargetedEntity call resolve the new id.
        if (TARGET_ENTITY.equals(key)) {
            this.targetedEntity = null;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public ArmPose func_193077_p() {
        // Shows the casting pose while func_193082_dl holds; otherwise the pose follows
        // func_213656_en.
        if (this.func_193082_dl()) {
            return ArmPose.SPELLCASTING;
        }
        else {
            return this.func_213656_en() ? ArmPose.CELEBRATING : ArmPose.CROSSED;
        }
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Set after super so these three base values replace the inherited ones.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the id slot with 0 so a new mob starts unbound; the gets and sets above depend
        // on this registration.
        this.field_70180_af.func_187214_a(TARGET_ENTITY, 0);
    }

    /**
     * Nothing extra is read or saved here: the bound id and enchantment fields are absent from
     * NBT, so a reloaded mob starts from the registered 0.
     */
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
    }

    public SoundEvent func_213654_dW() {
        return CustomSoundEvents.ENTITY_ENCHANTER_AMBIENT.get();
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
    }

    protected void func_70619_bc() {
        super.func_70619_bc();
    }

    /**
     * Ally check, in order: null is false and itself is true, then the inherited check applies. A
     * vex is judged by its func_190645_o result, checked recursively. A living entity with
     * creature attribute field_223225_d_ is an ally only when neither side has a func_96124_cp
     * value.
     */
    public boolean func_184191_r(Entity entityIn) {
        if (entityIn == null) {
            return false;
        }
        else if (entityIn == this) {
            return true;
        }
        else if (super.func_184191_r(entityIn)) {
            return true;
        }
        else if (entityIn instanceof VexEntity) {
            return this.func_184191_r(((VexEntity)entityIn).func_190645_o());
        }
        else if (entityIn instanceof LivingEntity && ((LivingEntity)entityIn).func_70668_bt() == CreatureAttribute.field_223225_d_) {
            return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
        }
        else {
            return false;
        }
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_ENCHANTER_AMBIENT.get();
    }

    protected SoundEvent func_184615_bR() {
        return CustomSoundEvents.ENTITY_ENCHANTER_DEATH.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_ENCHANTER_HURT.get();
    }

    private void setWololoTarget(@Nullable MobEntity wololoTargetIn) {
        this.wololoTarget = wololoTargetIn;
    }

    @Nullable
    private MobEntity getWololoTarget() {
        return this.wololoTarget;
    }

    protected SoundEvent func_193086_dk() {
        return CustomSoundEvents.ENTITY_ENCHANTER_BEAM.get();
    }

    /**
     * Empty body, so calls to this method have no effect on this mob.
     */
    public void func_213660_a(int count, boolean flag) {
    }

    /**
     * Spell that chooses a random nearby hostile mob and, once cast, binds it through
     * setTargetedEntity.
     */
    public class WololoSpellGoal extends SpellcastingIllagerEntity.UseSpellGoal {
        /**
         * Accepts only mobs that implement IMob and are not enchanters themselves, within range
         * 16.
         */
        private final EntityPredicate field_220845_e = (new EntityPredicate()).func_221013_a(16.0D).func_221008_a().func_221011_b().func_221012_a((mob) -> {
            return mob instanceof IMob && !(mob instanceof EnchanterEntity);
        });

        public WololoSpellGoal() {
            super(EnchanterEntity.this);
        }

        public boolean func_75250_a() {
            // Will not start while a bound mob still resolves, while already casting, before
            // field_70173_aa reaches field_193322_d, or when the mob-griefing event denies it.
            // Otherwise it searches a box grown 16 blocks horizontally and 4 vertically.
            if (EnchanterEntity.this.hasTargetedEntity() && EnchanterEntity.this.field_70170_p.func_73045_a(EnchanterEntity.this.field_70180_af.func_187225_a(EnchanterEntity.TARGET_ENTITY)) != null) {
                return false;
            }
            else if (EnchanterEntity.this.func_193082_dl()) {
                return false;
            }
            else if (EnchanterEntity.this.field_70173_aa < field_193322_d) {
                return false;
            }
            else if (!ForgeEventFactory.getMobGriefingEvent(EnchanterEntity.this.field_70170_p, EnchanterEntity.this)) {
                return false;
            }
            else {
                List<MobEntity> list = EnchanterEntity.this.field_70170_p.func_217374_a(MobEntity.class, this.field_220845_e, EnchanterEntity.this, EnchanterEntity.this.func_174813_aQ().func_72314_b(16.0D, 4.0D, 16.0D));
                if (list.isEmpty()) {
                    return false;
                }
                else {
                    // Every mob in the list has an equal chance of being picked.
                    EnchanterEntity.this.setWololoTarget(list.get(EnchanterEntity.this.field_70146_Z.nextInt(list.size())));
                    return true;
                }
            }
        }

        public boolean func_75253_b() {
            // Keeps going while a candidate exists and field_193321_c is above 0.
            return EnchanterEntity.this.getWololoTarget() != null && this.field_193321_c > 0;
        }

        public void func_75251_c() {
            super.func_75251_c();
            // Clears the candidate after the inherited reset, so CastingSpellGoal stops turning
            // toward it.
            EnchanterEntity.this.setWololoTarget(null);
        }

        protected void func_190868_j() {
            MobEntity mobentity = EnchanterEntity.this.getWololoTarget();
            // The id written here is the only source every lookup in the update method uses.
            EnchanterEntity.this.setTargetedEntity(EnchanterEntity.this.getWololoTarget().func_145782_y());
        }

        protected int func_190867_m() {
            return 40;
        }

        protected int func_190869_f() {
            return 60;
        }

        protected int func_190872_i() {
            return 140;
        }

        protected SoundEvent func_190871_k() {
            return CustomSoundEvents.ENTITY_ENCHANTER_PREPARE_ENCHANT.get();
        }

        protected SpellcastingIllagerEntity.SpellType func_193320_l() {
            // Reports the inherited DISAPPEAR spell type for this spell.
            return SpellcastingIllagerEntity.SpellType.DISAPPEAR;
        }
    }

    /**
     * Casting-time goal that only changes where the head turns.
     */
    class CastingSpellGoal extends SpellcastingIllagerEntity.CastingASpellGoal {
        private CastingSpellGoal() {
            super(EnchanterEntity.this);
        }

        public void func_75246_d() {
            if (EnchanterEntity.this.func_70638_az() != null) {
                // The func_70638_az result is checked first, so it wins over the candidate when
                // both exist.
                EnchanterEntity.this.func_70671_ap().func_75651_a(EnchanterEntity.this.func_70638_az(), (float)EnchanterEntity.this.func_184649_cE(), (float)EnchanterEntity.this.func_70646_bf());
            }
            else if (EnchanterEntity.this.getWololoTarget() != null) {
                EnchanterEntity.this.func_70671_ap().func_75651_a(EnchanterEntity.this.getWololoTarget(), (float)EnchanterEntity.this.func_184649_cE(), (float)EnchanterEntity.this.func_70646_bf());
            }
        }
    }
}
