/*
 * An iron golem variant that throws rocks instead of firing a cannon. It fires on the same
 * trigger, a visible target beyond 4 blocks with a 60-tick cooldown. One roll in four gives an ice
 * rock; the rest give a plain rock.
 */
package com.prisaria.minecraftmore.entities.golems;

import com.prisaria.minecraftmore.entities.projectiles.GargoyleIceRockEntity;
import com.prisaria.minecraftmore.entities.projectiles.GargoyleRockEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class IronGargoyleEntity extends AbstractIronGolemEntity {
    private int throwCooldown;

    public IronGargoyleEntity(EntityType<? extends IronGargoyleEntity> type, World world) {
        super(type, world);
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (this.throwCooldown > 0) {
            --this.throwCooldown;
        } else if (!this.field_70170_p.field_72995_K && this.func_70638_az() != null && this.func_70068_e(this.func_70638_az()) > 16.0D && this.func_70685_l(this.func_70638_az())) {
            this.throwRock(this.func_70638_az());
            this.throwCooldown = 60;
        }
    }

    private void throwRock(LivingEntity target) {
        // nextInt(4) == 0 picks the ice rock in one case of four.
        Entity rock = this.field_70146_Z.nextInt(4) == 0 ? new GargoyleIceRockEntity(this.field_70170_p, this) : new GargoyleRockEntity(this.field_70170_p, this);
        double d0 = target.func_226277_ct_() - this.func_226277_ct_();
        // Aims 1.1 below the value from func_226280_cw_, measured from the rock's own y.
        double d1 = target.func_226280_cw_() - 1.1D - rock.func_226278_cu_();
        double d2 = target.func_226281_cx_() - this.func_226281_cx_();
        // Extra lift of 0.2 per block of horizontal distance, added to the vertical aim; at 10
        // blocks away, for example, it is 2.0. The rock is then thrown at speed 1.6 with spread
        // 12.
        float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 0.2F;
        ((IProjectile)rock).func_70186_c(d0, d1 + (double)f, d2, 1.6F, 12.0F);
        this.field_70170_p.func_217376_c(rock);
    }

    /**
     * True whenever field_70122_E is false.
     */
    public boolean isFlying() {
        return !this.field_70122_E;
    }
}
