/*
 * Declares every custom block as a lazily built entry on one DeferredRegister bound to the block
 * registry under the "minecraftmore" namespace, so each string becomes an id such as
 * "minecraftmore:wraith_fire". No block object exists when this class loads: each lambda is only a
 * supplier, run when Forge fires the block registry event, and the returned RegistryObject
 * resolves to the built block only after that. BLOCKS must be hooked to the mod event bus before
 * that event for any entry to be created. Fields are initialised top to bottom, so BLOCKS has to
 * stay declared above every register call.
 */
package com.prisaria.minecraftmore.init;

import com.prisaria.minecraftmore.blocks.ChorusNyliumBlock;
import com.prisaria.minecraftmore.blocks.LockBlock;
import com.prisaria.minecraftmore.blocks.WraithFireBlock;

import net.minecraft.block.Block;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/*	> Register blocks using deferred registry's
 */
public class CustomBlocks {

    // DEFERRED REGISTRY: BLOCKS
    public static final DeferredRegister<Block> BLOCKS = new DeferredRegister<>(ForgeRegistries.BLOCKS, "minecraftmore");

    // BLOCKS //
    public static final RegistryObject<Block> WRAITH_FIRE = BLOCKS.register("wraith_fire", () -> new WraithFireBlock(Block.Properties.func_200949_a(Material.field_151581_o, MaterialColor.field_151649_A).func_200942_a().func_200944_c().func_200948_a(-1.0F, 3.6E06F).func_200951_a(8).func_200947_a(SoundType.field_185854_g).func_222380_e()));
    
    /**
     * These stone entries, the pillars below and all lock blocks share one property chain: the
     * same material constant and the pair 1.5f, 6f. Each lambda starts its own chain from the
     * static factory call, so editing one line changes only that block. Each supplier also returns
     * a new instance, since a registry cannot hold the same object under two names.
     */
    public static final RegistryObject<Block> ICY_STONE_BRICKS = BLOCKS.register("icy_stone_bricks", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
	public static final RegistryObject<Block> ICY_CHISELED_STONE_BRICKS = BLOCKS.register("icy_chiseled_stone_bricks", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
	/**
	 * RotatedPillarBlock carries an axis state with the values x, y and z, set from the face
	 * clicked when placing. This block and the other two pillars therefore need a model variant
	 * for each axis, while the plain Block entries have a single state.
	 */
	public static final RegistryObject<Block> STONE_PILLAR = BLOCKS.register("stone_pillar", () -> new RotatedPillarBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
	public static final RegistryObject<Block> ICY_STONE_PILLAR = BLOCKS.register("icy_stone_pillar", () -> new RotatedPillarBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
	public static final RegistryObject<Block> MOSSY_CHISELED_STONE_BRICKS = BLOCKS.register("mossy_chiseled_stone_bricks", () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
	public static final RegistryObject<Block> MOSSY_STONE_PILLAR = BLOCKS.register("mossy_stone_pillar", () -> new RotatedPillarBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
   
    /**
     * Unlike the stone entries, this chain starts from the two-argument factory that also takes a
     * MaterialColor, uses a single float instead of the 1.5f, 6f pair, and sets its sound type
     * explicitly.
     */
    public static final RegistryObject<Block> END_DIRT = BLOCKS.register("end_dirt", () -> new Block(Block.Properties.func_200949_a(Material.field_151578_c, MaterialColor.field_151664_l).func_200943_b(1.0F).func_200947_a(SoundType.field_185849_b)));
    /**
     * Shares END_DIRT's single float 1.0F and adds the same no-argument call func_200944_c() that
     * the wraith fire and every leaves entry use; its material constant and sound differ from
     * END_DIRT's.
     */
    public static final RegistryObject<Block> CHORUS_NYLIUM = BLOCKS.register("chorus_nylium", () -> new ChorusNyliumBlock(Block.Properties.func_200945_a(Material.field_151577_b).func_200944_c().func_200943_b(1.0F).func_200947_a(SoundType.field_185850_c)));
	
    /**
     * Sixteen LockBlock entries follow, identical except for the registry name. Anything that must
     * tell them apart has to go by the registered id or by the RegistryObject field, not by
     * properties. The ids are used exactly as written, including the "grey" spellings and the
     * fifth entry "lock_block", which carries no colour prefix.
     */
    public static final RegistryObject<Block> WHITE_LOCK_BLOCK = BLOCKS.register("white_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> ORANGE_LOCK_BLOCK = BLOCKS.register("orange_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> MAGENTA_LOCK_BLOCK = BLOCKS.register("magenta_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> LIGHT_BLUE_LOCK_BLOCK = BLOCKS.register("light_blue_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> LOCK_BLOCK = BLOCKS.register("lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> LIME_LOCK_BLOCK = BLOCKS.register("lime_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> PINK_LOCK_BLOCK = BLOCKS.register("pink_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> GREY_LOCK_BLOCK = BLOCKS.register("grey_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> LIGHT_GREY_LOCK_BLOCK = BLOCKS.register("light_grey_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> CYAN_LOCK_BLOCK = BLOCKS.register("cyan_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> PURPLE_LOCK_BLOCK = BLOCKS.register("purple_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> BLUE_LOCK_BLOCK = BLOCKS.register("blue_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> BROWN_LOCK_BLOCK = BLOCKS.register("brown_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> GREEN_LOCK_BLOCK = BLOCKS.register("green_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> RED_LOCK_BLOCK = BLOCKS.register("red_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    public static final RegistryObject<Block> BLACK_LOCK_BLOCK = BLOCKS.register("black_lock_block", () -> new LockBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f)));
    
    // LEAVES //
    public static final RegistryObject<Block> SPRING_OAK_LEAVES = BLOCKS.register("spring_oak_leaves", () -> new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2f).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_()));
	/**
	 * LeavesBlock keeps the usual leaf state: a distance from 1 to 7 to the nearest block in the
	 * logs tag, and a persistent flag. These leaves therefore decay when they sit at distance 7
	 * and are not persistent. Every leaves entry uses the same chain of 0.2f, the no-argument
	 * calls and one sound.
	 */
	public static final RegistryObject<Block> SPRING_BIRCH_LEAVES = BLOCKS.register("spring_birch_leaves", () -> new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2f).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_()));
    
    public static final RegistryObject<Block> AUTUMN_OAK_LEAVES = BLOCKS.register("autumn_oak_leaves", () -> new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2f).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_()));
	public static final RegistryObject<Block> AUTUMN_BIRCH_LEAVES = BLOCKS.register("autumn_birch_leaves", () -> new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2f).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_()));
    public static final RegistryObject<Block> AUTUMN_DARK_OAK_LEAVES = BLOCKS.register("autumn_dark_oak_leaves", () -> new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2f).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_()));
	
	public static final RegistryObject<Block> WINTER_OAK_LEAVES = BLOCKS.register("winter_oak_leaves", () -> new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2f).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_()));
	public static final RegistryObject<Block> WINTER_BIRCH_LEAVES = BLOCKS.register("winter_birch_leaves", () -> new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2f).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_()));
    public static final RegistryObject<Block> WINTER_DARK_OAK_LEAVES = BLOCKS.register("winter_dark_oak_leaves", () -> new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2f).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_()));
	/**
	 * This is the last registration. New blocks can go anywhere below BLOCKS, and each needs a
	 * name not already used in this register.
	 */
	public static final RegistryObject<Block> WINTER_ACACIA_LEAVES = BLOCKS.register("winter_acacia_leaves", () -> new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2f).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_()));

//REGION END: BLOCKS
}
