package com.prisaria.minecraftmore.data;

/**
 * The interface used to declare the methods for the custom entity capabilities
 */
public interface IEntityCapabilities {

    /**
     * Only these five values are saved, through the Storage keys, so a new value added here is
     * lost on reload unless Storage writes it too.
     */
    void setArmour(int armourLevel);

    int getArmour();

    void setEnchantment1(int enchantment1);

    int getEnchantment1();

    void setEnchantment2(int enchantment2);

    int getEnchantment2();

    void setEnchantment3(int enchantment3);

    int getEnchantment3();

    void setEnchanted(boolean enchanted);

    boolean getEnchanted();
}
