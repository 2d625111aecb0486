/*
 * ViewBinding for either of two custom views. Each constructor stores its view as root and sets
 * type, and getRoot casts root back to the matching class.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.tellenex.core.view.custom.CompatibilityLoadingView;
import com.tellenex.core.view.custom.NumerologyTextContentView;

public final class ViewRootHolder implements androidx.viewbinding.ViewBinding {
    public final byte type;
    public final ViewGroup root;

    public ViewRootHolder(CompatibilityLoadingView container, CompatibilityLoadingView mainView) {
        // type 0 means a CompatibilityLoadingView root and type 1 a NumerologyTextContentView;
        // getRoot relies on this pairing for its cast.
        this.type = 0;
        this.root = container;
    }

    @Override
    public final View getRoot() {
        switch (this.type) {
            case 0:
                return (CompatibilityLoadingView) this.root;
            default:
                return (NumerologyTextContentView) this.root;
        }
    }

    public ViewRootHolder(NumerologyTextContentView numerologyTextContentView) {
        this.type = 1;
        this.root = numerologyTextContentView;
    }
}
