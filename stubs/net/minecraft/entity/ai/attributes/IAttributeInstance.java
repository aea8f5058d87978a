// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance
{
    void func_111128_a(double baseValue);

    double func_111126_e();

    void func_111121_a(AttributeModifier modifier);

    void func_111124_b(AttributeModifier modifier);
}
