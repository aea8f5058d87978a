package com.prisaria.minecraftmore.blocks;

import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.prisaria.minecraftmore.init.CustomBlocks;
import com.prisaria.minecraftmore.init.CustomSoundEvents;
import com.prisaria.minecraftmore.util.Actions;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.SilverfishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/**
 * This class is responsible for setting up lock block class
 */
public class LockBlock extends Block {

    /**
     * Defining the facing property
     */
    public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

    /**
     * Defining the open property
     */
    public static final BooleanProperty OPEN = BlockStateProperties.field_208193_t;

    /**
     * Constructor to set the lock block properties
     * @param properties are the block properties of the lock block
     */
    public LockBlock(Properties properties) {
        super(properties);
        // The default state faces north and is closed. Placement replaces the facing, and OPEN
        // stays false until a matching key golem is used on the lock.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(OPEN, false));
    }

    /**
     * Overriding the function that gives the block state on placement, this is used for directional blocks such as this one
     * @param context is the block item use context
     * @return is the block state facing opposite to the placer's nearest looking direction
     */
    public BlockState func_196258_a(BlockItemUseContext context) {return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d());}

    /**
     * Overriding the function that rotates the block
     * @param state is the block to be rotated
     * @param rotation is the rotation angle
     * @return is the rotated block
     */
    public BlockState func_185499_a(BlockState state, Rotation rotation) {return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));}

    /**
     * Overriding the function that mirrors the block
     * @param state is the block to be mirrored
     * @param mirrorIn is the mirror
     * @return is the mirrored block
     */
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));}

    /**
     * Overriding the function that adds properties to the container
     * @param builder is the container builder
     */
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both FACING and OPEN must be registered here, or setting them in the constructor and in
        // the state changes below would fail with an unknown property.
        builder.func_206894_a(FACING, OPEN);
    }

    /**
     * Function to return the colour type of a specific lock block
     * @return is the colour type of a specific lock block
     */
    public DyeColor getColour() {
        // Each lock variant is matched by identity against its registry entry. The plain
        // LOCK_BLOCK maps to yellow, and any unmatched instance also falls back to yellow. A new
        // colour variant must be added here, or it will only open with a yellow key.
        if (this == CustomBlocks.WHITE_LOCK_BLOCK.get()) {return DyeColor.WHITE;}
        else if (this == CustomBlocks.ORANGE_LOCK_BLOCK.get()) {return DyeColor.ORANGE;}
        else if (this == CustomBlocks.MAGENTA_LOCK_BLOCK.get()) {return DyeColor.MAGENTA;}
        else if (this == CustomBlocks.LIGHT_BLUE_LOCK_BLOCK.get()) {return DyeColor.LIGHT_BLUE;}
        else if (this == CustomBlocks.LOCK_BLOCK.get()) {return DyeColor.YELLOW;}
        else if (this == CustomBlocks.LIME_LOCK_BLOCK.get()) {return DyeColor.LIME;}
        else if (this == CustomBlocks.PINK_LOCK_BLOCK.get()) {return DyeColor.PINK;}
        else if (this == CustomBlocks.GREY_LOCK_BLOCK.get()) {return DyeColor.GRAY;}
        else if (this == CustomBlocks.LIGHT_GREY_LOCK_BLOCK.get()) {return DyeColor.LIGHT_GRAY;}
        else if (this == CustomBlocks.CYAN_LOCK_BLOCK.get()) {return DyeColor.CYAN;}
        else if (this == CustomBlocks.PURPLE_LOCK_BLOCK.get()) {return DyeColor.PURPLE;}
        else if (this == CustomBlocks.BLUE_LOCK_BLOCK.get()) {return DyeColor.BLUE;}
        else if (this == CustomBlocks.BROWN_LOCK_BLOCK.get()) {return DyeColor.BROWN;}
        else if (this == CustomBlocks.GREEN_LOCK_BLOCK.get()) {return DyeColor.GREEN;}
        else if (this == CustomBlocks.RED_LOCK_BLOCK.get()) {return DyeColor.RED;}
        else if (this == CustomBlocks.BLACK_LOCK_BLOCK.get()) {return DyeColor.BLACK;}
        else {return DyeColor.YELLOW;}
    }

    /**
     * Overriding the function that deals with player block right clicks, this is used here to add specific functionality to this block
     * @param state is the current state of the block
     * @param worldIn is the world the block and player are in
     * @param pos is the position of the block
     * @param player is the player that right clicked the block
     * @param handIn is the hand
     * @param hit is the raytrace of the block result
     * @return is the action result type, e.g. pass, fail or success
     */
    @SuppressWarnings("deprecation")
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {

        // this if statement says if the lock is closed and the player is carrying a key golem that matches this lock then perform code in this if statement
        if (!state.func_177229_b(OPEN) && player.func_184207_aI() && player.func_184188_bt().get(0) instanceof KeyGolemEntity && this.getColour() == (((KeyGolemEntity) player.func_184188_bt().get(0)).getKeyColour())) {

            // When worldIn.field_72995_K is set, the click counts as a success but nothing below
            // runs. The sound, silverfish, items, golem removal and opening happen only when the
            // flag is false.
            if (worldIn.field_72995_K) {return ActionResultType.SUCCESS;}

            // this is the sound that is being played when activating the lock
            worldIn.func_184133_a(null, pos, SoundEvents.field_219602_O, SoundCategory.BLOCKS, 1.0F, 1.0F);

            // this is a for loop that runs the code inside a random number of times (0 to 2)
            for (int i = 0; i < 0 + player.func_70681_au().nextInt(3); i++) {

                // this line creates a silverfish entity
                SilverfishEntity silverfishEntity = EntityType.field_200740_af.func_200721_a(worldIn);

                // this line creates the full silverfish entity and adds it to the world
                Actions.createEntity(worldIn, silverfishEntity, player.func_180425_c().func_177958_n() + 0.5, player.func_180425_c().func_177956_o() + 1.0, player.func_180425_c().func_177952_p() + 0.5);
            }

            // these lines give the player all the items
            player.func_199701_a_(new ItemStack(Items.field_151045_i, 0 + player.func_70681_au().nextInt(2)));
            // Each stack size is a base plus nextInt(n), so the count runs from the base to base +
            // n - 1. For example, 4 + nextInt(12) gives 4 to 15, and a base of 0 can give a stack
            // of size 0.
            player.func_199701_a_(new ItemStack(Items.field_221585_m, 2 + player.func_70681_au().nextInt(7)));
            player.func_199701_a_(new ItemStack(Items.field_151007_F, 2 + player.func_70681_au().nextInt(2)));
            player.func_199701_a_(new ItemStack(Items.field_151116_aA, 1 + player.func_70681_au().nextInt(2)));
            player.func_199701_a_(new ItemStack(Items.field_151078_bh, 4 + player.func_70681_au().nextInt(12)));
            player.func_199701_a_(new ItemStack(Items.field_151042_j, 2 + player.func_70681_au().nextInt(6)));
            player.func_199701_a_(new ItemStack(Items.field_151043_k, 1 + player.func_70681_au().nextInt(3)));
            player.func_199701_a_(new ItemStack(Items.field_151166_bC, 0 + player.func_70681_au().nextInt(2)));

            // this line plays a sound when removing the key golem
            (player.func_184188_bt().get(0)).func_184185_a(CustomSoundEvents.ENTITY_KEY_GOLEM_HAPPY.get(), 1.0F, 1.0F);

            // this line removes the key golem
            (player.func_184188_bt().get(0)).func_70106_y();

            // this line changes the state of the block to open in the world
            worldIn.func_175656_a(pos, this.func_176223_P().func_206870_a(OPEN, true).func_206870_a(FACING, state.func_177229_b(FACING)));

            // The lock is now OPEN, so a later click fails the first check and returns FAIL. Each
            // lock therefore pays out and consumes a golem only once.
            return ActionResultType.SUCCESS;
        }

        // this line tells the block that the right click did nothing
        return ActionResultType.FAIL;
    }
}
