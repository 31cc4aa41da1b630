/*
 * Sets up the mod when Forge constructs it: the constructor attaches each deferred register holder
 * to the mod event bus, registers a common config spec, and subscribes two setup handlers that run
 * later in loading. Nothing is created in the constructor itself; blocks, fluids and the rest are
 * built only when Forge fires the registry events. Client setup then assigns render layers to
 * blocks and fluids that must already exist by that point. A static SimpleChannel and a running
 * counter let other classes add network messages, and each one gets the next numeric id in call
 * order.
 */
package net.rallelia.bodyhygienemod;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.rallelia.bodyhygienemod.block.BModBlocks;
import net.rallelia.bodyhygienemod.config.BodyHygieneModCommonConfig;
import net.rallelia.bodyhygienemod.effect.BModEffects;
import net.rallelia.bodyhygienemod.fluid.BModFluids;
import net.rallelia.bodyhygienemod.integration.BModRecipes;
import net.rallelia.bodyhygienemod.item.BModItems;
import net.rallelia.bodyhygienemod.sound.BModSounds;
import net.rallelia.bodyhygienemod.villager.BModVillagers;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod(BodyHygieneMod.MOD_ID)
public class BodyHygieneMod
{
    public static final String MOD_ID = "bodyhygienemod";
    private static final String PVERSION = "1";

    public BodyHygieneMod() {
        // This bus carries registry and lifecycle events for this mod only; each register call
        // below just hooks a deferred register onto it.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        BModFluids.register(bus);
        BModItems.register(bus);
        BModBlocks.register(bus);
        BModSounds.register(bus);
        BModEffects.register(bus);
        BModRecipes.register(bus);

        BModVillagers.register(bus);

        // The COMMON type loads on both client and server, and the values are read from the toml
        // file named here.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BodyHygieneModCommonConfig.SPEC, "bodyhygiene-common.toml");

        // The method references bind this instance; the handlers fire only after registration has
        // finished, so they may call get() on registry objects.
        bus.addListener(this::clientSetup);
        bus.addListener(this::commonSetup);
    }

    /**
     * Runs after the registries are filled; the barrel bland's states become the caustic bland
     * maker's job site.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork holds the call until the parallel setup phase ends and then runs it on the
        // main thread, which is where shared game state has to be changed.
        event.enqueueWork(BModVillagers::registerPOIs);
    }

    private void clientSetup(final FMLClientSetupEvent event){
        // get() succeeds here because client setup runs after every registry is filled; a block
        // not listed in this method keeps the default solid layer.
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.SOAP_MOLD_BRICK.get(), RenderType.m_110463_()); // cutout
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.SHOWER.get(), RenderType.m_110463_()); // cutout
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.BARREL_BLAND.get(), RenderType.m_110463_()); // cutout
        ItemBlockRenderTypes.setRenderLayer(BModFluids.OIL_BLOCK.get(), RenderType.m_110466_()); // translucent

        // The source and flowing fluids are given the same layer as the oil block, so the fluid
        // surfaces and the block are drawn in the same pass.
        ItemBlockRenderTypes.setRenderLayer(BModFluids.OIL_FLUID.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BModFluids.OIL_FLOWING.get(), RenderType.m_110466_());

        // Soaps
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.CORNFLOWER_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.ALLIUM_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.DANDELION_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.POPPY_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.BLUE_ORCHID_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.AZURE_BLUET_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.OXEYE_DAISY_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.SUNFLOWER_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.LILAC_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.ROSE_BUSH_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.PEONY_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.WITHER_ROSE_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.SPORE_BLOSSOM_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.LILY_OF_THE_VALLEY_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.ORANGE_TULIP_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.PINK_TULIP_SOAP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.RED_TULIP_SOAP.get(), RenderType.m_110463_());
        // This list is kept in step with BModBlocks by hand: a soap block registered there but
        // left out here is drawn without this layer.
        ItemBlockRenderTypes.setRenderLayer(BModBlocks.WHITE_TULIP_SOAP.get(), RenderType.m_110463_());
    }

    /**
     * The protocol string is "1", and both the client and server checks are String equals against
     * it, so a peer reporting any other value, for example "2", fails the check.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MOD_ID), () -> PVERSION, PVERSION::equals, PVERSION::equals);

    /**
     * Starts at 0 and is advanced only by addNetworkMessage, so it always holds the id the next
     * registration will get.
     */
    public static int message_id = 0;

    /**
     * Registers the type with its encoder, decoder and handler under the current id, then
     * increments the counter: the first call gets id 0, the second id 1, and so on. Because ids
     * come purely from call order, client and server must make the same calls in the same order
     * for ids to match.
     */
    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer){
        PACKET_HANDLER.registerMessage(message_id, messageType, encoder, decoder, messageConsumer);

        message_id++;
    }
}
