/*
 * Armour item that gives effects and particle trails while worn and supplies its own model and
 * texture. On each tick, onArmorTick checks two player states on their own: func_70051_ag adds two
 * effects and func_213453_ef adds a third. Either state also spawns five particles on the side
 * where field_72995_K is true. getArmorModel builds a new EvocationRobeModel on every call, and
 * getArmorTexture chooses the legs texture only for the leggings item.
 */
package com.prisaria.minecraftmore.items;

import com.prisaria.minecraftmore.init.CustomItems;
import com.prisaria.minecraftmore.models.armour.EvocationRobeModel;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class EvocationRobeItem extends ArmorItem {
    public EvocationRobeItem(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        // The effects last 100 ticks but are applied again on every tick this holds, so they wear
        // off about 100 ticks after it stops.
        if(player.func_70051_ag()){
            if (world.field_72995_K) {
                for (int i = 0; i < 5; i++) {
                    // Each particle starts at a random spot with spread 0.5, a quarter block below
                    // func_226279_cv_. Its horizontal speed lies in [-1, 1) on each axis and its
                    // vertical speed in (-1, 0], so it drifts downward.
                    world.func_195594_a(ParticleTypes.field_205167_W, player.func_226282_d_(0.5D), player.func_226279_cv_() - 0.25D, player.func_226287_g_(0.5D), (player.func_70681_au().nextDouble() - 0.5D) * 2.0D, -player.func_70681_au().nextDouble(), (player.func_70681_au().nextDouble() - 0.5D) * 2.0D);
                }
            }
            // Amplifiers 0 and 2 are effect levels one and three.
            player.func_195064_c(new EffectInstance(Effects.field_76420_g, 100, 0, false, false, false));
            player.func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 2, false, false, false));
        }
        // Checked apart from the first condition, so when both hold the player gets all three
        // effects and ten particles per tick.
        if(player.func_213453_ef()){
            if (world.field_72995_K) {
                for (int i = 0; i < 5; i++) {
                    world.func_195594_a(ParticleTypes.field_197594_E, player.func_226282_d_(0.5D), player.func_226279_cv_() - 0.25D, player.func_226287_g_(0.5D), (player.func_70681_au().nextDouble() - 0.5D) * 2.0D, -player.func_70681_au().nextDouble(), (player.func_70681_au().nextDouble() - 0.5D) * 2.0D);
                }
            }
            player.func_195064_c(new EffectInstance(Effects.field_76429_m, 100, 2, false, false, false));
        }
        super.onArmorTick(stack, world, player);
    }

    @Override
    public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default) {
        // An empty stack or a non-armour item returns null, which leaves the caller's default
        // model in use.
        if (!itemStack.func_190926_b()) {
            if (itemStack.func_77973_b() instanceof ArmorItem) {
                EvocationRobeModel model = new EvocationRobeModel<>(1.0f);

                // Copies five state fields from the default model so the new one matches it. Any
                // field not copied keeps the value set by the constructor.
                model.field_217114_e = _default.field_217114_e;
                model.field_217113_d = _default.field_217113_d;
                model.field_228270_o_ = _default.field_228270_o_;
                model.field_187076_m = _default.field_187076_m;
                model.field_187075_l = _default.field_187075_l;

                // Unchecked cast that hands the robe model to the caller typed as its own model
                // class A.
                return (A) model;
            }
        }

        return null;
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // Identity check against the registered leggings; every other item of this class uses the
        // main texture.
        return this == CustomItems.EVOCATION_ROBE_LEGGINGS.get() ?
                "minecraftmore:textures/models/armour/evocation_robe_legs.png" :
                "minecraftmore:textures/models/armour/evocation_robe.png";
    }
}
