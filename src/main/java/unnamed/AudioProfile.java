/*
 * Immutable value object that describes an audio format by codec, media type, bitrate, sample
 * rate, channel count and profile, with value-based equality, hashing and a readable string.
 */
package unnamed;

public final class AudioProfile {
    public final int codec;
    public final String mediaType;
    public final int bitrate;
    public final int sampleRate;
    public final int channels;
    public final int profile;

    public AudioProfile(int codec, String mediaType, int bitrate, int sampleRate, int channels, int profile) {
        this.codec = codec;
        // mediaType is the only reference field and must be non-null, which lets equals and
        // hashCode dereference it without checks.
        if (mediaType == null) {
            NullErrors.fail("Null mediaType");
            throw null;
        }
        this.mediaType = mediaType;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AudioProfile) {
            AudioProfile that = (AudioProfile) obj;
            // Two profiles are equal only when all six fields match; mediaType is compared by
            // content.
            return this.codec == that.codec && this.mediaType.equals(that.mediaType) && this.bitrate == that.bitrate && this.sampleRate == that.sampleRate && this.channels == that.channels && this.profile == that.profile;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.codec;
        // Folds each field in declaration order by XOR, then multiplies by 1000003. Int arithmetic
        // wraps on overflow, and the fields match those used by equals, so equal objects hash
        // alike.
        result = (((((((((((result ^ 1000003) * 1000003) ^ this.mediaType.hashCode()) * 1000003) ^ this.bitrate) * 1000003) ^ this.sampleRate) * 1000003) ^ this.channels) * 1000003) ^ this.profile);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioProfileProxy{codec=");
        sb.append(this.codec);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append("}");
        return sb.toString();
    }
}
