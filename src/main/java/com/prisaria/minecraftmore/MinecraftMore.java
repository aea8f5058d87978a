/*
 * Entry point of the mod: the constructor hooks the custom registry holders and its own listeners
 * onto the mod event bus and the Forge event bus, and common setup then registers entity
 * capabilities, spawn rules, deferred structure generation and fire settings for custom leaves. A
 * static mod-bus handler sets up spawn eggs when entity types are registered. Two world listeners
 * share a per-world saved-data object: saving replaces its data with a compound holding "MyData"
 * set to 0, and loading logs that entry when it is present. The only static state is the logger
 * and the instance reference.
 */
package com.prisaria.minecraftmore;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.data.EntityCapabilitiesEventHandler;
import com.prisaria.minecraftmore.generators.CustomStructureGenerator;
import com.prisaria.minecraftmore.init.CustomBlocks;
import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomEnchantments;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomFluids;
import com.prisaria.minecraftmore.init.CustomItems;
import com.prisaria.minecraftmore.init.CustomSoundEvents;
import com.prisaria.minecraftmore.init.CustomStructures;
import com.prisaria.minecraftmore.init.CustomTileEntityTypes;
import com.prisaria.minecraftmore.items.CustomSpawnEggItem;
import com.prisaria.minecraftmore.world.MinecraftMoreWorldSavedData;

import net.minecraft.block.Blocks;
import net.minecraft.block.FireBlock;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(MinecraftMore.MOD_ID)
@Mod.EventBusSubscriber(modid = MinecraftMore.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class MinecraftMore
{
    // Directly reference a log4j logger.
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Both class annotations read this constant, so the id the loader matches and the id used to
     * find this class's static subscribers cannot drift apart.
     */
    public static final String MOD_ID = "minecraftmore";
    /**
     * Assigned in the constructor, so any reader that runs before the mod is constructed sees
     * null.
     */
    public static MinecraftMore instance;

    /**
     * Runs once when the loader constructs the mod; every mod-bus listener and registry holder
     * must be attached here, because the events they react to fire after construction.
     */
    public MinecraftMore()
    {
        // Register the setup method for modloading
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // setup and doClientStuff are instance methods, so they are added with addListener, which
        // picks the event type from the parameter; the annotations only cover the static handler.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);

        // Register Custom Registries
        CustomSoundEvents.SOUNDS.register(modBus);
        CustomEffects.EFFECTS.register(modBus);
        CustomEnchantments.ENCHANTMENTS.register(modBus);
        CustomItems.ITEMS.register(modBus);
        CustomBlocks.BLOCKS.register(modBus);
        CustomFluids.FLUIDS.register(modBus);
        CustomTileEntityTypes.TILE_ENTITY_TYPES.register(modBus);
        // Spawn eggs get their holder on the bus here, but the egg items themselves are set up
        // separately in onRegisterEntities.
        CustomEntities.SPAWN_EGGS.register(modBus);
        CustomEntities.ENTITIES.register(modBus);
        CustomStructures.STRUCTURES.register(modBus);

        // Register ourselves for server and other game events we are interested in
        instance = this;
        // Registers this instance for its annotated instance methods, which here is
        // onServerStarting; the static onRegisterEntities reaches the mod bus through the class
        // annotation instead.
        MinecraftForge.EVENT_BUS.register(this);
        // The world listeners carry no annotation, so they must be added one by one; dropping
        // either line silently stops that load or save path.
        MinecraftForge.EVENT_BUS.addListener(this::onWorldLoaded);
        MinecraftForge.EVENT_BUS.addListener(this::onWorldSaved);
    }

    /**
     * Custom Entity Registry
     * Custom Spawn Egg Initializer
     */
    @SubscribeEvent
    public static void onRegisterEntities(RegistryEvent.Register<EntityType<?>> event) {
        // Runs when the entity-type registry event reaches the mod bus, which happens after the
        // constructor has attached the registry holders.
        CustomSpawnEggItem.initSpawnEggs();
    }

    /**
     * Runs on common setup; the registry holders are filled by then, so the get calls below return
     * entries. The capability handlers are added only here, so attach and spawn events that fire
     * earlier are not handled.
     */
    private void setup(final FMLCommonSetupEvent event)
    {
        // Register Entity Capabilities
        CustomEntityCapabilities.register();
        // Both handlers go on the Forge bus, not the mod bus, since attach and spawn events are
        // game events.
        MinecraftForge.EVENT_BUS.addListener(EntityCapabilitiesEventHandler::onAttachCapabilitiesEvent);
        MinecraftForge.EVENT_BUS.addListener(EntityCapabilitiesEventHandler::onSpawnEvent);

        // Get fire block for changing flam and fire speed
        FireBlock fireblock = (FireBlock) Blocks.field_150480_ab;
        // Register Entity Spawns
        CustomEntities.registerEntitySpawn(CustomEntities.CHILLAGER.get(), EntityClassification.MONSTER, 2, 1, 1, Biomes.field_76774_n, Biomes.field_76775_o, Biomes.field_76770_e);
        // Each call passes the entity, its classification, three integers and then any number of
        // biomes. CAVE_ZOMBIE and REDSTONE_CUBE use the same longest list, and SUMMONER, RIFT,
        // PIGGY_BANK and ENCHANTER share another identical list, so a biome change meant for a
        // group must be made in every call of that group.
        CustomEntities.registerEntitySpawn(CustomEntities.CAVE_ZOMBIE.get(), EntityClassification.MONSTER, 80, 1, 3, Biomes.field_76771_b, Biomes.field_76772_c, Biomes.field_76769_d, Biomes.field_76770_e, Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i, Biomes.field_76777_m, Biomes.field_76774_n, Biomes.field_76775_o, Biomes.field_76787_r, Biomes.field_76786_s, Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x, Biomes.field_150574_L, Biomes.field_150575_M, Biomes.field_150576_N, Biomes.field_150577_O, Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150584_S, Biomes.field_150579_T, Biomes.field_150578_U, Biomes.field_150581_V, Biomes.field_150580_W, Biomes.field_150588_X, Biomes.field_150587_Y, Biomes.field_150589_Z, Biomes.field_150607_aa, Biomes.field_150608_ab);
        CustomEntities.registerEntitySpawn(CustomEntities.SUMMONER.get(), EntityClassification.MONSTER, 1, 0, 1, Biomes.field_76772_c, Biomes.field_76769_d, Biomes.field_76770_e, Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76774_n, Biomes.field_76775_o, Biomes.field_76786_s, Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150584_S, Biomes.field_150579_T, Biomes.field_150578_U, Biomes.field_150581_V, Biomes.field_150580_W, Biomes.field_150588_X, Biomes.field_150587_Y, Biomes.field_150589_Z, Biomes.field_150607_aa, Biomes.field_150608_ab);
        CustomEntities.registerEntitySpawn(CustomEntities.WRAITH.get(), EntityClassification.MONSTER, 7, 1, 2, Biomes.field_76780_h, Biomes.field_150599_m, Biomes.field_76774_n, Biomes.field_150578_U, Biomes.field_150585_R);
        CustomEntities.registerEntitySpawn(CustomEntities.FROZEN_ZOMBIE.get(), EntityClassification.MONSTER, 40, 4, 4, Biomes.field_76774_n, Biomes.field_76775_o, Biomes.field_150584_S, Biomes.field_150579_T);
        CustomEntities.registerEntitySpawn(CustomEntities.RIFT.get(), EntityClassification.MONSTER, 1, 0, 1, Biomes.field_76772_c, Biomes.field_76769_d, Biomes.field_76770_e, Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76774_n, Biomes.field_76775_o, Biomes.field_76786_s, Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150584_S, Biomes.field_150579_T, Biomes.field_150578_U, Biomes.field_150581_V, Biomes.field_150580_W, Biomes.field_150588_X, Biomes.field_150587_Y, Biomes.field_150589_Z, Biomes.field_150607_aa, Biomes.field_150608_ab);
        CustomEntities.registerEntitySpawn(CustomEntities.REDSTONE_CUBE.get(), EntityClassification.MONSTER, 15, 1, 2, Biomes.field_76771_b, Biomes.field_76772_c, Biomes.field_76769_d, Biomes.field_76770_e, Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i, Biomes.field_76777_m, Biomes.field_76774_n, Biomes.field_76775_o, Biomes.field_76787_r, Biomes.field_76786_s, Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x, Biomes.field_150574_L, Biomes.field_150575_M, Biomes.field_150576_N, Biomes.field_150577_O, Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150584_S, Biomes.field_150579_T, Biomes.field_150578_U, Biomes.field_150581_V, Biomes.field_150580_W, Biomes.field_150588_X, Biomes.field_150587_Y, Biomes.field_150589_Z, Biomes.field_150607_aa, Biomes.field_150608_ab);
        // MORE_ENDERMAN is registered twice, here with 20, 2, 5 for field_76778_j and again below
        // with 20, 4, 4 for field_76779_k; the two calls are independent.
        CustomEntities.registerEntitySpawn(CustomEntities.MORE_ENDERMAN.get(), EntityClassification.MONSTER, 20, 2, 5, Biomes.field_76778_j);
        CustomEntities.registerEntitySpawn(CustomEntities.PIGGY_BANK.get(), EntityClassification.MONSTER, 1, 0, 1, Biomes.field_76772_c, Biomes.field_76769_d, Biomes.field_76770_e, Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76774_n, Biomes.field_76775_o, Biomes.field_76786_s, Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150584_S, Biomes.field_150579_T, Biomes.field_150578_U, Biomes.field_150581_V, Biomes.field_150580_W, Biomes.field_150588_X, Biomes.field_150587_Y, Biomes.field_150589_Z, Biomes.field_150607_aa, Biomes.field_150608_ab);
        // The only call using CREATURE rather than MONSTER.
        CustomEntities.registerEntitySpawn(CustomEntities.WOOLY_CREEPER.get(), EntityClassification.CREATURE, 1, 1, 3, Biomes.field_76772_c, Biomes.field_76770_e, Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76774_n, Biomes.field_76775_o, Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150584_S, Biomes.field_150579_T, Biomes.field_150578_U, Biomes.field_150581_V, Biomes.field_150580_W);
        CustomEntities.registerEntitySpawn(CustomEntities.CORRUPTED_ENDERMAN.get(), EntityClassification.MONSTER, 10, 1, 1, Biomes.field_76779_k);
        CustomEntities.registerEntitySpawn(CustomEntities.MORE_ENDERMAN.get(), EntityClassification.MONSTER, 20, 4, 4, Biomes.field_76779_k);
        CustomEntities.registerEntitySpawn(CustomEntities.ENCHANTER.get(), EntityClassification.MONSTER, 15, 1, 1, Biomes.field_76772_c, Biomes.field_76769_d, Biomes.field_76770_e, Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76774_n, Biomes.field_76775_o, Biomes.field_76786_s, Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150584_S, Biomes.field_150579_T, Biomes.field_150578_U, Biomes.field_150581_V, Biomes.field_150580_W, Biomes.field_150588_X, Biomes.field_150587_Y, Biomes.field_150589_Z, Biomes.field_150607_aa, Biomes.field_150608_ab);

        // Register structure generation
        DeferredWorkQueue.runLater(CustomStructureGenerator::generateStructures);
        // Fire block fire spread speed
        fireblock.func_180686_a(CustomBlocks.SPRING_OAK_LEAVES.get(), 30, 60);
        fireblock.func_180686_a(CustomBlocks.SPRING_BIRCH_LEAVES.get(), 30, 60);
        fireblock.func_180686_a(CustomBlocks.AUTUMN_OAK_LEAVES.get(), 50, 70);
        fireblock.func_180686_a(CustomBlocks.AUTUMN_BIRCH_LEAVES.get(), 50, 70);
        fireblock.func_180686_a(CustomBlocks.AUTUMN_DARK_OAK_LEAVES.get(), 50, 70);
        // The leaves fall into three tiers, each passing the same pair: spring 30 and 60, autumn
        // 50 and 70, winter 75 and 95, so a new leaf variant should copy the pair of its season.
        fireblock.func_180686_a(CustomBlocks.WINTER_OAK_LEAVES.get(), 75, 95);
        fireblock.func_180686_a(CustomBlocks.WINTER_BIRCH_LEAVES.get(), 75, 95);
        fireblock.func_180686_a(CustomBlocks.WINTER_DARK_OAK_LEAVES.get(), 75, 95);
        fireblock.func_180686_a(CustomBlocks.WINTER_ACACIA_LEAVES.get(), 75, 95);

    }

    /**
     * Registered in the constructor but empty, so client setup currently does nothing.
     */
    private void doClientStuff(final FMLClientSetupEvent event)
    {
        // do something that can only be done on the client
    }

    /**
     * Reached through the register call on the Forge bus; its body is empty.
     */
    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event)
    {

    }

    /**
     * Acts only when the world passes the negated func_201670_d check and is a ServerWorld,
     * because forWorld needs a ServerWorld. If the stored compound has the "MyData" entry, its
     * value is logged at debug level; otherwise nothing happens.
     */
    public void onWorldLoaded(WorldEvent.Load event) {
        if(!event.getWorld().func_201670_d() && event.getWorld() instanceof ServerWorld)
        {
            MinecraftMoreWorldSavedData saver = MinecraftMoreWorldSavedData.forWorld((ServerWorld)event.getWorld());
            // After one save, onWorldSaved has put "MyData" set to 0 into this object, so a later
            // load that gets the same data finds the entry.
            if(saver.data.func_74764_b("MyData"))
            {
                LOGGER.debug("Found my data: " + saver.data.func_74781_a("MyData"));
            }
        }
    }

    /**
     * Uses the same guard as onWorldLoaded, so saved data is only touched for server worlds.
     */
    @SuppressWarnings("Duplicates")
    public void onWorldSaved(WorldEvent.Save event) {
        if(!event.getWorld().func_201670_d() && event.getWorld() instanceof ServerWorld)
        {
            MinecraftMoreWorldSavedData saver = MinecraftMoreWorldSavedData.forWorld((ServerWorld)event.getWorld());
            // A fresh compound is built on every save rather than editing the old one.
            CompoundNBT myData = new CompoundNBT();
            myData.func_74768_a("MyData", 0);
            // Replaces the whole data object, so any other keys it held before are dropped; after
            // this it holds only "MyData" with value 0.
            saver.data = myData;
            // Called right after the data is swapped, so the new compound is what the saver holds
            // when func_76185_a runs.
            saver.func_76185_a();
            LOGGER.debug("Put my data in!");
        }
    }
}
