/*
 * Generates the layout of a walled lair as a flat list of template pieces. start lays out a 5 by 5
 * surface grid of rooms separated by corridors and crossroads. It rings that grid with wall and
 * tower pieces plus an entrance, then places a staircase at local y -13 beside two 5 by 5 dungeon
 * grids, one on each side along z. Every placement constructs a Piece, which sets up its template
 * through the TemplateManager in its constructor and saves its template name and rotation to NBT
 * so the second constructor can rebuild it. Piece's func_186175_a turns marker strings inside
 * templates into loot chests, random work stations or spawned entities.
 */
package com.prisaria.minecraftmore.structures;

import com.prisaria.minecraftmore.ai.RestlessRandomWalkingGoal;
import com.prisaria.minecraftmore.entities.bosses.RedstoneGargoyleEntity;
import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomStructures;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.DyeColor;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.storage.loot.LootTables;

public class WraithLairPieces {
    /**
     * Corner templates. start puts CORNER_ES at the local origin of the surface grid, CORNER_EN at
     * (0, 0, 110), CORNER_WN at (110, 0, 110) and CORNER_WS at (110, 0, 0). All four also appear
     * in CROSSROADS_REPLACEMENT, so any interior crossroads may turn into one of them.
     */
    private static final ResourceLocation CORNER_EN = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_corner_east_north");
    private static final ResourceLocation CORNER_ES = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_corner_east_south");
    private static final ResourceLocation CORNER_WN = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_corner_west_north");
    private static final ResourceLocation CORNER_WS = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_corner_west_south");

    /**
     * The T-junction templates are referenced only through CROSSROADS_REPLACEMENT, where each has
     * a one in sixteen chance of replacing a given interior crossroads.
     */
    private static final ResourceLocation T_JUNCTION_SOUTH = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_t_junction_south");
    private static final ResourceLocation T_JUNCTION_NORTH = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_t_junction_north");
    private static final ResourceLocation T_JUNCTION_EAST = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_t_junction_east");
    private static final ResourceLocation T_JUNCTION_WEST = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_t_junction_west");

    /**
     * Dungeon room templates, one per facing. start reads them through the DUNGEON_ROOMS_* tables,
     * but it tests for the four MINESHAFT constants with ==. A mineshaft entry in those tables
     * must therefore be one of these exact objects, because an equal ResourceLocation built
     * elsewhere would not be placed at the lower height.
     */
    private static final ResourceLocation VAULT_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_vault_south");
    private static final ResourceLocation VAULT_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_vault_north");
    private static final ResourceLocation VAULT_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_vault_west");
    private static final ResourceLocation VAULT_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_vault_east");
    private static final ResourceLocation KITCHEN_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_kitchen_south");
    private static final ResourceLocation KITCHEN_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_kitchen_north");
    private static final ResourceLocation KITCHEN_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_kitchen_west");
    private static final ResourceLocation KITCHEN_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_kitchen_east");
    private static final ResourceLocation BREWERY_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_brewery_south");
    private static final ResourceLocation BREWERY_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_brewery_north");
    private static final ResourceLocation BREWERY_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_brewery_west");
    private static final ResourceLocation BREWERY_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_brewery_east");
    private static final ResourceLocation CATACOMB_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_catacomb_south");
    private static final ResourceLocation CATACOMB_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_catacomb_north");
    private static final ResourceLocation CATACOMB_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_catacomb_west");
    private static final ResourceLocation CATACOMB_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_catacomb_east");
    private static final ResourceLocation JAIL_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_jail_south");
    private static final ResourceLocation JAIL_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_jail_north");
    private static final ResourceLocation JAIL_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_jail_west");
    private static final ResourceLocation JAIL_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_jail_east");
    private static final ResourceLocation MINESHAFT_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_mineshaft_south");
    private static final ResourceLocation MINESHAFT_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_mineshaft_north");
    private static final ResourceLocation MINESHAFT_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_mineshaft_west");
    private static final ResourceLocation MINESHAFT_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_mineshaft_east");

    /**
     * Corridor pieces for the two dungeon grids, following the surface scheme: crossroads sit on
     * the 22-block lattice, _TWO_DOORS fills the gap between crossroads along x and _TWO_DOORS_ROT
     * the gap along z. STAIRCASE_E is placed at local (6, -13, 0), next to the dungeon T-junction.
     */
    private static final ResourceLocation DUNGEON_CORNER_EN = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_dungeon_corner_north_east");
    private static final ResourceLocation DUNGEON_CORNER_ES = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_dungeon_corner_south_east");
    private static final ResourceLocation DUNGEON_CORNER_WN = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_dungeon_corner_north_west");
    private static final ResourceLocation DUNGEON_CORNER_WS = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_dungeon_corner_south_west");
    private static final ResourceLocation DUNGEON_T_JUNCTION_SOUTH = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_dungeon_t_junction_south");
    private static final ResourceLocation DUNGEON_T_JUNCTION_NORTH = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_dungeon_t_junction_north");
    private static final ResourceLocation DUNGEON_T_JUNCTION_EAST = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_dungeon_t_junction_east");
    private static final ResourceLocation DUNGEON_T_JUNCTION_WEST = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_dungeon_t_junction_west");
    private static final ResourceLocation DUNGEON_CORRIDOR_TWO_DOORS = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_dungeon_corridor_two_doors");
    private static final ResourceLocation DUNGEON_CORRIDOR_TWO_DOORS_ROT = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_dungeon_corridor_two_doors_rot");
    private static final ResourceLocation DUNGEON_CROSSROADS = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_dungeon_crossroads");
    private static final ResourceLocation STAIRCASE_S = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_staircase_south");
    private static final ResourceLocation STAIRCASE_N = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_staircase_north");
    private static final ResourceLocation STAIRCASE_E = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_staircase_east");
    private static final ResourceLocation STAIRCASE_W = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_staircase_west");

    /**
     * Surface corridor pieces. In start, CORRIDOR_TWO_DOORS sits at x + 6 between two crossroads
     * along a row, and CORRIDOR_TWO_DOORS_ROT sits at z + 6 between two crossroads along a column.
     * CROSSROADS fills lattice points that are not given a corner or a replacement.
     */
    private static final ResourceLocation CORRIDOR = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_corridor");
    private static final ResourceLocation CORRIDOR_ONE_DOOR = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_corridor_one_door");
    private static final ResourceLocation CORRIDOR_DEAD_END = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_corridor_dead_end");
    private static final ResourceLocation CORRIDOR_TWO_DOORS = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_corridor_two_doors");
    private static final ResourceLocation CORRIDOR_TWO_DOORS_ROT = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_corridor_two_doors_rot");
    private static final ResourceLocation CROSSROADS = new ResourceLocation("minecraftmore", "wraith_lair_corridor_pool/wraith_lair_crossroads");

    /**
     * Surface room templates. The throne room appears only in the centre cell, and that cell's
     * rotrand value picks its facing; the other rooms are reached through the ROOMS_* tables.
     * COURTYARD and COURTYARD_KEY have no facing variants, so the same template sits at the same
     * index in all four tables and only rot orients it.
     */
    private static final ResourceLocation THRONE_ROOM_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_throne_room_south");
    private static final ResourceLocation THRONE_ROOM_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_throne_room_north");
    private static final ResourceLocation THRONE_ROOM_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_throne_room_west");
    private static final ResourceLocation THRONE_ROOM_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_throne_room_east");
    private static final ResourceLocation FORGE_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_forge_south");
    private static final ResourceLocation FORGE_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_forge_north");
    private static final ResourceLocation FORGE_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_forge_west");
    private static final ResourceLocation FORGE_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_forge_east");
    private static final ResourceLocation ARMOURY_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_armoury_south");
    private static final ResourceLocation ARMOURY_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_armoury_north");
    private static final ResourceLocation ARMOURY_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_armoury_west");
    private static final ResourceLocation ARMOURY_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_armoury_east");
    private static final ResourceLocation BEDROOM_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_bedroom_south");
    private static final ResourceLocation BEDROOM_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_bedroom_north");
    private static final ResourceLocation BEDROOM_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_bedroom_west");
    private static final ResourceLocation BEDROOM_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_bedroom_east");
    private static final ResourceLocation COURTYARD = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_courtyard");
    private static final ResourceLocation COURTYARD_KEY = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_courtyard_key");
    private static final ResourceLocation DINING_CHAMBER_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_dining_chamber_south");
    private static final ResourceLocation DINING_CHAMBER_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_dining_chamber_north");
    private static final ResourceLocation DINING_CHAMBER_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_dining_chamber_west");
    private static final ResourceLocation DINING_CHAMBER_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_dining_chamber_east");
    private static final ResourceLocation GRAVEYARD_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_graveyard_south");
    private static final ResourceLocation GRAVEYARD_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_graveyard_north");
    private static final ResourceLocation GRAVEYARD_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_graveyard_west");
    private static final ResourceLocation GRAVEYARD_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_graveyard_east");
    private static final ResourceLocation LIBRARY_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_library_south");
    private static final ResourceLocation LIBRARY_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_library_north");
    private static final ResourceLocation LIBRARY_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_library_west");
    private static final ResourceLocation LIBRARY_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_library_east");
    private static final ResourceLocation LOOKOUT_TOWER_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_lookout_tower_south");
    private static final ResourceLocation LOOKOUT_TOWER_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_lookout_tower_north");
    private static final ResourceLocation LOOKOUT_TOWER_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_lookout_tower_west");
    private static final ResourceLocation LOOKOUT_TOWER_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_lookout_tower_east");
    private static final ResourceLocation TRAINING_GROUND_S = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_training_ground_south");
    private static final ResourceLocation TRAINING_GROUND_N = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_training_ground_north");
    private static final ResourceLocation TRAINING_GROUND_W = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_training_ground_west");
    private static final ResourceLocation TRAINING_GROUND_E = new ResourceLocation("minecraftmore", "wraith_lair_room_pool/wraith_lair_training_ground_east");

    /**
     * Outer ring pieces. WALL_TOWER goes on lattice positions just outside the grid, and the four
     * directional walls go between the towers. A single ENTRANCE is placed at local (50, 0, -16),
     * beyond the wall row at z -4 and the tower row at z -6.
     */
    private static final ResourceLocation ENTRANCE = new ResourceLocation("minecraftmore", "wraith_lair_wall_pool/wraith_lair_entrance");
    private static final ResourceLocation WALL_TOWER = new ResourceLocation("minecraftmore", "wraith_lair_wall_pool/wraith_lair_wall_tower");
    private static final ResourceLocation WALL_S = new ResourceLocation("minecraftmore", "wraith_lair_wall_pool/wraith_lair_wall_south");
    private static final ResourceLocation WALL_N = new ResourceLocation("minecraftmore", "wraith_lair_wall_pool/wraith_lair_wall_north");
    private static final ResourceLocation WALL_W = new ResourceLocation("minecraftmore", "wraith_lair_wall_pool/wraith_lair_wall_west");
    private static final ResourceLocation WALL_E = new ResourceLocation("minecraftmore", "wraith_lair_wall_pool/wraith_lair_wall_east");

    /**
     * Weighted table of surface rooms for one facing, with 25 entries to match the 25 grid cells.
     * start indexes it through roomselect, a shuffled permutation of 0 to 24, so each entry is
     * used at most once per grid and duplicated entries act as counts. A grid gets up to three
     * forges, armouries, bedrooms and graveyards, two libraries, four lookout towers, four
     * training grounds, and one each of courtyard, key courtyard and dining chamber. The entry at
     * roomselect[12] is passed over for the throne room, so one random entry is dropped each time.
     */
    private static final ResourceLocation[] ROOMS_SOUTH = new ResourceLocation[]{
            FORGE_S, FORGE_S, FORGE_S,
            ARMOURY_S, ARMOURY_S, ARMOURY_S,
            BEDROOM_S, BEDROOM_S, BEDROOM_S,
            COURTYARD, COURTYARD_KEY, DINING_CHAMBER_S,
            GRAVEYARD_S, GRAVEYARD_S, GRAVEYARD_S,
            LIBRARY_S, LIBRARY_S,
            LOOKOUT_TOWER_S, LOOKOUT_TOWER_S, LOOKOUT_TOWER_S, LOOKOUT_TOWER_S,
            TRAINING_GROUND_S, TRAINING_GROUND_S, TRAINING_GROUND_S, TRAINING_GROUND_S
    };
    /**
     * ROOMS_NORTH, ROOMS_WEST and ROOMS_EAST must keep the same length and order as ROOMS_SOUTH. A
     * single roomselect index picks the room kind, and rotrand only chooses which table it is read
     * from. If the order differed, the room kind would change with the facing, and any table
     * shorter than 25 entries would throw ArrayIndexOutOfBoundsException.
     */
    private static final ResourceLocation[] ROOMS_NORTH = new ResourceLocation[]{
            FORGE_N, FORGE_N, FORGE_N,
            ARMOURY_N, ARMOURY_N, ARMOURY_N,
            BEDROOM_N, BEDROOM_N, BEDROOM_N,
            COURTYARD, COURTYARD_KEY, DINING_CHAMBER_N,
            GRAVEYARD_N, GRAVEYARD_N, GRAVEYARD_N,
            LIBRARY_N, LIBRARY_N,
            LOOKOUT_TOWER_N, LOOKOUT_TOWER_N, LOOKOUT_TOWER_N, LOOKOUT_TOWER_N,
            TRAINING_GROUND_N, TRAINING_GROUND_N, TRAINING_GROUND_N, TRAINING_GROUND_N
    };
    private static final ResourceLocation[] ROOMS_WEST = new ResourceLocation[]{
            FORGE_W, FORGE_W, FORGE_W,
            ARMOURY_W, ARMOURY_W, ARMOURY_W,
            BEDROOM_W, BEDROOM_W, BEDROOM_W,
            COURTYARD, COURTYARD_KEY, DINING_CHAMBER_W,
            GRAVEYARD_W, GRAVEYARD_W, GRAVEYARD_W,
            LIBRARY_W, LIBRARY_W,
            LOOKOUT_TOWER_W, LOOKOUT_TOWER_W, LOOKOUT_TOWER_W, LOOKOUT_TOWER_W,
            TRAINING_GROUND_W, TRAINING_GROUND_W, TRAINING_GROUND_W, TRAINING_GROUND_W
    };
    private static final ResourceLocation[] ROOMS_EAST = new ResourceLocation[]{
            FORGE_E, FORGE_E, FORGE_E,
            ARMOURY_E, ARMOURY_E, ARMOURY_E,
            BEDROOM_E, BEDROOM_E, BEDROOM_E,
            COURTYARD, COURTYARD_KEY, DINING_CHAMBER_E,
            GRAVEYARD_E, GRAVEYARD_E, GRAVEYARD_E,
            LIBRARY_E, LIBRARY_E,
            LOOKOUT_TOWER_E, LOOKOUT_TOWER_E, LOOKOUT_TOWER_E, LOOKOUT_TOWER_E,
            TRAINING_GROUND_E, TRAINING_GROUND_E, TRAINING_GROUND_E, TRAINING_GROUND_E
    };
    /**
     * Dungeon room table for one facing, again 25 entries in an order shared by all four
     * DUNGEON_ROOMS_* tables. The dungeon grids have no throne cell, so all 25 indices are used.
     * Each dungeon level therefore holds exactly one vault, six kitchens, six jails, six
     * breweries, four mineshafts and two catacombs; only their positions and facings are random.
     */
    private static final ResourceLocation[] DUNGEON_ROOMS_SOUTH = new ResourceLocation[]{
            VAULT_S,
            KITCHEN_S, KITCHEN_S, KITCHEN_S, KITCHEN_S, KITCHEN_S, KITCHEN_S,
            JAIL_S, JAIL_S, JAIL_S, JAIL_S, JAIL_S, JAIL_S,
            BREWERY_S, BREWERY_S, BREWERY_S, BREWERY_S, BREWERY_S, BREWERY_S,
            MINESHAFT_S, MINESHAFT_S, MINESHAFT_S, MINESHAFT_S,
            CATACOMB_S, CATACOMB_S
    };
    private static final ResourceLocation[] DUNGEON_ROOMS_NORTH = new ResourceLocation[]{
            VAULT_N,
            KITCHEN_N, KITCHEN_N, KITCHEN_N, KITCHEN_N, KITCHEN_N, KITCHEN_N,
            JAIL_N, JAIL_N, JAIL_N, JAIL_N, JAIL_N, JAIL_N,
            BREWERY_N, BREWERY_N, BREWERY_N, BREWERY_N, BREWERY_N, BREWERY_N,
            MINESHAFT_N, MINESHAFT_N, MINESHAFT_N, MINESHAFT_N,
            CATACOMB_N, CATACOMB_N
    };
    private static final ResourceLocation[] DUNGEON_ROOMS_WEST = new ResourceLocation[]{
            VAULT_W,
            KITCHEN_W, KITCHEN_W, KITCHEN_W, KITCHEN_W, KITCHEN_W, KITCHEN_W,
            JAIL_W, JAIL_W, JAIL_W, JAIL_W, JAIL_W, JAIL_W,
            BREWERY_W, BREWERY_W, BREWERY_W, BREWERY_W, BREWERY_W, BREWERY_W,
            MINESHAFT_W, MINESHAFT_W, MINESHAFT_W, MINESHAFT_W,
            CATACOMB_W, CATACOMB_W
    };
    private static final ResourceLocation[] DUNGEON_ROOMS_EAST = new ResourceLocation[]{
            VAULT_E,
            KITCHEN_E, KITCHEN_E, KITCHEN_E, KITCHEN_E, KITCHEN_E, KITCHEN_E,
            JAIL_E, JAIL_E, JAIL_E, JAIL_E, JAIL_E, JAIL_E,
            BREWERY_E, BREWERY_E, BREWERY_E, BREWERY_E, BREWERY_E, BREWERY_E,
            MINESHAFT_E, MINESHAFT_E, MINESHAFT_E, MINESHAFT_E,
            CATACOMB_E, CATACOMB_E
    };
    /**
     * Eight alternatives for an interior crossroads. start picks one with rand.nextInt(8), so the
     * table length and that bound must change together. A replacement is used only when
     * rand.nextInt(2) returns 0, so each template here has a 1/2 × 1/8 = 1/16 chance at any one
     * crossroads.
     */
    private static final ResourceLocation[] CROSSROADS_REPLACEMENT = new ResourceLocation[]{
            CORNER_EN, CORNER_ES, CORNER_WN, CORNER_WS,
            T_JUNCTION_SOUTH, T_JUNCTION_NORTH, T_JUNCTION_EAST, T_JUNCTION_WEST
    };
    /**
     * Dungeon counterpart of CROSSROADS_REPLACEMENT. It is drawn the same way, with a one in two
     * chance followed by rand.nextInt(8), so its length is tied to that eight-entry bound.
     */
    private static final ResourceLocation[] DUNGEON_CROSSROADS_REPLACEMENT = new ResourceLocation[]{
            DUNGEON_CORNER_EN, DUNGEON_CORNER_ES, DUNGEON_CORNER_WN, DUNGEON_CORNER_WS,
            DUNGEON_T_JUNCTION_SOUTH, DUNGEON_T_JUNCTION_NORTH, DUNGEON_T_JUNCTION_EAST, DUNGEON_T_JUNCTION_WEST
    };
    /**
     * Candidate blocks for "Work Station" markers. func_186175_a indexes this array with
     * rand.nextInt(13), which matches its 13 entries, so adding or removing a block means changing
     * that bound too.
     */
    private static final Block[] WORK_STATIONS = {
            Blocks.field_222424_lM, Blocks.field_222423_lL, Blocks.field_222425_lN, Blocks.field_150382_bo, Blocks.field_222436_lZ,
            Blocks.field_222422_lK, Blocks.field_222426_lO, Blocks.field_150383_bp, Blocks.field_222428_lQ, Blocks.field_222430_lS,
            Blocks.field_222421_lJ, Blocks.field_222429_lR, Blocks.field_222427_lP
    };

    /**
     * Appends every piece of the lair to pieces and returns nothing. Every position is built the
     * same way: a local offset is passed with rot to func_190942_a, and the result is passed to
     * func_177982_a with x, pos's func_177956_o value and z. All layout numbers below are
     * therefore local offsets on a 22-block lattice. rand chooses facings and crossroads
     * replacements, while shuffleArray draws from a generator of its own.
     */
    public static void start(TemplateManager manager, BlockPos pos, Rotation rot, List<StructurePiece> pieces, Random rand) {
        // strucwid counts rows (i, along local z) and struclen counts columns (j, along local x).
        // Some offsets use them interchangeably; for example, the bottom-left corner uses 22 *
        // struclen for z. The layout therefore only lines up while the two are equal, and strucwid
        // * struclen must not exceed the 25 entries of the room tables.
        int strucwid = 5, struclen = 5;
        // Holds one facing per cell, from 0 to 3, read in cell order through roomcount: 0 selects
        // a _S table, 1 a _N table, 2 a _W table and 3 a _E table.
        int[] rotrand = new int[strucwid * struclen];
        // roomcount walks the cells in placement order and indexes both rotrand and roomselect.
        // thronedone records that the centre cell has already taken the throne room.
        int roomcount = 0, thronedone = 0;
        // roomselect starts as the identity 0 to 24 and is then shuffled. This gives each cell a
        // distinct index into the room tables, so no table entry repeats within a grid.
        int[] roomselect = new int[strucwid * struclen];
        for (int i = 0; i < strucwid * struclen; i++) roomselect[i] = i;
        shuffleArray(roomselect);
        for (int i = 0; i < strucwid * struclen; i++) rotrand[i] = rand.nextInt(4);
        // x and z are read once. The y passed to func_177982_a is read from pos at every
        // placement, so all surface pieces share pos's y and dungeon pieces differ only by their
        // local y.
        int x = pos.func_177958_n(), z = pos.func_177952_p();
        BlockPos rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
        BlockPos blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        // The first lattice point gets a fixed corner, with the first z-corridor after it at (0,
        // 0, 6). The i loop adds the rest of that left column starting from i = 1, which is why it
        // skips i = 0.
        pieces.add(new Piece(manager, CORNER_ES, blockpos, rot));
        rotationOffset = new BlockPos(0, 0, 6).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, CORRIDOR_TWO_DOORS_ROT, blockpos, rot));
        // Each row i first places the left-column crossroads and z-corridor for that row, except
        // in row 0. Then, for each column j, it places a row corridor, the crossroads to its
        // right, the room cell and the z-corridor below that crossroads.
        for (int i = 0; i < strucwid; i++) {
            if (i > 0) {
                rotationOffset = new BlockPos(0, 0, 0 + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                // Half the time an interior crossroads is swapped for a random corner or
                // T-junction. The rand calls happen in placement order, so adding a new draw
                // earlier in the method shifts every later choice made from the same generator
                // state.
                if (rand.nextInt(2) == 0) {
                    ResourceLocation replacement = CROSSROADS_REPLACEMENT[rand.nextInt(8)];
                    pieces.add(new Piece(manager, replacement, blockpos, rot));
                } else pieces.add(new Piece(manager, CROSSROADS, blockpos, rot));
                rotationOffset = new BlockPos(0, 0, 6 + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new Piece(manager, CORRIDOR_TWO_DOORS_ROT, blockpos, rot));
            }
            for (int j = 0; j < struclen; j++) {
                ResourceLocation thisroom;
                // The centre cell, i = 2 and j = 2, is cell 12 of 25. It uses rotrand[12] for the
                // throne room's facing and still advances roomcount, so roomselect[12] is never
                // read and the table entry it points to is left out of this grid.
                if (i == 2 && j == 2 && thronedone == 0) {
                    thronedone += 1;
                    switch (rotrand[roomcount]) {
                        case 0:
                            thisroom = THRONE_ROOM_S;
                            break;
                        case 1:
                            thisroom = THRONE_ROOM_N;
                            break;
                        case 2:
                            thisroom = THRONE_ROOM_W;
                            break;
                        case 3:
                            thisroom = THRONE_ROOM_E;
                            break;
                        default:
                            thisroom = THRONE_ROOM_S;
                            break;
                    }
                    roomcount += 1;
                } else {
                    // Every other cell reads its facing from rotrand and its room from the
                    // matching table at roomselect[roomcount]. It then advances roomcount, so both
                    // arrays stay aligned with the cell order i * 5 + j.
                    switch (rotrand[roomcount]) {
                        case 0:
                            thisroom = ROOMS_SOUTH[roomselect[roomcount]];
                            roomcount += 1;
                            break;
                        case 1:
                            thisroom = ROOMS_NORTH[roomselect[roomcount]];
                            roomcount += 1;
                            break;
                        case 2:
                            thisroom = ROOMS_WEST[roomselect[roomcount]];
                            roomcount += 1;
                            break;
                        case 3:
                            thisroom = ROOMS_EAST[roomselect[roomcount]];
                            roomcount += 1;
                            break;
                        default:
                            thisroom = ROOMS_SOUTH[roomselect[roomcount]];
                            break;
                    }
                }
                // Cell offsets on the 22-block lattice, for example i = 1, j = 2: the row corridor
                // goes at (50, 0, 22), the crossroads at (66, 0, 22), the room at (50, 0, 28) and
                // the z-corridor at (66, 0, 28). Rooms therefore sit 6 past a lattice point in
                // both x and z, and corridors lie on the lattice lines between them.
                rotationOffset = new BlockPos(6 + (22 * j), 0, 0 + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new Piece(manager, CORRIDOR_TWO_DOORS, blockpos, rot));
                rotationOffset = new BlockPos(22 + (22 * j), 0, 0 + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                if (rand.nextInt(2) == 0) {
                    ResourceLocation replacement = CROSSROADS_REPLACEMENT[rand.nextInt(8)];
                    pieces.add(new Piece(manager, replacement, blockpos, rot));
                } else pieces.add(new Piece(manager, CROSSROADS, blockpos, rot));
                rotationOffset = new BlockPos(6 + (22 * j), 0, 6 + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new Piece(manager, thisroom, blockpos, rot));
                rotationOffset = new BlockPos(22 + (22 * j), 0, 6 + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new Piece(manager, CORRIDOR_TWO_DOORS_ROT, blockpos, rot));
            }
        }
        // Closes the grid along its last lattice row at z = 110. Each column gets a row corridor
        // at 6 + 22j and a crossroads at 22j, except that j = 0 takes CORNER_EN instead of a
        // crossroads.
        for (int j = 0; j < struclen; j++) {
            rotationOffset = new BlockPos(6 + (22 * j), 0, 0 + (22 * strucwid)).func_190942_a(rot);
            blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
            pieces.add(new Piece(manager, CORRIDOR_TWO_DOORS, blockpos, rot));
            if (j == 0) {
                rotationOffset = new BlockPos(0, 0, 22 * struclen).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new Piece(manager, CORNER_EN, blockpos, rot));
            } else {
                rotationOffset = new BlockPos(22 * j, 0, 22 * strucwid).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                if (rand.nextInt(2) == 0) {
                    ResourceLocation replacement = CROSSROADS_REPLACEMENT[rand.nextInt(8)];
                    pieces.add(new Piece(manager, replacement, blockpos, rot));
                } else pieces.add(new Piece(manager, CROSSROADS, blockpos, rot));
            }
        }
        // The two far corners at x = 110, completing the set of corner pieces begun at the origin
        // and at (0, 0, 110).
        rotationOffset = new BlockPos(22 * struclen, 0, 22 * strucwid).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, CORNER_WN, blockpos, rot));
        rotationOffset = new BlockPos(22 * strucwid, 0, 0).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, CORNER_WS, blockpos, rot));
        // West and east wall strips, one pass per row. A WALL_TOWER goes on each lattice z at x -6
        // and at x 116 (110 + 6). A wall piece goes beside each room row at z 6 + 22i, placed at x
        // -4 on the west side and at x 116 on the east side.
        for (int i = 0; i < strucwid; i++) {
            rotationOffset = new BlockPos(-6, 0, 0 + (22 * i)).func_190942_a(rot);
            blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
            pieces.add(new Piece(manager, WALL_TOWER, blockpos, rot));
            rotationOffset = new BlockPos(-4, 0, 6 + (22 * i)).func_190942_a(rot);
            blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
            pieces.add(new Piece(manager, WALL_W, blockpos, rot));
            rotationOffset = new BlockPos((22 * struclen) + 6, 0, 0 + (22 * i)).func_190942_a(rot);
            blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
            pieces.add(new Piece(manager, WALL_TOWER, blockpos, rot));
            rotationOffset = new BlockPos((22 * struclen) + 6, 0, 6 + (22 * i)).func_190942_a(rot);
            blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
            pieces.add(new Piece(manager, WALL_E, blockpos, rot));
        }
        // Towers for the last lattice row, z = 110, which the loop above does not reach because it
        // stops at i = 4.
        rotationOffset = new BlockPos(-6, 0, 0 + (22 * strucwid)).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, WALL_TOWER, blockpos, rot));
        rotationOffset = new BlockPos((22 * struclen) + 6, 0, 22 * strucwid).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, WALL_TOWER, blockpos, rot));
        // North and south strips, one pass per column. Towers go at x 22j on z -6 and on z 116,
        // with WALL_N at (6 + 22j, 0, -4) and WALL_S at (6 + 22j, 0, 116).
        for (int j = 0; j < struclen; j++) {
            rotationOffset = new BlockPos(22 * j, 0, -6).func_190942_a(rot);
            blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
            pieces.add(new Piece(manager, WALL_TOWER, blockpos, rot));
            rotationOffset = new BlockPos(6 + (22 * j), 0, -4).func_190942_a(rot);
            blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
            pieces.add(new Piece(manager, WALL_N, blockpos, rot));
            rotationOffset = new BlockPos(22 * j, 0, 0 + (22 * strucwid) + 6).func_190942_a(rot);
            blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
            pieces.add(new Piece(manager, WALL_TOWER, blockpos, rot));
            rotationOffset = new BlockPos((22 * j) + 6, 0, (22 * strucwid) + 6).func_190942_a(rot);
            blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
            pieces.add(new Piece(manager, WALL_S, blockpos, rot));
        }
        // Towers for the last lattice column, x = 110, on both the z -6 strip and the z 116 strip.
        rotationOffset = new BlockPos(22 * struclen, 0, -6).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, WALL_TOWER, blockpos, rot));
        rotationOffset = new BlockPos(22 * struclen, 0, (22 * strucwid) + 6).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, WALL_TOWER, blockpos, rot));

        // The entrance sits at (50, 0, -16), 10 blocks beyond the tower row at z -6, with x 50
        // falling between the lattice columns at 44 and 66.
        rotationOffset = new BlockPos(50, 0, -16).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, ENTRANCE, blockpos, rot));

        // The staircase column is anchored at local x 6, z 0. stairx and stairz also position the
        // T-junction and both dungeon grids, so changing them moves the whole lower level.
        int stairx = 6, stairz = 0;
        new Random();
        rotationOffset = new BlockPos(stairx, -13, stairz).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        // STAIRCASE_E goes at (6, -13, 0), and a dungeon T-junction goes 16 further along x at
        // (22, -13, 0). From that junction one corridor runs at z 6 toward the first grid, and
        // another is added later at z -16 toward the second grid.
        pieces.add(new Piece(manager, STAIRCASE_E, blockpos, rot));
        rotationOffset = new BlockPos(stairx + 16, -13, stairz).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, DUNGEON_T_JUNCTION_WEST, blockpos, rot));
        rotationOffset = new BlockPos(stairx + 16, -13, stairz + 6).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, DUNGEON_CORRIDOR_TWO_DOORS_ROT, blockpos, rot));

        // First dungeon grid, anchored at (22, -13, 22) so that its first row starts one lattice
        // step past the T-junction. The bookkeeping arrays are rebuilt and reshuffled, so the
        // surface and the two dungeon levels each get their own room order and facings.
        int currentx, currenty = -13, currentz;
        strucwid = 5;
        struclen = 5;
        currentx = stairx + 16;
        currentz = stairz + 22;
        rotrand = new int[strucwid * struclen];
        roomcount = 0;
        thronedone = 0;
        roomselect = new int[strucwid * struclen];
        for (int i = 0; i < strucwid * struclen; i++) roomselect[i] = i;
        shuffleArray(roomselect);
        for (int i = 0; i < strucwid * struclen; i++) rotrand[i] = rand.nextInt(4);
        rotationOffset = new BlockPos(currentx, currenty, currentz).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        // Unlike the surface origin, this grid's first lattice point is a plain crossroads, and
        // its z-corridor continues at (22, -13, 28).
        pieces.add(new Piece(manager, DUNGEON_CROSSROADS, blockpos, rot));
        rotationOffset = new BlockPos(currentx, currenty, currentz + 6).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, DUNGEON_CORRIDOR_TWO_DOORS_ROT, blockpos, rot));
        for (int i = 0; i < strucwid; i++) {
            if (i>0) {
                rotationOffset = new BlockPos(currentx, currenty, currentz + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                if (rand.nextInt(2) == 0) {
                    ResourceLocation replacement = DUNGEON_CROSSROADS_REPLACEMENT[rand.nextInt(8)];
                    pieces.add(new Piece(manager, replacement, blockpos, rot));
                } else pieces.add(new Piece(manager, DUNGEON_CROSSROADS, blockpos, rot));
                rotationOffset = new BlockPos(currentx, currenty, currentz + 6 + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new Piece(manager, DUNGEON_CORRIDOR_TWO_DOORS_ROT, blockpos, rot));
            }
            for (int j = 0; j < struclen; j++) {
                ResourceLocation thisroom;
                // Dungeon cells pick rooms the same way surface cells do but with no throne
                // exception, so all 25 dungeon table entries are placed.
                switch (rotrand[roomcount]) {
                    case 0:
                        thisroom = DUNGEON_ROOMS_SOUTH[roomselect[roomcount]];
                        roomcount += 1;
                        break;
                    case 1:
                        thisroom = DUNGEON_ROOMS_NORTH[roomselect[roomcount]];
                        roomcount += 1;
                        break;
                    case 2:
                        thisroom = DUNGEON_ROOMS_WEST[roomselect[roomcount]];
                        roomcount += 1;
                        break;
                    case 3:
                        thisroom = DUNGEON_ROOMS_EAST[roomselect[roomcount]];
                        roomcount += 1;
                        break;
                    default:
                        thisroom = DUNGEON_ROOMS_SOUTH[roomselect[roomcount]];
                        break;
                }
                // With currentx 22 and currentz 22, cell i = 0, j = 0 gives a row corridor at (28,
                // -13, 22) and a crossroads at (44, -13, 22). It also gives a room at (28, -13,
                // 28), or at (28, -28, 28) for a mineshaft, and a z-corridor at (44, -13, 28).
                rotationOffset = new BlockPos(currentx + 6 + (22 * j), currenty, currentz + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new Piece(manager, DUNGEON_CORRIDOR_TWO_DOORS, blockpos, rot));
                rotationOffset = new BlockPos(currentx + 22 + (22 * j), currenty, currentz + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                if (rand.nextInt(2) == 0) {
                    ResourceLocation replacement = DUNGEON_CROSSROADS_REPLACEMENT[rand.nextInt(8)];
                    pieces.add(new Piece(manager, replacement, blockpos, rot));
                } else pieces.add(new Piece(manager, DUNGEON_CROSSROADS, blockpos, rot));
                // mineshaft rooms are placed 15 blocks lower than the other rooms
                if (thisroom == MINESHAFT_S || thisroom == MINESHAFT_N || thisroom == MINESHAFT_W || thisroom == MINESHAFT_E) {
                    rotationOffset = new BlockPos(currentx + 6 + (22 * j), currenty - 15, currentz + 6 + (22 * i)).func_190942_a(rot);
                    blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                    pieces.add(new Piece(manager, thisroom, blockpos, rot));
                } else {
                    rotationOffset = new BlockPos(currentx + 6 + (22 * j), currenty, currentz + 6 + (22 * i)).func_190942_a(rot);
                    blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                    pieces.add(new Piece(manager, thisroom, blockpos, rot));
                }
                rotationOffset = new BlockPos(currentx + 22 + (22 * j), currenty, currentz + 6 + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new Piece(manager, DUNGEON_CORRIDOR_TWO_DOORS_ROT, blockpos, rot));
            }
        }
        // Last lattice row of the first grid, at z 22 + 110 = 132. Here j = 0 keeps a plain
        // crossroads rather than a corner.
        for (int j = 0; j < struclen; j++) {
            rotationOffset = new BlockPos(currentx + 6 + (22 * j), currenty, currentz + (22 * strucwid)).func_190942_a(rot);
            blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
            pieces.add(new Piece(manager, DUNGEON_CORRIDOR_TWO_DOORS, blockpos, rot));
            if (j == 0) {
                rotationOffset = new BlockPos(currentx, currenty, currentz + 22 * struclen).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new Piece(manager, DUNGEON_CROSSROADS, blockpos, rot));
            } else {
                rotationOffset = new BlockPos(currentx + (22 * j), currenty, currentz + 22 * strucwid).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                if (rand.nextInt(2) == 0) {
                    ResourceLocation replacement = DUNGEON_CROSSROADS_REPLACEMENT[rand.nextInt(8)];
                    pieces.add(new Piece(manager, replacement, blockpos, rot));
                } else pieces.add(new Piece(manager, DUNGEON_CROSSROADS, blockpos, rot));
            }
        }
        // Far corners of the first grid, at (132, -13, 132) and (132, -13, 22).
        rotationOffset = new BlockPos(currentx + (22 * struclen), currenty, currentz + 22 * strucwid).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, DUNGEON_CORNER_WN, blockpos, rot));
        rotationOffset = new BlockPos(currentx + (22 * strucwid), currenty, currentz).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, DUNGEON_CORNER_WS, blockpos, rot));

        // A second corridor from the T-junction, at (22, -13, -16), placed between the junction
        // and the second grid's edge row at z -22.
        rotationOffset = new BlockPos(stairx + 16, -13, stairz - 16).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, DUNGEON_CORRIDOR_TWO_DOORS_ROT, blockpos, rot));

        strucwid = 5;
        struclen = 5;
        currentx = stairx + 16;
        // currentz is 0 - 22 - 5 * 22 = -132. The rows therefore fall at -132, -110, -88, -66 and
        // -44, and the edge row lands at -22, just before the corridor at -16 and the junction at
        // 0.
        currentz = stairz - 22 - (strucwid * 22);
        rotrand = new int[strucwid * struclen];
        roomcount = 0;
        thronedone = 0;
        roomselect = new int[strucwid * struclen];
        for (int i = 0; i < strucwid * struclen; i++) roomselect[i] = i;
        shuffleArray(roomselect);
        for (int i = 0; i < strucwid * struclen; i++) rotrand[i] = rand.nextInt(4);
        // Built the same way as the first dungeon grid, with its origin crossroads at (22, -13,
        // -132).
        rotationOffset = new BlockPos(currentx, currenty, currentz).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, DUNGEON_CROSSROADS, blockpos, rot));
        rotationOffset = new BlockPos(currentx, currenty, currentz + 6).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, DUNGEON_CORRIDOR_TWO_DOORS_ROT, blockpos, rot));
        for (int i = 0; i < strucwid; i++) {
            if (i>0) {
                rotationOffset = new BlockPos(currentx, currenty, currentz + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                if (rand.nextInt(2) == 0) {
                    ResourceLocation replacement = DUNGEON_CROSSROADS_REPLACEMENT[rand.nextInt(8)];
                    pieces.add(new Piece(manager, replacement, blockpos, rot));
                } else pieces.add(new Piece(manager, DUNGEON_CROSSROADS, blockpos, rot));
                rotationOffset = new BlockPos(currentx, currenty, currentz + 6 + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new Piece(manager, DUNGEON_CORRIDOR_TWO_DOORS_ROT, blockpos, rot));
            }
            for (int j = 0; j < struclen; j++) {
                ResourceLocation thisroom;
                switch (rotrand[roomcount]) {
                    case 0:
                        thisroom = DUNGEON_ROOMS_SOUTH[roomselect[roomcount]];
                        roomcount += 1;
                        break;
                    case 1:
                        thisroom = DUNGEON_ROOMS_NORTH[roomselect[roomcount]];
                        roomcount += 1;
                        break;
                    case 2:
                        thisroom = DUNGEON_ROOMS_WEST[roomselect[roomcount]];
                        roomcount += 1;
                        break;
                    case 3:
                        thisroom = DUNGEON_ROOMS_EAST[roomselect[roomcount]];
                        roomcount += 1;
                        break;
                    default:
                        thisroom = DUNGEON_ROOMS_SOUTH[roomselect[roomcount]];
                        break;
                }
                rotationOffset = new BlockPos(currentx + 6 + (22 * j), currenty, currentz + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new Piece(manager, DUNGEON_CORRIDOR_TWO_DOORS, blockpos, rot));
                rotationOffset = new BlockPos(currentx + 22 + (22 * j), currenty, currentz + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                if (rand.nextInt(2) == 0) {
                    ResourceLocation replacement = DUNGEON_CROSSROADS_REPLACEMENT[rand.nextInt(8)];
                    pieces.add(new Piece(manager, replacement, blockpos, rot));
                } else pieces.add(new Piece(manager, DUNGEON_CROSSROADS, blockpos, rot));
                // mineshaft rooms are placed 15 blocks lower than the other rooms
                if (thisroom == MINESHAFT_S || thisroom == MINESHAFT_N || thisroom == MINESHAFT_W || thisroom == MINESHAFT_E) {
                    rotationOffset = new BlockPos(currentx + 6 + (22 * j), currenty - 15, currentz + 6 + (22 * i)).func_190942_a(rot);
                    blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                    pieces.add(new Piece(manager, thisroom, blockpos, rot));
                } else {
                    rotationOffset = new BlockPos(currentx + 6 + (22 * j), currenty, currentz + 6 + (22 * i)).func_190942_a(rot);
                    blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                    pieces.add(new Piece(manager, thisroom, blockpos, rot));
                }
                rotationOffset = new BlockPos(currentx + 22 + (22 * j), currenty, currentz + 6 + (22 * i)).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new Piece(manager, DUNGEON_CORRIDOR_TWO_DOORS_ROT, blockpos, rot));
            }
        }
        for (int j = 0; j < struclen; j++) {
            rotationOffset = new BlockPos(currentx + 6 + (22 * j), currenty, currentz + (22 * strucwid)).func_190942_a(rot);
            blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
            pieces.add(new Piece(manager, DUNGEON_CORRIDOR_TWO_DOORS, blockpos, rot));
            // This edge row is the one nearest the T-junction, and its j = 0 point at (22, -13,
            // -22) uses DUNGEON_CORNER_EN instead of a crossroads.
            if (j == 0) {
                rotationOffset = new BlockPos(currentx, currenty, currentz + 22 * struclen).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new Piece(manager, DUNGEON_CORNER_EN, blockpos, rot));
            } else {
                rotationOffset = new BlockPos(currentx + (22 * j), currenty, currentz + 22 * strucwid).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                if (rand.nextInt(2) == 0) {
                    ResourceLocation replacement = DUNGEON_CROSSROADS_REPLACEMENT[rand.nextInt(8)];
                    pieces.add(new Piece(manager, replacement, blockpos, rot));
                } else pieces.add(new Piece(manager, DUNGEON_CROSSROADS, blockpos, rot));
            }
        }
        // The far corners of the second grid, at (132, -13, -22) and (132, -13, -132), get plain
        // crossroads rather than corner pieces.
        rotationOffset = new BlockPos(currentx + (22 * struclen), currenty, currentz + 22 * strucwid).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, DUNGEON_CROSSROADS, blockpos, rot));
        rotationOffset = new BlockPos(currentx + (22 * strucwid), currenty, currentz).func_190942_a(rot);
        blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new Piece(manager, DUNGEON_CROSSROADS, blockpos, rot));
    }

    /**
     * A single template-backed piece. Every part of the lair, from corridors to walls, is an
     * instance of this class, and instances differ only by template name, position and rotation.
     */
    public static class Piece extends TemplateStructurePiece {
        /**
         * Template name, used to look up the template and saved under "Template".
         */
        private ResourceLocation resourceLocation;
        /**
         * Rotation applied to the template and saved under "Rot". start gives every piece it
         * creates the same rot.
         */
        private Rotation rotation;

        /**
         * Stores the template name and rotation, and sets field_186178_c to pos passed through
         * func_177982_a with the components of (0, 1, 0). It then calls setupPiece, which reads
         * all three values, so they must be assigned first.
         */
        public Piece(TemplateManager templateManagerIn, ResourceLocation resourceLocationIn, BlockPos pos, Rotation rotationIn) {
            super(CustomStructures.WRAITH_LAIR_PIECE, 0);
            this.resourceLocation = resourceLocationIn;
            BlockPos blockpos = new BlockPos(0, 1, 0);
            this.field_186178_c = pos.func_177982_a(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p());
            this.rotation = rotationIn;
            this.setupPiece(templateManagerIn);
        }

        /**
         * Rebuilds a piece from saved NBT using the "Template" and "Rot" strings written by
         * func_143011_b. Rotation.valueOf throws IllegalArgumentException if "Rot" is not the name
         * of a Rotation constant, so renaming a key on only one side breaks loading of saved
         * pieces.
         */
        public Piece(TemplateManager templateManagerIn, CompoundNBT tagCompound) {
            super(CustomStructures.WRAITH_LAIR_PIECE, tagCompound);
            this.resourceLocation = new ResourceLocation(tagCompound.func_74779_i("Template"));
            this.rotation = Rotation.valueOf(tagCompound.func_74779_i("Rot"));
            this.setupPiece(templateManagerIn);
        }

        /**
         * Fetches the template from the manager by resourceLocation. It passes that template to
         * func_186173_a together with field_186178_c and settings carrying this piece's rotation
         * and Mirror.NONE. Both constructors end with this call.
         */
        private void setupPiece(TemplateManager templateManager) {
            Template template = templateManager.func_200220_a(this.resourceLocation);
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE);
            this.func_186173_a(template, this.field_186178_c, placementsettings);
        }

        /**
         * Writes the template name and rotation of this piece to NBT.
         */
        @Override
        protected void func_143011_b(CompoundNBT tagCompound) {
            // super writes its own data first. The two keys added after it must match those read
            // by the NBT constructor, and the rotation is stored by enum name so that it
            // round-trips through Rotation.valueOf.
            super.func_143011_b(tagCompound);
            tagCompound.func_74778_a("Template", this.resourceLocation.toString());
            tagCompound.func_74778_a("Rot", this.rotation.name());
        }

        /**
         * Handles marker functions in a template by prefix, testing the branches in order with
         * startsWith. A name such as "Library Chest 2" therefore still matches, and the first
         * matching prefix wins. Strings that match no prefix are ignored and their block is left
         * as it is.
         */
        protected void func_186175_a(String function, BlockPos pos, IWorld worldIn, Random rand, MutableBoundingBox sbb) {
            // The chest is set up at the block reached by one func_177977_b call from the marker,
            // and only when sbb's func_175898_b accepts that position. Otherwise neither the chest
            // nor the marker block is touched. After setup, the marker is overwritten with
            // field_150350_a's default state using flag 3.
            if (function.startsWith("Library Chest")) {
                BlockPos blockpos = pos.func_177977_b();
                if (sbb.func_175898_b(blockpos)) {
                    LockableLootTileEntity.func_195479_a(worldIn, rand, blockpos, LootTables.field_186426_h);
                    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                }
            } else if (function.startsWith("Graveyard Chest")) {
                // Graveyard markers are one step further from their chest than the others, so
                // func_177977_b is applied twice before the same check and loot call.
                BlockPos blockpos = pos.func_177977_b().func_177977_b();
                if (sbb.func_175898_b(blockpos)) {
                    LockableLootTileEntity.func_195479_a(worldIn, rand, blockpos, LootTables.field_186429_k);
                    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                }
            } else if (function.startsWith("Catacomb Chest")) {
                // Same steps as the library branch, with a different loot table.
                BlockPos blockpos = pos.func_177977_b();
                if (sbb.func_175898_b(blockpos)) {
                    LockableLootTileEntity.func_195479_a(worldIn, rand, blockpos, LootTables.field_204773_u);
                    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                }
            } else if (function.startsWith("Brewery Chest")) {
                BlockPos blockpos = pos.func_177977_b();
                if (sbb.func_175898_b(blockpos)) {
                    LockableLootTileEntity.func_195479_a(worldIn, rand, blockpos, LootTables.field_215801_aj);
                    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                }
            } else if (function.startsWith("Work Station")) {
                // Replaces the marker itself with one of the 13 WORK_STATIONS blocks, chosen with
                // the generator passed to this method. This branch and the two entity branches
                // below do not check sbb.
                worldIn.func_180501_a(pos, WORK_STATIONS[rand.nextInt(13)].func_176223_P(), 3);
            } else if (function.startsWith("Gargoyle Spawner")) {
                // Spawns a gargoyle away from the marker rather than on it, at an offset of 40 in
                // x, 0.5 in y and 45 in z. It gives the gargoyle a RestlessRandomWalkingGoal at
                // priority 6 with arguments 0.8 and 10, adds it to the world, and then clears the
                // marker block.
                RedstoneGargoyleEntity gargoyle = CustomEntities.REDSTONE_GARGOYLE.get().func_200721_a(worldIn.func_201672_e());
                gargoyle.func_70107_b(pos.func_177958_n() + 40.0, pos.func_177956_o() + 0.5, pos.func_177952_p() + 45.0);
                gargoyle.field_70714_bg.func_75776_a(6, new RestlessRandomWalkingGoal(gargoyle, 0.8, 10));
                worldIn.func_217376_c(gargoyle);
                worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
            } else if (function.startsWith("Key Golem")) {
                // Spawns a key golem at the centre of the marker block by adding 0.5 on each axis
                // and sets its key colour to white. After adding it to the world, it sets the
                // marker to field_150433_aE's default state rather than the state used by the
                // chest branches.
                KeyGolemEntity keyGolem = CustomEntities.KEY_GOLEM.get().func_200721_a(worldIn.func_201672_e());
                keyGolem.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5);
                keyGolem.setKeyColour(DyeColor.WHITE);
                worldIn.func_217376_c(keyGolem);
                worldIn.func_180501_a(pos, Blocks.field_150433_aE.func_176223_P(), 3);
            }
        }

        /**
         * Before delegating to the superclass, builds settings that match those in setupPiece and
         * calls Template.func_186266_a with the offset (0 - 0, 0, 0 - 0), which is (0, 0, 0). That
         * result is passed to field_186178_c.func_177971_a; the y of blockpos plays no part here.
         */
        @Override
        public boolean func_225577_a_(IWorld worldIn, ChunkGenerator<?> generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos) {
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE);
            BlockPos blockpos = new BlockPos(0, 1, 0);
            this.field_186178_c.func_177971_a(Template.func_186266_a(placementsettings, new BlockPos(0 - blockpos.func_177958_n(), 0, 0 - blockpos.func_177952_p())));
            return super.func_225577_a_(worldIn, generator, randomIn, structureBoundingBoxIn, chunkPos);
        }
    }

    /**
     * Shuffles the array in place with a Fisher-Yates pass from the last index down, so every
     * permutation of the input can occur. It uses a fresh Random of its own, separate from the
     * generator that start receives. An empty or one-element array is left unchanged.
     */
    private static void shuffleArray(int[] array) {
        Random random = new Random();
        for (int i = array.length - 1; i > 0; i--) {
            int index = random.nextInt(i + 1);
            // The XOR swap needs this guard. When index equals i, both operands are the same slot,
            // and the first XOR would set it to zero instead of leaving it unchanged.
            if (index != i) {
                array[index] ^= array[i];
                array[i] ^= array[index];
                array[index] ^= array[i];
            }
        }
    }
}
