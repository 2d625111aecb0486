/*
 * A test on a function descriptor that can also describe itself.
 */
package unnamed;

public interface DescribedPredicate {
    boolean test(FunctionDescriptor descriptor);

    String describe(FunctionDescriptor descriptor);

    String getDescription();
}
