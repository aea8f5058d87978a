// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util;

public class ActionResult<T>
{
    private final ActionResultType type;

    private ActionResult(ActionResultType type)
    {
        this.type = type;
    }

    public ActionResultType func_188397_a()
    {
        return this.type;
    }

    public static <T> ActionResult<T> func_226248_a_(T result)
    {
        // Drops the result argument, unlike the game's ActionResult, which stores it for its
        // getter.
        return new ActionResult<T>(ActionResultType.SUCCESS);
    }

    public static <T> ActionResult<T> func_226250_c_(T result)
    {
        return new ActionResult<T>(ActionResultType.PASS);
    }

    public static <T> ActionResult<T> func_226251_d_(T result)
    {
        return new ActionResult<T>(ActionResultType.FAIL);
    }
}
