// Stand-in for BTW CE's DataProvider: the builder chain that makes a player data entry.
package api.world.data;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.class_322;

public class DataProvider {
	public static <T> Builder<T> getBuilder(Class<T> type) {
		return new Builder<>();
	}

	public static class Builder<T> {
		private String name;
		private Supplier<T> defaultSupplier;
		private BiFunction<class_322, String, T> readNBT;
		private DataEntry.NBTWriter<T> writeNBT;

		public Builder<T> name(String name) {
			this.name = name;
			return this;
		}

		public Builder<T> defaultSupplier(Supplier<T> defaultSupplier) {
			this.defaultSupplier = defaultSupplier;
			return this;
		}

		public Builder<T> readNBT(BiFunction<class_322, String, T> readNBT) {
			this.readNBT = readNBT;
			return this;
		}

		public Builder<T> writeNBT(DataEntry.NBTWriter<T> writeNBT) {
			this.writeNBT = writeNBT;
			return this;
		}

		/** Every entry built here is a player's; with no client connection there is nothing to sync. */
		public Builder<T> player() {
			return this;
		}

		public Builder<T> syncPlayer() {
			return this;
		}

		public DataEntry.PlayerDataEntry<T> buildPlayer() {
			return new DataEntry.PlayerDataEntry<>(name, defaultSupplier, readNBT, writeNBT);
		}
	}
}
