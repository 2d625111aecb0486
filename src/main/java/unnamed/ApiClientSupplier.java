package unnamed;

/**
 * Mode 0 builds a new ConfigProvider on every call. Any other mode returns the client's existing
 * gatewayApi.
 */
public final class ApiClientSupplier implements ActionFunction {
    public final byte mode;
    public final NumerologyApiClient owner;

    public ApiClientSupplier(NumerologyApiClient numerologyApiClient, byte b) {
        this.mode = b;
        this.owner = numerologyApiClient;
    }

    @Override // unnamed.ActionFunction
    public final Object invoke() {
        byte b = this.mode;
        NumerologyApiClient numerologyApiClient = this.owner;
        switch (b) {
            case 0:
                return new ConfigProvider(numerologyApiClient.app, numerologyApiClient.sessionStore);
            default:
                return numerologyApiClient.gatewayApi;
        }
    }
}
