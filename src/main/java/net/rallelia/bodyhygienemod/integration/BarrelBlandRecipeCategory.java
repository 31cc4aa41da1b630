/*
 * Describes how JEI shows barrel_bland recipes: a 176 by 140 background cut from the mod texture,
 * the barrel item as icon, three input slots along the top and an output slot at the lower right.
 * JEIBModPlugin creates it, and JEI calls setRecipe for each BarrelBlandRecipe. setRecipe places
 * ingredients 0 to 2 in the same order that m_5818_ checks them.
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

public class BarrelBlandRecipeCategory implements IRecipeCategory<BarrelBlandRecipe> {

    /**
     * Shares the barrel_bland path with the recipe type. JEIBModPlugin pairs this UID with
     * BarrelBlandRecipe for recipes and with the barrel item as catalyst.
     */
    public final static ResourceLocation UID = new ResourceLocation(BodyHygieneMod.MOD_ID, "barrel_bland");
    public final static ResourceLocation barrel_bland_jei_texture = new ResourceLocation(BodyHygieneMod.MOD_ID, "textures/gui/jei/barrel_bland_jei.png");

    private final IDrawable background;
    private final IDrawable icon;

    public BarrelBlandRecipeCategory(IGuiHelper helper) {
        // Takes the region from pixel 0,0, 176 wide and 140 high; the slot coordinates in
        // setRecipe are relative to it.
        this.background = helper.createDrawable(barrel_bland_jei_texture, 0, 0, 176, 140);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM, new ItemStack(BModItems.BARREL_BLAND.get()));
    }

    @Override
    public ResourceLocation getUid() {
        return UID;
    }

    @Override
    public Class<? extends BarrelBlandRecipe> getRecipeClass() {
        return BarrelBlandRecipe.class;
    }

    @Override
    public Component getTitle() {
        // Uses the barrel block's translation key, so the title matches the block name.
        return new TranslatableComponent("block.bodyhygienemod.barrel_bland");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(@Nonnull IRecipeLayoutBuilder builder, @Nonnull BarrelBlandRecipe recipe, @Nonnull IFocusGroup focusGroup) {
        // Inputs sit on row y 11 at x 16, 58 and 101, one per ingredient index. A recipe with
        // fewer than three ingredients would make get throw here.
        builder.addSlot(RecipeIngredientRole.INPUT, 16, 11).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 58, 11).addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 101, 11).addIngredients(recipe.m_7527_().get(2));

        // The output slot shows m_8043_, the same stack the recipe reports as its result.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 147, 115).addItemStack(recipe.m_8043_());
    }
}
