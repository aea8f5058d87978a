/*
 * Declares the mod's items and queues each one on a single Forge deferred item register under the
 * "minecraftmore" namespace. Each public constant pairs a registry name with a supplier lambda, so
 * no item object is built when the class loads; the register runs the suppliers only when Forge
 * fires item registration, and that requires ITEMS to be attached to the mod event bus. Block
 * items look up their blocks through CustomBlocks registry objects inside those lambdas, so they
 * rely on blocks being registered first, which Forge does before items. Other code reaches the
 * finished items through the RegistryObject constants once registration has run.
 */
package com.prisaria.minecraftmore.init;

import com.prisaria.minecraftmore.items.AgentItem;
import com.prisaria.minecraftmore.items.BattlestaffItem;
import com.prisaria.minecraftmore.items.BroadSwordItem;
import com.prisaria.minecraftmore.items.DeathCapMushroomItem;
import com.prisaria.minecraftmore.items.EnchantedMapItem;
import com.prisaria.minecraftmore.items.EvocationRobeItem;
import com.prisaria.minecraftmore.items.GolemKitItem;
import com.prisaria.minecraftmore.items.GunkShooterItem;
import com.prisaria.minecraftmore.items.IlluminationTotemItem;
import com.prisaria.minecraftmore.items.KeyGateItem;
import com.prisaria.minecraftmore.items.PersistanceWandItem;
import com.prisaria.minecraftmore.items.PhantomArmourItem;
import com.prisaria.minecraftmore.items.RiftDetectorItem;
import com.prisaria.minecraftmore.items.SpelunkerArmourItem;
import com.prisaria.minecraftmore.items.WhipItem;
import com.prisaria.minecraftmore.itemtiers.CustomArmourMaterial;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemTier;
import net.minecraft.item.Rarity;
import net.minecraft.item.SwordItem;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static constants, so loading the class runs every ITEMS.register call below, top to
 * bottom, and nothing else.
 */
public class CustomItems {

	/**
	 * Must stay above every field that calls ITEMS.register: a static initialiser may not use a
	 * later static field by its simple name, so moving this below any entry would fail to compile
	 * as an illegal forward reference. The second argument becomes the namespace, so the entry
	 * "end_dirt" is registered as "minecraftmore:end_dirt", and every name passed to register must
	 * be a unique lower-case resource path.
	 */
	public static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, "minecraftmore");
	
	// Custom Blocks:
	public static final RegistryObject<Item> END_DIRT = ITEMS.register("end_dirt", () -> new BlockItem(CustomBlocks.END_DIRT.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
	/**
	 * Each block item wraps the matching CustomBlocks entry and passes ItemGroup.field_78030_b to
	 * func_200916_a. Calling CustomBlocks.CHORUS_NYLIUM.get() inside the lambda, not in the field
	 * initialiser, delays the lookup until item registration, when the block is already
	 * registered; moving get() out of the lambda would read the block while the class loads,
	 * before registration has run.
	 */
	public static final RegistryObject<Item> CHORUS_NYLIUM = ITEMS.register("chorus_nylium", () -> new BlockItem(CustomBlocks.CHORUS_NYLIUM.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
	public static final RegistryObject<Item> ICY_STONE_BRICKS = ITEMS.register("icy_stone_bricks", () -> new BlockItem(CustomBlocks.ICY_STONE_BRICKS.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
	public static final RegistryObject<Item> ICY_CHISELED_STONE_BRICKS = ITEMS.register("icy_chiseled_stone_bricks", () -> new BlockItem(CustomBlocks.ICY_CHISELED_STONE_BRICKS.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
	public static final RegistryObject<Item> STONE_PILLAR = ITEMS.register("stone_pillar", () -> new BlockItem(CustomBlocks.STONE_PILLAR.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
	public static final RegistryObject<Item> ICY_STONE_PILLAR = ITEMS.register("icy_stone_pillar", () -> new BlockItem(CustomBlocks.ICY_STONE_PILLAR.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
	public static final RegistryObject<Item> MOSSY_CHISELED_STONE_BRICKS = ITEMS.register("mossy_chiseled_stone_bricks", () -> new BlockItem(CustomBlocks.MOSSY_CHISELED_STONE_BRICKS.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
	public static final RegistryObject<Item> MOSSY_STONE_PILLAR = ITEMS.register("mossy_stone_pillar", () -> new BlockItem(CustomBlocks.MOSSY_STONE_PILLAR.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
	
	// Lock Blocks:
	public static final RegistryObject<Item> WHITE_LOCK_BLOCK = ITEMS.register("white_lock_block", () -> new BlockItem(CustomBlocks.WHITE_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	/**
	 * All sixteen lock block items pass ItemGroup.field_78031_c, the same argument the key gate
	 * items use further down, so both families get identical func_200916_a settings. The entry
	 * named plain "lock_block" has no colour prefix but sits in the colour sequence like the
	 * others.
	 */
	public static final RegistryObject<Item> ORANGE_LOCK_BLOCK = ITEMS.register("orange_lock_block", () -> new BlockItem(CustomBlocks.ORANGE_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> MAGENTA_LOCK_BLOCK = ITEMS.register("magenta_lock_block", () -> new BlockItem(CustomBlocks.MAGENTA_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> LIGHT_BLUE_LOCK_BLOCK = ITEMS.register("light_blue_lock_block", () -> new BlockItem(CustomBlocks.LIGHT_BLUE_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> LOCK_BLOCK = ITEMS.register("lock_block", () -> new BlockItem(CustomBlocks.LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> LIME_LOCK_BLOCK = ITEMS.register("lime_lock_block", () -> new BlockItem(CustomBlocks.LIME_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> PINK_LOCK_BLOCK = ITEMS.register("pink_lock_block", () -> new BlockItem(CustomBlocks.PINK_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> GREY_LOCK_BLOCK = ITEMS.register("grey_lock_block", () -> new BlockItem(CustomBlocks.GREY_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> LIGHT_GREY_LOCK_BLOCK = ITEMS.register("light_grey_lock_block", () -> new BlockItem(CustomBlocks.LIGHT_GREY_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> CYAN_LOCK_BLOCK = ITEMS.register("cyan_lock_block", () -> new BlockItem(CustomBlocks.CYAN_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> PURPLE_LOCK_BLOCK = ITEMS.register("purple_lock_block", () -> new BlockItem(CustomBlocks.PURPLE_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> BLUE_LOCK_BLOCK = ITEMS.register("blue_lock_block", () -> new BlockItem(CustomBlocks.BLUE_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> BROWN_LOCK_BLOCK = ITEMS.register("brown_lock_block", () -> new BlockItem(CustomBlocks.BROWN_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> GREEN_LOCK_BLOCK = ITEMS.register("green_lock_block", () -> new BlockItem(CustomBlocks.GREEN_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> RED_LOCK_BLOCK = ITEMS.register("red_lock_block", () -> new BlockItem(CustomBlocks.RED_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> BLACK_LOCK_BLOCK = ITEMS.register("black_lock_block", () -> new BlockItem(CustomBlocks.BLACK_LOCK_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
	
	// Custom Tools & Items:
	public static final RegistryObject<Item> PERSISTENCE_WAND = ITEMS.register("persistence_wand", () -> new PersistanceWandItem(new Item.Properties().func_208103_a(Rarity.EPIC)));
	/**
	 * Only PERSISTENCE_WAND and RIFT_DETECTOR pass a Rarity, through func_208103_a with
	 * Rarity.EPIC. They make no func_200916_a call, so unlike their neighbours they are given no
	 * ItemGroup argument, and any behaviour beyond these Properties comes from their own item
	 * classes.
	 */
	public static final RegistryObject<Item> RIFT_DETECTOR = ITEMS.register("rift_detector", () -> new RiftDetectorItem(new Item.Properties().func_208103_a(Rarity.EPIC)));
	/**
	 * GUNK_SHOOTER is the only entry that calls func_200918_c, here with 326, so changing that
	 * number affects this item alone. Like the totem, the golem modules, the key gates and the
	 * miscellaneous items, it also passes 1 to func_200917_a.
	 */
	public static final RegistryObject<Item> GUNK_SHOOTER = ITEMS.register("gunk_shooter", () -> new GunkShooterItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78037_j).func_200918_c(326)));
	public static final RegistryObject<Item> TOTEM_OF_ILLUMINATION = ITEMS.register("totem_of_illumination", () -> new IlluminationTotemItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78040_i)));
	/**
	 * The four iron golem modules are bare Item instances, not subclasses. They therefore carry
	 * nothing beyond the base Item class and the func_200917_a(1) and field_78040_i settings
	 * chained onto their Properties.
	 */
	public static final RegistryObject<Item> IRON_GOLEM_GARGOYLE_MODULE = ITEMS.register("iron_golem_gargoyle_module", () -> new Item(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78040_i)));
	public static final RegistryObject<Item> IRON_GOLEM_CANNONEER_MODULE = ITEMS.register("iron_golem_cannoneer_module", () -> new Item(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78040_i)));
	public static final RegistryObject<Item> IRON_GOLEM_DEFENDER_MODULE = ITEMS.register("iron_golem_defender_module", () -> new Item(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78040_i)));
	public static final RegistryObject<Item> IRON_GOLEM_TELEPATHY_MODULE = ITEMS.register("iron_golem_telepathy_module", () -> new Item(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78040_i)));
	
	// Key Gate Items:
	public static final RegistryObject<Item> WHITE_KEY_GATE = ITEMS.register("white_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	/**
	 * Each colour gets its own KeyGateItem built from identical Properties. Nothing in this file
	 * tells one key gate from another except its registry name, so the colour that pairs a gate
	 * with a lock block lives only in the two names.
	 */
	public static final RegistryObject<Item> ORANGE_KEY_GATE = ITEMS.register("orange_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> MAGENTA_KEY_GATE = ITEMS.register("magenta_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> LIGHT_BLUE_KEY_GATE = ITEMS.register("light_blue_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> KEY_GATE = ITEMS.register("key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> LIME_KEY_GATE = ITEMS.register("lime_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> PINK_KEY_GATE = ITEMS.register("pink_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> GREY_KEY_GATE = ITEMS.register("grey_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> LIGHT_GREY_KEY_GATE = ITEMS.register("light_grey_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> CYAN_KEY_GATE = ITEMS.register("cyan_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> PURPLE_KEY_GATE = ITEMS.register("purple_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> BLUE_KEY_GATE = ITEMS.register("blue_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> BROWN_KEY_GATE = ITEMS.register("brown_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> GREEN_KEY_GATE = ITEMS.register("green_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	public static final RegistryObject<Item> RED_KEY_GATE = ITEMS.register("red_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	/**
	 * With black, the key gate list reaches sixteen entries, in the same colour order as the lock
	 * blocks above. Keep the two lists in step when adding or renaming a colour, together with the
	 * matching CustomBlocks constant.
	 */
	public static final RegistryObject<Item> BLACK_KEY_GATE = ITEMS.register("black_key_gate", () -> new KeyGateItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78031_c)));
	
	// Miscellaneous Items:
	public static final RegistryObject<Item> AGENT = ITEMS.register("agent", () -> new AgentItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78040_i)));
	/**
	 * ENCHANTED_MAP and GOLEM_KIT, at the end of the file, both pass ItemGroup.field_78026_f.
	 * AGENT instead shares field_78040_i with the totem and the golem modules.
	 */
	public static final RegistryObject<Item> ENCHANTED_MAP = ITEMS.register("enchanted_map", () -> new EnchantedMapItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78026_f)));

	// Item Tier Items:
	public static final RegistryObject<Item> WHIP = ITEMS.register("whip", () -> new WhipItem(ItemTier.STONE, 7, -2.6F, 1.5, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	/**
	 * Like WHIP above, BATTLESTAFF passes a fourth double after the tier, the int and the float:
	 * 1.75 here and 1.5 for WHIP. BroadSwordItem on the next line takes no such value, so the
	 * constructors differ. Counted against the usual base attack speed of 4.0, the float modifiers
	 * work out to 4.0 - 2.6 = 1.4 for WHIP and 4.0 - 1.6 = 2.4 for BATTLESTAFF.
	 */
	public static final RegistryObject<Item> BATTLESTAFF = ITEMS.register("battlestaff", () -> new BattlestaffItem(ItemTier.IRON, 5, -1.6F, 1.75, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	public static final RegistryObject<Item> BROADSWORD = ITEMS.register("broadsword", () -> new BroadSwordItem(ItemTier.IRON, 7, -2.9F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	/**
	 * LADLE uses the library SwordItem directly, so it gets only vanilla sword behaviour. Its
	 * -2.9F modifier gives 4.0 - 2.9 = 1.1 attacks per second, the same as BROADSWORD. It is the
	 * only entry built from a bare new Item.Properties() with no chained calls, so it receives
	 * none of the group, stack or rarity arguments its neighbours pass.
	 */
	public static final RegistryObject<Item> LADLE = ITEMS.register("ladle", () -> new SwordItem(ItemTier.WOOD, 2, -2.9F, new Item.Properties()));
	
	// Edible Items:
	public static final RegistryObject<Item> DEATH_CAP_MUSHROOM = ITEMS.register("death_cap_mushroom", () -> new DeathCapMushroomItem(new Item.Properties().func_200917_a(1).func_221540_a(new Food.Builder().func_221455_b().func_221457_c().func_221456_a(8).func_221454_a(0.2F).func_221453_d()).func_200916_a(ItemGroup.field_78037_j)));
	
	// Armour Items:
	public static final RegistryObject<Item> PHANTOM_HELMET = ITEMS.register("phantom_helmet", () -> new PhantomArmourItem(CustomArmourMaterial.PHANTOM, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	/**
	 * Each armour set is four items that share one CustomArmourMaterial constant and differ only
	 * in the EquipmentSlotType passed: HEAD, CHEST, LEGS and FEET. Whatever PHANTOM defines is
	 * shared by all four pieces, so changing it changes the whole set at once.
	 */
	public static final RegistryObject<Item> PHANTOM_CHESTPLATE = ITEMS.register("phantom_chestplate", () -> new PhantomArmourItem(CustomArmourMaterial.PHANTOM, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	public static final RegistryObject<Item> PHANTOM_LEGGINGS = ITEMS.register("phantom_leggings", () -> new PhantomArmourItem(CustomArmourMaterial.PHANTOM, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	public static final RegistryObject<Item> PHANTOM_BOOTS = ITEMS.register("phantom_boots", () -> new PhantomArmourItem(CustomArmourMaterial.PHANTOM, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	
	/**
	 * The spelunker set follows the same four-slot pattern with its own item class. The suffixes
	 * helmet, chestplate, leggings and boots match the slot argument, and every name must stay
	 * unique across the whole register.
	 */
	public static final RegistryObject<Item> SPELUNKER_HELMET = ITEMS.register("spelunker_helmet", () -> new SpelunkerArmourItem(CustomArmourMaterial.SPELUNKER, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	public static final RegistryObject<Item> SPELUNKER_CHESTPLATE = ITEMS.register("spelunker_chestplate", () -> new SpelunkerArmourItem(CustomArmourMaterial.SPELUNKER, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	public static final RegistryObject<Item> SPELUNKER_LEGGINGS = ITEMS.register("spelunker_leggings", () -> new SpelunkerArmourItem(CustomArmourMaterial.SPELUNKER, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	public static final RegistryObject<Item> SPELUNKER_BOOTS = ITEMS.register("spelunker_boots", () -> new SpelunkerArmourItem(CustomArmourMaterial.SPELUNKER, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	
	/**
	 * The robe pieces keep the usual armour suffixes in their registry names. It is the
	 * EquipmentSlotType argument, not the name, that reaches EvocationRobeItem, so swapping HEAD
	 * and CHEST here would give the "helmet" item the chest slot.
	 */
	public static final RegistryObject<Item> EVOCATION_ROBE_HELMET = ITEMS.register("evocation_robe_helmet", () -> new EvocationRobeItem(CustomArmourMaterial.EVOCATION_ROBE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	public static final RegistryObject<Item> EVOCATION_ROBE_CHESTPLATE = ITEMS.register("evocation_robe_chestplate", () -> new EvocationRobeItem(CustomArmourMaterial.EVOCATION_ROBE, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	public static final RegistryObject<Item> EVOCATION_ROBE_LEGGINGS = ITEMS.register("evocation_robe_leggings", () -> new EvocationRobeItem(CustomArmourMaterial.EVOCATION_ROBE, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	/**
	 * This is the last armour entry. All twelve armour pieces, like the weapons, pass
	 * ItemGroup.field_78037_j.
	 */
	public static final RegistryObject<Item> EVOCATION_ROBE_BOOTS = ITEMS.register("evocation_robe_boots", () -> new EvocationRobeItem(CustomArmourMaterial.EVOCATION_ROBE, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	
	// Miscellaneous Items:
	public static final RegistryObject<Item> GOLEM_KIT = ITEMS.register("golem_kit", () -> new GolemKitItem(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78026_f)));
	
}
