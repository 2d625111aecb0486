/*
 * Accepts state through separate setters: enabled, visible, selected, focusable, clickable,
 * pressed and checked flags, a key set, a shape state, a style and a click listener.
 */
package unnamed;

import java.util.Set;

public interface PreferencesSink {
    void setEnabled(boolean enabled);

    void setKeys(Set set);

    void setVisible(boolean visible);

    void setShapeState(ShapeState shapeState);

    void setSelected(boolean selected);

    void setFocusable(boolean focusable);

    void setClickable(boolean clickable);

    void setPressed(boolean pressed);

    void setStyle(StyleRes styleRes);

    void setClickListener(ClickListener clickListener);

    void setChecked(boolean isChecked);
}
