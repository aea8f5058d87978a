/*
 * A melee boss monster that chases players, now and then calls in clone allies while it has a
 * target, shows a purple boss bar to the players it targets, and plays boss music on the client
 * while it is screaming. A synced SCREAMING flag links the two sides: the server sets it whenever
 * a target is assigned, and the client tick reads it to decide when a music track starts. A
 * 3200-tick countdown then decides when that track is stopped and a new one may begin. Death runs
 * its own 60-tick countdown, stopping the music before the entity is removed.
 */
package com.prisaria.minecraftmore.entities.bosses;

import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

public class FeralEndermanEntity extends MonsterEntity {
    /**
     * Synced boolean: true while a non-null target is set and false once it is cleared. It gates
     * both the attack voice and the client music.
     */
    private static final DataParameter<Boolean> SCREAMING = EntityDataManager.func_187226_a(FeralEndermanEntity.class, DataSerializers.field_187198_h);
    /**
     * Purple boss bar with six notches. Players are added when they become the target and removed
     * only in func_184203_c. Its fill follows the health ratio every tick.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.NOTCHED_6).func_186741_a(true);
    /**
     * Client-side handle to the track now playing, or null when none is playing; it is needed to
     * stop that exact track later.
     */
    private ISound currentMusic;
    /**
     * Ticks the current track may still run. At 0 the next client tick either stops a playing
     * track or starts a new one.
     */
    private int timeUntilNextMusic = 0;

    public FeralEndermanEntity(EntityType<? extends FeralEndermanEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70138_W = 1.0F;
        this.field_70728_aV = 50;
    }

    /**
     * Lower numbers win in each selector. Melee at 2 beats wandering and looking. For targets,
     * retaliation at 1 outranks the nearest player at 2. FeralCloneEntity is passed to
     * HurtByTargetGoal, so a clone that hits the boss does not become its target.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, FeralCloneEntity.class));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    /**
     * super must run first so the inherited attributes exist before func_111128_a replaces their
     * base values.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(250.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
    }

    /**
     * Registers SCREAMING with default false so isScreaming has a value before any target is ever
     * set.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SCREAMING, false);
    }

    public boolean isScreaming() {
        return this.field_70180_af.func_187225_a(SCREAMING);
    }

    /**
     * The voice check runs before the flag is updated, so it plays only on the change from no
     * target to a target. For example, switching from one player to another keeps SCREAMING true
     * and stays silent. A null target clears the flag.
     */
    public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn) {
        if (entitylivingbaseIn != null && !this.isScreaming()) {
            this.func_184185_a(CustomSoundEvents.ENTITY_FERAL_ENDERMAN_ATTACK_VOICE.get(), 2.5F, 1.0F);
        }
        super.func_70624_b(entitylivingbaseIn);
        this.field_70180_af.func_187227_b(SCREAMING, entitylivingbaseIn != null);
    }

    public boolean func_70652_k(Entity entityIn) {
        // Plays on every swing, before super decides whether the hit lands.
        this.func_184185_a(CustomSoundEvents.ENTITY_FERAL_ENDERMAN_ATTACK.get(), 1.0F, 1.0F);
        return super.func_70652_k(entityIn);
    }

    public void func_70636_d() {
        super.func_70636_d();
        // Read once and reused by the clone spawn, the boss bar and nothing else, so all of them
        // see the same target this tick.
        LivingEntity target = this.func_70638_az();
        // Calls up to three clones to fight beside it
        if (!this.field_70170_p.field_72995_K && target != null && this.field_70146_Z.nextInt(200) == 0
                && this.field_70170_p.func_217357_a(FeralCloneEntity.class, this.func_174813_aQ().func_72314_b(16.0D, 8.0D, 16.0D)).size() < 3) {
            // Each placement roll is x or z plus nextInt(9) minus 4, giving an offset of -4 to +4
            // blocks; a roll of 8, for example, places it 4 blocks out. The clone uses the boss's
            // own y and gets the boss's target before it is added to the world.
            FeralCloneEntity clone = CustomEntities.FERAL_CLONE.get().func_200721_a(this.field_70170_p);
            clone.func_70107_b(this.func_226277_ct_() - 4.0D + this.field_70146_Z.nextInt(9), this.func_226278_cu_(), this.func_226281_cx_() - 4.0D + this.field_70146_Z.nextInt(9));
            clone.func_70624_b(target);
            this.field_70170_p.func_217376_c(clone);
            clone.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
        }
        // Only server players can join the bar. The target is re-added every tick it holds one.
        if (target instanceof ServerPlayerEntity) {
            this.bossInfo.func_186760_a((ServerPlayerEntity) target);
        }
        // Fill ratio: func_110143_aJ over func_110138_aP; for example, 125 of 250 gives 0.5.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        // The order matters. The countdown runs first; when it is done, a playing track is
        // stopped; only on a later tick, with no track playing, can a new one start. So a track
        // runs 3200 ticks, and if the boss is still screaming the next one starts a tick after the
        // stop. A boss that stops screaming mid-track keeps the music until the countdown ends.
        if (this.field_70170_p.field_72995_K) {
            if (this.timeUntilNextMusic > 0) {
                this.timeUntilNextMusic--;
            } else if (this.currentMusic != null) {
                this.stopMusic();
            } else if (this.func_70089_S() && this.isScreaming()) {
                this.currentMusic = SimpleSound.func_184370_a(CustomSoundEvents.MUSIC_FERAL_ENDERMAN_BOSS.get());
                Minecraft.func_71410_x().func_147118_V().func_147682_a(this.currentMusic);
                this.timeUntilNextMusic = 3200;
            }
        }
    }

    /**
     * Resetting the timer to 0 lets the next client tick start a fresh track at once if conditions
     * still hold.
     */
    private void stopMusic() {
        if (this.currentMusic != null) {
            Minecraft.func_71410_x().func_147118_V().func_147683_b(this.currentMusic);
            this.currentMusic = null;
            this.timeUntilNextMusic = 0;
        }
    }

    /**
     * Replaces the inherited death handling. It counts field_70725_aQ up once per call and removes
     * the entity when it reaches exactly 60. The client stops the music on the first dying tick;
     * later calls find it already null.
     */
    protected void func_70609_aI() {
        this.field_70725_aQ++;
        if (this.field_70170_p.field_72995_K) {
            this.stopMusic();
        }
        if (this.field_70725_aQ == 60) {
            this.func_70106_y();
        }
    }

    /**
     * Runs after super; this is the only place players leave the boss bar.
     */
    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    /**
     * Fixed false for any distance passed in; the fall hook below is likewise fixed false.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    /**
     * The three sound hooks return fixed vanilla events; only the attack voice, the attack sound
     * and the music use custom sounds.
     */
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187529_aS;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187531_aU;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187530_aT;
    }
}
