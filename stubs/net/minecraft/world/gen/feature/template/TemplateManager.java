// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen.feature.template;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

public class TemplateManager
{
    private final Map<ResourceLocation, Template> templates = new HashMap<>();

    public Template func_200220_a(ResourceLocation id)
    {
        return this.templates.computeIfAbsent(id, TemplateManager::load);
    }

    private static Template load(ResourceLocation id)
    {
        String[] parts = id.toString().split(":", 2);
        Map<BlockPos, BlockState> blocks = new HashMap<>();
        Map<BlockPos, String> dataMarkers = new HashMap<>();
        try (InputStream file = TemplateManager.class.getResourceAsStream("/data/" + parts[0] + "/structures/" + parts[1] + ".nbt"))
        {
            if (file != null)
            {
                DataInputStream in = new DataInputStream(new GZIPInputStream(file));
                in.readByte();
                in.readUTF();
                Map<?, ?> root = (Map<?, ?>) read(in, 10);
                // Reads a single palette list only, whereas the game also accepts a palettes list
                // of alternatives.
                List<?> palette = (List<?>) root.get("palette");
                for (Object entry : (List<?>) root.get("blocks"))
                {
                    Map<?, ?> info = (Map<?, ?>) entry;
                    List<?> at = (List<?>) info.get("pos");
                    BlockPos pos = new BlockPos((Integer) at.get(0), (Integer) at.get(1), (Integer) at.get(2));
                    // Places each block's default state and ignores the palette entry's
                    // Properties, so placed states can differ from the game's, which reads them.
                    ResourceLocation name = new ResourceLocation((String) ((Map<?, ?>) palette.get((Integer) info.get("state"))).get("Name"));
                    Map<?, ?> nbt = (Map<?, ?>) info.get("nbt");
                    if (nbt != null && "DATA".equals(nbt.get("mode")))
                    {
                        dataMarkers.put(pos, (String) nbt.get("metadata"));
                        continue;
                    }
                    for (Block block : ForgeRegistries.BLOCKS)
                    {
                        if (name.equals(block.getRegistryName()))
                        {
                            blocks.put(pos, block.func_176223_P());
                        }
                    }
                }
            }
        }
        catch (IOException e)
        {
            // Throws here, whereas the game logs read errors and falls back to an empty template.
            throw new UncheckedIOException("Cannot read structure " + id, e);
        }
        return new Template(blocks, dataMarkers);
    }

    private static Object read(DataInputStream in, int type) throws IOException
    {
        switch (type)
        {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 8: return in.readUTF();
            case 9:
                int listType = in.readByte();
                List<Object> list = new ArrayList<>();
                for (int i = in.readInt(); i > 0; i--)
                {
                    list.add(read(in, listType));
                }
                return list;
            case 10:
                Map<String, Object> compound = new HashMap<>();
                for (int tag = in.readByte(); tag != 0; tag = in.readByte())
                {
                    compound.put(in.readUTF(), read(in, tag));
                }
                return compound;
            case 7:
            case 11:
            case 12:
                int width = type == 7 ? 1 : type == 11 ? 4 : 8;
                in.readFully(new byte[in.readInt() * width]);
                return null;
            default:
                throw new IOException("Unknown NBT tag " + type);
        }
    }
}
