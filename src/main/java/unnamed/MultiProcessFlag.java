/*
 * WebFeature whose support check depends on FLAG_TYPE; it always passes 2 to the base as its type.
 * Kind 0 needs base support plus an available MULTI_PROCESS feature, then asks the WebView
 * factory's statics whether multi-process is enabled; any other kind needs an available
 * MULTI_PROFILE feature and base support.
 */
package unnamed;

/**
 * Feature check that depends on the MULTI_PROCESS or MULTI_PROFILE feature.
 */
public final class MultiProcessFlag extends WebFeature {
    public final byte FLAG_TYPE;

    public MultiProcessFlag(final String name, final String internalName, final byte TYPE) {
        super(name, internalName, (byte) 2);

        FLAG_TYPE = TYPE;
    }

    /**
     * Whether or not the feature is supported
     *
     * @return Boolean
     */
    @Override
    public final boolean isSupported() {
        switch (FLAG_TYPE) {
            case 0:
                if (super.isSupported()) {
                    if (WebFeatureSupport.isFeatureAvailable("MULTI_PROCESS")) {
                        int initToken = WebViewGlue.initToken;
                        // Throws rather than returning false when the multi-process feature object
                        // reports no support.
                        if (!WebFeatureSupport.multiProcessFeature.isSupported()) {
                            throw WebFeatureSupport.unsupported();
                        }
                        return WebViewFactoryHolder.factory.getStatics().isMultiProcessEnabled();
                    }
                }
                return false;
            default:
                return WebFeatureSupport.isFeatureAvailable("MULTI_PROFILE") && super.isSupported();
        }
    }
}
