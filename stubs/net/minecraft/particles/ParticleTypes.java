// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.particles;

/**
 * Each constant is a bare, unregistered instance with no name or always-show flag, unlike
 * Minecraft's registered particle types.
 */
public class ParticleTypes
{
    public static final ParticleType<ItemParticleData> field_197591_B = new ParticleType<ItemParticleData>();
    public static final BasicParticleType field_197593_D = new BasicParticleType();
    public static final BasicParticleType field_197594_E = new BasicParticleType();
    public static final BasicParticleType field_197595_F = new BasicParticleType();
    public static final BasicParticleType field_197596_G = new BasicParticleType();
    public static final BasicParticleType field_197598_I = new BasicParticleType();
    public static final BasicParticleType field_197599_J = new BasicParticleType();
    public static final BasicParticleType field_197601_L = new BasicParticleType();
    public static final BasicParticleType field_197602_M = new BasicParticleType();
    public static final BasicParticleType field_197607_R = new BasicParticleType();
    public static final ParticleType<BlockParticleData> field_197611_d = new ParticleType<BlockParticleData>();
    public static final BasicParticleType field_197613_f = new BasicParticleType();
    public static final BasicParticleType field_197625_r = new BasicParticleType();
    public static final BasicParticleType field_197631_x = new BasicParticleType();
    public static final BasicParticleType field_197633_z = new BasicParticleType();
    public static final BasicParticleType field_205167_W = new BasicParticleType();
}
