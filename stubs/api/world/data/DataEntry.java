// Stand-in for BTW CE's DataEntry: a named value with its default and how it is read from and written to
// NBT. A PlayerDataEntry is kept on each player (class_988.getData, setData) and, once registered, saved
// with the player.
package api.world.data;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.class_322;

public class DataEntry<T> {
	public final String name;
	public final Supplier<T> defaultSupplier;
	public final BiFunction<class_322, String, T> readNBT;
	public final NBTWriter<T> writeNBT;

	DataEntry(String name, Supplier<T> defaultSupplier, BiFunction<class_322, String, T> readNBT, NBTWriter<T> writeNBT) {
		this.name = name;
		this.defaultSupplier = defaultSupplier;
		this.readNBT = readNBT;
		this.writeNBT = writeNBT;
	}

	public interface NBTWriter<T> {
		void write(class_322 tag, String key, T value);
	}

	public static class PlayerDataEntry<T> extends DataEntry<T> {
		/** The entries that a player's save holds. */
		public static final List<PlayerDataEntry<?>> registered = new ArrayList<>();

		PlayerDataEntry(String name, Supplier<T> defaultSupplier, BiFunction<class_322, String, T> readNBT, NBTWriter<T> writeNBT) {
			super(name, defaultSupplier, readNBT, writeNBT);
		}

		public PlayerDataEntry<T> register() {
			registered.add(this);
			return this;
		}
	}
}
