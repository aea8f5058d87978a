/*
 * Checks what mod start-up sets up. The mine helper calls Game.started and keeps the registry
 * entries whose names start with "minecraftmore:". The registration, biome, structure, fire,
 * saved-data and renderer tests all rely on it or on Game.started directly. spawnEntry and
 * assertSpawns pull a single biome spawn entry and compare its weight and group sizes as one
 * string. The two effect tests instead work on spawned mobs or players, checking attributes while
 * effects run and after one ends.
 */
package com.prisaria.minecraftmore.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.init.CustomBlocks;
import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomStructures;
import com.prisaria.minecraftmore.world.MinecraftMoreWorldSavedData;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FireBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.junit.jupiter.api.Test;

public class StartTest
{
    /**
     * Game.started runs inside the helper, so each caller iterates a started registry. The filter
     * is a prefix test on the full registry name, so entries from other namespaces never count.
     */
    private static <T extends IForgeRegistryEntry<T>> List<T> mine(IForgeRegistry<T> registry)
    {
        Game.started();
        List<T> found = new ArrayList<>();
        for (T entry : registry)
        {
            if (entry.getRegistryName().toString().startsWith("minecraftmore:"))
            {
                found.add(entry);
            }
        }
        return found;
    }

    @Test
    public void registersAllContentAndJoinsSpawnEggs()
    {
        // These exact counts must be updated whenever content is added or removed. The 81 entity
        // types also appear in the renderer total further down.
        assertEquals(34, mine(ForgeRegistries.BLOCKS).size());
        assertEquals(88, mine(ForgeRegistries.ITEMS).size());
        assertEquals(81, mine(ForgeRegistries.ENTITIES).size());
        assertEquals(15, mine(ForgeRegistries.POTIONS).size());
        assertEquals(5, mine(ForgeRegistries.ENCHANTMENTS).size());
        assertEquals(162, mine(ForgeRegistries.SOUND_EVENTS).size());
        assertEquals(7, mine(ForgeRegistries.FEATURES).size());
        // Fluids and tile entities are checked as one sum, so both registries must hold no mod
        // entries.
        assertEquals(0, mine(ForgeRegistries.FLUIDS).size() + mine(ForgeRegistries.TILE_ENTITIES).size());
        int eggs = 0;
        for (Item item : mine(ForgeRegistries.ITEMS))
        {
            if (item instanceof SpawnEggItem)
            {
                eggs++;
                // func_208076_b(null) must be non-null for every spawn egg, and the failure
                // message names the item. 20 eggs are expected, and the chillager egg must return
                // the very CHILLAGER type object.
                assertNotNull(((SpawnEggItem) item).func_208076_b(null), item.getRegistryName().toString());
            }
        }
        assertEquals(20, eggs);
        assertSame(CustomEntities.CHILLAGER.get(), CustomEntities.CHILLAGER_SPAWN_EGG.get().func_208076_b(null));
    }

    /**
     * Returns null when the biome does not list the type under that classification. A second match
     * fails the test, so a duplicate entry in one biome is reported instead of one being picked
     * silently.
     */
    private static Biome.SpawnListEntry spawnEntry(Biome biome, EntityClassification group, EntityType<?> type)
    {
        Biome.SpawnListEntry found = null;
        for (Biome.SpawnListEntry entry : biome.func_76747_a(group))
        {
            if (entry.entityType == type)
            {
                assertNull(found, "listed twice in " + biome);
                found = entry;
            }
        }
        return found;
    }

    private static void assertSpawns(int weight, int min, int max, Biome.SpawnListEntry entry)
    {
        // The entry is compared as "weight/min-max", for example "20/2-5".
        assertEquals(weight + "/" + min + "-" + max, entry.itemWeight + "/" + entry.minGroupCount + "-" + entry.maxGroupCount);
    }

    @Test
    public void naturalSpawnListsFollowSetup()
    {
        Game.started();
        // One mob can have different group sizes in different biomes (MORE_ENDERMAN is 2-5 in
        // field_76778_j and 4-4 in field_76779_k). WOOLY_CREEPER must sit under CREATURE, not
        // MONSTER, in the same biome.
        assertSpawns(2, 1, 1, spawnEntry(Biomes.field_76774_n, EntityClassification.MONSTER, CustomEntities.CHILLAGER.get()));
        assertNull(spawnEntry(Biomes.field_76769_d, EntityClassification.MONSTER, CustomEntities.CHILLAGER.get()));
        assertSpawns(20, 2, 5, spawnEntry(Biomes.field_76778_j, EntityClassification.MONSTER, CustomEntities.MORE_ENDERMAN.get()));
        assertSpawns(20, 4, 4, spawnEntry(Biomes.field_76779_k, EntityClassification.MONSTER, CustomEntities.MORE_ENDERMAN.get()));
        assertSpawns(10, 1, 1, spawnEntry(Biomes.field_76779_k, EntityClassification.MONSTER, CustomEntities.CORRUPTED_ENDERMAN.get()));
        assertSpawns(1, 1, 3, spawnEntry(Biomes.field_76772_c, EntityClassification.CREATURE, CustomEntities.WOOLY_CREEPER.get()));
        assertNull(spawnEntry(Biomes.field_76772_c, EntityClassification.MONSTER, CustomEntities.WOOLY_CREEPER.get()));
        assertNull(spawnEntry(Biomes.field_76778_j, EntityClassification.MONSTER, CustomEntities.CAVE_ZOMBIE.get()));
    }

    @Test
    public void structuresWiredIntoBiomes()
    {
        Game.started();
        List<Biome> biomes = new ArrayList<>();
        ForgeRegistries.BIOMES.forEach(biomes::add);
        // Requiring more than 40 biomes keeps the loop below from passing on an almost empty biome
        // list.
        assertTrue(biomes.size() > 40);
        List<Structure<?>> structures = new ArrayList<>();
        // Order matters here, because assertEquals compares this list element by element with each
        // biome's features. The indices 1, 3, 4 and 5 used below select REDSTONE_ARENA,
        // MONSTER_STATUE, AIR_SHIP and STARTING_PLINTH.
        for (RegistryObject<? extends Structure<?>> structure : Arrays.asList(CustomStructures.WRAITH_LAIR, CustomStructures.REDSTONE_ARENA,
            CustomStructures.ICY_OUTPOST, CustomStructures.MONSTER_STATUE, CustomStructures.AIR_SHIP, CustomStructures.STARTING_PLINTH))
        {
            structures.add(structure.get());
        }
        List<Biome> noLand = Arrays.asList(Biomes.field_76778_j, Biomes.field_201939_S, Biomes.field_201938_R, Biomes.field_201937_Q,
            Biomes.field_201936_P, Biomes.field_76779_k);
        List<Biome> icy = Arrays.asList(Biomes.field_76774_n, Biomes.field_76772_c, Biomes.field_76769_d, Biomes.field_150588_X);
        for (Biome biome : biomes)
        {
            List<Structure<?>> features = new ArrayList<>();
            // Every biome must list all six structures as surface features, even where
            // func_201858_a says the structure may not start there.
            for (ConfiguredFeature<?, ?> feature : biome.getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES))
            {
                features.add((Structure<?>) feature.field_222737_a);
            }
            assertEquals(structures, features, biome.toString());
            // The expected pattern is: WRAITH_LAIR only in field_76774_n, ICY_OUTPOST only in the
            // four icy biomes, the four land-only structures everywhere except the six noLand
            // biomes, and JUNGLE_TEMPLE in none.
            assertEquals(biome == Biomes.field_76774_n, biome.func_201858_a(CustomStructures.WRAITH_LAIR.get()), biome.toString());
            assertEquals(icy.contains(biome), biome.func_201858_a(CustomStructures.ICY_OUTPOST.get()), biome.toString());
            for (Structure<?> landOnly : Arrays.asList(structures.get(1), structures.get(3), structures.get(4), structures.get(5)))
            {
                assertEquals(!noLand.contains(biome), biome.func_201858_a(landOnly), biome + " " + landOnly.getRegistryName());
            }
            assertFalse(biome.func_201858_a(CustomStructures.JUNGLE_TEMPLE.get()), biome.toString());
        }
        // pieces and types are parallel arrays. A name without a namespace resolves under
        // "minecraft", and the lookup must return the exact object held in CustomStructures.
        String[] pieces = { "wraith_lair", "redstone_arena", "icy_outpost", "monster_statue", "air_ship", "starting_plinth", "jungle_temple" };
        Object[] types = { CustomStructures.WRAITH_LAIR_PIECE, CustomStructures.REDSTONE_ARENA_PIECE, CustomStructures.ICY_OUTPOST_PIECE,
            CustomStructures.MONSTER_STATUE_PIECE, CustomStructures.AIR_SHIP_PIECE, CustomStructures.STARTING_PLINTH_PIECE, CustomStructures.JUNGLE_TEMPLE_PIECE };
        for (int i = 0; i < pieces.length; i++)
        {
            assertSame(types[i], Registry.field_218362_C.func_82594_a(new ResourceLocation(pieces[i])), pieces[i]);
        }
    }

    @Test
    public void seasonalLeavesCatchFire()
    {
        Game.started();
        FireBlock fire = (FireBlock) Blocks.field_150480_ab;
        // Each row holds the block, its expected getEncouragement and its expected
        // getFlammability. Spring, autumn and winter leaves use 30/60, 50/70 and 75/95.
        Object[][] rates = { { CustomBlocks.SPRING_OAK_LEAVES, 30, 60 }, { CustomBlocks.SPRING_BIRCH_LEAVES, 30, 60 },
            { CustomBlocks.AUTUMN_OAK_LEAVES, 50, 70 }, { CustomBlocks.AUTUMN_BIRCH_LEAVES, 50, 70 }, { CustomBlocks.AUTUMN_DARK_OAK_LEAVES, 50, 70 },
            { CustomBlocks.WINTER_OAK_LEAVES, 75, 95 }, { CustomBlocks.WINTER_BIRCH_LEAVES, 75, 95 }, { CustomBlocks.WINTER_DARK_OAK_LEAVES, 75, 95 },
            { CustomBlocks.WINTER_ACACIA_LEAVES, 75, 95 } };
        for (Object[] rate : rates)
        {
            @SuppressWarnings("unchecked")
            Block leaves = ((RegistryObject<Block>) rate[0]).get();
            assertEquals(rate[1] + "/" + rate[2], fire.getEncouragement(leaves) + "/" + fire.getFlammability(leaves), leaves.getRegistryName().toString());
        }
    }

    @Test
    public void worldSavedDataWrittenAndReadBack()
    {
        // The saved compound must hold a minecraftmore entry containing MyCompound, whose MyData
        // reads 0, and wraithlair, which is present but false.
        CompoundNBT saved = StandInLauncher.save(Game.started());
        CompoundNBT mine = saved.func_74775_l("minecraftmore");
        assertEquals(0, mine.func_74775_l("MyCompound").func_74762_e("MyData"));
        assertTrue(mine.func_74764_b("MyCompound") && mine.func_74764_b("wraithlair") && !mine.func_74767_n("wraithlair"));

        // WorldEvent.Load is posted on the Forge bus by hand after the load call, and only after
        // that is MyData expected in the data of forWorld(reloaded).
        ServerWorld reloaded = Game.world();
        reloaded.func_217481_x().load(saved);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(reloaded));
        assertTrue(MinecraftMoreWorldSavedData.forWorld(reloaded).data.func_74764_b("MyData"));
    }

    @Test
    public void clientSetupBuildsEveryRendererAndCutoutLayers()
    {
        // Every mod entity type needs a renderer. The total must equal the 81 mod types plus 32
        // more, so any added or missing renderer changes it.
        Map<EntityType<?>, ?> renderers = StandInLauncher.renderers();
        for (EntityType<?> type : mine(ForgeRegistries.ENTITIES))
        {
            assertTrue(renderers.containsKey(type), "no renderer for " + type.getRegistryName());
        }
        assertEquals(81 + 32, renderers.size());
        // The failures are compared against an empty list so that any failure messages show in the
        // assertion output.
        assertEquals(new ArrayList<String>(), StandInLauncher.rendererFailures());
        for (RegistryObject<Block> block : Arrays.asList(CustomBlocks.WRAITH_FIRE, CustomBlocks.SPRING_OAK_LEAVES, CustomBlocks.SPRING_BIRCH_LEAVES,
            CustomBlocks.AUTUMN_OAK_LEAVES, CustomBlocks.AUTUMN_BIRCH_LEAVES, CustomBlocks.AUTUMN_DARK_OAK_LEAVES, CustomBlocks.WINTER_OAK_LEAVES,
            CustomBlocks.WINTER_BIRCH_LEAVES, CustomBlocks.WINTER_DARK_OAK_LEAVES, CustomBlocks.WINTER_ACACIA_LEAVES))
        {
            assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(block.get()), block.get().getRegistryName().toString());
        }
    }



    @Test
    public void effectsChangeAttributesWhileActive()
    {
        ServerWorld world = Game.world();
        ZombieEntity zombie = Game.spawn(world, EntityType.field_200725_aD, 0, 64, 0);
        double speed = zombie.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        // GUNKED lasts 3 ticks and ENCHANTED lasts 100. While both run, field_111263_d reads 0.0
        // and max health is 20.0 * 1.6 = 32. After 3 ticks GUNKED is gone and the value returns to
        // the speed read before, while max health stays 32 because ENCHANTED is still active.
        zombie.func_195064_c(new EffectInstance(CustomEffects.GUNKED.get(), 3));
        zombie.func_195064_c(new EffectInstance(CustomEffects.ENCHANTED.get(), 100));
        assertEquals(0.0D, zombie.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
        assertEquals(20.0F * 1.6F, zombie.func_110138_aP(), 1e-4);
        Game.tick(world, 3);
        assertNull(zombie.func_70660_b(CustomEffects.GUNKED.get()));
        assertEquals(speed, zombie.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
        assertEquals(32.0F, zombie.func_110138_aP(), 1e-4);
    }

    @Test
    public void effectsKeepTheirModifiersWhenAnotherOneEnds()
    {
        ServerWorld world = Game.world();
        IAttribute[] attributes = {SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111264_e, SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_188790_f};
        // Every ordered pair of distinct mod effects is tried; the 15 registered effects give 15 *
        // 14 = 210 pairs. For each pair, the four attribute values with only the kept effect
        // active are recorded, then the other effect is added and removed. All four values must
        // match the record, so ending one effect may not change what the kept effect set.
        for (Effect kept : mine(ForgeRegistries.POTIONS))
        {
            for (Effect ended : mine(ForgeRegistries.POTIONS))
            {
                if (ended == kept)
                {
                    continue;
                }
                // Each pair gets its own player from Game.player, so effects from earlier pairs
                // are kept out of the recorded values.
                ServerPlayerEntity player = Game.player(world, 0, 64, 0);
                player.func_195064_c(new EffectInstance(kept, 100));
                double[] values = Arrays.stream(attributes).mapToDouble(attribute -> player.func_110148_a(attribute).func_111126_e()).toArray();
                player.func_195064_c(new EffectInstance(ended, 100));
                player.func_195063_d(ended);
                for (int i = 0; i < attributes.length; i++)
                {
                    assertEquals(values[i], player.func_110148_a(attributes[i]).func_111126_e(), 1e-9, kept.getRegistryName() + " after " + ended.getRegistryName());
                }
            }
        }
    }
}
