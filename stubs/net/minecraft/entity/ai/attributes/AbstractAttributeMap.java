// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

public class AbstractAttributeMap
{
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();

    public IAttributeInstance func_111151_a(IAttribute attribute)
    {
        return this.attributes.get(attribute);
    }

    public void applyModifiers(Multimap<String, AttributeModifier> modifiers, boolean apply)
    {
        for (Map.Entry<String, AttributeModifier> modifier : modifiers.entries())
        {
            for (Map.Entry<IAttribute, IAttributeInstance> attribute : this.attributes.entrySet())
            {
                if (attribute.getKey().func_111108_a().equals(modifier.getKey()))
                {
                    attribute.getValue().func_111124_b(modifier.getValue());
                    if (apply)
                    {
                        attribute.getValue().func_111121_a(modifier.getValue());
                    }
                }
            }
        }
    }

    public IAttributeInstance func_111150_b(IAttribute attribute)
    {
        // duplicates are found by attribute object here, while the game checks by name, so a
        // second attribute sharing a name is added here but throws there.
        if (this.attributes.containsKey(attribute))
        {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        this.attributes.put(attribute, instance);
        return instance;
    }
}
