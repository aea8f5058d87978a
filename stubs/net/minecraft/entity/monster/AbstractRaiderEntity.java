// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import java.util.EnumSet;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.raid.Raid;

public abstract class AbstractRaiderEntity extends PatrollerEntity
{
    /**
     * This is not saved here; the host saves the raid id and wave in the entity's data.
     */
    private Raid raid;
    private boolean celebrating;

    protected AbstractRaiderEntity(EntityType<? extends AbstractRaiderEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public abstract void func_213660_a(int wave, boolean applyEnchant);

    public abstract SoundEvent func_213654_dW();

    public Raid func_213663_ek()
    {
        return this.raid;
    }

    public void func_213652_a(Raid raidIn)
    {
        this.raid = raidIn;
    }

    public boolean func_213397_c(double distanceToClosestPlayer)
    {
        return this.raid == null && super.func_213397_c(distanceToClosestPlayer);
    }

    public boolean func_213657_el()
    {
        return this.raid != null;
    }

    /**
     * Nothing here sets this, so it is always false; the host sets it while a won raid is
     * celebrated.
     */
    public boolean func_213656_en()
    {
        return this.celebrating;
    }

    public class FindTargetGoal extends Goal
    {
        private final AbstractRaiderEntity raider;
        private final float distance;

        public FindTargetGoal(AbstractRaiderEntity outer, AbstractRaiderEntity raiderIn, float distanceIn)
        {
            this.raider = raiderIn;
            this.distance = distanceIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        public boolean func_75250_a()
        {
            return this.raider.func_213663_ek() == null && this.raider.func_70638_az() != null;
        }

        public void func_75249_e()
        {
            LivingEntity target = this.raider.func_70638_az();
            for (AbstractRaiderEntity other : this.raider.field_70170_p.func_217357_a(AbstractRaiderEntity.class, this.raider.func_174813_aQ().func_186662_g(this.distance)))
            {
                if (other != this.raider && other.func_70638_az() == null)
                {
                    other.func_70624_b(target);
                }
            }
        }
    }
}
