// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;

public class SpawnEggItem extends Item
{
    // every egg, by the entity type it spawns
    private static final Map<EntityType<?>, SpawnEggItem> field_195987_b = new IdentityHashMap<>();
    private final EntityType<?> typeIn;

    public SpawnEggItem(EntityType<?> typeIn, int primaryColorIn, int secondaryColorIn, Item.Properties builder)
    {
        super(builder);
        this.typeIn = typeIn;
        field_195987_b.put(typeIn, this);
    }

    public ActionResultType func_195939_a(ItemUseContext context)
    {
        if (!context.world.field_72995_K)
        {
            Entity entity = this.func_208076_b(context.item.func_77978_p()).func_200721_a(context.world);
            if (entity != null)
            {
                entity.func_70107_b(context.pos.func_177958_n() + 0.5D, context.pos.func_177956_o() + 1.0D, context.pos.func_177952_p() + 0.5D);
                context.world.func_217376_c(entity);
                if (context.player == null || !context.player.field_71075_bZ.field_75098_d)
                {
                    context.item.func_190918_g(1);
                }
            }
        }
        return ActionResultType.SUCCESS;
    }

    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt)
    {
        // The stub ignores nbt; the game reads an entity id from its EntityTag compound when one
        // is present.
        return this.typeIn;
    }
}
