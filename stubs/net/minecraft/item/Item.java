// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class Item extends net.minecraftforge.registries.ForgeRegistryEntry<Item> implements net.minecraft.util.IItemProvider
{
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static final Random field_77697_d = new Random();
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
    /**
     * This map starts empty, unlike Minecraft's Item, whose constructor registers built-in getters
     * such as lefthanded and cooldown.
     */
    private final Map<ResourceLocation, IItemPropertyGetter> propertyGetters = new HashMap<ResourceLocation, IItemPropertyGetter>();
    final int maxStackSize;
    final int maxDamage;

    public Item(Item.Properties properties)
    {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
    }

    public ITextComponent func_200296_o()
    {
        ResourceLocation name = this.getRegistryName();
        return new TranslationTextComponent(name == null ? "item.unnamed" : "item." + name.toString().replace(':', '.'));
    }

    protected final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter)
    {
        this.propertyGetters.put(key, getter);
    }

    public IItemPropertyGetter func_185045_a(ResourceLocation key)
    {
        return this.propertyGetters.get(key);
    }

    /**
     * This stub samples the look ray in 0.05-block steps up to 5 blocks and ignores the fluid
     * mode, which Minecraft passes to its block ray trace.
     */
    protected static RayTraceResult func_219968_a(World worldIn, PlayerEntity player, RayTraceContext.FluidMode fluidMode)
    {
        Vec3d eyes = player.func_174824_e(1.0F);
        Vec3d look = player.func_70676_i(1.0F);
        Vec3d last = eyes;
        for (double d = 0.0D; d <= 5.0D; d += 0.05D)
        {
            Vec3d point = eyes.func_178787_e(look.func_186678_a(d));
            if (!worldIn.func_180495_p(new BlockPos(point)).func_196958_f())
            {
                return new BlockRayTraceResult(last, false);
            }
            last = point;
        }
        return new BlockRayTraceResult(last, true);
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
        return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving)
    {
        return stack;
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
    }

    public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand)
    {
        return false;
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
    {
        return false;
    }

    public boolean func_195938_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player)
    {
        return true;
    }

    public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot)
    {
        return HashMultimap.create();
    }

    public void onArmorTick(ItemStack stack, World world, PlayerEntity player)
    {
    }

    public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default)
    {
        return null;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type)
    {
        return null;
    }

    public static class Properties
    {
        private int maxStackSize = 64;
        private int maxDamage;

        /**
         * The group, food and rarity setters here discard their arguments, while Minecraft's
         * builder stores them on the item.
         */
        public Item.Properties func_200916_a(ItemGroup group)
        {
            return this;
        }

        public Item.Properties func_200917_a(int maxStackSize)
        {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Item.Properties func_200918_c(int maxDamage)
        {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        Item.Properties defaultMaxDamage(int maxDamage)
        {
            return this.maxDamage == 0 ? this.func_200918_c(maxDamage) : this;
        }

        public Item.Properties func_221540_a(Food food)
        {
            return this;
        }

        public Item.Properties func_208103_a(Rarity rarity)
        {
            return this;
        }
    }
}
