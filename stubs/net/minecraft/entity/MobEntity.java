// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity
{
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    protected PathNavigator field_70699_by;
    protected MovementController field_70765_h;
    private final LookController lookController;
    private final EntitySenses senses;
    protected int field_70728_aV;
    private LivingEntity attackTarget;
    private boolean persistenceRequired;
    private boolean noAI;
    private boolean canPickUpLoot;
    private boolean aggressive;
    private final Map<EquipmentSlotType, Float> dropChances = new EnumMap<>(EquipmentSlotType.class);

    protected MobEntity(EntityType<? extends MobEntity> type, World worldIn)
    {
        super(type, worldIn);
        this.field_70765_h = new MovementController(this);
        this.lookController = new LookController(this);
        this.senses = new EntitySenses(this);
        this.field_70699_by = new GroundPathNavigator(this, worldIn);
        if (worldIn != null && !worldIn.field_72995_K)
        {
            this.func_184651_r();
        }
    }

    protected void func_184651_r()
    {
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
    }

    protected void func_70626_be()
    {
        super.func_70626_be();
        this.func_70623_bb();
        if (this.noAI || !this.func_70089_S())
        {
            return;
        }
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.field_70699_by.func_75501_e();
        this.func_70619_bc();
        this.field_70765_h.func_75641_c();
        this.lookController.tick();
    }

    public LivingEntity func_70638_az()
    {
        return this.attackTarget;
    }

    public void func_70624_b(LivingEntity entitylivingbaseIn)
    {
        this.attackTarget = entitylivingbaseIn;
    }

    public PathNavigator func_70661_as()
    {
        return this.field_70699_by;
    }

    public MovementController func_70605_aq()
    {
        return this.field_70765_h;
    }

    public LookController func_70671_ap()
    {
        return this.lookController;
    }

    public EntitySenses func_70635_at()
    {
        return this.senses;
    }

    /**
     * Fire Aspect, the Knockback enchantment and shield disabling are left out here, and knockback
     * is a plain velocity push rather than the game's knockBack call.
     */
    public boolean func_70652_k(Entity entityIn)
    {
        super.func_70652_k(entityIn);
        float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        float knockback = (float)this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111126_e();
        if (entityIn instanceof LivingEntity)
        {
            damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((LivingEntity)entityIn).func_70668_bt());
        }
        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit)
        {
            if (knockback > 0.0F)
            {
                float yaw = this.field_70177_z * ((float)Math.PI / 180F);
                entityIn.func_70024_g(-MathHelper.func_76126_a(yaw) * knockback * 0.5F, 0.1D, MathHelper.func_76134_b(yaw) * knockback * 0.5F);
            }
            this.func_174815_a(this, entityIn);
        }
        return hit;
    }

    /**
     * Both limits are ignored and the rotation is set at once, while the game turns by at most
     * those limits per call.
     */
    public void func_70625_a(Entity entityIn, float maxYawIncrease, float maxPitchIncrease)
    {
        double dx = entityIn.func_226277_ct_() - this.func_226277_ct_();
        double dz = entityIn.func_226281_cx_() - this.func_226281_cx_();
        double dy = entityIn.func_226280_cw_() - this.func_226280_cw_();
        double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
        this.field_70177_z = (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
        this.field_70125_A = (float)(-(MathHelper.func_181159_b(dy, horizontal) * (180D / Math.PI)));
    }

    public int func_70646_bf()
    {
        return 40;
    }

    public int func_184649_cE()
    {
        return 10;
    }

    public int func_70627_aG()
    {
        return 80;
    }

    protected SoundEvent func_184639_G()
    {
        return null;
    }

    public void func_110163_bv()
    {
        this.persistenceRequired = true;
    }

    public boolean func_104002_bU()
    {
        return this.persistenceRequired;
    }

    public boolean func_213397_c(double distanceToClosestPlayer)
    {
        return true;
    }

    protected boolean func_225511_J_()
    {
        return true;
    }

    /**
     * The game also despawns idle mobs at random beyond 32 blocks, but here removal happens only
     * in peaceful mode or beyond 128 blocks, since 16384 is 128 squared.
     */
    public void func_70623_bb()
    {
        if (this.field_70170_p.func_175659_aa() == Difficulty.PEACEFUL && this.func_225511_J_())
        {
            this.func_70106_y();
        }
        else if (!this.persistenceRequired)
        {
            PlayerEntity player = this.field_70170_p.func_217362_a(this, -1.0D);
            if (player != null && player.func_70068_e(this) > 16384.0D && this.func_213397_c(player.func_70068_e(this)))
            {
                this.func_70106_y();
            }
        }
    }

    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag)
    {
        return spawnDataIn;
    }

    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn)
    {
        return true;
    }

    protected void func_180481_a(DifficultyInstance difficulty)
    {
    }

    protected void func_180483_b(DifficultyInstance difficulty)
    {
    }

    public boolean func_175446_cd()
    {
        return this.noAI;
    }

    public void func_94061_f(boolean disable)
    {
        this.noAI = disable;
    }

    public boolean func_98052_bS()
    {
        return this.canPickUpLoot;
    }

    public void func_98053_h(boolean canPickup)
    {
        this.canPickUpLoot = canPickup;
    }

    public void func_184642_a(EquipmentSlotType slotIn, float chance)
    {
        this.dropChances.put(slotIn, chance);
    }

    /**
     * Looting is ignored and dropped items keep full durability, and a slot never given a chance
     * never drops, while the game's default chance is 0.085.
     */
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
    {
        super.func_213333_a(source, looting, recentlyHitIn);
        for (Map.Entry<EquipmentSlotType, Float> entry : this.dropChances.entrySet())
        {
            if (entry.getValue() > 1.0F || recentlyHitIn && this.field_70146_Z.nextFloat() < entry.getValue())
            {
                this.func_199701_a_(this.func_184582_a(entry.getKey()));
                this.func_184201_a(entry.getKey(), ItemStack.field_190927_a);
            }
        }
    }

    public void func_70636_d()
    {
        super.func_70636_d();
        // The sound plays on a fixed schedule once per talk interval, while the game rolls a
        // random chance each tick.
        if (!this.field_70170_p.field_72995_K && this.func_70089_S() && this.field_70173_aa % this.func_70627_aG() == 0)
        {
            this.func_184185_a(this.func_184639_G(), this.func_70599_aP(), this.func_70647_i());
        }
        // The mob-griefing rule is not consulted here, unlike the game.
        if (!this.field_70170_p.field_72995_K && this.canPickUpLoot && this.func_70089_S())
        {
            for (ItemEntity item : this.field_70170_p.func_217357_a(ItemEntity.class, this.func_174813_aQ().func_72314_b(1.0D, 0.0D, 1.0D)))
            {
                if (!item.func_174874_s())
                {
                    this.func_175445_a(item);
                }
            }
        }
    }

    protected void func_175445_a(ItemEntity itemEntity)
    {
    }

    public boolean func_110167_bD()
    {
        return false;
    }

    public boolean func_184652_a(PlayerEntity player)
    {
        return !this.func_110167_bD();
    }

    public boolean func_184230_a(PlayerEntity player, Hand hand)
    {
        return this.func_70089_S() && this.func_184645_a(player, hand);
    }

    protected boolean func_184645_a(PlayerEntity player, Hand hand)
    {
        return false;
    }

    public void func_184644_a(PathNodeType nodeType, float priority)
    {
    }

    /**
     * Day is the first 12000 of every 24000 ticks, with none of the game's brightness check or
     * random roll.
     */
    protected boolean func_204609_dp()
    {
        boolean day = this.field_70170_p.func_82737_E() % 24000L < 12000L;
        return day && this.field_70170_p.func_226660_f_(new BlockPos(this.func_226277_ct_(), this.func_226280_cw_(), this.func_226281_cx_()));
    }

    public boolean func_213389_a(BlockPos pos)
    {
        return true;
    }

    public void func_213395_q(boolean hasAggro)
    {
        this.aggressive = hasAggro;
    }

    public boolean func_213398_dR()
    {
        return this.aggressive;
    }
}
