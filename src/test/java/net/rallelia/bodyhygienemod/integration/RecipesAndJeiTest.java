/*
 * Loads recipes from the mod's JSON through the server's RecipeManager. It checks that barrel and
 * mold recipes match their inputs, give their result with the right count, and arrive equal on the
 * client. It also checks that a soap recipe with no ingredient is skipped, and that the JEI
 * runtime shows both categories with their slots and catalysts. The server and its joined player
 * are created once and shared by all three tests.
 */
package net.rallelia.bodyhygienemod.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mezz.jei.JeiRuntime;
import mezz.jei.JeiRuntime.Slot;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.rallelia.bodyhygienemod.TestHost;
import net.rallelia.bodyhygienemod.item.BModItems;

class RecipesAndJeiTest {
    private static MinecraftServer server;

    @BeforeAll
    static void join() {
        server = TestHost.server();
        server.join();
    }


    @Test
    void recipesReadFromJsonMatchTheirOwnInputsAndCrossTheNetworkEqual() {
        RecipeManager recipes = server.getRecipeManager();
        BarrelBlandRecipe barrel = recipes.m_44013_(BarrelBlandRecipe.Type.INSTANCE).get(0);
        ItemStack wheat = new ItemStack(Items.f_42405_);
        ItemStack ash = new ItemStack(BModItems.ASH_BUCKET.get());
        ItemStack water = new ItemStack(Items.f_42447_);
        // Slot order matters: wheat, ash bucket and water match, but swapping the last two does
        // not. The level argument is passed as null.
        assertTrue(barrel.m_5818_(new SimpleContainer(wheat, ash, water), null));
        assertFalse(barrel.m_5818_(new SimpleContainer(wheat, water, ash), null));
        assertEquals(BModItems.CAUSTIC_BLAND_BOWL.get(), barrel.m_8043_().m_41720_());
        // The stack returned by m_5874_ is shrunk by 3, yet the recipe's own result still has a
        // count of 3, so assembling hands out a separate stack.
        barrel.m_5874_(new SimpleContainer(wheat, ash, water)).m_41774_(3);
        assertEquals(3, barrel.m_8043_().getCount());

        // There are 18 soap recipes. Lilac's matches f_42207_ but not f_42209_, and assembling it
        // leaves its result count of 1 intact.
        List<SoapMoldBrickRecipe> soaps = recipes.m_44013_(SoapMoldBrickRecipe.Type.INSTANCE);
        assertEquals(18, soaps.size());
        SoapMoldBrickRecipe lilac = soaps.stream().filter(r -> r.m_8043_().m_41720_() == BModItems.LILAC_SOAP.get()).findFirst().orElseThrow();
        assertTrue(lilac.m_5818_(new SimpleContainer(new ItemStack(Items.f_42207_)), null));
        assertFalse(lilac.m_5818_(new SimpleContainer(new ItemStack(Items.f_42209_)), null));
        lilac.m_5874_(new SimpleContainer(new ItemStack(Items.f_42207_))).m_41774_(1);
        assertEquals(1, lilac.m_8043_().getCount());

        // The client level's RecipeManager holds the recipes received from the server. The values
        // from m_6423_ and m_7527_, the result's text and the soap count must all equal the
        // server's.
        RecipeManager client = Minecraft.m_91087_().f_91073_.m_7465_();
        BarrelBlandRecipe received = client.m_44013_(BarrelBlandRecipe.Type.INSTANCE).get(0);
        assertEquals(barrel.m_6423_(), received.m_6423_());
        assertEquals(barrel.m_7527_(), received.m_7527_());
        assertEquals(barrel.m_8043_().toString(), received.m_8043_().toString());
        assertEquals(18, client.m_44013_(SoapMoldBrickRecipe.Type.INSTANCE).size());
    }

    @Test
    void aSoapRecipeWithNoIngredientIsRefusedAndTheOthersLoad() {
        // A new manager loads a test file with no ingredient together with poppy_soap and ends
        // with one recipe, so the bad file is skipped without stopping the rest from loading.
        RecipeManager recipes = new RecipeManager();
        recipes.load(List.of("data/test/recipes/empty_soap.json", "data/bodyhygienemod/recipes/poppy_soap.json"));
        assertEquals(1, recipes.m_44013_(SoapMoldBrickRecipe.Type.INSTANCE).size());
    }

    @Test
    void jeiShowsBothCategoriesTheirPagesAndCatalysts() {
        JeiRuntime jei = JeiRuntime.current;
        assertEquals("Caustic Bland Barrel", jei.categories.get(BarrelBlandRecipeCategory.UID).getTitle().getString());
        assertEquals("Soap Mold Brick", jei.categories.get(SoapMoldBrickRecipeCategory.UID).getTitle().getString());
        assertEquals(176, jei.categories.get(SoapMoldBrickRecipeCategory.UID).getBackground().getWidth());

        // The barrel page has four slots at x 16, 58, 101 and 147: three inputs, then the output
        // showing a count of 3. The mold category has 18 pages whose slots sit at 12, 40, 68 and
        // 150, with OIL_BUCKET in the second slot.
        List<Slot> barrel = jei.pages.get(BarrelBlandRecipeCategory.UID).get(0);
        assertEquals(List.of(16, 58, 101, 147), barrel.stream().map(Slot::x).toList());
        assertEquals(Items.f_42405_, barrel.get(0).items().get(0).m_41720_());
        assertEquals(RecipeIngredientRole.OUTPUT, barrel.get(3).role());
        assertEquals(3, barrel.get(3).items().get(0).getCount());

        List<List<Slot>> mold = jei.pages.get(SoapMoldBrickRecipeCategory.UID);
        assertEquals(18, mold.size());
        assertEquals(BModItems.OIL_BUCKET.get(), mold.get(0).get(1).items().get(0).m_41720_());
        assertEquals(List.of(12, 40, 68, 150), mold.get(0).stream().map(Slot::x).toList());

        // Each category lists its own block's item as its first catalyst.
        assertEquals(BModItems.BARREL_BLAND.get(), jei.catalysts.get(BarrelBlandRecipeCategory.UID).get(0).m_41720_());
        assertEquals(BModItems.SOAP_MOLD_BRICK.get(), jei.catalysts.get(SoapMoldBrickRecipeCategory.UID).get(0).m_41720_());
    }
}
