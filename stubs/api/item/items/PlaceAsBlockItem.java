// Stand-in for BTW CE's PlaceAsBlockItem: an item that places its block against the face that is clicked.
package api.item.items;

import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1150;
import net.minecraft.class_988;

public class PlaceAsBlockItem extends class_1069 {
	private static final int[][] FACE_OFFSETS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
	private final int blockID;

	public PlaceAsBlockItem(int id, String name, int blockID) {
		super(id, name);
		this.blockID = blockID;
	}

	@Override
	public boolean onItemUse(class_1071 itemStack, class_988 player, class_1150 world, int i, int j, int k, int iFacing, float fClickX, float fClickY, float fClickZ) {
		int[] offset = FACE_OFFSETS[iFacing];
		return world.setBlockAndMetadataWithNotify(i + offset[0], j + offset[1], k + offset[2], blockID, itemStack.method_3440());
	}
}
