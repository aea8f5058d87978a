/*
 * Defines a small golem with a dye colour and a remembered home block; the colour is kept in
 * synced entity data and saved to NBT as a byte. Each tick, func_70636_d keeps moveTimer alive
 * while the position changes, stores the current position as home once the timer runs out, and
 * paths back home whenever func_184187_bx() is null. While func_184187_bx() is non-null, the golem
 * switches to the crouching pose, which shrinks it to RIDING_SIZE, and gives matching-colour
 * KeyGateEntity instances nearby a short effect. Every damage call returns false. A direct entity
 * hit instead hands the attacker to func_184220_m and may fire an advancement trigger.
 */
package com.prisaria.minecraftmore.entities.golems;

import com.prisaria.minecraftmore.entities.misc.KeyGateEntity;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class KeyGolemEntity extends GolemEntity {

    /**
     * Holds the dye's integer id rather than the DyeColor itself. getKeyColour maps it back to a
     * colour, and func_70088_a registers yellow as the default.
     */
    private static final DataParameter<Integer> KEY_COLOUR = EntityDataManager.func_187226_a(KeyGolemEntity.class, DataSerializers.field_187192_b);

    /**
     * Stays null until the golem has held still for a full moveTimer window, unless a saved
     * HomePos tag restores it.
     */
    @Nullable
    private BlockPos homePos = null;
    /**
     * Starts at 100, so a freshly spawned golem counts as moving for its first 100 ticks and
     * cannot set a home before then.
     */
    private int moveTimer = 100;

    public KeyGolemEntity(EntityType<? extends KeyGolemEntity> type, World world) {
        super(type, world);
        this.func_70606_j(this.func_110138_aP());
        this.field_70728_aV = 0;
    }

    @OnlyIn(Dist.CLIENT)
    public boolean func_70112_a(double distance) {
        // The argument is compared against 200 * 200 = 40000, so it is treated as a squared
        // distance; the method returns true only within 200 units.
        return distance < 200 * 200;
    }

    public EntitySize func_213305_a(Pose poseIn) {
        // The size built here is replaced in both branches, so the result depends only on the
        // pose: CROUCHING gives 0.1 x 0.1, and every other pose gives 0.4 x 0.7.
        EntitySize entitysize = EntitySize.func_220311_c(0.4F, 0.7F);
        if (poseIn == Pose.CROUCHING) {
            entitysize = RIDING_SIZE;
        } else {
            entitysize = NORMAL_SIZE;
        }
        return entitysize;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(KEY_COLOUR, DyeColor.YELLOW.func_196059_a());
    }

    protected static final EntitySize RIDING_SIZE = EntitySize.func_220311_c(0.1F, 0.1F);
    protected static final EntitySize NORMAL_SIZE = EntitySize.func_220311_c(0.4F, 0.7F);

    public int func_70627_aG() {
        return 60;
    }

    public boolean hasHomePos() {
        return this.homePos != null;
    }

    @Nullable
    public BlockPos getHomePos() {
        return this.homePos;
    }

    public void setHomePos(BlockPos pos) {
        this.homePos = pos;
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // The dye id is narrowed to a byte. Dye ids are small, so the value read back by
        // func_70037_a matches the one written.
        compound.func_74774_a("KeyColour", (byte) this.getKeyColour().func_196059_a());

        if (this.hasHomePos()) {
            compound.func_218657_a("HomePos", NBTUtil.func_186859_a(this.getHomePos()));
        }
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Clearing first means a tag without HomePos leaves no position from before the read.
        this.homePos = null;

        if (compound.func_74764_b("HomePos")) {
            this.homePos = NBTUtil.func_186861_c(compound.func_74775_l("HomePos"));
        }

        if (compound.func_150297_b("KeyColour", 99)) {
            this.setKeyColour(DyeColor.func_196056_a(compound.func_74762_e("KeyColour")));
        }
    }

    public DyeColor getKeyColour() {
        return DyeColor.func_196056_a(this.field_70180_af.func_187225_a(KEY_COLOUR));
    }

    public void setKeyColour(DyeColor colour) {
        this.field_70180_af.func_187227_b(KEY_COLOUR, colour.func_196059_a());
    }

    public boolean moving() {
        return this.moveTimer > 0;
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    /**
     * Only direct entity damage is handled, so an IndirectEntityDamageSource falls through
     * untouched. The pick-up sound plays only while field_184245_j is 0. The criterion fires only
     * when the source entity is a ServerPlayerEntity. Returning false in every case means the hit
     * itself is never reported as applied.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (source instanceof EntityDamageSource && !(source instanceof IndirectEntityDamageSource)) {
            if(this.field_184245_j == 0) {
                this.func_184185_a(CustomSoundEvents.ENTITY_KEY_GOLEM_PICK_UP.get(), 1, 1.0F);
            }
            if(source instanceof EntityDamageSource && ((EntityDamageSource)source).func_76346_g().getEntity() instanceof ServerPlayerEntity) {
                CriteriaTriggers.field_192122_b.func_192211_a((ServerPlayerEntity) ((EntityDamageSource)source).func_76346_g().getEntity(), this, source);
            }
            this.func_184220_m(((EntityDamageSource)source).func_76346_g());
        }
        return false;
    }

    protected void func_70664_aZ() {
        super.func_70664_aZ();
        this.func_184185_a(CustomSoundEvents.ENTITY_KEY_GOLEM_JUMP.get(), 1, 1.0F);
    }

    /**
     * Only a dye of a different colour is used. For example, a yellow golem given red dye turns
     * red, the stack shrinks by one and the method returns true. A second red dye returns false
     * and is not consumed.
     */
    protected boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        if(item instanceof DyeItem && ((DyeItem) item).func_195962_g() != this.getKeyColour()) {
            this.setKeyColour(((DyeItem) item).func_195962_g());
            itemstack.func_190918_g(1);
            return true;
        }
        return false;
    }

    protected int func_70682_h(int air) {
        return air;
    }

    public boolean func_70104_M() {
        return false;
    }

    // Scared while carried or away from home; otherwise sleeps once it has stopped moving.
    protected SoundEvent func_184639_G() {
        // A squared-distance reading above 100 counts as away from home, the same threshold the
        // tick uses for the breathing sound, so the two always agree.
        return this.func_184187_bx() != null || (this.getHomePos() != null && this.func_70092_e(this.getHomePos().func_177958_n(), this.getHomePos().func_177956_o(), this.getHomePos().func_177952_p()) > 100) ? CustomSoundEvents.ENTITY_KEY_GOLEM_SCARED.get() : (this.func_184187_bx() != null || this.moving()) ? CustomSoundEvents.ENTITY_KEY_GOLEM_AMBIENT.get() : CustomSoundEvents.ENTITY_KEY_GOLEM_SLEEP.get();
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(CustomSoundEvents.ENTITY_KEY_GOLEM_STEP.get(), 1, 1.0F);
    }

    public void func_70636_d() {
        super.func_70636_d();

        // Searches the bounding box grown by 100 on each axis, and does so every tick even when
        // the colour test below cannot pass.
        for(KeyGateEntity keyGate : this.field_70170_p.func_217357_a(KeyGateEntity.class, this.func_174813_aQ().func_72314_b(100, 100, 100))) {
            if(this.func_184187_bx() != null && keyGate.getColour() == this.getKeyColour()) {
                // The 20-tick effect is renewed on every qualifying tick, so it runs out about a
                // second after func_184187_bx() becomes null or the golem's colour stops matching
                // the gate's.
                keyGate.func_195064_c(new EffectInstance(Effects.field_188423_x, 20));
            }
        }
        // A 1-in-200 roll per tick spaces out the breathing sound while the golem is away from
        // home.
        if(this.getHomePos() != null && this.func_70092_e(this.getHomePos().func_177958_n(), this.getHomePos().func_177956_o(), this.getHomePos().func_177952_p()) > 100 && this.field_70146_Z.nextInt(200) == 0) {
            this.func_184185_a(CustomSoundEvents.ENTITY_KEY_GOLEM_SCARED_BREATH.get(), 1, 1.0F);
        }

        // Home is captured only when moveTimer has reached 0 and no home exists, so the golem
        // keeps the first spot where it rested for 100 ticks.
        if(!this.moving() && this.getHomePos() == null) {
            this.setHomePos(this.func_180425_c());
        }

        // BlockPos.equals requires an exact block match, so a new path at speed 1.1 is requested
        // on every tick until the golem stands on the home block itself.
        if(this.func_184187_bx() == null && this.getHomePos() != null && !this.func_180425_c().equals(this.getHomePos())) {
            this.field_70699_by.func_75484_a(this.func_70661_as().func_225466_a(this.getHomePos().func_177958_n(), this.getHomePos().func_177956_o(), this.getHomePos().func_177952_p(), 0), 1.1);
        }
        if(this.func_184187_bx() != null) {
            // Setting the pose here is what makes func_213305_a return RIDING_SIZE while
            // func_184187_bx() is non-null.
            this.func_213301_b(Pose.CROUCHING);
        } else {
            this.func_213301_b(Pose.STANDING);
        }

        // Any change on any axis between the previous and current coordinates resets the timer.
        // Because the reset comes before the decrement, a moving tick leaves moveTimer at 99.
        if(this.func_226277_ct_() != this.field_70142_S || this.func_226278_cu_() != this.field_70137_T || this.func_226281_cx_() != this.field_70136_U) {
            this.moveTimer = 100;
        }
        if(this.moveTimer > 0) {
            this.moveTimer--;
        }
    }

    protected void func_184651_r() {
        super.func_184651_r();
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.27F);
        // field_111264_e is added through func_110140_aT() before its base of 8 is set, whereas
        // the other two attributes are set directly.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(8F);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1);
    }
}
