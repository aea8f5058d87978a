/*
 * An iron golem variant with a ranged attack. On the server, when the target is more than 4 blocks
 * away (squared distance over 16) and in view, it fires a CannonBallEntity at the target, then
 * waits 60 ticks. While the cooldown is 0 and no shot fits, it checks again every tick.
 */
package com.prisaria.minecraftmore.entities.golems;

import com.prisaria.minecraftmore.entities.projectiles.CannonBallEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class IronCannoneerEntity extends AbstractIronGolemEntity {
    private int cannonCooldown;

    public IronCannoneerEntity(EntityType<? extends IronCannoneerEntity> type, World world) {
        super(type, world);
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (this.cannonCooldown > 0) {
            --this.cannonCooldown;
        } else if (!this.field_70170_p.field_72995_K && this.func_70638_az() != null && this.func_70068_e(this.func_70638_az()) > 16.0D && this.func_70685_l(this.func_70638_az())) {
            this.fireCannonBall(this.func_70638_az());
            // The cooldown starts only after a shot, so up close it stays at 0 and melee decides.
            this.cannonCooldown = 60;
        }
    }

    private void fireCannonBall(LivingEntity target) {
        double d0 = this.func_226277_ct_();
        double d1 = this.func_226280_cw_();
        double d2 = this.func_226281_cx_();
        // The direction runs from the shooter's x, func_226280_cw_ and z to the target's x and z,
        // at the target's base y plus half of func_70047_e.
        CannonBallEntity cannonBall = new CannonBallEntity(this.field_70170_p, this, target.func_226277_ct_() - d0, target.func_226278_cu_() + (double)target.func_70047_e() * 0.5D - d1, target.func_226281_cx_() - d2);
        // The ball is placed at the same start point the direction was measured from.
        cannonBall.func_226288_n_(d0, d1, d2);
        this.field_70170_p.func_217376_c(cannonBall);
    }
}
