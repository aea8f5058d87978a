/*
 * Lays out a fixed temple as a grid of saved structure templates and places them in the world.
 * start adds one Piece per grid cell, each at the caller's position plus a rotated offset in steps
 * of 16 blocks. The corridor cells each draw one of five template variants from the shared Random.
 * Each Piece loads its template by name and rotation, can be rebuilt from the two NBT strings it
 * writes, and hands block placement to its superclass during generation. Data markers starting
 * with the green or black key texts become key golems of that colour.
 */
package com.prisaria.minecraftmore.structures;

import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomStructures;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.DyeColor;
import net.minecraft.nbt.CompoundNBT;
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

/**
 * Holds the template names and the layout routine as static members, plus the nested piece type;
 * it keeps no per-instance state.
 */
public class JungleTemplePieces {

    /**
     * Each name is looked up by setupPiece and also written to NBT as a string. Renaming a
     * constant therefore affects only pieces built afterwards, while saved pieces keep the string
     * they stored.
     */
    private static final ResourceLocation BLOCK = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_block");

    private static final ResourceLocation DOOR = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_entrance");
    private static final ResourceLocation CENTRE = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_centre");
    private static final ResourceLocation DOOR_CORNER = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_entrance_corner");
    private static final ResourceLocation CENTRE_ENTRANCE = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_centre_entrance");

    private static final ResourceLocation CORNER_SE = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corner_south_east");
    private static final ResourceLocation CORNER_NE = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corner_north_east");
    private static final ResourceLocation CORNER_SW = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corner_south_west");
    private static final ResourceLocation CORNER_NW = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corner_north_west");

    private static final ResourceLocation CORRIDOR = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corridor");
    private static final ResourceLocation CORRIDOR_ROT = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corridor_rot");

    private static final ResourceLocation CORRIDOR_ALT = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corridor_alt");
    private static final ResourceLocation CORRIDOR_ALT_ROT = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corridor_alt_rot");

    private static final ResourceLocation CORRIDOR_ALT1 = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corridor_alt1");
    private static final ResourceLocation CORRIDOR_ALT1_ROT = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corridor_alt1_rot");

    private static final ResourceLocation CORRIDOR_ALT2 = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corridor_alt2");
    private static final ResourceLocation CORRIDOR_ALT2_ROT = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corridor_alt2_rot");

    private static final ResourceLocation CORRIDOR_ALT3 = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corridor_alt3");
    private static final ResourceLocation CORRIDOR_ALT3_ROT = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_corridor_alt3_rot");

    private static final ResourceLocation BRIDGE = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_bridge");

    private static final ResourceLocation ZOMBIE_ROOM = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_zombie_room");
    private static final ResourceLocation GREEN_KEY_ROOM = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_green_key_room");
    private static final ResourceLocation BLACK_KEY_ROOM = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_black_key_room");
    private static final ResourceLocation VINE_CHALLENGE = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_vine_challenge");
    private static final ResourceLocation VINE_ROOM = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_vine_room");
    private static final ResourceLocation LEAPER_ROOM = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_leaper_room");
    private static final ResourceLocation SKELETON_DUNGEON = new ResourceLocation("minecraftmore", "jungle_temple/jungle_temple_skeleton_dungeon");
    /**
     * Straight corridor variants, indexed by random.nextInt(5), so the bound passed to nextInt
     * must match this array's length. start uses this array for cells in runs along x, at fixed z
     * offsets such as 0, 32, 96 and 112.
     */
    private static final ResourceLocation[] CORRIDORS = {CORRIDOR, CORRIDOR_ALT, CORRIDOR_ALT1, CORRIDOR_ALT2, CORRIDOR_ALT3};
    /**
     * The same five variants for runs along z, at fixed x offsets such as 0, 16, 96 and 112. Every
     * cell makes its own draw, so neighbouring corridor cells need not get the same variant.
     */
    private static final ResourceLocation[] CORRIDORS_ROT = {CORRIDOR_ROT, CORRIDOR_ALT_ROT, CORRIDOR_ALT1_ROT, CORRIDOR_ALT2_ROT, CORRIDOR_ALT3_ROT};

    /**
     * Appends the whole layout to pieces in a fixed order. Only the corridor cells consume random,
     * one nextInt each, so reordering the calls changes which variant each cell gets for a given
     * seed. Nothing here is checked against terrain; blocks are placed later through Piece.
     */
    public static void start(TemplateManager templateManagerIn, BlockPos posIn, Rotation rotationIn, List<StructurePiece> pieces, Random random)
    {
        // Only x and z are cached. The y value is read from posIn for every piece, so each piece
        // sits at posIn's height plus its own vertical offset.
        int i = posIn.func_177958_n();
        int j = posIn.func_177952_p();
        // Each offset is rotated about the origin before being added, so the grid turns around
        // posIn with the same rotation each template gets. Example: posIn (100,64,200) with no
        // rotation gives (100,64,200) here, and the Piece constructor then raises it to y 65.
        // Under a clockwise 90 rotation, the later offset (16,0,0) becomes (0,0,16) and lands at
        // (100,64,216).
        BlockPos blockpos = new BlockPos(0, 0, 0).func_190942_a(rotationIn);
        BlockPos blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);

        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_SE, blockpos1, rotationIn));

        blockpos = new BlockPos(16, 0, 0).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_SW, blockpos1, rotationIn));

        blockpos = new BlockPos(32, 0, 0).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, BLOCK, blockpos1, rotationIn));

        blockpos = new BlockPos(48, 0, 0).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, DOOR, blockpos1, rotationIn));

        // The z 0 row has no entry at x offset 64, so DOOR at 48 is followed directly by this
        // corner at 80.
        blockpos = new BlockPos(80, 0, 0).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_SE, blockpos1, rotationIn));

        blockpos = new BlockPos(96, 0, 0).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        // Corridor cell, using one of the five CORRIDORS templates chosen uniformly.
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(112, 0, 0).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_SW, blockpos1, rotationIn));

        blockpos = new BlockPos(0, 0, 112).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_NE, blockpos1, rotationIn));

        blockpos = new BlockPos(16, 0, 112).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(32, 0, 112).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(80, 0, 112).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS[random.nextInt(5)], blockpos1, rotationIn));

        // A negative y offset sinks a template below the base height: -9 here and for BRIDGE, -25
        // for CENTRE. With the Piece's one-block lift, the vine challenge starts 8 blocks below
        // posIn.
        blockpos = new BlockPos(48, -9, 112).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, VINE_CHALLENGE, blockpos1, rotationIn));

        blockpos = new BlockPos(96, 0, 112).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(112, 0, 112).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_NW, blockpos1, rotationIn));

        // Cells along the x 0 column take CORRIDORS_ROT, matching the z direction of the run.
        blockpos = new BlockPos(0, 0, 16).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(0, 0, 32).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, LEAPER_ROOM, blockpos1, rotationIn));

        blockpos = new BlockPos(0, 0, 48).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(0, 0, 64).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(0, 0, 80).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, VINE_ROOM, blockpos1, rotationIn));

        blockpos = new BlockPos(0, 0, 96).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(112, 0, 16).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(112, -9, 32).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, BRIDGE, blockpos1, rotationIn));

        blockpos = new BlockPos(112, 0, 64).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(112, 0, 80).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(112, 0, 96).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, ZOMBIE_ROOM, blockpos1, rotationIn));

        // From here the inner ring at offsets 16 to 96 is filled, mixing corners, corridors and
        // the key and dungeon rooms.
        blockpos = new BlockPos(16, 0, 16).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(16, 0, 32).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_NE, blockpos1, rotationIn));

        blockpos = new BlockPos(32, 0, 32).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(48, 0, 32).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, SKELETON_DUNGEON, blockpos1, rotationIn));

        blockpos = new BlockPos(64, 0, 32).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(80, 0, 32).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(96, 0, 32).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_SW, blockpos1, rotationIn));

        blockpos = new BlockPos(96, 0, 48).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(96, 0, 64).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(96, 0, 80).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(96, 0, 96).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_NW, blockpos1, rotationIn));

        blockpos = new BlockPos(80, 0, 96).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(64, 0, 96).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(48, 0, 96).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(32, 0, 96).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(16, 0, 96).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_NE, blockpos1, rotationIn));

        blockpos = new BlockPos(16, 0, 80).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(16, 0, 64).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(32, 0, 80).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_NE, blockpos1, rotationIn));

        blockpos = new BlockPos(32, 0, 64).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(16, 0, 48).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_SE, blockpos1, rotationIn));

        blockpos = new BlockPos(32, 0, 48).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_SW, blockpos1, rotationIn));

        blockpos = new BlockPos(80, 0, 48).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, BLACK_KEY_ROOM, blockpos1, rotationIn));

        blockpos = new BlockPos(80, 0, 64).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORRIDORS_ROT[random.nextInt(5)], blockpos1, rotationIn));

        blockpos = new BlockPos(80, 0, 80).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CORNER_NW, blockpos1, rotationIn));

        blockpos = new BlockPos(96, 0, 16).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, BLOCK, blockpos1, rotationIn));

        // CENTRE is at (48,-25,48), so after the Piece's +1 its origin is 24 blocks below posIn.
        blockpos = new BlockPos(48, -25, 48).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CENTRE, blockpos1, rotationIn));

        blockpos = new BlockPos(48, 0, 80).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, CENTRE_ENTRANCE, blockpos1, rotationIn));

        blockpos = new BlockPos(80, 0, 16).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, DOOR_CORNER, blockpos1, rotationIn));

        // GREEN_KEY_ROOM is added last, after every random draw above, and makes no draw itself.
        blockpos = new BlockPos(32, 0, 16).func_190942_a(rotationIn);
        blockpos1 = blockpos.func_177982_a(i, posIn.func_177956_o(), j);
        pieces.add(new JungleTemplePieces.Piece(templateManagerIn, GREEN_KEY_ROOM, blockpos1, rotationIn));
    }

    /**
     * One placed template. It stores its name and rotation and relies on the superclass for
     * position, bounding box and block placement.
     */
    public static class Piece extends TemplateStructurePiece
    {
        /**
         * Template name. It is set before setupPiece runs and saved under "Template".
         */
        private ResourceLocation resourceLocation;
        /**
         * Rotation applied to the template, saved under "Rot" as the enum constant name.
         */
        private Rotation rotation;

        /**
         * Used by start. pos is raised by one block before it becomes the template position.
         * setupPiece must run last because it reads the name, rotation and position assigned just
         * above it.
         */
        public Piece(TemplateManager templateManagerIn, ResourceLocation resourceLocationIn, BlockPos pos, Rotation rotationIn)
        {
            super(CustomStructures.JUNGLE_TEMPLE_PIECE, 0);
            this.resourceLocation = resourceLocationIn;
            // Fixed lift of one block in y; x and z add zero.
            BlockPos blockpos = new BlockPos(0, 1, 0);
            this.field_186178_c = pos.func_177982_a(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p());
            this.rotation = rotationIn;
            this.setupPiece(templateManagerIn);
        }

        public Piece(TemplateManager templateManagerIn, CompoundNBT tagCompound)
        {
            // Restore path for saved pieces. The superclass reads its own stored fields, including
            // the template position that setupPiece needs.
            super(CustomStructures.JUNGLE_TEMPLE_PIECE, tagCompound);
            this.resourceLocation = new ResourceLocation(tagCompound.func_74779_i("Template"));
            // Rotation.valueOf throws IllegalArgumentException for a string that is not a constant
            // name, so "Rot" must hold exactly what rotation.name() wrote.
            this.rotation = Rotation.valueOf(tagCompound.func_74779_i("Rot"));
            this.setupPiece(templateManagerIn);
        }

        /**
         * Resolves the template by name and registers it at the current template position with the
         * stored rotation and no mirror. The superclass derives the piece's bounding box from
         * these.
         */
        private void setupPiece(TemplateManager templateManager)
        {
            Template template = templateManager.func_200220_a(this.resourceLocation);
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE);
            this.func_186173_a(template, this.field_186178_c, placementsettings);
        }

        /**
         * Save hook that writes the name and rotation alongside the superclass fields. Its keys
         * must stay in step with the NBT constructor.
         */
        @Override
        protected void func_143011_b(CompoundNBT tagCompound)
        {
            super.func_143011_b(tagCompound);
            tagCompound.func_74778_a("Template", this.resourceLocation.toString());
            tagCompound.func_74778_a("Rot", this.rotation.name());
        }

        // Key data markers spawn a key golem of the matching colour and replace the marker block
        protected void func_186175_a(String function, BlockPos pos, IWorld worldIn, Random rand, MutableBoundingBox sbb)
        {
            // Matched by prefix, so any marker text beginning with "Green Key" qualifies. For
            // markers matching neither prefix, this method does nothing.
            if (function.startsWith("Green Key")) {
                // The golem is created in the world underlying worldIn and centred on the marker
                // block by the 0.5 offsets. For example, a marker at (10,64,-3) puts it at
                // (10.5,64.5,-2.5).
                KeyGolemEntity keyGolem = CustomEntities.KEY_GOLEM.get().func_200721_a(worldIn.func_201672_e());
                keyGolem.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D);
                keyGolem.setKeyColour(DyeColor.GREEN);
                worldIn.func_217376_c(keyGolem);
                // Flag 3 notifies neighbours and sends the change to clients. The golem is added
                // before the marker block is replaced.
                worldIn.func_180501_a(pos, Blocks.field_196731_fL.func_176223_P(), 3);
            } else if (function.startsWith("Black Key")) {
                // Same sequence as the green branch, differing only in the colour set on the
                // golem.
                KeyGolemEntity keyGolem = CustomEntities.KEY_GOLEM.get().func_200721_a(worldIn.func_201672_e());
                keyGolem.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D);
                keyGolem.setKeyColour(DyeColor.BLACK);
                worldIn.func_217376_c(keyGolem);
                worldIn.func_180501_a(pos, Blocks.field_196731_fL.func_176223_P(), 3);
            }
        }

        /**
         * World placement. It builds placement settings from the stored rotation and then
         * delegates to the superclass, which places the template inside structureBoundingBoxIn and
         * calls func_186175_a for its data markers.
         */
        @Override
        public boolean func_225577_a_(IWorld worldIn, ChunkGenerator<?> generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos)
        {
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE);
            BlockPos blockpos = new BlockPos(0, 1, 0);
            this.field_186178_c.func_177971_a(Template.func_186266_a(placementsettings, new BlockPos(0 - blockpos.func_177958_n(), 0, 0 - blockpos.func_177952_p())));
            return super.func_225577_a_(worldIn, generator, randomIn, structureBoundingBoxIn, chunkPos);
        }
    }
}
