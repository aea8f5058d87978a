// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent
{
    private final String key;

    public TranslationTextComponent(String key)
    {
        this.key = key;
    }

    @Override
    public String getString()
    {
        return this.key;
    }
}
