package com.prisaria.minecraftmore.data;

/**
 * The default entity capabilities
 */
public class DefaultEntityCapabilities implements IEntityCapabilities {

    /**
     * Declaring the armour capabilities
     */
    private int armour;
    /**
     * Every field starts at the Java default of 0 or false until it is set or loaded. A fresh
     * capability therefore reads as armour 0 and not enchanted.
     */
    private boolean enchanted;
    private int enchantment1;
    private int enchantment2;
    private int enchantment3;

    /**
     * Overriding the method that sets the armour level
     * @param armourLevel is the integer value of the enchanted armour
     */
    @Override
    public void setArmour(int armourLevel) {
        // No range check is done and any int is stored. The spawn handler only sets 1, 2 or 3.
        this.armour = armourLevel;
    }

    /**
     * Overriding the method that returns the armour level value
     * @return is the enchanted armour value
     */
    @Override
    public int getArmour() {
        return this.armour;
    }

    @Override
    public void setEnchantment1(int enchantment1) {
        this.enchantment1 = enchantment1;
    }

    @Override
    public int getEnchantment1() {
        return this.enchantment1;
    }

    @Override
    public void setEnchantment2(int enchantment2) {
        this.enchantment2 = enchantment2;
    }

    @Override
    public int getEnchantment2() {
        return this.enchantment2;
    }

    @Override
    public void setEnchantment3(int enchantment3) {
        this.enchantment3 = enchantment3;
    }

    @Override
    public int getEnchantment3() {
        return this.enchantment3;
    }

    @Override
    public void setEnchanted(boolean enchanted) {
        this.enchanted = enchanted;
    }

    @Override
    public boolean getEnchanted() {
        return this.enchanted;
    }
}
