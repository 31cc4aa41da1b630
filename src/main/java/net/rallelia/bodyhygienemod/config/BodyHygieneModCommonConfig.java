/*
 * Declares the mod's common settings with Forge's config builder: a static initializer defines
 * every value inside one named section and then builds the spec from them. The public ConfigValue
 * fields are the handles other code reads at runtime, and SPEC is the finished spec that holds
 * them all. The two bar offsets are plain integers, the seven rates are doubles bounded between
 * 0.001 and 1.0, and three booleans toggle the on-screen numbers and the two dirty effects.
 */
package net.rallelia.bodyhygienemod.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class BodyHygieneModCommonConfig
{
    /**
     * Declared before the static block so it is already initialized when the block runs, since
     * Java runs static initializers in textual order.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Integer> HYGIENEBARUPDOWN;
    public static final ForgeConfigSpec.ConfigValue<Integer> HYGIENEBARLEFTRIGHT;

    public static final ForgeConfigSpec.ConfigValue<Double> BODYHYGIENEPLAYERRUN;
    public static final ForgeConfigSpec.ConfigValue<Double> BODYHYGIENEPLAYERJUMP;
    public static final ForgeConfigSpec.ConfigValue<Double> BODYHYGIENEPLAYERDIRTYWATER;
    public static final ForgeConfigSpec.ConfigValue<Double> BODYHYGIENEPLAYERSHOWERHYGIENE;
    public static final ForgeConfigSpec.ConfigValue<Double> BODYHYGIENEPLAYERSHOWERHYGIENESOAPEFFECT;
    public static final ForgeConfigSpec.ConfigValue<Double> BODYHYGIENEPLAYERWATERHYGIENE;
    public static final ForgeConfigSpec.ConfigValue<Double> BODYHYGIENEPLAYERUNDERWATERHYGIENE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BODYHYGIENEPLAYERNUMBEROVERLAY;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BODYHYGIENEPLAYERDIRTYEFFECTMOVEMENTSLOWDOWN;
    public static final ForgeConfigSpec.ConfigValue<Boolean> BODYHYGIENEPLAYERDIRTYEFFECTCONFUSION;


    static {

        // Every define until the matching pop lands under this section name in the config file.
        BUILDER.push("BodyHygiene Bar Config");

        // No range is given, so any integer is accepted, and the default of -16 is used when the
        // key is absent.
        HYGIENEBARUPDOWN = BUILDER.comment("Move up and down according to the negative or positive number of BodyHygiene")
                .define("BodyHygieneBar Up,Down", -16);
        HYGIENEBARLEFTRIGHT = BUILDER.comment("Move left or right according to the negative or positive number of BodyHygiene")
                .define("BodyHygieneBar Left,Right", 95);

        BUILDER.comment("BodyHygiene Player Config");
        // defineInRange rejects values outside 0.001 to 1.0 and falls back to the default, so none
        // of these rates can be zero or negative.
        BODYHYGIENEPLAYERRUN = BUILDER.comment("Perspiration when running")
                .defineInRange("Player Run", 0.018, 0.001, 1.0);
        BODYHYGIENEPLAYERJUMP = BUILDER.comment("Perspiration when jumping")
                .defineInRange("Player Jump", 0.002, 0.001, 1.0);
        BODYHYGIENEPLAYERDIRTYWATER = BUILDER.comment("How much swamp water gives you dirt")
                .defineInRange("Dirty Water Swamp", 0.024, 0.001, 1.0);
        BODYHYGIENEPLAYERSHOWERHYGIENE = BUILDER.comment("How much the hygiene shower gives you")
                .defineInRange("Hygiene Shower", 0.04, 0.001, 1.0);
        BODYHYGIENEPLAYERSHOWERHYGIENESOAPEFFECT = BUILDER.comment("How much does the hygiene shower with soap give you")
                .defineInRange("Hygiene Shower Soap", 0.015, 0.001, 1.0);
        BODYHYGIENEPLAYERWATERHYGIENE = BUILDER.comment("The amount of hygiene that the water gives you")
                .defineInRange("Hygiene Water", 0.001, 0.001, 1.0);
        BODYHYGIENEPLAYERUNDERWATERHYGIENE = BUILDER.comment("The amount of hygiene that the under water gives you")
                .defineInRange("Hygiene Under Water", 0.009, 0.001, 1.0);
        BODYHYGIENEPLAYERNUMBEROVERLAY = BUILDER.define("Negative and positive hygiene numbers on the screen", false);
        BODYHYGIENEPLAYERDIRTYEFFECTMOVEMENTSLOWDOWN = BUILDER.define("Movement slowdown effect dirty", true);
        BODYHYGIENEPLAYERDIRTYEFFECTCONFUSION = BUILDER.define("Confusion effect dirty", true);

        BUILDER.pop();

        // Must come after every define and the pop, because values declared after build would not
        // belong to SPEC.
        SPEC = BUILDER.build();
    }

}
