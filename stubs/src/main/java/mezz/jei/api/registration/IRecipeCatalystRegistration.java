// Stand-in for JEI's IRecipeCatalystRegistration.
package mezz.jei.api.registration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface IRecipeCatalystRegistration {
    void addRecipeCatalyst(ItemStack catalyst, ResourceLocation... categoryUids);
}
