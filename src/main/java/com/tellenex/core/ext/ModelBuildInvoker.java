/*
 * Casts its argument to ModelBuilder and returns WithModelsController.defaultCallback applied to
 * it.
 */
package com.tellenex.core.ext;

import unnamed.ModelBuilder;
import unnamed.ValueFunction;

public final class ModelBuildInvoker implements ValueFunction {

    @Override
    public final Object invoke(Object obj) {
        return WithModelsController.defaultCallback((ModelBuilder) obj);
    }
}
