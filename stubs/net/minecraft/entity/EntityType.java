// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity;

import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.monster.IllusionerEntity;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SilverfishEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.TraderLlamaEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.world.World;

public class EntityType<T extends Entity>  extends net.minecraftforge.registries.ForgeRegistryEntry<EntityType<?>>
{
    public static final EntityType<BlazeEntity> field_200792_f = vanilla("blaze", Builder.func_220322_a(BlazeEntity::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(0.6F, 1.8F));
    public static final EntityType<CaveSpiderEntity> field_200794_h = vanilla("cave_spider", Builder.func_220322_a(CaveSpiderEntity::new, EntityClassification.MONSTER).func_220321_a(0.7F, 0.5F));
    public static final EntityType<ChickenEntity> field_200795_i = vanilla("chicken", Builder.func_220322_a(ChickenEntity::new, EntityClassification.CREATURE).func_220321_a(0.4F, 0.7F));
    public static final EntityType<CowEntity> field_200796_j = vanilla("cow", Builder.func_220322_a(CowEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.4F));
    public static final EntityType<CreeperEntity> field_200797_k = vanilla("creeper", Builder.func_220322_a(CreeperEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.7F));
    public static final EntityType<DrownedEntity> field_204724_o = vanilla("drowned", Builder.func_220322_a(DrownedEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    /**
     * The size here is 2.0, while the game gives the elder guardian 1.9975.
     */
    public static final EntityType<ElderGuardianEntity> field_200800_n = vanilla("elder_guardian", Builder.func_220322_a(ElderGuardianEntity::new, EntityClassification.MONSTER).func_220321_a(2.0F, 2.0F));
    public static final EntityType<EndermiteEntity> field_200804_r = vanilla("endermite", Builder.func_220322_a(EndermiteEntity::new, EntityClassification.MONSTER).func_220321_a(0.4F, 0.3F));
    public static final EntityType<EvokerEntity> field_200806_t = vanilla("evoker", Builder.func_220322_a(EvokerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<GuardianEntity> field_200761_A = vanilla("guardian", Builder.func_220322_a(GuardianEntity::new, EntityClassification.MONSTER).func_220321_a(0.85F, 0.85F));
    public static final EntityType<HuskEntity> field_200763_C = vanilla("husk", Builder.func_220322_a(HuskEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<IllusionerEntity> field_200764_D = vanilla("illusioner", Builder.func_220322_a(IllusionerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<LlamaEntity> field_200769_I = vanilla("llama", Builder.func_220322_a(LlamaEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.87F));
    public static final EntityType<MagmaCubeEntity> field_200771_K = vanilla("magma_cube", Builder.func_220322_a(MagmaCubeEntity::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(2.04F, 2.04F));
    public static final EntityType<PhantomEntity> field_203097_aH = vanilla("phantom", Builder.func_220322_a(PhantomEntity::new, EntityClassification.MONSTER).func_220321_a(0.9F, 0.5F));
    public static final EntityType<PigEntity> field_200784_X = vanilla("pig", Builder.func_220322_a(PigEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 0.9F));
    public static final EntityType<PillagerEntity> field_220350_aJ = vanilla("pillager", Builder.func_220322_a(PillagerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<RavagerEntity> field_220352_aU = vanilla("ravager", Builder.func_220322_a(RavagerEntity::new, EntityClassification.MONSTER).func_220321_a(1.95F, 2.2F));
    public static final EntityType<SheepEntity> field_200737_ac = vanilla("sheep", Builder.func_220322_a(SheepEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.3F));
    public static final EntityType<ShulkerEntity> field_200738_ad = vanilla("shulker", Builder.func_220322_a(ShulkerEntity::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(1.0F, 1.0F));
    public static final EntityType<SilverfishEntity> field_200740_af = vanilla("silverfish", Builder.func_220322_a(SilverfishEntity::new, EntityClassification.MONSTER).func_220321_a(0.4F, 0.3F));
    public static final EntityType<SkeletonEntity> field_200741_ag = vanilla("skeleton", Builder.func_220322_a(SkeletonEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.99F));
    public static final EntityType<SlimeEntity> field_200743_ai = vanilla("slime", Builder.func_220322_a(SlimeEntity::new, EntityClassification.MONSTER).func_220321_a(2.04F, 2.04F));
    public static final EntityType<SnowballEntity> field_200746_al = vanilla("snowball", Builder.func_220322_a(SnowballEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<SpiderEntity> field_200748_an = vanilla("spider", Builder.func_220322_a(SpiderEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 0.9F));
    public static final EntityType<StrayEntity> field_200750_ap = vanilla("stray", Builder.func_220322_a(StrayEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.99F));
    public static final EntityType<TraderLlamaEntity> field_220354_ax = vanilla("trader_llama", Builder.func_220322_a(TraderLlamaEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.87F));
    public static final EntityType<VexEntity> field_200755_au = vanilla("vex", Builder.func_220322_a(VexEntity::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(0.4F, 0.8F));
    public static final EntityType<VindicatorEntity> field_200758_ax = vanilla("vindicator", Builder.func_220322_a(VindicatorEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<WitchEntity> field_200759_ay = vanilla("witch", Builder.func_220322_a(WitchEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<WitherSkeletonEntity> field_200722_aA = vanilla("wither_skeleton", Builder.func_220322_a(WitherSkeletonEntity::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(0.7F, 2.4F));
    public static final EntityType<ZombieEntity> field_200725_aD = vanilla("zombie", Builder.func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<ZombiePigmanEntity> field_200785_Y = vanilla("zombie_pigman", Builder.func_220322_a(ZombiePigmanEntity::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(0.6F, 1.95F));
    public static final EntityType<ZombieVillagerEntity> field_200727_aF = vanilla("zombie_villager", Builder.func_220322_a(ZombieVillagerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final EntitySize size;
    private final boolean immuneToFire;
    private final String id;

    /**
     * The game's type also keeps tracking range, update interval, summon and serialization flags,
     * which this stub lacks.
     */
    private EntityType(IFactory<T> factoryIn, EntityClassification classificationIn, EntitySize sizeIn, boolean immuneToFireIn, String idIn)
    {
        this.factory = factoryIn;
        this.classification = classificationIn;
        this.size = sizeIn;
        this.immuneToFire = immuneToFireIn;
        this.id = idIn;
    }

    /**
     * The game registers each type under its key, but this stub only builds it, so toString falls
     * back to this prefixed id while no registry name is set.
     */
    private static <T extends Entity> EntityType<T> vanilla(String id, Builder<T> builder)
    {
        return builder.func_206830_a("minecraft:" + id);
    }

    public T func_200721_a(World worldIn)
    {
        return this.factory.create(this, worldIn);
    }


    public EntitySize func_220334_j()
    {
        return this.size;
    }

    public boolean func_220338_c()
    {
        return this.immuneToFire;
    }

    public String toString()
    {
        return this.getRegistryName() != null ? this.getRegistryName().toString() : this.id;
    }

    @SuppressWarnings("rawtypes")
    public interface IFactory<T extends Entity>
    {
        T create(EntityType type, World worldIn);
    }

    public static class Builder<T extends Entity>
    {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private EntitySize size = EntitySize.func_220311_c(0.6F, 1.8F);
        private boolean immuneToFire;

        private Builder(IFactory<T> factoryIn, EntityClassification classificationIn)
        {
            this.factory = factoryIn;
            this.classification = classificationIn;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factoryIn, EntityClassification classificationIn)
        {
            return new Builder<>(factoryIn, classificationIn);
        }

        public Builder<T> func_220321_a(float width, float height)
        {
            this.size = EntitySize.func_220311_c(width, height);
            return this;
        }

        public Builder<T> func_220320_c()
        {
            this.immuneToFire = true;
            return this;
        }

        public EntityType<T> func_206830_a(String id)
        {
            return new EntityType<>(this.factory, this.classification, this.size, this.immuneToFire, id);
        }
    }
}
