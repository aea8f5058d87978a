// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent
{
    private final String text;

    public StringTextComponent(String text)
    {
        this.text = text;
    }

    @Override
    public String getString()
    {
        return this.text;
    }
}
