/*
 * Applies x, y and z to the entity first, then passes it to the world, so the world receives it
 * already positioned.
 */
package com.prisaria.minecraftmore.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class Actions {

    public static void createEntity(World worldIn, Entity entityIn, double x, double y, double z) {
        entityIn.func_70107_b(x, y, z);
        worldIn.func_217376_c(entityIn);
    }
}
