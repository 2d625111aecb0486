package unnamed;

import java.util.Objects;

public final class HtmlStartTag implements Cloneable {
    /** The name of this tag. */
    public String name;

    public final String systemId;

    public final String publicId;

    /** Flags for this tag. */
    public int flags = 0;

    public HtmlStartTag(String name, String publicId, String systemId) {
        this.name = name;
        this.publicId = publicId;
        this.systemId = systemId;
    }

    @Override
    public final HtmlStartTag clone() {
        try {
            return (HtmlStartTag) super.clone();
        } catch (CloneNotSupportedException e) {
            // This class implements Cloneable, so this path is not expected. If it runs, null is
            // returned after the error is handled.
            ErrorHandler.handle(e);
            return null;
        }
    }

    /**
     * Return true if this tag has any of the specified flags.
     *
     * @param flags the flags to test
     * @return true if this tag has at least one of the flags
     */
    public final boolean hasFlag(int flags) {
        return (this.flags & flags) != 0;
    }

    public final boolean isForceQuirks() {
        return (flags & 2) != 0;
    }

    public final boolean hasQuirks() {
        int flags = this.flags;
        // True when either bit 0x10 or the force-quirks bit 2 is set.
        return (flags & 0x10) != 0 || (flags & 2) != 0;
    }

    /**
     * Set the specified flags.
     *
     * @param flags the flags to set; bit 1 is always set as well
     */
    public final void setFlag(int flags) {
        // Flags are only ever added, never cleared, and bit 1 is always added too. For example,
        // flags 0x10 followed by setFlag(2) gives 0x13.
        this.flags = flags | this.flags | 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HtmlStartTag)) return false;
        HtmlStartTag other = (HtmlStartTag) obj;
        return Objects.equals(name, other.name)
                && Objects.equals(systemId, other.systemId)
                && Objects.equals(publicId, other.publicId)
                && flags == other.flags;
    }

    public final TokenizerState getContentModel() {
        // Bit 128 is checked before bit 256, so a tag with both flags gives Rcdata. A tag with
        // neither gives null.
        if (hasFlag(128)) {
            return TokenizerState.Rcdata;
        } else if (hasFlag(256)) {
            return TokenizerState.Rawtext;
        } else {
            return null;
        }
    }

    @Override
    public final int hashCode() {
        // The hash uses only name and systemId, which are a subset of the fields in equals, so
        // equal tags still hash alike.
        return Objects.hash(name, systemId);
    }

    @Override
    public final String toString() {
        return name;
    }
}
