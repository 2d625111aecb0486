/*
 * Each call returns a new ScaleProvider, a ConstantScale built with 1.0f.
 */
package unnamed;

public interface DefaultValues {
    static ScaleProvider createDefault() {
        return new ConstantScale(1.0f);
    }
}
