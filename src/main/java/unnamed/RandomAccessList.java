/*
 * Combines List and RandomAccess into one type for indexed-access lists.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
}
