// Stand-in for Minecraft's Player: game mode, facing, an inventory whose first slot is the main hand, and the action bar.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public abstract class Player extends LivingEntity {
    public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.EMPTY);
    private ItemStack offHand = ItemStack.EMPTY;
    public boolean creative;
    public boolean spectator;
    public Direction facing = Direction.NORTH;
    public Component actionBar;

    protected Player(Level level) { super(level); }

    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? items.get(0) : offHand; }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) items.set(0, stack);
        else offHand = stack;
    }

    /** Puts a stack into the inventory, topping up stacks of its item first; false when some did not fit. */
    public boolean addItem(ItemStack stack) {
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            ItemStack slot = items.get(i);
            if (slot.isEmpty()) {
                items.set(i, stack.m_41777_());
                stack.setCount(0);
            } else if (slot.m_41720_() == stack.m_41720_()) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.setCount(slot.getCount() + moved);
                stack.m_41774_(moved);
            }
        }
        return stack.isEmpty();
    }

    public int countItem(Item item) {
        return items.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::getCount).sum();
    }

    /** The host places a block as this player would: the block's m_5573_ picks the state from the player's facing. */
    public BlockState placeBlock(BlockPos pos, Block block) {
        BlockState state = block.m_5573_(new BlockPlaceContext(this, pos));
        f_19853_.m_7731_(pos, state, 3);
        return state;
    }

    /** The host uses the block at a position with the main hand, as a right click would. */
    public InteractionResult useBlock(BlockPos pos) {
        BlockState state = f_19853_.m_8055_(pos);
        return state.m_60734_().m_6227_(state, f_19853_, pos, this, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
    }

    public void m_5661_(Component message, boolean actionBar) {
        if (actionBar) this.actionBar = message;
    }
}
