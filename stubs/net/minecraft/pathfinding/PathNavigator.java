// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PathNavigator
{
    private final MobEntity entity;
    private Path currentPath;
    private double speed;

    public PathNavigator(MobEntity entityIn, World worldIn)
    {
        this.entity = entityIn;
    }

    /**
     * Path requests here always give a direct path to the target, ignoring accuracy and obstacles,
     * while Minecraft's navigator searches the world and can return null when the target is
     * unreachable.
     */
    public Path func_225466_a(double x, double y, double z, int accuracy)
    {
        return new Path(x, y, z);
    }

    public Path func_179680_a(BlockPos pos, int accuracy)
    {
        return new Path(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
    }

    public Path func_75494_a(Entity entityIn, int accuracy)
    {
        return new Path(entityIn.func_226277_ct_(), entityIn.func_226278_cu_(), entityIn.func_226281_cx_());
    }

    public boolean func_75497_a(Entity entityIn, double speedIn)
    {
        return this.func_75484_a(this.func_75494_a(entityIn, 0), speedIn);
    }

    public boolean func_75484_a(Path pathentityIn, double speedIn)
    {
        this.currentPath = pathentityIn;
        this.speed = speedIn;
        return pathentityIn != null;
    }

    public Path func_75505_d()
    {
        return this.currentPath;
    }

    public boolean func_75500_f()
    {
        return this.currentPath == null || this.entity.func_70092_e(this.currentPath.getX(), this.currentPath.getY(), this.currentPath.getZ()) < 0.25D;
    }

    public void func_75499_g()
    {
        this.currentPath = null;
    }

    public void func_75501_e()
    {
        if (this.currentPath == null)
        {
            return;
        }
        if (this.entity.func_70092_e(this.currentPath.getX(), this.currentPath.getY(), this.currentPath.getZ()) < 0.25D)
        {
            this.currentPath = null;
        }
        else
        {
            this.entity.func_70605_aq().func_75642_a(this.currentPath.getX(), this.currentPath.getY(), this.currentPath.getZ(), this.speed);
        }
    }
}
