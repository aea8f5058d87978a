/*
 * Gives players a hand-held item whose needle points toward the nearest wraith lair for a short
 * while after use. On use, the server searches for the lair from the player's position and turns
 * the offset into an angle with atan2. It writes that angle into the stack's tag as LairAngle, and
 * the client reads it back through the "angle" model property. The showTime counter, set to 60 on
 * use and lowered each inventory tick on the client, decides whether the needle tracks the lair or
 * rests at a fixed value.
 */
package com.prisaria.minecraftmore.items;

import javax.annotation.Nullable;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EnchantedMapItem extends Item {
    /**
     * Lives on the item object rather than on a stack, so one counter serves every stack of this
     * item; while it is positive the needle points at the lair.
     */
    public int showTime = 0;

    public EnchantedMapItem(Properties builder) {
        super(builder);
        // Registers the "angle" property that the item model reads when rendering, returning a
        // value in [0, 1) that selects the needle position.
        this.func_185043_a(new ResourceLocation("angle"), new IItemPropertyGetter() {
            @OnlyIn(Dist.CLIENT)
            private double rotation;
            @OnlyIn(Dist.CLIENT)
            private double rota;
            @OnlyIn(Dist.CLIENT)
            private long lastUpdateTick;

            @OnlyIn(Dist.CLIENT)
            public float call(ItemStack stack, @Nullable World world, @Nullable LivingEntity entity)
            {
                // With no holder and no item frame, such as a stack rendered on its own, the
                // needle reads 0.
                if (entity == null && !stack.func_82839_y())
                {
                    return 0.0F;
                }
                else
                {
                    boolean flag = entity != null;
                    Entity entity1 = flag ? entity : stack.func_82836_z();

                    // Falls back to the holder's or frame's world when the renderer passes none.
                    if (world == null)
                    {
                        world = entity1.field_70170_p;
                    }

                    double d0;

                    // Tracks only in a surface dimension while the countdown is running; elsewhere
                    // the needle holds a fixed value.
                    if (world.field_73011_w.func_76569_d() && showTime > 0)
                    {
                        // Converts the viewer's heading to a fraction of a turn: held items use
                        // the holder's yaw, framed ones the frame's facing, e.g. facing index 1
                        // gives 180 + 90 = 270, wrapped to -90 degrees, then -0.25 modulo 1 =
                        // 0.75.
                        double d1 = flag ? (double)entity1.field_70177_z : this.getFrameRotation((ItemFrameEntity)entity1);
                        d1 = MathHelper.func_191273_b(d1 / 360.0D, 1.0D);
                        // The stored angle is in radians, so dividing by 2π makes it a fraction of
                        // a turn too; a missing tag reads as 0.
                        double d2 = stack.func_196082_o().func_74769_h("LairAngle") / (double)((float)Math.PI * 2F);
                        // Worked example: heading 90 degrees (d1 = 0.25) and a lair along +x (d2 =
                        // 0) give 0.5 - 0 = 0.5.
                        d0 = 0.5D - (d1 - 0.25D - d2);
                    }
                    else
                    {
                        d0 = 0.484375D;
                    }

                    // Positive modulo keeps the result in [0, 1) even when d0 is negative or above
                    // 1.
                    return MathHelper.func_188207_b((float)d0, 1.0F);
                }
            }

            @OnlyIn(Dist.CLIENT)
            private double wobble(World world, double angle)
            {
                if (world.func_82737_E() != this.lastUpdateTick)
                {
                    this.lastUpdateTick = world.func_82737_E();
                    double d0 = angle - this.rotation;
                    d0 = MathHelper.func_191273_b(d0 + 0.5D, 1.0D) - 0.5D;
                    this.rota += d0 * 0.1D;
                    this.rota *= 0.8D;
                    this.rotation = MathHelper.func_191273_b(this.rotation + this.rota, 1.0D);
                }

                return this.rotation;
            }

            @OnlyIn(Dist.CLIENT)
            private double getFrameRotation(ItemFrameEntity frame)
            {
                return (double)MathHelper.func_188209_b(180 + frame.func_174811_aO().func_176736_b() * 90);
            }

            @OnlyIn(Dist.CLIENT)
            private double getSpawnToAngle(IWorld world, Entity entity)
            {
                BlockPos blockpos = world.func_175694_M();
                return Math.atan2((double)blockpos.func_177952_p() - entity.func_226281_cx_(), (double)blockpos.func_177958_n() - entity.func_226277_ct_());
            }
        });
    }

    /**
     * Called to trigger the item's "innate" right click behavior.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Puts an 80-tick cooldown on the item before the use is counted in the player's stats.
        playerIn.func_184811_cZ().func_185145_a(this, 80);
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        // The structure search needs the server world, so the sound, lookup and tag write happen
        // only there.
        if (!worldIn.field_72995_K) {
            // Play an audio sound at the player
            worldIn.func_184133_a(playerIn, playerIn.func_180425_c(), SoundEvents.field_190021_aL, playerIn.func_184176_by(), 1.0F, 1.0F);

            // Get the required things for the /locate command
            CommandSource commandingEntity = new CommandSource(playerIn,
                    playerIn.func_213303_ch(),
                    playerIn.func_189653_aC(),
                    playerIn.field_70170_p instanceof ServerWorld ? (ServerWorld)playerIn.field_70170_p : null,
                    0,
                    playerIn.func_200200_C_().getString(),
                    playerIn.func_145748_c_(),
                    playerIn.field_70170_p.func_73046_m(),
                    playerIn);
            // The angle is kept on the map itself, which the game sends on to the holder's client
            CompoundNBT tag = playerIn.func_184586_b(handIn).func_196082_o();
            // Reads the previous angle first so it is kept if no lair is found.
            tag.func_74780_a("LairAngle", getLairToAngle(commandingEntity, playerIn, tag.func_74769_h("LairAngle")));
        }
        // Set on whichever side runs this; on the client it opens the window that the inventory
        // tick counts down.
        showTime = 60;
        return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
    }

    /**
     * Called each tick as long the item is in a player inventory. Counts down how long the needle keeps pointing
     * at the lair on the client.
     */
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Only client-side ticks lower the counter, one step per tick for each stack of this item
        // being ticked.
        if (worldIn.field_72995_K)
        {
            showTime--;
        }
    }

    public BlockPos nearestlair = new BlockPos(1, 1, 1);

    /**
     * Searches around the command source's position and world but measures from the target's exact
     * coordinates, returning atan2(dz, dx) in radians between -π and π; e.g. a lair due +z gives
     * π/2, which the property reads as 0.25.
     */
    private double getLairToAngle(CommandSource source, Entity target, double lairangle) {
        // Get the coords you want to use
        BlockPos origin = new BlockPos(source.func_197036_d());

        // Find the nearest structure from your current position
        BlockPos lair = source.func_197023_e().func_211157_a("minecraftmore:wraith_lair", origin, 100, false);
        // With no lair inside the search radius of 100, the old stored angle is returned
        // unchanged, which is 0 on a fresh map.
        if (lair == null) {
            return lairangle;
        }

        // Return the angle from the player to the nearest lair
        return Math.atan2((double)lair.func_177952_p() - target.func_226281_cx_(), (double)lair.func_177958_n() - target.func_226277_ct_());
    }
}
