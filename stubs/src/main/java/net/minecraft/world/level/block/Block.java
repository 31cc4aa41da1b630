// Stand-in for Minecraft's Block: builds its states from m_7926_, keeps a default state, and is its block item's key.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemLike;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    private final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        stateDefinition = builder.create(BlockState::new);
        defaultState = stateDefinition.getPossibleStates().get(0);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public final BlockState m_49966_() { return defaultState; }
    protected final void m_49959_(BlockState state) { defaultState = state; }
    public StateDefinition<Block, BlockState> m_49965_() { return stateDefinition; }
    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

    /**
     * A block with no block item gives null in this stub, whereas Minecraft gives the air item.
     */
    @Override
    public Item asItem() { return Item.BY_BLOCK.get(this); }
}
