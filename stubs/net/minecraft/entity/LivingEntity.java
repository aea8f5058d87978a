// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity
{
    private final AbstractAttributeMap attributes = new AbstractAttributeMap();
    private final CombatTracker combatTracker = new CombatTracker(this);
    private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;
    protected boolean dead;
    public int field_70737_aN;
    public int field_70725_aQ;
    public float field_70721_aZ;
    public float field_184619_aG;
    public float field_70761_aq;
    public float field_70760_ar;
    protected boolean field_70703_bu;
    protected int field_70708_bq;
    private LivingEntity revengeTarget;
    private int revengeTimer;
    private LivingEntity lastAttackedEntity;
    private int lastAttackedEntityTime;
    private DamageSource lastDamageSource;
    private int hurtResistantTime;
    private float lastDamage;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn)
    {
        super(type, worldIn);
        this.func_110147_ax();
        this.health = this.func_110138_aP();
    }

    /**
     * Empty in this stub; the real method registers the entity's synced data such as health.
     */
    protected void func_70088_a()
    {
    }

    /**
     * This stub reads back only the health tag. The real method also restores absorption,
     * attributes, effects and hurt and death timers.
     */
    protected void func_70037_a(CompoundNBT compound)
    {
        if (compound.func_150297_b("Health", 99))
        {
            this.func_70606_j(compound.func_74760_g("Health"));
        }
    }

    protected void func_213281_b(CompoundNBT compound)
    {
        compound.func_74776_a("Health", this.func_110143_aJ());
    }

    /**
     * This stub registers max health, knockback resistance, movement speed and armor. The real
     * method also registers armor toughness.
     */
    protected void func_110147_ax()
    {
        this.attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.attributes.func_111150_b(SharedMonsterAttributes.field_111266_c);
        this.attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
        this.attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
    }

    public AbstractAttributeMap func_110140_aT()
    {
        return this.attributes;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute)
    {
        return this.attributes.func_111151_a(attribute);
    }

    public CombatTracker func_110142_aN()
    {
        return this.combatTracker;
    }

    public void func_70071_h_()
    {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
        {
            return;
        }
        super.func_70071_h_();
        if (this.field_70737_aN > 0)
        {
            --this.field_70737_aN;
        }
        if (this.hurtResistantTime > 0)
        {
            --this.hurtResistantTime;
        }
        if (this.func_110143_aJ() <= 0.0F)
        {
            this.func_70609_aI();
        }
        this.updatePotionEffects();
        this.func_70636_d();
        this.field_70760_ar = this.field_70761_aq;
        this.func_110146_f(this.field_70177_z, 0.0F);
    }

    /**
     * This stub moves the entity with a fixed 0.91 drag every tick and no gravity. The real method
     * applies gravity and friction through travel().
     */
    public void func_70636_d()
    {
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        if (this.func_70613_aW())
        {
            this.func_70626_be();
        }
        for (Entity entity : this.field_70170_p.func_175674_a(this, this.func_174813_aQ(), Entity::func_70104_M))
        {
            this.func_82167_n(entity);
        }
        if (this.field_70703_bu && this.field_70122_E)
        {
            this.func_70664_aZ();
        }
        this.func_213317_d(this.func_213322_ci().func_186678_a(0.91D));
    }

    protected void func_82167_n(Entity entityIn)
    {
    }

    public boolean func_70104_M()
    {
        return this.func_70089_S() && !this.func_175149_v();
    }

    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    public float func_205015_b(float partialTicks)
    {
        return 0.0F;
    }

    protected void func_70626_be()
    {
        ++this.field_70708_bq;
    }

    /**
     * This stub snaps the body yaw straight to the given yaw. The real method turns the body
     * gradually toward it.
     */
    protected float func_110146_f(float yaw, float pitch)
    {
        this.field_70761_aq = yaw;
        return pitch;
    }

    protected void func_70619_bc()
    {
    }

    public boolean func_70613_aW()
    {
        return !this.field_70170_p.field_72995_K;
    }

    protected void func_70664_aZ()
    {
        this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.42D, 0.0D));
        this.field_70122_E = false;
    }

    public float func_110143_aJ()
    {
        return this.health;
    }

    public void func_70606_j(float healthIn)
    {
        this.health = Math.max(0.0F, Math.min(healthIn, this.func_110138_aP()));
    }

    public final float func_110138_aP()
    {
        return (float)this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70691_i(float healAmount)
    {
        if (this.func_110143_aJ() > 0.0F)
        {
            this.func_70606_j(this.func_110143_aJ() + healAmount);
        }
    }

    public boolean func_70089_S()
    {
        return super.func_70089_S() && this.func_110143_aJ() > 0.0F;
    }

    /**
     * This stub lowers health by the raw amount. It does no armor or effect reduction, no
     * knockback and posts no Forge attack or hurt event, which the real method does.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.func_180431_b(source) || this.field_70170_p.field_72995_K || this.dead || this.func_110143_aJ() <= 0.0F)
        {
            return false;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity)
        {
            this.func_70604_c((LivingEntity)attacker);
        }
        this.lastDamageSource = source;
        if (this.hurtResistantTime > 10)
        {
            if (amount <= this.lastDamage)
            {
                return false;
            }
            this.func_70665_d(source, amount - this.lastDamage);
        }
        else
        {
            this.hurtResistantTime = 20;
            this.field_70737_aN = 10;
            this.func_70665_d(source, amount);
        }
        this.lastDamage = amount;
        if (this.func_110143_aJ() <= 0.0F)
        {
            this.func_184185_a(this.func_184615_bR(), this.func_70599_aP(), this.func_70647_i());
            this.func_70645_a(source);
        }
        else
        {
            this.func_184185_a(this.func_184601_bQ(source), this.func_70599_aP(), this.func_70647_i());
        }
        return true;
    }

    /**
     * This stub subtracts the amount directly. The real method first takes off armor, resistance
     * and absorption.
     */
    protected void func_70665_d(DamageSource damageSrc, float damageAmount)
    {
        if (!this.func_180431_b(damageSrc))
        {
            this.func_70606_j(this.func_110143_aJ() - damageAmount);
        }
    }

    /**
     * This stub always passes 0 as the looting level and posts no Forge death event, unlike the
     * real method.
     */
    public void func_70645_a(DamageSource cause)
    {
        if (this.dead)
        {
            return;
        }
        this.dead = true;
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_213333_a(cause, 0, cause.func_76346_g() instanceof PlayerEntity);
        }
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
    {
    }

    protected void func_70609_aI()
    {
        ++this.field_70725_aQ;
        if (this.field_70725_aQ == 20)
        {
            this.func_70106_y();
        }
    }

    public DamageSource func_189748_bU()
    {
        return this.lastDamageSource;
    }

    public LivingEntity func_70643_av()
    {
        return this.revengeTarget;
    }

    public int func_142015_aE()
    {
        return this.revengeTimer;
    }

    public void func_70604_c(LivingEntity livingBase)
    {
        this.revengeTarget = livingBase;
        this.revengeTimer = this.field_70173_aa;
    }

    public LivingEntity func_110144_aD()
    {
        return this.lastAttackedEntity;
    }

    public int func_142013_aG()
    {
        return this.lastAttackedEntityTime;
    }

    public void func_130011_c(Entity entityIn)
    {
        if (entityIn instanceof LivingEntity)
        {
            this.lastAttackedEntity = (LivingEntity)entityIn;
            this.lastAttackedEntityTime = this.field_70173_aa;
        }
    }

    public boolean func_70652_k(Entity entityIn)
    {
        this.func_130011_c(entityIn);
        return false;
    }

    // sight: steps of a tenth of a block along the line between the two eyes, blocked by a solid block
    public boolean func_70685_l(Entity entityIn)
    {
        if (entityIn.field_70170_p != this.field_70170_p)
        {
            return false;
        }
        Vec3d eye = this.func_174824_e(1.0F);
        Vec3d line = entityIn.func_174824_e(1.0F).func_178788_d(eye);
        int steps = (int) Math.ceil(line.func_72433_c() * 10.0D);
        for (int i = 1; i < steps; i++)
        {
            if (this.solid(new BlockPos(eye.func_178787_e(line.func_186678_a((double) i / steps)))))
            {
                return false;
            }
        }
        return true;
    }

    private boolean solid(BlockPos pos)
    {
        return this.field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c();
    }

    public boolean func_213336_c(LivingEntity target)
    {
        return true;
    }

    public boolean func_213358_a(EntityType<?> typeIn)
    {
        return true;
    }

    public boolean func_190631_cK()
    {
        return true;
    }

    // a teleport lands on the first solid block below the spot; refused with no ground there, or no room for the body
    public boolean func_213373_a(double x, double y, double z, boolean particleEffects)
    {
        BlockPos pos = new BlockPos(x, y, z);
        while (pos.func_177956_o() > 0 && !this.solid(pos.func_177977_b()))
        {
            pos = pos.func_177977_b();
        }
        if (!this.solid(pos.func_177977_b()))
        {
            return false;
        }
        double w = this.func_213311_cf() / 2.0D;
        for (int i = MathHelper.func_76128_c(x - w); i < x + w; i++)
        {
            for (int j = pos.func_177956_o(); j < pos.func_177956_o() + this.func_213302_cg(); j++)
            {
                for (int k = MathHelper.func_76128_c(z - w); k < z + w; k++)
                {
                    if (this.solid(new BlockPos(i, j, k)))
                    {
                        return false;
                    }
                }
            }
        }
        this.func_70107_b(x, pos.func_177956_o(), z);
        return true;
    }

    public CreatureAttribute func_70668_bt()
    {
        return CreatureAttribute.field_223222_a_;
    }

    public boolean func_70631_g_()
    {
        return false;
    }

    public int func_184599_cB()
    {
        return 0;
    }

    public void func_71001_a(Entity entityIn, int quantity)
    {
    }

    /**
     * This stub always takes one unit of air. The real method skips some ticks when the
     * Respiration enchantment is present.
     */
    protected int func_70682_h(int air)
    {
        return air - 1;
    }

    /**
     * This stub gives null. The real method returns the generic hurt sound.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return null;
    }

    /**
     * This stub gives null. The real method returns the generic death sound.
     */
    protected SoundEvent func_184615_bR()
    {
        return null;
    }

    protected float func_70599_aP()
    {
        return 1.0F;
    }

    /**
     * Fixed at 1 in this stub. The real pitch is randomised and higher for children.
     */
    protected float func_70647_i()
    {
        return 1.0F;
    }

    public boolean func_195064_c(EffectInstance effectInstanceIn)
    {
        if (!this.func_70687_e(effectInstanceIn))
        {
            return false;
        }
        Effect potion = effectInstanceIn.func_188419_a();
        EffectInstance old = this.activePotionsMap.get(potion);
        if (old != null)
        {
            if (effectInstanceIn.func_76458_c() < old.func_76458_c() || effectInstanceIn.func_76458_c() == old.func_76458_c() && effectInstanceIn.func_76459_b() <= old.func_76459_b())
            {
                return false;
            }
            potion.func_111187_a(this, this.attributes, old.func_76458_c());
        }
        this.activePotionsMap.put(potion, effectInstanceIn);
        potion.func_111185_a(this, this.attributes, effectInstanceIn.func_76458_c());
        return true;
    }

    /**
     * Always true in this stub. The real check refuses some effects on undead mobs and lets a
     * Forge event decide.
     */
    public boolean func_70687_e(EffectInstance potioneffectIn)
    {
        return true;
    }

    public EffectInstance func_70660_b(Effect potionIn)
    {
        return this.activePotionsMap.get(potionIn);
    }

    public EffectInstance func_184596_c(Effect potioneffectin)
    {
        EffectInstance removed = this.activePotionsMap.remove(potioneffectin);
        if (removed != null)
        {
            potioneffectin.func_111187_a(this, this.attributes, removed.func_76458_c());
        }
        return removed;
    }

    public boolean func_195063_d(Effect effectIn)
    {
        return this.func_184596_c(effectIn) != null;
    }

    /**
     * This stub only counts durations down, so effects never run their per-tick action, such as
     * poison damage. The real tick does run it.
     */
    private void updatePotionEffects()
    {
        for (EffectInstance instance : new ArrayList<>(this.activePotionsMap.values()))
        {
            Effect potion = instance.func_188419_a();
            if (instance.func_76459_b() <= 1)
            {
                this.func_184596_c(potion);
            }
            else if (this.activePotionsMap.get(potion) == instance)
            {
                this.activePotionsMap.put(potion, new EffectInstance(potion, instance.func_76459_b() - 1, instance.func_76458_c(), instance.func_82720_e(), instance.func_188418_e()));
            }
        }
    }

    public void func_213361_c(EquipmentSlotType slotIn)
    {
    }

    public ItemStack func_184582_a(EquipmentSlotType slotIn)
    {
        ItemStack stack = this.equipment.get(slotIn);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack)
    {
        this.attributes.applyModifiers(this.func_184582_a(slotIn).func_77973_b().func_111205_h(slotIn), false);
        this.equipment.put(slotIn, stack);
        this.attributes.applyModifiers(stack.func_77973_b().func_111205_h(slotIn), true);
    }

    public boolean func_190630_a(EquipmentSlotType slotIn)
    {
        return !this.func_184582_a(slotIn).func_190926_b();
    }

    public ItemStack func_184586_b(Hand hand)
    {
        return this.func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public void func_184611_a(Hand hand, ItemStack stack)
    {
        this.func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    public ItemStack func_184614_ca()
    {
        return this.func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184592_cb()
    {
        return this.func_184582_a(EquipmentSlotType.OFFHAND);
    }

    public HandSide func_184591_cq()
    {
        return HandSide.RIGHT;
    }
}
