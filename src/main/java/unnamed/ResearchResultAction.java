/*
 * Callbacks for the instant research result screen. One variant passes a Boolean to the
 * container's immersive setting. The other takes a FilterState and shows its response's logo,
 * title and text.
 */
package unnamed;

import com.tellenex.network.model.researchPage.InstantResearchResponse;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.researchPage.InstantResearchResultFragment;

import kotlin.Unit;

public final class ResearchResultAction implements ValueFunction {
    /** 0 updates the container state, anything else fills the result card. */
    public final byte kind;
    public final InstantResearchResultFragment fragment;

    public ResearchResultAction(InstantResearchResultFragment instantResearchResultFragment, byte b) {
        this.kind = b;
        this.fragment = instantResearchResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-Boolean input fails the cast, and a null one fails the unboxing.
                Boolean bool = (Boolean) obj;
                this.fragment.getBinding().container.setImmersive(bool.booleanValue());
                return Unit.INSTANCE;
            default:
                // Any other kind expects a FilterState here; another type fails the cast.
                FilterState filterState = (FilterState) obj;
                InstantResearchResponse instantResearchResponse = filterState.response;
                // A null response leaves the card as it was.
                if (instantResearchResponse != null) {
                    InstantResearchResultFragment instantResearchResultFragment = this.fragment;
                    // Passes the local research drawable as a placeholder together with the
                    // response's logo URL.
                    DraweeViewUtils.setImageWithPlaceholder(instantResearchResultFragment.getBinding().researchResultLogo, R.drawable.research_magic_img, instantResearchResponse.getLogoUrl());
                    instantResearchResultFragment.getBinding().researchResultText.setTitle(instantResearchResponse.getTitle());
                    instantResearchResultFragment.getBinding().researchResultText.setText(instantResearchResponse.getText());
                }
                return Unit.INSTANCE;
        }
    }
}
