/*
 * Supplies TrackerRetrofitService instances through the javax.inject Provider interface. create
 * stores four untyped providers, and each get call pulls a Context, TokenProvider,
 * SettingsProvider and PlatformProvider from them and hands them to newInstance, which calls the
 * service constructor directly.
 */
package com.tellenex.appevents.network;

import android.content.Context;

import com.tellenex.network.PlatformProvider;
import com.tellenex.network.SettingsProvider;
import com.tellenex.network.TokenProvider;

import javax.inject.Provider;

public final class TrackerRetrofitService_Factory implements Provider<TrackerRetrofitService> {
    private final Provider contextProvider;

    private final Provider platformProvider;

    private final Provider settingsProvider;

    private final Provider tokenProvider;

    /**
     * Parameters arrive in the order context, token, settings, platform, and create forwards them
     * in that same order; swapping two arguments would bind a provider to the wrong field.
     */
    private TrackerRetrofitService_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        contextProvider = provider;
        tokenProvider = provider2;
        settingsProvider = provider3;
        platformProvider = provider4;
    }

    public static TrackerRetrofitService_Factory create(
            Provider contextProvider,
            Provider tokenProvider,
            Provider settingsProvider,
            Provider platformProvider
    ) {
        return new TrackerRetrofitService_Factory(
                contextProvider,
                tokenProvider,
                settingsProvider,
                platformProvider
        );
    }

    @Override // Provider
    public TrackerRetrofitService get() {
        // The providers are raw, so these casts are the only type check; a provider that yields
        // the wrong type fails with ClassCastException here on get, not earlier in create.
        return newInstance((Context) contextProvider.get(), (TokenProvider) tokenProvider.get(), (SettingsProvider) settingsProvider.get(), (PlatformProvider) platformProvider.get());
    }

    public static TrackerRetrofitService newInstance(Context context, TokenProvider tokenStore, SettingsProvider trackerSettings, PlatformProvider platformInfo) {
        return new TrackerRetrofitService(context, tokenStore, trackerSettings, platformInfo);
    }
}
