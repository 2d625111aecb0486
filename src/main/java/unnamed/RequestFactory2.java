/*
 * Client builder host that can produce another request factory from the given inputs.
 */
package unnamed;

import java.util.ArrayList;

public interface RequestFactory2 extends ClientBuilderHost {
    RequestFactory2 createRequest(CoroutineKey iUserData, ArrayList arrayList, CoroutineKey iUserData2, Pair2 item);
}
