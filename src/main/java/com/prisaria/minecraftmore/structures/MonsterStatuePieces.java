/*
 * Picks one of six statue templates at random and places it together with its matching plinth
 * template as two template-based structure pieces. start draws rand.nextInt(11). It then builds
 * each piece's position by passing a fixed offset through func_190942_a with the rotation and
 * combining the result with the base x, y and z. The statue piece and then the plinth piece are
 * appended to the caller's list. Each Piece gets its template location and rotation either from
 * those arguments or from the "Template" and "Rot" NBT strings that func_143011_b writes, and
 * setupPiece loads that template with the rotation and Mirror.NONE. A function string of "chest"
 * handed to func_186175_a is turned into a chest block with a loot table.
 */
package com.prisaria.minecraftmore.structures;

import com.prisaria.minecraftmore.init.CustomStructures;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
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

public class MonsterStatuePieces
{
    /**
     * Template locations come in statue and plinth pairs under the minecraftmore namespace, and
     * start always adds both members of exactly one pair.
     */
    private static final ResourceLocation CREEPER = new ResourceLocation("minecraftmore", "monster_statues/creeper_statue");
    private static final ResourceLocation CREEPER_PLINTH = new ResourceLocation("minecraftmore", "monster_statues/creeper_statue_plinth");

    private static final ResourceLocation VILLAGER = new ResourceLocation("minecraftmore", "monster_statues/villager_statue");
    private static final ResourceLocation VILLAGER_PLINTH = new ResourceLocation("minecraftmore", "monster_statues/villager_statue_plinth");

    private static final ResourceLocation WOLF = new ResourceLocation("minecraftmore", "monster_statues/wolf_statue");
    private static final ResourceLocation WOLF_PLINTH = new ResourceLocation("minecraftmore", "monster_statues/wolf_statue_plinth");

    /**
     * The only pair whose plinth gets the offset (0, -7, 0) in start instead of (-1, -7, -1).
     */
    private static final ResourceLocation HEART_OF_ENDER_AWAKENING = new ResourceLocation("minecraftmore", "monster_statues/heart_of_ender_awakening_statue");
    private static final ResourceLocation HEART_OF_ENDER_AWAKENING_PLINTH = new ResourceLocation("minecraftmore", "monster_statues/heart_of_ender_awakening_statue_plinth");

    private static final ResourceLocation REDSTONE_GOLEM = new ResourceLocation("minecraftmore", "monster_statues/redstone_golem_statue");
    private static final ResourceLocation REDSTONE_GOLEM_PLINTH = new ResourceLocation("minecraftmore", "monster_statues/redstone_golem_statue_plinth");

    private static final ResourceLocation SILVERFISH = new ResourceLocation("minecraftmore", "monster_statues/silverfish_statue");
    private static final ResourceLocation SILVERFISH_PLINTH = new ResourceLocation("minecraftmore", "monster_statues/silverfish_statue_plinth");


    /**
     * Each call adds exactly two pieces to pieces, statue first and then plinth, and which pair is
     * used depends only on one nextInt(11) draw. Roll 0 falls through to the default branch. As a
     * result creeper, villager, wolf, redstone golem and silverfish each own two of the eleven
     * values (creeper on 0 and 5, for example), while the heart of ender pair owns only 10, a 1 in
     * 11 chance.
     */
    public static void start(TemplateManager manager, BlockPos pos, Rotation rot, List<StructurePiece> pieces, Random rand)
    {
        int x = pos.func_177958_n();
        int z = pos.func_177952_p();
        // Cases 6 to 9 repeat the pairs of cases 1 to 4, which doubles their weight. A new case
        // numbered above 10 can never be drawn unless the bound of 11 is raised too.
        switch (rand.nextInt(11))
        {
            case 1:
            {
                // The statue offset is all zeros, so the statue starts from the base coordinates
                // before Piece applies its own (0, 1, 0).
                BlockPos rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
                BlockPos blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, VILLAGER, blockpos, rot));

                // The plinth offset is seven blocks lower and one block negative in x and z. It
                // goes through func_190942_a with the same rot as the statue, so both pieces are
                // handled alike whichever rotation was drawn.
                rotationOffset = new BlockPos(-1, -7, -1).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, VILLAGER_PLINTH, blockpos, rot));
                break;
            }
            case 2:
            {
                BlockPos rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
                BlockPos blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, WOLF, blockpos, rot));

                rotationOffset = new BlockPos(-1, -7, -1).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, WOLF_PLINTH, blockpos, rot));
                break;
            }
            case 3:
            {
                BlockPos rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
                BlockPos blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, REDSTONE_GOLEM, blockpos, rot));

                rotationOffset = new BlockPos(-1, -7, -1).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, REDSTONE_GOLEM_PLINTH, blockpos, rot));
                break;
            }
            case 4:
            {
                BlockPos rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
                BlockPos blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, SILVERFISH, blockpos, rot));

                rotationOffset = new BlockPos(-1, -7, -1).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, SILVERFISH_PLINTH, blockpos, rot));
                break;
            }
            case 5:
            {
                BlockPos rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
                BlockPos blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, CREEPER, blockpos, rot));

                rotationOffset = new BlockPos(-1, -7, -1).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, CREEPER_PLINTH, blockpos, rot));
                break;
            }
            case 6:
            {
                BlockPos rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
                BlockPos blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, VILLAGER, blockpos, rot));

                rotationOffset = new BlockPos(-1, -7, -1).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, VILLAGER_PLINTH, blockpos, rot));
                break;
            }
            case 7:
            {
                BlockPos rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
                BlockPos blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, WOLF, blockpos, rot));

                rotationOffset = new BlockPos(-1, -7, -1).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, WOLF_PLINTH, blockpos, rot));
                break;
            }
            case 8:
            {
                BlockPos rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
                BlockPos blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, REDSTONE_GOLEM, blockpos, rot));

                rotationOffset = new BlockPos(-1, -7, -1).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, REDSTONE_GOLEM_PLINTH, blockpos, rot));
                break;
            }
            case 9:
            {
                BlockPos rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
                BlockPos blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, SILVERFISH, blockpos, rot));

                rotationOffset = new BlockPos(-1, -7, -1).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, SILVERFISH_PLINTH, blockpos, rot));
                break;
            }
            case 10:
            {
                BlockPos rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
                BlockPos blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, HEART_OF_ENDER_AWAKENING, blockpos, rot));

                // Unlike the other plinths, this one has no x or z shift, leaving only the
                // seven-block drop.
                rotationOffset = new BlockPos(0, -7, 0).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, HEART_OF_ENDER_AWAKENING_PLINTH, blockpos, rot));
                break;
            }
            // Only roll 0 reaches this branch, because 1 to 10 each have their own case.
            default:
            {
                BlockPos rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
                BlockPos blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, CREEPER, blockpos, rot));

                rotationOffset = new BlockPos(-1, -7, -1).func_190942_a(rot);
                blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
                pieces.add(new MonsterStatuePieces.Piece(manager, CREEPER_PLINTH, blockpos, rot));
                break;
            }
        }
    }

    /**
     * Both constructors must assign resourceLocation and rotation before calling setupPiece,
     * because setupPiece reads both fields and field_186178_c.
     */
    public static class Piece extends TemplateStructurePiece
    {
        private ResourceLocation resourceLocation;
        private Rotation rotation;

        /**
         * Used when the structure first generates. The components of (0, 1, 0) are combined with
         * pos through func_177982_a, the same call start uses for its offsets, and the result goes
         * into the inherited field_186178_c that setupPiece passes to func_186173_a.
         */
        public Piece(TemplateManager templateManagerIn, ResourceLocation resourceLocationIn, BlockPos pos, Rotation rotationIn)
        {
            super(CustomStructures.MONSTER_STATUE_PIECE, 0);
            this.resourceLocation = resourceLocationIn;
            BlockPos blockpos = new BlockPos(0, 1, 0);
            this.field_186178_c = pos.func_177982_a(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p());
            this.rotation = rotationIn;
            this.setupPiece(templateManagerIn);
        }

        /**
         * Rebuilds a piece from saved data using the "Template" and "Rot" strings written by
         * func_143011_b. Rotation.valueOf throws IllegalArgumentException if "Rot" holds a name
         * that is not a Rotation constant.
         */
        public Piece(TemplateManager templateManagerIn, CompoundNBT tagCompound)
        {
            super(CustomStructures.MONSTER_STATUE_PIECE, tagCompound);
            this.resourceLocation = new ResourceLocation(tagCompound.func_74779_i("Template"));
            this.rotation = Rotation.valueOf(tagCompound.func_74779_i("Rot"));
            this.setupPiece(templateManagerIn);
        }

        /**
         * Loads the template named by resourceLocation and registers it with field_186178_c and a
         * placement carrying this piece's rotation and Mirror.NONE. func_225577_a_ rebuilds
         * identical settings, so the two must be changed together.
         */
        private void setupPiece(TemplateManager templateManager)
        {
            Template template = templateManager.func_200220_a(this.resourceLocation);
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE);
            this.func_186173_a(template, this.field_186178_c, placementsettings);
        }

        /**
         * Writes the template name and rotation to NBT
         */
        @Override
        protected void func_143011_b(CompoundNBT tagCompound)
        {
            // The superclass data is written first, and the two keys below must match the ones
            // read in the NBT constructor.
            super.func_143011_b(tagCompound);
            tagCompound.func_74778_a("Template", this.resourceLocation.toString());
            tagCompound.func_74778_a("Rot", this.rotation.name());
        }

        /**
         * Acts only when function equals "chest" exactly, case included. In that case it sets a
         * chest block state at pos with flag 2, then gives the chest a loot table and a seed taken
         * from rand.nextLong(). Any other function string is ignored.
         */
        protected void func_186175_a(String function, BlockPos pos, IWorld worldIn, Random rand, MutableBoundingBox sbb)
        {
            if ("chest".equals(function))
            {
                worldIn.func_180501_a(pos, Blocks.field_150486_ae.func_176223_P(), 2);
                TileEntity tileentity = worldIn.func_175625_s(pos);
                // The instanceof test skips the loot setup if the block just set did not yield a
                // ChestTileEntity at pos.
                if (tileentity instanceof ChestTileEntity)
                {
                    ((ChestTileEntity)tileentity).func_189404_a(LootTables.field_186422_d, rand.nextLong());
                }
            }
        }

        /**
         * Rebuilds the placement settings used in setupPiece, then passes (0, 1, 0) with x and z
         * negated and y zeroed (here (0, 0, 0)) through Template.func_186266_a into func_177971_a
         * on field_186178_c. Block placement is then left to the superclass.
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
