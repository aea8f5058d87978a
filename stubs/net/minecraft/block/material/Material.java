// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.block.material;

/**
 * Only blocks-movement is kept; the real class also tracks liquids, solidity, flammability and
 * more.
 */
public final class Material
{
    public static final Material field_151576_e = new Material(true);
    public static final Material field_151577_b = new Material(true);
    public static final Material field_151578_c = new Material(true);
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151581_o = new Material(false);
    public static final Material field_151584_j = new Material(true);

    private final boolean blocksMovement;

    private Material(boolean blocksMovement)
    {
        this.blocksMovement = blocksMovement;
    }

    public boolean func_76230_c()
    {
        return this.blocksMovement;
    }
}
