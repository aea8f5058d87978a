// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client;

import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.ItemRenderer;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();
    private final MainWindow mainWindow = new MainWindow();
    private final SoundHandler soundHandler = new SoundHandler();
    private final MusicTicker musicTicker = new MusicTicker();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();

    /**
     * This returns an instance built when the class loads, whose window, sound and renderer parts
     * are bare objects, not the running client the game returns.
     */
    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }

    public MainWindow func_228018_at_()
    {
        return this.mainWindow;
    }

    public SoundHandler func_147118_V()
    {
        return this.soundHandler;
    }

    public MusicTicker func_181535_r()
    {
        return this.musicTicker;
    }

    public ItemRenderer func_175599_af()
    {
        return this.itemRenderer;
    }

    public BlockRendererDispatcher func_175602_ab()
    {
        return this.blockRenderer;
    }
}
