/*
 * Immutable value for one popup menu entry: icon resource, title, optional tint and click action,
 * with equals, hashCode and toString over all four. The two short constructors wrap a resource id
 * or plain text into a Title and leave tint null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuOption {
    public final int iconRes;
    public final Title title;
    public final Integer tint;
    public final ActionFunction clickAction;

    public PopupMenuOption(int iconRes, int titleRes, ActionFunction clickAction) {
        this(iconRes, new ResourceTitle(titleRes), null, clickAction);
    }

    public PopupMenuOption(int iconRes, String title, ActionFunction clickAction) {
        this(iconRes, new TextTitle(title), null, clickAction);
    }

    public PopupMenuOption(int iconRes, Title title, Integer tint, ActionFunction clickAction) {
        this.iconRes = iconRes;
        this.title = title;
        this.tint = tint;
        this.clickAction = clickAction;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopupMenuOption)) {
            return false;
        }
        
        PopupMenuOption popupOption = (PopupMenuOption) other;
        if (this.iconRes != popupOption.iconRes) {
            return false;
        }
        // Title, tint and action compare through their own equals via Intrinsics.areEqual, which
        // also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.title, popupOption.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tint, popupOption.tint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickAction, popupOption.clickAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.iconRes) * 31;
        // Chains the field hashes with multiplier 31; title and clickAction must be non-null here,
        // while a null tint hashes as 0.
        result = (this.title.hashCode() + result) * 31;
        Integer tint = this.tint;
        result = (result + (tint == null ? 0 : tint.hashCode())) * 31;
        return this.clickAction.hashCode() + result;
    }

    public final String toString() {
        return "PopupMenuOption(icon=" + this.iconRes + ", title=" + this.title + ", tint=" + this.tint + ", clickAction=" + this.clickAction + ")";
    }

}
