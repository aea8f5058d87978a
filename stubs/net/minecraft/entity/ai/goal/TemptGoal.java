// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal
{
    private final CreatureEntity creature;
    private final double speed;
    private final Ingredient temptItem;
    private PlayerEntity closestPlayer;

    public TemptGoal(CreatureEntity creatureIn, double speedIn, Ingredient temptItemsIn, boolean scaredByPlayerMovementIn)
    {
        this(creatureIn, speedIn, scaredByPlayerMovementIn, temptItemsIn);
    }

    public TemptGoal(CreatureEntity creatureIn, double speedIn, boolean scaredByPlayerMovementIn, Ingredient temptItemsIn)
    {
        this.creature = creatureIn;
        this.speed = speedIn;
        this.temptItem = temptItemsIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a()
    {
        // There is no cooldown and the scared flag is ignored; the host waits 100 ticks after a
        // reset before it can start again and, with the flag set, gives up when the player moves.
        this.closestPlayer = this.creature.field_70170_p.func_217362_a(this.creature, 10.0D);
        return this.closestPlayer != null && (this.temptItem.test(this.closestPlayer.func_184614_ca()) || this.temptItem.test(this.closestPlayer.func_184592_cb()));
    }

    public void func_75251_c()
    {
        this.closestPlayer = null;
        this.creature.func_70661_as().func_75499_g();
    }

    public void func_75246_d()
    {
        this.creature.func_70671_ap().func_75651_a(this.closestPlayer, (float)(this.creature.func_184649_cE() + 20), (float)this.creature.func_70646_bf());
        if (this.creature.func_70068_e(this.closestPlayer) < 6.25D)
        {
            this.creature.func_70661_as().func_75499_g();
        }
        else
        {
            this.creature.func_70661_as().func_75497_a(this.closestPlayer, this.speed);
        }
    }
}
