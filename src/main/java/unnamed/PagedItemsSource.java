/*
 * Source of items fetched page by page, which also reports whether more pages remain.
 */
package unnamed;

import java.util.List;

public interface PagedItemsSource {
   boolean hasMore();

   List getItemsForPage(Integer page);
}
