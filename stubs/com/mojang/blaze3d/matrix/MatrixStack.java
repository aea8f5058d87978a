// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.renderer.Matrix3f;
import net.minecraft.client.renderer.Matrix4f;
import net.minecraft.client.renderer.Quaternion;

/**
 * Translate, scale and rotate do nothing here, and push adds a fresh entry where the real stack
 * copies the top one.
 */
public class MatrixStack
{
    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack()
    {
        this.stack.add(new Entry());
    }

    public void func_227861_a_(double x, double y, double z)
    {
    }

    public void func_227862_a_(float x, float y, float z)
    {
    }

    public void func_227863_a_(Quaternion rotation)
    {
    }

    public void func_227860_a_()
    {
        this.stack.addLast(new Entry());
    }

    public void func_227865_b_()
    {
        this.stack.removeLast();
    }

    public Entry func_227866_c_()
    {
        return this.stack.getLast();
    }

    public static final class Entry
    {
        private final Matrix4f matrix = new Matrix4f();
        private final Matrix3f normal = new Matrix3f();

        public Matrix4f func_227870_a_()
        {
            return this.matrix;
        }

        public Matrix3f func_227872_b_()
        {
            return this.normal;
        }
    }
}
