// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.inventory;

public enum EquipmentSlotType
{
    MAINHAND(0),
    OFFHAND(1),
    FEET(0),
    LEGS(1),
    CHEST(2),
    HEAD(3);

    private final int index;

    private EquipmentSlotType(int index)
    {
        this.index = index;
    }

    public int func_188454_b()
    {
        return this.index;
    }
}
