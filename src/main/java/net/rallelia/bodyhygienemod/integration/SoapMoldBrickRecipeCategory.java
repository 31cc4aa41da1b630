/*
 * Tells JEI how to show soap mold brick recipes: a 176 by 116 pixel background taken from the
 * mod's texture, the soap mold brick item as the icon, and a translated block name as the title.
 * setRecipe lays out three input slots in a row and one output slot. Only the third input and the
 * output come from the recipe itself.
 */
package net.rallelia.bodyhygienemod.integration;

import javax.annotation.Nonnull;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.rallelia.bodyhygienemod.item.BModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class SoapMoldBrickRecipeCategory implements IRecipeCategory<SoapMoldBrickRecipe> {
    public static final ResourceLocation UID = new ResourceLocation(BodyHygieneMod.MOD_ID, "soap_mold_brick");
    public static final ResourceLocation soap_mold_brick_jei_texture =
            new ResourceLocation(BodyHygieneMod.MOD_ID, "textures/gui/jei/soap_mold_brick_jei.png");

    private final IDrawable background;
    private final IDrawable icon;

    public SoapMoldBrickRecipeCategory(IGuiHelper helper) {
        // Cuts the 176 by 116 pixel area that starts at the texture's top-left corner.
        this.background = helper.createDrawable(soap_mold_brick_jei_texture, 0, 0, 176, 116);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM, new ItemStack(BModItems.SOAP_MOLD_BRICK.get()));
    }

    @Override
    public ResourceLocation getUid() { return UID; }

    @Override
    public Class<? extends SoapMoldBrickRecipe> getRecipeClass() { return SoapMoldBrickRecipe.class; }

    /**
     * The title comes from the translation key, so it needs a matching entry in the language files
     * to show readable text.
     */
    @Override
    public Component getTitle() { return new TranslatableComponent("block.bodyhygienemod.soap_mold_brick"); }

    @Override
    public IDrawable getBackground() { return background; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setRecipe(@Nonnull IRecipeLayoutBuilder builder, @Nonnull SoapMoldBrickRecipe recipe, @Nonnull IFocusGroup focusGroup) {
        // The first two inputs are fixed items shown for every recipe, whatever its JSON says. The
        // three input slots sit 28 pixels apart, at x 12, 40 and 68.
        builder.addSlot(RecipeIngredientRole.INPUT, 12, 7).addIngredients(Ingredient.m_43929_(BModItems.CAUSTIC_BLAND_BOWL.get()));
        builder.addSlot(RecipeIngredientRole.INPUT, 40, 7).addIngredients(Ingredient.m_43929_(BModItems.OIL_BUCKET.get()));
        // Needs the recipe to hold at least one ingredient; the JSON reader always provides
        // exactly one.
        builder.addSlot(RecipeIngredientRole.INPUT, 68, 7).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 150, 79).addItemStack(recipe.m_8043_());
    }
}
