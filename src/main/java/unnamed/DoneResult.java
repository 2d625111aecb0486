/*
 * Wraps a map of deeplink parameters as a DeeplinkResult value whose equality, hash and text all
 * come from that map, so two results holding equal maps are equal.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DoneResult implements DeeplinkResult {
    public final LinkedHashMap deeplinkParams;

    public DoneResult(LinkedHashMap linkedHashMap) {
        this.deeplinkParams = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same object is equal at once; otherwise only another DoneResult with an equal map
        // matches.
        if (this != obj) {
            return (obj instanceof DoneResult) && this.deeplinkParams.equals(((DoneResult) obj).deeplinkParams);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.deeplinkParams.hashCode();
    }

    @Override
    public final String toString() {
        return "Done(deeplinkParams=" + this.deeplinkParams + ")";
    }
}
