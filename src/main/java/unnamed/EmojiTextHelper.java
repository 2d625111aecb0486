/*
 * Wraps an EmojiHelperImpl built for a TextView and forwards the enable, all-caps and filter calls
 * to it only after EmojiCompatState reports that it is configured.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiTextHelper extends StreamReader {
    public final EmojiHelperImpl helper;

    @Override
    public final void setEnabled(boolean enabled) {
        if(EmojiCompatState.isConfigured()) {
            helper.setEnabled(enabled);
        }

    }

    @Override
    public final void setAllCaps(boolean enabled) {
        // Before configuration the all-caps flag is still written straight onto the helper field,
        // whereas setEnabled drops the call.
        if(!EmojiCompatState.isConfigured()) {
            this.helper.allCaps = enabled;
        } else {
            this.helper.setAllCaps(enabled);
        }

    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        // When unconfigured, the caller's own array is returned unchanged.
        return !EmojiCompatState.isConfigured()?filters:helper.getFilters(filters);
    }

    public EmojiTextHelper(TextView textView) {
        this.helper = new EmojiHelperImpl(textView);
    }
}
