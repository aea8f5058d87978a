// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager
{
    private static int nextId;
    private final Entity entity;
    private final Map<DataParameter<?>, Object> entries = new HashMap<>();

    public EntityDataManager(Entity entityIn)
    {
        this.entity = entityIn;
    }

    /**
     * Ids come from one counter shared by all entity classes and the serializer is ignored, unlike
     * Minecraft, which numbers keys per class hierarchy.
     */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer)
    {
        return new DataParameter<>(nextId++);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value)
    {
        if (this.entries.containsKey(key))
        {
            throw new IllegalArgumentException("Duplicate id value for " + key + "!");
        }
        this.entries.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key)
    {
        if (!this.entries.containsKey(key))
        {
            throw new IllegalArgumentException("Unregistered data parameter " + key + " for " + this.entity);
        }
        return (T)this.entries.get(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value)
    {
        if (!value.equals(this.func_187225_a(key)))
        {
            this.entries.put(key, value);
            this.entity.func_184206_a(key);
        }
    }
}
