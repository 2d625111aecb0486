/*
 * Sorted map from long keys to objects, kept as parallel keys and values arrays in ascending key
 * order so that lookups binary-search the first size slots. Removal does not shift the arrays: it
 * stores the DELETED sentinel in the value slot and sets needsCompaction, and the same compaction
 * loop in size(), indexOfKey, keyAt, valueAt and a full put squeezes those slots out later. get
 * and remove search without compacting, which works because a deleted slot keeps its key and its
 * place in the order. Capacity grows in steps of (2^n - 12) bytes divided by 8 bytes per key.
 */
package unnamed;

import java.util.Arrays;

public class LongObjectMap implements Cloneable {
	/**
	 * Count of used slots, including DELETED ones until the next compaction.
	 */
	public int size;
	public long[] keys;
	public Object[] values;
	/**
	 * Set by remove when it marks a slot DELETED; cleared by each compaction and by clear.
	 */
	public boolean needsCompaction;

	public LongObjectMap(int initialCapacity) {
		// A zero capacity uses the shared empty arrays, so the first put has to grow them.
		if (initialCapacity == 0) {
			this.keys = SortedArrays.EMPTY_LONGS;
			this.values = SortedArrays.EMPTY_OBJECTS;
		} else {
			byte sizeBytes = 8;
			int minBytes = sizeBytes * initialCapacity;
			// round the byte size up to the next (2^n - 12) bucket
			for (int i = 4; i < 32; ++i) {
				int candidate = (1 << i) - 12;
				if (minBytes <= candidate) {
					minBytes = candidate;
					break;
				}
			}

			// Example: a capacity of 10 needs 80 bytes; 52 is too small and 116 fits, so 116 / 8
			// gives arrays of 14 slots.
			int finalSize = minBytes / sizeBytes;
			this.keys = new long[finalSize];
			this.values = new Object[finalSize];
		}
	}

	public final void clear() {
		int sizeTemp = this.size;
		Object[] objTemp = this.values;

		// Only values are nulled, which releases their references; stale keys stay in place but
		// are hidden once size is 0.
		for (int i = 0; i < sizeTemp; ++i) {
			objTemp[i] = null;
		}

		this.size = 0;
		this.needsCompaction = false;
	}

	public final Object get(long key) {
		long[] keysList = this.keys;
		int sizeList = this.size;
		int index = SortedArrays.binarySearch(keysList, sizeList, key);
		if (index >= 0) {
			Object[] values = this.values;
			Object rawVal = values[index];
			// A removed key keeps its slot until compaction, so a hit on the sentinel counts as
			// absent.
			Object deletedToken = FontRequestCallback.DELETED;
			if (rawVal != deletedToken) {
				return rawVal;
			}
		}

		return null;
	}

	public final int indexOfKey(long keyToFind) {
		int oldSize;
		Object newVal;
		if (this.needsCompaction) {
			// squeeze out deleted slots so positions stay contiguous
			oldSize = this.size;
			long[] currentKeys = this.keys;
			Object[] currentValues = this.values;

			int newSize = 0;
			for (int i = 0; i < oldSize; ++i) {
				newVal = currentValues[i];
				if (newVal != FontRequestCallback.DELETED) {
					if (i != newSize) {
						currentKeys[newSize] = currentKeys[i];
						currentValues[newSize] = newVal;
						currentValues[i] = null;
					}
					++newSize;
				}
			}

			this.needsCompaction = false;
			this.size = newSize;
		}

		oldSize = this.size;
		long[] keysList = this.keys;
		// Because compaction runs first, the index counts only live entries and matches the
		// positions used by keyAt and valueAt.
		return SortedArrays.binarySearch(keysList, oldSize, keyToFind);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		Object superClone = super.clone();
		if (superClone != null) {
			LongObjectMap mapCopy = (LongObjectMap) superClone;
			// The arrays are copied so that puts and removes on the clone leave this map's storage
			// alone; the stored values themselves are shared.
			mapCopy.keys = (long[]) this.keys.clone();
			mapCopy.values = (Object[]) this.values.clone();
			return mapCopy;
		}

		return null;
	}

	public final boolean isEmpty() {
		return this.size() == 0;
	}

	public final long keyAt(int index) {
		if (index >= 0 && index < this.size) {
			// Compacting before the read makes index count only live entries.
			if (this.needsCompaction) {
				int oldSize = this.size;
				long[] workingKeys = this.keys;
				Object[] workingValues = this.values;

				int newIndex = 0;
				for (int oldIndex = 0; oldIndex < oldSize; ++oldIndex) {
					Object currentVal = workingValues[oldIndex];
					if (currentVal != FontRequestCallback.DELETED) {
						if (oldIndex != newIndex) {
							workingKeys[newIndex] = workingKeys[oldIndex];
							workingValues[newIndex] = currentVal;
							workingValues[oldIndex] = null;
						}
						++newIndex;
					}
				}

				this.needsCompaction = false;
				this.size = newIndex;
			}

			return this.keys[index];
		} else {
			Checks2.indexOutOfBounds(HashUtils.concat(index, "Expected index to be within 0..size()-1, but was "));
		}

		return 0L;
	}

	public final void put(long key, Object value) {
		int index = SortedArrays.binarySearch(this.keys, this.size, key);
		if (index >= 0) {
			// A hit overwrites in place, which also revives a slot marked DELETED.
			this.values[index] = value;
		} else {
			int insertionIndex = ~index;
			int oldSize = this.size;
			Object deletedToken = FontRequestCallback.DELETED;
			// If the slot where the key belongs was deleted, the new key takes it directly: the
			// keys on both sides still keep their order, so no shift or growth is needed.
			if (insertionIndex < oldSize) {
				Object existing = this.values[insertionIndex];
				if (existing == deletedToken) {
					this.keys[insertionIndex] = key;
					this.values[insertionIndex] = value;
					return;
				}
			}

			byte bytesPerKey = 8;
			// Compaction runs here only when the arrays are full, since freeing deleted slots may
			// avoid a resize; the insertion point is searched again because entries have moved.
			if (this.needsCompaction) {
				long[] keysList = this.keys;
				if (oldSize >= keysList.length) {
					Object[] values = this.values;
					int newSize = 0;
					for (int i = 0; i < oldSize; ++i) {
						Object val = values[i];
						if (val != deletedToken) {
							if (i != newSize) {
								keysList[newSize] = keysList[i];
								values[newSize] = val;
								values[i] = null;
							}
							++newSize;
						}
					}

					this.needsCompaction = false;
					this.size = newSize;
					insertionIndex = ~SortedArrays.binarySearch(this.keys, newSize, key);
				}
			}

			if (this.size >= this.keys.length) {
				int newBytes = (this.size + 1) * bytesPerKey;
				for (int i = 4; i < 32; ++i) {
					int maxSize = (1 << i) - 12;
					if (newBytes <= maxSize) {
						newBytes = maxSize;
						break;
					}
				}

				// Example: a full map of 14 needs 15 * 8 = 120 bytes; 116 is too small and 244
				// fits, so the capacity becomes 30.
				int newFinalSize = newBytes / bytesPerKey;
				this.keys = Arrays.copyOf(this.keys, newFinalSize);
				this.values = Arrays.copyOf(this.values, newFinalSize);
			}

			int currentSize = this.size;
			// When the key does not go at the end, the range copies move the later entries up one
			// slot to open a gap, which keeps the keys sorted.
			if (currentSize - insertionIndex != 0) {
				long[] keysArray = this.keys;
				int shiftedIndex = insertionIndex + 1;
				ArrayHelper.copyLongRange(keysArray, keysArray, shiftedIndex, insertionIndex, currentSize);
				Object[] valuesArray = this.values;
				ArrayHelper.copyObjectRange(shiftedIndex, insertionIndex, this.size, valuesArray, valuesArray);
			}

			this.keys[insertionIndex] = key;
			this.values[insertionIndex] = value;
			++this.size;
		}
	}

	public final void remove(long key) {
		long[] keysList = this.keys;
		int mapSize = this.size;
		int index = SortedArrays.binarySearch(keysList, mapSize, key);
		if (index >= 0) {
			Object[] valuesArray = this.values;
			Object current = valuesArray[index];
			Object deletedToken = FontRequestCallback.DELETED;
			// Removing an absent or already-removed key changes nothing and leaves needsCompaction
			// as it was.
			if (current != deletedToken) {
				valuesArray[index] = deletedToken;
				this.needsCompaction = true;
			}
		}
	}

	/**
	 * Returns the count of live entries, compacting first so DELETED slots are not counted;
	 * isEmpty and toString rely on this.
	 */
	public final int size() {
		int oldSize;
		Object newVal;
		if (this.needsCompaction) {
			oldSize = this.size;
			long[] currentKeys = this.keys;
			Object[] currentValues = this.values;

			int newSize = 0;
			for (int i = 0; i < oldSize; ++i) {
				newVal = currentValues[i];
				if (newVal != FontRequestCallback.DELETED) {
					if (i != newSize) {
						currentKeys[newSize] = currentKeys[i];
						currentValues[newSize] = newVal;
						currentValues[i] = null;
					}
					++newSize;
				}
			}

			this.needsCompaction = false;
			this.size = newSize;
		}

		return this.size;
	}

	public final Object valueAt(int index) {
		if (index >= 0 && index < this.size) {
			if (this.needsCompaction) {
				int oldSize = this.size;
				long[] workingKeys = this.keys;
				Object[] workingValues = this.values;

				int newIndex = 0;
				for (int oldIndex = 0; oldIndex < oldSize; ++oldIndex) {
					Object currentVal = workingValues[oldIndex];
					if (currentVal != FontRequestCallback.DELETED) {
						if (oldIndex != newIndex) {
							workingKeys[newIndex] = workingKeys[oldIndex];
							workingValues[newIndex] = currentVal;
							workingValues[oldIndex] = null;
						}
						++newIndex;
					}
				}

				this.needsCompaction = false;
				this.size = newIndex;
			}

			return this.values[index];
		} else {
			Checks2.indexOutOfBounds(HashUtils.concat(index, "Expected index to be within 0..size()-1, but was "));
			return null;
		}
	}

	@Override
	public final String toString() {
		// size() compacts here, so the keyAt and valueAt calls in the loop find no pending
		// compaction and index only live entries.
		if (this.size() <= 0) {
			return "{}";
		} else {
			// 28 characters per entry is only a starting capacity; the builder grows as needed.
			int finalSize = this.size * 28;
			StringBuilder builder = new StringBuilder(finalSize);
			builder.append('{');
			int mapSize = this.size;

			for (int i = 0; i < mapSize; ++i) {
				if (i > 0) {
					builder.append(", ");
				}

				long entryKey = this.keyAt(i);
				builder.append(entryKey);
				builder.append('=');
				Object entryValue = this.valueAt(i);
				// A map that contains itself prints a marker instead of recursing into its own
				// toString.
				if (entryValue != this) {
					builder.append(entryValue);
				} else {
					builder.append("(this Map)");
				}
			}

			builder.append('}');
			String text = builder.toString();
			return text;
		}
	}

	/**
	 * The argument is ignored; this builds a map with capacity 10, which rounds up to 14 slots.
	 */
	public LongObjectMap(Object obj) {
		this(10);
	}
}
