/*
 * Declares the mod's status effects as lazily built entries on a DeferredRegister bound to
 * ForgeRegistries.POTIONS, which is the registry Forge uses for Effect objects rather than brewed
 * potions. Each supplier builds a CustomEffect from an EffectType and an int colour. Some
 * suppliers chain one or more calls that pair an attribute with a UUID string, an amount and
 * MULTIPLY_TOTAL. Nothing is built until the registry event runs, and EFFECTS must stay declared
 * above the entries.
 */
package com.prisaria.minecraftmore.init;

import com.prisaria.minecraftmore.effects.CustomEffect;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/*	> Register effects using deferred registry's
 */
public class CustomEffects {

	/*	AttributeModifier's change a certain attribute of the entity
	 */

	// DEFERRED REGISTRY: EFFECTS
    public static final DeferredRegister<Effect> EFFECTS = new DeferredRegister<>(ForgeRegistries.POTIONS, "minecraftmore");
    
    // EFFECTS //
    public static final RegistryObject<Effect> CRIMSON_SPORES = EFFECTS.register("crimson_spores", () -> new CustomEffect(EffectType.NEUTRAL, 0xea7a5b));
    
    /**
     * MULTIPLY_TOTAL scales the final attribute value by 1 + amount, so -10 gives a factor of 1 +
     * (-10) = -9; STUNNED uses the same amount on two attributes. Every UUID string in this class
     * is distinct. That matters because an attribute keys its modifiers by UUID, so a reused one
     * would make two effects collide.
     */
    public static final RegistryObject<Effect> GUNKED = EFFECTS.register("gunked", () -> new CustomEffect(EffectType.HARMFUL, 0xdbd5c0)
    		.func_220304_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -10d, AttributeModifier.Operation.MULTIPLY_TOTAL));
    
    /**
     * Carries no attribute modifier, so registering it changes no attribute on its own. The same
     * holds for SCULK_INFESTATION, BLAZE_OMEN and the other entries without a chained call.
     */
    public static final RegistryObject<Effect> IMMOBILISED = EFFECTS.register("immobilised", () -> new CustomEffect(EffectType.NEUTRAL, 0x4ae4ca));
    public static final RegistryObject<Effect> STUNNED = EFFECTS.register("stunned", () -> new CustomEffect(EffectType.NEUTRAL, 0xffbc2e)
    		.func_220304_a(SharedMonsterAttributes.field_111263_d, "21476EF2-7B88-487E-91D6-7C868CE1A6CF", -10d, AttributeModifier.Operation.MULTIPLY_TOTAL)
    		.func_220304_a(SharedMonsterAttributes.field_111264_e, "22653B89-116E-49DC-9B6B-9971489B5BE5", -10d, AttributeModifier.Operation.MULTIPLY_TOTAL));
    
    /**
     * These amounts are float literals widened to double, so 0.9f arrives as about 0.8999999762
     * rather than 0.9. The factors come out near 1.9 for the first attribute and 1.4 for the other
     * two.
     */
    public static final RegistryObject<Effect> MUSHROOMIZED = EFFECTS.register("mushroomized", () -> new CustomEffect(EffectType.BENEFICIAL, 0xa312a4)
    		.func_220304_a(SharedMonsterAttributes.field_188790_f, "AF8B6E3F-3328-4C0A-AA36-5BA2BB9DBEF3", 0.9f, AttributeModifier.Operation.MULTIPLY_TOTAL)
    		.func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.4f, AttributeModifier.Operation.MULTIPLY_TOTAL)
    		.func_220304_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 0.4f, AttributeModifier.Operation.MULTIPLY_TOTAL));
    
    public static final RegistryObject<Effect> SCULK_INFESTATION = EFFECTS.register("sculk_infestation", () -> new CustomEffect(EffectType.NEUTRAL, 0x264b57));
    
    public static final RegistryObject<Effect> BLAZE_OMEN = EFFECTS.register("blaze_omen", () -> new CustomEffect(EffectType.HARMFUL, 0x8B3401));
    
    // BUFFS //
    public static final RegistryObject<Effect> ENCHANTED = EFFECTS.register("enchanted", () -> new CustomEffect(EffectType.NEUTRAL, 0x5C149C)
    		.func_220304_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 0.6d, AttributeModifier.Operation.MULTIPLY_TOTAL));

    /**
     * With MULTIPLY_TOTAL, an amount of 1 doubles the final value (factor 2); QUICK's 0.3 gives
     * 1.3 and PROTECTION's 1.2 gives 2.2.
     */
    public static final RegistryObject<Effect> DOUBLE_DAMAGE = EFFECTS.register("double_damage", () -> new CustomEffect(EffectType.NEUTRAL, 0x5C149C)
    		.func_220304_a(SharedMonsterAttributes.field_111264_e, "76697F2B-B52E-4E6E-B00D-E1778F8A5410", 1d, AttributeModifier.Operation.MULTIPLY_TOTAL));

    public static final RegistryObject<Effect> QUICK = EFFECTS.register("quick", () -> new CustomEffect(EffectType.NEUTRAL, 0x5C149C)
    		.func_220304_a(SharedMonsterAttributes.field_111263_d, "1CBA3F51-0B56-449B-9699-01EF10490D01", 0.3d, AttributeModifier.Operation.MULTIPLY_TOTAL));
    
    public static final RegistryObject<Effect> PROTECTION = EFFECTS.register("protection", () -> new CustomEffect(EffectType.NEUTRAL, 0x5C149C)
    		.func_220304_a(SharedMonsterAttributes.field_111267_a, "6C4BDEAA-E23E-468A-BE45-903123CB6BFB", 1.2d, AttributeModifier.Operation.MULTIPLY_TOTAL));

    
    // DUMMY EFFECTS //
    public static final RegistryObject<Effect> ELECTRIFIED = EFFECTS.register("electrified", () -> new CustomEffect(EffectType.NEUTRAL, 0x5C149C));
    public static final RegistryObject<Effect> FAST_ATTACK = EFFECTS.register("fast_attack", () -> new CustomEffect(EffectType.NEUTRAL, 0x5C149C).func_220304_a(SharedMonsterAttributes.field_188790_f, "3C827BE8-72E4-4432-A6FB-F9BC00A409CA", 1.25d, AttributeModifier.Operation.MULTIPLY_TOTAL));
    /**
     * Registered as "minecraftmore:regeneration", so it is a separate entry from the game's own
     * regeneration effect despite the shared path.
     */
    public static final RegistryObject<Effect> REGENERATION = EFFECTS.register("regeneration", () -> new CustomEffect(EffectType.NEUTRAL, 0x5C149C));

    
    // ENTITY DUMMY EFFECTS //
    public static final RegistryObject<Effect> HEALS_ALLIES = EFFECTS.register("heals_allies", () -> new CustomEffect(EffectType.NEUTRAL, 0x5C149C));

}
