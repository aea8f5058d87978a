// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.block.material;

public class MaterialColor
{
    public static final MaterialColor field_151649_A = new MaterialColor();
    public static final MaterialColor field_151664_l = new MaterialColor();
}
