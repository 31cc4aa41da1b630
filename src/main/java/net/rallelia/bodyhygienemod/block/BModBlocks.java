/*
 * Declares the mod's blocks in a Forge deferred register tied to the mod id. Each static field
 * holds a RegistryObject whose supplier builds the block only when the block registry event fires,
 * and that event reaches BLOCKS only after register has attached it to the mod bus. Three
 * functional blocks and eighteen flower soap blocks are declared, and every soap uses one shared
 * property chain. Two private helpers register a block together with a BlockItem of the same name
 * in BModItems.ITEMS.
 */
package net.rallelia.bodyhygienemod.block;

import java.util.function.Supplier;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.rallelia.bodyhygienemod.item.BModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BModBlocks {
    /**
     * The namespace comes from BodyHygieneMod.MOD_ID, so each name below becomes
     * bodyhygienemod:<name>, for example bodyhygienemod:shower.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, BodyHygieneMod.MOD_ID);

    /**
     * The supplier runs when Forge fires the block registry event, not when this class loads;
     * calling SHOWER.get() before then throws because the entry is not yet present.
     */
    public static final RegistryObject<Block> SHOWER = BLOCKS.register("shower",
            () -> new ShowerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)
                    .m_60955_().m_60978_(1f)));

    /**
     * Uses the same material, the same property calls and the same 1f strength as the shower; only
     * the block class differs, and its behaviour lives in BarrelBlandBlock.
     */
    public static final RegistryObject<Block> BARREL_BLAND = BLOCKS.register("barrel_bland",
            () -> new BarrelBlandBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)
                    .m_60955_().m_60978_(1f)));

    /**
     * Uses a different material from the two blocks above, but the same property calls and the
     * same 1f strength.
     */
    public static final RegistryObject<Block> SOAP_MOLD_BRICK = BLOCKS.register("soap_mold_brick",
            () -> new SoapMoldBrickBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60955_().m_60978_(1f)));

    /**
     * Every soap below is a SoapBlock built from this same chain: the material shared with the
     * soap mold brick, m_60910_ in place of the m_60955_ used above, and a strength of .5f, half
     * that of the three blocks above. Only the registry name changes from one soap to the next.
     */
    public static final RegistryObject<Block> DANDELION_SOAP = BLOCKS.register("dandelion_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> POPPY_SOAP = BLOCKS.register("poppy_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> BLUE_ORCHID_SOAP = BLOCKS.register("blue_orchid_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> ALLIUM_SOAP = BLOCKS.register("allium_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> AZURE_BLUET_SOAP = BLOCKS.register("azure_bluet_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> RED_TULIP_SOAP = BLOCKS.register("red_tulip_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> ORANGE_TULIP_SOAP = BLOCKS.register("orange_tulip_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> WHITE_TULIP_SOAP = BLOCKS.register("white_tulip_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> PINK_TULIP_SOAP = BLOCKS.register("pink_tulip_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> OXEYE_DAISY_SOAP = BLOCKS.register("oxeye_daisy_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> CORNFLOWER_SOAP = BLOCKS.register("cornflower_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> LILY_OF_THE_VALLEY_SOAP = BLOCKS.register("lily_of_the_valley_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> WITHER_ROSE_SOAP = BLOCKS.register("wither_rose_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> SPORE_BLOSSOM_SOAP = BLOCKS.register("spore_blossom_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> SUNFLOWER_SOAP = BLOCKS.register("sunflower_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> LILAC_SOAP = BLOCKS.register("lilac_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    public static final RegistryObject<Block> ROSE_BUSH_SOAP = BLOCKS.register("rose_bush_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    /**
     * A new soap added here also needs a line in the client setup of BodyHygieneMod to get its
     * render layer.
     */
    public static final RegistryObject<Block> PEONY_SOAP = BLOCKS.register("peony_soap",
            () -> new SoapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60910_().m_60978_(.5f)));

    /**
     * Registers the block, then a BlockItem under the same name in the given tab, and returns the
     * block's handle. The item supplier captures the RegistryObject rather than the block, so the
     * block is looked up only when items are registered.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block,
                                                                     CreativeModeTab tab){
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn, tab);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name,
                                                                            RegistryObject<T> block, CreativeModeTab tab){
        // block.get() sits inside the supplier, so it runs during item registration, which Forge
        // performs after blocks are registered, and the handle is filled by then. Calling it
        // outside the supplier, at declaration time, would fail because the block does not exist
        // yet.
        return BModItems.ITEMS.register(name, () -> new BlockItem(block.get(),
                new Item.Properties().m_41491_(tab)));
    }

    public static void register(IEventBus eventBus){
        // Must be called from the mod constructor, before the registry events fire; otherwise none
        // of the suppliers above ever run and every get() fails.
        BLOCKS.register(eventBus);
    }
}
