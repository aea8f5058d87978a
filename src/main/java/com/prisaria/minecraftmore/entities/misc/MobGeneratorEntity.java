/*
 * An unmoving spawner creature that refuses all damage and, while the count of nearby monsters
 * stays below a cap, periodically summons cold-themed mobs on ground found at random nearby
 * columns. A variant clamped to 0 or 1 decides the search box, the cap, the interval, the spread
 * and the rare-summon chance; colour is a synced dye id chosen at random on spawn. Each update
 * checks the cap and the tick counter, then passes a random target column to summonUndead, which
 * scans downward for a standable block and spawns a batch there. It dies only when a player
 * carrying a key golem passenger of the matching colour interacts empty-handed, which removes the
 * golem and sets its health to zero.
 */
package com.prisaria.minecraftmore.entities.misc;

import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;
import com.prisaria.minecraftmore.util.Actions;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class MobGeneratorEntity extends CreatureEntity {

    /**
     * Instance arrays that fetch the registered types when each generator is constructed. Every
     * type listed here is later cast to MobEntity.
     */
    private EntityType[] COMMON_ICY_SUMMONS = {
            CustomEntities.WRAITH.get(),
            EntityType.field_200750_ap,
            CustomEntities.FROZEN_ZOMBIE.get()
    };
    private EntityType[] RARE_ICY_SUMMONS = {
            CustomEntities.WIGHT.get(),
            CustomEntities.ELITE_WRAITH.get()
    };

    /**
     * VARIANT is stored unclamped; getVariant clamps it on every read.
     */
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(MobGeneratorEntity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> COLOUR = EntityDataManager.func_187226_a(MobGeneratorEntity.class, DataSerializers.field_187192_b);

    public MobGeneratorEntity(EntityType<? extends MobGeneratorEntity> type, World worldIn) {
        super(type, worldIn);
    }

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

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Defaults are yellow and variant 0 until spawn initialisation or NBT loading changes
        // them.
        this.field_70180_af.func_187214_a(COLOUR, DyeColor.YELLOW.func_196059_a());
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    /**
     * Returns false whatever the distance to the nearest player.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) { return false; }

    /**
     * Only the colour is randomised. The variant stays at its default unless NBT or setVariant
     * sets it.
     */
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        this.setColour(randColour[this.field_70146_Z.nextInt(16)]);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    /**
     * Starts at maxY and steps down one block at a time until the block below has a solid upward
     * face. If the current position is not air, its collision shape's top becomes the height
     * offset d0. The scan continues while y >= floor(minY) - 1, so with maxY 70 and minY 63 it
     * checks down to y 62. If no ground is found, nothing spawns.
     */
    private void summonUndead(double targetX, double targetZ, double minY, double maxY) {
        BlockPos blockpos_ = new BlockPos(targetX, maxY, targetZ);
        boolean flag = false;
        double d0 = 0.0D;

        do {
            BlockPos blockpos = blockpos_.func_177977_b();
            BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
            if (blockstate.func_224755_d(this.field_70170_p, blockpos, Direction.UP)) {
                if (!this.field_70170_p.func_175623_d(blockpos_)) {
                    BlockState blockstate1 = this.field_70170_p.func_180495_p(blockpos_);
                    VoxelShape voxelshape = blockstate1.func_196952_d(this.field_70170_p, blockpos_);
                    if (!voxelshape.func_197766_b()) {
                        d0 = voxelshape.func_197758_c(Direction.Axis.Y);
                    }
                }

                flag = true;
                break;
            }

            blockpos_ = blockpos_.func_177977_b();
        } while(blockpos_.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);

        if (flag) {
            // The bound 1 + nextInt(5) is redrawn on every pass, so at least one mob always
            // spawns. The loop ends at the first j that is not below a fresh draw, so the count is
            // not uniform over 1 to 5.
            for (int j = 0; j < 1 + this.field_70146_Z.nextInt(5); j++) {
                new DifficultyInstance(this.field_70170_p.func_175659_aa(), this.field_70170_p.func_82737_E(), this.field_70170_p.func_217349_x(this.func_180425_c()).func_177416_w(), this.field_70170_p.func_72853_d());
                Entity entity;
                // Variant 1 picks the rare list with a 1 in 15 chance and variant 0 with a 1 in 7
                // chance; otherwise the common list is used. Both draws are uniform within the
                // chosen list.
                if(this.getVariant() == 1) {
                    if(this.field_70146_Z.nextInt(15) == 1) {
                        entity = RARE_ICY_SUMMONS[this.field_70146_Z.nextInt(RARE_ICY_SUMMONS.length)].func_200721_a(this.field_70170_p);
                    }
                    else {
                        entity = COMMON_ICY_SUMMONS[this.field_70146_Z.nextInt(COMMON_ICY_SUMMONS.length)].func_200721_a(this.field_70170_p);
                    }
                }
                else {
                    if(this.field_70146_Z.nextInt(7) == 1) {
                        entity = RARE_ICY_SUMMONS[this.field_70146_Z.nextInt(RARE_ICY_SUMMONS.length)].func_200721_a(this.field_70170_p);
                    }
                    else {
                        entity = COMMON_ICY_SUMMONS[this.field_70146_Z.nextInt(COMMON_ICY_SUMMONS.length)].func_200721_a(this.field_70170_p);
                    }
                }
                ((MobEntity) entity).func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.MOB_SUMMONED, null, null);
                Actions.createEntity(this.field_70170_p, entity, targetX, blockpos_.func_177956_o() + d0, targetZ);
                // Twenty particles with small Gaussian velocities appear around the generator
                // itself, not at the spawn site.
                for (int k = 0; k < 20; ++k) {
                    double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
                    double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
                    double d3 = this.field_70146_Z.nextGaussian() * 0.02D;
                    this.field_70170_p.func_195594_a(ParticleTypes.field_197599_J, this.func_226282_d_(1.0D), this.func_226279_cv_(), this.func_226287_g_(1.0D), d1, d2, d3);
                }
                this.func_184185_a(SoundEvents.field_191244_bn, 1.0F, 1.0F);
                // One sound plays at the generator and the summon sound plays on the new mob.
                entity.func_184185_a(CustomSoundEvents.ENTITY_SUMMONER_SUMMON.get(), 1.0F, 1.0F);
            }
        }
    }

    protected boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();

        // The && conditions short-circuit, so the first passenger is fetched only after the
        // earlier checks pass. Setting health to zero is the generator's only path to death, since
        // damage is refused.
        if(item == Items.field_190931_a && player.func_184207_aI() && player.func_184188_bt().get(0) instanceof KeyGolemEntity && this.getColour() == ((KeyGolemEntity) player.func_184188_bt().get(0)).getKeyColour()) {
            player.func_184188_bt().get(0).func_184185_a(CustomSoundEvents.ENTITY_KEY_GOLEM_HAPPY.get(), 1.0F, 1.0F);
            player.func_184188_bt().get(0).func_70106_y();
            this.func_184185_a(CustomSoundEvents.ENTITY_REDSTONE_GOLEM_DEATH.get(), 1.0F, 1.0F);
            this.func_70606_j(0.0F);
            return true;
        }
        else if (item instanceof DyeItem && ((DyeItem) item).func_195962_g() != this.getColour()) {
            this.setColour(((DyeItem) item).func_195962_g());
            itemstack.func_190918_g(1);
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns the other entity's bounding box when that entity can be pushed; otherwise it returns
     * null.
     */
    @Nullable
    public AxisAlignedBB func_70114_g(Entity entityIn) {
        return entityIn.func_70104_M() ? entityIn.func_174813_aQ() : null;
    }

    /**
     * Returns its own bounding box, never null.
     */
    @Nullable
    public AxisAlignedBB func_70046_E() {
        return this.func_174813_aQ();
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Variant 1 caps monsters at 15 in the box widened by (40, 10, 40), runs every 80 ticks,
        // targets X and Z offsets from -30 to 29, and scans from 7 above its Y down to 7 below.
        if(this.getVariant() == 1) {
            if(this.field_70170_p.func_217357_a(MonsterEntity.class, this.func_174813_aQ().func_72314_b(40D, 10D, 40D)).size() < 15) {
                if(this.field_70173_aa % 80 == 0) {
                    summonUndead(this.func_226277_ct_() - 30 + this.func_70681_au().nextInt(60), this.func_226281_cx_() - 30 + this.func_70681_au().nextInt(60), this.func_226278_cu_() - 7D, this.func_226278_cu_() + 7D);
                }
            }
        }
        else {
            // Variant 0 caps monsters at 125 in the box widened by (80, 3, 80), runs every 30
            // ticks, targets offsets from -75 to 74, and scans only from 2 above its Y down to its
            // own level.
            if(this.field_70170_p.func_217357_a(MonsterEntity.class, this.func_174813_aQ().func_72314_b(80D, 3D, 80D)).size() < 125) {
                if(this.field_70173_aa % 30 == 0) {
                    summonUndead(this.func_226277_ct_() - 75 + this.func_70681_au().nextInt(150), this.func_226281_cx_() - 75 + this.func_70681_au().nextInt(150), this.func_226278_cu_(), this.func_226278_cu_() + 2D);
                }
            }
        }
    }

    /**
     * Every damage source is refused with false.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /**
     * Fall damage is ignored.
     */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    /**
     * Clamps the stored value into 0..1, so any stored value above 1 behaves as variant 1 and any
     * negative value as variant 0.
     */
    public int getVariant() {
        return MathHelper.func_76125_a(this.field_70180_af.func_187225_a(VARIANT), 0, 1);
    }
    public void setVariant(int variant) {
        this.field_70180_af.func_187227_b(VARIANT, variant);
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Colour is saved as a byte of its dye id, and the variant as the already clamped int.
        compound.func_74774_a("Colour", (byte) (this.getColour().func_196059_a()));
        compound.func_74768_a("Variant", this.getVariant());
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // A missing Variant tag reads as 0.
        this.setVariant(compound.func_74762_e("Variant"));

        // Colour is applied only if a tag of the tested type exists; otherwise the current value
        // is kept.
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
