/*
 * Holds a check that rejects a null name by dereferencing it.
 */
package unnamed;

import java.util.ArrayList;

public final class NameTable {

    public final void requireName(String name) {
        name.getClass();
        int level = TimberSetup.LOG_LEVEL;
    }
}
