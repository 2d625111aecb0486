package unnamed;

import android.widget.RadioGroup;

import com.tellenex.core.databinding.SettingsFragmentBinding;
import com.tellenex.numerology2.ui.fragment.settings.SettingsFragment;
import kotlin.reflect.KProperty;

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
        KProperty[] delegated = SettingsFragment.delegatedProperties;
        group.getClass();
        // Matches the checked id against the binding's buttons. Any other id, including the -1
        // RadioGroup reports when cleared, leaves the language unchanged.
        if (checkedId == binding.engRadioButton.getId()) {
            fragment.setLanguage(AppLanguage.ENGLISH);
        } else if (checkedId == binding.rusRadioButton.getId()) {
            fragment.setLanguage(AppLanguage.RUSSIAN);
        } else if (checkedId == binding.espRadioButton.getId()) {
            fragment.setLanguage(AppLanguage.SPANISH);
        }
    }
}
