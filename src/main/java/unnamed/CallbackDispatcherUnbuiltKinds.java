package unnamed;

import kotlin.Unit;

/**
 * Kinds of the R8-merged unnamed.CallbackDispatcher that nothing in the app builds: 2 the alternative
 * horoscope icon URL (the Kotlin AlternativeHoroscopeLoader passes its own getIcon reference), 12 the older
 * unlimited-chat list's link action (its builder, MultiActionLambda 13, is unbuilt; the default branch does
 * the same). Lines moved; out of the build.
 */
final class CallbackDispatcherUnbuiltKinds {
    private int kind;
    private Object receiver;

    Object callbackDispatcher(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2: {
                int intValue = ((Number) obj).intValue();
                String horoscope = (String) obj2;
                IconUrlBuilder receiver = (IconUrlBuilder) this.receiver;
                ContentApi api = receiver.api;
                String url;
                try {
                    // Turns any %26 and %3D in the base into & and = before it is parsed.
                    String base = StringUtils.replace(StringUtils.replace(com.tellenex.network.BackendConfig.url("https://content.example/api/content?type=icon"), "%26", "&"), "%3D", "=");
                    UrlBuilder builder = new UrlBuilder();
                    builder.parse(null, base);
                    UrlBuilder query = builder.build().newBuilder();
                    query.addQueryParameter("env", "prod");
                    // Token and language are read from the current settings on every call, so a
                    // settings change shows up in the next URL.
                    AppSettings settings = AppSettings.instance;
                    query.addQueryParameter("token", settings.getStoredValue());
                    query.addQueryParameter("lang", settings.getLanguage().code);
                    query.addQueryParameter("v", "10");
                    query.addQueryParameter("ictype", "sign");
                    // The int argument is added as text; 5 gives sign=5.
                    QueryParams.add(query, "sign", String.valueOf(intValue));
                    query.addQueryParameter("horoscope", horoscope);
                    url = query.toString();
                } catch (Exception e) {
                    api.logger.error("buildIcon", e);
                    url = "";
                }
                return url;
            }
            case 12:
            default: {
                ChatMessageItem chatLink = (ChatMessageItem) obj;
                MessageTagAction tagBase = (MessageTagAction) obj2;
                UnlimitedChatFragment unlimitedChatFragment = (UnlimitedChatFragment) this.receiver;
                unlimitedChatFragment.openChatLink(chatLink, tagBase);
                return unit;
            }
        }
    }
}
