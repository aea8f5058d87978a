/*
 * Checks the block patterns that turn into creatures, each test in a world from Game.world(). A
 * pattern is laid with func_175656_a and its last block is placed through place, using a BlockItem
 * the way a player's use would. Each test then expects exactly one entity of the matching class
 * standing on the bottom block. It also expects every pattern position back at the default state
 * of Blocks.field_150350_a, or expects nothing at all when one block is wrong.
 */
package com.prisaria.minecraftmore.events;

import com.prisaria.minecraftmore.Game;
import com.prisaria.minecraftmore.entities.bosses.WitherStormEntity;
import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.prisaria.minecraftmore.entities.golems.LapisGolemEntity;
import com.prisaria.minecraftmore.entities.golems.SpiritGolemEntity;
import com.prisaria.minecraftmore.entities.golems.SquallGolemEntity;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;
import static org.junit.jupiter.api.Assertions.*;

public class CreateCustomGolemsEventTest
{
    // a player places the block on top of the one below, through the block's item
    private static void place(ServerWorld world, BlockPos pos, Block block)
    {
        // A BlockItem built on the spot is used with a null player, aimed at the position below
        // pos (func_177977_b). A creature's owner therefore cannot come from this call; the lapis
        // golem only has one when a player is in the world.
        BlockItem item = new BlockItem(block, new Item.Properties());
        item.func_195939_a(new ItemUseContext(world, null, new ItemStack(item), pos.func_177977_b()));
    }

    // base, body with arms either side (along x or z), then the last block placed on top
    private static BlockPos build(ServerWorld world, int x, Block base, Block body, Block arm, Block head, boolean alongX)
    {
        BlockPos bottom = new BlockPos(x, 64, 0);
        world.func_175656_a(bottom, base.func_176223_P());
        world.func_175656_a(bottom.func_177984_a(), body.func_176223_P());
        // With alongX true the arms go at x±1 on the body's level, otherwise at z±1. For example
        // build(world, 0, ..., true) fills (0,64,0), (0,65,0), (1,65,0) and (-1,65,0), then places
        // the head at (0,66,0).
        world.func_175656_a(bottom.func_177982_a(alongX ? 1 : 0, 1, alongX ? 0 : 1), arm.func_176223_P());
        world.func_175656_a(bottom.func_177982_a(alongX ? -1 : 0, 1, alongX ? 0 : -1), arm.func_176223_P());
        place(world, bottom.func_177981_b(2), head);
        return bottom;
    }

    private static boolean cleared(ServerWorld world, BlockPos bottom)
    {
        // The seven positions cover both arm layouts, along x and along z, so one check serves any
        // pattern from build. Any position not in the default state of Blocks.field_150350_a makes
        // it false.
        for (BlockPos pos : new BlockPos[] { bottom, bottom.func_177984_a(), bottom.func_177981_b(2), bottom.func_177982_a(1, 1, 0), bottom.func_177982_a(-1, 1, 0), bottom.func_177982_a(0, 1, 1), bottom.func_177982_a(0, 1, -1) })
        {
            if (world.func_180495_p(pos) != Blocks.field_150350_a.func_176223_P())
            {
                return false;
            }
        }
        return true;
    }

    private static <T extends Entity> T single(ServerWorld world, Class<T> type, BlockPos bottom)
    {
        // The null filter lists every entity of the class in the world. The helper requires
        // exactly one, using the class name as the failure message, standing at the bottom block's
        // x plus 0.5 and at its y.
        List<T> found = world.func_217357_a(type, null);
        assertEquals(1, found.size(), type.getSimpleName());
        assertEquals(bottom.func_177958_n() + 0.5D, found.get(0).func_226277_ct_());
        assertEquals(bottom.func_177956_o(), found.get(0).func_226278_cu_());
        return found.get(0);
    }

    @Test
    public void goldBlockOnPumpkinMakesKeyGolem()
    {
        ServerWorld world = Game.world();
        BlockPos pumpkin = new BlockPos(0, 64, 0);
        world.func_175656_a(pumpkin, Blocks.field_196625_cS.func_176223_P());
        // The key golem needs only two blocks: field_150340_R placed on top of the block at y=64.
        // cleared still checks all seven positions.
        place(world, pumpkin.func_177984_a(), Blocks.field_150340_R);
        single(world, KeyGolemEntity.class, pumpkin);
        assertTrue(cleared(world, pumpkin));
    }

    @Test
    public void eachPatternBuildsItsCreatureAndClearsIt()
    {
        ServerWorld world = Game.world();
        // This player, near the lapis pattern at x=0, is the one the lapis golem must end up owned
        // by, since place passes no player.
        ServerPlayerEntity player = Game.player(world, 3, 64, 3);
        BlockPos lapis = build(world, 0, Blocks.field_150343_Z, Blocks.field_150342_X, Blocks.field_150368_y, Blocks.field_196625_cS, true);
        // Patterns sit 100 apart along x so each is found and checked on its own; the spirit and
        // storm patterns lay their arms along z.
        BlockPos spirit = build(world, 100, Blocks.field_196579_bG, Blocks.field_150475_bE, Blocks.field_196579_bG, Blocks.field_196625_cS, false);
        BlockPos squall = build(world, 200, Blocks.field_196579_bG, Blocks.field_150340_R, Blocks.field_150340_R, Blocks.field_196625_cS, true);
        // Two extra field_196705_eO blocks at (300,66,±1) flank the head's spot before it is
        // placed, giving three in a row on top. After building, the one at z=1 must be gone too.
        world.func_175656_a(new BlockPos(300, 66, 1), Blocks.field_196705_eO.func_176223_P());
        world.func_175656_a(new BlockPos(300, 66, -1), Blocks.field_196705_eO.func_176223_P());
        BlockPos storm = build(world, 300, Blocks.field_150425_aM, Blocks.field_150483_bI, Blocks.field_150425_aM, Blocks.field_196705_eO, false);
        LapisGolemEntity lapisGolem = single(world, LapisGolemEntity.class, lapis);
        assertTrue(lapisGolem.isTamed());
        assertSame(player, lapisGolem.getOwner());
        single(world, SpiritGolemEntity.class, spirit);
        single(world, SquallGolemEntity.class, squall);
        single(world, WitherStormEntity.class, storm);
        for (BlockPos bottom : new BlockPos[] { lapis, spirit, squall, storm })
        {
            assertTrue(cleared(world, bottom), bottom.toString());
        }
        assertEquals(Blocks.field_150350_a.func_176223_P(), world.func_180495_p(new BlockPos(300, 66, 1)));
    }

    @Test
    public void buildingAGolemKeepsTheBlocksBesideItsBody()
    {
        ServerWorld world = Game.world();
        BlockPos north = new BlockPos(0, 65, -1);
        BlockPos south = new BlockPos(0, 65, 1);
        // These blocks sit beside the body along z, while the lapis pattern's arms run along x, so
        // they are not part of it. Both must still be there after the golem appears.
        world.func_175656_a(north, Blocks.field_150343_Z.func_176223_P());
        world.func_175656_a(south, Blocks.field_150343_Z.func_176223_P());
        single(world, LapisGolemEntity.class, build(world, 0, Blocks.field_150343_Z, Blocks.field_150342_X, Blocks.field_150368_y, Blocks.field_196625_cS, true));
        assertSame(Blocks.field_150343_Z, world.func_180495_p(north).func_177230_c());
        assertSame(Blocks.field_150343_Z, world.func_180495_p(south).func_177230_c());
    }

    @Test
    public void patternOneBlockWrongBuildsNothing()
    {
        ServerWorld world = Game.world();
        // Each of these patterns is one block off: the lapis arms use field_150340_R, the spirit
        // base is field_150340_R, and the storm pattern gets only one extra head beside it.
        BlockPos noArm = build(world, 0, Blocks.field_150343_Z, Blocks.field_150342_X, Blocks.field_150340_R, Blocks.field_196625_cS, true);
        BlockPos noBase = build(world, 100, Blocks.field_150340_R, Blocks.field_150475_bE, Blocks.field_196579_bG, Blocks.field_196625_cS, true);
        world.func_175656_a(new BlockPos(200, 66, 1), Blocks.field_196705_eO.func_176223_P());
        BlockPos noSkull = build(world, 200, Blocks.field_150425_aM, Blocks.field_150483_bI, Blocks.field_150425_aM, Blocks.field_196705_eO, false);
        // A lone field_150340_R with nothing built beneath it.
        place(world, new BlockPos(300, 65, 0), Blocks.field_150340_R);
        // No entity of any class may exist, and each failed pattern keeps its top block.
        assertTrue(world.func_217357_a(Entity.class, null).isEmpty());
        for (BlockPos bottom : new BlockPos[] { noArm, noBase, noSkull })
        {
            assertNotEquals(Blocks.field_150350_a.func_176223_P(), world.func_180495_p(bottom.func_177981_b(2)));
        }
        // A correct lapis pattern, built with no player in this world, yields a golem that isTamed
        // reports false for.
        build(world, 400, Blocks.field_150343_Z, Blocks.field_150342_X, Blocks.field_150368_y, Blocks.field_196625_cS, true);
        assertFalse(world.func_217357_a(LapisGolemEntity.class, null).get(0).isTamed());
    }
}
