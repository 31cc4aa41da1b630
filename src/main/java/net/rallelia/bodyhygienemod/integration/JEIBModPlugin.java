/*
 * Connects the mod to JEI. The @JeiPlugin annotation lets JEI find this class, and JEI then calls
 * the registration methods to add the barrel_bland and soap_mold_brick categories, load their
 * recipes and mark their items as catalysts. Recipes and catalysts reach the right category only
 * because each uses the UID of the category it belongs to.
 */
package net.rallelia.bodyhygienemod.integration;

import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.rallelia.bodyhygienemod.item.BModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEIBModPlugin implements IModPlugin {
    private static final ResourceLocation UID = new ResourceLocation(BodyHygieneMod.MOD_ID, "jei");

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Both categories get their drawables from the same JEI gui helper.
        registration.addRecipeCategories(new BarrelBlandRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new SoapMoldBrickRecipeCategory(registration.getJeiHelpers().getGuiHelper()));

    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // requireNonNull turns a null recipe manager into an immediate exception rather than a
        // later failure while listing recipes.
        RecipeManager recipeManager = Objects.requireNonNull(Minecraft.m_91087_().f_91073_.m_7465_());

        // Each JEI RecipeType pairs a category UID with a recipe class, and m_44013_ gathers the
        // recipes of the matching Type singleton.
        registration.addRecipes(new RecipeType<>(BarrelBlandRecipeCategory.UID, BarrelBlandRecipe.class),
                recipeManager.m_44013_(BarrelBlandRecipe.Type.INSTANCE));
        registration.addRecipes(new RecipeType<>(SoapMoldBrickRecipeCategory.UID, SoapMoldBrickRecipe.class),
                recipeManager.m_44013_(SoapMoldBrickRecipe.Type.INSTANCE));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Links the barrel item to its category, so JEI lists that item as where these recipes are
        // made.
        registration.addRecipeCatalyst(new ItemStack(BModItems.BARREL_BLAND.get()),
                BarrelBlandRecipeCategory.UID);
        registration.addRecipeCatalyst(new ItemStack(BModItems.SOAP_MOLD_BRICK.get()),
                SoapMoldBrickRecipeCategory.UID);
    }
}
