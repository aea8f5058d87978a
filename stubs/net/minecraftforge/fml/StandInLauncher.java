// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class StandInLauncher
{
    private static final String[] HOST_PACKAGES = { "net/minecraft/", "net/minecraftforge/", "com/mojang/" };
    private static final List<Class<?>> MOD_CLASSES = new ArrayList<>();
    private static final List<String> SKIPPED_CLASSES = new ArrayList<>();
    private static final List<String> MOD_IDS = new ArrayList<>();
    private static final List<String> RENDERER_FAILURES = new ArrayList<>();
    private static Map<EntityType<?>, EntityRenderer<?>> renderers = Collections.emptyMap();
    private static ServerWorld world;
    private static boolean attempted;

    public static void main(String[] args)
    {
        ServerWorld started = start();
        save(started);
        System.out.println(summary(started));
    }

    public static synchronized ServerWorld start()
    {
        if (world != null)
        {
            return world;
        }
        if (attempted)
        {
            throw new IllegalStateException("The stand-in failed to start earlier in this JVM");
        }
        attempted = true;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        bootstrapVanilla();
        findModClasses();
        CapabilityManager.INSTANCE.injectCapabilities(MOD_CLASSES);
        for (Class<?> cls : MOD_CLASSES)
        {
            Mod mod = cls.getAnnotation(Mod.class);
            if (mod != null)
            {
                MOD_IDS.add(mod.value());
                construct(cls);
            }
        }
        for (Class<?> cls : MOD_CLASSES)
        {
            Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
            // Subscribers are registered as if on a client: a class is taken only when its sides
            // include CLIENT, whereas Forge matches the side it is actually running on.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
            {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(cls);
            }
        }

        for (IForgeRegistry<?> registry : registries())
        {
            modBus.post(newRegisterEvent(registry));
        }

        modBus.post(new FMLCommonSetupEvent());
        DeferredWorkQueue.runQueued();
        modBus.post(new FMLClientSetupEvent());
        renderers = RenderingRegistry.loadEntityRenderers(new EntityRendererManager(), RENDERER_FAILURES);

        ServerWorld created = new ServerWorld(DimensionType.field_223227_a_, Biomes.field_76772_c);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(created));
        world = created;
        return world;
    }

    public static CompoundNBT save(ServerWorld world)
    {
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(world));
        // Saving posts WorldEvent.Save and returns the saved-data compound held in memory; unlike
        // the game, nothing is written to disk.
        return world.func_217481_x().save();
    }

    public static Map<EntityType<?>, EntityRenderer<?>> renderers()
    {
        return Collections.unmodifiableMap(renderers);
    }

    public static List<String> rendererFailures()
    {
        return Collections.unmodifiableList(RENDERER_FAILURES);
    }

    public static String summary(ServerWorld world)
    {
        String ns = MOD_IDS.isEmpty() ? "?" : MOD_IDS.get(0);
        StringBuilder out = new StringBuilder();
        out.append("Stand-in host started mod(s) ").append(MOD_IDS).append(": ").append(MOD_CLASSES.size()).append(" classes loaded, ")
            .append(SKIPPED_CLASSES.size()).append(" not loadable").append(SKIPPED_CLASSES.isEmpty() ? "" : " " + SKIPPED_CLASSES).append('\n');
        out.append("Registered under '").append(ns).append("': ")
            .append(count(ForgeRegistries.BLOCKS, ns)).append(" blocks, ")
            .append(count(ForgeRegistries.ITEMS, ns)).append(" items, ")
            .append(count(ForgeRegistries.ENTITIES, ns)).append(" entity types, ")
            .append(count(ForgeRegistries.ENCHANTMENTS, ns)).append(" enchantments, ")
            .append(count(ForgeRegistries.POTIONS, ns)).append(" effects, ")
            .append(count(ForgeRegistries.SOUND_EVENTS, ns)).append(" sounds, ")
            .append(count(ForgeRegistries.FEATURES, ns)).append(" structures, ")
            .append(count(ForgeRegistries.TILE_ENTITIES, ns)).append(" tile entity types, ")
            .append(count(ForgeRegistries.FLUIDS, ns)).append(" fluids\n");
        out.append("Entity renderers built: ").append(renderers.size()).append(", failed: ").append(RENDERER_FAILURES.size()).append('\n');
        for (String failure : RENDERER_FAILURES)
        {
            out.append("  ").append(failure).append('\n');
        }
        out.append("World saved data: ").append(world.func_217481_x().save());
        return out.toString();
    }

    private static List<IForgeRegistry<?>> registries()
    {
        return Arrays.<IForgeRegistry<?>>asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FLUIDS, ForgeRegistries.POTIONS,
            ForgeRegistries.BIOMES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITIES,
            ForgeRegistries.TILE_ENTITIES, ForgeRegistries.FEATURES);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static RegistryEvent.Register<?> newRegisterEvent(IForgeRegistry<?> registry)
    {
        return new RegistryEvent.Register(registry);
    }

    private static int count(IForgeRegistry<?> registry, String namespace)
    {
        int n = 0;
        for (Object entry : registry)
        {
            if (String.valueOf(((net.minecraftforge.registries.IForgeRegistryEntry<?>) entry).getRegistryName()).startsWith(namespace + ":"))
            {
                n++;
            }
        }
        return n;
    }

    private static void bootstrapVanilla()
    {
        // The game's bootstrap: vanilla holders create their constants, and those that fill a registry do it here.
        for (Class<?> holder : Arrays.<Class<?>>asList(Blocks.class, Items.class, Fluids.class, Effects.class, Biomes.class, SoundEvents.class,
            EntityType.class, TileEntityType.class, Feature.class))
        {
            try
            {
                Class.forName(holder.getName(), true, StandInLauncher.class.getClassLoader());
            }
            catch (ClassNotFoundException e)
            {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void construct(Class<?> modClass)
    {
        try
        {
            modClass.getDeclaredConstructor().newInstance();
        }
        catch (InvocationTargetException e)
        {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException("Constructing " + modClass.getName(), cause);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot construct " + modClass.getName(), e);
        }
    }

    private static void findModClasses()
    {
        TreeSet<String> names = new TreeSet<>();
        try
        {
            // Mod classes are found by listing every entry in the directory or jar that holds this
            // launcher, skipping host packages and -info classes, rather than through Forge's mod
            // file scan.
            Path root = Paths.get(StandInLauncher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (Files.isDirectory(root))
            {
                try (Stream<Path> files = Files.walk(root))
                {
                    files.forEach(file -> names.add(root.relativize(file).toString().replace('\\', '/')));
                }
            }
            else
            {
                try (JarFile jar = new JarFile(root.toFile()))
                {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();)
                    {
                        names.add(entries.nextElement().getName());
                    }
                }
            }
        }
        catch (IOException | URISyntaxException e)
        {
            throw new IllegalStateException("Cannot scan the mod's classes", e);
        }
        for (String name : names)
        {
            if (name.endsWith(".class") && !name.endsWith("-info.class") && !isHost(name))
            {
                String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
                try
                {
                    MOD_CLASSES.add(Class.forName(className, false, StandInLauncher.class.getClassLoader()));
                }
                catch (ClassNotFoundException | LinkageError e)
                {
                    SKIPPED_CLASSES.add(className + ": " + e);
                }
            }
        }
    }

    private static boolean isHost(String name)
    {
        for (String prefix : HOST_PACKAGES)
        {
            if (name.startsWith(prefix))
            {
                return true;
            }
        }
        return false;
    }
}
