/*
 * Defines a golem that gathers one kind of item for the player and brings it back to a home
 * position. The off-hand item, set when the player uses an item on the agent, picks what it
 * collects, and most decisions in the tick method compare against it. Each tick the agent harvests
 * and replants matching blocks, walks to matching item entities or attacks mobs listed for that
 * item. Gathered items go into a one-slot inventory, which is unloaded one item at a time at home.
 * The timers returnTicks and dropTicks decide when it heads home and when it stands still to
 * unload, and both the inventory and the home position are kept in NBT.
 */
package com.prisaria.minecraftmore.entities.golems;

import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomItems;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BambooBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.LogBlock;
import net.minecraft.block.NetherWartBlock;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.SweetBerryBushBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.TieredItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * Its state is shared between the tick method, the interaction handler, NBT save and load, and the
 * inner goal that reads dropTicks.
 */
public class AgentEntity extends GolemEntity
{
    /**
     * Block the search loop chose to harvest. The tick method paths toward it and clears it after
     * each harvest attempt made within reach.
     */
    private BlockPos targetblock;
    /**
     * One slot, created in the constructor. Slot 0 holds the collected items, and every count
     * check is made against the off-hand item.
     */
    private final Inventory agentInventory;
    /**
     * Null until the first tick, which sets it to the agent's own position when no saved value was
     * loaded.
     */
    @Nullable
    private BlockPos homePos;
    /**
     * Ticks left to stand still. While it is positive, DoNothingGoal runs, and harvesting,
     * searching and the return check are skipped.
     */
    public int dropTicks;
    /**
     * Copied from the off-hand item on each tick and by the interaction handler, then used to
     * refill the off hand with a single fresh stack.
     */
    @Nullable
	public Item item;
    /**
     * Countdown to heading home. Finding work, a target or a live attack target sets it back to
     * 600, so at zero the agent has gone 600 ticks without any of these.
     */
    public int returnTicks;
    /**
     * Filters item entities for the pickup search: an entity passes only if func_174874_s() is
     * false and func_70089_S() is true.
     */
    private static final Predicate<ItemEntity> CAN_PICK_UP = itemEntity -> !itemEntity.func_174874_s() && itemEntity.func_70089_S();

    /**
     * The inventory has one slot and returnTicks starts at the same 600 that later resets use. The
     * name tag shows 600 / 20 = 30 at the start.
     */
    public AgentEntity(EntityType<? extends AgentEntity> entityType, World world)
    {
        super(entityType, world);
        targetblock = null;
        agentInventory = new Inventory(1);
        homePos = null;
        dropTicks = 0;
        item = null;
        returnTicks = 600;
        func_70606_j(func_110138_aP());
        field_70138_W = 1.0f;
        field_70728_aV = 5;
        func_98053_h(true);
        ((GroundPathNavigator)(func_70661_as())).func_179688_b(true);
    }
    
    public boolean hasHomePos()
    {
        return this.homePos != null;
    }
    
    @Nullable
    public BlockPos getHomePos()
    {
        return this.homePos;
    }
    
    public void setHomePos(final BlockPos pos)
    {
        this.homePos = pos;
    }
    
    /**
     * Saves every non-empty inventory stack as a compound in one list under "Inventory", and the
     * home position under "HomePos" only if it is set.
     */
    @Override
    public void func_213281_b(final CompoundNBT compound)
    {
        super.func_213281_b(compound);
        // Empty slots are left out, so the list can hold fewer entries than the inventory has
        // slots.
        final ListNBT nbtList = new ListNBT();
        for (int i = 0; i < this.agentInventory.func_70302_i_(); ++i) {
            final ItemStack stack = this.agentInventory.func_70301_a(i);
            if (!stack.func_190926_b()) {
                nbtList.add(stack.func_77955_b(new CompoundNBT()));
            }
        }
        if (this.hasHomePos()) {
            compound.func_218657_a("HomePos", NBTUtil.func_186859_a(this.getHomePos()));
        }
        compound.func_218657_a("Inventory", nbtList);
    }
    
    /**
     * Reads what func_213281_b wrote. The home position is cleared first, so a compound without
     * "HomePos" leaves the agent with no home, to be set again on the next tick.
     */
    @Override
    public void func_70037_a(final CompoundNBT compound) {
        super.func_70037_a(compound);
        // Type 10 is the NBT compound tag id, the type each saved stack was written as.
        final ListNBT nbtList = compound.func_150295_c("Inventory", 10);
        this.homePos = null;
        if (compound.func_74764_b("HomePos")) {
            this.homePos = NBTUtil.func_186861_c(compound.func_74775_l("HomePos"));
        }
        // Stacks are added rather than put back in numbered slots, so their order and slot
        // positions are not kept. Empty entries are skipped.
        for (int i = 0; i < nbtList.size(); ++i) {
            final ItemStack stack = ItemStack.func_199557_a(nbtList.func_150305_b(i));
            if (!stack.func_190926_b()) {
                this.agentInventory.func_174894_a(stack);
            }
        }
    }
    
    public Inventory getInventory() {
        return this.agentInventory;
    }
    
    @Override
    public boolean func_174820_d(final int inventorySlot, final ItemStack stack) {
        if (super.func_174820_d(inventorySlot, stack)) {
            return true;
        }
        // Slots from 300 upwards map onto the agent's own inventory
        final int i = inventorySlot - 300;
        if (i >= 0 && i < this.agentInventory.func_70302_i_()) {
            this.agentInventory.func_70299_a(i, stack);
            return true;
        }
        return false;
    }
    
    /**
     * Accepts an item entity only if its item equals the off-hand item. It first checks that a
     * slot is empty or holds that item below its maximum stack size, and returns early otherwise.
     */
    protected void func_175445_a(final ItemEntity itemEntity) {
        final ItemStack stack = itemEntity.func_92059_d();
        final Item item = stack.func_77973_b();
        if (item == this.func_184592_cb().func_77973_b()) {
            final Inventory inventory = this.getInventory();
            boolean hasSpace = false;
            for (int i = 0; i < inventory.func_70302_i_(); ++i) {
                final ItemStack otherStack = inventory.func_70301_a(i);
                if (otherStack.func_190926_b() || (otherStack.func_77973_b() == item && otherStack.func_190916_E() < otherStack.func_77976_d())) {
                    hasSpace = true;
                    break;
                }
            }
            if (!hasSpace) {
                return;
            }
            // Counts that item across the whole inventory. At exactly 64 nothing is taken. Above
            // 64 the surplus is removed and the entity is left where it lies for this call.
            final int count = inventory.func_213901_a(item);
            if (count == 64) {
                return;
            }
            if (count > 64) {
                inventory.func_223374_a(item, count - 64);
            }
            else {
                // func_71001_a is handed the full stack size before adding. The stack returned by
                // func_174894_a is treated as the remainder: if it is empty the entity is removed,
                // otherwise the entity keeps only the remainder. For example, 60 held, 10 offered
                // and a 64 maximum leave 6 on the ground.
                this.func_71001_a(itemEntity, stack.func_190916_E());
                final ItemStack leftover = inventory.func_174894_a(stack);
                if (leftover.func_190926_b()) {
                    itemEntity.func_70106_y();
                }
                else {
                    stack.func_190920_e(leftover.func_190916_E());
                }
            }
        }
    }
    
    /**
     * Returns true only if every check passes. The block state below must not pass func_201671_F
     * and must not equal the default state of any of the six listed blocks, and func_201696_r at
     * the position must be 7 or less. The spawn must also come from a spawner, or be at a position
     * where func_226660_f_ is false with a Y of 25.0 or lower.
     */
    public boolean func_213380_a(final IWorld world, final SpawnReason spawnReason) {
        return !this.field_70170_p.func_201671_F(this.func_180425_c().func_177977_b()) && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196642_W.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196572_aa.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196647_Y.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196574_ab.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196648_Z.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196645_X.func_176223_P() && this.field_70170_p.func_201696_r(this.func_180425_c()) <= 7 && (spawnReason == SpawnReason.SPAWNER || (!world.func_226660_f_(this.func_180425_c()) && this.func_226278_cu_() <= 25.0));
    }
    
    public boolean func_225503_b_(final float distance, final float damageMultiplier) {
        return false;
    }
    
    protected int func_70682_h(final int air) {
        return air;
    }
    
    /**
     * DoNothingGoal is added at priority 0 and claims MOVE, JUMP and LOOK. While dropTicks is
     * positive it can keep lower-priority goals that need those flags, such as melee, door opening
     * and wandering, from running.
     */
    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new DoNothingGoal());
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.15, true));
        this.field_70714_bg.func_75776_a(1, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0));
    }
    
    /**
     * Three cases are checked in order. A TieredItem goes to the main hand, any other item becomes
     * the off-hand item to collect, and an empty hand with func_213453_ef() true removes the
     * agent. Any other input goes to the superclass.
     */
    public boolean func_184645_a(final PlayerEntity player, final Hand hand) {
        final ItemStack stack = player.func_184586_b(hand);
        // One item is taken from the player's stack. The copy made before shrinking is what the
        // agent holds, and a main-hand item that is not air is dropped first so it is not lost.
        if (stack.func_77973_b() instanceof TieredItem && !player.func_213453_ef()) {
            final ItemStack held = stack.func_77946_l();
            stack.func_190918_g(1);
            if (this.func_184614_ca().func_77973_b() != Items.field_190931_a) {
                this.func_199701_a_(this.func_184614_ca());
            }
            this.func_184611_a(Hand.MAIN_HAND, held);
            return true;
        }
        // Switching the wanted item drops the old off-hand item, then drops one more of it per
        // counted item in the inventory, before the new item is put in the off hand.
        if (!(stack.func_77973_b() instanceof TieredItem) && !player.func_213453_ef()) {
            final ItemStack wanted = stack.func_77946_l();
            stack.func_190918_g(1);
            if (this.func_184592_cb().func_77973_b() != Items.field_190931_a) {
                this.func_199703_a(this.func_184592_cb().func_77973_b());
            }
            for (int i = 0; i < this.getInventory().func_213901_a(this.func_184592_cb().func_77973_b()); ++i) {
                this.func_199703_a(this.func_184592_cb().func_77973_b());
            }
            this.func_184611_a(Hand.OFF_HAND, wanted);
            this.item = wanted.func_77973_b();
            // Shrinking by the size minus one leaves the off hand holding exactly one item. Slot 0
            // is then overwritten to empty the inventory.
            this.func_184592_cb().func_190918_g(this.func_184592_cb().func_190916_E() - 1);
            this.getInventory().func_70299_a(0, new ItemStack(null, 0));
            return true;
        }
        // Before the AGENT item is dropped, the main-hand item, one off-hand item and one item per
        // counted inventory item are dropped, so the held and gathered items come back with it.
        if (stack.func_77973_b() == Items.field_190931_a && player.func_213453_ef()) {
            this.func_70106_y();
            this.func_199701_a_(this.func_184614_ca());
            this.func_199703_a(this.func_184592_cb().func_77973_b());
            for (int i = 0; i < this.getInventory().func_213901_a(this.func_184592_cb().func_77973_b()); ++i) {
                this.func_199703_a(this.func_184592_cb().func_77973_b());
            }
            this.func_199703_a(CustomItems.AGENT.get());
            return true;
        }
        return super.func_184645_a(player, hand);
    }
    
    /**
     * Counts consecutive blocks equal to Blocks.field_222405_kQ directly above pos, up to 16. With
     * three matching blocks and then a different one above them, it returns 3.
     */
    protected int getNumBambooBlocksAbove(final IBlockReader worldIn, final BlockPos pos) {
        int i;
        // The loop body is empty: the loop condition both tests the next block up and stops the
        // count at 16.
        for (i = 0; i < 16 && worldIn.func_180495_p(pos.func_177981_b(i + 1)).func_177230_c() == Blocks.field_222405_kQ; ++i) {}
        return i;
    }
    
    /**
     * Runs the agent's whole routine in this order: timers, healing and unloading at home,
     * off-hand refresh and name tag, the return decision, then harvesting, item fetching or mob
     * targeting. The harvest and unload code works only because dropTicks and returnTicks are
     * updated at the top first.
     */
    public void func_70636_d() {
        super.func_70636_d();
        boolean foundblock = false;
        if (this.targetblock != null) {
            System.out.print(this.targetblock.func_177958_n() + " " + this.targetblock.func_177956_o() + " " + this.targetblock.func_177952_p() + "\r\n");
        }
        // A live attack target keeps the countdown full, so the agent does not head home in the
        // middle of a fight. Otherwise the countdown drops by one per call and stops at zero.
        if (this.func_70638_az() != null && this.func_70638_az().func_70089_S()) {
            this.returnTicks = 600;
        }
        if (this.returnTicks > 0) {
            --this.returnTicks;
        }
        // Once every 20 ticks near home, the agent spawns four particles with small random
        // Gaussian velocities and calls func_70691_i(2.0f).
        if (this.func_70089_S() && this.getHomePos() != null && this.func_70092_e((double)this.getHomePos().func_177958_n(), (double)this.getHomePos().func_177956_o(), (double)this.getHomePos().func_177952_p()) < 0.95 && this.field_70173_aa % 20 == 0) {
            for (int i = 0; i < 4; ++i) {
                final double velocityX = this.field_70146_Z.nextGaussian() * 0.02;
                final double velocityY = this.field_70146_Z.nextGaussian() * 0.02;
                final double velocityZ = this.field_70146_Z.nextGaussian() * 0.02;
                this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226282_d_(1.0), this.func_226279_cv_() + 0.5, this.func_226287_g_(1.0), velocityX, velocityY, velocityZ);
            }
            this.func_70691_i(2.0f);
            // 35 is the value func_110147_ax sets for field_111267_a. Below it, dropTicks is set
            // to 40, which holds the agent at home while it heals.
            if (this.func_110143_aJ() < 35.0f) {
                this.dropTicks = 40;
            }
        }
        if (this.dropTicks > 0) {
            --this.dropTicks;
        }
        // Refreshing the off hand every second tick on the server keeps it at a single new stack
        // of the wanted item.
        this.item = this.func_184592_cb().func_77973_b();
        if (this.item != null && !this.field_70170_p.field_72995_K && this.field_70173_aa % 2 == 0) {
            this.func_184611_a(Hand.OFF_HAND, new ItemStack(this.item));
        }
        if (!this.field_70170_p.field_72995_K) {
            // The name tag shows whole seconds left: 600 / 20 gives 30 and 19 / 20 gives 0. It
            // shows "Nothing" when the off-hand item is air, and otherwise the item's name and the
            // count held.
            this.func_200203_b(new TranslationTextComponent("Returning In: " + this.returnTicks / 20 + ", Health: " + this.func_110143_aJ() + ", Finding: " + ((this.func_184592_cb().func_77973_b() == Items.field_190931_a) ? "Nothing" : (this.func_184592_cb().func_77973_b().func_200296_o().func_150254_d() + ", Has: " + this.getInventory().func_213901_a(this.func_184592_cb().func_77973_b())))));
        }
        this.func_174805_g(true);
        // The first tick with no saved home makes the current position home.
        if (this.getHomePos() == null) {
            this.setHomePos(this.func_180425_c());
        }
        // Unloading: once every 20 ticks near home, while the inventory holds the wanted item, one
        // item is dropped and one is removed from slot 0. Setting dropTicks to 40 keeps the agent
        // still between drops, so 64 items take 64 × 20 = 1280 ticks to unload.
        if (this.getHomePos() != null && this.func_70092_e((double)this.getHomePos().func_177958_n(), (double)this.getHomePos().func_177956_o(), (double)this.getHomePos().func_177952_p()) < 0.95 && this.field_70173_aa % 20 == 0 && this.getInventory().func_213901_a(this.func_184592_cb().func_77973_b()) > 0) {
            this.func_199703_a(this.func_184592_cb().func_77973_b());
            this.getInventory().func_70298_a(0, 1);
            this.dropTicks = 40;
        }
        // Nothing below runs while the agent stands still, so it neither returns, searches nor
        // harvests during a pause.
        if (this.dropTicks == 0) {
            // The agent paths home at speed 1.1 when it holds 64 or more of the wanted item, when
            // func_110143_aJ() is below 10.0f, or when returnTicks has reached zero.
            if (this.getHomePos() != null && this.func_180425_c() != this.getHomePos() && (this.getInventory().func_213901_a(this.func_184592_cb().func_77973_b()) >= 64 || this.func_110143_aJ() < 10.0f || (this.getInventory().func_213901_a(this.func_184592_cb().func_77973_b()) >= 0 && this.returnTicks == 0))) {
                this.field_70699_by.func_75484_a(this.func_70661_as().func_225466_a((double)this.getHomePos().func_177958_n(), (double)this.getHomePos().func_177956_o(), (double)this.getHomePos().func_177952_p(), 0), 1.1);
            }
            // Gathering goes on only below 64. The item and mob searches both use the bounding box
            // grown by 30 horizontally and 2 vertically.
            if (this.getInventory().func_213901_a(this.func_184592_cb().func_77973_b()) < 64) {
                final List<ItemEntity> list = this.field_70170_p.func_175647_a(ItemEntity.class, this.func_174813_aQ().func_72314_b(30.0, 2.0, 30.0), AgentEntity.CAN_PICK_UP.and(itemEntity -> itemEntity.func_92059_d().func_77973_b() == this.func_184592_cb().func_77973_b()));
                // Blocks are harvested unless the wanted item is one of the three mob-drop items
                // and a matching item entity is in the list. In that case the else branch walks to
                // the first entity instead.
                if ((this.func_184592_cb().func_77973_b() != Items.field_151078_bh && this.func_184592_cb().func_77973_b() != Items.field_151103_aS && this.func_184592_cb().func_77973_b() != Items.field_151007_F) || list.isEmpty() || list.get(0).func_92059_d().func_77973_b() != this.func_184592_cb().func_77973_b()) {
                    // Each call paths to the current target again, so other movement does not lose
                    // it.
                    if (this.targetblock != null) {
                        this.field_70699_by.func_75484_a(this.func_70661_as().func_179680_a(this.targetblock, 0), 1.0);
                    }
                    // A new search starts only on the server and only when func_75500_f() reports
                    // true for the navigator.
                    if (!this.field_70170_p.field_72995_K && this.func_70661_as().func_75500_f()) {
                        int x = MathHelper.func_76128_c(this.func_226277_ct_());
                        int y = MathHelper.func_76128_c(this.func_226278_cu_());
                        int z = MathHelper.func_76128_c(this.func_226281_cx_());
                        // The search runs every fifth tick, only for block items, and only when
                        // there is no target or returnTicks is under 500. The second condition
                        // lets a target kept for more than 100 ticks be replaced.
                        if (this.field_70173_aa % 5 == 0 && this.func_184592_cb().func_77973_b() instanceof BlockItem && (this.targetblock == null || this.returnTicks < 500)) {
                            // Ring rad gets rad × rad random samples at offsets from −rad to +rad
                            // on X and Z. Ring 0 gets none, and rings 0 to 14 give 1015 samples at
                            // most.
                            for (int rad = 0; rad < 15; ++rad) {
                                for (int box = 0; box < rad * rad; ++box) {
                                    x = MathHelper.func_76128_c(this.func_226277_ct_() - rad + this.field_70146_Z.nextInt(rad * 2 + 1));
                                    // nextInt(1) always returns 0, so every sample is at floor(Y +
                                    // 0.5), the agent's own level.
                                    y = MathHelper.func_76128_c(this.func_226278_cu_() + 0.5 + this.field_70146_Z.nextInt(1));
                                    z = MathHelper.func_76128_c(this.func_226281_cx_() - rad + this.field_70146_Z.nextInt(rad * 2 + 1));
                                    final BlockPos blockpos = new BlockPos(x, y, z);
                                    // A sample is accepted if its block equals the off-hand block
                                    // item's block and is ready: crops must pass func_185525_y,
                                    // and every other block must pass isGrown.
                                    if (((BlockItem)this.func_184592_cb().func_77973_b()).func_179223_d() == this.field_70170_p.func_180495_p(blockpos).func_177230_c() && ((this.field_70170_p.func_180495_p(blockpos).func_177230_c() instanceof CropsBlock && ((CropsBlock)this.field_70170_p.func_180495_p(blockpos).func_177230_c()).func_185525_y(this.field_70170_p.func_180495_p(blockpos))) || !(this.field_70170_p.func_180495_p(blockpos).func_177230_c() instanceof CropsBlock) && this.isGrown(blockpos))) {
                                        this.field_70699_by.func_75484_a(this.func_70661_as().func_179680_a(blockpos, 0), 1.0);
                                        this.returnTicks = 600;
                                        this.targetblock = blockpos;
                                        foundblock = true;
                                    }
                                    if (foundblock) {
                                        break;
                                    }
                                }
                                if (foundblock) {
                                    break;
                                }
                            }
                        }
                        // Every 10 ticks, a target still holding the wanted block within
                        // func_70092_e of 4.0 is harvested. The block is read again because it may
                        // have changed since it was chosen.
                        if (!this.field_70170_p.field_72995_K && this.targetblock != null && this.field_70173_aa % 10 == 0 && this.func_184592_cb().func_77973_b() instanceof BlockItem && ((BlockItem)this.func_184592_cb().func_77973_b()).func_179223_d() == this.field_70170_p.func_180495_p(this.targetblock).func_177230_c() && this.func_70092_e((double)this.targetblock.func_177958_n(), (double)this.targetblock.func_177956_o(), (double)this.targetblock.func_177952_p()) < 4.0) {
                            if ((this.field_70170_p.func_180495_p(this.targetblock).func_177230_c() instanceof CropsBlock && ((CropsBlock)this.field_70170_p.func_180495_p(this.targetblock).func_177230_c()).func_185525_y(this.field_70170_p.func_180495_p(this.targetblock))) || !(this.field_70170_p.func_180495_p(this.targetblock).func_177230_c() instanceof CropsBlock) && this.isGrown(this.targetblock)) {
                                // For these tall blocks, the five positions above the target are
                                // broken with drops first, so only the base block is left for the
                                // replant step.
                                if (this.field_70170_p.func_180495_p(this.targetblock).func_177230_c() instanceof LogBlock || this.field_70170_p.func_180495_p(this.targetblock).func_177230_c() instanceof BambooBlock || this.field_70170_p.func_180495_p(this.targetblock).func_177230_c() instanceof SugarCaneBlock || this.field_70170_p.func_180495_p(this.targetblock).func_177230_c() == Blocks.field_150434_aF) {
                                    this.field_70170_p.func_175655_b(this.targetblock.func_177981_b(1), true);
                                    this.field_70170_p.func_175655_b(this.targetblock.func_177981_b(2), true);
                                    this.field_70170_p.func_175655_b(this.targetblock.func_177981_b(3), true);
                                    this.field_70170_p.func_175655_b(this.targetblock.func_177981_b(4), true);
                                    this.field_70170_p.func_175655_b(this.targetblock.func_177981_b(5), true);
                                }
                                // The block is read before it is destroyed, because the replant
                                // chain below must compare against what was there, not against
                                // what is left afterwards.
                                final Block block = this.field_70170_p.func_180495_p(this.targetblock).func_177230_c();
                                // Crops are broken with their drops. Every other block is broken
                                // without drops, and exactly one item of the wanted kind is
                                // spawned in their place.
                                if (this.field_70170_p.func_180495_p(this.targetblock).func_177230_c() instanceof CropsBlock) {
                                    this.field_70170_p.func_175655_b(this.targetblock, true);
                                }
                                else {
                                    this.field_70170_p.func_175655_b(this.targetblock, false);
                                    this.dropBlockItem(this.func_184592_cb().func_77973_b(), this.targetblock);
                                }
                                // For each block the chain knows, the harvested position is set to
                                // a default state. Some entries put back the same block, and the
                                // others swap in a second block.
                                this.returnTicks = 600;
                                // Replant or restore the harvested block
                                if (block == Blocks.field_150459_bM) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_150459_bM.func_176223_P());
                                }
                                else if (block == Blocks.field_150464_aj) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_150464_aj.func_176223_P());
                                }
                                else if (block == Blocks.field_185773_cZ) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_185773_cZ.func_176223_P());
                                }
                                else if (block == Blocks.field_150469_bN) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_150469_bN.func_176223_P());
                                }
                                else if (block == Blocks.field_150440_ba) {
                                    // This entry and several below set a block different from the
                                    // one harvested.
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_150394_bc.func_176223_P());
                                }
                                else if (block == Blocks.field_150423_aK) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_150393_bb.func_176223_P());
                                }
                                else if (block == Blocks.field_222405_kQ) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_222404_kP.func_176223_P());
                                }
                                else if (block == Blocks.field_196608_cF) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_196608_cF.func_176223_P());
                                }
                                else if (block == Blocks.field_222434_lW) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_222434_lW.func_176223_P());
                                }
                                else if (block == Blocks.field_150434_aF) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_150434_aF.func_176223_P());
                                }
                                else if (block == Blocks.field_150388_bm) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_150388_bm.func_176223_P());
                                }
                                else if (block == Blocks.field_185765_cR) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_185766_cS.func_176223_P());
                                }
                                else if (block == Blocks.field_196618_L) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_196675_u.func_176223_P());
                                }
                                else if (block == Blocks.field_196621_O) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_196679_x.func_176223_P());
                                }
                                else if (block == Blocks.field_196619_M) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_196676_v.func_176223_P());
                                }
                                else if (block == Blocks.field_196623_P) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_196680_y.func_176223_P());
                                }
                                else if (block == Blocks.field_196620_N) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_196678_w.func_176223_P());
                                }
                                else if (block == Blocks.field_196617_K) {
                                    this.field_70170_p.func_175656_a(this.targetblock, Blocks.field_196674_t.func_176223_P());
                                }
                            }
                            // The target is cleared after every attempt within reach, ready or
                            // not, so the next search can pick a new one.
                            this.targetblock = null;
                        }
                    }
                }
                else {
                    // A dropped mob item of the wanted kind is nearby: go and fetch it
                    this.field_70699_by.func_75484_a(this.func_70661_as().func_225466_a((double)list.get(0).func_226277_ct_(), (double)list.get(0).func_226278_cu_(), (double)list.get(0).func_226281_cx_(), 0), 1.0);
                    // Chasing a wanted item entity counts as work, so it holds back the return
                    // home.
                    this.returnTicks = 600;
                }
                // Attack the first nearby mob that drops the item being collected
                for (LivingEntity entity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(30.0, 2.0, 30.0))) {
                    // The loop only picks a new target on the server and only when no live attack
                    // target exists. The first entity whose type matches the wanted item wins.
                    if (entity == null || this.field_70170_p.field_72995_K) {
                        continue;
                    }
                    if (this.func_70638_az() != null && this.func_70638_az().func_70089_S()) {
                        continue;
                    }
                    // Each of the three mob-drop items has its own list of entity types, some
                    // built in and some from CustomEntities. Choosing a target also resets
                    // returnTicks.
                    if (this.func_184592_cb().func_77973_b() == Items.field_151078_bh && (entity.func_200600_R() == EntityType.field_200727_aF || entity.func_200600_R() == EntityType.field_200725_aD || entity.func_200600_R() == EntityType.field_200763_C || entity.func_200600_R() == EntityType.field_204724_o || entity.func_200600_R() == EntityType.field_200785_Y || entity.func_200600_R() == CustomEntities.CAVE_ZOMBIE.get() || entity.func_200600_R() == CustomEntities.FROZEN_ZOMBIE.get() || entity.func_200600_R() == CustomEntities.JUNGLE_ZOMBIE.get())) {
                        this.func_70624_b(entity);
                        this.returnTicks = 600;
                        break;
                    }
                    if ((this.func_184592_cb().func_77973_b() == Items.field_151103_aS && (entity.func_200600_R() == EntityType.field_200741_ag || entity.func_200600_R() == EntityType.field_200750_ap || entity.func_200600_R() == EntityType.field_200722_aA || entity.func_200600_R() == CustomEntities.SKELETON_BRUTE.get() || entity.func_200600_R() == CustomEntities.SUMMONER.get()))) {
                        this.func_70624_b(entity);
                        this.returnTicks = 600;
                        break;
                    }
                    // An entity is skipped unless the wanted item is the third drop item and its
                    // type is one of the two listed.
                    if (this.func_184592_cb().func_77973_b() != Items.field_151007_F || (entity.func_200600_R() != EntityType.field_200748_an && entity.func_200600_R() != EntityType.field_200794_h)) {
                        continue;
                    }
                    this.func_70624_b(entity);
                    this.returnTicks = 600;
                    break;
                }
            }
        }
    }
    
    // A plant that is put back as it stands is only taken once grown: nether wart and a berry bush at their full age,
    // a cactus and sugar cane once taller than one block
    private boolean isGrown(BlockPos pos) {
        BlockState state = this.field_70170_p.func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150388_bm) {
            return state.func_177229_b(NetherWartBlock.field_176486_a) == 3;
        }
        if (state.func_177230_c() == Blocks.field_222434_lW) {
            return state.func_177229_b(SweetBerryBushBlock.field_220125_a) == 3;
        }
        // Any block other than nether wart, a berry bush, cactus or sugar cane counts as grown as
        // soon as it is found.
        return (state.func_177230_c() != Blocks.field_150434_aF && state.func_177230_c() != Blocks.field_196608_cF) || this.field_70170_p.func_180495_p(pos.func_177981_b(1)).func_177230_c() == state.func_177230_c();
    }

    /**
     * Spawns one item of the given kind at the block's corner coordinates with zero motion. It
     * returns null when the item makes an empty stack or when the code runs on the client.
     */
    @Nullable
    public ItemEntity dropBlockItem(final IItemProvider item, final BlockPos pos) {
        // An item that makes an empty stack, such as air, spawns nothing.
        if (new ItemStack(item).func_190926_b()) {
            return null;
        }
        if (!this.field_70170_p.field_72995_K) {
            final ItemEntity itementity = new ItemEntity(this.field_70170_p, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), new ItemStack(item));
            itementity.func_213293_j(0.0, 0.0, 0.0);
            // When captureDrops() returns a list, the entity goes into that list instead of being
            // added to the world.
            if (this.captureDrops() != null) {
                this.captureDrops().add(itementity);
            }
            else {
                this.field_70170_p.func_217376_c(itementity);
            }
            return itementity;
        }
        return null;
    }
    
    @Override
    protected float func_70647_i() {
        return 1.5f;
    }
    
    protected SoundEvent func_184601_bQ(final DamageSource source) {
        return CustomSoundEvents.ENTITY_SQUALL_GOLEM_HURT.get();
    }
    
    protected SoundEvent func_184615_bR() {
        return CustomSoundEvents.ENTITY_SQUALL_GOLEM_DEATH.get();
    }
    
    protected void func_180429_a(final BlockPos pos, final BlockState state) {
        this.func_184185_a(SoundEvents.field_187709_dP, 1.25f, 1.0f);
    }
    
    /**
     * Five attribute base values are set. The 35.0 for field_111267_a is the threshold the tick
     * method compares health against when deciding to stay home and heal.
     */
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(20.0);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.27000001072883606);
        // func_111150_b registers field_111264_e on the attribute map before its base value is
        // set, while the other four are fetched with func_110148_a.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35.0);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.25);
    }
    
    /**
     * Holds the agent in place: with priority 0 and the MOVE, JUMP and LOOK flags, it blocks
     * lower-priority goals that need those flags.
     */
    class DoNothingGoal extends Goal
    {
        public DoNothingGoal() {
            this.func_220684_a(EnumSet.of(Flag.MOVE, Flag.JUMP, Flag.LOOK));
        }
        
        /**
         * Runs while dropTicks is positive. The goal has no other conditions, so after the 40
         * ticks set when the agent unloads or heals it is free to move again.
         */
        public boolean func_75250_a() {
            return AgentEntity.this.dropTicks > 0;
        }
    }
}
