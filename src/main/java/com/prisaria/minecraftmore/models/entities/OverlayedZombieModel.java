/*
 * A client-only ZombieModel subclass that adds no behaviour. Its second constructor fixes yOffset
 * at 0 and the texture width at 64, and picks a height of 32 when shortTexture is true, otherwise
 * 64.
 */
package com.prisaria.minecraftmore.models.entities;

import net.minecraft.client.renderer.entity.model.ZombieModel;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class OverlayedZombieModel<T extends ZombieEntity> extends ZombieModel<T> {
    public OverlayedZombieModel(float scale, float yOffset, int textureWidth, int textureHeight) {
        super(scale, yOffset, textureWidth, textureHeight);
    }

    public OverlayedZombieModel(float scale, boolean shortTexture) {
        super(scale, 0.0F, 64, shortTexture ? 32 : 64);
    }
}
