/*
 * Callback tied to the research user-choice fragment: kind 0 creates an OfferHelper from the
 * fragment and its host, and any other kind calls the fragment's back handling and returns Unit.
 */
package unnamed;

import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;

import kotlin.Unit;

public final class ResearchUserCallback implements ActionFunction {
    public final byte kind;
    public final ResearchChooseUserFragment fragment;

    public ResearchUserCallback(ResearchChooseUserFragment researchChooseUserFragment, byte b) {
        this.kind = b;
        this.fragment = researchChooseUserFragment;
    }

    @Override
    public final Object invoke() {
        ResearchChooseUserFragment researchChooseUserFragment = this.fragment;
        switch(this.kind) {
            case 0:
                // requireHost is called at invoke time, so the helper gets the host the fragment
                // has at that moment.
                return new OfferHelper(researchChooseUserFragment, researchChooseUserFragment.requireHost(), researchChooseUserFragment);
            default:
                researchChooseUserFragment.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
