// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

import java.util.Arrays;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0);

    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider provider)
    {
        this(provider, 1);
    }

    public ItemStack(IItemProvider provider, int count)
    {
        this.item = provider instanceof Block ? Item.BLOCK_TO_ITEM.getOrDefault(provider, Items.field_190931_a) : (Item) provider;
        this.count = count;
    }

    public static ItemStack func_199557_a(CompoundNBT compound)
    {
        ResourceLocation id = new ResourceLocation(compound.func_74779_i("id"));
        for (Iterable<Item> items : Arrays.asList(Items.VANILLA, ForgeRegistries.ITEMS))
        {
            for (Item item : items)
            {
                if (id.equals(item.getRegistryName()))
                {
                    ItemStack stack = new ItemStack(item, compound.func_74762_e("Count"));
                    stack.tag = compound.func_150297_b("tag", 10) ? compound.func_74775_l("tag").func_74737_b() : null;
                    return stack;
                }
            }
        }
        return field_190927_a;
    }

    public CompoundNBT func_77955_b(CompoundNBT compound)
    {
        compound.func_74778_a("id", String.valueOf(this.item.getRegistryName()));
        compound.func_74774_a("Count", (byte) this.count);
        if (this.tag != null)
        {
            compound.func_218657_a("tag", this.tag.func_74737_b());
        }
        return compound;
    }

    public Item func_77973_b()
    {
        return this.func_190926_b() ? Items.field_190931_a : this.item;
    }

    public boolean func_190926_b()
    {
        return this.item == Items.field_190931_a || this.count <= 0;
    }

    public int func_190916_E()
    {
        return this.func_190926_b() ? 0 : this.count;
    }

    public void func_190920_e(int count)
    {
        this.count = count;
    }

    public void func_190918_g(int amount)
    {
        this.count -= amount;
    }

    public int func_77976_d()
    {
        return this.item.maxStackSize;
    }

    /**
     * Copying an empty stack gives a new stack here, whereas Minecraft returns its shared empty
     * stack.
     */
    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(this.item, this.count);
        copy.tag = this.tag == null ? null : this.tag.func_74737_b();
        return copy;
    }

    @Nullable
    public CompoundNBT func_77978_p()
    {
        return this.tag;
    }

    public CompoundNBT func_196082_o()
    {
        if (this.tag == null)
        {
            this.tag = new CompoundNBT();
        }
        return this.tag;
    }

    public void func_77966_a(Enchantment ench, int level)
    {
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(ench.getRegistryName()));
        entry.func_74768_a("lvl", level);
        ListNBT list = this.func_196082_o().func_150295_c("Enchantments", 10);
        list.add(entry);
        this.tag.func_218657_a("Enchantments", list);
    }

    public boolean func_77984_f()
    {
        return this.item.maxDamage > 0;
    }

    public int func_77958_k()
    {
        return this.item.maxDamage;
    }

    public int func_77952_i()
    {
        return this.tag == null ? 0 : this.tag.func_74762_e("Damage");
    }

    public void func_196085_b(int damage)
    {
        this.func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    /**
     * Damage here ignores the Unbreaking enchantment and which side the world is on, both of which
     * Minecraft checks before adding damage.
     */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken)
    {
        if (!this.func_77984_f() || entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)
        {
            return;
        }
        int damage = this.func_77952_i() + amount;
        this.func_196085_b(damage);
        if (damage >= this.func_77958_k())
        {
            onBroken.accept(entity);
            this.func_190918_g(1);
            this.func_196085_b(0);
        }
    }

    /**
     * Always false here, and the next method always gives null, since the stub tracks no item
     * frame; in Minecraft these report the frame that holds the stack.
     */
    public boolean func_82839_y()
    {
        return false;
    }

    @Nullable
    public ItemFrameEntity func_82836_z()
    {
        return null;
    }

    @Override
    public String toString()
    {
        return this.count + " " + this.item.getRegistryName();
    }
}
