// Stand-in for Minecraft's StructureTemplatePool: its weighted pieces and the list it draws from.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.ArrayList;
import java.util.List;

import com.mojang.datafixers.util.Pair;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

public class StructureTemplatePool {
    public enum Projection { RIGID, TERRAIN_MATCHING }

    public List<Pair<StructurePoolElement, Integer>> f_210559_ = new ArrayList<>();
    public final ObjectArrayList<StructurePoolElement> f_210560_ = new ObjectArrayList<>();
}
