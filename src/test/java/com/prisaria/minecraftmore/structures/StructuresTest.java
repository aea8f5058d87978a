/*
 * Checks the mod's structures. A structure is started in a Game world at chunk coordinates, and
 * laid turns each piece's written NBT into "template rotation x y z" so layouts can be compared as
 * strings. Marker tests first place the marker and chest blocks with chest, then call
 * func_186175_a on a piece with a marker name and position. loot then reads the chest's private
 * lootTable field by reflection. The last two tests check where structures may start on a bare
 * ChunkGenerator, and that each piece type reads back from its own NBT and can still be placed.
 */
package com.prisaria.minecraftmore.structures;

import static org.junit.jupiter.api.Assertions.*;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.bosses.RedstoneGargoyleEntity;
import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.prisaria.minecraftmore.entities.misc.MobGeneratorEntity;
import com.prisaria.minecraftmore.init.CustomStructures;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.DyeColor;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootTables;
import org.junit.jupiter.api.Test;

class StructuresTest
{
    /**
     * The box spans x and z from -4096 to 4096 and y from 0 to 255. It contains every marker
     * position used below and is passed as the bounds wherever a marker is meant to run.
     */
    static final MutableBoundingBox BOX = new MutableBoundingBox(-4096, 0, -4096, 4096, 255, 4096);

    static String laid(StructurePiece piece)
    {
        // Template and Rot are read as strings and TPX, TPY and TPZ as ints, giving for example
        // "minecraftmore:air_ship/air_ship CLOCKWISE_180 7 104 7".
        CompoundNBT nbt = piece.write();
        return nbt.func_74779_i("Template") + " " + nbt.func_74779_i("Rot") + " " + nbt.func_74762_e("TPX") + " " + nbt.func_74762_e("TPY") + " " + nbt.func_74762_e("TPZ");
    }

    static List<String> laid(List<StructurePiece> pieces)
    {
        List<String> all = new ArrayList<>();
        pieces.forEach(piece -> all.add(laid(piece)));
        return all;
    }

    // what the template holds at a chest marker: the marker's block, and the chest `below` it
    static BlockPos chest(ServerWorld world, BlockPos marker, int below)
    {
        world.func_180501_a(marker, Blocks.field_150340_R.func_176223_P(), 2);
        world.func_180501_a(marker.func_177979_c(below), Blocks.field_150486_ae.func_176223_P(), 2);
        return marker.func_177979_c(below);
    }

    static Object loot(ServerWorld world, BlockPos pos) throws Exception
    {
        // lootTable is private in LockableLootTileEntity, so it is made accessible before reading.
        // The redstone arena test expects null here when its marker did nothing.
        Field table = LockableLootTileEntity.class.getDeclaredField("lootTable");
        table.setAccessible(true);
        return table.get(world.func_175625_s(pos));
    }

    static Block block(ServerWorld world, BlockPos pos)
    {
        return world.func_180495_p(pos).func_177230_c();
    }

    /**
     * The test fails unless exactly one entity of the type exists, so a marker that spawned a
     * second entity is caught too.
     */
    static <T extends Entity> T only(ServerWorld world, Class<T> type)
    {
        List<T> found = world.func_217357_a(type, null);
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    void icyOutpostLaysOutAndRunsItsMarkers() throws Exception
    {
        ServerWorld world = Game.world(DimensionType.field_223227_a_, Biomes.field_76774_n);
        // Chunk 2, 1 puts the pieces at x 2 * 16 + 7 = 39 and z 1 * 16 + 7 = 23. The ground piece
        // sits 4 blocks lower, at y 60, with the same rotation.
        List<StructurePiece> pieces = world.startStructure(CustomStructures.ICY_OUTPOST.get(), 2, 1);
        assertEquals(2, pieces.size());
        assertEquals("minecraftmore:icy_outpost/icy_outpost CLOCKWISE_90 39 64 23", laid(pieces.get(0)));
        assertEquals("minecraftmore:icy_outpost/icy_outpost_ground CLOCKWISE_90 39 60 23", laid(pieces.get(1)));
        IcyOutpostPieces.Piece outpost = (IcyOutpostPieces.Piece) pieces.get(0);
        // another outpost starts before this one's markers run
        world.startStructure(CustomStructures.ICY_OUTPOST.get(), 0, 0);
        BlockPos marker = new BlockPos(40, 66, 24);
        BlockPos chest = chest(world, marker, 1);
        outpost.func_186175_a("Chest A", marker, world, new Random(0), BOX);
        assertEquals(new ResourceLocation("minecraftmore:chests/icy_outpost"), loot(world, chest));
        assertSame(Blocks.field_150350_a, block(world, marker));
        // The Key marker spawns one key golem centred on its block (x 36.5) and leaves
        // field_150433_aE at the marker. The golem and the generator below both come out LIME.
        outpost.func_186175_a("Key", new BlockPos(36, 65, 20), world, new Random(0), BOX);
        KeyGolemEntity key = only(world, KeyGolemEntity.class);
        assertEquals(DyeColor.LIME, key.getKeyColour());
        assertEquals(36.5, key.func_226277_ct_());
        assertSame(Blocks.field_150433_aE, block(world, new BlockPos(36, 65, 20)));
        outpost.func_186175_a("Generator", new BlockPos(42, 65, 20), world, new Random(0), BOX);
        MobGeneratorEntity generator = only(world, MobGeneratorEntity.class);
        assertEquals(DyeColor.LIME, generator.getColour());
        assertEquals(1, generator.getVariant());
        // At chunk 0, 0 the expected template is the faceless variant, rotated CLOCKWISE_180.
        assertEquals("minecraftmore:icy_outpost/icy_outpost_faceless CLOCKWISE_180 7 64 7", laid(world.startStructure(CustomStructures.ICY_OUTPOST.get(), 0, 0).get(0)));
    }

    @Test
    void jungleTempleLaysOutItsRoomsAndKeyGolems()
    {
        ServerWorld world = Game.world(DimensionType.field_223227_a_, Biomes.field_76782_w);
        // 55 pieces are expected. The first is a corner at 7, 63, 7, and the centre piece sits 25
        // blocks lower, at y 38.
        List<StructurePiece> pieces = world.startStructure(CustomStructures.JUNGLE_TEMPLE.get(), 0, 0);
        List<String> all = laid(pieces);
        assertEquals(55, all.size());
        assertEquals("minecraftmore:jungle_temple/jungle_temple_corner_south_east NONE 7 63 7", all.get(0));
        assertTrue(all.contains("minecraftmore:jungle_temple/jungle_temple_centre NONE 55 38 55"));
        assertTrue(all.contains("minecraftmore:jungle_temple/jungle_temple_green_key_room NONE 39 63 23"));
        assertTrue(all.contains("minecraftmore:jungle_temple/jungle_temple_black_key_room NONE 87 63 55"));
        assertTrue(all.contains("minecraftmore:jungle_temple/jungle_temple_bridge NONE 119 54 39"));
        JungleTemplePieces.Piece piece = (JungleTemplePieces.Piece) pieces.get(0);
        // Each key marker lies one block in from its room's origin (40, 64, 24 against 39, 63, 23,
        // and 88, 64, 56 against 87, 63, 55). The colour checks expect the golems in the order
        // their markers ran.
        piece.func_186175_a("Green Key", new BlockPos(40, 64, 24), world, new Random(0), BOX);
        piece.func_186175_a("Black Key", new BlockPos(88, 64, 56), world, new Random(0), BOX);
        List<KeyGolemEntity> keys = world.func_217357_a(KeyGolemEntity.class, null);
        assertEquals(DyeColor.GREEN, keys.get(0).getKeyColour());
        assertEquals(DyeColor.BLACK, keys.get(1).getKeyColour());
        assertSame(Blocks.field_196731_fL, block(world, new BlockPos(40, 64, 24)));
    }

    @Test
    void monsterStatueStandsOnItsPlinthWithADungeonChest() throws Exception
    {
        ServerWorld world = Game.world();
        // At chunk 0, 2 the plinth is 7 blocks below the statue at the same x and z. At chunk 3, 1
        // the creeper plinth is also shifted by +1 x and -1 z.
        List<String> heart = laid(world.startStructure(CustomStructures.MONSTER_STATUE.get(), 0, 2));
        assertEquals("minecraftmore:monster_statues/heart_of_ender_awakening_statue CLOCKWISE_180 7 64 39", heart.get(0));
        assertEquals("minecraftmore:monster_statues/heart_of_ender_awakening_statue_plinth CLOCKWISE_180 7 57 39", heart.get(1));
        List<StructurePiece> pieces = world.startStructure(CustomStructures.MONSTER_STATUE.get(), 3, 1);
        assertEquals("minecraftmore:monster_statues/creeper_statue CLOCKWISE_90 55 64 23", laid(pieces.get(0)));
        assertEquals("minecraftmore:monster_statues/creeper_statue_plinth CLOCKWISE_90 56 57 22", laid(pieces.get(1)));
        BlockPos marker = new BlockPos(55, 58, 23);
        ((MonsterStatuePieces.Piece) pieces.get(1)).func_186175_a("chest", marker, world, new Random(0), BOX);
        assertSame(Blocks.field_150486_ae, block(world, marker));
        assertEquals(LootTables.field_186422_d, loot(world, marker));
    }

    @Test
    void redstoneArenaFillsItsChestOnlyInsideThePiece() throws Exception
    {
        ServerWorld world = Game.world();
        List<StructurePiece> pieces = world.startStructure(CustomStructures.REDSTONE_ARENA.get(), 0, 0);
        assertEquals(1, pieces.size());
        assertEquals("minecraftmore:redstone_arena/redstone_arena CLOCKWISE_180 7 64 7", laid(pieces.get(0)));
        RedstoneArenaPieces.Piece arena = (RedstoneArenaPieces.Piece) pieces.get(0);
        BlockPos chest = chest(world, new BlockPos(0, 66, 0), 1);
        // The same marker, position and seed are run twice. With the narrow box, no loot is set
        // and the marker block stays. With BOX, the chest is filled and the marker is cleared.
        arena.func_186175_a("Chest", new BlockPos(0, 66, 0), world, new Random(0), new MutableBoundingBox(0, 66, 0, 9, 90, 9));
        assertNull(loot(world, chest));
        assertSame(Blocks.field_150340_R, block(world, new BlockPos(0, 66, 0)));
        arena.func_186175_a("Chest", new BlockPos(0, 66, 0), world, new Random(0), BOX);
        assertEquals(new ResourceLocation("minecraftmore:chests/redstone_arena"), loot(world, chest));
        assertSame(Blocks.field_150350_a, block(world, new BlockPos(0, 66, 0)));
    }

    @Test
    void wraithLairLaysOutItsGridsAndRunsItsMarkers() throws Exception
    {
        ServerWorld world = Game.world(DimensionType.field_223227_a_, Biomes.field_76774_n);
        List<StructurePiece> pieces = world.startStructure(CustomStructures.WRAITH_LAIR.get(), 1, 0);
        List<String> all = laid(pieces);
        // 415 pieces are expected. The \w+ in the regexes accepts any throne room or mineshaft
        // variant, so only their positions are pinned: one throne room at 73, 64, 57 and eight
        // mineshaft pieces at y 36.
        assertEquals(415, all.size());
        assertEquals("minecraftmore:wraith_lair_corridor_pool/wraith_lair_corner_east_south NONE 23 64 7", all.get(0));
        assertTrue(all.contains("minecraftmore:wraith_lair_wall_pool/wraith_lair_entrance NONE 73 64 -9"));
        assertTrue(all.contains("minecraftmore:wraith_lair_corridor_pool/wraith_lair_staircase_east NONE 29 51 7"));
        assertEquals(1, all.stream().filter(s -> s.matches(".*/wraith_lair_throne_room_\\w+ NONE 73 64 57")).count());
        assertEquals(8, all.stream().filter(s -> s.matches(".*/wraith_lair_mineshaft_\\w+ NONE -?\\d+ 36 -?\\d+")).count());
        WraithLairPieces.Piece piece = (WraithLairPieces.Piece) pieces.get(0);
        // Each row holds the marker name, how far below the marker the chest sits, and the
        // expected loot table. The graveyard chest is two blocks down, the others one. Each marker
        // uses its own x so that chests never overlap.
        Object[][] chests = {{"Library Chest", 1, LootTables.field_186426_h}, {"Graveyard Chest", 2, LootTables.field_186429_k},
            {"Catacomb Chest", 1, LootTables.field_204773_u}, {"Brewery Chest", 1, LootTables.field_215801_aj}};
        for (int i = 0; i < chests.length; i++)
        {
            BlockPos chest = chest(world, new BlockPos(i, 70, 0), (Integer) chests[i][1]);
            piece.func_186175_a((String) chests[i][0], new BlockPos(i, 70, 0), world, new Random(0), BOX);
            assertEquals(chests[i][2], loot(world, chest));
        }
        // This marker uses Random(1), unlike the Random(0) used elsewhere, and must leave
        // field_222436_lZ at the marker.
        piece.func_186175_a("Work Station", new BlockPos(0, 70, 5), world, new Random(1), BOX);
        assertSame(Blocks.field_222436_lZ, block(world, new BlockPos(0, 70, 5)));
        piece.func_186175_a("Key Golem", new BlockPos(0, 70, 9), world, new Random(0), BOX);
        assertEquals(DyeColor.WHITE, only(world, KeyGolemEntity.class).getKeyColour());
        assertSame(Blocks.field_150433_aE, block(world, new BlockPos(0, 70, 9)));
        // The gargoyle marker at 10, 64, 10 spawns the gargoyle at 50, 64, 55, not at the marker.
        // The Random from func_70681_au is then seeded with 0, so the 60 ticks that follow move it
        // away from that spot the same way on every run.
        piece.func_186175_a("Gargoyle Spawner", new BlockPos(10, 64, 10), world, new Random(0), BOX);
        RedstoneGargoyleEntity gargoyle = only(world, RedstoneGargoyleEntity.class);
        assertEquals(new BlockPos(50, 64, 55), gargoyle.func_180425_c());
        gargoyle.func_70681_au().setSeed(0);
        Game.tick(world, 60);
        assertNotEquals(new BlockPos(50, 64, 55), gargoyle.func_180425_c());
    }

    @Test
    void wraithLairDungeonGridsCloseOnTheirOwnRows()
    {
        ServerWorld world = Game.world(DimensionType.field_223227_a_, Biomes.field_76774_n);
        List<String> all = laid(world.startStructure(CustomStructures.WRAITH_LAIR.get(), 1, 0));
        // the surface grid's corner is at z 7, so the first dungeon grid closes at z 7 + 132 and the second at z 7 - 22
        assertEquals(11, all.stream().filter(s -> s.endsWith(" 51 139")).count());
        assertEquals(11, all.stream().filter(s -> s.endsWith(" 51 -15")).count());
    }

    @Test
    void airShipFloatsFortyAboveTheSurface() throws Exception
    {
        ServerWorld world = Game.world();
        List<StructurePiece> pieces = world.startStructure(CustomStructures.AIR_SHIP.get(), 0, 0);
        assertEquals(1, pieces.size());
        // The air ship sits at y 104, 40 above the y 64 used by the other surface pieces, rotated
        // CLOCKWISE_180 at chunk 0, 0.
        assertEquals("minecraftmore:air_ship/air_ship CLOCKWISE_180 7 104 7", laid(pieces.get(0)));
        BlockPos chest = chest(world, new BlockPos(5, 106, 5), 1);
        ((AirShipPieces.Piece) pieces.get(0)).func_186175_a("Chest", new BlockPos(5, 106, 5), world, new Random(0), BOX);
        assertEquals(new ResourceLocation("minecraftmore:chests/air_ship"), loot(world, chest));
    }


    static boolean starts(Structure<?> structure, ChunkGenerator<?> generator, int chunkX, int chunkZ, Biome biome)
    {
        // A new SharedSeedRandom is made for each call, and null is passed as the first argument.
        return structure.func_225558_a_(null, generator, new SharedSeedRandom(), chunkX, chunkZ, biome);
    }

    @Test
    void structuresStartOnlyOnTheirGridInTheirBiomes()
    {
        // The generator is an anonymous subclass with no overrides, built from Game.world() and
        // 0L.
        ChunkGenerator<GenerationSettings> generator = new ChunkGenerator<GenerationSettings>(Game.world(), 0L)
        {
        };
        // Each structure has a chunk where it starts. The same chunk in a wrong biome, or a
        // neighbouring chunk in the right biome (-97 instead of -98 here, z 63 instead of 64
        // below), must not start it.
        assertTrue(starts(CustomStructures.WRAITH_LAIR.get(), generator, -98, 80, Biomes.field_76774_n));
        assertFalse(starts(CustomStructures.WRAITH_LAIR.get(), generator, -98, 80, Biomes.field_76772_c));
        assertFalse(starts(CustomStructures.WRAITH_LAIR.get(), generator, -97, 80, Biomes.field_76774_n));
        assertTrue(starts(CustomStructures.ICY_OUTPOST.get(), generator, -69, 64, Biomes.field_76769_d));
        assertFalse(starts(CustomStructures.ICY_OUTPOST.get(), generator, -69, 64, Biomes.field_76767_f));
        assertFalse(starts(CustomStructures.ICY_OUTPOST.get(), generator, -69, 63, Biomes.field_76769_d));
        Object[][] anywhere = {{CustomStructures.REDSTONE_ARENA.get(), -27, 11}, {CustomStructures.MONSTER_STATUE.get(), -95, 73},
            {CustomStructures.AIR_SHIP.get(), -58, 45}, {CustomStructures.STARTING_PLINTH.get(), -93, 37}};
        for (Object[] at : anywhere)
        {
            Structure<?> structure = (Structure<?>) at[0];
            int x = (Integer) at[1], z = (Integer) at[2];
            // The four structures in anywhere start in field_76772_c but not in field_76778_j or
            // field_201939_S, which are two of the noLand biomes in StartTest. Moving one chunk
            // along x stops the start too.
            assertTrue(starts(structure, generator, x, z, Biomes.field_76772_c), structure.func_143025_a());
            assertFalse(starts(structure, generator, x, z, Biomes.field_76778_j));
            assertFalse(starts(structure, generator, x, z, Biomes.field_201939_S));
            assertFalse(starts(structure, generator, x + 1, z, Biomes.field_76772_c));
        }
        for (Biome biome : new Biome[] {Biomes.field_76782_w, Biomes.field_76774_n, Biomes.field_76772_c})
        {
            // JUNGLE_TEMPLE does not start at 10, 103 in any of these three biomes, including
            // field_76782_w, where the jungle temple test starts it directly with startStructure.
            assertFalse(starts(CustomStructures.JUNGLE_TEMPLE.get(), generator, 10, 103, biome));
        }
    }

    @Test
    void piecesReadBackFromNbtThroughTheirRegisteredType()
    {
        ServerWorld world = Game.world();
        Object[][] structures = {{CustomStructures.ICY_OUTPOST.get(), "icy_outpost"}, {CustomStructures.JUNGLE_TEMPLE.get(), "jungle_temple"},
            {CustomStructures.MONSTER_STATUE.get(), "monster_statue"}, {CustomStructures.REDSTONE_ARENA.get(), "redstone_arena"},
            {CustomStructures.WRAITH_LAIR.get(), "wraith_lair"}, {CustomStructures.AIR_SHIP.get(), "air_ship"}, {CustomStructures.STARTING_PLINTH.get(), "starting_plinth"}};
        for (Object[] structure : structures)
        {
            // For each structure, the first piece started at chunk 3, 1 is written and loaded
            // again through the piece type registered under the bare name. The result must keep
            // the class and layout, and func_225577_a_ must return true when called with null for
            // two of its arguments.
            StructurePiece piece = world.startStructure((Structure<?>) structure[0], 3, 1).get(0);
            StructurePiece read = Registry.field_218362_C.func_82594_a(new ResourceLocation((String) structure[1])).load(new TemplateManager(), piece.write());
            assertEquals(piece.getClass(), read.getClass());
            assertEquals(laid(piece), laid(read));
            assertTrue(read.func_225577_a_(world, null, new Random(0), BOX, null));
        }
    }
}
