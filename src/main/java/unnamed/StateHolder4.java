package unnamed;

import com.tellenex.numerology2.ui.base.BaseViewModel;

public final class StateHolder4 extends BaseViewModel {

    public ProfileDraft state;

    public StateHolder4() {
        super();
        this.state = new ProfileDraft();
    }
}
