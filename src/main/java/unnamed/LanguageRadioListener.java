/*
 * Turns a checked radio button in the settings binding into a language choice for the settings
 * fragment, matching the checked id against the English, Russian and Spanish buttons in that
 * order.
 */
package unnamed;

import android.widget.RadioGroup;

import com.tellenex.core.databinding.SettingsFragmentBinding;
import com.tellenex.numerology2.ui.fragment.settings.SettingsFragment;

/**
 * Checked-change listener for the language radio group.
 */
public final class LanguageRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsFragmentBinding binding;
    public final SettingsFragment fragment;

    public LanguageRadioListener(SettingsFragmentBinding binding, SettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Throws NullPointerException for a null group before any id is compared.
        group.getClass();
        if (checkedId == binding.engRB.getId()) {
            fragment.onLanguageSelected(Language.ENGLISH);
        } else if (checkedId == binding.rusRB.getId()) {
            fragment.onLanguageSelected(Language.RUSSIAN);
        } else if (checkedId == binding.espRB.getId()) {
            fragment.onLanguageSelected(Language.SPANISH);
        }
    }
}
