// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity;

public interface IRangedAttackMob
{
    void func_82196_d(LivingEntity target, float distanceFactor);
}
