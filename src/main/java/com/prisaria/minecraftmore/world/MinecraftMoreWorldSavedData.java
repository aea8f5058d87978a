/*
 * Holds one saved record per dimension storage: a free-form compound tag and a wraith-lair flag,
 * each kept under a fixed NBT key. forWorld looks the record up by the name "minecraftmore" and,
 * if nothing comes back, creates one and registers it. The class is its own Supplier, so forWorld
 * can pass a fresh instance as the factory.
 */
package com.prisaria.minecraftmore.world;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.WorldSavedData;

public class MinecraftMoreWorldSavedData extends WorldSavedData implements Supplier {

  public CompoundNBT data = new CompoundNBT();
  private boolean hasWraithLairSpawned;

  public MinecraftMoreWorldSavedData() {
    super("minecraftmore");
  }

  public MinecraftMoreWorldSavedData(String name) {
    super(name);
  }

  @Override
  public void func_76184_a(CompoundNBT nbt) {
    // These keys must stay in step with the ones written below, or saved values will not be found
    // on reload.
    data = nbt.func_74775_l("MyCompound");
    hasWraithLairSpawned = nbt.func_74767_n("wraithlair");
  }

  @Override
  public CompoundNBT func_189551_b(CompoundNBT nbt) {
    nbt.func_218657_a("MyCompound", data);
    nbt.func_74757_a("wraithlair", hasWraithLairSpawned);
    return nbt;
  }

  public static MinecraftMoreWorldSavedData forWorld(ServerWorld world) {
    DimensionSavedDataManager storage = world.func_217481_x();
    Supplier<MinecraftMoreWorldSavedData> sup = new MinecraftMoreWorldSavedData();
    // sup serves only as the factory; callers get the object returned by storage, not sup.
    MinecraftMoreWorldSavedData saver = storage.func_215752_a(sup, "minecraftmore");
    // On a null lookup, a new empty record is created and handed to storage so that later calls
    // find it.
    if (saver == null) {
      saver = new MinecraftMoreWorldSavedData();
      storage.func_215757_a(saver);
    }
    return saver;
  }

  @Override
  public Object get() {
    return this;
  }
}
