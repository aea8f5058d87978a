// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

public class Effect extends net.minecraftforge.registries.ForgeRegistryEntry<Effect>
{
    private final Map<IAttribute, AttributeModifier> attributeModifierMap = new LinkedHashMap<IAttribute, AttributeModifier>();

    /**
     * The effect type and liquid colour are discarded, unlike Minecraft's Effect, which keeps
     * them; there is no per-tick behaviour here.
     */
    protected Effect(EffectType typeIn, int liquidColorIn)
    {
    }

    public Effect func_220304_a(IAttribute attribute, String uuid, double amount, AttributeModifier.Operation operation)
    {
        this.attributeModifierMap.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
        return this;
    }

    public void func_111185_a(LivingEntity entity, AbstractAttributeMap attributeMap, int amplifier)
    {
        for (Map.Entry<IAttribute, AttributeModifier> entry : this.attributeModifierMap.entrySet())
        {
            IAttributeInstance instance = attributeMap.func_111151_a(entry.getKey());
            if (instance != null)
            {
                AttributeModifier modifier = entry.getValue();
                instance.func_111124_b(modifier);
                instance.func_111121_a(new AttributeModifier(modifier.func_111167_a(), "effect", modifier.func_111164_d() * (amplifier + 1), modifier.func_220375_c()));
            }
        }
    }

    public void func_111187_a(LivingEntity entity, AbstractAttributeMap attributeMap, int amplifier)
    {
        for (Map.Entry<IAttribute, AttributeModifier> entry : this.attributeModifierMap.entrySet())
        {
            IAttributeInstance instance = attributeMap.func_111151_a(entry.getKey());
            if (instance != null)
            {
                instance.func_111124_b(entry.getValue());
            }
        }
    }
}
