/*
 * Defines the single protected-and-package visibility, its display text and how it ranks against
 * other visibilities.
 */
package unnamed;

public final class ProtectedAndPackageAccess extends AccessVisibility {
    public static final ProtectedAndPackageAccess PROTECTED_AND_PACKAGE = new ProtectedAndPackageAccess("protected_and_package", true);

    public ProtectedAndPackageAccess(String str, boolean isArray) {
        super(str, isArray);
    }

    @Override
    public final AccessVisibility Companion() {
        // Maps to the plain protected visibility instance.
        return ProtectedVisibility.INSTANCE;
    }

    @Override
    public final Integer compareAccess(AccessVisibility other) {
        other.getClass();
        if (this == other) {
            return 0;
        }
        // Internal visibility has no defined order against this one, so the result is null.
        if (other == InternalVisibility.INSTANCE) {
            return null;
        }
        TableInfoBuilder TableInfoBuilderVar = VisibilityRules.table;
        // Ranks above private and private-to-this (1) and below every other distinct visibility
        // (-1).
        return (other == PrivateVisibility.INSTANCE || other == PrivateToThisVisibility.INSTANCE) ? 1 : -1;
    }

    @Override
    public final String getDisplayName() {
        return "protected/*protected and package*/";
    }
}
