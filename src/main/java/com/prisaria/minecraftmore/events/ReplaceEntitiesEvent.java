/*
 * Swaps certain living entities for mod counterparts as they receive Forge living update events: a
 * WitherEntity, GhastEntity, IronGolemEntity or EndermanEntity triggers creation of an object from
 * a CustomEntities registry entry. That object is placed through Actions.createEntity at the
 * original's block position plus an offset, and func_70106_y is then called on the original. For
 * iron golems the replacement kind is picked at random, and a count of nearby mod golems can lead
 * to func_70106_y being called on the new one instead. For endermen, a variant number is first
 * chosen from dimension, biome and height.
 */
package com.prisaria.minecraftmore.events;

import com.prisaria.minecraftmore.entities.bosses.MoreWitherEntity;
import com.prisaria.minecraftmore.entities.golems.IronCannoneerEntity;
import com.prisaria.minecraftmore.entities.golems.IronDefenderEntity;
import com.prisaria.minecraftmore.entities.golems.IronGargoyleEntity;
import com.prisaria.minecraftmore.entities.golems.IronTelepathicEntity;
import com.prisaria.minecraftmore.entities.golems.MoreIronGolemEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MoreEndermanEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MoreGhastEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.util.Actions;

import java.util.Random;

import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the FORGE bus under the modid, so the static handler below
 * is found without creating an instance.
 */
@Mod.EventBusSubscriber(modid = "minecraftmore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ReplaceEntitiesEvent {
  /**
   * Shared across all calls and used only to pick golem kinds; the golem coin flip and the rare
   * enderman roll use each entity's own func_70681_au() random instead.
   */
  public static final Random rand = new Random();

  /**
   * The four instanceof blocks are separate ifs, not else-ifs, so each block is tested on every
   * update event, and any match runs its replacement on that tick.
   */
  @SubscribeEvent
  public static void replaceEntities(LivingEvent.LivingUpdateEvent event) {
    if (event.getEntity() instanceof WitherEntity) {
      WitherEntity wither = (WitherEntity) event.getEntity();
      // func_200721_a on the registry entry builds the replacement in the same world,
      // field_70170_p, as the original.
      MoreWitherEntity moreWither = CustomEntities.MORE_WITHER.get().func_200721_a(wither.field_70170_p);
      // The offsets place it at the block's horizontal centre, one block up: block position (10,
      // 64, -3) gives (10.5, 65.0, -2.5); the same offsets recur for every spawn below.
      Actions.createEntity(wither.field_70170_p, moreWither, wither.func_180425_c().func_177958_n() + 0.5D, wither.func_180425_c().func_177956_o() + 1.0D, wither.func_180425_c().func_177952_p() + 0.5D);
      // Only the wither replacement gets ignite(), and it is called after createEntity.
      moreWither.ignite();

      // func_70106_y runs on the original only after the replacement has been passed to
      // createEntity, the order every branch in this method keeps.
      wither.func_70106_y();
    }

    if (event.getEntity() instanceof GhastEntity) {
      GhastEntity ghast = (GhastEntity) event.getEntity();
      // Same pattern as the wither, without any extra call on the replacement.
      MoreGhastEntity moreGhast = CustomEntities.MORE_GHAST.get().func_200721_a(ghast.field_70170_p);
      Actions.createEntity(ghast.field_70170_p, moreGhast, ghast.func_180425_c().func_177958_n() + 0.5D, ghast.func_180425_c().func_177956_o() + 1.0D, ghast.func_180425_c().func_177952_p() + 0.5D);

      ghast.func_70106_y();
    }

    if (event.getEntityLiving() instanceof IronGolemEntity) {
      IronGolemEntity golem = (IronGolemEntity) event.getEntity();

      // Entered only when func_70850_q() is false and the golem's own random gives 0 out of 2, so
      // about half of the golems with func_70850_q() false take one of the four special kinds; the
      // rest go to the else branch.
      if (!golem.func_70850_q() && golem.func_70681_au().nextInt(2) == 0) {
        // Each of the four cases has chance 1/4, so within this branch each kind comes up about
        // 1/8 of the time for such a golem.
        switch (rand.nextInt(4)) {
          // Extra bonus gargoyles
          case 0:
            // Two gargoyles are made, and each iteration does its own creation and count check, so
            // the second check runs after the first gargoyle has already been handled.
            for (int i = 0; i < 2; i++) {
              IronGargoyleEntity gargoyle = CustomEntities.IRON_GARGOYLE.get().func_200721_a(golem.field_70170_p);
              // Inside this branch func_70850_q() is already false, so this passes false and the
              // guard before createEntity always passes; the same holds in every case of this
              // switch.
              gargoyle.setPlayerCreated(golem.func_70850_q());
              if (!golem.func_70850_q()) Actions.createEntity(golem.field_70170_p, gargoyle, golem.func_180425_c().func_177958_n() + 0.5D, golem.func_180425_c().func_177956_o() + 1.0D, golem.func_180425_c().func_177952_p() + 0.5D);
              // Keeps multiple golems from spawning if there are already many
              if (!golem.func_70850_q() && (golem.field_70170_p.func_217357_a(MoreIronGolemEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronDefenderEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronCannoneerEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronGargoyleEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronTelepathicEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() > 3)) {
                // The check above sums func_217357_a results for five mod golem classes within the
                // box from func_174813_aQ() passed through func_72314_b with 15 on each axis; for
                // example, 2 MoreIronGolemEntity plus 2 IronDefenderEntity gives 4, which is
                // greater than 3, so this gargoyle gets func_70106_y.
                gargoyle.func_70106_y();
              }
            }

            // The original golem gets func_70106_y whether or not the gargoyles were kept.
            golem.func_70106_y();
            break;

          case 1:
            // A single cannoneer, checked against the same nearby total as the gargoyles.
            IronCannoneerEntity cannoneer = CustomEntities.IRON_CANNONEER.get().func_200721_a(golem.field_70170_p);
            cannoneer.setPlayerCreated(golem.func_70850_q());
            if (!golem.func_70850_q()) Actions.createEntity(golem.field_70170_p, cannoneer, golem.func_180425_c().func_177958_n() + 0.5D, golem.func_180425_c().func_177956_o() + 1.0D, golem.func_180425_c().func_177952_p() + 0.5D);
            // Keeps multiple golems from spawning if there are already many
            if (!golem.func_70850_q() && (golem.field_70170_p.func_217357_a(MoreIronGolemEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronDefenderEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronCannoneerEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronGargoyleEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronTelepathicEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() > 3)) {
              // Reached when the nearby mod golem total is above 3.
              cannoneer.func_70106_y();
            }

            golem.func_70106_y();
            break;

          case 2:
            // Unlike cases 0 and 1, this case may also add one extra golem when the area is not
            // crowded.
            IronDefenderEntity defender = CustomEntities.IRON_DEFENDER.get().func_200721_a(golem.field_70170_p);
            defender.setPlayerCreated(golem.func_70850_q());
            if (!golem.func_70850_q()) Actions.createEntity(golem.field_70170_p, defender, golem.func_180425_c().func_177958_n() + 0.5D, golem.func_180425_c().func_177956_o() + 1.0D, golem.func_180425_c().func_177952_p() + 0.5D);
            // Keeps multiple golems from spawning if there are already many
            if (!golem.func_70850_q()) {
              // Same five-class total within the 15-unit box; above 3 gives func_70106_y on the
              // defender, otherwise the else adds an extra.
              if ((golem.field_70170_p.func_217357_a(MoreIronGolemEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronDefenderEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronCannoneerEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronGargoyleEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronTelepathicEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() > 3)) {
                defender.func_70106_y();
              } else {
                // The shared rand picks one extra of three kinds, each with chance 1/3:
                // MoreIronGolemEntity, IronGargoyleEntity or IronCannoneerEntity.
                switch (rand.nextInt(3)) {
                  case 0:
                    // The extra takes the original's func_70850_q() value and spawns at the same
                    // offset position, with no further count check.
                    MoreIronGolemEntity extraGolem = CustomEntities.MORE_IRON_GOLEM.get().func_200721_a(golem.field_70170_p);
                    extraGolem.setPlayerCreated(golem.func_70850_q());
                    if (!golem.func_70850_q()) Actions.createEntity(golem.field_70170_p, extraGolem, golem.func_180425_c().func_177958_n() + 0.5D, golem.func_180425_c().func_177956_o() + 1.0D, golem.func_180425_c().func_177952_p() + 0.5D);
                    break;

                  case 1:
                    IronGargoyleEntity extraGargoyle = CustomEntities.IRON_GARGOYLE.get().func_200721_a(golem.field_70170_p);
                    extraGargoyle.setPlayerCreated(golem.func_70850_q());
                    if (!golem.func_70850_q()) Actions.createEntity(golem.field_70170_p, extraGargoyle, golem.func_180425_c().func_177958_n() + 0.5D, golem.func_180425_c().func_177956_o() + 1.0D, golem.func_180425_c().func_177952_p() + 0.5D);
                    break;

                  case 2:
                    IronCannoneerEntity extraCannoneer = CustomEntities.IRON_CANNONEER.get().func_200721_a(golem.field_70170_p);
                    extraCannoneer.setPlayerCreated(golem.func_70850_q());
                    if (!golem.func_70850_q()) Actions.createEntity(golem.field_70170_p, extraCannoneer, golem.func_180425_c().func_177958_n() + 0.5D, golem.func_180425_c().func_177956_o() + 1.0D, golem.func_180425_c().func_177952_p() + 0.5D);
                    break;
                }
              }
            }

            // The original golem gets func_70106_y regardless of which extras were kept.
            golem.func_70106_y();
            break;

          case 3:
            // Mirrors case 2 with an IronTelepathicEntity as the main replacement, including the
            // same three-way choice of extra.
            IronTelepathicEntity telepathic = CustomEntities.IRON_TELEPATHIC.get().func_200721_a(golem.field_70170_p);
            telepathic.setPlayerCreated(golem.func_70850_q());
            if (!golem.func_70850_q()) Actions.createEntity(golem.field_70170_p, telepathic, golem.func_180425_c().func_177958_n() + 0.5D, golem.func_180425_c().func_177956_o() + 1.0D, golem.func_180425_c().func_177952_p() + 0.5D);
            // Keeps multiple golems from spawning if there are already many
            if (!golem.func_70850_q()) {
              // A total of 3 or fewer keeps the telepathic golem and goes on to add one extra.
              if ((golem.field_70170_p.func_217357_a(MoreIronGolemEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronDefenderEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronCannoneerEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronGargoyleEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronTelepathicEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() > 3)) {
                telepathic.func_70106_y();
              } else {
                // Each extra kind again has chance 1/3, drawn from the shared rand.
                switch (rand.nextInt(3)) {
                  case 0:
                    MoreIronGolemEntity extraGolem = CustomEntities.MORE_IRON_GOLEM.get().func_200721_a(golem.field_70170_p);
                    extraGolem.setPlayerCreated(golem.func_70850_q());
                    if (!golem.func_70850_q()) Actions.createEntity(golem.field_70170_p, extraGolem, golem.func_180425_c().func_177958_n() + 0.5D, golem.func_180425_c().func_177956_o() + 1.0D, golem.func_180425_c().func_177952_p() + 0.5D);
                    break;

                  case 1:
                    IronGargoyleEntity extraGargoyle = CustomEntities.IRON_GARGOYLE.get().func_200721_a(golem.field_70170_p);
                    extraGargoyle.setPlayerCreated(golem.func_70850_q());
                    if (!golem.func_70850_q()) Actions.createEntity(golem.field_70170_p, extraGargoyle, golem.func_180425_c().func_177958_n() + 0.5D, golem.func_180425_c().func_177956_o() + 1.0D, golem.func_180425_c().func_177952_p() + 0.5D);
                    break;

                  case 2:
                    IronCannoneerEntity extraCannoneer = CustomEntities.IRON_CANNONEER.get().func_200721_a(golem.field_70170_p);
                    extraCannoneer.setPlayerCreated(golem.func_70850_q());
                    if (!golem.func_70850_q()) Actions.createEntity(golem.field_70170_p, extraCannoneer, golem.func_180425_c().func_177958_n() + 0.5D, golem.func_180425_c().func_177956_o() + 1.0D, golem.func_180425_c().func_177952_p() + 0.5D);
                    break;
                }
              }
            }

            // As in the other cases, the original gets func_70106_y at the end.
            golem.func_70106_y();
            break;
        }
      } else {
        // Reached when func_70850_q() is true, or when the golem's random gave 1 out of 2;
        // createEntity runs here without a guard, so both kinds of golem are passed on.
        MoreIronGolemEntity moreGolem = CustomEntities.MORE_IRON_GOLEM.get().func_200721_a(golem.field_70170_p);
        // Copies the original's func_70850_q() value, so a golem for which it is true keeps that
        // on its replacement.
        moreGolem.setPlayerCreated(golem.func_70850_q());
        Actions.createEntity(golem.field_70170_p, moreGolem, golem.func_180425_c().func_177958_n() + 0.5D, golem.func_180425_c().func_177956_o() + 1.0D, golem.func_180425_c().func_177952_p() + 0.5D);
        // Keeps multiple golems from spawning if there are already many
        if (!golem.func_70850_q()) {
          // The crowding check runs only when func_70850_q() is false; when it is true, the
          // replacement is kept however many mod golems are near.
          if (golem.field_70170_p.func_217357_a(MoreIronGolemEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronDefenderEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronCannoneerEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronGargoyleEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() + golem.field_70170_p.func_217357_a(IronTelepathicEntity.class, golem.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D)).size() > 3) {
            moreGolem.func_70106_y();
          }
        }

        // func_70106_y on the original ends this branch as in the others.
        golem.func_70106_y();
      }
    }

    // Variants:
    // 0 = The End
    // 1 = Overworld surface
    // 2, 3 = Surface of certain biomes
    // 4 = Overworld below y 55
    // 5, 8 = One specific biome, 8 being rare
    if (event.getEntity() instanceof EndermanEntity) {
      // The variant is set on the new enderman before createEntity is called, and the biome at
      // func_180425_c() is looked up afresh for each comparison.
      EndermanEntity enderman = (EndermanEntity) event.getEntity();
      MoreEndermanEntity moreEnderman = CustomEntities.MORE_ENDERMAN.get().func_200721_a(enderman.field_70170_p);

      // Passes when the biome is none of these thirteen or func_226278_cu_() is not above 55;
      // otherwise the else sets variant 3. For example, at height 70 in one of these biomes the
      // variant is 3, while at 40 in the same biome this test passes because of the height.
      if (enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150589_Z && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150608_ab && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76787_r && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76769_d && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76786_s && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185442_R && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185437_ai && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185439_ak && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185438_aj && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150588_X && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150587_Y && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185435_ag && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185436_ah || !(enderman.func_226278_cu_() > 55.0))
      {
        // Passes when the biome is none of these eleven or the height is not above 55; at height
        // 70 in one of them, the else sets variant 2.
        if (enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76777_m && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185443_S && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185445_W && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76783_v && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76770_e && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150577_O && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76775_o && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150584_S && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150579_T && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185431_ac && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76774_n || !(enderman.func_226278_cu_() > 55.0))
        {
          // Checked first, so in dimension field_223227_a_ any height of 55 or less gives variant
          // 4, whatever the biome.
          if (enderman.field_70170_p.func_201675_m().func_186058_p() == DimensionType.field_223227_a_ && enderman.func_226278_cu_() <= 55.0) {
            moreEnderman.setVariant(4);
          } else if (enderman.field_70170_p.func_201675_m().func_186058_p() == DimensionType.field_223227_a_ && enderman.func_226278_cu_() > 55.0 && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150589_Z && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150608_ab && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76787_r && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76769_d && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76786_s && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185442_R && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185437_ai && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185439_ak && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185438_aj && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150588_X && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150587_Y && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185435_ag && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185436_ah && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76777_m && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185443_S && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185445_W && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76783_v && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76770_e && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150577_O && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76775_o && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150584_S && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_150579_T && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_185431_ac && enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) != Biomes.field_76774_n)
          {
            // Requires dimension field_223227_a_, height above 55 and a biome in neither list
            // above.
            moreEnderman.setVariant(1);
          } else if (enderman.field_70170_p.func_226691_t_(enderman.func_180425_c()) == Biomes.field_76778_j) {
            // field_76778_j is in neither list, so in dimension field_223227_a_ the two branches
            // above already decide it; this test is reached there only from other dimensions. The
            // entity's own random gives variant 8 with chance 1 in 200 and 5 otherwise.
            if (enderman.func_70681_au().nextInt(200) == 0) {
              moreEnderman.setVariant(8);
            } else {
              moreEnderman.setVariant(5);
            }
          } else if (enderman.field_70170_p.func_201675_m().func_186058_p() == DimensionType.field_223229_c_) {
            // Applies only when none of the tests above matched; if this one fails too, setVariant
            // is not called and the variant stays whatever MoreEndermanEntity starts with.
            moreEnderman.setVariant(0);
          }
        } else {
          // Reached when the height is above 55 and the biome is in the eleven-biome list.
          moreEnderman.setVariant(2);
        }
      } else {
        // Reached when the height is above 55 and the biome is in the thirteen-biome list; this is
        // tested before the other list.
        moreEnderman.setVariant(3);
      }

      // Spawned at the usual offset position only after a variant has been chosen, then
      // func_70106_y removes nothing else but runs on the original enderman.
      Actions.createEntity(enderman.field_70170_p, moreEnderman, enderman.func_180425_c().func_177958_n() + 0.5D, enderman.func_180425_c().func_177956_o() + 1.0D, enderman.func_180425_c().func_177952_p() + 0.5D);
      enderman.func_70106_y();
    }
  }
}
