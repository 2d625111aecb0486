/*
 * Lazily yields the filled entries, keys, set elements or values of a map or set by scanning its
 * metadata array one 64-bit word at a time, eight slots per word. Each walker casts the
 * constructor argument to the wrapper type it expects, so an instance suits only the walker that
 * matches that argument. A slot position found in the metadata indexes straight into the parallel
 * keys, values or elements arrays.
 */
package unnamed

// Each metadata word holds eight one-byte slots; a slot byte below 0x80 marks a filled entry.
class ChunkedMapWalker(val argument: Any?) {
    /**
     * Runs inside a sequence builder, so each yield suspends until the consumer asks for the next
     * entry.
     */
    suspend fun SequenceScope<Any?>.walkEntries() {
        val wrapper = argument as MapWrapper
        val metadata = wrapper.map.metadata
        // The scan covers words 0 through size minus 2, so metadata with fewer than two words
        // yields nothing.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return

        for (group in 0..lastIndex) {
            var word = metadata[group]
            // skip groups in which no slot is filled
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Only the word at lastIndex scans seven slots: with lastIndex 3, group 1 gives
                // 1-3=-2, inverted 1, top bit 0, so 8; group 3 gives 0, inverted -1, top bit 1, so
                // 7.
                val bitCount = 8 - (group - lastIndex).inv().ushr(31)
                for (slot in 0 until bitCount) {
                    // The low byte is the current slot, and shifting the word right by eight after
                    // each check brings the next slot down.
                    if ((word and 0xFFL) < 128L) {
                        // The slot index is group times eight plus slot, so group 2, slot 5 reads
                        // index 21.
                        val index = (group shl 3) + slot
                        val map = wrapper.map
                        yield(MapEntry(map.keys[index], map.values[index], 1))
                    }
                    word = word shr 8
                }
                // A count below eight means the last word was just scanned, so the walk ends here.
                if (bitCount != 8) return
            }
        }
    }

    /**
     * Uses the same scan as walkEntries but yields only keys.
     */
    suspend fun SequenceScope<Any?>.walkKeys() {
        val map = (argument as MapWrapper).map
        val keys = map.keys
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return

        for (group in 0..lastIndex) {
            var word = metadata[group]
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - (group - lastIndex).inv().ushr(31)
                for (slot in 0 until bitCount) {
                    if ((word and 0xFFL) < 128L) {
                        yield(keys[(group shl 3) + slot])
                    }
                    word = word shr 8
                }
                if (bitCount != 8) return
            }
        }
    }

    suspend fun SequenceScope<Any?>.walkElements() {
        val set = (argument as SetWrapper).set
        val elements = set.elements
        val metadata = set.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return

        for (group in 0..lastIndex) {
            var word = metadata[group]
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - (group - lastIndex).inv().ushr(31)
                for (slot in 0 until bitCount) {
                    if ((word and 0xFFL) < 128L) {
                        yield(elements[(group shl 3) + slot])
                    }
                    word = word shr 8
                }
                if (bitCount != 8) return
            }
        }
    }

    suspend fun SequenceScope<Any?>.walkValues() {
        val map = (argument as MapValuesView).map
        val values = map.values
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return

        for (group in 0..lastIndex) {
            var word = metadata[group]
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - (group - lastIndex).inv().ushr(31)
                for (slot in 0 until bitCount) {
                    if ((word and 0xFFL) < 128L) {
                        yield(values[(group shl 3) + slot])
                    }
                    word = word shr 8
                }
                if (bitCount != 8) return
            }
        }
    }
}
