/*
 * Handles each extra field of a zip entry, called with the field ID and its length. ID 1 (zip64)
 * replaces 32-bit size and offset values with 64-bit ones and may appear once per entry, which
 * state tracks. ID 10 (NTFS) skips 4 bytes and hands the rest to NtfsTimestampReader, which fills
 * the three time holders. Other IDs read nothing. The three LongRefs must hold the header values
 * before the callback runs.
 */
package unnamed;

public final class Zip64ExtraFieldParser implements TwoArgFunction {

    /**
     * Becomes true at the first zip64 field, so a second one throws.
     */
    public final FlagHolder state;

    public final LongRef compressedSize;

    public final ExtraInput input;

    public final LongRef uncompressedSize;

    public final LongRef localHeaderOffset;

    public final LuckyHolder ntfsMtime;

    public final LuckyHolder ntfsAtime;

    public final LuckyHolder ntfsCtime;

    /**
     * The shortest zip64 field length accepted, supplied by the caller and checked before any
     * read.
     */
    public final long minLength;

    public Zip64ExtraFieldParser(FlagHolder flagHolder, long j, LongRef longRef, ExtraInput extraInput, LongRef longRef2, LongRef longRef3, LuckyHolder luckyHolder, LuckyHolder luckyHolder2, LuckyHolder luckyHolder3) {
        this.state = flagHolder;
        this.minLength = j;
        this.compressedSize = longRef;
        this.input = extraInput;
        this.uncompressedSize = longRef2;
        this.localHeaderOffset = longRef3;
        this.ntfsMtime = luckyHolder;
        this.ntfsAtime = luckyHolder2;
        this.ntfsCtime = luckyHolder3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Integer) obj).intValue();
        long j = ((Long) obj2).longValue();
        ExtraInput extraInput = this.input;
        if (i != 1) {
            if (i == 10) {
                // For example, an NTFS field of length 36 skips 4 bytes and passes the remaining
                // 32 to readExtra.
                if (j < 4) {
                    DispatchingHelper.throwIoException("bad zip: NTFS extra too short");
                    return null;
                }
                extraInput.skip(4L);
                ZipExtraReader.readExtra(extraInput, (int) (j - 4), new NtfsTimestampReader(this.ntfsMtime, extraInput, this.ntfsAtime, this.ntfsCtime));
            }
        } else if (this.state.value) {
            DispatchingHelper.throwIoException("bad zip: zip64 extra repeated");
            return null;
        } else {
            // Set before the length check, though a short field throws anyway.
            this.state.value = true;
            // If only the uncompressed and compressed sizes are marked, two 8-byte values are read
            // and the offset keeps its header value.
            if (j >= this.minLength) {
                // Only fields marked 0xFFFFFFFF in the header are present in the zip64 extra
                LongRef longRef = this.uncompressedSize;
                long j2 = longRef.value;
                // Fields are read in the order uncompressed, compressed, then offset. A value not
                // equal to 4294967295 keeps its header value.
                if (j2 == 4294967295L) {
                    j2 = extraInput.readLong();
                }
                longRef.value = j2;
                LongRef longRef2 = this.compressedSize;
                long j3 = longRef2.value;
                if (j3 == 4294967295L) {
                    j3 = extraInput.readLong();
                }
                longRef2.value = j3;
                LongRef longRef3 = this.localHeaderOffset;
                long j4 = longRef3.value;
                if (j4 == 4294967295L) {
                    j4 = extraInput.readLong();
                }
                longRef3.value = j4;
            } else {
                DispatchingHelper.throwIoException("bad zip: zip64 extra too short");
                return null;
            }
        }
        // Every accepted field, including unknown IDs, returns Unit.
        return Unit.INSTANCE;
    }
}
