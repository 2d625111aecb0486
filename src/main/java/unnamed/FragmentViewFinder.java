/*
 * Finds views inside a ViewModelOwner's root view and reports whether that root exists. A lookup
 * made while the root is null raises an illegal-state error that names the owner.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends ImmutableSetBuilder {
    public final ViewModelOwner fragment;

    public FragmentViewFinder(final ViewModelOwner fragment) {

        this.fragment = fragment;
    }

    @Override
    public final View onFindViewById(int id) {
        ViewModelOwner fragment = this.fragment;
        View view = fragment.rootView;
        if (view != null) {
            return view.findViewById(id);
        }
        Errors.illegalState(Strings.concat("Fragment ", fragment, " does not have a view"));
        // This return is reached only if Errors.illegalState returns normally.
        return null;
    }

    @Override
    public final boolean onHasView() {
        return fragment.rootView != null;
    }

}
