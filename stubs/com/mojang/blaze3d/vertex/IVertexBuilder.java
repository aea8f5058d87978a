// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.Matrix3f;
import net.minecraft.client.renderer.Matrix4f;

/**
 * Each default here ignores its arguments and returns this, where the real interface writes vertex
 * data.
 */
public interface IVertexBuilder
{
    default IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z)
    {
        return this;
    }

    default IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha)
    {
        return this;
    }

    default IVertexBuilder func_225583_a_(float u, float v)
    {
        return this;
    }

    default IVertexBuilder func_227891_b_(int overlay)
    {
        return this;
    }

    default IVertexBuilder func_227886_a_(int lightmap)
    {
        return this;
    }

    default IVertexBuilder func_227887_a_(Matrix3f matrix, float x, float y, float z)
    {
        return this;
    }

    default void func_181675_d()
    {
    }
}
