/*
 * Defines a creature that flees players, can be tempted by items, and passes a random spawn check
 * only over some blocks. func_213333_a adds random loot on top of the inherited drops: one pick
 * from each public array, plus an enchanted book and emeralds. func_70609_aI counts ticks, and at
 * the twentieth it spawns a pig through Actions.createEntity and removes this entity. func_70077_a
 * instead replaces it with an armed ZombiePigmanEntity. The goals in func_184651_r and
 * isBreedingItem share TEMPTATION_ITEMS.
 */
package com.prisaria.minecraftmore.entities.misc;

import com.prisaria.minecraftmore.init.CustomEnchantments;
import com.prisaria.minecraftmore.init.CustomItems;
import com.prisaria.minecraftmore.util.Actions;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class PiggyBankEntity extends CreatureEntity
{
    private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(Items.field_151172_bF, Items.field_151174_bG, Items.field_185164_cV);

    /**
     * Each .get() here runs for every instance at construction. func_213333_a hard-codes the index
     * bounds to each array's current length: 5 here, then 3, 12 and 2 for the item arrays. Adding
     * or removing an entry therefore needs the matching nextInt bound changed too. Otherwise it
     * throws ArrayIndexOutOfBoundsException or never picks the new entry.
     */
    public Enchantment[] droppableEnchants = new Enchantment[]{CustomEnchantments.BURNING.get(), CustomEnchantments.EXPLODING.get(), CustomEnchantments.ILLAGER_BANE.get(), CustomEnchantments.LEECHING.get(), CustomEnchantments.SNOWBALL.get()};

    public Item[] droppableItems = new Item[]{CustomItems.BATTLESTAFF.get(), CustomItems.BROADSWORD.get(), CustomItems.WHIP.get()};

    public Item[] droppableArmourItems = new Item[]{CustomItems.PHANTOM_HELMET.get(), CustomItems.PHANTOM_CHESTPLATE.get(), CustomItems.PHANTOM_LEGGINGS.get(), CustomItems.PHANTOM_BOOTS.get(),
            CustomItems.SPELUNKER_HELMET.get(), CustomItems.SPELUNKER_CHESTPLATE.get(), CustomItems.SPELUNKER_LEGGINGS.get(), CustomItems.SPELUNKER_BOOTS.get(),
            CustomItems.EVOCATION_ROBE_HELMET.get(), CustomItems.EVOCATION_ROBE_CHESTPLATE.get(), CustomItems.EVOCATION_ROBE_LEGGINGS.get(), CustomItems.EVOCATION_ROBE_BOOTS.get()};

    public Item[] droppableArtefacts = new Item[]{CustomItems.DEATH_CAP_MUSHROOM.get(), CustomItems.GOLEM_KIT.get()};

    public PiggyBankEntity(EntityType<? extends PiggyBankEntity> type, World worldIn)
    {
        super(type, worldIn);
        this.field_70728_aV = 25;
    }

    @Override
    protected void func_184651_r()
    {
        // Priority is the first argument. PanicGoal and the player AvoidEntityGoal share level 1,
        // the two TemptGoals share level 4, and the wander and look goals take 6 to 8.
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.25D));
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<>(this, PlayerEntity.class, 10F, 1.25D, 1.5D));
        this.field_70714_bg.func_75776_a(4, new TemptGoal(this, 1.2D, Ingredient.func_199804_a(Items.field_151146_bM), false));
        this.field_70714_bg.func_75776_a(4, new TemptGoal(this, 1.2D, false, TEMPTATION_ITEMS));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
    }

    // Half of the spawn attempts succeed, and only on a spawnable block that is not one of the excluded states
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn)
    {
        // The nextInt(2) test comes first, so the block lookups are skipped when it fails. The
        // state below the position is fetched anew for each test. The != checks compare by
        // reference against each block's func_176223_P state, so another state of a listed block
        // is not excluded.
        return this.field_70146_Z.nextInt(2) == 0
                && !this.field_70170_p.func_201671_F(this.func_180425_c().func_177977_b())
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c().func_220067_a(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()), worldIn, this.func_180425_c(), this.func_200600_R())
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_150350_a.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196642_W.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196572_aa.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196647_Y.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196574_ab.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196648_Z.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196645_X.func_176223_P();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // func_70664_aZ runs on every call, before super decides the result.
        this.func_70664_aZ();
        return super.func_70097_a(source, amount);
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
    {
        super.func_213333_a(source, looting, recentlyHitIn);

        // func_199703_a can return null, so each drop is null-checked before func_174873_u is
        // called on it.
        Item item = droppableItems[this.field_70146_Z.nextInt(3)];
        ItemEntity weapon = this.func_199703_a(item);
        if(weapon != null)
        {
            weapon.func_174873_u();
        }

        Item armouritem = droppableArmourItems[this.field_70146_Z.nextInt(12)];
        ItemEntity armour = this.func_199703_a(armouritem);
        if(armour != null)
        {
            armour.func_174873_u();
        }

        Item arte = droppableArtefacts[this.field_70146_Z.nextInt(2)];
        ItemEntity artefact = this.func_199703_a(arte);
        if(artefact != null)
        {
            artefact.func_174873_u();
        }

        Enchantment enchant = this.droppableEnchants[this.field_70146_Z.nextInt(5)];
        ItemStack book = new ItemStack(Items.field_151134_bR);
        EnchantedBookItem item1 = (EnchantedBookItem) book.func_77973_b();
        // The level is max minus nextInt(max), giving 1 to max. If func_77325_b returns 3, nextInt
        // yields 0 to 2 and the level is 3, 2 or 1. nextInt requires func_77325_b to be positive.
        EnchantedBookItem.func_92115_a(book, new EnchantmentData(enchant, enchant.func_77325_b() - (this.field_70146_Z.nextInt(enchant.func_77325_b()))));
        ItemEntity enchantedbook = this.func_199701_a_(book);
        if(enchantedbook != null)
        {
            enchantedbook.func_174873_u();
        }

        // 5 + nextInt(25) gives one stack of 5 to 29 emeralds.
        ItemEntity emeralds = this.func_199701_a_(new ItemStack(Items.field_151166_bC, 5 + this.field_70146_Z.nextInt(25)));
        if(emeralds != null)
        {
            emeralds.func_174873_u();
        }
    }

    // After the death animation, a pig is spawned in place of the piggy bank
    protected void func_70609_aI()
    {
        ++this.field_70725_aQ;
        // The == 20 test matches once, so only one pig is created. It gets func_213386_a with
        // SpawnReason.EVENT and two nulls before it is placed at this entity's coordinates.
        if(this.field_70725_aQ == 20)
        {
            PigEntity pig = EntityType.field_200784_X.func_200721_a(this.field_70170_p);
            pig.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(this.func_180425_c()), SpawnReason.EVENT, null, null);
            Actions.createEntity(this.field_70170_p, pig, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
            this.func_70106_y();
        }
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Sets base values of 15, 0.25 and 1 on three attributes, after super.func_110147_ax().
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
    }

    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187697_dL;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187928_hb;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187657_V;
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn)
    {
        // Plays the same sound at volume 0.15 and pitch 1.0 for every position and block.
        this.func_184185_a(SoundEvents.field_187709_dP, 0.15F, 1.0F);
    }

    public void func_70077_a(LightningBoltEntity lightningBolt)
    {
        ZombiePigmanEntity zombiepigmanentity = EntityType.field_200785_Y.func_200721_a(this.field_70170_p);
        // The mainhand item is always a new stack of Items.field_151010_B.
        zombiepigmanentity.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151010_B));
        // The replacement takes this entity's position, rotation and func_175446_cd value. The
        // func_200201_e and func_174833_aM values are copied only when func_145818_k_ is true.
        zombiepigmanentity.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
        zombiepigmanentity.func_94061_f(this.func_175446_cd());
        if (this.func_145818_k_()) {
            zombiepigmanentity.func_200203_b(this.func_200201_e());
            zombiepigmanentity.func_174805_g(this.func_174833_aM());
        }

        this.field_70170_p.func_217376_c(zombiepigmanentity);
        this.func_70106_y();
    }

    public boolean isBreedingItem(ItemStack stack)
    {
        // Tests the same ingredient as the second TemptGoal, not the single-item TemptGoal at the
        // same priority.
        return TEMPTATION_ITEMS.test(stack);
    }
}
