/*
 * Declares the custom sound events of the minecraftmore namespace as static RegistryObject handles
 * and queues each one on a single Forge DeferredRegister. Each field passes a registry name and a
 * supplier to SOUNDS.register. The supplier builds a SoundEvent from a ResourceLocation in the
 * same namespace, and it runs only when Forge fires the sound-event registry event for SOUNDS.
 * Other code plays a sound by calling get() on a field, which resolves only after that event has
 * filled the handle. SOUNDS must be assigned before any field initializer runs, and the static
 * block placed ahead of them guarantees this.
 */
package com.prisaria.minecraftmore.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Works as a static holder. All state lives in static final fields that run once, in textual
 * order, when the class is first initialized, so touching any field or SOUNDS queues every entry
 * below in one go.
 */
public class CustomSoundEvents {
	
	/**
	 * The one register that owns every entry in this class. Its entries reach the game's
	 * sound-event registry only after it is attached to the mod event bus with
	 * register(IEventBus). That has to happen before the registry events fire, or every handle
	 * here stays empty and get() fails.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS;
	
	static {
		// Static initializers run in textual order, so this assignment happens before the field
		// initializers below call SOUNDS.register. If this block were moved under them, those
		// calls would see null and class initialization would fail with a NullPointerException.
		// The mod id given here becomes the namespace of each registry name, so
		// register("entity.chillager.ambient", ...) yields minecraftmore:entity.chillager.ambient.
		SOUNDS = new DeferredRegister<>(ForgeRegistries.SOUND_EVENTS, "minecraftmore");
	}
	
	/**
	 * register only stores the name and the supplier; it does not call the lambda. A new
	 * SoundEvent is built when the registry event fires, and only then does this RegistryObject
	 * resolve to it. The registry name comes from SOUNDS (namespace plus first argument), while
	 * the SoundEvent's own name comes from the lambda's ResourceLocation. The client matches that
	 * own name against the minecraftmore sounds.json. Here both are
	 * minecraftmore:entity.chillager.ambient.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_CHILLAGER_AMBIENT = SOUNDS.register("entity.chillager.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.chillager.ambient")));
	
	/**
	 * register builds the registry name at once, so an invalid first argument fails while this
	 * class is being initialized. An invalid path inside the lambda fails only at registration
	 * time. A ResourceLocation path accepts only lowercase letters, digits, underscore, hyphen,
	 * dot and slash, and anything else throws ResourceLocationException.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_CHILLAGER_HURT = SOUNDS.register("entity.chillager.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.chillager.hurt")));
	
	/**
	 * Each name passed to register must be new within SOUNDS. A repeated name makes register throw
	 * IllegalArgumentException, which surfaces as a failure to initialize this whole class, so no
	 * handle in it can be used.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_CHILLAGER_DEATH = SOUNDS.register("entity.chillager.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.chillager.death")));
	
	/**
	 * Renaming a Java field changes only the source references to it. Changing either string
	 * changes the registry key or the sounds.json key, and both must then be updated together with
	 * the asset files that name them.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_CHILLAGER_CAST = SOUNDS.register("entity.chillager.cast", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.chillager.cast")));
	
	/**
	 * Entries for one mob are grouped by the middle segment of the key, here chillager. That
	 * segment is only part of a string; nothing in the code ties a sound to an entity class until
	 * some caller passes the field's get() result to a play or sound-getter method.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_CHILLAGER_SUMMON = SOUNDS.register("entity.chillager.summon", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.chillager.summon")));
	
	/**
	 * The key's last segment may hold underscores, as in ice_block_land. Only the dots separate
	 * the visual groups, and the registry treats the whole path as one opaque string.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_CHILLAGER_ICE_BLOCK_LAND = SOUNDS.register("entity.chillager.ice_block_land", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.chillager.ice_block_land")));
	
	/**
	 * The jungle zombie group registers ambient, hurt, death and step. Nothing enforces a fixed
	 * set per mob, so a mob simply has whatever entries are listed here and no others.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_JUNGLE_ZOMBIE_AMBIENT = SOUNDS.register("entity.jungle_zombie.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.jungle_zombie.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_JUNGLE_ZOMBIE_HURT = SOUNDS.register("entity.jungle_zombie.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.jungle_zombie.hurt")));
	
	/**
	 * get() on this handle returns the same SoundEvent instance for the rest of the session once
	 * registration has run, because the supplier is called once per registry event.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_JUNGLE_ZOMBIE_DEATH = SOUNDS.register("entity.jungle_zombie.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.jungle_zombie.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_JUNGLE_ZOMBIE_STEP = SOUNDS.register("entity.jungle_zombie.step", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.jungle_zombie.step")));
	
	/**
	 * The frozen zombie group starts here. Its fourth entry is snowball_impact rather than a step
	 * sound.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_FROZEN_ZOMBIE_AMBIENT = SOUNDS.register("entity.frozen_zombie.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.frozen_zombie.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_FROZEN_ZOMBIE_HURT = SOUNDS.register("entity.frozen_zombie.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.frozen_zombie.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_FROZEN_ZOMBIE_DEATH = SOUNDS.register("entity.frozen_zombie.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.frozen_zombie.death")));
	
	/**
	 * Like every other entry, this key is looked up by string in sounds.json. The key exists in
	 * the registry even if sounds.json has no matching entry, but the client then has no sound
	 * file to play for it.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_FROZEN_ZOMBIE_SNOWBALL_IMPACT = SOUNDS.register("entity.frozen_zombie.snowball_impact", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.frozen_zombie.snowball_impact")));
	
	/**
	 * The wraith group has five events. The attack and teleport entries are separate handles, so
	 * code that needs both must reference each field.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_WRAITH_AMBIENT = SOUNDS.register("entity.wraith.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wraith.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WRAITH_HURT = SOUNDS.register("entity.wraith.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wraith.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WRAITH_DEATH = SOUNDS.register("entity.wraith.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wraith.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WRAITH_ATTACK = SOUNDS.register("entity.wraith.attack", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wraith.attack")));
	
	/**
	 * Adding a new event means adding a field like this one with a fresh key. It must go below the
	 * static block and use a name not yet taken in SOUNDS.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_WRAITH_TELEPORT = SOUNDS.register("entity.wraith.teleport", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wraith.teleport")));
	
	/**
	 * The summoner group is the largest among the early mobs, with eight entries that run through
	 * the summon entry.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_SUMMONER_AMBIENT = SOUNDS.register("entity.summoner.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.summoner.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_SUMMONER_HURT = SOUNDS.register("entity.summoner.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.summoner.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_SUMMONER_DEATH = SOUNDS.register("entity.summoner.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.summoner.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_SUMMONER_STEP = SOUNDS.register("entity.summoner.step", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.summoner.step")));
	
	/**
	 * cast_bolt and cast_spell are distinct keys. Each needs its own sounds.json entry, and
	 * callers choose between them by field.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_SUMMONER_CAST_BOLT = SOUNDS.register("entity.summoner.cast_bolt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.summoner.cast_bolt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_SUMMONER_CAST_SPELL = SOUNDS.register("entity.summoner.cast_spell", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.summoner.cast_spell")));
	
	/**
	 * prepare_summon and summon are registered as two events. Any ordering between them lives in
	 * the code that plays them, not here.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_SUMMONER_PREPARE_SUMMON = SOUNDS.register("entity.summoner.prepare_summon", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.summoner.prepare_summon")));
	
	public static final RegistryObject<SoundEvent> ENTITY_SUMMONER_SUMMON = SOUNDS.register("entity.summoner.summon", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.summoner.summon")));
	
	/**
	 * The key's middle segment is skulk_vibration, while the field name says SKULK_SENSOR. Lookups
	 * by string, including sounds.json, must use the key exactly as written in the quotes.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_SKULK_SENSOR_RECIEVE = SOUNDS.register("entity.skulk_vibration.recieve", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.skulk_vibration.recieve")));
	
	/**
	 * Only one event is registered for the cave zombie, and only one for the redstone cube below.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_CAVE_ZOMBIE_NOTICE = SOUNDS.register("entity.cave_zombie.notice", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.cave_zombie.notice")));
	
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_CUBE_ROLL = SOUNDS.register("entity.redstone_cube.roll", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_cube.roll")));
	
	/**
	 * These enderman keys live in the minecraftmore namespace. They add new events and do not
	 * replace any key of the same path in the minecraft namespace, so whether an entity uses them
	 * depends on which field its code passes.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_AMBIENT_ORIGINAL = SOUNDS.register("entity.enderman.ambient_original", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.ambient_original")));
	
	/**
	 * The missing space before the equals sign has no effect; the field is registered like the
	 * others.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_SCREAM_ORIGINAL= SOUNDS.register("entity.enderman.scream_original", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.scream_original")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_HURT_ORIGINAL = SOUNDS.register("entity.enderman.hurt_original", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.hurt_original")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_DEATH_ORIGINAL = SOUNDS.register("entity.enderman.death_original", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.death_original")));
	
	/**
	 * Unlike its neighbours, this enderman step key has no suffix. It is still a separate
	 * minecraftmore key.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_STEP = SOUNDS.register("entity.enderman.step", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.step")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_STARE_ORIGINAL = SOUNDS.register("entity.enderman.stare_original", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.stare_original")));
	
	/**
	 * The warped variant group starts here. It has six events, including the grapple and nauseate
	 * entries.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_WARPED_AMBIENT = SOUNDS.register("entity.enderman.warped_ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.warped_ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_WARPED_SCREAM = SOUNDS.register("entity.enderman.warped_scream", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.warped_scream")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_WARPED_HURT = SOUNDS.register("entity.enderman.warped_hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.warped_hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_WARPED_DEATH = SOUNDS.register("entity.enderman.warped_death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.warped_death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_WARPED_GRAPPLE = SOUNDS.register("entity.enderman.warped_grapple", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.warped_grapple")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_WARPED_NAUSEATE = SOUNDS.register("entity.enderman.warped_nauseate", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.warped_nauseate")));
	
	/**
	 * The crimson variant group starts here. Like the warped group, its entries share the
	 * entity.enderman prefix and differ by the crimson_ word at the start of the last segment.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_CRIMSON_AMBIENT = SOUNDS.register("entity.enderman.crimson_ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.crimson_ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_CRIMSON_SCREAM = SOUNDS.register("entity.enderman.crimson_scream", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.crimson_scream")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_CRIMSON_HURT = SOUNDS.register("entity.enderman.crimson_hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.crimson_hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_CRIMSON_DEATH = SOUNDS.register("entity.enderman.crimson_death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.crimson_death")));
	
	/**
	 * A missing space before the equals sign, as on the line above, is only formatting.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_ENDERMAN_CRIMSON_STEP= SOUNDS.register("entity.enderman.crimson_step", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.crimson_step")));
	
	/**
	 * The four crimson spore fields are registered under the entity.enderman prefix, not under a
	 * segment of their own. Any string lookup must therefore use entity.enderman.crimson_spore_
	 * followed by hurt, infect, spread or grow.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_CRIMSON_SPORE_HURT = SOUNDS.register("entity.enderman.crimson_spore_hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.crimson_spore_hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_CRIMSON_SPORE_INFECT = SOUNDS.register("entity.enderman.crimson_spore_infect", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.crimson_spore_infect")));
	
	public static final RegistryObject<SoundEvent> ENTITY_CRIMSON_SPORE_SPREAD = SOUNDS.register("entity.enderman.crimson_spore_spread", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.crimson_spore_spread")));
	
	public static final RegistryObject<SoundEvent> ENTITY_CRIMSON_SPORE_GROW = SOUNDS.register("entity.enderman.crimson_spore_grow", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enderman.crimson_spore_grow")));
	
	/**
	 * The gunker group has six events, ending with projectile_land.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_GUNKER_AMBIENT = SOUNDS.register("entity.gunker.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.gunker.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_GUNKER_HURT = SOUNDS.register("entity.gunker.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.gunker.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_GUNKER_DEATH = SOUNDS.register("entity.gunker.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.gunker.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_GUNKER_CELEBRATE = SOUNDS.register("entity.gunker.celebrate", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.gunker.celebrate")));
	
	public static final RegistryObject<SoundEvent> ENTITY_GUNKER_SHOOT = SOUNDS.register("entity.gunker.shoot", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.gunker.shoot")));
	
	/**
	 * projectile_land is keyed to the gunker even though a projectile may be what plays it. The
	 * key says nothing about which object calls it.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_GUNKER_PROJECTILE_LAND = SOUNDS.register("entity.gunker.projectile_land", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.gunker.projectile_land")));
	
	/**
	 * The redstone golem group is the longest single-mob group here, with thirteen entries from
	 * ambient through mine_sparkle.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_AMBIENT = SOUNDS.register("entity.redstone_golem.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.ambient")));
	
	/**
	 * ambient and growl are registered as separate idle-style events, and callers decide which one
	 * fires.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_GROWL = SOUNDS.register("entity.redstone_golem.growl", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.growl")));
	
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_HURT = SOUNDS.register("entity.redstone_golem.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_DEATH = SOUNDS.register("entity.redstone_golem.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_ATTACK = SOUNDS.register("entity.redstone_golem.attack", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.attack")));
	
	/**
	 * Two step events are registered, ambient_step and hostile_step. Nothing here chooses between
	 * them; the code that plays them must pick a field by the golem's state.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_AMBIENT_STEP = SOUNDS.register("entity.redstone_golem.ambient_step", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.ambient_step")));
	
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_HOSTILE_STEP = SOUNDS.register("entity.redstone_golem.hostile_step", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.hostile_step")));
	
	/**
	 * arm_grounded and the mine entries that follow are each independent keys with no ordering
	 * imposed by the register.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_ARM_GROUNDED = SOUNDS.register("entity.redstone_golem.arm_grounded", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.arm_grounded")));
	
	/**
	 * load_mine and load_mine_attack differ only by the suffix. Each still needs its own unique
	 * registry name under the duplicate rule.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_LOAD_MINE = SOUNDS.register("entity.redstone_golem.load_mine", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.load_mine")));
	
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_LOAD_MINE_ATTACK = SOUNDS.register("entity.redstone_golem.load_mine_attack", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.load_mine_attack")));
	
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_MINE_ATTACK = SOUNDS.register("entity.redstone_golem.mine_attack", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.mine_attack")));
	
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_PRE_MINE_ATTACK = SOUNDS.register("entity.redstone_golem.pre_mine_attack", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.pre_mine_attack")));
	
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_SUMMON_MINE = SOUNDS.register("entity.redstone_golem.summon_mine", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.pre_mine_attack")));
	
	/**
	 * This is the last entry of the redstone golem group.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_GOLEM_MINE_SPARKLE = SOUNDS.register("entity.redstone_golem.mine_sparkle", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_golem.mine_sparkle")));
	
	/**
	 * Only one event each is registered for the redstone prototype and for the redstone
	 * monstrosity entries that follow.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_PROTOTYPE_AMBIENT = SOUNDS.register("entity.redstone_prototype.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_prototype.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_MONSTROSITY_SHOOT = SOUNDS.register("entity.redstone_monstrosity.shoot", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_monstrosity.shoot")));
	
	/**
	 * prepare_projectiles is a plain key with underscores, and it follows the same path rules as
	 * every other entry.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_REDSTONE_MONSTROSITY_PREPARE_PROJECTILES = SOUNDS.register("entity.redstone_monstrosity.prepare_projectiles", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.redstone_monstrosity.prepare_projectiles")));
	
	/**
	 * The squall golem group has five events, ending with step.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_SQUALL_GOLEM_AMBIENT = SOUNDS.register("entity.squall_golem.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.squall_golem.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_SQUALL_GOLEM_HURT = SOUNDS.register("entity.squall_golem.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.squall_golem.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_SQUALL_GOLEM_DEATH = SOUNDS.register("entity.squall_golem.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.squall_golem.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_SQUALL_GOLEM_ATTACK = SOUNDS.register("entity.squall_golem.attack", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.squall_golem.attack")));
	
	public static final RegistryObject<SoundEvent> ENTITY_SQUALL_GOLEM_STEP = SOUNDS.register("entity.squall_golem.step", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.squall_golem.step")));
	
	/**
	 * The heart shard group has four events, with appear and teleport kept as separate keys.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_HEART_SHARD_AMBIENT = SOUNDS.register("entity.heart_shard.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.heart_shard.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_HEART_SHARD_APPEAR = SOUNDS.register("entity.heart_shard.appear", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.heart_shard.appear")));
	
	public static final RegistryObject<SoundEvent> ENTITY_HEART_SHARD_TELEPORT = SOUNDS.register("entity.heart_shard.teleport", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.heart_shard.teleport")));
	
	public static final RegistryObject<SoundEvent> ENTITY_HEART_SHARD_STEP = SOUNDS.register("entity.heart_shard.step", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.heart_shard.step")));
	
	/**
	 * The wretched wraith group is a separate segment from the plain wraith group above. Its keys
	 * never collide with entity.wraith.* because the middle segment differs.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_WRETCHED_WRAITH_AMBIENT = SOUNDS.register("entity.wretched_wraith.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wretched_wraith.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WRETCHED_WRAITH_HURT = SOUNDS.register("entity.wretched_wraith.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wretched_wraith.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WRETCHED_WRAITH_DEATH = SOUNDS.register("entity.wretched_wraith.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wretched_wraith.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WRETCHED_WRAITH_ATTACK = SOUNDS.register("entity.wretched_wraith.attack", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wretched_wraith.attack")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WRETCHED_WRAITH_SHOOT = SOUNDS.register("entity.wretched_wraith.shoot", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wretched_wraith.shoot")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WRETCHED_WRAITH_SUMMON = SOUNDS.register("entity.wretched_wraith.summon", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wretched_wraith.summon")));
	
	/**
	 * ice_shoot and ice_spike are two distinct keys. They sit beside the plain shoot key in the
	 * same group.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_WRETCHED_WRAITH_ICE_SHOOT = SOUNDS.register("entity.wretched_wraith.ice_shoot", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wretched_wraith.ice_shoot")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WRETCHED_WRAITH_ICE_SPIKE = SOUNDS.register("entity.wretched_wraith.ice_spike", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wretched_wraith.ice_spike")));
	
	/**
	 * The trailing space after the arrow in these lines is only whitespace and has no effect on
	 * the lambda.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_MOUNTAINEER_AMBIENT = SOUNDS.register("entity.mountaineer.ambient", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.mountaineer.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_MOUNTAINEER_HURT = SOUNDS.register("entity.mountaineer.hurt", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.mountaineer.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_MOUNTAINEER_DEATH = SOUNDS.register("entity.mountaineer.death", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.mountaineer.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_MOUNTAINEER_ATTACK = SOUNDS.register("entity.mountaineer.attack", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.mountaineer.attack")));
	
	/**
	 * Two feral enderman entries are registered: attack, and attack_voice as a separate event. A
	 * caller wanting both plays both fields.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_FERAL_ENDERMAN_ATTACK = SOUNDS.register("entity.feral_enderman.attack", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.feral_enderman.attack")));
	
	public static final RegistryObject<SoundEvent> ENTITY_FERAL_ENDERMAN_ATTACK_VOICE = SOUNDS.register("entity.feral_enderman.attack_voice", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.feral_enderman.attack_voice")));
	
	/**
	 * feral_clone is its own middle segment, distinct from feral_enderman. It has an ambient entry
	 * and an attack_voice entry.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_FERAL_CLONE_AMBIENT = SOUNDS.register("entity.feral_clone.ambient", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.feral_clone.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_FERAL_CLONE_ATTACK_VOICE = SOUNDS.register("entity.feral_clone.attack_voice", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.feral_clone.attack_voice")));
	
	/**
	 * This key sits in the minecraftmore namespace, so it stays separate from any iron golem sound
	 * in the minecraft namespace.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_IRON_GOLEM_AMBIENT = SOUNDS.register("entity.iron_golem.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.iron_golem.ambient")));
	
	/**
	 * The key golem group has eight events, covering ambient, scared, sleep, scared_breath, jump,
	 * pick_up, step and happy.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_KEY_GOLEM_AMBIENT = SOUNDS.register("entity.key_golem.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.key_golem.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_KEY_GOLEM_SCARED = SOUNDS.register("entity.key_golem.scared", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.key_golem.scared")));
	
	public static final RegistryObject<SoundEvent> ENTITY_KEY_GOLEM_SLEEP = SOUNDS.register("entity.key_golem.sleep", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.key_golem.sleep")));
	
	public static final RegistryObject<SoundEvent> ENTITY_KEY_GOLEM_SCARED_BREATH = SOUNDS.register("entity.key_golem.scared_breath", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.key_golem.scared_breath")));
	
	public static final RegistryObject<SoundEvent> ENTITY_KEY_GOLEM_JUMP = SOUNDS.register("entity.key_golem.jump", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.key_golem.jump")));
	
	public static final RegistryObject<SoundEvent> ENTITY_KEY_GOLEM_PICK_UP = SOUNDS.register("entity.key_golem.pick_up", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.key_golem.pick_up")));
	
	public static final RegistryObject<SoundEvent> ENTITY_KEY_GOLEM_STEP = SOUNDS.register("entity.key_golem.step", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.key_golem.step")));
	
	public static final RegistryObject<SoundEvent> ENTITY_KEY_GOLEM_HAPPY = SOUNDS.register("entity.key_golem.happy", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.key_golem.happy")));
	
	/**
	 * The quick growing vine group has four events, with burst and retreat kept as separate keys.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_QUICK_GROWING_VINE_BURST = SOUNDS.register("entity.quick_growing_vine.burst", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.quick_growing_vine.burst")));
	
	public static final RegistryObject<SoundEvent> ENTITY_QUICK_GROWING_VINE_RETREAT = SOUNDS.register("entity.quick_growing_vine.retreat", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.quick_growing_vine.retreat")));
	
	public static final RegistryObject<SoundEvent> ENTITY_QUICK_GROWING_VINE_HURT = SOUNDS.register("entity.quick_growing_vine.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.quick_growing_vine.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_QUICK_GROWING_VINE_DEATH = SOUNDS.register("entity.quick_growing_vine.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.quick_growing_vine.death")));
	
	/**
	 * The poison quill vine group has seven events. open and close are separate keys, so each
	 * state change has its own handle.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_POISON_QUILL_VINE_BURST = SOUNDS.register("entity.poison_quill_vine.burst", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.poison_quill_vine.burst")));
	
	public static final RegistryObject<SoundEvent> ENTITY_POISON_QUILL_VINE_AMBIENT = SOUNDS.register("entity.poison_quill_vine.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.poison_quill_vine.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_POISON_QUILL_VINE_HURT = SOUNDS.register("entity.poison_quill_vine.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.poison_quill_vine.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_POISON_QUILL_VINE_DEATH = SOUNDS.register("entity.poison_quill_vine.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.poison_quill_vine.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_POISON_QUILL_VINE_SHOOT = SOUNDS.register("entity.poison_quill_vine.shoot", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.poison_quill_vine.shoot")));
	
	public static final RegistryObject<SoundEvent> ENTITY_POISON_QUILL_VINE_OPEN = SOUNDS.register("entity.poison_quill_vine.open", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.poison_quill_vine.open")));
	
	public static final RegistryObject<SoundEvent> ENTITY_POISON_QUILL_VINE_CLOSE = SOUNDS.register("entity.poison_quill_vine.close", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.poison_quill_vine.close")));
	
	/**
	 * The whisperer's two summon keys name the vine types in their last segment. Their link to the
	 * vine groups above exists only in the strings.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_WHISPERER_POISON_QUILL_SUMMON = SOUNDS.register("entity.whisperer.poison_quill_summon", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.whisperer.poison_quill_summon")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WHISPERER_QUICK_GROWING_SUMMON = SOUNDS.register("entity.whisperer.quick_growing_summon", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.whisperer.quick_growing_summon")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WHISPERER_ATTACK = SOUNDS.register("entity.whisperer.attack", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.whisperer.attack")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WHISPERER_AMBIENT = SOUNDS.register("entity.whisperer.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.whisperer.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WHISPERER_HURT = SOUNDS.register("entity.whisperer.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.whisperer.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WHISPERER_STEP = SOUNDS.register("entity.whisperer.step", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.whisperer.step")));
	
	/**
	 * The lilyperr group has five events and includes a swim key next to step.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_LILYPERR_AMBIENT = SOUNDS.register("entity.lilyperr.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.lilyperr.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_LILYPERR_HURT = SOUNDS.register("entity.lilyperr.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.lilyperr.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_LILYPERR_DEATH = SOUNDS.register("entity.lilyperr.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.lilyperr.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_LILYPERR_STEP = SOUNDS.register("entity.lilyperr.step", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.lilyperr.step")));
	
	public static final RegistryObject<SoundEvent> ENTITY_LILYPERR_SWIM = SOUNDS.register("entity.lilyperr.swim", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.lilyperr.swim")));
	
	/**
	 * The leaper group has seven events. prepare_leap and leap are separate keys, and any
	 * sequencing between them is left to callers.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_LEAPER_AMBIENT = SOUNDS.register("entity.leaper.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.leaper.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_LEAPER_HURT = SOUNDS.register("entity.leaper.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.leaper.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_LEAPER_DEATH = SOUNDS.register("entity.leaper.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.leaper.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_LEAPER_STEP = SOUNDS.register("entity.leaper.step", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.leaper.step")));
	
	public static final RegistryObject<SoundEvent> ENTITY_LEAPER_ATTACK = SOUNDS.register("entity.leaper.attack", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.leaper.attack")));
	
	public static final RegistryObject<SoundEvent> ENTITY_LEAPER_LEAP = SOUNDS.register("entity.leaper.leap", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.leaper.leap")));
	
	public static final RegistryObject<SoundEvent> ENTITY_LEAPER_PREPARE_LEAP = SOUNDS.register("entity.leaper.prepare_leap", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.leaper.prepare_leap")));
	
	/**
	 * The mossy skeleton group has five events, ending with shoot.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_MOSSY_SKELETON_AMBIENT = SOUNDS.register("entity.mossy_skeleton.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.mossy_skeleton.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_MOSSY_SKELETON_HURT = SOUNDS.register("entity.mossy_skeleton.hurt", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.mossy_skeleton.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_MOSSY_SKELETON_DEATH = SOUNDS.register("entity.mossy_skeleton.death", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.mossy_skeleton.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_MOSSY_SKELETON_STEP = SOUNDS.register("entity.mossy_skeleton.step", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.mossy_skeleton.step")));
	
	public static final RegistryObject<SoundEvent> ENTITY_MOSSY_SKELETON_SHOOT = SOUNDS.register("entity.mossy_skeleton.shoot", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.mossy_skeleton.shoot")));
	
	/**
	 * Only one event each is registered for orb_of_dominance and for wooly_creeper below.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_ORB_OF_DOMINANCE_SCREAM = SOUNDS.register("entity.orb_of_dominance.scream", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.orb_of_dominance.scream")));
	
	public static final RegistryObject<SoundEvent> ENTITY_WOOLY_CREEPER_AMBIENT = SOUNDS.register("entity.wooly_creeper.ambient", () ->
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.wooly_creeper.ambient")));
	
	/**
	 * The enchanter group has six events, which are ambient, hurt, death, prepare_enchant,
	 * enchanter_beam and enchanter_beam_loop.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_ENCHANTER_AMBIENT = SOUNDS.register("entity.enchanter.ambient", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enchanter.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENCHANTER_HURT = SOUNDS.register("entity.enchanter.hurt", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enchanter.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENCHANTER_DEATH = SOUNDS.register("entity.enchanter.death", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enchanter.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_ENCHANTER_PREPARE_ENCHANT = SOUNDS.register("entity.enchanter.prepare_enchant", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enchanter.prepare_enchant")));
	
	/**
	 * The key's last segment is enchanter_beam while the field ends in BEAM. String lookups must
	 * use the key as written.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_ENCHANTER_BEAM = SOUNDS.register("entity.enchanter.enchanter_beam", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enchanter.enchanter_beam")));
	
	/**
	 * A SoundEvent carries only its name. Nothing registered here makes this sound loop; looping,
	 * streaming and category come from sounds.json or from the code that plays it.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_ENCHANTER_BEAM_LOOP = SOUNDS.register("entity.enchanter.enchanter_beam_loop", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.enchanter.enchanter_beam_loop")));
	
	/**
	 * The geomancer group has six events, ending with wall_hit.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_GEOMANCER_AMBIENT = SOUNDS.register("entity.geomancer.ambient", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.geomancer.ambient")));
	
	public static final RegistryObject<SoundEvent> ENTITY_GEOMANCER_HURT = SOUNDS.register("entity.geomancer.hurt", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.geomancer.hurt")));
	
	public static final RegistryObject<SoundEvent> ENTITY_GEOMANCER_DEATH = SOUNDS.register("entity.geomancer.death", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.geomancer.death")));
	
	public static final RegistryObject<SoundEvent> ENTITY_GEOMANCER_PREPARE_SPELL = SOUNDS.register("entity.geomancer.prepare_spell", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.geomancer.prepare_spell")));
	
	public static final RegistryObject<SoundEvent> ENTITY_GEOMANCER_CAST_SPELL = SOUNDS.register("entity.geomancer.cast_spell", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.geomancer.cast_spell")));
	
	public static final RegistryObject<SoundEvent> ENTITY_GEOMANCER_WALL_HIT = SOUNDS.register("entity.geomancer.wall_hit", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "entity.geomancer.wall_hit")));
	
	/**
	 * Keys with the item prefix are registered through the same SOUNDS register as the entity
	 * ones. The prefix is only part of the string and changes nothing in how they register.
	 */
	public static final RegistryObject<SoundEvent> ITEM_DEATH_CAP_MUSHROOM_EAT = SOUNDS.register("item.death_cap_mushroom.eat", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "item.death_cap_mushroom.eat")));
	
	/**
	 * active is a separate key from eat, so each use of the mushroom can have its own sounds.json
	 * entry.
	 */
	public static final RegistryObject<SoundEvent> ITEM_DEATH_CAP_MUSHROOM_ACTIVE = SOUNDS.register("item.death_cap_mushroom.active", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "item.death_cap_mushroom.active")));
	
	/**
	 * Music keys go through the same register and the same supplier pattern. Whether they play as
	 * streamed music is set outside this class, since the SoundEvent holds only the name.
	 */
	public static final RegistryObject<SoundEvent> MUSIC_FERAL_ENDERMAN_BOSS = SOUNDS.register("music.feral_enderman.boss", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "music.feral_enderman.boss")));
	
	public static final RegistryObject<SoundEvent> MUSIC_REDSTONE_GOLEM_BOSS = SOUNDS.register("music.redstone_golem.boss", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "music.redstone_golem.boss")));
	
	public static final RegistryObject<SoundEvent> MUSIC_SHARD_BEARER_BOSS = SOUNDS.register("music.shard_bearer.boss", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "music.shard_bearer.boss")));
	
	/**
	 * This is the last entry. Its key packs two words into the middle segment,
	 * wretched_wraith_frosted, which is valid because underscores are allowed in a path.
	 */
	public static final RegistryObject<SoundEvent> MUSIC_WRETCHED_WRAITH_FROSTED_BOSS = SOUNDS.register("music.wretched_wraith_frosted.boss", () -> 
	new SoundEvent(new ResourceLocation("minecraftmore", "music.wretched_wraith_frosted.boss")));
}
