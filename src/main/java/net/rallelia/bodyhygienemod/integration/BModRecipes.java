/*
 * Registers the recipe serializers for barrel_bland and soap_mold_brick recipes under the mod id
 * through a DeferredRegister. Each supplier returns that serializer's shared INSTANCE, so the
 * registered object is the same one the recipe classes hand out. register must be given the mod
 * event bus for either serializer to exist.
 */
package net.rallelia.bodyhygienemod.integration;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, BodyHygieneMod.MOD_ID);

    public static final RegistryObject<RecipeSerializer<BarrelBlandRecipe>> BARREL_BLAND_RECIPE_SERIALIZER =
            SERIALIZERS.register("barrel_bland", () -> BarrelBlandRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeSerializer<SoapMoldBrickRecipe>> SOAP_MOLD_BRICK_RECIPE_SERIALIZER =
            SERIALIZERS.register("soap_mold_brick", () -> SoapMoldBrickRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
