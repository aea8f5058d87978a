// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.FluidTags;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * Keeps a whole world in memory: blocks in a map keyed by position, entities in a list, and tile
 * entities and random-ticking spots beside them. Each tick raises the game time, gives one
 * random-ticking block a tick on the server, updates the living entities, and then drops dead ones
 * from their mounts and from the list.
 */
public abstract class World implements IWorld
{
    public final boolean field_72995_K;
    public final Dimension field_73011_w;
    private final Biome biome;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final List<BlockPos> randomTicking = new ArrayList<>();
    private final Random random = new Random(0L);
    private final GameRules gameRules = new GameRules();
    private long gameTime;
    private long entitySeeds;

    protected World(DimensionType type, Biome biome, boolean isRemote)
    {
        this.field_73011_w = new Dimension(type);
        this.biome = biome;
        this.field_72995_K = isRemote;
    }

    // The stand-in seeds each entity's random from its world, so that a run repeats itself
    public long nextEntitySeed()
    {
        return this.entitySeeds++;
    }

    public void tick()
    {
        this.gameTime++;
        if (this instanceof ServerWorld && !this.randomTicking.isEmpty())
        {
            BlockPos pos = this.randomTicking.get(this.random.nextInt(this.randomTicking.size()));
            BlockState state = this.blocks.get(pos);
            state.func_177230_c().func_225542_b_(state, (ServerWorld) this, pos, this.random);
        }
        for (Entity entity : new ArrayList<>(this.entities))
        {
            if (!entity.field_70128_L)
            {
                entity.func_70071_h_();
            }
        }
        for (Entity entity : this.entities)
        {
            if (entity.field_70128_L && entity.func_184187_bx() != null)
            {
                entity.func_184187_bx().func_184188_bt().remove(entity);
            }
        }
        this.entities.removeIf(entity -> entity.field_70128_L);
    }

    public abstract MinecraftServer func_73046_m();

    @Override
    public World func_201672_e()
    {
        return this;
    }

    @Override
    public boolean func_201670_d()
    {
        return this.field_72995_K;
    }

    public Dimension func_201675_m()
    {
        return this.field_73011_w;
    }

    public long func_82737_E()
    {
        return this.gameTime;
    }

    public int func_72853_d()
    {
        return (int) (this.gameTime / 24000L % 8L);
    }

    public Difficulty func_175659_aa()
    {
        // Always NORMAL here, whatever the world's setting, unlike Minecraft, which returns the
        // difficulty stored for the world.
        return Difficulty.NORMAL;
    }

    public DifficultyInstance func_175649_E(BlockPos pos)
    {
        // The chunk's inhabited time is passed as 0 here, where Minecraft uses the time players
        // have spent in that chunk.
        return new DifficultyInstance(this.func_175659_aa(), this.gameTime, 0L, this.func_72853_d());
    }

    public GameRules func_82736_K()
    {
        return this.gameRules;
    }

    public Biome func_226691_t_(BlockPos pos)
    {
        // One biome for every position; the position is ignored, unlike Minecraft, which looks up
        // the biome at that spot.
        return this.biome;
    }

    public Chunk func_217349_x(BlockPos pos)
    {
        // Each call gives a new chunk whose inhabited time is 0, unlike Minecraft, which returns
        // the loaded chunk at that position.
        return new Chunk(0L);
    }

    @Override
    public BlockPos func_175694_M()
    {
        // A fixed spawn point, not the one kept in the world's data as in Minecraft.
        return new BlockPos(0, 64, 0);
    }

    @Override
    public BlockState func_180495_p(BlockPos pos)
    {
        BlockState state = this.blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /**
     * The flags are ignored and the call always returns true, and any block with a tile entity
     * gets a new ChestTileEntity, unlike Minecraft, which asks the block for its own tile entity.
     */
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags)
    {
        BlockPos at = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        this.blocks.put(at, state);
        this.tileEntities.remove(at);
        this.randomTicking.remove(at);
        if (state.func_177230_c().func_149653_t(state))
        {
            this.randomTicking.add(at);
        }
        if (state.hasTileEntity())
        {
            this.tileEntities.put(at, new ChestTileEntity());
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state)
    {
        return this.func_180501_a(pos, state, 3);
    }

    public boolean func_175623_d(BlockPos pos)
    {
        return this.func_180495_p(pos).func_196958_f();
    }

    /**
     * dropBlock is ignored, so no items drop here, unlike Minecraft.
     */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock)
    {
        return this.func_225521_a_(pos, dropBlock, null);
    }

    public boolean func_225521_a_(BlockPos pos, boolean dropBlock, Entity entity)
    {
        if (this.func_175623_d(pos))
        {
            return false;
        }
        return this.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos)
    {
        return this.tileEntities.get(pos);
    }

    public boolean func_201671_F(BlockPos pos)
    {
        return this.func_180495_p(pos).func_204520_s().func_206884_a(FluidTags.field_206959_a);
    }

    @Override
    public boolean func_226660_f_(BlockPos pos)
    {
        for (Map.Entry<BlockPos, BlockState> entry : this.blocks.entrySet())
        {
            BlockPos at = entry.getKey();
            if (at.func_177958_n() == pos.func_177958_n() && at.func_177952_p() == pos.func_177952_p() && at.func_177956_o() > pos.func_177956_o() && !entry.getValue().func_196958_f())
            {
                return false;
            }
        }
        return true;
    }

    public int func_201696_r(BlockPos pos)
    {
        return this.func_226660_f_(pos) ? (this.gameTime % 24000L < 12000L ? 15 : 4) : 0;
    }

    public boolean func_72875_a(AxisAlignedBB bb, Material material)
    {
        for (Map.Entry<BlockPos, BlockState> entry : this.blocks.entrySet())
        {
            if (entry.getValue().func_185904_a() == material && cube(entry.getKey()).func_72326_a(bb))
            {
                return true;
            }
        }
        return material == Material.field_151579_a && this.hasAirIn(bb);
    }

    private boolean hasAirIn(AxisAlignedBB bb)
    {
        List<BlockPos> open = new ArrayList<>();
        for (BlockPos pos : this.blocks.keySet())
        {
            if (cube(pos).func_72326_a(bb))
            {
                open.add(pos);
            }
        }
        if (open.isEmpty())
        {
            return true;
        }
        Set<BlockPos> seen = new HashSet<>(open);
        while (!open.isEmpty())
        {
            BlockPos pos = open.remove(open.size() - 1);
            if (this.func_175623_d(pos))
            {
                return true;
            }
            for (int i = 0; i < 6; i++)
            {
                int step = i < 3 ? 1 : -1;
                BlockPos next = pos.func_177982_a(i % 3 == 0 ? step : 0, i % 3 == 1 ? step : 0, i % 3 == 2 ? step : 0);
                if (cube(next).func_72326_a(bb) && seen.add(next))
                {
                    open.add(next);
                }
            }
        }
        return false;
    }

    private static AxisAlignedBB cube(BlockPos pos)
    {
        return new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    public boolean func_226665_a__(Entity entity, AxisAlignedBB bb)
    {
        for (Map.Entry<BlockPos, BlockState> entry : this.blocks.entrySet())
        {
            if (!entry.getValue().func_196958_f() && cube(entry.getKey()).func_72326_a(bb))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean func_226668_i_(Entity entity)
    {
        return this.func_175674_a(entity, entity.func_174813_aQ(), null).isEmpty();
    }

    @Override
    public boolean func_217376_c(Entity entity)
    {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
        {
            return false;
        }
        this.entities.add(entity);
        return true;
    }

    public Entity func_73045_a(int id)
    {
        for (Entity entity : this.entities)
        {
            if (entity.func_145782_y() == id)
            {
                return entity;
            }
        }
        return null;
    }

    public PlayerEntity func_217371_b(UUID uuid)
    {
        for (PlayerEntity player : this.func_217357_a(PlayerEntity.class, null))
        {
            if (player.func_110124_au().equals(uuid))
            {
                return player;
            }
        }
        return null;
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB bb)
    {
        return this.func_175647_a(clazz, bb, null);
    }

    public <T extends Entity> List<T> func_225317_b(Class<? extends T> clazz, AxisAlignedBB bb)
    {
        return this.func_175647_a(clazz, bb, null);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB bb, Predicate<? super T> filter)
    {
        List<T> found = new ArrayList<>();
        for (Entity entity : this.entities)
        {
            if (clazz.isInstance(entity) && !entity.field_70128_L && (bb == null || entity.func_174813_aQ().func_72326_a(bb)))
            {
                T t = clazz.cast(entity);
                if (filter == null || filter.test(t))
                {
                    found.add(t);
                }
            }
        }
        return found;
    }

    public List<Entity> func_175674_a(Entity except, AxisAlignedBB bb, Predicate<? super Entity> filter)
    {
        List<Entity> found = this.func_175647_a(Entity.class, bb, filter);
        found.remove(except);
        return found;
    }

    public <T extends LivingEntity> List<T> func_217374_a(Class<? extends T> clazz, EntityPredicate predicate, LivingEntity target, AxisAlignedBB bb)
    {
        return this.func_175647_a(clazz, bb, entity -> predicate.func_221015_a(target, entity));
    }

    public <T extends LivingEntity> T func_225318_b(Class<? extends T> clazz, EntityPredicate predicate, LivingEntity target, double x, double y, double z, AxisAlignedBB bb)
    {
        return closest(this.func_217374_a(clazz, predicate, target, bb), x, y, z, -1.0D);
    }

    public PlayerEntity func_217372_a(EntityPredicate predicate, LivingEntity target, double x, double y, double z)
    {
        return closest(this.func_217374_a(PlayerEntity.class, predicate, target, null), x, y, z, -1.0D);
    }

    public PlayerEntity func_217362_a(Entity entity, double distance)
    {
        return closest(this.func_217357_a(PlayerEntity.class, null), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), distance);
    }

    private static <T extends Entity> T closest(List<T> entities, double x, double y, double z, double distance)
    {
        T best = null;
        double bestSq = distance < 0.0D ? Double.MAX_VALUE : distance * distance;
        for (T entity : entities)
        {
            double sq = entity.func_70092_e(x, y, z);
            if (sq < bestSq)
            {
                best = entity;
                bestSq = sq;
            }
        }
        return best;
    }

    public Explosion func_217385_a(Entity exploder, double x, double y, double z, float size, Explosion.Mode mode)
    {
        return this.func_217398_a(exploder, x, y, z, size, false, mode);
    }

    /**
     * Only living entities within twice the size are hurt; causesFire and the mode are ignored and
     * no block is broken or set alight, unlike a Minecraft explosion.
     */
    public Explosion func_217398_a(Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode)
    {
        double reach = size * 2.0F;
        AxisAlignedBB area = new AxisAlignedBB(x - reach - 1.0D, y - reach - 1.0D, z - reach - 1.0D, x + reach + 1.0D, y + reach + 1.0D, z + reach + 1.0D);
        for (LivingEntity entity : this.func_217357_a(LivingEntity.class, area))
        {
            double ratio = Math.sqrt(entity.func_70092_e(x, y, z)) / reach;
            if (entity != exploder && !entity.func_180427_aV() && ratio <= 1.0D)
            {
                // a plain falloff: a bigger blast hurts more, a nearer one too
                entity.func_70097_a(explosionDamage(exploder), (float) (6.0D * reach * (1.0D - ratio)));
            }
        }
        return new Explosion();
    }

    private static DamageSource explosionDamage(Entity exploder)
    {
        if (exploder instanceof LivingEntity)
        {
            return DamageSource.func_76358_a((LivingEntity) exploder);
        }
        return exploder == null ? DamageSource.field_76376_m : DamageSource.func_188403_a(exploder, null);
    }

    public void func_72960_a(Entity entity, byte state)
    {
        if (this.field_72995_K)
        {
            entity.func_70103_a(state);
        }
    }

    /**
     * This method and the sound and event methods below have empty bodies, so nothing is shown or
     * played, unlike Minecraft.
     */
    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
    {
    }

    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
    }

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay)
    {
    }

    public void func_217378_a(PlayerEntity player, int type, BlockPos pos, int data)
    {
    }

    public void func_175669_a(int id, BlockPos pos, int data)
    {
    }
}
