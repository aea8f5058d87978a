// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity;

public final class EntityClassification
{
    public static final EntityClassification MONSTER = new EntityClassification("monster");
    public static final EntityClassification CREATURE = new EntityClassification("creature");
    public static final EntityClassification WATER_CREATURE = new EntityClassification("water_creature");
    public static final EntityClassification MISC = new EntityClassification("misc");

    private final String name;

    private EntityClassification(String nameIn)
    {
        this.name = nameIn;
    }

    /**
     * Keeps only id and ignores the cap and flags, unlike the game's enum extension.
     */
    public static EntityClassification create(String name, String id, int maxNumberOfCreatureIn, boolean isPeacefulCreatureIn, boolean isAnimalIn)
    {
        return new EntityClassification(id);
    }

    public String toString()
    {
        return this.name;
    }
}
