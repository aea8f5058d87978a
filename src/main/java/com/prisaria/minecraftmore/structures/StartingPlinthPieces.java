/*
 * Builds and saves the single template piece for the starting plinth. start turns the requested
 * origin and rotation into a position and adds one Piece to the caller's list. Piece loads the
 * STARTING_PLINTH template and keeps its name and rotation. These are written to NBT so the second
 * constructor can rebuild an identical piece. OFFSET adds a fixed shift on first creation, and
 * func_225577_a_ works with its horizontal part again before placement. Template data markers
 * named Chest… become loot chests filled from the starting_plinth table.
 */
package com.prisaria.minecraftmore.structures;

import com.prisaria.minecraftmore.init.CustomStructures;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Blocks;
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

public class StartingPlinthPieces
{
    private static final ResourceLocation STARTING_PLINTH = new ResourceLocation("minecraftmore", "starting_plinth/starting_plinth");

    /**
     * Each template given to Piece must have an entry here, since the constructor and
     * func_225577_a_ both read it without a fallback. This entry lifts the piece one block.
     */
    private static final Map<ResourceLocation, BlockPos> OFFSET = ImmutableMap.of(StartingPlinthPieces.STARTING_PLINTH, new BlockPos(0, 1, 0));

    public static void start(TemplateManager manager, BlockPos pos, Rotation rot, List<StructurePiece> pieces, Random rand)
    {
        int x = pos.func_177958_n();
        int z = pos.func_177952_p();
        BlockPos rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
        BlockPos blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
        pieces.add(new StartingPlinthPieces.Piece(manager, STARTING_PLINTH, blockpos, rot));
    }

    public static class Piece extends TemplateStructurePiece
    {
        private ResourceLocation resourceLocation;
        private Rotation rotation;

        public Piece(TemplateManager templateManagerIn, ResourceLocation resourceLocationIn, BlockPos pos, Rotation rotationIn)
        {
            super(CustomStructures.STARTING_PLINTH_PIECE, 0);
            this.resourceLocation = resourceLocationIn;
            BlockPos blockpos = StartingPlinthPieces.OFFSET.get(this.resourceLocation);
            // With the (0, 1, 0) offset, a requested position (x, y, z) becomes (x, y + 1, z). The
            // field must be set before setupPiece reads it.
            this.field_186178_c = pos.func_177982_a(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p());
            this.rotation = rotationIn;
            // Runs last because it depends on both rotation and field_186178_c.
            this.setupPiece(templateManagerIn);
        }

        /**
         * Rebuilds the piece from saved data. The superclass consumes its part of the tag, then
         * the Template and Rot keys written by func_143011_b restore name and rotation. No offset
         * is added here; setupPiece uses the field_186178_c value the superclass constructor left.
         */
        public Piece(TemplateManager templateManagerIn, CompoundNBT tagCompound)
        {
            super(CustomStructures.STARTING_PLINTH_PIECE, tagCompound);
            this.resourceLocation = new ResourceLocation(tagCompound.func_74779_i("Template"));
            // Only a string equal to a Rotation constant name is accepted; any other value makes
            // valueOf throw IllegalArgumentException.
            this.rotation = Rotation.valueOf(tagCompound.func_74779_i("Rot"));
            this.setupPiece(templateManagerIn);
        }

        private void setupPiece(TemplateManager templateManager)
        {
            Template template = templateManager.func_200220_a(this.resourceLocation);
            // Mirror is always NONE; func_225577_a_ rebuilds the same settings.
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE);
            this.func_186173_a(template, this.field_186178_c, placementsettings);
        }

        /**
         * Writes the template name and rotation to NBT
         */
        @Override
        protected void func_143011_b(CompoundNBT tagCompound)
        {
            // Superclass data is written first. The Template and Rot keys must stay in step with
            // the NBT constructor.
            super.func_143011_b(tagCompound);
            tagCompound.func_74778_a("Template", this.resourceLocation.toString());
            tagCompound.func_74778_a("Rot", this.rotation.name());
        }

        /**
         * For a data marker whose name starts with Chest, the block under the marker is filled
         * from the starting_plinth chest loot table. The marker position is then set to the
         * default state of Blocks.field_150350_a with flag value 3.
         */
        protected void func_186175_a(String function, BlockPos pos, IWorld worldIn, Random rand, MutableBoundingBox sbb)
        {
            if (function.startsWith("Chest"))
            {
                BlockPos blockpos = pos.func_177977_b();
                // Neither the loot fill nor the marker replacement happens unless the block below
                // lies within the bounding box passed in.
                if (sbb.func_175898_b(blockpos))
                {
                    LockableLootTileEntity.func_195479_a(worldIn, rand, blockpos, new ResourceLocation("minecraftmore:chests/starting_plinth"));
                    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                }
            }
        }

        @Override
        public boolean func_225577_a_(IWorld worldIn, ChunkGenerator<?> generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos)
        {
            PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE);
            BlockPos blockpos = OFFSET.get(this.resourceLocation);
            // The negated horizontal offset is transformed with the piece's rotation settings and
            // passed to func_177971_a. Its y is 0, so the +1 from the constructor is not included.
            // For the (0, 1, 0) offset the vector is (0, 0, 0) before transformation.
            this.field_186178_c.func_177971_a(Template.func_186266_a(placementsettings, new BlockPos(0 - blockpos.func_177958_n(), 0, 0 - blockpos.func_177952_p())));
            return super.func_225577_a_(worldIn, generator, randomIn, structureBoundingBoxIn, chunkPos);
        }
    }
}
