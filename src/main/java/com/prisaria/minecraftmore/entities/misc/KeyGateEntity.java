/*
 * A colour-keyed barrier creature that stays in place, shoves nearby living entities away along
 * its blocking axis and puts an effect on the nearest player while it is closed. Its open, rotated
 * and colour state are synced data parameters that are randomised on spawn and saved to and loaded
 * from NBT. A player who interacts empty-handed while carrying a key golem of the same colour as a
 * passenger opens it and the golem is removed; a dye recolours it instead. Once open, the update
 * switches it to the crouching pose, which shrinks it, stops the pushing, and makes any hit remove
 * it and drop the gate item for its colour.
 */
package com.prisaria.minecraftmore.entities.misc;

import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.prisaria.minecraftmore.init.CustomItems;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * Colour and orientation are only random for spawns that run the initialisation hook. Entities
 * loaded from NBT keep their saved values.
 */
public class KeyGateEntity extends CreatureEntity {

    /**
     * OPEN controls the pose and size, the pushing, the player effect and the item drop. ROTATED
     * only chooses which horizontal axis the push zone extends along.
     */
    private static final DataParameter<Boolean> OPEN = EntityDataManager.func_187226_a(KeyGateEntity.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> ROTATED = EntityDataManager.func_187226_a(KeyGateEntity.class, DataSerializers.field_187198_h);

    /**
     * Holds the dye's numeric id rather than the enum. getColour and setColour convert between the
     * two.
     */
    private static final DataParameter<Integer> COLOUR = EntityDataManager.func_187226_a(KeyGateEntity.class, DataSerializers.field_187192_b);

    /**
     * Sixteen distinct dyes are indexed by nextInt(16), so each colour has a 1 in 16 chance on
     * spawn.
     */
    private DyeColor[] randColour = new DyeColor[] {
            DyeColor.BLACK,
            DyeColor.BLUE,
            DyeColor.BROWN,
            DyeColor.CYAN,
            DyeColor.GRAY,
            DyeColor.GREEN,
            DyeColor.LIGHT_BLUE,
            DyeColor.LIGHT_GRAY,
            DyeColor.LIME,
            DyeColor.MAGENTA,
            DyeColor.ORANGE,
            DyeColor.PINK,
            DyeColor.PURPLE,
            DyeColor.RED,
            DyeColor.WHITE,
            DyeColor.YELLOW
    };

    /**
     * OPEN_SIZE belongs to the crouching pose that an open gate takes, and NORMAL_SIZE to the
     * standing pose of a closed one.
     */
    protected static final EntitySize OPEN_SIZE = EntitySize.func_220311_c(0.1F, 0.1F);
    protected static final EntitySize NORMAL_SIZE = EntitySize.func_220311_c(1.0F, 2.9F);

    public KeyGateEntity(EntityType<? extends KeyGateEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // These defaults (closed, unrotated, yellow) remain unless spawn initialisation or NBT
        // loading overwrites them.
        this.field_70180_af.func_187214_a(OPEN, false);
        this.field_70180_af.func_187214_a(ROTATED, false);
        this.field_70180_af.func_187214_a(COLOUR, DyeColor.YELLOW.func_196059_a());
    }

    /**
     * Returns false whatever the distance to the nearest player.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) { return false; }

    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        // Colour and rotation are set before the superclass initialisation returns its data.
        this.setColour(randColour[this.field_70146_Z.nextInt(16)]);
        this.setRotated(this.field_70146_Z.nextBoolean());
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    protected boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();

        // The && conditions short-circuit from left to right, so the first passenger is only
        // fetched and cast after the earlier checks pass. An already-open gate rejects the key.
        if(!this.getOpen() && item == Items.field_190931_a && player.func_184207_aI() && player.func_184188_bt().get(0) instanceof KeyGolemEntity && this.getColour() == ((KeyGolemEntity) player.func_184188_bt().get(0)).getKeyColour()) {
            player.func_184188_bt().get(0).func_184185_a(CustomSoundEvents.ENTITY_KEY_GOLEM_HAPPY.get(), 1.0F, 1.0F);
            // The sound is played on the golem before it is removed, so the sound has a source.
            player.func_184188_bt().get(0).func_70106_y();
            this.setOpen(true);
            if (player instanceof ServerPlayerEntity) {
                // The trigger fires only for server-side players, with the gate passed as the
                // affected entity.
                CriteriaTriggers.field_192122_b.func_192211_a((ServerPlayerEntity)player, this, DamageSource.func_76358_a(player));
            }
            return true;
        }
        else if (item instanceof DyeItem && ((DyeItem) item).func_195962_g() != this.getColour()) {
            this.setColour(((DyeItem) item).func_195962_g());
            itemstack.func_190918_g(1);
            return true;
        }
        else {
            // Any other item, or a key whose colour does not match, leaves the interaction
            // unhandled.
            return false;
        }
    }

    /**
     * Size depends only on pose. setOpen does not resize anything itself; the next update's pose
     * change does.
     */
    public EntitySize func_213305_a(Pose poseIn) {
        EntitySize entitysize = EntitySize.func_220311_c(1.0F, 2.9F);
        if(poseIn == Pose.CROUCHING) {
            entitysize = OPEN_SIZE;
        }
        else {
            entitysize = NORMAL_SIZE;
        }
        return entitysize;
    }

    /**
     * The overridden movement and positioning hooks have empty bodies, so calls to them do nothing
     * to the gate.
     */
    public void func_213315_a(MoverType typeIn, Vec3d pos) {
        /** Nullified */
    }

    public void func_213309_a(float speed, Vec3d relative) {
        /** Nullified */
    }

    public void func_225653_b_(double x, double y, double z) {
        /** Nullified */
    }

    /**
     * Returns false, so the gate cannot be pushed.
     */
    public boolean func_70104_M() {
        return false;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // The nearest player within 30 blocks is looked up on both sides, but the effect is
        // applied only when the world is not remote.
        PlayerEntity player = this.field_70170_p.func_217362_a(this, 30.0D);

        if(!this.field_70170_p.field_72995_K) {
            if(player != null && (!this.getOpen())) {
                // Lasts 20 ticks at amplifier 2 and is reapplied on every update while the gate is
                // closed, so it stays on as long as a player is in range.
                player.func_195064_c(new EffectInstance(Effects.field_76419_f, 20, 2));
            }
        }

        // The pose follows OPEN on every update, which is how opening or closing changes the size.
        if(this.getOpen()) {
            func_213301_b(Pose.CROUCHING);
        }
        else {
            func_213301_b(Pose.STANDING);
        }

        // When rotated, the push zone is the bounding box widened by 0.25 on X and 2.5 on Z;
        // otherwise the widths are swapped. Y is not widened, and the gate skips itself.
        if(this.getRotated()) {
            for(Entity entity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(0.25D, 0.0D, 2.5D))) {
                if(entity != this && !this.getOpen()) {
                    launch(entity);
                }
            }
        }
        else {
            for (Entity entity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(2.5D, 0.0D, 0.25D))) {
                if (entity != this && !this.getOpen()) {
                    launch(entity);
                }
            }
        }
    }

    /**
     * Pushes the entity horizontally away from the gate's centre with strength 1.5 divided by
     * distance, plus 0.2 upward. At a 1-block X offset: 1/1*1.5 = 1.5. At 2 blocks: 2/4*1.5 =
     * 0.75.
     */
    private void launch(Entity entity) {
        double motionX = entity.func_226277_ct_() - this.func_226277_ct_();
        double motionZ = entity.func_226281_cx_() - this.func_226281_cx_();
        // The 0.001 floor prevents division by zero when the entity is exactly on the gate's
        // centre.
        double distanceSq = Math.max((motionX * motionX) + (motionZ * motionZ), 0.001D);
        entity.func_70024_g(motionX / distanceSq * 1.5D, 0.2D, motionZ / distanceSq * 1.5D);
    }

    /**
     * Damage always returns false. A closed gate ignores hits; an open one removes itself and
     * drops an item.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if(this.getOpen()) {
            this.func_70106_y();
            // The chain covers all sixteen dye colours, each mapped to its own gate item.
            if (getColour() == DyeColor.YELLOW) {
                this.func_199703_a(CustomItems.KEY_GATE.get());
            }
            else if (getColour() == DyeColor.BLACK) {
                this.func_199703_a(CustomItems.BLACK_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.BLUE) {
                this.func_199703_a(CustomItems.BLUE_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.BROWN) {
                this.func_199703_a(CustomItems.BROWN_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.CYAN) {
                this.func_199703_a(CustomItems.CYAN_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.GRAY) {
                this.func_199703_a(CustomItems.GREY_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.GREEN) {
                this.func_199703_a(CustomItems.GREEN_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.LIGHT_BLUE) {
                this.func_199703_a(CustomItems.LIGHT_BLUE_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.LIGHT_GRAY) {
                this.func_199703_a(CustomItems.LIGHT_GREY_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.LIME) {
                this.func_199703_a(CustomItems.LIME_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.MAGENTA) {
                this.func_199703_a(CustomItems.MAGENTA_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.ORANGE) {
                this.func_199703_a(CustomItems.ORANGE_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.PINK) {
                this.func_199703_a(CustomItems.PINK_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.PURPLE) {
                this.func_199703_a(CustomItems.PURPLE_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.RED) {
                this.func_199703_a(CustomItems.RED_KEY_GATE.get());
            }
            else if (getColour() == DyeColor.WHITE) {
                this.func_199703_a(CustomItems.WHITE_KEY_GATE.get());
            }
            return false;
        }
        else {
            return false;
        }
    }

    /**
     * Fall damage is ignored and the method returns false.
     */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    /**
     * Getters and setters read and write the synced values directly, so changes reach clients
     * through the data manager.
     */
    public boolean getOpen() {
        return this.field_70180_af.func_187225_a(OPEN);
    }
    public void setOpen(boolean open) {
        this.field_70180_af.func_187227_b(OPEN, open);
    }
    public boolean getRotated() {
        return this.field_70180_af.func_187225_a(ROTATED);
    }
    public void setRotated(boolean rotated) {
        this.field_70180_af.func_187227_b(ROTATED, rotated);
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Colour is saved as its dye id cast to a byte.
        compound.func_74774_a("Colour", (byte) (this.getColour().func_196059_a()));
        compound.func_74757_a("Open", this.getOpen());
        compound.func_74757_a("Rotated", this.getRotated());
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Missing Open or Rotated tags read as false.
        this.setOpen(compound.func_74767_n("Open"));
        this.setRotated(compound.func_74767_n("Rotated"));

        // Colour is applied only if a tag of the tested type exists; otherwise the yellow default
        // or the current value stays.
        if(compound.func_150297_b("Colour", 99)) {
            this.setColour(DyeColor.func_196056_a(compound.func_74762_e("Colour")));
        }
    }

    public DyeColor getColour() {
        // Converts the stored id back into a DyeColor.
        return DyeColor.func_196056_a(this.field_70180_af.func_187225_a(COLOUR));

    }
    public void setColour(DyeColor color) {
        this.field_70180_af.func_187227_b(COLOUR, color.func_196059_a());
    }
}
