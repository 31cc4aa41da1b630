// Stand-in for Minecraft's Material: a block's kind of matter.
package net.minecraft.world.level.material;

public record Material(String name) {
    public static final Material AIR = new Material("air");
    public static final Material f_76278_ = new Material("stone");
    public static final Material f_76305_ = new Material("water");
    public static final Material f_76320_ = new Material("wood");
}
