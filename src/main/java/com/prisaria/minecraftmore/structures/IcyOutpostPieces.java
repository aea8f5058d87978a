/*
 * Builds the pieces of an icy outpost from stored templates and fills in their data markers when
 * the pieces are placed. start picks one dye colour and adds two pieces to the caller's list:
 * either the faced or the faceless outpost template, then a ground template. Both pieces are
 * anchored at the same position and rotation. Each Piece shifts its position by a per-template
 * vertical offset and loads its template. On placement it replaces "Chest", "Key" and "Generator"
 * markers with loot, a coloured key golem or a coloured mob generator. Pieces rebuilt from NBT get
 * their colour only through the static field that start last set.
 */
package com.prisaria.minecraftmore.structures;

import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.prisaria.minecraftmore.entities.misc.MobGeneratorEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomStructures;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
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

public class IcyOutpostPieces
{
   /**
    * Template ids; each must also be a key in OFFSET, because the Piece constructor and the
    * placement method both look up the offset by template id.
    */
   private static final ResourceLocation OUTPOST = new ResourceLocation("minecraftmore", "icy_outpost/icy_outpost");
   private static final ResourceLocation FACELESS_OUTPOST = new ResourceLocation("minecraftmore", "icy_outpost/icy_outpost_faceless");
   private static final ResourceLocation GROUND = new ResourceLocation("minecraftmore", "icy_outpost/icy_outpost_ground");

   /**
    * Holds all sixteen dye colours, so the nextInt(16) in start can pick any of them with equal
    * chance.
    */
   public static DyeColor[] randColour =
   {
      DyeColor.BLACK,
      DyeColor.BLUE,
      DyeColor.BROWN,
      DyeColor.CYAN,
      DyeColor.GRAY,
      DyeColor.GREEN,
      DyeColor.LIGHT_BLUE,
      DyeColor.LIGHT_GRAY,
      DyeColor.LIME,
      DyeColor.MAGENTA,
      DyeColor.ORANGE,
      DyeColor.PINK,
      DyeColor.PURPLE,
      DyeColor.RED,
      DyeColor.WHITE,
      DyeColor.YELLOW
   };

   /**
    * Shared by every outpost: each start call writes it and the NBT constructor reads it, so a
    * piece loaded from save takes the colour of the most recently started outpost.
    */
   public static DyeColor colour;

   /**
    * Vertical shift for each template's anchor: both outpost templates sit one block above the
    * start position and the ground sits three below, e.g. a start at y 70 puts the outpost at 71
    * and the ground at 67.
    */
   private static final Map<ResourceLocation, BlockPos> OFFSET = ImmutableMap.of(OUTPOST, new BlockPos(0, 1, 0), FACELESS_OUTPOST, new BlockPos(0, 1, 0), GROUND, new BlockPos(0, -3, 0));

   public static void start(TemplateManager manager, BlockPos pos, Rotation rot, List<StructurePiece> pieces, Random rand)
   {
      int x = pos.func_177958_n();
      int z = pos.func_177952_p();

      // The same colour goes to every piece of this outpost, so its key golems and generators
      // match each other.
      DyeColor pieceColour = randColour[rand.nextInt(16)];
      colour = pieceColour;

      BlockPos rotationOffset;
      BlockPos blockpos;

      // On average one outpost in ten uses the faced template and the other nine use the faceless
      // one.
      if (rand.nextInt(10) == 0)
      {
         rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
         blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
         IcyOutpostPieces.Piece piece = new IcyOutpostPieces.Piece(manager, OUTPOST, blockpos, rot);
         piece.colour = pieceColour;
         pieces.add(piece);
      }
      else
      {
         rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
         blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
         IcyOutpostPieces.Piece piece = new IcyOutpostPieces.Piece(manager, FACELESS_OUTPOST, blockpos, rot);
         piece.colour = pieceColour;
         pieces.add(piece);
      }

      // The ground piece is added in every case, after the outpost piece, at the same base
      // position.
      rotationOffset = new BlockPos(0, 0, 0).func_190942_a(rot);
      blockpos = rotationOffset.func_177982_a(x, pos.func_177956_o(), z);
      IcyOutpostPieces.Piece piece = new IcyOutpostPieces.Piece(manager, GROUND, blockpos, rot);
      piece.colour = pieceColour;
      pieces.add(piece);
   }

   public static class Piece extends TemplateStructurePiece
   {
      /**
       * Template id, saved to NBT under "Template" and used as the OFFSET key.
       */
      private ResourceLocation resourceLocation;
      private Rotation rotation;
      /**
       * Colour handed to key golems and mob generators spawned from this piece's markers.
       */
      private DyeColor colour;

      /**
       * resourceLocationIn must be one of the three template ids above; for any other id the
       * OFFSET lookup yields null and reading the offset throws.
       */
      public Piece(TemplateManager templateManagerIn, ResourceLocation resourceLocationIn, BlockPos pos, Rotation rotationIn)
      {
         super(CustomStructures.ICY_OUTPOST_PIECE, 0);
         this.resourceLocation = resourceLocationIn;
         BlockPos blockpos = OFFSET.get(this.resourceLocation);
         this.field_186178_c = pos.func_177982_a(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p());
         this.rotation = rotationIn;
         this.setupPiece(templateManagerIn);
      }

      /**
       * Rebuilds a piece from the tags written by the NBT writer below. The rotation is restored
       * by its enum name, and the colour is not saved, so it is taken from the shared static.
       */
      public Piece(TemplateManager templateManagerIn, CompoundNBT tagCompound)
      {
         super(CustomStructures.ICY_OUTPOST_PIECE, tagCompound);
         this.resourceLocation = new ResourceLocation(tagCompound.func_74779_i("Template"));
         this.rotation = Rotation.valueOf(tagCompound.func_74779_i("Rot"));
         this.colour = IcyOutpostPieces.colour;
         this.setupPiece(templateManagerIn);
      }

      /**
       * Must run after resourceLocation, rotation and the position are set, since it loads the
       * template and fixes its placement from them; both constructors call it last.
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
         super.func_143011_b(tagCompound);
         tagCompound.func_74778_a("Template", this.resourceLocation.toString());
         tagCompound.func_74778_a("Rot", this.rotation.name());
      }

      /**
       * Handles the data markers in the template: loot chests, key golems and mob generators
       */
      protected void func_186175_a(String function, BlockPos pos, IWorld worldIn, Random rand, MutableBoundingBox sbb)
      {
         // Markers are matched by prefix, so "Chest2" also counts as a chest marker; markers with
         // other names are left untouched.
         if (function.startsWith("Chest"))
         {
            // The chest sits one block below the marker, and its loot table is set only when that
            // block lies inside the bounding box currently being generated.
            BlockPos blockpos = pos.func_177977_b();

            if (sbb.func_175898_b(blockpos))
            {
               LockableLootTileEntity.func_195479_a(worldIn, rand, blockpos, new ResourceLocation("minecraftmore:chests/icy_outpost"));
               // Flag 3 both notifies neighbours and sends the change to clients; the marker
               // becomes air only when the chest was filled.
               worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
            }
         }
         else if (function.startsWith("Key"))
         {
            // The golem is centred on the marker block, e.g. a marker at (10, 64, -3) gives (10.5,
            // 64.5, -2.5), and it carries the outpost colour; its marker is replaced with snow
            // rather than air.
            KeyGolemEntity keyGolem = CustomEntities.KEY_GOLEM.get().func_200721_a(worldIn.func_201672_e());
            keyGolem.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D);
            keyGolem.setKeyColour(this.colour);
            worldIn.func_217376_c(keyGolem);
            worldIn.func_180501_a(pos, Blocks.field_150433_aE.func_176223_P(), 3);
         }
         else if (function.startsWith("Generator"))
         {
            // Handled like the key golem, but the generator also gets variant 1 and its marker
            // becomes air.
            MobGeneratorEntity mobGenerator = CustomEntities.MOB_GENERATOR.get().func_200721_a(worldIn.func_201672_e());
            mobGenerator.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D);
            mobGenerator.setColour(this.colour);
            mobGenerator.setVariant(1);
            worldIn.func_217376_c(mobGenerator);
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
         }
      }

      /**
       * Places the template piece in the world
       */
      @Override
      public boolean func_225577_a_(IWorld worldIn, ChunkGenerator<?> generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos)
      {
         // Uses the same settings as setupPiece, so placement follows this piece's rotation with
         // no mirroring.
         PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE);
         BlockPos blockpos = OFFSET.get(this.resourceLocation);
         this.field_186178_c.func_177971_a(Template.func_186266_a(placementsettings, new BlockPos(0 - blockpos.func_177958_n(), 0, 0 - blockpos.func_177952_p())));
         return super.func_225577_a_(worldIn, generator, randomIn, structureBoundingBoxIn, chunkPos);
      }
   }
}
