/*
 * Declares a source of a list of annotations.
 */
package unnamed;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
