/*
 * Registers every item of the mod with Forge through one DeferredRegister keyed by the mod ID.
 * Each entry hands ITEMS.register a supplier, so no Item is built when the class loads. The
 * suppliers run only after register(eventBus) has attached ITEMS to the bus and the item registry
 * event fires. Every entry passes BModCreativeTab.BODYHYGIENEMOD_TAB to m_41491_, so all of them
 * land in the same tab.
 */
package net.rallelia.bodyhygienemod.item;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.rallelia.bodyhygienemod.block.BModBlocks;
import net.rallelia.bodyhygienemod.fluid.BModFluids;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BModItems {
    /**
     * Each name given to ITEMS.register becomes the path of an item ID under
     * BodyHygieneMod.MOD_ID; for example "ash" gives MOD_ID:ash. A name used twice is rejected.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, BodyHygieneMod.MOD_ID);

    /**
     * A plain Item with no custom behavior. Like the other bucket, bowl and tool-block entries, it
     * passes 1 to m_41487_, while the soap blocks below pass 8.
     */
    public static final RegistryObject<Item> PUMPKIN_SEEDS_BUCKET = ITEMS.register("pumpkin_seeds_bucket",
            () -> new Item(new Item.Properties()
                    .m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB)
                    .m_41487_(1)));

    /**
     * The fluid's RegistryObject is passed rather than its value, so the fluid does not have to be
     * resolved while this item is being built. This item is also the fixed second input in the JEI
     * soap mold layout.
     */
    public static final RegistryObject<Item> OIL_BUCKET = ITEMS.register("oil_bucket",
            () -> new OilBucketItem(BModFluids.OIL_FLUID,
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> ASH_BUCKET = ITEMS.register("ash_bucket",
            () -> new Item(new Item.Properties()
                    .m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB)
                    .m_41487_(1)));

    /**
     * Unlike the other entries, ASH never calls m_41487_, so it keeps the default from
     * Item.Properties.
     */
    public static final RegistryObject<Item> ASH = ITEMS.register("ash",
            () -> new Item(new Item.Properties()
                    .m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB)));

    /**
     * Shown as the fixed first input in the JEI soap mold layout.
     */
    public static final RegistryObject<Item> CAUSTIC_BLAND_BOWL = ITEMS.register("caustic_bland_bowl",
            () -> new Item(new Item.Properties()
                    .m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB)
                    .m_41487_(1)));

    /**
     * BModBlocks.SHOWER.get() is evaluated inside the supplier, not at class load, so the block
     * only has to exist once item registration runs. The same holds for every BlockItem entry
     * below.
     */
    public static final RegistryObject<Item> SHOWER = ITEMS.register("shower",
            () -> new BlockItem(BModBlocks.SHOWER.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> BARREL_BLAND = ITEMS.register("barrel_bland",
            () -> new BlockItem(BModBlocks.BARREL_BLAND.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    /**
     * A stack of this item also serves as the JEI category icon.
     */
    public static final RegistryObject<Item> SOAP_MOLD_BRICK = ITEMS.register("soap_mold_brick",
            () -> new BlockItem(BModBlocks.SOAP_MOLD_BRICK.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(1)));

    /**
     * Each flower soap is a BlockItem for the BModBlocks field of the same name. The registry name
     * string and the block field are written separately here, so a change to one must be matched
     * in the other.
     */
    public static final RegistryObject<Item> DANDELION_SOAP = ITEMS.register("dandelion_soap",
            () -> new BlockItem(BModBlocks.DANDELION_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> POPPY_SOAP = ITEMS.register("poppy_soap",
            () -> new BlockItem(BModBlocks.POPPY_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> BLUE_ORCHID_SOAP = ITEMS.register("blue_orchid_soap",
            () -> new BlockItem(BModBlocks.BLUE_ORCHID_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> ALLIUM_SOAP = ITEMS.register("allium_soap",
            () -> new BlockItem(BModBlocks.ALLIUM_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> AZURE_BLUET_SOAP = ITEMS.register("azure_bluet_soap",
            () -> new BlockItem(BModBlocks.AZURE_BLUET_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> RED_TULIP_SOAP = ITEMS.register("red_tulip_soap",
            () -> new BlockItem(BModBlocks.RED_TULIP_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> ORANGE_TULIP_SOAP = ITEMS.register("orange_tulip_soap",
            () -> new BlockItem(BModBlocks.ORANGE_TULIP_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> WHITE_TULIP_SOAP = ITEMS.register("white_tulip_soap",
            () -> new BlockItem(BModBlocks.WHITE_TULIP_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> PINK_TULIP_SOAP = ITEMS.register("pink_tulip_soap",
            () -> new BlockItem(BModBlocks.PINK_TULIP_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> OXEYE_DAISY_SOAP = ITEMS.register("oxeye_daisy_soap",
            () -> new BlockItem(BModBlocks.OXEYE_DAISY_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> CORNFLOWER_SOAP = ITEMS.register("cornflower_soap",
            () -> new BlockItem(BModBlocks.CORNFLOWER_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> LILY_OF_THE_VALLEY_SOAP = ITEMS.register("lily_of_the_valley_soap",
            () -> new BlockItem(BModBlocks.LILY_OF_THE_VALLEY_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> WITHER_ROSE_SOAP = ITEMS.register("wither_rose_soap",
            () -> new BlockItem(BModBlocks.WITHER_ROSE_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> SPORE_BLOSSOM_SOAP = ITEMS.register("spore_blossom_soap",
            () -> new BlockItem(BModBlocks.SPORE_BLOSSOM_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> SUNFLOWER_SOAP = ITEMS.register("sunflower_soap",
            () -> new BlockItem(BModBlocks.SUNFLOWER_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> LILAC_SOAP = ITEMS.register("lilac_soap",
            () -> new BlockItem(BModBlocks.LILAC_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> ROSE_BUSH_SOAP = ITEMS.register("rose_bush_soap",
            () -> new BlockItem(BModBlocks.ROSE_BUSH_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));
    public static final RegistryObject<Item> PEONY_SOAP = ITEMS.register("peony_soap",
            () -> new BlockItem(BModBlocks.PEONY_SOAP.get(),
                    new Item.Properties().m_41491_(BModCreativeTab.BODYHYGIENEMOD_TAB).m_41487_(8)));

    /**
     * Must be called with the mod event bus before registry events fire. Otherwise none of the
     * suppliers above ever runs, and get() on any of these fields fails.
     */
    public static void register(IEventBus eventBus) { ITEMS.register(eventBus); }
}
