// Stand-in for JEI's runtime: runs each @JeiPlugin's registrations and lays out every recipe page, recording the slots.
package mezz.jei;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.systems.RenderSystem;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.fml.ModLoader;

public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    public record Drawable(ResourceLocation texture, int u, int v, int getWidth, int getHeight) implements IDrawable {}
    public record IngredientDrawable(Object ingredient) implements IDrawable {
        @Override public int getWidth() { return 16; }
        @Override public int getHeight() { return 16; }
    }
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> items) {}

    /** The runtime of the client that joined last. */
    public static JeiRuntime current;

    public final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<List<Slot>>> pages = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<ItemStack>> catalysts = new LinkedHashMap<>();

    public static JeiRuntime start() {
        JeiRuntime runtime = new JeiRuntime();
        List<IModPlugin> plugins = new ArrayList<>();
        try {
            for (Class<?> c : ModLoader.classes) {
                if (c.isAnnotationPresent(JeiPlugin.class)) plugins.add((IModPlugin) c.getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            // A plugin that fails to construct stops the whole start here, while JEI logs that
            // plugin and loads the rest.
            throw new IllegalStateException(e);
        }
        // An exception from one plugin in any step ends the start here, while JEI catches it and
        // goes on without that plugin.
        plugins.forEach(p -> p.registerCategories(runtime));
        plugins.forEach(p -> p.registerRecipes(runtime));
        plugins.forEach(p -> p.registerRecipeCatalysts(runtime));
        current = runtime;
        return runtime;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> c : added) {
            if (categories.putIfAbsent(c.getUid(), c) != null) throw new IllegalArgumentException("Duplicate category " + c.getUid());
        }
    }

    private IRecipeCategory<?> category(ResourceLocation uid) {
        IRecipeCategory<?> c = categories.get(uid);
        if (c == null) throw new IllegalArgumentException("No recipe category registered for " + uid);
        return c;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addRecipes(RecipeType<T> type, List<T> recipes) {
        IRecipeCategory<T> c = (IRecipeCategory<T>) category(type.getUid());
        for (T recipe : recipes) {
            List<Slot> slots = new ArrayList<>();
            IRecipeLayoutBuilder builder = (role, x, y) -> {
                List<ItemStack> items = new ArrayList<>();
                slots.add(new Slot(role, x, y, items));
                return new IRecipeSlotBuilder() {
                    @Override public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { items.addAll(ingredient.getItems()); return this; }
                    @Override public IRecipeSlotBuilder addItemStack(ItemStack stack) { items.add(stack); return this; }
                };
            };
            c.setRecipe(builder, recipe, IFocusGroup.EMPTY);
            pages.computeIfAbsent(type.getUid(), k -> new ArrayList<>()).add(slots);
        }
    }

    @Override
    public void addRecipeCatalyst(ItemStack catalyst, ResourceLocation... uids) {
        for (ResourceLocation uid : uids) {
            category(uid);
            catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalyst);
        }
    }

    @Override public IJeiHelpers getJeiHelpers() { return this; }
    @Override public IGuiHelper getGuiHelper() { return this; }

    /** A region of a texture, which must exist and hold the whole region. */
    @Override
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        BufferedImage image = RenderSystem.loadTexture(texture);
        if (u + width > image.getWidth() || v + height > image.getHeight())
            throw new IllegalArgumentException("Region " + width + "x" + height + " does not fit " + texture);
        return new Drawable(texture, u, v, width, height);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new IngredientDrawable(ingredient); }
}
