// Stand-in for Minecraft's BucketItem as Forge builds it: holds a fluid given by supplier and pours its block.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluid;

    public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    public Fluid getFluid() { return fluid.get(); }

    /** The host's use of the bucket on a position: its fluid's block goes there and the hand keeps an empty bucket unless creative. */
    public void useOn(Player player, BlockPos pos) {
        player.f_19853_.m_7731_(pos, getFluid().getBlock().m_49966_(), 11);
        if (!player.m_7500_()) player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));
    }
}
