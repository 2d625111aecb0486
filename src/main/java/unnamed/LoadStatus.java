/*
 * Three load states, in order: no action, loading and done.
 */
package unnamed;

public enum LoadStatus {
   NO_ACTION,
   LOADING,
   DONE
}
