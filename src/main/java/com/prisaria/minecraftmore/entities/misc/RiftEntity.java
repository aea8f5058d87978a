/*
 * A stationary monster-type entity that counts down its own lifetime and, every 300 calls of
 * func_70636_d, releases a wave of mobs at its own coordinates. Each rift rolls one of five
 * variants on spawn, stores it in a synced data parameter, and saves it in NBT. Variants 0 to 3
 * each run a fixed table of six waves. Variant 4 instead summons one boss and cuts its remaining
 * lifetime to 400. The plain int fields waveSpawnTicks and wavesSummoned are shared by
 * func_70636_d and the two collision hooks. Once that countdown drops to 220 or below, the
 * collision hooks teleport whatever touches the rift via throwAway.
 */
package com.prisaria.minecraftmore.entities.misc;

import com.prisaria.minecraftmore.entities.bosses.FeralEndermanEntity;
import com.prisaria.minecraftmore.entities.bosses.RedstoneGolemEntity;
import com.prisaria.minecraftmore.entities.bosses.RedstonePrototypeEntity;
import com.prisaria.minecraftmore.entities.golems.SquallGolemEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.ChillagerEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.FrozenZombieEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.JungleZombieEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MoreEndermanEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MountaineerEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.WhispererEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.WraithEntity;
import com.prisaria.minecraftmore.entities.mobs.passive.LilyperrEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;
import com.prisaria.minecraftmore.util.Actions;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;

/**
 * Extends MonsterEntity and overrides func_70097_a, func_70104_M and the collision hooks, so most
 * behaviour sits in the two per-call methods below. Only the variant is synced through the data
 * manager and written to NBT; the three counters are ordinary fields on this instance.
 */
public class RiftEntity extends MonsterEntity
{
    /**
     * Synced integer slot for the variant, 0 to 4 as rolled in func_213386_a. It selects the wave
     * table in func_70636_d, and the value 4 selects the single-boss path. func_70088_a registers
     * it with the default 0.
     */
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(RiftEntity.class, DataSerializers.field_187192_b);

    /**
     * Counts down in calls to func_70071_h_. The removal check runs before the decrement, so from
     * 2400 func_70106_y is first called on the 2401st call. The boss branch overwrites this with
     * 400, which restarts the countdown from the moment the boss appears.
     */
    private int limitedLifeTicks = 2400;

    /**
     * Waves already released. For variants 0 to 3 it runs from 0 to 6, and 6 matches no branch,
     * which ends spawning. For variant 4 it moves from 0 to 1 once the boss is created.
     * func_82167_n also reads it to stop throwing entities after the boss is out.
     */
    public int wavesSummoned = 0;
    /**
     * Calls of func_70636_d left until the next wave. It is decremented before the zero test, so
     * from 300 the first wave fires on the 300th call. Each wave resets it to 300; when no branch
     * fires, it keeps falling below zero, and the 220 threshold in the collision hooks then stays
     * met.
     */
    public int waveSpawnTicks = 300;

    /**
     * Only forwards to MonsterEntity; the variant and counters get their starting values from the
     * field initializers and func_70088_a, not here.
     */
    public RiftEntity(EntityType<? extends RiftEntity> entityType, World world)
    {
        super(entityType, world);
    }

    /**
     * Answers false unconditionally; it does not depend on variant, wave count or remaining
     * lifetime.
     */
    @Override
    public boolean func_70104_M()
    {
        return false;
    }

    /**
     * Spawn gate: all conditions in the single expression must hold, so even on suitable ground a
     * spawn attempt passes at most about one time in 200.
     */
    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn)
    {
        // Operands are evaluated left to right and stop at the first false. First comes the
        // nextInt(200) == 0 roll. Next, func_201671_F must be false for the position
        // func_180425_c().func_177977_b(), and the block state there must differ from the default
        // state of each of the six listed Blocks fields. Last, the reason must be SPAWNER or
        // worldIn.func_226660_f_ must accept func_180425_c(). Example: a roll of 0, a state
        // matching none of the six, and reason SPAWNER gives true without calling func_226660_f_.
        return this.field_70146_Z.nextInt(200) == 0 && !this.field_70170_p.func_201671_F(this.func_180425_c().func_177977_b()) && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) !=  Blocks.field_196642_W.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) !=  Blocks.field_196572_aa.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) !=  Blocks.field_196647_Y.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) !=  Blocks.field_196574_ab.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) !=  Blocks.field_196648_Z.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) !=  Blocks.field_196645_X.func_176223_P() && (spawnReasonIn == SpawnReason.SPAWNER || worldIn.func_226660_f_(this.func_180425_c()));
    }

    /**
     * Initialisation hook that receives the spawn reason. It returns whatever data object the
     * superclass produced, unchanged.
     */
    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag)
    {
        // Superclass setup runs before the variant is chosen; its result is kept so it can be
        // returned at the end.
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // nextInt(5) gives 0 to 4 with equal odds, so on average one rift in five takes the boss
        // path. A rift that never passes through this method keeps the default 0 from
        // func_70088_a.
        this.setVariant(this.field_70146_Z.nextInt(5));
        // Volume 5.0, pitch 1.5. It plays before any position change below, so it comes from the
        // original spot.
        this.func_184185_a(SoundEvents.field_187754_de, 5.0F, 1.5F);

        // Natural rifts hover above the ground
        if (reason == SpawnReason.NATURAL)
        {
            // X and Z are kept, and Y gains 10 plus nextInt(10), so 10 to 19. Example: Y 64 and a
            // roll of 7 give 81. Any reason other than NATURAL, such as SPAWNER or EVENT, keeps
            // the original height.
            this.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + 10.0D + (double)this.field_70146_Z.nextInt(10), this.func_226281_cx_());
        }

        return spawnDataIn;
    }

    /**
     * Returns false for every source and amount without calling super, so none of the superclass
     * damage handling runs for a rift.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    /**
     * Lifetime step only. The wave countdown is advanced separately in func_70636_d, so the two
     * counters move in different methods.
     */
    @Override
    public void func_70071_h_()
    {
        // Superclass step runs first; the lifetime check below sees the state after it.
        super.func_70071_h_();
        // true is passed to func_189654_d on every call, after the superclass step, so the setting
        // is reasserted each time rather than applied once at spawn.
        this.func_189654_d(true);

        // The test comes before the decrement, so a value of 1 still allows one more full call.
        // After 0 the field goes negative, and any later call also reaches func_70106_y.
        if(this.limitedLifeTicks <= 0)
        {
            // The method does not return here; the decrement below still runs in the same call.
            this.func_70106_y();
        }

        // Nothing stops it at zero, so the value keeps dropping past 0 on later calls.
        limitedLifeTicks--;
    }

    /**
     * Reads the synced value and passes it with the bounds 0 and 4 to MathHelper.func_76125_a.
     * Every comparison in this class tests the result against one of the values 0 to 4.
     */
    public int getVariant()
    {
        return MathHelper.func_76125_a(this.field_70180_af.func_187225_a(VARIANT), 0, 4);
    }

    /**
     * Writes the argument as given, with no bounds. The bounds in getVariant are applied only when
     * the value is read, and func_70037_a relies on this method to restore a saved value.
     */
    public void setVariant(int variantIn)
    {
        this.field_70180_af.func_187227_b(VARIANT, variantIn);
    }

    /**
     * Registers VARIANT after the superclass registers its own parameters. Until something calls
     * setVariant, every rift reports variant 0.
     */
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    /**
     * Adds the variant after the superclass fields. limitedLifeTicks, wavesSummoned and
     * waveSpawnTicks are not written here, so a rift rebuilt from this compound starts them from
     * their initial values 2400, 0 and 300.
     */
    @Override
    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        // Stores the bounded result of getVariant, so the saved number is always 0 to 4. The key
        // must match the one read in func_70037_a.
        compound.func_74768_a("Variant", this.getVariant());
    }

    @Override
    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        // Restored through setVariant with the same "Variant" key used by func_213281_b;
        // getVariant applies its bounds when the value is next read.
        this.setVariant(compound.func_74762_e("Variant"));
    }

    // Once the rift is open, touching it throws the player to a random spot nearby
    @Override
    public void func_70100_b_(PlayerEntity entityIn)
    {
        // 220 is 80 decrements after a reset to 300, so touching does nothing for the first 79
        // calls after each wave (values 299 down to 221). After that the throw stays active until
        // the next wave resets the timer. Once no branch resets it any more, for variant 4 and
        // after the sixth wave of the others, the countdown only falls, and the throw stays active
        // from then on.
        if(this.waveSpawnTicks <= 220)
        {
            // Volume 5.0, pitch 1.0, the same sound that opens every wave. It plays before
            // throwAway checks field_72995_K, so that flag does not gate it.
            this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);
            // Unlike func_82167_n there is no variant-4 exception here, so players are thrown even
            // after the boss has been summoned.
            this.throwAway(entityIn);
        }

        // Superclass collision handling still runs afterwards, with the player already moved
        // whenever throwAway acted.
        super.func_70100_b_(entityIn);
    }

    /**
     * Same throw as func_70100_b_, applied to any entity the rift collides with, including the
     * mobs it spawns.
     */
    @Override
    protected void func_82167_n(Entity entityIn)
    {
        // Wave mobs appear at the rift's own coordinates just as the countdown is reset to 300,
        // which is above 220, so they have 80 calls to get clear before contact throws them. The
        // extra clause exempts a variant-4 rift once wavesSummoned is above 0, so the boss spawned
        // at the same coordinates is not sent up to 400 blocks away on contact.
        if(this.waveSpawnTicks <= 220 && !(this.getVariant() == 4 && this.wavesSummoned > 0))
        {
            this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);
            this.throwAway(entityIn);
        }

        super.func_82167_n(entityIn);
    }

    // Puts what touched the rift on the ground at a random spot up to 400 blocks away
    private void throwAway(Entity entityIn)
    {
        // The random rolls and the move happen only when field_72995_K is false; when it is set,
        // nothing is moved and no random values are drawn.
        if(!this.field_70170_p.field_72995_K)
        {
            // nextInt(800) yields 0 to 799, so targetX spans the rift's X minus 400 to X plus 399.
            // Example: X 100 and a roll of 650 give 350.
            double targetX = this.func_226277_ct_() - 400.0D + this.field_70146_Z.nextInt(800);
            // Z is rolled independently in the same way, so the target lies anywhere in an 800 by
            // 800 square around the rift rather than at a fixed distance.
            double targetZ = this.func_226281_cx_() - 400.0D + this.field_70146_Z.nextInt(800);
            // Queries the MOTION_BLOCKING heightmap for the column at targetX, targetZ. The
            // BlockPos built from the doubles rounds them down to whole block coordinates for the
            // lookup.
            BlockPos ground = this.field_70170_p.func_205770_a(Heightmap.Type.MOTION_BLOCKING, new BlockPos(targetX, 0, targetZ));
            // X and Z keep their fractional values from the rolls, while Y comes from
            // func_177956_o of the heightmap result, so the entity is placed at the height found
            // for that column.
            entityIn.func_70634_a(targetX, ground.func_177956_o(), targetZ);
        }
    }

    /**
     * Wave driver. It fires the advancement trigger, counts the wave timer down, spawns the wave
     * that matches getVariant and wavesSummoned when the timer reaches zero, and then hands over
     * to the superclass.
     */
    @Override
    public void func_70636_d()
    {
        // func_217362_a is asked for a player relative to this rift with range 20.0; a null result
        // simply skips the trigger.
        PlayerEntity player = this.field_70170_p.func_217362_a(this, 20.0D);

        // Only a ServerPlayerEntity can be passed to the trigger, hence the instanceof test and
        // the cast.
        if(player != null && player instanceof ServerPlayerEntity)
        {
            // Fires on every call while such a player is found, passing this rift and a damage
            // source built by func_76358_a for that player. Whether the advancement is granted
            // only once is left to the trigger itself.
            CriteriaTriggers.field_192122_b.func_192211_a((ServerPlayerEntity) player, this, DamageSource.func_76358_a(player));
        }

        // Unconditional decrement, for variant 4 too and after the last wave, so the value goes
        // negative once no branch resets it.
        this.waveSpawnTicks--;

        // Depends only on field_70173_aa being a multiple of 20 and the variant. The sound
        // therefore repeats throughout a variant-4 rift's life, both before and after the boss
        // appears.
        if(this.getVariant() == 4 && this.field_70173_aa % 20 == 0)
        {
            // Volume 2.5 and pitch 1.0, half the volume of the wave and throw sounds.
            this.func_184185_a(CustomSoundEvents.ENTITY_SUMMONER_SUMMON.get(), 2.5F, 1.0F);
        }

        // Boss rift: spawns a single boss and then closes soon after
        if(this.getVariant() == 4 && this.waveSpawnTicks == 0 && this.wavesSummoned == 0)
        {
            // Set before spawning. wavesSummoned 1 then fails the == 0 test, and waveSpawnTicks is
            // never reset here, so it only drifts further below zero and this branch cannot run
            // again.
            this.wavesSummoned = 1;
            // Replaces whatever lifetime remains with 400 calls of func_70071_h_, whether that is
            // more or less. Example: a remaining 2100 becomes 400, and removal then comes on the
            // 401st call.
            this.limitedLifeTicks = 400;

            // Two nextBoolean rolls: true then true gives a RedstoneGolemEntity (1 in 4), true
            // then false a RedstonePrototypeEntity (1 in 4), and a first false a
            // FeralEndermanEntity (1 in 2).
            if(this.field_70146_Z.nextBoolean())
            {
                if(this.field_70146_Z.nextBoolean())
                {
                    // Pattern used for almost every spawn in this method: create the entity from
                    // its registered type in this world, then call func_213386_a with
                    // SpawnReason.EVENT, the difficulty from func_175649_E at the rift's position,
                    // and null spawn data and tag. Finally Actions.createEntity places it at the
                    // rift's exact coordinates.
                    RedstoneGolemEntity redstoneGolem = CustomEntities.REDSTONE_GOLEM.get().func_200721_a(this.field_70170_p);
                    redstoneGolem.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, redstoneGolem, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                }
                else
                {
                    // Same three steps as the golem branch; only the entity type differs.
                    RedstonePrototypeEntity redstonePrototype = CustomEntities.REDSTONE_PROTOTYPE.get().func_200721_a(this.field_70170_p);
                    redstonePrototype.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, redstonePrototype, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                }
            }
            else
            {
                // The 1-in-2 outcome, initialised with EVENT like the other two bosses before
                // placement.
                FeralEndermanEntity feralEnderman = CustomEntities.FERAL_ENDERMAN.get().func_200721_a(this.field_70170_p);
                feralEnderman.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                Actions.createEntity(this.field_70170_p, feralEnderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
            }
        }

        // Variants 0 to 3 share this gate, while variant 4 is excluded because of its own branch
        // above. Within each variant the else-if chain on wavesSummoned releases exactly one wave
        // per zero of the countdown.
        if(this.waveSpawnTicks == 0 && this.getVariant() != 4)
        {
            // Variant 0 table: six waves of 4, 7, 6, 7, 10 and 3 mobs, drawn from chillagers,
            // strays, frozen zombies and wraiths, with a summoner in the last wave.
            if(this.getVariant() == 0)
            {
                // First wave: one chillager, one stray and two frozen zombies.
                if(this.wavesSummoned == 0)
                {
                    // Each wave in every table opens with this sound at volume 5.0 and pitch 1.0,
                    // before any mob is created.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    ChillagerEntity chillager = CustomEntities.CHILLAGER.get().func_200721_a(this.field_70170_p);
                    StrayEntity stray = EntityType.field_200750_ap.func_200721_a(this.field_70170_p);
                    // Both mobs are initialised before either is placed; the two steps only need
                    // to happen for each mob before its own createEntity call.
                    chillager.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    stray.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, chillager, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    Actions.createEntity(this.field_70170_p, stray, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    for(int i = 0; i < 2; i++)
                    {
                        FrozenZombieEntity frozenZombie = CustomEntities.FROZEN_ZOMBIE.get().func_200721_a(this.field_70170_p);
                        frozenZombie.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, frozenZombie, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    // Advancing the counter and resetting the timer together schedule the next
                    // wave 300 calls later. Without the reset the countdown would stay negative,
                    // and the table would stall after this wave.
                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 1)
                {
                    // Second wave: a chillager, a wraith, two strays and three frozen zombies, 7
                    // mobs in all.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    ChillagerEntity chillager = CustomEntities.CHILLAGER.get().func_200721_a(this.field_70170_p);
                    chillager.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    WraithEntity wraith = CustomEntities.WRAITH.get().func_200721_a(this.field_70170_p);
                    wraith.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, chillager, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    Actions.createEntity(this.field_70170_p, wraith, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    for(int i = 0; i < 2; i++)
                    {
                        StrayEntity stray = EntityType.field_200750_ap.func_200721_a(this.field_70170_p);
                        stray.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, stray, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 3; i++)
                    {
                        FrozenZombieEntity frozenZombie = CustomEntities.FROZEN_ZOMBIE.get().func_200721_a(this.field_70170_p);
                        frozenZombie.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, frozenZombie, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 2)
                {
                    // Third wave: one wraith, three strays and two frozen zombies.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    WraithEntity wraith = CustomEntities.WRAITH.get().func_200721_a(this.field_70170_p);
                    wraith.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, wraith, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    for(int i = 0; i < 3; i++)
                    {
                        StrayEntity stray = EntityType.field_200750_ap.func_200721_a(this.field_70170_p);
                        stray.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, stray, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 2; i++)
                    {
                        FrozenZombieEntity frozenZombie = CustomEntities.FROZEN_ZOMBIE.get().func_200721_a(this.field_70170_p);
                        frozenZombie.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, frozenZombie, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 3)
                {
                    // Fourth wave: a stray, a wraith, two chillagers and three frozen zombies.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    StrayEntity stray = EntityType.field_200750_ap.func_200721_a(this.field_70170_p);
                    stray.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    WraithEntity wraith = CustomEntities.WRAITH.get().func_200721_a(this.field_70170_p);
                    wraith.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, stray, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    Actions.createEntity(this.field_70170_p, wraith, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    for(int i = 0; i < 2; i++)
                    {
                        ChillagerEntity chillager = CustomEntities.CHILLAGER.get().func_200721_a(this.field_70170_p);
                        chillager.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, chillager, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 3; i++)
                    {
                        FrozenZombieEntity frozenZombie = CustomEntities.FROZEN_ZOMBIE.get().func_200721_a(this.field_70170_p);
                        frozenZombie.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, frozenZombie, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 4)
                {
                    // Fifth and largest wave of this table, 10 mobs: a chillager, three strays,
                    // two wraiths and four frozen zombies.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    ChillagerEntity chillager = CustomEntities.CHILLAGER.get().func_200721_a(this.field_70170_p);
                    chillager.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, chillager, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    for(int i = 0; i < 3; i++)
                    {
                        StrayEntity stray = EntityType.field_200750_ap.func_200721_a(this.field_70170_p);
                        stray.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, stray, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 2; i++)
                    {
                        WraithEntity wraith = CustomEntities.WRAITH.get().func_200721_a(this.field_70170_p);
                        wraith.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, wraith, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 4; i++)
                    {
                        FrozenZombieEntity frozenZombie = CustomEntities.FROZEN_ZOMBIE.get().func_200721_a(this.field_70170_p);
                        frozenZombie.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, frozenZombie, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 5)
                {
                    // Last wave of variant 0. Afterwards wavesSummoned is 6, which matches no
                    // branch, so later zeros of the countdown spawn nothing.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    // The summoner is created and placed directly, without the func_213386_a call
                    // that every other mob of this variant receives.
                    Actions.createEntity(this.field_70170_p, CustomEntities.SUMMONER.get().func_200721_a(this.field_70170_p), this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    for(int i = 0; i < 2; i++)
                    {
                        FrozenZombieEntity frozenZombie = CustomEntities.FROZEN_ZOMBIE.get().func_200721_a(this.field_70170_p);
                        frozenZombie.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, frozenZombie, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    // The reset still happens although no seventh wave exists; the countdown
                    // simply passes zero again without effect and then keeps falling.
                    this.waveSpawnTicks = 300;
                }
            }

            // Variant 1 table: the jungle zombie count rises by one per wave, from 1 to 6.
            // Lilyperrs join in the third wave (1) and fifth wave (3), and whisperers in the
            // fourth wave (1) and sixth wave (2).
            if(this.getVariant() == 1)
            {
                // First wave: a single jungle zombie.
                if(this.wavesSummoned == 0)
                {
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    JungleZombieEntity jungleZombie = CustomEntities.JUNGLE_ZOMBIE.get().func_200721_a(this.field_70170_p);
                    jungleZombie.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, jungleZombie, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 1)
                {
                    // Second wave: two jungle zombies.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    for(int i = 0; i < 2; i++)
                    {
                        JungleZombieEntity jungleZombie = CustomEntities.JUNGLE_ZOMBIE.get().func_200721_a(this.field_70170_p);
                        jungleZombie.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, jungleZombie, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 2)
                {
                    // Third wave: three jungle zombies followed by one lilyperr, 4 mobs.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    for(int i = 0; i < 3; i++)
                    {
                        JungleZombieEntity jungleZombie = CustomEntities.JUNGLE_ZOMBIE.get().func_200721_a(this.field_70170_p);
                        jungleZombie.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, jungleZombie, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    LilyperrEntity lilyperr = CustomEntities.LILYPERR.get().func_200721_a(this.field_70170_p);
                    lilyperr.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, lilyperr, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 3)
                {
                    // Fourth wave: four jungle zombies and one whisperer.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    for(int i = 0; i < 4; i++)
                    {
                        JungleZombieEntity jungleZombie = CustomEntities.JUNGLE_ZOMBIE.get().func_200721_a(this.field_70170_p);
                        jungleZombie.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, jungleZombie, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    WhispererEntity whisperer = CustomEntities.WHISPERER.get().func_200721_a(this.field_70170_p);
                    whisperer.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, whisperer, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 4)
                {
                    // Fifth wave: five jungle zombies and three lilyperrs, 8 mobs.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    for(int i = 0; i < 5; i++)
                    {
                        JungleZombieEntity jungleZombie = CustomEntities.JUNGLE_ZOMBIE.get().func_200721_a(this.field_70170_p);
                        jungleZombie.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, jungleZombie, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 3; i++)
                    {
                        LilyperrEntity lilyperr = CustomEntities.LILYPERR.get().func_200721_a(this.field_70170_p);
                        lilyperr.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, lilyperr, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 5)
                {
                    // Final wave: six jungle zombies and two whisperers. wavesSummoned then
                    // reaches 6, and spawning stops.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    for(int i = 0; i < 6; i++)
                    {
                        JungleZombieEntity jungleZombie = CustomEntities.JUNGLE_ZOMBIE.get().func_200721_a(this.field_70170_p);
                        jungleZombie.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, jungleZombie, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 2; i++)
                    {
                        WhispererEntity whisperer = CustomEntities.WHISPERER.get().func_200721_a(this.field_70170_p);
                        whisperer.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, whisperer, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
            }

            // Variant 2 table: vanilla wither skeletons, blazes and zombie pigmen, mixed with
            // MoreEndermanEntity instances whose variant is set to 5, 6, 7 or 8. The wave totals
            // are 5, 9, 11, 12, 17 and 15.
            if(this.getVariant() == 2)
            {
                if(this.wavesSummoned == 0)
                {
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    WitherSkeletonEntity witherSkeleton = EntityType.field_200722_aA.func_200721_a(this.field_70170_p);
                    MoreEndermanEntity enderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                    BlazeEntity blaze = EntityType.field_200792_f.func_200721_a(this.field_70170_p);

                    // The enderman's variant is set before placement, and unlike the other three
                    // mobs it gets no func_213386_a call. Every MoreEndermanEntity in this table
                    // is handled the same way.
                    enderman.setVariant(5);

                    // Only the wither skeleton and blaze are initialised; placement then follows
                    // in the order wither skeleton, enderman, blaze.
                    witherSkeleton.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    blaze.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, witherSkeleton, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    Actions.createEntity(this.field_70170_p, enderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    Actions.createEntity(this.field_70170_p, blaze, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    for(int i = 0; i < 2; i++)
                    {
                        ZombiePigmanEntity zombiePigman = EntityType.field_200785_Y.func_200721_a(this.field_70170_p);
                        zombiePigman.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, zombiePigman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 1)
                {
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    // Second wave: one wither skeleton, one MoreEndermanEntity with variant 6, two
                    // with variant 5, two blazes and three zombie pigmen.
                    MoreEndermanEntity deltasEnderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                    WitherSkeletonEntity witherSkeleton = EntityType.field_200722_aA.func_200721_a(this.field_70170_p);

                    deltasEnderman.setVariant(6);

                    witherSkeleton.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, witherSkeleton, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    Actions.createEntity(this.field_70170_p, deltasEnderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    for(int i = 0; i < 2; i++)
                    {
                        MoreEndermanEntity enderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                        enderman.setVariant(5);
                        Actions.createEntity(this.field_70170_p, enderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 2; i++)
                    {
                        BlazeEntity blaze = EntityType.field_200792_f.func_200721_a(this.field_70170_p);
                        blaze.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, blaze, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 3; i++)
                    {
                        ZombiePigmanEntity zombiePigman = EntityType.field_200785_Y.func_200721_a(this.field_70170_p);
                        zombiePigman.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, zombiePigman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 2)
                {
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    // Third wave: a MoreEndermanEntity with variant 7, three blazes, two zombie
                    // pigmen, three variant-5 endermen and two variant-6 endermen.
                    MoreEndermanEntity warpedenderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                    warpedenderman.setVariant(7);
                    Actions.createEntity(this.field_70170_p, warpedenderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    for(int i = 0; i < 3; i++)
                    {
                        BlazeEntity blaze = EntityType.field_200792_f.func_200721_a(this.field_70170_p);
                        blaze.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, blaze, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 2; i++)
                    {
                        ZombiePigmanEntity zombiePigman = EntityType.field_200785_Y.func_200721_a(this.field_70170_p);
                        zombiePigman.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, zombiePigman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 3; i++)
                    {
                        MoreEndermanEntity enderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                        enderman.setVariant(5);
                        Actions.createEntity(this.field_70170_p, enderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 2; i++)
                    {
                        MoreEndermanEntity enderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                        enderman.setVariant(6);
                        Actions.createEntity(this.field_70170_p, enderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 3)
                {
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    // Fourth wave: a variant-7 enderman, one blaze, two wither skeletons, three
                    // zombie pigmen, three variant-5 endermen and two variant-6 endermen.
                    MoreEndermanEntity warpedenderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                    warpedenderman.setVariant(7);
                    Actions.createEntity(this.field_70170_p, warpedenderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    BlazeEntity blaze = EntityType.field_200792_f.func_200721_a(this.field_70170_p);
                    blaze.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, blaze, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    for(int i = 0; i < 2; i++)
                    {
                        WitherSkeletonEntity witherSkeleton = EntityType.field_200722_aA.func_200721_a(this.field_70170_p);
                        witherSkeleton.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, witherSkeleton, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 3; i++)
                    {
                        ZombiePigmanEntity zombiePigman = EntityType.field_200785_Y.func_200721_a(this.field_70170_p);
                        zombiePigman.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, zombiePigman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 3; i++)
                    {
                        MoreEndermanEntity enderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                        enderman.setVariant(5);
                        Actions.createEntity(this.field_70170_p, enderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 2; i++)
                    {
                        MoreEndermanEntity enderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                        enderman.setVariant(6);
                        Actions.createEntity(this.field_70170_p, enderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 4)
                {
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    // Fifth and largest wave, 17 mobs: one wither skeleton, three blazes and four
                    // zombie pigmen, plus nine MoreEndermanEntity split 4, 3 and 2 over variants
                    // 5, 6 and 7.
                    WitherSkeletonEntity witherSkeleton = EntityType.field_200722_aA.func_200721_a(this.field_70170_p);
                    witherSkeleton.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, witherSkeleton, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    for(int i = 0; i < 3; i++)
                    {
                        BlazeEntity blaze = EntityType.field_200792_f.func_200721_a(this.field_70170_p);
                        blaze.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, blaze, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 4; i++)
                    {
                        ZombiePigmanEntity zombiePigman = EntityType.field_200785_Y.func_200721_a(this.field_70170_p);
                        zombiePigman.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, zombiePigman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 4; i++)
                    {
                        MoreEndermanEntity enderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                        enderman.setVariant(5);
                        Actions.createEntity(this.field_70170_p, enderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 3; i++)
                    {
                        MoreEndermanEntity enderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                        enderman.setVariant(6);
                        Actions.createEntity(this.field_70170_p, enderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 2; i++)
                    {
                        MoreEndermanEntity enderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                        enderman.setVariant(7);
                        Actions.createEntity(this.field_70170_p, enderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 5)
                {
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    // Final wave, and the only one using variant 8. With it come five variant-5
                    // endermen, three wither skeletons, two blazes and four zombie pigmen.
                    MoreEndermanEntity crimsonEnderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                    crimsonEnderman.setVariant(8);
                    Actions.createEntity(this.field_70170_p, crimsonEnderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    for(int i = 0; i < 5; i++)
                    {
                        MoreEndermanEntity enderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(this.field_70170_p);
                        enderman.setVariant(5);
                        Actions.createEntity(this.field_70170_p, enderman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 3; i++)
                    {
                        WitherSkeletonEntity witherSkeleton = EntityType.field_200722_aA.func_200721_a(this.field_70170_p);
                        witherSkeleton.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, witherSkeleton, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 2; i++)
                    {
                        BlazeEntity blaze = EntityType.field_200792_f.func_200721_a(this.field_70170_p);
                        blaze.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, blaze, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    for(int i = 0; i < 4; i++)
                    {
                        ZombiePigmanEntity zombiePigman = EntityType.field_200785_Y.func_200721_a(this.field_70170_p);
                        zombiePigman.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, zombiePigman, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
            }

            // Variant 3 table: mountaineers only, rising by one per wave from 1 to 6, plus a
            // squall golem in the fourth and sixth waves.
            if(this.getVariant() == 3)
            {
                // First wave: one mountaineer.
                if(this.wavesSummoned == 0)
                {
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    MountaineerEntity mountaineer = CustomEntities.MOUNTAINEER.get().func_200721_a(this.field_70170_p);
                    mountaineer.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, mountaineer, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 1)
                {
                    // Second wave: two mountaineers.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    for(int i = 0; i < 2; i++)
                    {
                        MountaineerEntity mountaineer = CustomEntities.MOUNTAINEER.get().func_200721_a(this.field_70170_p);
                        mountaineer.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, mountaineer, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 2)
                {
                    // Third wave: three mountaineers.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    for(int i = 0; i < 3; i++)
                    {
                        MountaineerEntity mountaineer = CustomEntities.MOUNTAINEER.get().func_200721_a(this.field_70170_p);
                        mountaineer.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, mountaineer, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 3)
                {
                    // Fourth wave: four mountaineers, then one squall golem.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    for(int i = 0; i < 4; i++)
                    {
                        MountaineerEntity mountaineer = CustomEntities.MOUNTAINEER.get().func_200721_a(this.field_70170_p);
                        mountaineer.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, mountaineer, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    SquallGolemEntity squallGolem = CustomEntities.SQUALL_GOLEM.get().func_200721_a(this.field_70170_p);
                    squallGolem.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, squallGolem, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 4)
                {
                    // Fifth wave: five mountaineers.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    for(int i = 0; i < 5; i++)
                    {
                        MountaineerEntity mountaineer = CustomEntities.MOUNTAINEER.get().func_200721_a(this.field_70170_p);
                        mountaineer.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, mountaineer, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
                else if(this.wavesSummoned == 5)
                {
                    // Sixth and final wave: six mountaineers and a second squall golem, after
                    // which wavesSummoned is 6 and no branch matches.
                    this.func_184185_a(SoundEvents.field_193782_bq, 5.0F, 1.0F);

                    for(int i = 0; i < 6; i++)
                    {
                        MountaineerEntity mountaineer = CustomEntities.MOUNTAINEER.get().func_200721_a(this.field_70170_p);
                        mountaineer.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                        Actions.createEntity(this.field_70170_p, mountaineer, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                    }

                    SquallGolemEntity squallGolem = CustomEntities.SQUALL_GOLEM.get().func_200721_a(this.field_70170_p);
                    squallGolem.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
                    Actions.createEntity(this.field_70170_p, squallGolem, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());

                    this.wavesSummoned++;
                    this.waveSpawnTicks = 300;
                }
            }
        }

        // The superclass step runs last, on every call, whether or not a wave or the boss was
        // spawned above.
        super.func_70636_d();
    }
}
