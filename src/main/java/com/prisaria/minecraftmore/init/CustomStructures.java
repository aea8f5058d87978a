/*
 * Declares the mod's structure features and their piece types in one place. Each structure gets a
 * static piece-type field built from its Pieces.Piece constructor, plus a RegistryObject queued on
 * the shared STRUCTURES register under a lowercase id, whose supplier builds the structure around
 * NoFeatureConfig::func_214639_a. Because the class subscribes to the mod event bus,
 * registerStructurePieces runs when the Feature registry event fires and records all seven piece
 * types in Registry.field_218362_C. The STRUCTURES register creates nothing until it is attached
 * to the mod event bus.
 */
package com.prisaria.minecraftmore.init;

import com.prisaria.minecraftmore.structures.AirShipPieces;
import com.prisaria.minecraftmore.structures.AirShipStructure;
import com.prisaria.minecraftmore.structures.IcyOutpostPieces;
import com.prisaria.minecraftmore.structures.IcyOutpostStructure;
import com.prisaria.minecraftmore.structures.JungleTemplePieces;
import com.prisaria.minecraftmore.structures.JungleTempleStructure;
import com.prisaria.minecraftmore.structures.MonsterStatuePieces;
import com.prisaria.minecraftmore.structures.MonsterStatueStructure;
import com.prisaria.minecraftmore.structures.RedstoneArenaPieces;
import com.prisaria.minecraftmore.structures.RedstoneArenaStructure;
import com.prisaria.minecraftmore.structures.StartingPlinthPieces;
import com.prisaria.minecraftmore.structures.StartingPlinthStucture;
import com.prisaria.minecraftmore.structures.WraithLairPieces;
import com.prisaria.minecraftmore.structures.WraithLairStructure;

import java.util.Locale;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "minecraftmore", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustomStructures
{

    /**
     * Entries queued here are only built during Forge's registry phase, so calling get() on any
     * RegistryObject below before then fails.
     */
    public static final DeferredRegister<Feature<?>> STRUCTURES = new DeferredRegister(ForgeRegistries.FEATURES, "minecraftmore");

    /**
     * Each piece-type field pairs with the structure registered right after it;
     * registerStructurePieces registers whatever these fields hold when the event fires, so
     * reassigning one beforehand changes what is registered.
     */
    public static IStructurePieceType WRAITH_LAIR_PIECE = WraithLairPieces.Piece::new;
    /**
     * The supplier runs only when the register fires, so no structure object is built at class
     * load; "wraith_lair" becomes the path under the "minecraftmore" namespace.
     */
    public static final RegistryObject<WraithLairStructure> WRAITH_LAIR = STRUCTURES.register("wraith_lair", () -> new WraithLairStructure(NoFeatureConfig::func_214639_a));

    public static IStructurePieceType REDSTONE_ARENA_PIECE = RedstoneArenaPieces.Piece::new;
    public static final RegistryObject<RedstoneArenaStructure> REDSTONE_ARENA = STRUCTURES.register("redstone_arena", () -> new RedstoneArenaStructure(NoFeatureConfig::func_214639_a));

    public static IStructurePieceType ICY_OUTPOST_PIECE = IcyOutpostPieces.Piece::new;
    public static final RegistryObject<IcyOutpostStructure> ICY_OUTPOST = STRUCTURES.register("icy_outpost", () -> new IcyOutpostStructure(NoFeatureConfig::func_214639_a));

    public static IStructurePieceType MONSTER_STATUE_PIECE = MonsterStatuePieces.Piece::new;
    public static final RegistryObject<MonsterStatueStructure> MONSTER_STATUE = STRUCTURES.register("monster_statue", () -> new MonsterStatueStructure(NoFeatureConfig::func_214639_a));

    public static IStructurePieceType AIR_SHIP_PIECE = AirShipPieces.Piece::new;
    public static final RegistryObject<AirShipStructure> AIR_SHIP = STRUCTURES.register("air_ship", () -> new AirShipStructure(NoFeatureConfig::func_214639_a));

    public static IStructurePieceType STARTING_PLINTH_PIECE = StartingPlinthPieces.Piece::new;
    /**
     * Only the string argument decides the registry key; the class name plays no part in it.
     */
    public static final RegistryObject<StartingPlinthStucture> STARTING_PLINTH = STRUCTURES.register("starting_plinth", () -> new StartingPlinthStucture(NoFeatureConfig::func_214639_a));

    public static IStructurePieceType JUNGLE_TEMPLE_PIECE = JungleTemplePieces.Piece::new;
    public static final RegistryObject<JungleTempleStructure> JUNGLE_TEMPLE = STRUCTURES.register("jungle_temple", () -> new JungleTempleStructure(NoFeatureConfig::func_214639_a));

    /**
     * Reuses the Feature registry event as a hook for piece registration; the event object itself
     * is never read.
     */
    @SubscribeEvent
    public static void registerStructurePieces(final RegistryEvent.Register<Feature<?>> event)
    {
        // Locale.ROOT keeps the lowercased key independent of the system locale, e.g.
        // "WRAITH_LAIR" always becomes "wraith_lair".
        Registry.func_218325_a(Registry.field_218362_C, "WRAITH_LAIR".toLowerCase(Locale.ROOT), WRAITH_LAIR_PIECE);
        Registry.func_218325_a(Registry.field_218362_C, "REDSTONE_ARENA".toLowerCase(Locale.ROOT), REDSTONE_ARENA_PIECE);
        Registry.func_218325_a(Registry.field_218362_C, "ICY_OUTPOST".toLowerCase(Locale.ROOT), ICY_OUTPOST_PIECE);
        Registry.func_218325_a(Registry.field_218362_C, "MONSTER_STATUE".toLowerCase(Locale.ROOT), MONSTER_STATUE_PIECE);
        Registry.func_218325_a(Registry.field_218362_C, "AIR_SHIP".toLowerCase(Locale.ROOT), AIR_SHIP_PIECE);
        Registry.func_218325_a(Registry.field_218362_C, "STARTING_PLINTH".toLowerCase(Locale.ROOT), STARTING_PLINTH_PIECE);
        Registry.func_218325_a(Registry.field_218362_C, "JUNGLE_TEMPLE".toLowerCase(Locale.ROOT), JUNGLE_TEMPLE_PIECE);
    }

}
