// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util;

public class SoundEvents
{
    public static final SoundEvent field_187523_aM = sound("entity_dragon_fireball_explode");
    public static final SoundEvent field_187526_aP = sound("entity_ender_dragon_hurt");
    public static final SoundEvent field_187529_aS = sound("entity_enderman_ambient");
    public static final SoundEvent field_187530_aT = sound("entity_enderman_death");
    public static final SoundEvent field_187531_aU = sound("entity_enderman_hurt");
    public static final SoundEvent field_187534_aX = sound("entity_enderman_teleport");
    public static final SoundEvent field_187551_bH = sound("entity_ghast_ambient");
    public static final SoundEvent field_187553_bI = sound("entity_ghast_death");
    public static final SoundEvent field_187555_bJ = sound("entity_ghast_hurt");
    public static final SoundEvent field_187594_A = sound("entity_blaze_ambient");
    public static final SoundEvent field_187596_cD = sound("entity_iron_golem_attack");
    public static final SoundEvent field_187597_B = sound("entity_blaze_burn");
    public static final SoundEvent field_187599_cE = sound("entity_iron_golem_death");
    public static final SoundEvent field_187600_C = sound("entity_blaze_death");
    public static final SoundEvent field_187602_cF = sound("entity_iron_golem_hurt");
    public static final SoundEvent field_187603_D = sound("entity_blaze_hurt");
    public static final SoundEvent field_187605_cG = sound("entity_iron_golem_step");
    public static final SoundEvent field_187606_E = sound("entity_blaze_shoot");
    public static final SoundEvent field_187616_bj = sound("item_firecharge_use");
    public static final SoundEvent field_187657_V = sound("block_chest_open");
    public static final SoundEvent field_187658_bx = sound("entity_generic_burn");
    public static final SoundEvent field_187697_dL = sound("entity_pig_ambient");
    public static final SoundEvent field_187709_dP = sound("entity_pig_step");
    public static final SoundEvent field_187711_cp = sound("entity_horse_eat");
    public static final SoundEvent field_187713_n = sound("item_armor_equip_chain");
    public static final SoundEvent field_187728_s = sound("item_armor_equip_leather");
    public static final SoundEvent field_187754_de = sound("entity_lightning_bolt_thunder");
    public static final SoundEvent field_187782_ds = sound("entity_minecart_riding");
    public static final SoundEvent field_187791_eX = sound("entity_shulker_teleport");
    public static final SoundEvent field_187805_fE = sound("entity_snow_golem_shoot");
    public static final SoundEvent field_187812_eh = sound("block_portal_travel");
    public static final SoundEvent field_187835_fT = sound("block_stone_break");
    public static final SoundEvent field_187845_fY = sound("block_stone_place");
    public static final SoundEvent field_187849_gA = sound("entity_wither_death");
    public static final SoundEvent field_187851_gB = sound("entity_wither_hurt");
    public static final SoundEvent field_187853_gC = sound("entity_wither_shoot");
    public static final SoundEvent field_187855_gD = sound("entity_wither_spawn");
    public static final SoundEvent field_187866_fi = sound("entity_skeleton_shoot");
    public static final SoundEvent field_187868_fj = sound("entity_skeleton_step");
    public static final SoundEvent field_187918_gr = sound("weather_rain");
    public static final SoundEvent field_187925_gy = sound("entity_wither_ambient");
    public static final SoundEvent field_187926_gz = sound("entity_wither_break_block");
    public static final SoundEvent field_187928_hb = sound("entity_zombie_attack_iron_door");
    public static final SoundEvent field_187934_hh = sound("entity_zombie_hurt");
    public static final SoundEvent field_187941_ho = sound("entity_zombie_villager_converted");
    public static final SoundEvent field_189105_bM = sound("entity_ghast_scream");
    public static final SoundEvent field_190021_aL = sound("block_enchantment_table_use");
    public static final SoundEvent field_190022_cI = sound("entity_husk_ambient");
    public static final SoundEvent field_190023_cJ = sound("entity_husk_death");
    public static final SoundEvent field_190024_cK = sound("entity_husk_hurt");
    public static final SoundEvent field_190025_cL = sound("entity_husk_step");
    public static final SoundEvent field_191244_bn = sound("entity_evoker_cast_spell");
    public static final SoundEvent field_191249_bs = sound("entity_evoker_prepare_wololo");
    public static final SoundEvent field_193782_bq = sound("block_end_portal_spawn");
    public static final SoundEvent field_203275_iq = sound("item_trident_thunder");
    public static final SoundEvent field_206941_N = sound("block_beacon_power_select");
    public static final SoundEvent field_207378_dT = sound("entity_husk_converted_to_zombie");
    public static final SoundEvent field_219602_O = sound("block_barrel_open");
    public static final SoundEvent field_219604_Z = sound("block_bell_resonate");
    public static final SoundEvent field_219624_cV = sound("entity_evoker_celebrate");
    public static final SoundEvent field_219671_iL = sound("entity_player_hurt_sweet_berry_bush");
    public static final SoundEvent field_226133_ah_ = sound("field_226133_ah_");

    /**
     * These sound events are only built here and never added to any registry, and their ids use
     * underscores throughout; the game registers each of its sound events under a dotted id, such
     * as entity.dragon_fireball.explode.
     */
    private static SoundEvent sound(String name)
    {
        return new SoundEvent(new ResourceLocation(name));
    }
}
