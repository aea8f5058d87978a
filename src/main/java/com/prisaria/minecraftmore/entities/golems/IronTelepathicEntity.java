package com.prisaria.minecraftmore.entities.golems;

import com.prisaria.minecraftmore.init.CustomEntities;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class IronTelepathicEntity extends AbstractIronGolemEntity {
    private int psyCooldown;

    public IronTelepathicEntity(EntityType<? extends IronTelepathicEntity> type, World world) {
        super(type, world);
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (this.psyCooldown > 0) {
            --this.psyCooldown;
        } else if (!this.field_70170_p.field_72995_K && this.func_70638_az() != null && this.func_70068_e(this.func_70638_az()) > 16.0D && this.func_70685_l(this.func_70638_az())
                && this.field_70170_p.func_217357_a(PsyNoseEntity.class, this.func_174813_aQ().func_186662_g(16.0D)).size() < 6) {
            this.launchPsyNose(this.func_70638_az());
            this.psyCooldown = 60;
        }
    }

    // Sends one of its six noses at its target
    private void launchPsyNose(LivingEntity target) {
        PsyNoseEntity psyNose = CustomEntities.PSY_NOSE.get().func_200721_a(this.field_70170_p);
        psyNose.func_70107_b(this.func_226277_ct_(), this.func_226280_cw_(), this.func_226281_cx_());
        psyNose.func_213293_j((target.func_226277_ct_() - this.func_226277_ct_()) * 0.1D, (target.func_226280_cw_() - this.func_226280_cw_()) * 0.1D, (target.func_226281_cx_() - this.func_226281_cx_()) * 0.1D);
        psyNose.func_70624_b(target);
        this.field_70170_p.func_217376_c(psyNose);
    }
}
