// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.command.ICommandSource;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.scoreboard.Team;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Keeps position, size, motion, fire ticks, riding links and Forge capabilities. Many queries here
 * return fixed values where the real entity reads synced flags, the world or the scoreboard.
 */
public abstract class Entity implements ICapabilityProvider, ICommandSource
{
    private static int nextEntityId;
    private final EntityType<?> type;
    private final int entityId = nextEntityId++;
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    private double posX;
    private double posY;
    private double posZ;
    private Vec3d motion = new Vec3d(0.0D, 0.0D, 0.0D);
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    public boolean field_70122_E;
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70143_R;
    public float field_70138_W;
    public int field_70173_aa;
    public int field_184245_j;
    protected final Random field_70146_Z;
    protected final EntityDataManager field_70180_af;
    protected UUID entityUniqueID;
    private EntitySize size;
    private Pose pose = Pose.STANDING;
    private int fire;
    private boolean noGravity;
    private boolean invulnerable;
    private boolean silent;
    private ITextComponent customName;
    private boolean customNameVisible;
    private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<>();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private final List<Runnable> capabilityListeners = new ArrayList<>();

    public Entity(EntityType<?> entityTypeIn, World worldIn)
    {
        this.type = entityTypeIn;
        this.field_70170_p = worldIn;
        // This seeds the random from the world; the real entity uses an unseeded Random.
        this.field_70146_Z = new Random(worldIn == null ? 0L : worldIn.nextEntitySeed());
        this.entityUniqueID = new UUID(this.field_70146_Z.nextLong(), this.field_70146_Z.nextLong());
        this.size = entityTypeIn.func_220334_j();
        this.field_70180_af = new EntityDataManager(this);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.func_70088_a();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities.putAll(event.getCapabilities());
        this.capabilityListeners.addAll(event.getListeners());
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(CompoundNBT compound);

    protected abstract void func_213281_b(CompoundNBT compound);

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
    {
        for (ICapabilityProvider provider : this.capabilities.values())
        {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent())
            {
                return found;
            }
        }
        return LazyOptional.empty();
    }

    public CompoundNBT func_189511_e(CompoundNBT compound)
    {
        // This saves only the UUID, fire ticks and capability data; the real method also writes
        // position, motion and rotation, and stores Fire as a short.
        compound.func_186854_a("UUID", this.entityUniqueID);
        compound.func_74768_a("Fire", this.fire);
        CompoundNBT caps = new CompoundNBT();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : this.capabilities.entrySet())
        {
            if (entry.getValue() instanceof ICapabilitySerializable)
            {
                caps.func_218657_a(entry.getKey().toString(), ((ICapabilitySerializable<?>)entry.getValue()).serializeNBT());
            }
        }
        compound.func_218657_a("ForgeCaps", caps);
        this.func_213281_b(compound);
        return compound;
    }

    @SuppressWarnings("unchecked")
    public void func_70020_e(CompoundNBT compound)
    {
        if (compound.func_186855_b("UUID"))
        {
            this.entityUniqueID = compound.func_186857_a("UUID");
        }
        this.fire = compound.func_74762_e("Fire");
        CompoundNBT caps = compound.func_74775_l("ForgeCaps");
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : this.capabilities.entrySet())
        {
            INBT data = caps.func_74781_a(entry.getKey().toString());
            if (data != null && entry.getValue() instanceof ICapabilitySerializable)
            {
                ((ICapabilitySerializable<INBT>)entry.getValue()).deserializeNBT(data);
            }
        }
        this.func_70037_a(compound);
    }

    public void func_70071_h_()
    {
        this.field_70169_q = this.field_70142_S = this.posX;
        this.field_70167_r = this.field_70137_T = this.posY;
        this.field_70166_s = this.field_70136_U = this.posZ;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        if (this.field_184245_j > 0)
        {
            --this.field_184245_j;
        }
        if (this.fire > 0)
        {
            if (this.func_70045_F())
            {
                // Fire-immune entities drop all fire at once; the real tick takes off 4 ticks per
                // tick.
                this.fire = 0;
            }
            else
            {
                if (this.fire % 20 == 0)
                {
                    this.func_70097_a(DamageSource.field_76370_b, 1.0F);
                }
                --this.fire;
            }
        }
        ++this.field_70173_aa;
    }

    public void func_213315_a(MoverType typeIn, Vec3d pos)
    {
        // There is no block collision here, unlike the real move: the flag is set just when the
        // vertical step is exactly 0.
        this.field_70122_E = pos.field_72448_b == 0.0D;
        this.func_70107_b(this.posX + pos.field_72450_a, this.posY + pos.field_72448_b, this.posZ + pos.field_72449_c);
        this.func_145775_I();
        if (this.field_70122_E && (pos.field_72450_a != 0.0D || pos.field_72449_c != 0.0D))
        {
            BlockPos below = this.func_180425_c().func_177977_b();
            this.func_180429_a(below, this.field_70170_p.func_180495_p(below));
        }
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn)
    {
    }

    public void func_213309_a(float speed, Vec3d relative)
    {
        float sin = MathHelper.func_76126_a(this.field_70177_z * ((float)Math.PI / 180F));
        float cos = MathHelper.func_76134_b(this.field_70177_z * ((float)Math.PI / 180F));
        // The input is not normalised here; the real version scales a vector longer than 1 down to
        // unit length.
        double x = relative.field_72450_a * speed;
        double z = relative.field_72449_c * speed;
        this.func_213317_d(this.motion.func_72441_c(x * cos - z * sin, relative.field_72448_b * speed, z * cos + x * sin));
    }

    public EntityType<?> func_200600_R()
    {
        return this.type;
    }

    public int func_145782_y()
    {
        return this.entityId;
    }

    public UUID func_110124_au()
    {
        return this.entityUniqueID;
    }

    public Random func_70681_au()
    {
        return this.field_70146_Z;
    }

    public void func_184206_a(DataParameter<?> key)
    {
    }

    public boolean func_70089_S()
    {
        return !this.field_70128_L;
    }

    public void func_70106_y()
    {
        this.field_70128_L = true;
        for (Runnable listener : this.capabilityListeners)
        {
            listener.run();
        }
        this.capabilityListeners.clear();
    }

    public double func_226277_ct_()
    {
        return this.posX;
    }

    public double func_226278_cu_()
    {
        return this.posY;
    }

    public double func_226281_cx_()
    {
        return this.posZ;
    }

    public double func_226280_cw_()
    {
        return this.posY + this.func_70047_e();
    }

    public double func_226283_e_(double scale)
    {
        return this.posY + this.func_213302_cg() * scale;
    }

    public double func_226282_d_(double scale)
    {
        return this.posX + this.func_213311_cf() * (2.0D * this.field_70146_Z.nextDouble() - 1.0D) * scale;
    }

    public double func_226279_cv_()
    {
        return this.func_226283_e_(this.field_70146_Z.nextDouble());
    }

    public double func_226287_g_(double scale)
    {
        return this.posZ + this.func_213311_cf() * (2.0D * this.field_70146_Z.nextDouble() - 1.0D) * scale;
    }

    public void func_226288_n_(double x, double y, double z)
    {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void func_70107_b(double x, double y, double z)
    {
        this.func_226288_n_(x, y, z);
        float w = this.size.field_220315_a / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + this.size.field_220316_b, z + w);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        this.field_70169_q = this.field_70142_S = x;
        this.field_70167_r = this.field_70137_T = y;
        this.field_70166_s = this.field_70136_U = z;
        this.field_70177_z = this.field_70126_B = yaw;
        this.field_70125_A = this.field_70127_C = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70634_a(double x, double y, double z)
    {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    public void func_82149_j(Entity entityIn)
    {
        this.func_70012_b(entityIn.posX, entityIn.posY, entityIn.posZ, entityIn.field_70177_z, entityIn.field_70125_A);
    }

    public BlockPos func_180425_c()
    {
        return new BlockPos(this.posX, this.posY, this.posZ);
    }

    public Vec3d func_213303_ch()
    {
        return new Vec3d(this.posX, this.posY, this.posZ);
    }

    public AxisAlignedBB func_174813_aQ()
    {
        return this.boundingBox;
    }

    public AxisAlignedBB func_70046_E()
    {
        return null;
    }

    public AxisAlignedBB func_70114_g(Entity entityIn)
    {
        return null;
    }

    public float func_70111_Y()
    {
        return 0.0F;
    }

    public EntitySize func_213305_a(Pose poseIn)
    {
        return this.type.func_220334_j();
    }

    public void func_213323_x_()
    {
        this.size = this.func_213305_a(this.pose);
        this.func_70107_b(this.posX, this.posY, this.posZ);
    }

    public void func_213301_b(Pose poseIn)
    {
        this.pose = poseIn;
        this.func_213323_x_();
    }

    public float func_213311_cf()
    {
        return this.size.field_220315_a;
    }

    public float func_213302_cg()
    {
        return this.size.field_220316_b;
    }

    public float func_70047_e()
    {
        return this.size.field_220316_b * 0.85F;
    }

    public Vec3d func_174824_e(float partialTicks)
    {
        // partialTicks is ignored here and in the look vector below; the real methods interpolate
        // from the previous tick.
        return new Vec3d(this.posX, this.func_226280_cw_(), this.posZ);
    }

    public Vec3d func_70676_i(float partialTicks)
    {
        float pitch = this.field_70125_A * ((float)Math.PI / 180F);
        float yaw = -this.field_70177_z * ((float)Math.PI / 180F);
        float cosPitch = MathHelper.func_76134_b(pitch);
        return new Vec3d(MathHelper.func_76126_a(yaw) * cosPitch, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cosPitch);
    }

    public Vec2f func_189653_aC()
    {
        return new Vec2f(this.field_70125_A, this.field_70177_z);
    }

    public Vec3d func_213322_ci()
    {
        return this.motion;
    }

    public void func_213317_d(Vec3d motionIn)
    {
        this.motion = motionIn;
    }

    public void func_213293_j(double x, double y, double z)
    {
        this.func_213317_d(new Vec3d(x, y, z));
    }

    public void func_70016_h(double x, double y, double z)
    {
        this.func_213293_j(x, y, z);
    }

    public void func_70024_g(double x, double y, double z)
    {
        this.func_213317_d(this.motion.func_72441_c(x, y, z));
        this.field_70133_I = true;
    }

    public static double func_213296_b(Vec3d vec)
    {
        return vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c;
    }

    public boolean func_189652_ae()
    {
        return this.noGravity;
    }

    public void func_189654_d(boolean noGravityIn)
    {
        this.noGravity = noGravityIn;
    }

    public double func_70092_e(double x, double y, double z)
    {
        double dx = this.posX - x;
        double dy = this.posY - y;
        double dz = this.posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity entityIn)
    {
        return this.func_70092_e(entityIn.posX, entityIn.posY, entityIn.posZ);
    }

    public float func_70032_d(Entity entityIn)
    {
        return MathHelper.func_76133_a(this.func_70068_e(entityIn));
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.func_180431_b(source))
        {
            return false;
        }
        this.field_70133_I = true;
        return false;
    }

    public boolean func_180431_b(DamageSource source)
    {
        // This ignores the source; the real check lets void damage and creative players through.
        return this.invulnerable;
    }

    public boolean func_190530_aW()
    {
        return this.invulnerable;
    }

    public void func_184224_h(boolean isInvulnerable)
    {
        this.invulnerable = isInvulnerable;
    }

    public boolean func_225503_b_(float distance, float damageMultiplier)
    {
        return false;
    }

    public boolean func_70027_ad()
    {
        return this.fire > 0;
    }

    public void func_70015_d(int seconds)
    {
        // Unlike the real method, fire protection gives no reduction; for example, 8 seconds gives
        // at least 160 ticks.
        this.fire = Math.max(this.fire, seconds * 20);
    }

    public boolean func_70045_F()
    {
        return this.type.func_220338_c();
    }

    public boolean func_70090_H()
    {
        // Only the block at the feet counts here; the real test uses fluid overlap.
        return this.field_70170_p.func_180495_p(this.func_180425_c()).func_177230_c() == Blocks.field_150355_j;
    }

    public boolean func_203005_aq()
    {
        return this.func_70090_H();
    }

    public boolean func_203008_ap()
    {
        return this.func_70090_H();
    }

    public float func_70013_c()
    {
        // Fixed at 1; the real value comes from world light.
        return 1.0F;
    }

    public boolean func_180427_aV()
    {
        return false;
    }

    public boolean func_70067_L()
    {
        return false;
    }

    public boolean func_70104_M()
    {
        return false;
    }

    public void func_70100_b_(PlayerEntity entityIn)
    {
    }

    public void func_70077_a(net.minecraft.entity.effect.LightningBoltEntity lightningBolt)
    {
        // This only sets fire; the real strike also deals lightning damage.
        this.func_70015_d(8);
    }

    public void func_70103_a(byte id)
    {
    }

    public void func_145775_I()
    {
        double w = this.size.field_220315_a / 2.0D - 0.001D;
        for (int x = MathHelper.func_76128_c(this.posX - w); x <= MathHelper.func_76128_c(this.posX + w); x++)
        {
            for (int y = MathHelper.func_76128_c(this.posY + 0.001D); y <= MathHelper.func_76128_c(this.posY + this.size.field_220316_b - 0.001D); y++)
            {
                for (int z = MathHelper.func_76128_c(this.posZ - w); z <= MathHelper.func_76128_c(this.posZ + w); z++)
                {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = this.field_70170_p.func_180495_p(pos);
                    state.func_177230_c().func_196262_a(state, this.field_70170_p, pos, this);
                }
            }
        }
    }

    public boolean func_70051_ag()
    {
        // Always false; the real flag is read from synced entity data.
        return false;
    }

    public boolean func_213453_ef()
    {
        return this.pose == Pose.CROUCHING;
    }

    public boolean func_82150_aj()
    {
        return false;
    }

    public boolean func_175149_v()
    {
        return false;
    }

    public boolean func_174814_R()
    {
        return this.silent;
    }

    public SoundCategory func_184176_by()
    {
        return SoundCategory.NEUTRAL;
    }

    public void func_184185_a(SoundEvent soundIn, float volume, float pitch)
    {
    }

    public boolean func_70112_a(double distance)
    {
        // Always true; the real check scales the render distance with box size.
        return true;
    }

    public Team func_96124_cp()
    {
        // Always null, so the same-team test below is always false; the real method looks up the
        // scoreboard.
        return null;
    }

    public boolean func_184191_r(Entity entityIn)
    {
        Team team = this.func_96124_cp();
        return team != null && team == entityIn.func_96124_cp();
    }

    public void func_145747_a(ITextComponent component)
    {
    }

    public ITextComponent func_200200_C_()
    {
        // This uses the type's toString; the real name is a translated type name.
        return this.customName != null ? this.customName : new StringTextComponent(this.type.toString());
    }

    public ITextComponent func_145748_c_()
    {
        return this.func_200200_C_();
    }

    public ITextComponent func_200201_e()
    {
        return this.customName;
    }

    public void func_200203_b(ITextComponent name)
    {
        this.customName = name;
    }

    public boolean func_145818_k_()
    {
        return this.customName != null;
    }

    public void func_174805_g(boolean alwaysRenderNameTag)
    {
        this.customNameVisible = alwaysRenderNameTag;
    }

    public boolean func_174833_aM()
    {
        return this.customNameVisible;
    }

    public Entity func_184187_bx()
    {
        return this.ridingEntity;
    }

    public List<Entity> func_184188_bt()
    {
        return this.passengers;
    }

    public boolean func_184207_aI()
    {
        return !this.passengers.isEmpty();
    }

    public boolean func_184220_m(Entity entityIn)
    {
        // This refuses while already riding; the real method dismounts first and then mounts.
        if (entityIn == this || this.ridingEntity != null || !this.func_184228_n(entityIn))
        {
            return false;
        }
        this.ridingEntity = entityIn;
        entityIn.passengers.add(this);
        return true;
    }

    protected boolean func_184228_n(Entity entityIn)
    {
        return this.field_184245_j <= 0;
    }

    public boolean func_184230_a(PlayerEntity player, Hand hand)
    {
        return false;
    }

    public boolean func_174820_d(int inventorySlot, ItemStack itemStackIn)
    {
        return false;
    }

    public ItemEntity func_199703_a(IItemProvider itemIn)
    {
        return this.func_199701_a_(new ItemStack(itemIn));
    }

    public ItemEntity func_199701_a_(ItemStack stack)
    {
        if (stack.func_190926_b() || this.field_70170_p.field_72995_K)
        {
            return null;
        }
        ItemEntity item = new ItemEntity(this.field_70170_p, this.posX, this.posY, this.posZ, stack);
        item.setDefaultPickupDelay();
        this.field_70170_p.func_217376_c(item);
        return item;
    }

    public Collection<ItemEntity> captureDrops()
    {
        return null;
    }

    public Entity getEntity()
    {
        return this;
    }

    public void func_174815_a(LivingEntity entityLivingBaseIn, Entity entityIn)
    {
        EnchantmentHelper.func_151385_b(entityLivingBaseIn, entityIn);
    }

    public MinecraftServer func_184102_h()
    {
        return this.field_70170_p.func_73046_m();
    }

    public IPacket<?> func_213297_N()
    {
        return null;
    }

    public void func_184178_b(ServerPlayerEntity player)
    {
    }

    public void func_184203_c(ServerPlayerEntity player)
    {
    }
}
