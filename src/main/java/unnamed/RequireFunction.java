/*
 * Native JavaScript "require" function. It resolves its single argument to a module name string. A
 * cached module is returned if present; otherwise the Callable registered under that name in
 * ApiProviderRegistry is called. Names with no provider yield JsValue.UNDEFINED, and a provider
 * that throws is logged and makes the call return null.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends NativeFunction {
    public final ApiProviderRegistry apiProviders;
    /**
     * Cache keyed by module name. It holds only results that are NativeFunction instances.
     */
    public final HashMap loadedModules;

    public RequireFunction(ApiProviderRegistry apiProviders) {
        super("require");
        this.apiProviders = apiProviders;
        this.loadedModules = new HashMap();
    }

    @Override
    public final JsValue requireModule(ViewModelProviderImpl context, List arguments) {
        // Checks the arguments against a count of 1 under the name "require" before
        // arguments.get(0) is read.
        CommonHelpers.checkArgCount(1, "require", arguments);
        JsValue nameArg = (JsValue) arguments.get(0);
        TypedHolder typedHolder = (TypedHolder) context.typedHolder;
        JsValue nameString = nameArg;
        // The argument is resolved in the caller's context first, so any value that converts to a
        // string can name a module.
        String moduleName = typedHolder.resolve(context, nameString).asString();

        HashMap loadedModules = this.loadedModules;
        if (loadedModules.containsKey(moduleName)) {
            return (JsValue) loadedModules.get(moduleName);
        }

        ApiProviderRegistry providersRegistry = apiProviders;
        HashMap providers = providersRegistry.providers;
        JsValue moduleApi = JsValue.UNDEFINED;
        if (providers.containsKey(moduleName)) {
            Object provider = providers.get(moduleName);
            try {
                moduleApi = (JsValue) ((Callable) provider).call();
            } catch (Exception e) {
                Checks.logError("Failed to create API implementation: ".concat(String.valueOf(moduleName)));
                return null;
            }
        }

        // Only NativeFunction results are cached. UNDEFINED and other values are looked up, or
        // created again, on every call.
        if (moduleApi instanceof NativeFunction) {
            loadedModules.put(moduleName, moduleApi);
        }

        return moduleApi;
    }
}
