// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/**
 * Its Operation lacks the game's MULTIPLY_BASE, and the stored name has no getter.
 */
public class AttributeModifier
{
    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID uuid, String nameIn, double amountIn, Operation operationIn)
    {
        this.id = uuid;
        this.name = nameIn;
        this.amount = amountIn;
        this.operation = operationIn;
    }

    public UUID func_111167_a()
    {
        return this.id;
    }

    public double func_111164_d()
    {
        return this.amount;
    }

    public Operation func_220375_c()
    {
        return this.operation;
    }

    public static enum Operation
    {
        ADDITION,
        MULTIPLY_TOTAL
    }
}
