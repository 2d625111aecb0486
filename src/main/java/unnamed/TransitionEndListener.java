/*
 * When c reports a transition, it removes that transition from the list that transitions maps to
 * the host's ViewGroup, then calls transition.A with itself.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionEndListener extends a78 {

    public final c78 host;
    public final ep transitions;

    public TransitionEndListener(c78 host, ep transitions) {
        this.host = host;
        this.transitions = transitions;
    }

    @Override
    public final void c(y68 transition) {
        ViewGroup host = this.host.b;
        ((ArrayList) this.transitions.get(host)).remove(transition);
        transition.A(this);
    }
}
