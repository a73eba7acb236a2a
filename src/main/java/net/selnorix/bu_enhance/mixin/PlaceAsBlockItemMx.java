/*
 * Replaces the five-argument block set in PlaceAsBlockItem.onItemUse with the six-argument
 * method_4721, choosing the last argument from the placing player's NO_UPDATE setting.
 */
package net.selnorix.bu_enhance.mixin;

import api.item.items.PlaceAsBlockItem;

import net.selnorix.bu_enhance.enhancements.Enhancements;
import net.minecraft.class_1071;
import net.minecraft.class_1150;
import net.minecraft.class_988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(PlaceAsBlockItem.class)
public class PlaceAsBlockItemMx {
    @Redirect(method = "onItemUse", at = @At(value = "INVOKE", target = "Lnet/minecraft/src/World;setBlockAndMetadataWithNotify(IIIII)Z"))
    private boolean noUpdate(class_1150 instance, int x, int y, int z, int iBlockID, int iMetadata, class_1071 itemStack, class_988 player, class_1150 world, int i, int j, int k, int iFacing, float fClickX, float fClickY, float fClickZ){
        // NO_UPDATE on passes 2, off passes 3; coordinates, block id and metadata go through
        // unchanged.
        return instance.method_4721(x, y, z, iBlockID, iMetadata, Enhancements.getBool(player, Enhancements.NO_UPDATE) ? 2 : 3);
    }
}
