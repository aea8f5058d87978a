// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds every tag in one insertion-ordered map, with numbers and strings wrapped in a private
 * value class rather than Minecraft's typed tag classes.
 */
public class CompoundNBT implements INBT
{
    private final Map<String, INBT> tags = new LinkedHashMap<String, INBT>();

    public INBT func_218657_a(String key, INBT value)
    {
        return this.tags.put(key, value);
    }

    public void func_74768_a(String key, int value)
    {
        this.tags.put(key, new Value(value));
    }

    public void func_74774_a(String key, byte value)
    {
        this.tags.put(key, new Value(value));
    }

    public void func_74776_a(String key, float value)
    {
        this.tags.put(key, new Value(value));
    }

    public void func_74780_a(String key, double value)
    {
        this.tags.put(key, new Value(value));
    }

    public void func_74757_a(String key, boolean value)
    {
        this.func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public void func_74778_a(String key, String value)
    {
        this.tags.put(key, new Value(value));
    }

    public void func_186854_a(String key, UUID value)
    {
        this.tags.put(key + "Most", new Value(value.getMostSignificantBits()));
        this.tags.put(key + "Least", new Value(value.getLeastSignificantBits()));
    }

    public INBT func_74781_a(String key)
    {
        return this.tags.get(key);
    }

    public boolean func_74764_b(String key)
    {
        return this.tags.containsKey(key);
    }

    public boolean func_150297_b(String key, int type)
    {
        INBT tag = this.tags.get(key);
        if (tag instanceof Value)
        {
            Object v = ((Value) tag).value;
            return v instanceof String ? type == 8 : (type == 99 || type == ((Value) tag).type());
        }
        return tag != null && type == (tag instanceof CompoundNBT ? 10 : 9);
    }

    public int func_74762_e(String key)
    {
        INBT tag = this.tags.get(key);
        return tag instanceof Value && ((Value) tag).value instanceof Number ? ((Number) ((Value) tag).value).intValue() : 0;
    }

    public float func_74760_g(String key)
    {
        INBT tag = this.tags.get(key);
        return tag instanceof Value && ((Value) tag).value instanceof Number ? ((Number) ((Value) tag).value).floatValue() : 0.0F;
    }

    public double func_74769_h(String key)
    {
        INBT tag = this.tags.get(key);
        return tag instanceof Value && ((Value) tag).value instanceof Number ? ((Number) ((Value) tag).value).doubleValue() : 0.0D;
    }

    public boolean func_74767_n(String key)
    {
        return this.func_74762_e(key) != 0;
    }

    public String func_74779_i(String key)
    {
        INBT tag = this.tags.get(key);
        return tag instanceof Value && ((Value) tag).value instanceof String ? (String) ((Value) tag).value : "";
    }

    public CompoundNBT func_74775_l(String key)
    {
        INBT tag = this.tags.get(key);
        return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
    }

    /**
     * The type argument is ignored here; Minecraft returns an empty list when the stored list is
     * non-empty and holds a different element type.
     */
    public ListNBT func_150295_c(String key, int type)
    {
        INBT tag = this.tags.get(key);
        return tag instanceof ListNBT ? (ListNBT) tag : new ListNBT();
    }

    /**
     * Only long-typed halves count here, while Minecraft accepts any numeric tag (type 99) for
     * both halves.
     */
    public boolean func_186855_b(String key)
    {
        return this.func_150297_b(key + "Most", 4) && this.func_150297_b(key + "Least", 4);
    }

    public UUID func_186857_a(String key)
    {
        return new UUID(this.getLong(key + "Most"), this.getLong(key + "Least"));
    }

    private long getLong(String key)
    {
        INBT tag = this.tags.get(key);
        return tag instanceof Value && ((Value) tag).value instanceof Number ? ((Number) ((Value) tag).value).longValue() : 0L;
    }

    public CompoundNBT func_74737_b()
    {
        CompoundNBT copy = new CompoundNBT();
        for (Map.Entry<String, INBT> entry : this.tags.entrySet())
        {
            copy.tags.put(entry.getKey(), copyOf(entry.getValue()));
        }
        return copy;
    }

    private static INBT copyOf(INBT tag)
    {
        if (tag instanceof CompoundNBT)
        {
            return ((CompoundNBT) tag).func_74737_b();
        }
        if (tag instanceof ListNBT)
        {
            ListNBT list = new ListNBT();
            for (INBT element : (ListNBT) tag)
            {
                list.add(copyOf(element));
            }
            return list;
        }
        return tag;
    }

    @Override
    public String toString()
    {
        // Prints the backing map, such as {Count=3}, not the SNBT text Minecraft produces.
        return this.tags.toString();
    }

    private static final class Value implements INBT
    {
        private final Object value;

        private Value(Object value)
        {
            this.value = value;
        }

        private int type()
        {
            return this.value instanceof Byte ? 1 : (this.value instanceof Integer ? 3 : (this.value instanceof Float ? 5 : (this.value instanceof Double ? 6 : 4)));
        }

        @Override
        public String toString()
        {
            return String.valueOf(this.value);
        }
    }
}
