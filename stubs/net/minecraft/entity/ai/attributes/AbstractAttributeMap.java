// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap
{
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();

    public IAttributeInstance func_111151_a(IAttribute attribute)
    {
        return this.attributes.get(attribute);
    }

    public IAttributeInstance func_111150_b(IAttribute attribute)
    {
        if (this.attributes.containsKey(attribute))
        {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        this.attributes.put(attribute, instance);
        return instance;
    }
}
