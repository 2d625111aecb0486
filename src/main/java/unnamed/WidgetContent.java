package unnamed;

public final class WidgetContent {
    public final WidgetUserState userState;

    public final Object content;

    public WidgetContent(WidgetUserState userState, Object content) {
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
        if (!az3.d(this.userState, widgetContent.userState)) {
            return false;
        }
        return az3.d(this.content, widgetContent.content);
    }

    @Override
    public final int hashCode() {
        // userState must not be null here, while content may be; both fields take part, as in
        // equals.
        int hashCode = this.userState.hashCode() * 31;
        Object content = this.content;
        return hashCode + (content == null ? 0 : content.hashCode());
    }

    @Override
    public final String toString() {
        return "WidgetContent(userState=" + this.userState + ", content=" + this.content + ")";
    }
}
