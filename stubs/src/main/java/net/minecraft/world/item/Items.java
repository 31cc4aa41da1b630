// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under minecraft:.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = register("air");
    public static final Item f_42405_ = register("wheat");
    public static final Item f_42414_ = register("charcoal");
    public static final Item f_42417_ = register("gold_ingot");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42446_ = register("bucket");
    public static final Item f_42447_ = register("water_bucket");
    public static final Item f_42399_ = register("bowl");
    public static final Item f_41939_ = register("dandelion");
    public static final Item f_41940_ = register("poppy");
    public static final Item f_41941_ = register("blue_orchid");
    public static final Item f_41942_ = register("allium");
    public static final Item f_41943_ = register("azure_bluet");
    public static final Item f_41944_ = register("red_tulip");
    public static final Item f_41945_ = register("orange_tulip");
    public static final Item f_41946_ = register("white_tulip");
    public static final Item f_41947_ = register("pink_tulip");
    public static final Item f_41948_ = register("oxeye_daisy");
    public static final Item f_41949_ = register("cornflower");
    public static final Item f_41950_ = register("lily_of_the_valley");
    public static final Item f_41951_ = register("wither_rose");
    public static final Item f_42206_ = register("sunflower");
    public static final Item f_42207_ = register("lilac");
    public static final Item f_42208_ = register("rose_bush");
    public static final Item f_42209_ = register("peony");
    public static final Item f_151014_ = register("spore_blossom");

    private static Item register(String name) {
        // Each item gets default properties in this stub, so none has a tab and all stack to 64,
        // whereas in Minecraft the bucket stacks to 16 and the water bucket to 1.
        return ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties()));
    }
}
