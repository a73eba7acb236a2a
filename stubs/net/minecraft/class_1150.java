// Stand-in for Minecraft 1.6.4's World: block ids by position (metadata is not kept), entities in
// 16x16 chunks, and the queries that ask the chunks for them.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1150 {
	public boolean field_4532;
	/** How often a placement notified the neighbouring blocks. */
	public int neighbourUpdates;
	private final Map<List<Integer>, Integer> blocks = new HashMap<>();
	private final Map<List<Integer>, class_1196> chunks = new HashMap<>();

	public int getBlockId(int x, int y, int z) {
		return blocks.getOrDefault(List.of(x, y, z), 0);
	}

	public boolean setBlockAndMetadataWithNotify(int x, int y, int z, int id, int metadata) {
		return method_4721(x, y, z, id, metadata, 3);
	}

	/** Flag 1 notifies the neighbouring blocks; flag 2, sending the change to clients, has no clients here. */
	public boolean method_4721(int x, int y, int z, int id, int metadata, int flags) {
		blocks.put(List.of(x, y, z), id);
		if ((flags & 1) != 0) {
			neighbourUpdates++;
		}
		return true;
	}

	public void spawnEntityInWorld(class_864 entity) {
		List<Integer> chunk = List.of((int) Math.floor(entity.posX) >> 4, (int) Math.floor(entity.posZ) >> 4);
		chunks.computeIfAbsent(chunk, key -> new class_1196()).entities.add(entity);
	}

	public List getEntitiesWithinAABBExcludingEntity(class_864 except, class_231 box, class_1394 selector) {
		List list = new ArrayList();
		for (class_1196 chunk : chunks.values()) {
			chunk.method_3889(except, box, list, selector);
		}
		return list;
	}

	public List selectEntitiesWithinAABB(Class type, class_231 box, class_1394 selector) {
		List list = new ArrayList();
		for (class_1196 chunk : chunks.values()) {
			chunk.method_3886(type, box, list, selector);
		}
		return list;
	}
}
