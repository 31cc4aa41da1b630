/*
 * Defines a three-ingredient recipe checked against slots 0 to 2 of a SimpleContainer, together
 * with its singleton recipe type and a serializer. The serializer builds the recipe from JSON (an
 * output object and an ingredients array) and moves it across the network as a count, that many
 * ingredients, then the output stack. Recipe lookups and registry code compare against the Type
 * and Serializer singletons.
 */
package net.rallelia.bodyhygienemod.integration;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class BarrelBlandRecipe implements Recipe<SimpleContainer>
{
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;

    public BarrelBlandRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Ingredient i is tested only against slot i, so position matters and rearranged inputs
        // never match. Both the list and the container need at least three entries, or get throws.
        if(recipeItems.get(0).test(pContainer.m_8020_(0))) {
            if(recipeItems.get(1).test(pContainer.m_8020_(1))) {
                return recipeItems.get(2).test(pContainer.m_8020_(2));
            }
            return false;
        }
        return false;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer) {
        // The result ignores the container contents: every match yields m_41777_ of output, the
        // same call m_8043_ uses.
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Returns true for any dimensions, so grid size never rules this recipe out.
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<BarrelBlandRecipe> {
        /**
         * The private constructor keeps INSTANCE the only Type, which m_6671_ returns and
         * JEIBModPlugin uses to query recipes.
         */
        private Type() {}
        public static final Type INSTANCE = new Type();
        public static final String ID = "barrel_bland";
    }

    public static class Serializer implements RecipeSerializer<BarrelBlandRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation(BodyHygieneMod.MOD_ID, "barrel_bland");

        @Override
        public BarrelBlandRecipe m_6729_(ResourceLocation id, JsonObject json) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // Fixed at size 3 and prefilled with f_43901_. Only the first three array entries are
            // read: extras are ignored, and fewer than three make ingredients.get throw.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(3, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++){
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new BarrelBlandRecipe(id, output, inputs);
        }

        @Override
        public @Nullable BarrelBlandRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The size comes from the int written first by m_6178_, so reads must follow the write
            // order: count, ingredients, output.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            ItemStack output = buf.m_130267_();
            return new BarrelBlandRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, BarrelBlandRecipe recipe) {
            // Writes the count before the ingredients so m_8005_ can size its list. A recipe
            // loaded from JSON always sends 3.
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }

            buf.writeItemStack(recipe.m_8043_(), false);
        }

        @Override
        public RecipeSerializer<?> setRegistryName(ResourceLocation name) {
            // Ignores the given name and keeps returning INSTANCE, whose registry name stays the
            // fixed ID.
            return INSTANCE;
        }

        @Nullable
        @Override
        public ResourceLocation getRegistryName() {
            // Matches the barrel_bland name under which BModRecipes registers this serializer.
            return ID;
        }

        @Override
        public Class<RecipeSerializer<?>> getRegistryType() {
            // castClass only gives the raw RecipeSerializer class the generic type this signature
            // requires; the cast is unchecked.
            return Serializer.castClass(RecipeSerializer.class);
        }
        @SuppressWarnings("unchecked")
            private static <G> Class<G> castClass(Class<?> cls)
            {
                return (Class<G>)cls;
            }
    }



}
