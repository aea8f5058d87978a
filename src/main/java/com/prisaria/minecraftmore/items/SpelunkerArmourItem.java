/*
 * Defines armour pieces that share SpelunkerArmourModel and a texture choice, and gives the helmet
 * piece alone extra behaviour on each armour tick. While worn in dim surroundings, the helmet
 * renews a short effect. On rare ticks it sets burning for five on a living entity that last
 * damaged the player. The model and texture hooks work like the other armour items: a fresh model
 * copies state from the default, and the leggings get their own texture.
 */
package com.prisaria.minecraftmore.items;

import com.prisaria.minecraftmore.init.CustomItems;
import com.prisaria.minecraftmore.models.armour.SpelunkerArmourModel;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;

public class SpelunkerArmourItem extends ArmorItem {

    public SpelunkerArmourItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builder) {
        super(materialIn, slot, builder);
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        // Only the registered helmet runs the extra logic; the other pieces go straight to the
        // super call.
        if(this == CustomItems.SPELUNKER_HELMET.get()) {
            // Checks lighting
            if(world.func_201696_r(player.func_180425_c()) < 7) {
                // The 20-tick effect is renewed every tick while the light value stays at 6 or
                // below, and lapses about a second after that stops.
                player.func_195064_c(new EffectInstance(Effects.field_76439_r, 20, 0, false, false, false));
            }
            // Rare attack that ignites any entity that attacked the player
            if(player.func_70681_au().nextInt(50) == 0 && player.field_70737_aN > 0 && player.func_189748_bU() != null && player.func_189748_bU() instanceof EntityDamageSource) {
                // The random draw happens first on every helmet tick, giving a 1 in 50 chance per
                // tick once the other checks also pass. Only a LivingEntity returned by
                // func_76364_f is given func_70015_d(5); any other result, including null, fails
                // instanceof and is skipped.
                if(((EntityDamageSource)player.func_189748_bU()).func_76364_f() instanceof LivingEntity) {
                    ((LivingEntity)((EntityDamageSource)player.func_189748_bU()).func_76364_f()).func_70015_d(5);
                }
            }
        }
        // Runs for every piece, after the helmet-only logic.
        super.onArmorTick(stack, world, player);
    }

    @Override
    public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default) {
        if (!itemStack.func_190926_b() && itemStack.func_77973_b() instanceof ArmorItem) {
            // Built with 0.01F rather than the 1.0F that the phantom model uses; it is rebuilt on
            // every call.
            SpelunkerArmourModel model = new SpelunkerArmourModel(0.01F);

            model.field_217114_e = _default.field_217114_e;
            model.field_217113_d = _default.field_217113_d;
            model.field_228270_o_ = _default.field_228270_o_;
            model.field_187076_m = _default.field_187076_m;
            model.field_187075_l = _default.field_187075_l;

            return (A) model;
        }
        return null;
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // Only the registered leggings item gets the legs texture; slot and type are ignored.
        return (this == CustomItems.SPELUNKER_LEGGINGS.get()
                ? "minecraftmore:textures/models/armour/spelunker_armour_legs.png"
                : "minecraftmore:textures/models/armour/spelunker_armour.png");
    }

}
