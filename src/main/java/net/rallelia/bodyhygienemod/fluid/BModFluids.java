/*
 * Defines the oil fluid: a source and a flowing variant registered through a Forge
 * DeferredRegister, a shared properties object linking them to their block and bucket, and the
 * liquid block itself. The registry suppliers and the properties' block and bucket suppliers are
 * lambdas that read fields only when Forge builds the entries. That is what lets the fluids refer
 * to OIL_PROPERTIES, and the properties to OIL_BLOCK, before those fields are declared. register
 * must be given the mod event bus for the fluids to exist, while the block goes through
 * BModBlocks.BLOCKS.
 */
package net.rallelia.bodyhygienemod.fluid;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.rallelia.bodyhygienemod.block.BModBlocks;
import net.rallelia.bodyhygienemod.item.BModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BModFluids {
    /**
     * Oil reuses the vanilla water textures, tinted by the colour set in OIL_PROPERTIES.
     */
    public static final ResourceLocation WATER_STILL_RL = new ResourceLocation("block/water_still");
    public static final ResourceLocation WATER_FLOWING_RL = new ResourceLocation("block/water_flow");
    public static final ResourceLocation WATER_OVERLAY_RL = new ResourceLocation("block/water_overlay");

    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(ForgeRegistries.FLUIDS, BodyHygieneMod.MOD_ID);

    /**
     * The lambda delays reading OIL_PROPERTIES, which is still null at this point of class
     * initialisation.
     */
    public static final RegistryObject<FlowingFluid> OIL_FLUID = FLUIDS.register("oil_fluid",
            () -> new ForgeFlowingFluid.Source(BModFluids.OIL_PROPERTIES));

    public static final RegistryObject<FlowingFluid> OIL_FLOWING = FLUIDS.register("oil_flowing",
            () -> new ForgeFlowingFluid.Flowing(BModFluids.OIL_PROPERTIES));

    /**
     * Must stay below OIL_FLUID and OIL_FLOWING, because it takes those RegistryObjects directly
     * rather than through suppliers. levelDecreasePerBlock(2) makes each flowing block lose two
     * levels instead of one, so oil spreads over fewer blocks.
     */
    public static final ForgeFlowingFluid.Properties OIL_PROPERTIES = new ForgeFlowingFluid.Properties(
            OIL_FLUID, OIL_FLOWING,
            FluidAttributes.builder(WATER_STILL_RL, WATER_FLOWING_RL)
                    .density(15).luminosity(0).viscosity(20).sound(SoundEvents.f_11778_)
                    .overlay(WATER_OVERLAY_RL).color(0xBFC9B05F))
            .slopeFindDistance(2).levelDecreasePerBlock(2)
            .block(() -> BModFluids.OIL_BLOCK.get()).bucket(() -> BModItems.OIL_BUCKET.get());

    /**
     * Registered on the block register rather than FLUIDS, so it exists only if BModBlocks.BLOCKS
     * is also attached to the event bus.
     */
    public static final RegistryObject<LiquidBlock> OIL_BLOCK = BModBlocks.BLOCKS.register("oil",
            () -> new LiquidBlock(OIL_FLUID, BlockBehaviour.Properties.m_60939_(Material.f_76305_)
                    .m_60910_().m_60978_(100f).m_60993_()));



    public static void register(IEventBus eventBus) {
        FLUIDS.register(eventBus);
    }
}
