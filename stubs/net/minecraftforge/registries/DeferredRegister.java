// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T extends IForgeRegistryEntry<T>>
{
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Entry<? extends T>> entries = new ArrayList<>();

    public DeferredRegister(IForgeRegistry<T> registry, String modid)
    {
        this.registry = registry;
        this.modid = modid;
    }

    /**
     * Duplicate names are not rejected here, while Forge throws IllegalArgumentException for a
     * name registered twice.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier)
    {
        Entry<I> entry = new Entry<>(name, supplier, new RegistryObject<I>(modid + ":" + name));
        entries.add(entry);
        return entry.object;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(IEventBus bus)
    {
        bus.addListener(RegistryEvent.Register.class, event ->
        {
            if (((RegistryEvent.Register) event).getRegistry() == registry)
            {
                for (Entry<? extends T> entry : entries)
                {
                    entry.create();
                }
            }
        });
    }

    private final class Entry<I extends T>
    {
        private final String name;
        private final Supplier<? extends I> supplier;
        private final RegistryObject<I> object;

        Entry(String name, Supplier<? extends I> supplier, RegistryObject<I> object)
        {
            this.name = name;
            this.supplier = supplier;
            this.object = object;
        }

        void create()
        {
            I value = supplier.get();
            value.setRegistryName(new ResourceLocation(modid, name));
            registry.register(value);
            object.updateReference(value);
        }
    }
}
