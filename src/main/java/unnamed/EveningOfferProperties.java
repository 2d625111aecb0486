/*
 * Holds Kotlin reflection metadata for one mutable, receiverless property named instance, in a
 * one-element array.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class EveningOfferProperties {
    public static final KProperty[] PROPERTIES = {new MutablePropertyReference0Impl(EveningOfferProperties.class, "instance", "getInstance()Lcom/tellenex/numerology2/localnotifications/scenarios/EveningDailyOfferFlow;", 0)};
}
