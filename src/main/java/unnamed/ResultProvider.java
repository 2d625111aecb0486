/*
 * Provider that also exposes the source its results come from.
 */
package unnamed;

public interface ResultProvider extends BaseProvider {
   ProviderSource getSource();
}
