/*
 * Scope whose only contents are the direct subpackages of packageFqName, looked up through
 * resolver; it offers no function names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SubpackagesScope extends ScopeBase {

    public final Resolver resolver;
    public final KClassifierOwner packageFqName;


    @Override
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Collection getContributedDescriptors(Kind kind, ValueFunction nameFilter) {
        kind.getClass();
        // Returns nothing when the request does not accept packages, or when this is the root
        // package and top-level packages are excluded.
        if (!kind.acceptsKinds(Kind.PACKAGES_MASK) || (this.packageFqName.fqName.isRoot() && kind.excludes.contains(Flags.TOP_LEVEL_PACKAGES))) {
            return EmptyList.INSTANCE;
        }
        Collection fqNames = this.resolver.getSubPackagesOf(this.packageFqName, nameFilter);
        // Sized for every candidate; filtered-out and empty packages leave the list shorter.
        ArrayList descriptors = new ArrayList(fqNames.size());
        for (Iterator iterator = fqNames.iterator(); iterator.hasNext();) {
            KClassifierOwner subFqName = (KClassifierOwner) iterator.next();
            ModuleDescriptor shortName = subFqName.fqName.shortName();
            // nameFilter is applied again to each short name, in addition to being passed to
            // getSubPackagesOf.
            if ((Boolean) nameFilter.invoke(shortName)) {
                Descriptor descriptor = null;
                // Special names get no package view and are dropped.
                if (!shortName.isSpecial) {
                    // Builds the child name from this package and the short name, and asks the
                    // resolver for that package's view.
                    Descriptor packageView = this.resolver.getPackage(this.packageFqName.child(shortName));
                    // Empty package views are skipped.
                    descriptor = !((Boolean) Delegates.getValue(packageView.empty, Descriptor.properties[1])) ? packageView : null;
                }

                if (descriptor != null) {
                    descriptors.add(descriptor);
                }
            }
        }

        return descriptors;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.packageFqName + " from " + this.resolver;
    }

    public SubpackagesScope(Resolver resolver, KClassifierOwner packageFqName) {
        this.resolver = resolver;
        this.packageFqName = packageFqName;
    }
}
