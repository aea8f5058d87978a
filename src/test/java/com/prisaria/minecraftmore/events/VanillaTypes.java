/*
 * Builds EntityType objects for the vanilla mobs the tests spawn, each through the type helper
 * with a constructor, an id, a width and a height. The test classes refer to these static fields
 * when they call Game.spawn.
 */
package com.prisaria.minecraftmore.events;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;

// Vanilla mobs the game spawns whose types the mod never names.
final class VanillaTypes
{
    static final EntityType<WitherEntity> WITHER = type(WitherEntity::new, "wither", 0.9F, 3.5F);
    static final EntityType<GhastEntity> GHAST = type(GhastEntity::new, "ghast", 4.0F, 4.0F);
    static final EntityType<IronGolemEntity> IRON_GOLEM = type(IronGolemEntity::new, "iron_golem", 1.4F, 2.7F);
    static final EntityType<EndermanEntity> ENDERMAN = type(EndermanEntity::new, "enderman", 0.6F, 2.9F);
    static final EntityType<EnderDragonEntity> ENDER_DRAGON = type(EnderDragonEntity::new, "ender_dragon", 16.0F, 8.0F);
    static final EntityType<WanderingTraderEntity> WANDERING_TRADER = type(WanderingTraderEntity::new, "wandering_trader", 0.6F, 1.95F);
    /**
     * The horse class is abstract, so the factory creates an empty anonymous subclass of it.
     */
    static final EntityType<AbstractHorseEntity> HORSE = type((t, w) -> new AbstractHorseEntity(t, w) {}, "horse", 1.4F, 1.6F);

    private static <T extends Entity> EntityType<T> type(EntityType.IFactory<T> factory, String id, float width, float height)
    {
        // Every type, including the wither and the dragon, gets CREATURE classification, has width
        // and height set in that order, and has its id prefixed with "minecraft:".
        return EntityType.Builder.func_220322_a(factory, EntityClassification.CREATURE).func_220321_a(width, height).func_206830_a("minecraft:" + id);
    }
}
