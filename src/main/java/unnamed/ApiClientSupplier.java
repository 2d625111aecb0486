/*
 * Supplies one of two objects from a RetrofitService, picked by the mode byte fixed at
 * construction.
 */
package unnamed;

import com.tellenex.network.RetrofitService;

public final class ApiClientSupplier implements ActionFunction {
    public final byte mode;
    public final RetrofitService owner;

    public ApiClientSupplier(RetrofitService numerologyApiClient, byte b) {
        this.mode = b;
        this.owner = numerologyApiClient;
    }

    @Override // unnamed.ActionFunction
    public final Object invoke() {
        byte b = this.mode;
        RetrofitService numerologyApiClient = this.owner;
        switch (b) {
            case 0:
                // Mode 0 builds a new ConfigProvider on every call from the service's app and
                // sessionStore.
                return new ConfigProvider(numerologyApiClient.app, numerologyApiClient.sessionStore);
            default:
                // Every other mode returns the service's existing gatewayApi field.
                return numerologyApiClient.gatewayApi;
        }
    }
}
