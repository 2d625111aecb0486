/*
 * Pairs a widget's UserState with an optional content object. equals compares both fields with
 * null-aware equality, and hashCode uses the same fields as 31 * hash(userState) + hash(content),
 * where a null content adds 0. userState must be non-null, because hashCode calls its hashCode
 * directly.
 */
package unnamed;

import com.tellenex.numerology2.widgets.base.UserState;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetContent {
    public final UserState userState;

    public final Object content;

    public WidgetContent(UserState userState, Object content) {
        this.userState = userState;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetContent)) {
            return false;
        }
        WidgetContent widgetContent = (WidgetContent) obj;
        if (!Intrinsics.areEqual(this.userState, widgetContent.userState)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, widgetContent.content);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.userState.hashCode() * 31;
        Object content = this.content;
        return hashCode + (content == null ? 0 : content.hashCode());
    }

    @Override
    public final String toString() {
        return "WidgetContent(userState=" + this.userState + ", content=" + this.content + ")";
    }
}
