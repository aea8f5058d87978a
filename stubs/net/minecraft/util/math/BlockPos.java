// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;

public class BlockPos extends Vec3i
{
    public BlockPos(int x, int y, int z)
    {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z)
    {
        super(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public BlockPos(Entity entity)
    {
        this(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    }

    public BlockPos(Vec3d vec)
    {
        this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    /**
     * This always builds a new position; the game's version returns this same object when all
     * three offsets are zero.
     */
    public BlockPos func_177982_a(int x, int y, int z)
    {
        return new BlockPos(this.func_177958_n() + x, this.func_177956_o() + y, this.func_177952_p() + z);
    }

    public BlockPos func_177971_a(Vec3i v)
    {
        return this.func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
    }

    public BlockPos func_177967_a(Direction dir, int n)
    {
        int[] o = offset(dir);
        return this.func_177982_a(o[0] * n, o[1] * n, o[2] * n);
    }

    private static int[] offset(Direction dir)
    {
        switch (dir)
        {
            case DOWN:
                return new int[] {0, -1, 0};
            case UP:
                return new int[] {0, 1, 0};
            case NORTH:
                return new int[] {0, 0, -1};
            case SOUTH:
                return new int[] {0, 0, 1};
            case WEST:
                return new int[] {-1, 0, 0};
            default:
                return new int[] {1, 0, 0};
        }
    }

    public BlockPos func_177984_a()
    {
        return this.func_177981_b(1);
    }

    public BlockPos func_177981_b(int n)
    {
        return this.func_177967_a(Direction.UP, n);
    }

    public BlockPos func_177977_b()
    {
        return this.func_177979_c(1);
    }

    public BlockPos func_177979_c(int n)
    {
        return this.func_177967_a(Direction.DOWN, n);
    }

    public BlockPos func_177978_c()
    {
        return this.func_177967_a(Direction.NORTH, 1);
    }

    public BlockPos func_177968_d()
    {
        return this.func_177967_a(Direction.SOUTH, 1);
    }

    public BlockPos func_177976_e()
    {
        return this.func_177967_a(Direction.WEST, 1);
    }

    public BlockPos func_177974_f()
    {
        return this.func_177967_a(Direction.EAST, 1);
    }

    public BlockPos func_190942_a(Rotation rot)
    {
        int x = this.func_177958_n();
        int z = this.func_177952_p();
        switch (rot)
        {
            case CLOCKWISE_90:
                return new BlockPos(-z, this.func_177956_o(), x);
            case CLOCKWISE_180:
                return new BlockPos(-x, this.func_177956_o(), -z);
            case COUNTERCLOCKWISE_90:
                return new BlockPos(z, this.func_177956_o(), -x);
            default:
                return this;
        }
    }

    public static class Mutable extends BlockPos
    {
        private int mx;
        private int my;
        private int mz;

        public Mutable(double x, double y, double z)
        {
            super(0, 0, 0);
            this.mx = MathHelper.func_76128_c(x);
            this.my = MathHelper.func_76128_c(y);
            this.mz = MathHelper.func_76128_c(z);
        }

        @Override
        public int func_177958_n()
        {
            return this.mx;
        }

        @Override
        public int func_177956_o()
        {
            return this.my;
        }

        @Override
        public int func_177952_p()
        {
            return this.mz;
        }

        public BlockPos.Mutable func_189536_c(Direction dir)
        {
            int[] o = offset(dir);
            this.mx += o[0];
            this.my += o[1];
            this.mz += o[2];
            return this;
        }
    }
}
