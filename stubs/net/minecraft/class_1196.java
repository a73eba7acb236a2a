// Stand-in for Minecraft 1.6.4's Chunk: the entities in one 16x16 column of the world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1196 {
	public final List<class_864> entities = new ArrayList<>();

	public void method_3889(class_864 except, class_231 box, List list, class_1394 selector) {
		method_3886(class_864.class, box, list, entity -> entity != except && (selector == null || selector.isEntityApplicable(entity)));
	}

	public void method_3886(Class type, class_231 box, List list, class_1394 selector) {
		for (class_864 entity : entities) {
			// Only the entity's position is tested; Minecraft's Chunk tests its bounding box.
			if (type.isInstance(entity) && box.isVecInside(entity.posX, entity.posY, entity.posZ) && (selector == null || selector.isEntityApplicable(entity))) {
				list.add(entity);
			}
		}
	}
}
