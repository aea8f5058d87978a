/*
 * Attaches six CustomStructures features to the biomes in ForgeRegistries.BIOMES through one
 * static method, with one loop per structure. Each loop calls func_226711_a_ only on biomes that
 * pass its filter, then calls func_203611_a on every biome at SURFACE_STRUCTURES with the same
 * Placement.field_215022_h setup. The structures are read through get(), so generateStructures
 * must run after they are registered, and nothing stops a second call from repeating all of it.
 */
package com.prisaria.minecraftmore.generators;

import com.prisaria.minecraftmore.init.CustomStructures;
import com.prisaria.minecraftmore.world.feature.NopeWithChance;

import java.util.Random;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomStructureGenerator {

    public static final Placement<ChanceConfig> NOPE_CHANCE = new NopeWithChance(ChanceConfig::func_214722_a);

    public static Random rand;

    public static void generateStructures() {
        for(Biome biome : ForgeRegistries.BIOMES) {
            // Only Biomes.field_76774_n gets the WRAITH_LAIR func_226711_a_ call, while the
            // func_203611_a call below applies to every biome.
            if(biome == Biomes.field_76774_n) {
                biome.func_226711_a_(CustomStructures.WRAITH_LAIR.get().func_225566_b_(IFeatureConfig.field_202429_e));
            }
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, CustomStructures.WRAITH_LAIR.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
        }

        for(Biome biome : ForgeRegistries.BIOMES) {
            // Six biome constants are excluded here, and the same list is written out again in the
            // MONSTER_STATUE, AIR_SHIP and STARTING_PLINTH loops, so changing it in one loop
            // leaves the others as they were.
            if(biome != Biomes.field_76778_j && biome != Biomes.field_201939_S && biome != Biomes.field_201938_R && biome != Biomes.field_201937_Q && biome != Biomes.field_201936_P && biome != Biomes.field_76779_k) {
                biome.func_226711_a_(CustomStructures.REDSTONE_ARENA.get().func_225566_b_(IFeatureConfig.field_202429_e));
            }
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, CustomStructures.REDSTONE_ARENA.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
        }

        for(Biome biome : ForgeRegistries.BIOMES) {
            // ICY_OUTPOST is the only structure here with an include list, of four constants;
            // field_76774_n is shared with the WRAITH_LAIR loop, so that biome gets both calls.
            if(biome == Biomes.field_76774_n || biome == Biomes.field_76772_c || biome == Biomes.field_76769_d || biome == Biomes.field_150588_X) {
                biome.func_226711_a_(CustomStructures.ICY_OUTPOST.get().func_225566_b_(IFeatureConfig.field_202429_e));
            }
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, CustomStructures.ICY_OUTPOST.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
        }

        for(Biome biome : ForgeRegistries.BIOMES) {
            if(biome != Biomes.field_76778_j && biome != Biomes.field_201939_S && biome != Biomes.field_201938_R && biome != Biomes.field_201937_Q && biome != Biomes.field_201936_P && biome != Biomes.field_76779_k) {
                biome.func_226711_a_(CustomStructures.MONSTER_STATUE.get().func_225566_b_(IFeatureConfig.field_202429_e));
            }
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, CustomStructures.MONSTER_STATUE.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
        }

        for(Biome biome : ForgeRegistries.BIOMES) {
            if(biome != Biomes.field_76778_j && biome != Biomes.field_201939_S && biome != Biomes.field_201938_R && biome != Biomes.field_201937_Q && biome != Biomes.field_201936_P && biome != Biomes.field_76779_k) {
                biome.func_226711_a_(CustomStructures.AIR_SHIP.get().func_225566_b_(IFeatureConfig.field_202429_e));
            }
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, CustomStructures.AIR_SHIP.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
        }

        for(Biome biome : ForgeRegistries.BIOMES) {
            if(biome != Biomes.field_76778_j && biome != Biomes.field_201939_S && biome != Biomes.field_201938_R && biome != Biomes.field_201937_Q && biome != Biomes.field_201936_P && biome != Biomes.field_76779_k) {
                biome.func_226711_a_(CustomStructures.STARTING_PLINTH.get().func_225566_b_(IFeatureConfig.field_202429_e));
            }
            // As the last of six sequential loops, STARTING_PLINTH is handed to func_203611_a
            // after the other five for every biome, since loop order sets the order each biome
            // receives the features.
            biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, CustomStructures.STARTING_PLINTH.get().func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));

        }
    }
}
