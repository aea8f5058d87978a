/*
 * Checks the changes UpdateEntitiesEvent makes to vanilla mobs when they join a world or tick.
 * These cover the wandering trader's added trade, herd panic, how skeletons and pillagers act near
 * players, first-tick helmets and attribute values, and the ender dragon turning nearby endermen
 * into CorruptedEndermanEntity. Each test builds its own world with Game.world and places entities
 * 10 or 20 blocks apart so their effects stay separate, then asserts after a fixed number of
 * Game.tick steps. The attribute helper reads an attribute's current value through func_110148_a
 * and func_111126_e.
 */
package com.prisaria.minecraftmore.events;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.mobs.hostile.CorruptedEndermanEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MoreEndermanEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomItems;
import java.util.List;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import org.junit.jupiter.api.Test;
import static org.junit.jupiter.api.Assertions.*;

public class UpdateEntitiesEventTest
{
    private static double attribute(LivingEntity entity, net.minecraft.entity.ai.attributes.IAttribute attribute)
    {
        return entity.func_110148_a(attribute).func_111126_e();
    }

    @Test
    public void wanderingTraderSellsEnchantedMap()
    {
        ServerWorld world = Game.world();
        WanderingTraderEntity trader = Game.spawn(world, VanillaTypes.WANDERING_TRADER, 0, 64, 0);
        // The added trade is expected to be the last offer, so it is looked up by the final index
        // of the offer list.
        MerchantOffer offer = trader.func_213706_dY().get(trader.func_213706_dY().size() - 1);
        assertSame(Items.field_151148_bJ, offer.func_222218_a().func_77973_b());
        assertSame(Items.field_151134_bR, offer.func_222202_c().func_77973_b());
        assertSame(CustomItems.ENCHANTED_MAP.get(), offer.func_222200_d().func_77973_b());
        // its chunk is loaded again: the trader joins the world a second time with its offers
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(trader, world));
        // After the second join the offers must still hold exactly one enchanted map, so the trade
        // must not be added twice.
        assertEquals(1, trader.func_213706_dY().stream().filter(o -> o.func_222200_d().func_77973_b() == CustomItems.ENCHANTED_MAP.get()).count());
    }

    @Test
    public void herdAnimalsPanicTogetherButNotLlamas()
    {
        ServerWorld world = Game.world();
        // Six herd types each get their own row 20 blocks apart on z. The last type is the one the
        // test name excludes from the panic.
        EntityType<?>[] herds = { EntityType.field_200796_j, EntityType.field_200784_X, EntityType.field_200737_ac, EntityType.field_200795_i, VanillaTypes.HORSE, EntityType.field_200769_I };
        MobEntity[] mates = new MobEntity[herds.length];
        for (int i = 0; i < herds.length; i++)
        {
            // In each row the attacker stands at x -3, the hurt animal at 0 and its mate at 2.
            // After three ticks every mate except the last must have moved past x 2.
            LivingEntity attacker = Game.player(world, -3, 64, 20 * i);
            MobEntity hurt = (MobEntity) Game.spawn(world, herds[i], 0, 64, 20 * i);
            mates[i] = (MobEntity) Game.spawn(world, herds[i], 2, 64, 20 * i);
            hurt.func_70097_a(DamageSource.func_76358_a(attacker), 1.0F);
        }
        Game.tick(world, 3);
        // The loop stops one short of the last type, which is checked on its own so that its mate
        // stays at exactly 2.0.
        for (int i = 0; i < herds.length - 1; i++)
        {
            assertTrue(mates[i].func_226277_ct_() > 2.0D, herds[i].toString());
        }
        assertEquals(2.0D, mates[herds.length - 1].func_226277_ct_());
    }

    @Test
    public void skeletonsShootWithoutStrafingAndFleePlayers()
    {
        ServerWorld world = Game.world();
        AbstractSkeletonEntity archer = Game.spawn(world, EntityType.field_200741_ag, 0, 64, 100);
        // A freshly spawned archer must already have 20.0 for field_111265_b.
        assertEquals(20.0D, attribute(archer, SharedMonsterAttributes.field_111265_b));
        archer.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(new BowItem(new Item.Properties())));
        // The archer's target is a cow at x 8 on row z 100, away from the player group at z 0, so
        // the shooting check is separate from the fleeing checks.
        archer.func_70624_b(Game.spawn(world, EntityType.field_200796_j, 8, 64, 100));
        Game.player(world, 0, 64, 0);
        AbstractSkeletonEntity skeleton = Game.spawn(world, EntityType.field_200741_ag, 3, 64, 0);
        WitherSkeletonEntity witherSkeleton = Game.spawn(world, EntityType.field_200722_aA, -3, 64, 0);
        PillagerEntity pillager = Game.spawn(world, EntityType.field_220350_aJ, 0, 64, 3);
        Game.tick(world, 2);
        assertTrue(archer.func_213398_dR());
        // After two ticks exactly one arrow must exist, and the archer must have func_213398_dR
        // set.
        assertEquals(1, world.func_217357_a(ArrowEntity.class, null).size());
        // The player stands at the origin, so the skeleton at x 3 and the pillager at z 3 must
        // both end farther than 3 from it. The wither skeleton must stay at x -3 and read 0.27 for
        // field_111263_d.
        assertTrue(skeleton.func_226277_ct_() > 3.0D);
        assertTrue(pillager.func_226281_cx_() > 3.0D);
        assertEquals(-3.0D, witherSkeleton.func_226277_ct_());
        assertEquals(0.27D, attribute(witherSkeleton, SharedMonsterAttributes.field_111263_d), 1.0E-9D);
    }

    @Test
    public void firstTicksGiveHelmetsUnderSkyAndSpeedUpCreepers()
    {
        ServerWorld world = Game.world();
        AbstractSkeletonEntity skeleton = Game.spawn(world, EntityType.field_200741_ag, 0, 64, 0);
        AbstractSkeletonEntity stray = Game.spawn(world, EntityType.field_200750_ap, 10, 64, 0);
        AbstractSkeletonEntity roofed = Game.spawn(world, EntityType.field_200741_ag, 20, 64, 0);
        // This block is six above the roofed skeleton at x 20, so that skeleton gets no helmet
        // while the skeleton at x 0 and the stray at x 10 do.
        world.func_175656_a(new BlockPos(20, 70, 0), Blocks.field_150340_R.func_176223_P());
        for (AbstractSkeletonEntity entity : new AbstractSkeletonEntity[] { skeleton, stray, roofed })
        {
            // Seeding all three skeletons with 0 makes any random helmet roll give the same
            // result, so only the block decides the outcome.
            entity.func_70681_au().setSeed(0L);
        }
        CreeperEntity creeper = Game.spawn(world, EntityType.field_200797_k, 30, 64, 0);
        LivingEntity llama = Game.spawn(world, EntityType.field_200769_I, 40, 64, 0);
        LivingEntity traderLlama = Game.spawn(world, EntityType.field_220354_ax, 50, 64, 0);
        Game.tick(world, 1);
        assertSame(Items.field_151028_Y, skeleton.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
        assertSame(Items.field_151028_Y, stray.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
        assertTrue(roofed.func_184582_a(EquipmentSlotType.HEAD).func_190926_b());
        assertEquals(15.0D, attribute(creeper, SharedMonsterAttributes.field_111265_b));
        assertEquals(0.3D, attribute(creeper, SharedMonsterAttributes.field_111263_d), 1.0E-9D);
        // The llama must reach 0.275 for field_111263_d, and the trader llama must not, so the
        // speed change applies only to the plain llama type.
        assertEquals(0.275D, attribute(llama, SharedMonsterAttributes.field_111263_d), 1.0E-6D);
        assertNotEquals(0.275D, attribute(traderLlama, SharedMonsterAttributes.field_111263_d), 1.0E-6D);
    }

    @Test
    public void enderDragonCorruptsNearbyEndEndermen()
    {
        // A world in field_223229_c_ with biome field_76779_k holds the dragon at the origin. Only
        // the variant-0 enderman at x 12 must change; the variant-1 enderman at x 13 and the
        // variant-0 enderman at x 40 must stay as they are.
        ServerWorld world = Game.world(DimensionType.field_223229_c_, Biomes.field_76779_k);
        Game.spawn(world, VanillaTypes.ENDER_DRAGON, 0, 64, 0);
        MoreEndermanEntity end = enderman(world, 0, 12);
        // The name, the func_94061_f flag and the yaw of 90 are set so the test can check that the
        // CorruptedEndermanEntity keeps all three, along with x 12.
        end.func_200203_b(new StringTextComponent("Ender"));
        end.func_94061_f(true);
        end.field_70177_z = 90.0F;
        MoreEndermanEntity overworld = enderman(world, 1, 13);
        MoreEndermanEntity far = enderman(world, 0, 40);
        Game.tick(world, 1);
        List<CorruptedEndermanEntity> corrupted = world.func_217357_a(CorruptedEndermanEntity.class, null);
        assertEquals(1, corrupted.size());
        assertTrue(end.field_70128_L);
        assertEquals(12.0D, corrupted.get(0).func_226277_ct_());
        assertEquals(90.0F, corrupted.get(0).field_70177_z);
        assertEquals("Ender", corrupted.get(0).func_200201_e().getString());
        assertTrue(corrupted.get(0).func_175446_cd());
        assertFalse(overworld.field_70128_L || far.field_70128_L);
    }

    /**
     * Spawns a MoreEndermanEntity at (x, 64, 0) and sets its variant before the first tick, when
     * the dragon check runs.
     */
    private static MoreEndermanEntity enderman(ServerWorld world, int variant, double x)
    {
        MoreEndermanEntity enderman = Game.spawn(world, CustomEntities.MORE_ENDERMAN.get(), x, 64, 0);
        enderman.setVariant(variant);
        return enderman;
    }
}
