package unnamed;

public final class EveningOfferProperties {
    public static final KProperty[] PROPERTIES = {new MutablePropertyReference(EveningOfferProperties.class, "instance", "getInstance()Lcom/tellenex/numerology2/localnotifications/scenarios/EveningDailyOfferFlow;", 0)};
}
