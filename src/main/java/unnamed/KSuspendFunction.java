/*
 * Provides a single shared classifier named KSuspendFunction in the stdlib package with invariant
 * variance.
 */
package unnamed;

public final class KSuspendFunction extends KClassifierBase {
    public static final KSuspendFunction INSTANCE = new KSuspendFunction(StdlibPackage.INSTANCE, "KSuspendFunction", VarianceKind.INVARIANT.value);

    public KSuspendFunction(PackageName packageName, String name, int value) {
        super(packageName, name, value);
    }
}
