package com.tellenex.appevents.network;

import android.content.Context;

import dp.InstanceProvider;

import nn.PlatformInfo;
import nn.TokenStore;
import nn.TrackerSettings;

/**
 * Builds a TrackerRetrofitService from four providers. Nothing is cached here, so every get()
 * yields a fresh service.
 */
public final class TrackerRetrofitService_Factory implements InstanceProvider {
    private final InstanceProvider contextProvider;

    private final InstanceProvider platformProvider;

    private final InstanceProvider settingsProvider;

    private final InstanceProvider tokenProvider;

    private TrackerRetrofitService_Factory(InstanceProvider provider, InstanceProvider provider2, InstanceProvider provider3, InstanceProvider provider4) {
        contextProvider = provider;
        tokenProvider = provider2;
        settingsProvider = provider3;
        platformProvider = provider4;
    }

    /**
     * Arguments go to the private constructor in this order: context, token, settings, platform.
     * Swapping two providers fails only later, in get(), as a ClassCastException.
     */
    public static TrackerRetrofitService_Factory create(
            InstanceProvider contextProvider,
            InstanceProvider tokenProvider,
            InstanceProvider settingsProvider,
            InstanceProvider platformProvider
    ) {
        return new TrackerRetrofitService_Factory(
                contextProvider,
                tokenProvider,
                settingsProvider,
                platformProvider
        );
    }

    @Override // InstanceProvider
    public TrackerRetrofitService get() {
        // Each call asks all four providers again. A provider that returns the wrong type fails
        // here on the cast.
        return newInstance((Context) contextProvider.get(), (TokenStore) tokenProvider.get(), (TrackerSettings) settingsProvider.get(), (PlatformInfo) platformProvider.get());
    }

    public static TrackerRetrofitService newInstance(Context context, TokenStore tokenStore, TrackerSettings trackerSettings, PlatformInfo platformInfo) {
        return new TrackerRetrofitService(context, tokenStore, trackerSettings, platformInfo);
    }
}
