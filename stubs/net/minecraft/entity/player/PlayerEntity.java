// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

/**
 * An attack here deals only the attack-damage attribute, with none of Minecraft's cooldown
 * scaling, critical hits, sweeping, knockback or enchantment bonuses. The spectator check always
 * gives false and stat recording does nothing, while in Minecraft a server player records stats
 * and can be a spectator.
 */
public abstract class PlayerEntity extends LivingEntity
{
    public static final IAttribute REACH_DISTANCE = new RangedAttribute("generic.reachDistance", 5.0D, 0.0D, 1024.0D);
    private static final EntityType<PlayerEntity> TYPE = EntityType.Builder.<PlayerEntity>func_220322_a((type, world) -> new ServerPlayerEntity(world), EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("minecraft:player");
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    protected PlayerEntity(World worldIn)
    {
        super(TYPE, worldIn);
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
        this.func_110140_aT().func_111150_b(REACH_DISTANCE);
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.cooldownTracker.func_185144_a();
        for (EquipmentSlotType slot : EquipmentSlotType.values())
        {
            ItemStack stack = this.func_184582_a(slot);
            if (!stack.func_190926_b())
            {
                stack.func_77973_b().func_77663_a(stack, this.field_70170_p, this, slot.func_188454_b(), slot == EquipmentSlotType.MAINHAND);
                if (slot.ordinal() > EquipmentSlotType.OFFHAND.ordinal())
                {
                    stack.func_77973_b().onArmorTick(stack, this.field_70170_p, this);
                }
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(this));
        for (Entity entity : this.field_70170_p.func_217357_a(Entity.class, this.func_174813_aQ()))
        {
            if (entity != this)
            {
                entity.func_70100_b_(this);
            }
        }
    }

    // The host's side of a player's attack click: Forge's event, the hit as this player for its attack damage, the target remembered
    public void func_71059_n(Entity targetEntity)
    {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, targetEntity)))
        {
            return;
        }
        targetEntity.func_70097_a(new EntityDamageSource("player", this), (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        this.func_130011_c(targetEntity);
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        return !this.field_71075_bZ.field_75102_a && super.func_70097_a(source, amount);
    }

    public boolean func_184812_l_()
    {
        return this.field_71075_bZ.field_75098_d;
    }

    public boolean func_175149_v()
    {
        return false;
    }

    public CooldownTracker func_184811_cZ()
    {
        return this.cooldownTracker;
    }

    public void func_71029_a(Stat<?> stat)
    {
    }
}
