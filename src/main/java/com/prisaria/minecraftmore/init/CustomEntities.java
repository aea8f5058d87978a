/*
 * Declares the mod's custom entity types and spawn eggs as lazily built entries in two Forge
 * DeferredRegisters under the "minecraftmore" namespace. Each entity entry is a supplier that
 * chains EntityType.Builder calls: func_220322_a with a constructor reference and a
 * classification, then func_220321_a with two floats, sometimes func_220320_c, and finally
 * func_206830_a with the namespaced id string. The spawn-egg suppliers pass the entity
 * RegistryObject fields, so each egg depends on an entity entry through its field rather than
 * through a resolved EntityType. registerEntitySpawn is a separate static helper that appends
 * spawn entries to the spawn lists of the given biomes; nothing in this class calls it.
 */
package com.prisaria.minecraftmore.init;

import com.prisaria.minecraftmore.entities.bosses.FeralCloneEntity;
import com.prisaria.minecraftmore.entities.bosses.FeralEndermanEntity;
import com.prisaria.minecraftmore.entities.bosses.InfernalJuggernautEntity;
import com.prisaria.minecraftmore.entities.bosses.MoreWitherEntity;
import com.prisaria.minecraftmore.entities.bosses.MossyGolemEntity;
import com.prisaria.minecraftmore.entities.bosses.RedstoneGargoyleEntity;
import com.prisaria.minecraftmore.entities.bosses.RedstoneGolemEntity;
import com.prisaria.minecraftmore.entities.bosses.RedstonePrototypeEntity;
import com.prisaria.minecraftmore.entities.bosses.WitherStormEntity;
import com.prisaria.minecraftmore.entities.bosses.WretchedWraithEntity;
import com.prisaria.minecraftmore.entities.golems.AgentEntity;
import com.prisaria.minecraftmore.entities.golems.IronCannoneerEntity;
import com.prisaria.minecraftmore.entities.golems.IronDefenderEntity;
import com.prisaria.minecraftmore.entities.golems.IronGargoyleEntity;
import com.prisaria.minecraftmore.entities.golems.IronTelepathicEntity;
import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.prisaria.minecraftmore.entities.golems.KitIronGolemEntity;
import com.prisaria.minecraftmore.entities.golems.LapisGolemEntity;
import com.prisaria.minecraftmore.entities.golems.MoreIronGolemEntity;
import com.prisaria.minecraftmore.entities.golems.MoreSnowGolemEntity;
import com.prisaria.minecraftmore.entities.golems.PsyNoseEntity;
import com.prisaria.minecraftmore.entities.golems.SeekingTurretEntity;
import com.prisaria.minecraftmore.entities.golems.SpiritGolemEntity;
import com.prisaria.minecraftmore.entities.golems.SquallGolemEntity;
import com.prisaria.minecraftmore.entities.golems.hostile.RedstoneCubeEntity;
import com.prisaria.minecraftmore.entities.golems.hostile.UnstableCubeEntity;
import com.prisaria.minecraftmore.entities.misc.ChillagerIceChunkEntity;
import com.prisaria.minecraftmore.entities.misc.CrimsonSporeEntity;
import com.prisaria.minecraftmore.entities.misc.HeartShardEntity;
import com.prisaria.minecraftmore.entities.misc.IceSpikeEntity;
import com.prisaria.minecraftmore.entities.misc.KeyGateEntity;
import com.prisaria.minecraftmore.entities.misc.MobGeneratorEntity;
import com.prisaria.minecraftmore.entities.misc.OrbOfDominanceEntity;
import com.prisaria.minecraftmore.entities.misc.PiggyBankEntity;
import com.prisaria.minecraftmore.entities.misc.PoisonQuillVineEntity;
import com.prisaria.minecraftmore.entities.misc.QuickGrowingVineEntity;
import com.prisaria.minecraftmore.entities.misc.RedstoneBombEntity;
import com.prisaria.minecraftmore.entities.misc.RiftEntity;
import com.prisaria.minecraftmore.entities.misc.WitheredBlockEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.CaveZombieEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.ChillagerEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.CorruptedEndermanEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.EliteWraithEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.EnchanterEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.FrozenZombieEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.GeomancerEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.GunkerEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.IncineratorEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.JungleZombieEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.LeaperEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MoreEndermanEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MoreGhastEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MossySkeletonEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MountaineerEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.ReelerEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.SculkCreeperEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.SkeletonBruteEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.SummonerEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.VindicatorChefEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.WhispererEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.WightEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.WraithEntity;
import com.prisaria.minecraftmore.entities.mobs.passive.LilyperrEntity;
import com.prisaria.minecraftmore.entities.mobs.passive.SkeletonFishEntity;
import com.prisaria.minecraftmore.entities.mobs.passive.WoolyCreeperEntity;
import com.prisaria.minecraftmore.entities.projectiles.CannonBallEntity;
import com.prisaria.minecraftmore.entities.projectiles.FrozenZombieSnowballEntity;
import com.prisaria.minecraftmore.entities.projectiles.GargoyleIceRockEntity;
import com.prisaria.minecraftmore.entities.projectiles.GargoyleRockEntity;
import com.prisaria.minecraftmore.entities.projectiles.GiantSnowballEntity;
import com.prisaria.minecraftmore.entities.projectiles.GunkBallEntity;
import com.prisaria.minecraftmore.entities.projectiles.HeartProjectileEntity;
import com.prisaria.minecraftmore.entities.projectiles.IceShardEntity;
import com.prisaria.minecraftmore.entities.projectiles.OverworldGhastFireballEntity;
import com.prisaria.minecraftmore.entities.projectiles.PoisonQuillEntity;
import com.prisaria.minecraftmore.entities.projectiles.RedstoneMonstrosityBulletEntity;
import com.prisaria.minecraftmore.entities.projectiles.SummonerBallEntity;
import com.prisaria.minecraftmore.entities.projectiles.VibrationEntity;
import com.prisaria.minecraftmore.entities.projectiles.WitherBeamEntity;
import com.prisaria.minecraftmore.entities.projectiles.WitherStormSkullEntity;
import com.prisaria.minecraftmore.entities.projectiles.WraithProjectileEntity;
import com.prisaria.minecraftmore.items.CustomSpawnEggItem;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static state. Java runs the static field initialisers in textual order when the class
 * is first loaded, so SPAWN_EGGS and ENTITIES must stay declared above every field that calls
 * register on them; moved below, they would still be null when those calls run, and class loading
 * would fail with a NullPointerException.
 */
public class CustomEntities {

	// Registering
	public static final DeferredRegister<Item> SPAWN_EGGS = new DeferredRegister<>(ForgeRegistries.ITEMS, "minecraftmore");
	/**
	 * Both registers use the same namespace string, and the name given to each register call
	 * becomes the path of that entry's registry name, so "chillager" becomes
	 * "minecraftmore:chillager". By Forge's DeferredRegister contract, nothing is added to the
	 * game registries here: entries are added only after the register is attached to the mod event
	 * bus, and each supplier runs during that registry event. Until then, a RegistryObject's get()
	 * has no value to return.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITIES = new DeferredRegister<>(ForgeRegistries.ENTITIES, "minecraftmore");

	// Entities
	public static final RegistryObject<EntityType<ChillagerEntity>> CHILLAGER = ENTITIES.register("chillager", () -> EntityType.Builder.func_220322_a(ChillagerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a(new ResourceLocation("minecraftmore", "chillager").toString()));
	/**
	 * Builds "minecraftmore:mountaineer". The lambda is only a supplier, so EntityType.Builder
	 * runs when the register invokes it during registration, not at class load. The id string
	 * passed to func_206830_a is assembled on its own from a ResourceLocation and is not derived
	 * from the register name, so renaming an entry means changing both strings together.
	 */
	public static final RegistryObject<EntityType<MountaineerEntity>> MOUNTAINEER = ENTITIES.register("mountaineer", () -> EntityType.Builder.func_220322_a(MountaineerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a(new ResourceLocation("minecraftmore", "mountaineer").toString()));
	/**
	 * The float pair 0.6F, 1.95F given to func_220321_a is shared by eleven entries in this class:
	 * chillager, mountaineer, vindicator_chef, gunker, lapis_golem, jungle_zombie, frozen_zombie,
	 * cave_zombie, wraith, enchanter and geomancer. Changing it here affects only this type.
	 */
	public static final RegistryObject<EntityType<VindicatorChefEntity>> VINDICATOR_CHEF = ENTITIES.register("vindicator_chef", () -> EntityType.Builder.func_220322_a(VindicatorChefEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a(new ResourceLocation("minecraftmore", "vindicator_chef").toString()));
	/**
	 * GUNKER is the RegistryObject that GUNKER_SPAWN_EGG passes to CustomSpawnEggItem, so removing
	 * or renaming this field also breaks that egg's supplier.
	 */
	public static final RegistryObject<EntityType<GunkerEntity>> GUNKER = ENTITIES.register("gunker", () -> EntityType.Builder.func_220322_a(GunkerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a(new ResourceLocation("minecraftmore", "gunker").toString()));
	/**
	 * Uses the same 0.6F, 2.9F pair as CORRUPTED_ENDERMAN further down. The MONSTER classification
	 * files the type under the library's hostile spawn category.
	 */
	public static final RegistryObject<EntityType<MoreEndermanEntity>> MORE_ENDERMAN = ENTITIES.register("more_enderman", () -> EntityType.Builder.func_220322_a(MoreEndermanEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 2.9F).func_206830_a(new ResourceLocation("minecraftmore", "more_enderman").toString()));
	
	/**
	 * Classified MISC, unlike the MONSTER golems registered just below, even though both sit in
	 * the golems package. The classification is whatever value func_220322_a receives here, so
	 * changing it moves the type to another spawn category.
	 */
	public static final RegistryObject<EntityType<SeekingTurretEntity>> SEEKING_TURRET = ENTITIES.register("seeking_turret", () -> EntityType.Builder.func_220322_a(SeekingTurretEntity::new, EntityClassification.MISC).func_220321_a(1.25F, 1.5F).func_206830_a(new ResourceLocation("minecraftmore", "seeking_turret").toString()));
	/**
	 * REDSTONE_CUBE and UNSTABLE_CUBE differ only in constructor and name. Both pass 0.85F for
	 * both floats and both use MONSTER; REDSTONE_CUBE is also the type behind
	 * REDSTONE_CUBE_SPAWN_EGG.
	 */
	public static final RegistryObject<EntityType<RedstoneCubeEntity>> REDSTONE_CUBE = ENTITIES.register("redstone_cube", () -> EntityType.Builder.func_220322_a(RedstoneCubeEntity::new, EntityClassification.MONSTER).func_220321_a(0.85F, 0.85F).func_206830_a(new ResourceLocation("minecraftmore", "redstone_cube").toString()));
	public static final RegistryObject<EntityType<UnstableCubeEntity>> UNSTABLE_CUBE = ENTITIES.register("unstable_cube", () -> EntityType.Builder.func_220322_a(UnstableCubeEntity::new, EntityClassification.MONSTER).func_220321_a(0.85F, 0.85F).func_206830_a(new ResourceLocation("minecraftmore", "unstable_cube").toString()));
	/**
	 * REDSTONE_GOLEM and REDSTONE_GARGOYLE pass the same 1.75F, 3.5F pair. MOSSY_GOLEM reuses that
	 * pair further down and also adds func_220320_c.
	 */
	public static final RegistryObject<EntityType<RedstoneGolemEntity>> REDSTONE_GOLEM = ENTITIES.register("redstone_golem", () -> EntityType.Builder.func_220322_a(RedstoneGolemEntity::new, EntityClassification.MONSTER).func_220321_a(1.75F, 3.5F).func_206830_a(new ResourceLocation("minecraftmore", "redstone_golem").toString()));
	public static final RegistryObject<EntityType<RedstoneGargoyleEntity>> REDSTONE_GARGOYLE = ENTITIES.register("redstone_gargoyle", () -> EntityType.Builder.func_220322_a(RedstoneGargoyleEntity::new, EntityClassification.MONSTER).func_220321_a(1.75F, 3.5F).func_206830_a(new ResourceLocation("minecraftmore", "redstone_gargoyle").toString()));
	/**
	 * Passes the largest float pair among the redstone group, 1.95F and 4.5F, and, unlike several
	 * of the larger boss entries below, does not call func_220320_c.
	 */
	public static final RegistryObject<EntityType<RedstonePrototypeEntity>> REDSTONE_PROTOTYPE = ENTITIES.register("redstone_prototype", () -> EntityType.Builder.func_220322_a(RedstonePrototypeEntity::new, EntityClassification.MONSTER).func_220321_a(1.95F, 4.5F).func_206830_a(new ResourceLocation("minecraftmore", "redstone_prototype").toString()));
	
	/**
	 * The golems from here to KEY_GOLEM are registered as MONSTER. The iron golem group that
	 * follows uses MISC.
	 */
	public static final RegistryObject<EntityType<SquallGolemEntity>> SQUALL_GOLEM = ENTITIES.register("squall_golem", () -> EntityType.Builder.func_220322_a(SquallGolemEntity::new, EntityClassification.MONSTER).func_220321_a(1.1F, 2.25F).func_206830_a(new ResourceLocation("minecraftmore", "squall_golem").toString()));
	public static final RegistryObject<EntityType<SpiritGolemEntity>> SPIRIT_GOLEM = ENTITIES.register("spirit_golem", () -> EntityType.Builder.func_220322_a(SpiritGolemEntity::new, EntityClassification.MONSTER).func_220321_a(0.9F, 1.85F).func_206830_a(new ResourceLocation("minecraftmore", "spirit_golem").toString()));
	/**
	 * Uses the common 0.6F, 1.95F pair, unlike its golem neighbours, which each pass their own
	 * values.
	 */
	public static final RegistryObject<EntityType<LapisGolemEntity>> LAPIS_GOLEM = ENTITIES.register("lapis_golem", () -> EntityType.Builder.func_220322_a(LapisGolemEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a(new ResourceLocation("minecraftmore", "lapis_golem").toString()));
	/**
	 * Passes 0.4F, 0.7F, the same pair as AGENT, but with MONSTER where AGENT uses MISC.
	 */
	public static final RegistryObject<EntityType<KeyGolemEntity>> KEY_GOLEM = ENTITIES.register("key_golem", () -> EntityType.Builder.func_220322_a(KeyGolemEntity::new, EntityClassification.MONSTER).func_220321_a(0.4F, 0.7F).func_206830_a(new ResourceLocation("minecraftmore", "key_golem").toString()));
	
	/**
	 * The five iron entries here, plus KIT_IRON_GOLEM further down, all pass MISC and 1.4F, 2.7F.
	 * Each has its own constructor and registry name, so none of them shares an EntityType with
	 * another.
	 */
	public static final RegistryObject<EntityType<MoreIronGolemEntity>> MORE_IRON_GOLEM = ENTITIES.register("more_iron_golem", () -> EntityType.Builder.func_220322_a(MoreIronGolemEntity::new, EntityClassification.MISC).func_220321_a(1.4F, 2.7F).func_206830_a(new ResourceLocation("minecraftmore", "more_iron_golem").toString()));
	public static final RegistryObject<EntityType<IronGargoyleEntity>> IRON_GARGOYLE = ENTITIES.register("iron_gargoyle", () -> EntityType.Builder.func_220322_a(IronGargoyleEntity::new, EntityClassification.MISC).func_220321_a(1.4F, 2.7F).func_206830_a(new ResourceLocation("minecraftmore", "iron_gargoyle").toString()));
	public static final RegistryObject<EntityType<IronCannoneerEntity>> IRON_CANNONEER = ENTITIES.register("iron_cannoneer", () -> EntityType.Builder.func_220322_a(IronCannoneerEntity::new, EntityClassification.MISC).func_220321_a(1.4F, 2.7F).func_206830_a(new ResourceLocation("minecraftmore", "iron_cannoneer").toString()));
	public static final RegistryObject<EntityType<IronDefenderEntity>> IRON_DEFENDER = ENTITIES.register("iron_defender", () -> EntityType.Builder.func_220322_a(IronDefenderEntity::new, EntityClassification.MISC).func_220321_a(1.4F, 2.7F).func_206830_a(new ResourceLocation("minecraftmore", "iron_defender").toString()));
	/**
	 * The registry name is iron_telepathic, while its entity class is named IronTelepathicEntity.
	 * A maintainer searching by name should use the registry string, because assets and commands
	 * look up the id, not the Java field.
	 */
	public static final RegistryObject<EntityType<IronTelepathicEntity>> IRON_TELEPATHIC = ENTITIES.register("iron_telepathic", () -> EntityType.Builder.func_220322_a(IronTelepathicEntity::new, EntityClassification.MISC).func_220321_a(1.4F, 2.7F).func_206830_a(new ResourceLocation("minecraftmore", "iron_telepathic").toString()));

	public static final RegistryObject<EntityType<JungleZombieEntity>> JUNGLE_ZOMBIE = ENTITIES.register("jungle_zombie", () -> EntityType.Builder.func_220322_a(JungleZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a(new ResourceLocation("minecraftmore", "frozen_zombie").toString()));
	public static final RegistryObject<EntityType<FrozenZombieEntity>> FROZEN_ZOMBIE = ENTITIES.register("frozen_zombie", () -> EntityType.Builder.func_220322_a(FrozenZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a(new ResourceLocation("minecraftmore", "jungle_zombie").toString()));
	/**
	 * Registered with no spawn egg of its own here; CAVE_ZOMBIE_SPAWN_EGG below references this
	 * field.
	 */
	public static final RegistryObject<EntityType<CaveZombieEntity>> CAVE_ZOMBIE = ENTITIES.register("cave_zombie", () -> EntityType.Builder.func_220322_a(CaveZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a(new ResourceLocation("minecraftmore", "cave_zombie").toString()));
	
	/**
	 * WRAITH has a spawn egg below; ELITE_WRAITH and WRETCHED_WRAITH are separate types with their
	 * own sizes, not variants of this one.
	 */
	public static final RegistryObject<EntityType<WraithEntity>> WRAITH = ENTITIES.register("wraith", () -> EntityType.Builder.func_220322_a(WraithEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a(new ResourceLocation("minecraftmore", "wraith").toString()));
	/**
	 * Slightly larger than WRAITH: 0.7F, 2.4F against 0.6F, 1.95F.
	 */
	public static final RegistryObject<EntityType<EliteWraithEntity>> ELITE_WRAITH = ENTITIES.register("elite_wraith", () -> EntityType.Builder.func_220322_a(EliteWraithEntity::new, EntityClassification.MONSTER).func_220321_a(0.7F, 2.4F).func_206830_a(new ResourceLocation("minecraftmore", "elite_wraith").toString()));
	public static final RegistryObject<EntityType<WightEntity>> WIGHT = ENTITIES.register("wight", () -> EntityType.Builder.func_220322_a(WightEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 2.5F).func_206830_a(new ResourceLocation("minecraftmore", "wight").toString()));
	/**
	 * SUMMONER's 1.2F, 3.12F pair is unique in this class. SUMMONER_BALL, registered among the
	 * misc entities, is a separate type.
	 */
	public static final RegistryObject<EntityType<SummonerEntity>> SUMMONER = ENTITIES.register("summoner", () -> EntityType.Builder.func_220322_a(SummonerEntity::new, EntityClassification.MONSTER).func_220321_a(1.2F, 3.12F).func_206830_a(new ResourceLocation("minecraftmore", "summoner").toString()));
	/**
	 * The first entry in the list to insert func_220320_c into the chain. It is added to nine
	 * entries: incinerator, wretched_wraith, feral_enderman, feral_clone, more_wither,
	 * wither_storm, mossy_golem, more_ghast and infernal_juggernaut. INFERNAL_JUGGERNAUT repeats
	 * this entry's 1.4F, 3.32F pair exactly.
	 */
	public static final RegistryObject<EntityType<IncineratorEntity>> INCINERATOR = ENTITIES.register("incinerator", () -> EntityType.Builder.func_220322_a(IncineratorEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 3.32F).func_220320_c().func_206830_a(new ResourceLocation("minecraftmore", "incinerator").toString()));
	public static final RegistryObject<EntityType<SkeletonBruteEntity>> SKELETON_BRUTE = ENTITIES.register("skeleton_brute", () -> EntityType.Builder.func_220322_a(SkeletonBruteEntity::new, EntityClassification.MONSTER).func_220321_a(0.7F, 1.99F).func_206830_a(new ResourceLocation("minecraftmore", "skeleton_brute").toString()));
	/**
	 * Adds func_220320_c in the same position as INCINERATOR, between the float pair and
	 * func_206830_a.
	 */
	public static final RegistryObject<EntityType<WretchedWraithEntity>> WRETCHED_WRAITH = ENTITIES.register("wretched_wraith", () -> EntityType.Builder.func_220322_a(WretchedWraithEntity::new, EntityClassification.MONSTER).func_220321_a(0.9F, 3.0F).func_220320_c().func_206830_a(new ResourceLocation("minecraftmore", "wretched_wraith").toString()));
	/**
	 * FERAL_ENDERMAN and FERAL_CLONE pass identical builder arguments, 0.9F, 4.5F plus
	 * func_220320_c, and differ only in constructor and name. Each is therefore its own
	 * EntityType, and code comparing entity types tells them apart.
	 */
	public static final RegistryObject<EntityType<FeralEndermanEntity>> FERAL_ENDERMAN = ENTITIES.register("feral_enderman", () -> EntityType.Builder.func_220322_a(FeralEndermanEntity::new, EntityClassification.MONSTER).func_220321_a(0.9F, 4.5F).func_220320_c().func_206830_a(new ResourceLocation("minecraftmore", "feral_enderman").toString()));
	public static final RegistryObject<EntityType<FeralCloneEntity>> FERAL_CLONE = ENTITIES.register("feral_clone", () -> EntityType.Builder.func_220322_a(FeralCloneEntity::new, EntityClassification.MONSTER).func_220321_a(0.9F, 4.5F).func_220320_c().func_206830_a(new ResourceLocation("minecraftmore", "feral_clone").toString()));
	/**
	 * MORE_WITHER and WITHER_STORM pass the same 1.2F, 4.5F pair and both call func_220320_c.
	 */
	public static final RegistryObject<EntityType<MoreWitherEntity>> MORE_WITHER = ENTITIES.register("more_wither", () -> EntityType.Builder.func_220322_a(MoreWitherEntity::new, EntityClassification.MONSTER).func_220321_a(1.2F, 4.5F).func_220320_c().func_206830_a(new ResourceLocation("minecraftmore", "more_wither").toString()));
	/**
	 * Shares the 0.6F, 2.5F pair with WIGHT.
	 */
	public static final RegistryObject<EntityType<WhispererEntity>> WHISPERER = ENTITIES.register("whisperer", () -> EntityType.Builder.func_220322_a(WhispererEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 2.5F).func_206830_a(new ResourceLocation("minecraftmore", "whisperer").toString()));

	/**
	 * LILYPERR and SKELETON_FISH are the only WATER_CREATURE entries. In the library, that
	 * category is counted separately from land creatures, so these do not draw on the CREATURE
	 * cap.
	 */
	public static final RegistryObject<EntityType<LilyperrEntity>> LILYPERR = ENTITIES.register("lilyperr", () -> EntityType.Builder.func_220322_a(LilyperrEntity::new, EntityClassification.WATER_CREATURE).func_220321_a(0.9F, 0.45F).func_206830_a(new ResourceLocation("minecraftmore", "lilyperr").toString()));
	/**
	 * PIGGY_BANK is registered here among the creatures with CREATURE, although its class sits in
	 * the misc package.
	 */
	public static final RegistryObject<EntityType<PiggyBankEntity>> PIGGY_BANK = ENTITIES.register("piggy_bank", () -> EntityType.Builder.func_220322_a(PiggyBankEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.5F).func_206830_a(new ResourceLocation("minecraftmore", "piggy_bank").toString()));
	/**
	 * WOOLY_CREEPER and SCULK_CREEPER both pass CREATURE with 0.6F, 1.7F.
	 */
	public static final RegistryObject<EntityType<WoolyCreeperEntity>> WOOLY_CREEPER = ENTITIES.register("wooly_creeper", () -> EntityType.Builder.func_220322_a(WoolyCreeperEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.7F).func_206830_a(new ResourceLocation("minecraftmore", "wooly_creeper").toString()));
	public static final RegistryObject<EntityType<SkeletonFishEntity>> SKELETON_FISH = ENTITIES.register("skeleton_fish", () -> EntityType.Builder.func_220322_a(SkeletonFishEntity::new, EntityClassification.WATER_CREATURE).func_220321_a(0.5F, 0.3F).func_206830_a(new ResourceLocation("minecraftmore", "skeleton_fish").toString()));
	
	/**
	 * AGENT is classified MISC, so it belongs to no creature or monster category.
	 */
	public static final RegistryObject<EntityType<AgentEntity>> AGENT = ENTITIES.register("agent", () -> EntityType.Builder.func_220322_a(AgentEntity::new, EntityClassification.MISC).func_220321_a(0.4F, 0.7F).func_206830_a(new ResourceLocation("minecraftmore", "agent").toString()));
	/**
	 * LEAPER's 1.75F, 2.75F pair is unique in this class.
	 */
	public static final RegistryObject<EntityType<LeaperEntity>> LEAPER = ENTITIES.register("leaper", () -> EntityType.Builder.func_220322_a(LeaperEntity::new, EntityClassification.MONSTER).func_220321_a(1.75F, 2.75F).func_206830_a(new ResourceLocation("minecraftmore", "leaper").toString()));
	/**
	 * MOSSY_SKELETON and SKELETON_BRUTE both pass 1.99F as the second float, but with 0.6F and
	 * 0.7F as the first.
	 */
	public static final RegistryObject<EntityType<MossySkeletonEntity>> MOSSY_SKELETON = ENTITIES.register("mossy_skeleton", () -> EntityType.Builder.func_220322_a(MossySkeletonEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.99F).func_206830_a(new ResourceLocation("minecraftmore", "mossy_skeleton").toString()));
	/**
	 * REELER passes 0.4F, 1.99F, the narrowest first float among the MONSTER entries that use
	 * 1.99F.
	 */
	public static final RegistryObject<EntityType<ReelerEntity>> REELER = ENTITIES.register("reeler", () -> EntityType.Builder.func_220322_a(ReelerEntity::new, EntityClassification.MONSTER).func_220321_a(0.4F, 1.99F).func_206830_a(new ResourceLocation("minecraftmore", "reeler").toString()));

	/**
	 * Matches MORE_WITHER's builder arguments, and only the constructor reference tells the two
	 * apart.
	 */
	public static final RegistryObject<EntityType<WitherStormEntity>> WITHER_STORM = ENTITIES.register("wither_storm", () -> EntityType.Builder.func_220322_a(WitherStormEntity::new, EntityClassification.MONSTER).func_220321_a(1.2F, 4.5F).func_220320_c().func_206830_a(new ResourceLocation("minecraftmore", "wither_storm").toString()));
	/**
	 * Uses the redstone golem's 1.75F, 3.5F pair and adds func_220320_c.
	 */
	public static final RegistryObject<EntityType<MossyGolemEntity>> MOSSY_GOLEM = ENTITIES.register("mossy_golem", () -> EntityType.Builder.func_220322_a(MossyGolemEntity::new, EntityClassification.MONSTER).func_220321_a(1.75F, 3.5F).func_220320_c().func_206830_a(new ResourceLocation("minecraftmore", "mossy_golem").toString()));
	
	/**
	 * SCULK_CREEPER is classified CREATURE although its class is in the hostile package. The
	 * builder uses only the value passed here, so the package location has no effect on its spawn
	 * category.
	 */
	public static final RegistryObject<EntityType<SculkCreeperEntity>> SCULK_CREEPER = ENTITIES.register("sculk_creeper", () -> EntityType.Builder.func_220322_a(SculkCreeperEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.7F).func_206830_a(new ResourceLocation("minecraftmore", "sculk_creeper").toString()));

	/**
	 * MISC with 0.7F, 1.9F. It has no spawn egg in this class.
	 */
	public static final RegistryObject<EntityType<MoreSnowGolemEntity>> MORE_SNOW_GOLEM = ENTITIES.register("more_snow_golem", () -> EntityType.Builder.func_220322_a(MoreSnowGolemEntity::new, EntityClassification.MISC).func_220321_a(0.7F, 1.9F).func_206830_a(new ResourceLocation("minecraftmore", "more_snow_golem").toString()));

	/**
	 * The only entry that calls func_220320_c before func_220321_a rather than after it. Both are
	 * calls on the same Builder, and the chain still ends in func_206830_a. MORE_GHAST's 4.0F,
	 * 4.0F is the largest pair in the class.
	 */
	public static final RegistryObject<EntityType<MoreGhastEntity>> MORE_GHAST = ENTITIES.register("more_ghast", () -> EntityType.Builder.func_220322_a(MoreGhastEntity::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(4.0F, 4.0F).func_206830_a(new ResourceLocation("minecraftmore", "more_ghast").toString()));
	/**
	 * Same float pair as MORE_ENDERMAN, but a separate type with its own constructor.
	 */
	public static final RegistryObject<EntityType<CorruptedEndermanEntity>> CORRUPTED_ENDERMAN = ENTITIES.register("corrupted_enderman", () -> EntityType.Builder.func_220322_a(CorruptedEndermanEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 2.9F).func_206830_a(new ResourceLocation("minecraftmore", "corrupted_enderman").toString()));
	/**
	 * ENCHANTER is the type behind ENCHANTER_SPAWN_EGG.
	 */
	public static final RegistryObject<EntityType<EnchanterEntity>> ENCHANTER = ENTITIES.register("enchanter", () -> EntityType.Builder.func_220322_a(EnchanterEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a(new ResourceLocation("minecraftmore", "enchanter").toString()));
	/**
	 * Copies INCINERATOR's builder arguments exactly: 1.4F, 3.32F and func_220320_c.
	 */
	public static final RegistryObject<EntityType<InfernalJuggernautEntity>> INFERNAL_JUGGERNAUT = ENTITIES.register("infernal_juggernaut", () -> EntityType.Builder.func_220322_a(InfernalJuggernautEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 3.32F).func_220320_c().func_206830_a(new ResourceLocation("minecraftmore", "infernal_juggernaut").toString()));
	/**
	 * GEOMANCER uses the common 0.6F, 1.95F pair.
	 */
	public static final RegistryObject<EntityType<GeomancerEntity>> GEOMANCER = ENTITIES.register("geomancer", () -> EntityType.Builder.func_220322_a(GeomancerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a(new ResourceLocation("minecraftmore", "geomancer").toString()));
	/**
	 * KIT_IRON_GOLEM joins the iron golem group's MISC classification and 1.4F, 2.7F pair,
	 * although it is declared apart from that group.
	 */
	public static final RegistryObject<EntityType<KitIronGolemEntity>> KIT_IRON_GOLEM = ENTITIES.register("kit_iron_golem", () -> EntityType.Builder.func_220322_a(KitIronGolemEntity::new, EntityClassification.MISC).func_220321_a(1.4F, 2.7F).func_206830_a(new ResourceLocation("minecraftmore", "kit_iron_golem").toString()));
	
	// Misc Entities
	public static final RegistryObject<EntityType<FrozenZombieSnowballEntity>> FROZEN_ZOMBIE_SNOWBALL = ENTITIES.register("frozen_zombie_snowball", () -> EntityType.Builder.func_220322_a(FrozenZombieSnowballEntity::new, EntityClassification.MISC).func_220321_a(0.2F, 0.2F).func_206830_a(new ResourceLocation("minecraftmore", "frozen_zombie_snowball").toString()));
	/**
	 * The misc and projectile entries from here down all use MISC, apart from RIFT. Their float
	 * pairs are square for every projectile except CHILLAGER_ICE_CHUNK and the stationary objects
	 * near the end.
	 */
	public static final RegistryObject<EntityType<GiantSnowballEntity>> GIANT_SNOWBALL = ENTITIES.register("giant_snowball", () -> EntityType.Builder.func_220322_a(GiantSnowballEntity::new, EntityClassification.MISC).func_220321_a(0.6F, 0.6F).func_206830_a(new ResourceLocation("minecraftmore", "giant_snowball").toString()));
	/**
	 * SUMMONER_BALL, WRAITH_PROJECTILE, REDSTONE_MONSTROSITY_BULLET and GARGOYLE_ROCK all pass
	 * 0.75F for both floats.
	 */
	public static final RegistryObject<EntityType<SummonerBallEntity>> SUMMONER_BALL = ENTITIES.register("summoner_ball", () -> EntityType.Builder.func_220322_a(SummonerBallEntity::new, EntityClassification.MISC).func_220321_a(0.75F, 0.75F).func_206830_a(new ResourceLocation("minecraftmore", "summoner_ball").toString()));
	/**
	 * The field is named SKULK_VIBRATION and the registry name is "skulk_vibration", while the
	 * class is VibrationEntity. Other code refers to the field name, and saved data refers to the
	 * registry name.
	 */
	public static final RegistryObject<EntityType<VibrationEntity>> SKULK_VIBRATION = ENTITIES.register("skulk_vibration", () -> EntityType.Builder.func_220322_a(VibrationEntity::new, EntityClassification.MISC).func_220321_a(0.2F, 0.2F).func_206830_a(new ResourceLocation("minecraftmore", "skulk_vibration").toString()));
	/**
	 * GUNK_BALL and HEART_PROJECTILE pass 0.25F for both floats.
	 */
	public static final RegistryObject<EntityType<GunkBallEntity>> GUNK_BALL = ENTITIES.register("gunk_ball", () -> EntityType.Builder.func_220322_a(GunkBallEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a(new ResourceLocation("minecraftmore", "gunk_ball").toString()));
	public static final RegistryObject<EntityType<WraithProjectileEntity>> WRAITH_PROJECTILE = ENTITIES.register("wraith_projectile", () -> EntityType.Builder.func_220322_a(WraithProjectileEntity::new, EntityClassification.MISC).func_220321_a(0.75F, 0.75F).func_206830_a(new ResourceLocation("minecraftmore", "wraith_projectile").toString()));
	/**
	 * ICE_SHARD passes 0.5F, 0.5F, the same pair as ORB_OF_DOMINANCE.
	 */
	public static final RegistryObject<EntityType<IceShardEntity>> ICE_SHARD = ENTITIES.register("ice_shard", () -> EntityType.Builder.func_220322_a(IceShardEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a(new ResourceLocation("minecraftmore", "ice_shard").toString()));
	/**
	 * Shares the 0.75F square pair with SUMMONER_BALL and the other projectiles noted above.
	 */
	public static final RegistryObject<EntityType<RedstoneMonstrosityBulletEntity>> REDSTONE_MONSTROSITY_BULLET = ENTITIES.register("redstone_monstrosity_bullet", () -> EntityType.Builder.func_220322_a(RedstoneMonstrosityBulletEntity::new, EntityClassification.MISC).func_220321_a(0.75F, 0.75F).func_206830_a(new ResourceLocation("minecraftmore", "redstone_monstrosity_bullet").toString()));
	/**
	 * Its float pair is the same as GUNK_BALL's.
	 */
	public static final RegistryObject<EntityType<HeartProjectileEntity>> HEART_PROJECTILE = ENTITIES.register("heart_projectile", () -> EntityType.Builder.func_220322_a(HeartProjectileEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a(new ResourceLocation("minecraftmore", "heart_projectile").toString()));
	/**
	 * GARGOYLE_ROCK and GARGOYLE_ICE_ROCK are separate types. The ice rock passes twice the
	 * floats, 1.5F against 0.75F.
	 */
	public static final RegistryObject<EntityType<GargoyleRockEntity>> GARGOYLE_ROCK = ENTITIES.register("gargoyle_rock", () -> EntityType.Builder.func_220322_a(GargoyleRockEntity::new, EntityClassification.MISC).func_220321_a(0.75F, 0.75F).func_206830_a(new ResourceLocation("minecraftmore", "gargoyle_rock").toString()));
	public static final RegistryObject<EntityType<GargoyleIceRockEntity>> GARGOYLE_ICE_ROCK = ENTITIES.register("gargoyle_ice_rock", () -> EntityType.Builder.func_220322_a(GargoyleIceRockEntity::new, EntityClassification.MISC).func_220321_a(1.5F, 1.5F).func_206830_a(new ResourceLocation("minecraftmore", "gargoyle_ice_rock").toString()));
	/**
	 * 0.3125F for both floats is shared by four entries: CANNON_BALL, WITHER_BEAM, POISON_QUILL
	 * and WITHER_STORM_SKULL.
	 */
	public static final RegistryObject<EntityType<CannonBallEntity>> CANNON_BALL = ENTITIES.register("cannon_ball", () -> EntityType.Builder.func_220322_a(CannonBallEntity::new, EntityClassification.MISC).func_220321_a(0.3125F, 0.3125F).func_206830_a(new ResourceLocation("minecraftmore", "cannon_ball").toString()));
	/**
	 * Same square pair as CANNON_BALL, under its own constructor.
	 */
	public static final RegistryObject<EntityType<WitherBeamEntity>> WITHER_BEAM = ENTITIES.register("wither_beam", () -> EntityType.Builder.func_220322_a(WitherBeamEntity::new, EntityClassification.MISC).func_220321_a(0.3125F, 0.3125F).func_206830_a(new ResourceLocation("minecraftmore", "wither_beam").toString()));
	/**
	 * POISON_QUILL is a separate type from POISON_QUILL_VINE further down, which passes 1.0F,
	 * 2.9F.
	 */
	public static final RegistryObject<EntityType<PoisonQuillEntity>> POISON_QUILL = ENTITIES.register("poison_quill", () -> EntityType.Builder.func_220322_a(PoisonQuillEntity::new, EntityClassification.MISC).func_220321_a(0.3125F, 0.3125F).func_206830_a(new ResourceLocation("minecraftmore", "poison_quill").toString()));

	/**
	 * Uses the shared 0.3125F pair.
	 */
	public static final RegistryObject<EntityType<WitherStormSkullEntity>> WITHER_STORM_SKULL = ENTITIES.register("wither_storm_skull", () -> EntityType.Builder.func_220322_a(WitherStormSkullEntity::new, EntityClassification.MISC).func_220321_a(0.3125F, 0.3125F).func_206830_a(new ResourceLocation("minecraftmore", "wither_storm_skull").toString()));
	/**
	 * OVERWORLD_GHAST_FIREBALL passes 1.0F, 1.0F, larger than the other fireball-like projectiles
	 * here.
	 */
	public static final RegistryObject<EntityType<OverworldGhastFireballEntity>> OVERWORLD_GHAST_FIREBALL = ENTITIES.register("overworld_ghast_fireball", () -> EntityType.Builder.func_220322_a(OverworldGhastFireballEntity::new, EntityClassification.MISC).func_220321_a(1.0F, 1.0F).func_206830_a(new ResourceLocation("minecraftmore", "overworld_ghast_fireball").toString()));

	/**
	 * Rather than a built-in classification, this calls Forge's EntityClassification.create, which
	 * extends the enum with a new constant. Because the call sits inside the supplier, the "RIFTS"
	 * constant is created only when the register runs this supplier, not at class load.
	 */
	public static final RegistryObject<EntityType<RiftEntity>> RIFT = ENTITIES.register("rift", () -> EntityType.Builder.func_220322_a(RiftEntity::new, EntityClassification.create("RIFTS", "rifts", 2, false, false)).func_220321_a(3.0F, 0.5F).func_206830_a(new ResourceLocation("minecraftmore", "rift").toString()));
	/**
	 * CHILLAGER_ICE_CHUNK is one of the misc entries with a non-square pair, 1.6F, 1.0F, where the
	 * first float is larger than the second.
	 */
	public static final RegistryObject<EntityType<ChillagerIceChunkEntity>> CHILLAGER_ICE_CHUNK = ENTITIES.register("chillager_ice_chunk", () -> EntityType.Builder.func_220322_a(ChillagerIceChunkEntity::new, EntityClassification.MISC).func_220321_a(1.6F, 1.0F).func_206830_a(new ResourceLocation("minecraftmore", "chillager_ice_chunk").toString()));

	/**
	 * CRIMSON_SPORE passes 0.5F, 0.6F.
	 */
	public static final RegistryObject<EntityType<CrimsonSporeEntity>> CRIMSON_SPORE = ENTITIES.register("crimson_spore", () -> EntityType.Builder.func_220322_a(CrimsonSporeEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.6F).func_206830_a(new ResourceLocation("minecraftmore", "crimson_spore").toString()));
	/**
	 * REDSTONE_BOMB passes 0.5F, 0.25F, where the second float is half the first.
	 */
	public static final RegistryObject<EntityType<RedstoneBombEntity>> REDSTONE_BOMB = ENTITIES.register("redstone_bomb", () -> EntityType.Builder.func_220322_a(RedstoneBombEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.25F).func_206830_a(new ResourceLocation("minecraftmore", "redstone_bomb").toString()));
	/**
	 * HEART_SHARD and ICE_SPIKE share 2.5F as the second float, with 1.0F and 1.1F as the first.
	 */
	public static final RegistryObject<EntityType<HeartShardEntity>> HEART_SHARD = ENTITIES.register("heart_shard", () -> EntityType.Builder.func_220322_a(HeartShardEntity::new, EntityClassification.MISC).func_220321_a(1.0F, 2.5F).func_206830_a(new ResourceLocation("minecraftmore", "heart_shard").toString()));
	public static final RegistryObject<EntityType<IceSpikeEntity>> ICE_SPIKE = ENTITIES.register("ice_spike", () -> EntityType.Builder.func_220322_a(IceSpikeEntity::new, EntityClassification.MISC).func_220321_a(1.1F, 2.5F).func_206830_a(new ResourceLocation("minecraftmore", "ice_spike").toString()));
	/**
	 * PSY_NOSE is registered among the misc entries with MISC, although its class sits in the
	 * golems package.
	 */
	public static final RegistryObject<EntityType<PsyNoseEntity>> PSY_NOSE = ENTITIES.register("psy_nose", () -> EntityType.Builder.func_220322_a(PsyNoseEntity::new, EntityClassification.MISC).func_220321_a(0.2F, 0.4F).func_206830_a(new ResourceLocation("minecraftmore", "psy_nose").toString()));
	/**
	 * MOB_GENERATOR passes 1.0F, 3.0F.
	 */
	public static final RegistryObject<EntityType<MobGeneratorEntity>> MOB_GENERATOR = ENTITIES.register("mob_generator", () -> EntityType.Builder.func_220322_a(MobGeneratorEntity::new, EntityClassification.MISC).func_220321_a(1.0F, 3.0F).func_206830_a(new ResourceLocation("minecraftmore", "mob_generator").toString()));
	/**
	 * KEY_GATE, QUICK_GROWING_VINE and POISON_QUILL_VINE all pass 1.0F, 2.9F and differ only in
	 * constructor and name.
	 */
	public static final RegistryObject<EntityType<KeyGateEntity>> KEY_GATE = ENTITIES.register("key_gate", () -> EntityType.Builder.func_220322_a(KeyGateEntity::new, EntityClassification.MISC).func_220321_a(1.0F, 2.9F).func_206830_a(new ResourceLocation("minecraftmore", "key_gate").toString()));
	public static final RegistryObject<EntityType<QuickGrowingVineEntity>> QUICK_GROWING_VINE = ENTITIES.register("quick_growing_vine", () -> EntityType.Builder.func_220322_a(QuickGrowingVineEntity::new, EntityClassification.MISC).func_220321_a(1.0F, 2.9F).func_206830_a(new ResourceLocation("minecraftmore", "quick_growing_vine").toString()));
	public static final RegistryObject<EntityType<PoisonQuillVineEntity>> POISON_QUILL_VINE = ENTITIES.register("poison_quill_vine", () -> EntityType.Builder.func_220322_a(PoisonQuillVineEntity::new, EntityClassification.MISC).func_220321_a(1.0F, 2.9F).func_206830_a(new ResourceLocation("minecraftmore", "poison_quill_vine").toString()));
	/**
	 * ORB_OF_DOMINANCE shares ICE_SHARD's 0.5F square pair.
	 */
	public static final RegistryObject<EntityType<OrbOfDominanceEntity>> ORB_OF_DOMINANCE = ENTITIES.register("orb_of_dominance", () -> EntityType.Builder.func_220322_a(OrbOfDominanceEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a(new ResourceLocation("minecraftmore", "orb_of_dominance").toString()));

	/**
	 * WITHERED_BLOCK passes 0.98F for both floats, slightly under 1.0F.
	 */
	public static final RegistryObject<EntityType<WitheredBlockEntity>> WITHERED_BLOCK = ENTITIES.register("withered_block", () -> EntityType.Builder.func_220322_a(WitheredBlockEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.98F).func_206830_a(new ResourceLocation("minecraftmore", "withered_block").toString()));
	
	// Spawn Eggs
	public static final RegistryObject<CustomSpawnEggItem> GUNKER_SPAWN_EGG = SPAWN_EGGS.register("gunker_spawn_egg", () -> new CustomSpawnEggItem(GUNKER, 1785666, 6974229, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * Like every CustomSpawnEggItem here, it receives the RegistryObject itself rather than its
	 * get() result, so when the entity type is resolved is left to CustomSpawnEggItem. Each egg
	 * supplier also calls func_200916_a on a fresh Item.Properties with ItemGroup.field_78026_f,
	 * so all eggs share that group.
	 */
	public static final RegistryObject<CustomSpawnEggItem> ENCHANTER_SPAWN_EGG = SPAWN_EGGS.register("enchanter_spawn_egg", () -> new CustomSpawnEggItem(ENCHANTER, 8060964, 4910545, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * Each egg's two int literals are passed straight through in the constructor's second and
	 * third positions. Nothing else in this class reads them.
	 */
	public static final RegistryObject<CustomSpawnEggItem> CAVE_ZOMBIE_SPAWN_EGG = SPAWN_EGGS.register("cave_zombie_spawn_egg", () -> new CustomSpawnEggItem(CAVE_ZOMBIE, 6246725, 4610399, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * FROZEN_ZOMBIE_SPAWN_EGG takes the FROZEN_ZOMBIE field. The egg is tied to that field, not to
	 * any registry string.
	 */
	public static final RegistryObject<CustomSpawnEggItem> FROZEN_ZOMBIE_SPAWN_EGG = SPAWN_EGGS.register("frozen_zombie_spawn_egg", () -> new CustomSpawnEggItem(FROZEN_ZOMBIE, 3630438, 11584708, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * Only WRAITH has an egg among the wraith family; ELITE_WRAITH has its own egg on the next
	 * line, while WRETCHED_WRAITH has none.
	 */
	public static final RegistryObject<CustomSpawnEggItem> WRAITH_SPAWN_EGG = SPAWN_EGGS.register("wraith_spawn_egg", () -> new CustomSpawnEggItem(WRAITH, 3820891, 3846346, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	public static final RegistryObject<CustomSpawnEggItem> ELITE_WRAITH_SPAWN_EGG = SPAWN_EGGS.register("elite_wraith_spawn_egg", () -> new CustomSpawnEggItem(ELITE_WRAITH, 4996202, 7910351, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * WIGHT_SPAWN_EGG references the WIGHT field registered above.
	 */
	public static final RegistryObject<CustomSpawnEggItem> WIGHT_SPAWN_EGG = SPAWN_EGGS.register("wight_spawn_egg", () -> new CustomSpawnEggItem(WIGHT, 12566486, 5401462, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * CHILLAGER's egg is registered under "chillager_spawn_egg", following the "<entity
	 * name>_spawn_egg" pattern used by every egg here.
	 */
	public static final RegistryObject<CustomSpawnEggItem> CHILLAGER_SPAWN_EGG = SPAWN_EGGS.register("chillager_spawn_egg", () -> new CustomSpawnEggItem(CHILLAGER, 1521779, 12109513, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	public static final RegistryObject<CustomSpawnEggItem> SKELETON_BRUTE_SPAWN_EGG = SPAWN_EGGS.register("skeleton_brute_spawn_egg", () -> new CustomSpawnEggItem(SKELETON_BRUTE, 4408131, 12369084, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * The only egg that uses the library's SpawnEggItem directly, with a vanilla EntityType field
	 * instead of a RegistryObject. It is registered in this mod's namespace as
	 * "minecraftmore:illusioner_spawn_egg", so it is a new item and does not replace any vanilla
	 * one. Its field type is RegistryObject<SpawnEggItem>, unlike the others.
	 */
	public static final RegistryObject<SpawnEggItem> ILLUSIONER_SPAWN_EGG = SPAWN_EGGS.register("illusioner_spawn_egg", () -> new SpawnEggItem(EntityType.field_200764_D, 3153710, 5396568, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * SUMMONER_SPAWN_EGG references SUMMONER, not SUMMONER_BALL.
	 */
	public static final RegistryObject<CustomSpawnEggItem> SUMMONER_SPAWN_EGG = SPAWN_EGGS.register("summoner_spawn_egg", () -> new CustomSpawnEggItem(SUMMONER, 4926024, 425366, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * INCINERATOR_SPAWN_EGG is the only egg here tied to an entry that calls func_220320_c.
	 */
	public static final RegistryObject<CustomSpawnEggItem> INCINERATOR_SPAWN_EGG = SPAWN_EGGS.register("incinerator_spawn_egg", () -> new CustomSpawnEggItem(INCINERATOR, 855309, 10223635, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * JUNGLE_ZOMBIE_SPAWN_EGG references the JUNGLE_ZOMBIE field.
	 */
	public static final RegistryObject<CustomSpawnEggItem> JUNGLE_ZOMBIE_SPAWN_EGG = SPAWN_EGGS.register("jungle_zombie_spawn_egg", () -> new CustomSpawnEggItem(JUNGLE_ZOMBIE, 2914877, 4471311, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	public static final RegistryObject<CustomSpawnEggItem> MOSSY_SKELETON_SPAWN_EGG = SPAWN_EGGS.register("mossy_skeleton_spawn_egg", () -> new CustomSpawnEggItem(MOSSY_SKELETON, 12436389, 7372615, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * LILYPERR is the only WATER_CREATURE type given an egg here; SKELETON_FISH has none.
	 */
	public static final RegistryObject<CustomSpawnEggItem> LILYPERR_SPAWN_EGG = SPAWN_EGGS.register("lilyperr_spawn_egg", () -> new CustomSpawnEggItem(LILYPERR, 2968612, 4750651, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	public static final RegistryObject<CustomSpawnEggItem> REELER_SPAWN_EGG = SPAWN_EGGS.register("reeler_spawn_egg", () -> new CustomSpawnEggItem(REELER, 8429114, 9490427, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * WHISPERER_SPAWN_EGG references the WHISPERER field.
	 */
	public static final RegistryObject<CustomSpawnEggItem> WHISPERER_SPAWN_EGG = SPAWN_EGGS.register("whisperer_spawn_egg", () -> new CustomSpawnEggItem(WHISPERER, 8430146, 6123065, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * LEAPER_SPAWN_EGG references the LEAPER field.
	 */
	public static final RegistryObject<CustomSpawnEggItem> LEAPER_SPAWN_EGG = SPAWN_EGGS.register("leaper_spawn_egg", () -> new CustomSpawnEggItem(LEAPER, 6582808, 8212690, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * REDSTONE_CUBE has an egg, but UNSTABLE_CUBE, with identical builder arguments, does not.
	 */
	public static final RegistryObject<CustomSpawnEggItem> REDSTONE_CUBE_SPAWN_EGG = SPAWN_EGGS.register("redstone_cube_spawn_egg", () -> new CustomSpawnEggItem(REDSTONE_CUBE, 9441288, 16748288, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	/**
	 * MOUNTAINEER_SPAWN_EGG is the last egg declared; SPAWN_EGGS holds only the eggs listed above.
	 */
	public static final RegistryObject<CustomSpawnEggItem> MOUNTAINEER_SPAWN_EGG = SPAWN_EGGS.register("mountaineer_spawn_egg", () -> new CustomSpawnEggItem(MOUNTAINEER, 8937027, 16250336, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));

	/**
	 * Appends one Biome.SpawnListEntry with the given weight and group sizes to each listed biome,
	 * in the collection that func_76747_a returns for the classification. Nothing is validated:
	 * weight and group sizes pass through unchanged, and calling it twice for the same biome adds
	 * two entries. With no biomes, nothing happens. Example: registerEntitySpawn(type, MONSTER,
	 * 10, 1, 3, a, null, b) adds one entry to a and one to b and skips the null.
	 */
	public static void registerEntitySpawn(EntityType<?> entity, EntityClassification classification, int weight, int minGroupSize, int maxGroupSize, Biome... biomes) {
		// Iterates the varargs array. Passing an explicit null array instead of biomes throws a
		// NullPointerException here.
		for (Biome biome : biomes) {
			// Null elements are skipped, so one missing biome in the list does not stop the
			// entries for the others.
			if(biome != null) {
				// A new SpawnListEntry is created for each biome, so the biomes never share an
				// entry object.
				biome.func_76747_a(classification).add(new Biome.SpawnListEntry(entity, weight, minGroupSize, maxGroupSize));
			}
		}
	}
}
