/*
 * Hides players with NO_CLIP from two world entity searches by wrapping each per-chunk query: the
 * chunk first fills the shared result list, then flagged players are stripped from it. Both
 * redirects follow the same steps and differ only in the chunk method called and whether an entity
 * or a class is passed through.
 */
package net.selnorix.bu_enhance.mixin;

import java.util.ArrayList;
import java.util.List;

import net.selnorix.bu_enhance.enhancements.Enhancements;
import net.minecraft.class_1150;
import net.minecraft.class_1196;
import net.minecraft.class_1394;
import net.minecraft.class_231;
import net.minecraft.class_864;
import net.minecraft.class_988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1150.class)
public abstract class WorldMx {

    @Redirect(method = "getEntitiesWithinAABBExcludingEntity(Lnet/minecraft/src/Entity;Lnet/minecraft/src/AxisAlignedBB;Lnet/minecraft/src/IEntitySelector;)Ljava/util/List;", at = @At(value = "INVOKE", target = "Lnet/minecraft/src/Chunk;getEntitiesWithinAABBForEntity(Lnet/minecraft/src/Entity;Lnet/minecraft/src/AxisAlignedBB;Ljava/util/List;Lnet/minecraft/src/IEntitySelector;)V"))
    private void removeNoClipPlayerFromEntitiesWithin(class_1196 chunk, class_864 entity, class_231 bb, List list, class_1394 entitySelector) {
        // The original chunk query must run first so there are entries to filter; the list is
        // shared across chunks, so this scan also revisits entries added by earlier chunks.
        chunk.method_3889(entity, bb, list, entitySelector);
        // Matches are gathered in a second list because removing from list inside the for-each
        // would throw ConcurrentModificationException.
        List toRemove = new ArrayList();
        for (Object o : list) {
            // Only class_988 instances are tested; every other entity stays in the list.
            if (o instanceof class_988 player && Enhancements.getBool(player, Enhancements.NO_CLIP)) {
                toRemove.add(o);
            }
        }
        // removeAll drops every occurrence of each gathered entry.
        list.removeAll(toRemove);
    }

    @Redirect(method = "selectEntitiesWithinAABB", at = @At(value = "INVOKE", target = "Lnet/minecraft/src/Chunk;getEntitiesOfTypeWithinAAAB(Ljava/lang/Class;Lnet/minecraft/src/AxisAlignedBB;Ljava/util/List;Lnet/minecraft/src/IEntitySelector;)V"))
    private void removeNoClipPlayerFromEntitiesSelection(class_1196 chunk, Class entityClass, class_231 bb, List list, class_1394 entitySelector) {
        // Same filtering as the method above, applied to the class-based search in
        // selectEntitiesWithinAABB.
        chunk.method_3886(entityClass, bb, list, entitySelector);
        List toRemove = new ArrayList();
        for (Object o : list) {
            if (o instanceof class_988 player && Enhancements.getBool(player, Enhancements.NO_CLIP)) {
                toRemove.add(o);
            }
        }
        list.removeAll(toRemove);
    }

}
