// Stand-in for Minecraft's PoiType: a point of interest made of block states, each state mapped back to it once registered.
package net.minecraft.world.entity.ai.village.poi;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.google.common.collect.ImmutableSet;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class PoiType {
    private static final Map<BlockState, PoiType> TYPE_BY_STATE = new HashMap<>();

    private final String name;
    private final Set<BlockState> states;
    private final int maxTickets;
    private final int validRange;

    public PoiType(String name, Set<BlockState> states, int maxTickets, int validRange) {
        this.name = name;
        this.states = ImmutableSet.copyOf(states);
        this.maxTickets = maxTickets;
        this.validRange = validRange;
    }

    public static Set<BlockState> m_27372_(Block block) { return ImmutableSet.copyOf(block.m_49965_().getPossibleStates()); }

    private static PoiType registerBlockStates(PoiType type) {
        for (BlockState state : type.states) {
            PoiType old = TYPE_BY_STATE.put(state, type);
            if (old != null && old != type) throw new IllegalStateException(state + " is defined in too many tags");
        }
        return type;
    }

    /** The point of interest a block state is, once its type's states are registered. */
    public static Optional<PoiType> forState(BlockState state) { return Optional.ofNullable(TYPE_BY_STATE.get(state)); }
}
