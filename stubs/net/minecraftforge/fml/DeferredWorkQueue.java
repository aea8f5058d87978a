// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue
{
    private static final List<Runnable> WORK = new ArrayList<>();

    /**
     * Returns nothing, unlike Forge, which hands back a CompletableFuture.
     */
    public static synchronized void runLater(Runnable work)
    {
        WORK.add(work);
    }

    static void runQueued()
    {
        List<Runnable> queued;
        synchronized (DeferredWorkQueue.class)
        {
            queued = new ArrayList<>(WORK);
            WORK.clear();
        }
        for (Runnable work : queued)
        {
            work.run();
        }
    }
}
