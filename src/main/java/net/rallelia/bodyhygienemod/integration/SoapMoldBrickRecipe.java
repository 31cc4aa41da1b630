/*
 * Defines a one-ingredient recipe type together with the serializer that builds it from JSON and
 * sends it over the network. Matching checks only the first container slot against the first
 * ingredient. The JSON reader always yields exactly one ingredient, while the network reader takes
 * its count from the stream. So m_6178_ and m_8005_ must keep the same order: count, then
 * ingredients, then output. Type.INSTANCE and Serializer.INSTANCE are the shared instances the
 * recipe hands back from m_6671_ and m_7707_.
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

public class SoapMoldBrickRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * Index 0 is the ingredient that m_5818_ tests and that the JEI layout shows in its third
     * input slot.
     */
    private final NonNullList<Ingredient> recipeItems;

    public SoapMoldBrickRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Only slot 0 is tested, so items in any other container slot never affect the match; the
        // level argument is not used.
        return recipeItems.get(0).test(pContainer.m_8020_(0));
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer) {
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Both dimensions are ignored, so every width and height is accepted.
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        // Both m_6178_, when writing the output to the network, and the JEI layout, for the output
        // slot, read the result through this method.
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

    public static class Type implements RecipeType<SoapMoldBrickRecipe> {
        private Type() { }
        public static final Type INSTANCE = new Type();
        /**
         * The path "soap_mold_brick" is the same one used by Serializer.ID and by the JEI category
         * UID.
         */
        public static final String ID = "soap_mold_brick";
    }

    public static class Serializer implements RecipeSerializer<SoapMoldBrickRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation(BodyHygieneMod.MOD_ID, "soap_mold_brick");

        @Override
        public SoapMoldBrickRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // A missing "output" object, or one that is not an object, makes GsonHelper throw, and
            // the recipe is not built.
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // The list is sized to 1 and pre-filled with Ingredient.f_43901_, so only
            // ingredients[0] is read. A JSON array of three entries uses just its first, and an
            // empty array makes ingredients.get(0) fail.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new SoapMoldBrickRecipe(id, output, inputs);
        }

        @Override
        public SoapMoldBrickRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The leading int written by m_6178_ sets the list size; if writer and reader get out
            // of step, every later value is misread.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            // The output is read last because m_6178_ writes it after all the ingredients.
            ItemStack output = buf.m_130267_();
            return new SoapMoldBrickRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, SoapMoldBrickRecipe recipe) {
            // The size is written first so m_8005_ knows how many ingredients to read; a
            // JSON-built recipe always writes 1.
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            buf.writeItemStack(recipe.m_8043_(), false);
        }

        @Override
        public RecipeSerializer<?> setRegistryName(ResourceLocation name) {
            // The given name is ignored and the shared instance is returned, so the registry name
            // always stays the fixed ID.
            return INSTANCE;
        }

        @Nullable
        @Override
        public ResourceLocation getRegistryName() {
            return ID;
        }

        @Override
        public Class<RecipeSerializer<?>> getRegistryType() {
            // A class literal cannot carry the wildcard type argument, so castClass applies an
            // unchecked cast to the raw RecipeSerializer class.
            return Serializer.castClass(RecipeSerializer.class);
        }

        @SuppressWarnings("unchecked")
        private static <G> Class<G> castClass(Class<?> cls) { return (Class<G>) cls; }
    }
}
