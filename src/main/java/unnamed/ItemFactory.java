/*
 * Contract for something that lists items and creates an object from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ItemFactory {
    List getItems();

    Object create(Context context);
}
