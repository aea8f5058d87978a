// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.texture;

public class OverlayTexture
{
    public static final int field_229196_a_ = 0;
}
