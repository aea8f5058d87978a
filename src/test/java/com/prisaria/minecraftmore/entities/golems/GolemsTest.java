/*
 * JUnit tests that spawn golems, agents and hostile cubes in server worlds built by Game, advance
 * ticks and check targets, health, positions, items and saved state. Each test starts from
 * Game.world() and seeds the random source of the mobs involved, so the AI makes the same choices
 * on every run. Several tests copy an entity through a CompoundNBT into a fresh instance to check
 * that a field survives.
 */
package com.prisaria.minecraftmore.entities.golems;

import static com.prisaria.minecraftmore.Game.until;
import static com.prisaria.minecraftmore.Game.count;
import static org.junit.jupiter.api.Assertions.*;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.golems.hostile.RedstoneCubeEntity;
import com.prisaria.minecraftmore.entities.golems.hostile.UnstableCubeEntity;
import com.prisaria.minecraftmore.entities.misc.KeyGateEntity;
import com.prisaria.minecraftmore.entities.projectiles.CannonBallEntity;
import com.prisaria.minecraftmore.entities.projectiles.GargoyleIceRockEntity;
import com.prisaria.minecraftmore.entities.projectiles.GargoyleRockEntity;
import com.prisaria.minecraftmore.init.CustomBlocks;
import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomItems;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.NetherWartBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class GolemsTest
{
    @Test
    void tamedGolemsDefendOwner()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity owner = Game.player(world, 0, 64, 0);
        // The golem sits two blocks from the owner. The husk is at +4 and the pig at -4, so the
        // two possible targets lie on opposite sides.
        TameableGolemEntity golem = Game.spawn(world, CustomEntities.KIT_IRON_GOLEM.get(), 2, 64, 0);
        golem.func_70681_au().setSeed(1);
        golem.setTamedBy(owner);
        HuskEntity husk = Game.spawn(world, EntityType.field_200763_C, 4, 64, 0);
        husk.func_70681_au().setSeed(1);
        MobEntity pig = Game.spawn(world, EntityType.field_200784_X, -4, 64, 0);
        Game.tick(world, 1);
        owner.func_71059_n(pig);
        Game.tick(world, 1);
        // After the owner hits the pig and one tick passes, the golem must have picked up the pig
        // as its target.
        assertSame(pig, golem.func_70638_az());
        // One point of damage credited to the husk must make the golem switch from the pig to the
        // husk within one tick.
        owner.func_70097_a(DamageSource.func_76358_a(husk), 1);
        Game.tick(world, 1);
        assertSame(husk, golem.func_70638_az());
        // The golem is given 20 ticks to actually hurt the husk, not just target it.
        until(world, 20, () -> husk.func_110143_aJ() < husk.func_110138_aP());
    }

    @Test
    void tamedGolemFollowsSitsAndSparesOwner()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity owner = Game.player(world, 11, 64, 0);
        KitIronGolemEntity golem = Game.spawn(world, CustomEntities.KIT_IRON_GOLEM.get(), 0, 64, 0);
        golem.func_70681_au().setSeed(1);
        golem.setTamedBy(owner);
        // Before sitting, the golem at x 0 and the owner at x 11 must be closer than 15, so the
        // later move to x 60 puts the owner 60 blocks away.
        assertTrue(golem.func_70032_d(owner) < 15.0F);
        golem.getAISit().setSitting(true);
        Game.tick(world, 1);
        double x = golem.func_226277_ct_();
        owner.func_70107_b(60, 64, 0);
        Game.tick(world, 40);
        assertTrue(golem.isSitting());
        // An exact double comparison: the sitting golem may not drift at all over 40 ticks, even
        // with the owner far away.
        assertEquals(x, golem.func_226277_ct_());
        assertFalse(golem.func_213336_c(owner));
        assertTrue(golem.func_184191_r(owner));
        KitIronGolemEntity read = CustomEntities.KIT_IRON_GOLEM.get().func_200721_a(world);
        read.func_70020_e(golem.func_189511_e(new CompoundNBT()));
        // Tamed and sitting must both survive a save-and-load copy into a fresh golem.
        assertTrue(read.isTamed() && read.isSitting());
        assertEquals(owner.func_110124_au(), read.getOwnerId());
        CompoundNBT old = new CompoundNBT();
        // Saved data holding only an "Owner" tag with the UUID as text must still load as a tamed
        // golem with that owner.
        old.func_74778_a("Owner", owner.func_110124_au().toString());
        KitIronGolemEntity converted = CustomEntities.KIT_IRON_GOLEM.get().func_200721_a(world);
        converted.func_70020_e(old);
        assertTrue(converted.isTamed());
        assertEquals(owner.func_110124_au(), converted.getOwnerId());
    }

    // an Agent at the origin, handed the item it is to find by a player beside it
    static AgentEntity agentFinding(ServerWorld world, Item item)
    {
        ServerPlayerEntity player = Game.player(world, 0, 64, 2);
        AgentEntity agent = Game.spawn(world, CustomEntities.AGENT.get(), 0, 64, 0);
        agent.func_70681_au().setSeed(1);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, 2));
        assertTrue(agent.func_184230_a(player, Hand.MAIN_HAND));
        return agent;
    }

    @Test
    void agentHarvestsAndReturnsHome()
    {
        ServerWorld world = Game.world();
        AgentEntity agent = agentFinding(world, CustomItems.ICY_STONE_BRICKS.get());
        // The item handed over must end up in func_184592_cb, which the later tests also read to
        // see what the agent is looking for.
        assertEquals(CustomItems.ICY_STONE_BRICKS.get(), agent.func_184592_cb().func_77973_b());
        BlockPos block = new BlockPos(5, 64, 0);
        world.func_175656_a(block, CustomBlocks.ICY_STONE_BRICKS.get().func_176223_P());
        // The agent has 400 ticks to clear the block five blocks from home.
        until(world, 400, () -> world.func_175623_d(block));
        // Exactly one brick must reach the agent's inventory, not zero or two.
        until(world, 40, () -> agent.getInventory().func_213901_a(CustomItems.ICY_STONE_BRICKS.get()) == 1);
        // Health is lowered to 8 so the later check can see it rise once the agent is home.
        agent.func_70606_j(8);
        // func_70092_e against the home point must drop below 0.95 within 200 ticks.
        until(world, 200, () -> agent.func_70092_e(0, 64, 0) < 0.95D);
        float health = agent.func_110143_aJ();
        until(world, 20, () -> count(world, ItemEntity.class) == 1);
        Game.tick(world, 1);
        // Checking one tick after the first drop shows the agent drops the brick once rather than
        // on every tick at home.
        assertEquals(1, count(world, ItemEntity.class));
        Game.tick(world, 40);
        // After 40 ticks at home the health must be above the value recorded on arrival.
        assertTrue(agent.func_110143_aJ() > health);
    }

    @Test
    void agentHarvestsAndReplantsARipeCrop()
    {
        ServerWorld world = Game.world();
        agentFinding(world, Items.field_151172_bF);
        BlockPos crop = new BlockPos(5, 64, 0);
        CropsBlock carrots = (CropsBlock) Blocks.field_150459_bM;
        world.func_175656_a(crop, carrots.func_176223_P());
        // Starting from the default carrot state, the first wait is for func_185525_y to become
        // true. The second wait is for it to turn false again, and the block must still be
        // carrots, so the crop was replaced and not just removed.
        until(world, 100, () -> carrots.func_185525_y(world.func_180495_p(crop)));
        until(world, 400, () -> !carrots.func_185525_y(world.func_180495_p(crop)));
        assertSame(carrots, world.func_180495_p(crop).func_177230_c());
    }

    @Test
    void agentTakesAPlantThatIsPutBackOnlyOnceGrown()
    {
        ServerWorld world = Game.world();
        Item wartItem = new BlockItem(Blocks.field_150388_bm, new Item.Properties());
        AgentEntity agent = agentFinding(world, wartItem);
        BlockPos wart = new BlockPos(5, 64, 0);
        world.func_175656_a(wart, Blocks.field_150388_bm.func_176223_P());
        Game.tick(world, 200);
        // After 200 ticks next to a default-state wart, no wart item may be dropped or held, so an
        // unripe plant is left alone.
        assertEquals(0, count(world, ItemEntity.class) + agent.getInventory().func_213901_a(wartItem));
        world.func_175656_a(wart, Blocks.field_150388_bm.func_176223_P().func_206870_a(NetherWartBlock.field_176486_a, 3));
        // With the age property set to 3, the agent must bring it back to 0 within 400 ticks, and
        // the block must stay nether wart.
        until(world, 400, () -> world.func_180495_p(wart).func_177229_b(NetherWartBlock.field_176486_a) == 0);
        assertSame(Blocks.field_150388_bm, world.func_180495_p(wart).func_177230_c());
        // The cactus part uses a second world so the wart agent and its items do not affect the
        // counts.
        ServerWorld desert = Game.world();
        Item cactusItem = new BlockItem(Blocks.field_150434_aF, new Item.Properties());
        AgentEntity cactusAgent = agentFinding(desert, cactusItem);
        BlockPos cactus = new BlockPos(5, 64, 0);
        desert.func_175656_a(cactus, Blocks.field_150434_aF.func_176223_P());
        desert.func_175656_a(cactus.func_177981_b(1), Blocks.field_150434_aF.func_176223_P());
        until(desert, 400, () -> desert.func_175623_d(cactus.func_177981_b(1)));
        Game.tick(desert, 200);
        // Only the upper cactus block is taken. The base stays, and exactly one cactus item exists
        // in total between the ground and the agent's inventory.
        assertSame(Blocks.field_150434_aF, desert.func_180495_p(cactus).func_177230_c());
        assertEquals(1, count(desert, ItemEntity.class) + cactusAgent.getInventory().func_213901_a(cactusItem));
    }

    @Test
    void agentTakesToolsAndIsPickedUp()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world, 0, 64, 2);
        AgentEntity agent = Game.spawn(world, CustomEntities.AGENT.get(), 0, 64, 0);
        Game.tick(world, 1);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151040_l));
        assertTrue(agent.func_184230_a(player, Hand.MAIN_HAND));
        // A non-target item handed over goes to func_184614_ca, unlike the items in agentFinding,
        // which go to func_184592_cb.
        assertEquals(Items.field_151040_l, agent.func_184614_ca().func_77973_b());
        agent.getInventory().func_174894_a(new ItemStack(Items.field_151078_bh, 3));
        AgentEntity read = CustomEntities.AGENT.get().func_200721_a(world);
        read.func_70020_e(agent.func_189511_e(new CompoundNBT()));
        // The home position saved with the agent is its spawn block, and the three items in its
        // inventory survive the copy.
        assertEquals(new BlockPos(0, 64, 0), read.getHomePos());
        assertEquals(3, read.getInventory().func_213901_a(Items.field_151078_bh));
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151078_bh));
        assertTrue(agent.func_184230_a(player, Hand.MAIN_HAND));
        // The player held exactly one item, so an empty hand proves the agent took the whole
        // stack.
        assertTrue(player.func_184614_ca().func_190926_b());
        HuskEntity husk = Game.spawn(world, EntityType.field_200763_C, 10, 64, 0);
        husk.func_70681_au().setSeed(1);
        Game.tick(world, 2);
        assertEquals(Items.field_151078_bh, agent.func_184592_cb().func_77973_b());
        // Two ticks after the husk appears ten blocks away, the agent must hold the handed item in
        // func_184592_cb and target the husk.
        assertSame(husk, agent.func_70638_az());
        player.func_213301_b(Pose.CROUCHING);
        assertTrue(agent.func_184230_a(player, Hand.MAIN_HAND));
        // A crouching player's interaction removes the agent and leaves an item entity of
        // CustomItems.AGENT in the world.
        assertFalse(agent.func_70089_S());
        assertTrue(world.func_217357_a(ItemEntity.class, null).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == CustomItems.AGENT.get()));
    }

    @Test
    void keyGolemIsCarriedAndGoesHome()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world, 1, 64, 0);
        KeyGolemEntity key = Game.spawn(world, CustomEntities.KEY_GOLEM.get(), 0, 64, 0);
        KeyGateEntity gate = Game.spawn(world, CustomEntities.KEY_GATE.get(), 10, 64, 0);
        Game.tick(world, 101);
        assertEquals(new BlockPos(0, 64, 0), key.getHomePos());
        // Damage from the adjacent player returns false and leaves the key golem on the player, at
        // 1.0 health.
        assertFalse(key.func_70097_a(DamageSource.func_76358_a(player), 5));
        assertSame(player, key.func_184187_bx());
        assertEquals(1.0F, key.func_110143_aJ());
        Game.tick(world, 1);
        // One tick after being picked up, the gate ten blocks away has effect field_188423_x.
        assertNotNull(gate.func_70660_b(Effects.field_188423_x));
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(new DyeItem(DyeColor.RED, new Item.Properties()), 2));
        assertTrue(key.func_184230_a(player, Hand.MAIN_HAND));
        assertEquals(DyeColor.RED, key.getKeyColour());
        // Two red dyes were held, so one left shows that exactly one was used to recolour the key.
        assertEquals(1, player.func_184614_ca().func_190916_E());
        KeyGolemEntity loose = Game.spawn(world, CustomEntities.KEY_GOLEM.get(), 0, 64, 0);
        loose.func_70020_e(key.func_189511_e(new CompoundNBT()));
        assertEquals(DyeColor.RED, loose.getKeyColour());
        loose.func_70107_b(6, 64, 0);
        // The loaded copy, moved six blocks away, must walk back to exactly its saved home block
        // within 200 ticks.
        until(world, 200, () -> loose.func_180425_c().equals(new BlockPos(0, 64, 0)));
    }

    @Test
    void seekingTurretShootsMonsters()
    {
        ServerWorld world = Game.world();
        SeekingTurretEntity turret = Game.spawn(world, CustomEntities.SEEKING_TURRET.get(), 0, 64, 0);
        turret.func_70681_au().setSeed(1);
        HuskEntity husk = Game.spawn(world, EntityType.field_200763_C, 2.5, 64, 0);
        husk.func_70681_au().setSeed(1);
        // The husk is 2.5 blocks from the turret, which has 200 ticks to hurt it, and the damage
        // must come from an arrow.
        until(world, 200, () -> husk.func_110143_aJ() < husk.func_110138_aP());
        assertTrue(husk.func_189748_bU().func_76364_f() instanceof ArrowEntity);
        assertFalse(turret.func_213358_a(EntityType.field_200797_k));
        husk.func_70106_y();
        turret.func_70606_j(40);
        Game.tick(world, 40);
        // With no husk left, health goes from the set value of 40 to exactly 42 after 40 ticks:
        // two points in that span.
        assertEquals(42.0F, turret.func_110143_aJ());
    }

    @Test
    void spiritGolemSpendsPowerOnMonsters()
    {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world, 20, 64, 0);
        SpiritGolemEntity spirit = Game.spawn(world, CustomEntities.SPIRIT_GOLEM.get(), 0, 64, 0);
        spirit.func_70681_au().setSeed(1);
        for (int i = 0; i < 5; i++)
        {
            // Five husks stand at x 2 along z -2 to 2, each with its own seed, and all target the
            // distant player.
            HuskEntity husk = Game.spawn(world, EntityType.field_200763_C, 2, 64, i - 2);
            husk.func_70681_au().setSeed(i);
            husk.func_70624_b(player);
        }
        until(world, 1000, () -> spirit.getPowerPoints() < 15);
        Game.tick(world, 1);
        assertEquals(10, spirit.getPowerPoints());
        // Once points drop below 15, one more tick leaves exactly 10 points and a used count of 1,
        // and every husk must then have IMMOBILISED.
        assertEquals(1, spirit.getPowerUsed());
        for (HuskEntity husk : world.func_217357_a(HuskEntity.class, null))
        {
            assertNotNull(husk.func_70660_b(CustomEffects.IMMOBILISED.get()));
        }
        spirit.reviveTimer = 1;
        int points = spirit.getPowerPoints();
        Game.tick(world, 1);
        // A reviveTimer of 1 gives back exactly one point on the next tick, and that value must
        // survive a save-and-load copy.
        assertEquals(points + 1, spirit.getPowerPoints());
        SpiritGolemEntity read = CustomEntities.SPIRIT_GOLEM.get().func_200721_a(world);
        read.func_70020_e(spirit.func_189511_e(new CompoundNBT()));
        assertEquals(points + 1, read.getPowerPoints());
    }

    @Test
    void squallGolemHitsPlayers()
    {
        ServerWorld world = Game.world();
        SquallGolemEntity squall = Game.spawn(world, CustomEntities.SQUALL_GOLEM.get(), 0, 64, 0);
        squall.func_70681_au().setSeed(1);
        ServerPlayerEntity player = Game.player(world, 2, 64, 0);
        until(world, 100, () -> player.func_110143_aJ() < 20.0F);
        // The player starts at 20 and the first hit must leave exactly 10, so a single hit costs
        // 10.
        assertEquals(10.0F, player.func_110143_aJ());
        assertTrue(squall.isThrowing());
        SquallGolemEntity read = CustomEntities.SQUALL_GOLEM.get().func_200721_a(world);
        read.func_70020_e(squall.func_189511_e(new CompoundNBT()));
        // attackTimer is compared right after the hit, so the copy must keep the timer's current
        // value.
        assertEquals(squall.attackTimer, read.attackTimer);
    }

    @Test
    void redstoneCubesHitAndCallForHelp()
    {
        ServerWorld world = Game.world();
        RedstoneCubeEntity cube = Game.spawn(world, CustomEntities.REDSTONE_CUBE.get(), 0, 64, 0);
        RedstoneCubeEntity friend = Game.spawn(world, CustomEntities.REDSTONE_CUBE.get(), 3, 64, 3);
        cube.func_70681_au().setSeed(1);
        friend.func_70681_au().setSeed(2);
        ServerPlayerEntity player = Game.player(world, 1.5, 64, 0);
        Game.tick(world, 1);
        cube.func_70097_a(DamageSource.func_76358_a(player), 1);
        Game.tick(world, 1);
        // The friend stands at (3, 64, 3). One tick after the first cube is hurt by the player,
        // the friend targets that player.
        assertSame(player, friend.func_70638_az());
        until(world, 100, () -> player.func_110143_aJ() < 20.0F);
        // The first hit that lands must take exactly 4 of the player's 20 health.
        assertEquals(16.0F, player.func_110143_aJ());
    }

    @Test
    void unstableCubeExplodes()
    {
        ServerWorld world = Game.world();
        UnstableCubeEntity cube = Game.spawn(world, CustomEntities.UNSTABLE_CUBE.get(), 0, 64, 0);
        cube.func_70681_au().setSeed(1);
        HuskEntity husk = Game.spawn(world, EntityType.field_200763_C, 1, 64, 0);
        husk.func_70681_au().setSeed(1);
        cube.blastTicks = 3;
        Game.tick(world, 3);
        assertFalse(cube.func_70089_S());
        // With blastTicks at 3, three ticks remove the cube, and the husk one block away records
        // the cube as the source of its last damage.
        assertSame(cube, husk.func_189748_bU().func_76346_g());
    }

    @Test
    void ironGolemVariantsFightMonsters()
    {
        ServerWorld golemWorld = Game.world();
        MoreIronGolemEntity golem = Game.spawn(golemWorld, CustomEntities.MORE_IRON_GOLEM.get(), 0, 64, 0);
        golem.func_70681_au().setSeed(1);
        HuskEntity struck = Game.spawn(golemWorld, EntityType.field_200763_C, 3, 64, 0);
        struck.func_70681_au().setSeed(1);
        until(golemWorld, 100, () -> struck.func_110143_aJ() < struck.func_110138_aP());
        // A positive upward motion right after the hit shows the struck husk is thrown up.
        assertTrue(struck.func_213322_ci().field_72448_b > 0.0D);
        ServerWorld world = Game.world();
        IronCannoneerEntity cannoneer = Game.spawn(world, CustomEntities.IRON_CANNONEER.get(), 0, 64, 0);
        cannoneer.func_70681_au().setSeed(1);
        HuskEntity husk = Game.spawn(world, EntityType.field_200763_C, 8, 64, 0);
        husk.func_70681_au().setSeed(1);
        until(world, 100, () -> count(world, CannonBallEntity.class) > 0);
        until(world, 40, () -> husk.func_110143_aJ() < husk.func_110138_aP());
        // A cannon ball must appear within 100 ticks, and the husk eight blocks away must then be
        // hurt by one within 40 ticks.
        assertTrue(husk.func_189748_bU().func_76364_f() instanceof CannonBallEntity);
        ServerPlayerEntity player = Game.player(world, 2, 64, 0);
        cannoneer.setPlayerCreated(true);
        assertFalse(cannoneer.func_213336_c(player));
        assertTrue(cannoneer.func_213336_c(husk));
        cannoneer.func_70606_j(40);
        // Setting health to 40 must give the MEDIUM cracks level.
        assertEquals(IronCannoneerEntity.Cracks.MEDIUM, cannoneer.func_226512_l_());
        IronCannoneerEntity read = CustomEntities.IRON_CANNONEER.get().func_200721_a(world);
        read.func_70020_e(cannoneer.func_189511_e(new CompoundNBT()));
        // The player-created flag must survive loading, because the copy still returns false for
        // the player.
        assertFalse(read.func_213336_c(player));
    }

    @Test
    void ironGargoyleAttacksFromRange()
    {
        ServerWorld world = Game.world();
        IronGargoyleEntity gargoyle = Game.spawn(world, CustomEntities.IRON_GARGOYLE.get(), 0, 64, 0);
        gargoyle.func_70681_au().setSeed(1);
        HuskEntity husk = Game.spawn(world, EntityType.field_200763_C, 8, 64, 0);
        husk.func_70681_au().setSeed(1);
        // Either rock type counts, since the gargoyle may throw both kinds.
        until(world, 100, () -> count(world, GargoyleRockEntity.class) + count(world, GargoyleIceRockEntity.class) > 0);
    }
}
