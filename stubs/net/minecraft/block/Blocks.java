// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Most blocks here are plain Block instances built only from a shared material, whereas Minecraft
 * gives many of them their own subclasses, hardness and sounds.
 */
public class Blocks
{
    public static final Block field_150350_a = new Block(open());
    public static final Block field_150340_R = new Block(solid());
    public static final Block field_150342_X = new Block(solid());
    public static final Block field_150343_Z = new Block(solid());
    public static final Block field_150353_l = new Block(open());
    public static final Block field_150355_j = new Block(open());
    public static final Block field_150368_y = new Block(solid());
    public static final Block field_150382_bo = new Block(solid());
    public static final Block field_150383_bp = new Block(solid());
    public static final Block field_150388_bm = new NetherWartBlock(open());
    public static final Block field_150393_bb = new Block(open());
    public static final Block field_150394_bc = new Block(open());
    public static final Block field_150423_aK = new Block(solid());
    public static final Block field_150425_aM = new Block(solid());
    public static final Block field_150433_aE = new Block(open());
    public static final Block field_150434_aF = new Block(solid());
    public static final Block field_150440_ba = new Block(solid());
    public static final Block field_150459_bM = new CropsBlock(open().func_200944_c());
    public static final Block field_150464_aj = new CropsBlock(open().func_200944_c());
    public static final Block field_150469_bN = new CropsBlock(open().func_200944_c());
    public static final Block field_150475_bE = new Block(solid());
    public static final Block field_150480_ab = new FireBlock(Block.Properties.func_200945_a(Material.field_151581_o).func_200942_a().func_200944_c());
    public static final Block field_150483_bI = new Block(solid());
    public static final Block field_150486_ae = new Block(solid());
    public static final Block field_185765_cR = new Block(solid());
    public static final Block field_185766_cS = new Block(solid());
    public static final Block field_185773_cZ = new CropsBlock(open().func_200944_c());
    public static final Block field_196572_aa = new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j));
    public static final Block field_196574_ab = new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j));
    public static final Block field_196579_bG = new Block(solid());
    public static final Block field_196606_bd = new Block(open());
    public static final Block field_196608_cF = new SugarCaneBlock(open());
    public static final Block field_196617_K = new LogBlock(solid());
    public static final Block field_196618_L = new LogBlock(solid());
    public static final Block field_196619_M = new LogBlock(solid());
    public static final Block field_196620_N = new LogBlock(solid());
    public static final Block field_196621_O = new LogBlock(solid());
    public static final Block field_196623_P = new LogBlock(solid());
    public static final Block field_196625_cS = new Block(solid());
    public static final Block field_196642_W = new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j));
    public static final Block field_196645_X = new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j));
    public static final Block field_196647_Y = new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j));
    public static final Block field_196648_Z = new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j));
    public static final Block field_196674_t = new Block(open());
    public static final Block field_196675_u = new Block(open());
    public static final Block field_196676_v = new Block(open());
    public static final Block field_196678_w = new Block(open());
    public static final Block field_196679_x = new Block(open());
    public static final Block field_196680_y = new Block(open());
    public static final Block field_196705_eO = new Block(solid());
    public static final Block field_196731_fL = new Block(open());
    public static final Block field_222387_by = new Block(open());
    public static final Block field_222404_kP = new Block(open());
    public static final Block field_222405_kQ = new BambooBlock(solid());
    public static final Block field_222421_lJ = new Block(solid());
    public static final Block field_222422_lK = new Block(solid());
    public static final Block field_222423_lL = new Block(solid());
    public static final Block field_222424_lM = new Block(solid());
    public static final Block field_222425_lN = new Block(solid());
    public static final Block field_222426_lO = new Block(solid());
    public static final Block field_222427_lP = new Block(solid());
    public static final Block field_222428_lQ = new Block(solid());
    public static final Block field_222429_lR = new Block(solid());
    public static final Block field_222430_lS = new Block(solid());
    public static final Block field_222434_lW = new SweetBerryBushBlock(open());
    public static final Block field_222436_lZ = new Block(solid());

    private static Block.Properties solid()
    {
        return Block.Properties.func_200945_a(Material.field_151576_e);
    }

    private static Block.Properties open()
    {
        return Block.Properties.func_200945_a(Material.field_151579_a);
    }
}
