/*
 * Declares a callable, describable declaration that exposes a signature string and an enabled
 * flag.
 */
package unnamed;

public interface Signable extends Declaration, CallableDescriptor, Describable {
    String getSignature();
    boolean isEnabled();
}
