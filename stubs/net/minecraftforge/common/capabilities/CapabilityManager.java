// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager
{
    INSTANCE;

    private final List<Class<?>> scanned = new ArrayList<>();
    private final Map<Class<?>, Capability<?>> registered = new IdentityHashMap<>();

    /**
     * The factory is ignored, unlike Forge, where the capability keeps it to make default
     * instances.
     */
    public synchronized <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory)
    {
        if (registered.containsKey(type))
        {
            throw new IllegalArgumentException("Capability already registered: " + type.getName());
        }
        Capability<T> capability = new Capability<>(storage);
        registered.put(type, capability);
        for (Class<?> cls : scanned)
        {
            inject(cls, type, capability);
        }
    }

    public synchronized void injectCapabilities(List<Class<?>> classes)
    {
        scanned.addAll(classes);
        for (Class<?> cls : classes)
        {
            for (Map.Entry<Class<?>, Capability<?>> entry : registered.entrySet())
            {
                inject(cls, entry.getKey(), entry.getValue());
            }
        }
    }

    private static void inject(Class<?> cls, Class<?> type, Capability<?> capability)
    {
        for (Field field : cls.getDeclaredFields())
        {
            CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
            // Only static fields are filled; Forge also calls static methods annotated this way.
            if (inject != null && inject.value() == type && Modifier.isStatic(field.getModifiers()))
            {
                try
                {
                    field.setAccessible(true);
                    field.set(null, capability);
                }
                catch (IllegalAccessException e)
                {
                    throw new IllegalStateException("Cannot inject capability into " + field, e);
                }
            }
        }
    }
}
