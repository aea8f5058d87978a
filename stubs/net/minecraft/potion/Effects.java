// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.potion;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;

/**
 * Only two effects carry attribute modifiers here; in the game, field_76420_g and field_76419_f
 * also modify attack damage and attack speed.
 */
public class Effects
{
    public static final Effect field_76424_c = new Effect(EffectType.BENEFICIAL, 8171462).func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL);
    public static final Effect field_76421_d = new Effect(EffectType.HARMFUL, 5926017).func_220304_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15D, AttributeModifier.Operation.MULTIPLY_TOTAL);
    public static final Effect field_76419_f = new Effect(EffectType.HARMFUL, 4866583);
    public static final Effect field_76420_g = new Effect(EffectType.BENEFICIAL, 9643043);
    public static final Effect field_76431_k = new Effect(EffectType.HARMFUL, 5578058);
    public static final Effect field_76428_l = new Effect(EffectType.BENEFICIAL, 13458603);
    public static final Effect field_76429_m = new Effect(EffectType.BENEFICIAL, 10044730);
    public static final Effect field_76440_q = new Effect(EffectType.HARMFUL, 2039587);
    public static final Effect field_76439_r = new Effect(EffectType.BENEFICIAL, 2039713);
    public static final Effect field_82731_v = new Effect(EffectType.HARMFUL, 3484199);
    public static final Effect field_188423_x = new Effect(EffectType.NEUTRAL, 9740385);
}
