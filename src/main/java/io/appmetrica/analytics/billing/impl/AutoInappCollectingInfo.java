/*
 * Holds a billing info list together with whether the first in-app check has happened, with value
 * equality over both fields.
 */
package io.appmetrica.analytics.billing.impl;

import java.util.List;

import unnamed.ObjectsUtil;

public final class AutoInappCollectingInfo {
    public final List billingInfos;
    public final boolean firstInappCheckOccurred;

    public AutoInappCollectingInfo(List billingInfos, boolean firstInappCheckOccurred) {
        this.billingInfos = billingInfos;
        this.firstInappCheckOccurred = firstInappCheckOccurred;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof AutoInappCollectingInfo) {
            AutoInappCollectingInfo other = (AutoInappCollectingInfo) obj;
            return ObjectsUtil.isEqual(billingInfos, other.billingInfos)
                    && firstInappCheckOccurred == other.firstInappCheckOccurred;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two fields as 31 × the list's hash + 1 or 0: a list hash of 5 with the flag
        // set gives 156.
        return billingInfos.hashCode() * 31 + (firstInappCheckOccurred ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AutoInappCollectingInfo(" +
                "billingInfos=" + billingInfos +
                ", firstInappCheckOccurred=" + firstInappCheckOccurred +
                ')';
    }
}
