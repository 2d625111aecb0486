/*
 * A compound selector view that inflates a layout with an image and a name label, binds the two
 * children, and shows one of two gender options. The constructor reads the selected option and the
 * active flag from the GenderSelectorView styled attributes. setSelectedOption sets the label, and
 * setActive picks the active or inactive icon for the stored option. Both methods compare against
 * the ids from getMaleOption and getFemaleOption, which subclasses may override. setSelectedOption
 * must run before setActive because setActive reads the stored option.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.databinding.ViewOnboardSelectorBinding;
import com.tellenex.numerology2.R;

import java.util.Objects;

public abstract class GenderSelectorView extends LinearLayout {

    public final ViewOnboardSelectorBinding views;
    /**
     * -1 is the unset value, used both here and as the attribute default; an option that matches
     * neither id leaves the label blank.
     */
    public int selectedOption = -1;

    public GenderSelectorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater.from(context).inflate(R.layout.view_onboard_selector, this);
        // missingId names the child to report. It starts as the image and moves to the name once
        // the image is found, so the failure message names the first child that is absent.
        int missingId = R.id.selector_image;
        ImageView selectorImage = (ImageView) ViewBindings.findChildViewById(this, R.id.selector_image);
        if (selectorImage != null) {
            missingId = R.id.selector_name;
            TextView selectorName = (TextView) ViewBindings.findChildViewById(this, R.id.selector_name);
            if (selectorName != null) {
                views = new ViewOnboardSelectorBinding(this, selectorImage, selectorName);

                // These are the platform values: LinearLayout.VERTICAL is 1, and
                // Gravity.CENTER_HORIZONTAL (1) | CENTER_VERTICAL (16) gives 17, which is
                // Gravity.CENTER.
                final int ORIENTATION_VERTICAL = 1;
                setOrientation(ORIENTATION_VERTICAL);
                int GRAVITY_CENTER_HORIZONTAL = 1;
                int GRAVITY_CENTER_VERTICAL = 16;
                setGravity(GRAVITY_CENTER_HORIZONTAL | GRAVITY_CENTER_VERTICAL);

                TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                        attributeSet, R.styleable.GenderSelectorView, 0, 0
                );

                // Indices follow the attribute order of the styleable: 1 holds the option (default
                // -1) and 0 holds the active flag (default false). The option is set first because
                // setActive depends on it.
                setSelectedOption(typedArray.getInt(1, -1));
                setActive(typedArray.getBoolean(0, false));

                // A TypedArray must be recycled after reading; nothing reads it afterwards.
                typedArray.recycle();
                return;
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Builds a new OptionItem on each call, with id 0 and separate active and inactive icons.
     */
    public OptionItem getMaleOption() {
        return new OptionItem(
                Objects.requireNonNull(getContext().getString(R.string.male)),
                0,
                R.drawable.onboard_male,
                R.drawable.onboard_male_inactive);
    }

    public OptionItem getFemaleOption() {
        return OptionItem.EMPTY;
    }

    public final int getSelectedOption() {
        return selectedOption;
    }

    /**
     * Male is checked first. If the option matches neither id, resource 0 is set, which ImageView
     * treats as no image.
     */
    final public void setActive(boolean isActive) {
        int bg = 0;
        if (getSelectedOption() == getMaleOption().id) {
            bg =
                    isActive ? getMaleOption().activeIcon
                            : getMaleOption().inactiveIcon;

        } else if (getSelectedOption() == getFemaleOption().id) {
            bg =
                    isActive ? getFemaleOption().activeIcon
                            : getFemaleOption().inactiveIcon;
        }

        views.image.setImageResource(bg);
    }

    /**
     * The option is stored even when it matches neither id; in that case the label is cleared to
     * an empty string.
     */
    public final void setSelectedOption(int option) {
        if (option == getMaleOption().id) {
            views.name.setText(getMaleOption().label);
        } else if (option == getFemaleOption().id) {
            views.name.setText(getFemaleOption().label);
        } else {
            views.name.setText("");
        }
        selectedOption = option;
    }
}
