/*
 * Declares callbacks for loaded data with its item list or for an error, plus a shared
 * AppServiceProvider constant.
 */
package unnamed;

import java.util.ArrayList;

public interface DataCallback {
    public static final AppServiceProvider NO_OP_CALLBACK = new AppServiceProvider((byte) 11);

    void onDataLoaded(LoadRequest data, ArrayList items);

    void onError(ClientBuilderHost error);
}
