/*
 * Immutable holder of two int settings, sendFrequencySeconds and
 * firstCollectingInappMaxAgeSeconds. The BillingConfig constructor reads both getters and
 * delegates to the int constructor, which is the only place the fields are assigned. toString
 * prints both values.
 */
package io.appmetrica.analytics.billing.impl;

import io.appmetrica.analytics.billing.internal.config.BillingConfig;

public final class ServiceSideBillingConfig {
    public final int sendFrequencySeconds;
    public final int firstCollectingInappMaxAgeSeconds;

    public ServiceSideBillingConfig(BillingConfig billingConfig) {
        this(billingConfig.getSendFrequencySeconds(), billingConfig.getFirstCollectingInappMaxAgeSeconds());
    }

    @Override
    public String toString() {
        return "ServiceSideBillingConfig(" +
                "sendFrequencySeconds=" + sendFrequencySeconds +
                ", firstCollectingInappMaxAgeSeconds=" + firstCollectingInappMaxAgeSeconds +
                ')';
    }

    public ServiceSideBillingConfig(int sendFrequencySeconds, int firstCollectingInappMaxAgeSeconds) {
        this.sendFrequencySeconds = sendFrequencySeconds;
        this.firstCollectingInappMaxAgeSeconds = firstCollectingInappMaxAgeSeconds;
    }
}
