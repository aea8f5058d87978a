// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item.crafting;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public final class Ingredient implements Predicate<ItemStack>
{
    private final Set<Item> items = new HashSet<Item>();

    private Ingredient(IItemProvider... providers)
    {
        for (IItemProvider provider : providers)
        {
            this.items.add(new ItemStack(provider).func_77973_b());
        }
    }

    public static Ingredient func_199804_a(IItemProvider... providers)
    {
        return new Ingredient(providers);
    }

    @Override
    public boolean test(ItemStack stack)
    {
        // An ingredient built from no providers matches nothing here, whereas Minecraft's empty
        // ingredient matches an empty stack.
        return stack != null && !stack.func_190926_b() && this.items.contains(stack.func_77973_b());
    }
}
