/*
 * Holds one ProfileDraft in a view model, created empty when the view model is built.
 */
package unnamed;

import com.tellenex.numerology2.ui.base.BaseViewModel;

public final class ProfileDraftViewModel extends BaseViewModel {

    public ProfileDraft state;

    public ProfileDraftViewModel() {
        super();
        this.state = new ProfileDraft();
    }
}
