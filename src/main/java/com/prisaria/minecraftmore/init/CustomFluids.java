/*
 * Creates the deferred register through which fluids are added under the minecraftmore namespace.
 */
package com.prisaria.minecraftmore.init;

import net.minecraft.fluid.Fluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomFluids
{
    public static final DeferredRegister<Fluid> FLUIDS = new DeferredRegister<>(ForgeRegistries.FLUIDS, "minecraftmore");

}
