// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Recomputes the value on every call and skips the game's MULTIPLY_BASE step between the additions
 * and the total multipliers, as well as the game's cached value.
 */
public class ModifiableAttributeInstance implements IAttributeInstance
{
    private final IAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attributeIn)
    {
        this.attribute = attributeIn;
        this.baseValue = attributeIn.func_111110_b();
    }

    public void func_111128_a(double baseValueIn)
    {
        this.baseValue = baseValueIn;
    }

    public double func_111126_e()
    {
        double added = this.baseValue;
        for (AttributeModifier modifier : this.modifiers.values())
        {
            if (modifier.func_220375_c() == AttributeModifier.Operation.ADDITION)
            {
                added += modifier.func_111164_d();
            }
        }
        double value = added;
        for (AttributeModifier modifier : this.modifiers.values())
        {
            if (modifier.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL)
            {
                value *= 1.0D + modifier.func_111164_d();
            }
        }
        return this.attribute.func_111109_a(value);
    }

    public void func_111121_a(AttributeModifier modifier)
    {
        if (this.modifiers.containsKey(modifier.func_111167_a()))
        {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.modifiers.put(modifier.func_111167_a(), modifier);
    }

    public void func_111124_b(AttributeModifier modifier)
    {
        this.modifiers.remove(modifier.func_111167_a());
    }
}
