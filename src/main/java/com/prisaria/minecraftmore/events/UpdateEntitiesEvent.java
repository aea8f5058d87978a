/*
 * Adjusts vanilla mobs as they join the world and during their early updates. The join handler
 * adds a trade to wandering traders that lack it, gives farm animals a panic goal, reworks
 * skeleton and pillager behaviour and changes a few movement speeds. The update handler turns
 * variant-0 endermen near the ender dragon into corrupted endermen. In an entity's first ticks, it
 * may also give two mob types a helmet and retunes creepers. The two handlers share no state.
 */
package com.prisaria.minecraftmore.events;

import com.prisaria.minecraftmore.ai.HerdPanicGoal;
import com.prisaria.minecraftmore.ai.NonStrafingRangedBowAttackGoal;
import com.prisaria.minecraftmore.entities.mobs.hostile.CorruptedEndermanEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MoreEndermanEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.SkeletonBruteEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomItems;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.TraderLlamaEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "minecraftmore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class UpdateEntitiesEvent
{
    public static final Random rand = new Random();

    @SubscribeEvent
    public static void updateEntities(EntityJoinWorldEvent event)
    {
        // The offer is added only when no existing offer sells the enchanted map, so a trader that
        // joins the world more than once, as when loaded again from disk, does not collect
        // duplicate offers.
        if (event.getEntity() instanceof WanderingTraderEntity && ((WanderingTraderEntity) event.getEntity()).func_213706_dY().stream().noneMatch(offer -> offer.func_222200_d().func_77973_b() == CustomItems.ENCHANTED_MAP.get()))
        {
            ((WanderingTraderEntity) event.getEntity()).func_213706_dY().add(new MerchantOffer(new ItemStack(Items.field_151148_bJ), new ItemStack(Items.field_151134_bR), new ItemStack(CustomItems.ENCHANTED_MAP.get()), 1, 20, 1.0F));
        }

        // Llamas are excluded from the horse case, and TraderLlamaEntity extends LlamaEntity, so
        // trader llamas are excluded too. The panic goal goes in at priority 0, ahead of other
        // goals, with speed 1.5.
        if (event.getEntity() instanceof CowEntity || event.getEntity() instanceof PigEntity || event.getEntity() instanceof SheepEntity || event.getEntity() instanceof ChickenEntity || (event.getEntity() instanceof AbstractHorseEntity && !(event.getEntity() instanceof LlamaEntity)))
        {
            ((AnimalEntity) event.getEntity()).field_70714_bg.func_75776_a(0, new HerdPanicGoal((AnimalEntity) event.getEntity(), 1.5D));
        }

        // Every AbstractSkeletonEntity gets a follow range of 20 and a
        // NonStrafingRangedBowAttackGoal at priority 3. No goals are removed here, so it sits
        // alongside whatever goals the skeleton already has.
        if (event.getEntity() instanceof AbstractSkeletonEntity)
        {
            ((AbstractSkeletonEntity) event.getEntity()).func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(20.0D);
            ((AbstractSkeletonEntity) event.getEntity()).field_70714_bg.func_75776_a(3, new NonStrafingRangedBowAttackGoal<>(((AbstractSkeletonEntity) event.getEntity()), 1.0D, 20, 10.0F));

            // Wither skeletons and skeleton brutes are left out, so only other skeletons back away
            // from players within 6 blocks, at speed 1.0 when far and 1.2 when near. Priority 1
            // ranks this ahead of the bow goal at 3.
            if (!(event.getEntity() instanceof WitherSkeletonEntity) && !(event.getEntity() instanceof SkeletonBruteEntity))
            {
                ((AbstractSkeletonEntity) event.getEntity()).field_70714_bg.func_75776_a(1, new AvoidEntityGoal(((AbstractSkeletonEntity) event.getEntity()), PlayerEntity.class, 6.0F, 1.0D, 1.2D));
            }
        }

        // Pillagers keep 6 blocks from players at slower speeds: 0.8 when far and 1.0 when near.
        if (event.getEntity() instanceof PillagerEntity)
        {
            ((PillagerEntity) event.getEntity()).field_70714_bg.func_75776_a(1, new AvoidEntityGoal(((PillagerEntity) event.getEntity()), PlayerEntity.class, 6.0F, 0.8D, 1.0D));
        }

        // This runs after the skeleton block, so wither skeletons get both the follow range of 20
        // and a movement speed of 0.27.
        if (event.getEntity() instanceof WitherSkeletonEntity)
        {
            ((AbstractSkeletonEntity) event.getEntity()).func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.27D);
        }

        // Speed is set only for ordinary llamas, while trader llamas keep their own.
        if (event.getEntity() instanceof LlamaEntity && !(event.getEntity() instanceof TraderLlamaEntity))
        {
            ((AnimalEntity) event.getEntity()).func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2750000059604645D);
        }
    }

    /**
     * Runs for every living entity on every tick; the dragon branch and the early-tick branch are
     * independent of each other.
     */
    @SubscribeEvent
    public static void updateEntities(LivingEvent.LivingUpdateEvent event)
    {
        // Endermen near the dragon turn into corrupted endermen
        if (event.getEntityLiving() instanceof EnderDragonEntity)
        {
            // Searches for endermen inside the dragon's bounding box grown by 5 on every side,
            // repeated on each tick the dragon updates.
            for (MoreEndermanEntity nearbyEnderman : event.getEntityLiving().field_70170_p.func_217357_a(MoreEndermanEntity.class, event.getEntityLiving().func_174813_aQ().func_186662_g(5.0D)))
            {
                // Only variant 0 is converted, and other variants are left as they are.
                if (nearbyEnderman.getVariant() == 0)
                {
                    CorruptedEndermanEntity corruptedEnderman = CustomEntities.CORRUPTED_ENDERMAN.get().func_200721_a(event.getEntityLiving().field_70170_p);
                    // The replacement takes the old enderman's position, yaw and pitch, plus its
                    // AI-disabled flag, so it appears in its place.
                    corruptedEnderman.func_70012_b(nearbyEnderman.func_226277_ct_(), nearbyEnderman.func_226278_cu_(), nearbyEnderman.func_226281_cx_(), nearbyEnderman.field_70177_z, nearbyEnderman.field_70125_A);
                    corruptedEnderman.func_94061_f(nearbyEnderman.func_175446_cd());

                    // The name and its visibility are copied only when a custom name exists.
                    if (nearbyEnderman.func_145818_k_())
                    {
                        corruptedEnderman.func_200203_b(nearbyEnderman.func_200201_e());
                        corruptedEnderman.func_174805_g(nearbyEnderman.func_174833_aM());
                    }

                    // The replacement is added to the world before the original is removed, so the
                    // swap completes within one tick.
                    event.getEntityLiving().field_70170_p.func_217376_c(corruptedEnderman);
                    nearbyEnderman.func_70106_y();
                }
            }
        }

        // Applies only while the entity's tick age is 0 or 1, so these changes are made near spawn
        // rather than on every tick.
        if (event.getEntity().field_70173_aa < 2)
        {
            // Compares exact entity types, so subclasses registered under their own type do not
            // match.
            if (event.getEntityLiving().func_200600_R() == EntityType.field_200741_ag || event.getEntityLiving().func_200600_R() == EntityType.field_200750_ap)
            {
                // Needs open sky above the mob's block and a 1-in-12 roll (nextInt(12) returns 0
                // to 11) on the entity's own random source.
                if (((MobEntity) event.getEntityLiving()).field_70170_p.func_226660_f_(event.getEntityLiving().func_180425_c()) && event.getEntityLiving().func_70681_au().nextInt(12) == 0)
                {
                    // Sets the head slot, replacing whatever it held.
                    event.getEntityLiving().func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151028_Y));
                }
            }

            if (event.getEntityLiving() instanceof CreeperEntity)
            {
                // Creepers get a follow range of 15 and a movement speed of 0.3.
                event.getEntityLiving().func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(15.0D);
                event.getEntityLiving().func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
            }
        }
    }
}
