/*
 * Bucket item for the oil fluid: m_41470_ returns true, and getContainerItem returns an
 * Items.f_42446_ stack whatever stack it is given.
 */
package net.rallelia.bodyhygienemod.item;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraftforge.registries.RegistryObject;

public class OilBucketItem extends BucketItem {
    public OilBucketItem(RegistryObject<FlowingFluid> fluid, Item.Properties properties) {
        super(fluid, properties);
    }

    @Override
    public boolean m_41470_() { return true; }

    /**
     * A new stack is built on each call, so no two callers ever share one ItemStack instance.
     */
    @Override
    public ItemStack getContainerItem(ItemStack stack) { return new ItemStack(Items.f_42446_); }
}
