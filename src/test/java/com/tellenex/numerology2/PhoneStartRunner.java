package com.tellenex.numerology2;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the phone starts an app: the manifest's content providers (the libraries' start-up
 * providers, e.g. Firebase's) are created before Application.onCreate. Robolectric has that step
 * (AndroidTestEnvironment.setInstallContentProviders) but leaves it off by default.
 */
public class PhoneStartRunner extends RobolectricTestRunner {
    public PhoneStartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
