/*
 * Carries out one of several small actions chosen by kind, using the two object fields and one int
 * field filled in before invoke is called. Each branch casts firstArg and secondArg to its own
 * types, so the fields must match the kind, or a ClassCastException follows. Kind 1 returns a
 * formatted message text. Every other branch performs its side effects and returns the unit object
 * it was given.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebView;
import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.core.model.AlternativeHoro;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesContentFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;
import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment;
import java.io.IOException;
import com.tellenex.network.RetrofitService;
import kotlin.reflect.KProperty;

/**
 * SwitchedInvoker's kinds that nothing in the app builds (only kind 0, the alternative horoscopes
 * card's click, is built, by DispatchAdapter 0): 1 (a system message text with an expert), 2 (the
 * older choose-user screen's pick), 3 (an HTTP/2 stream reset: okhttp internals), 4 (a subreddit
 * update: library sample code) and the default (a web view's SVG export). Un-merged from
 * SwitchedInvoker.java (R8 had merged them into that class), lines unchanged; out of the build.
 */
final class SwitchedInvokerUnbuiltKinds {
    /**
     * Only 1 to 4 have their own branches. Any other value, 0 included, runs the default branch.
     */
    byte kind;
    Object firstArg;
    Object secondArg;
    /**
     * Holds the expert id in kind 1 and is passed to the launched coroutine in kind 2. It is the
     * first argument of writeReset in kind 3, the value stored in kind 4, and the value handed to
     * the SVG callback in the default branch.
     */
    int intArg;

    Object invoke(Object unit) {
        switch (kind) {
            case 1:
                SystemMessageType systemMessageType = (SystemMessageType) firstArg;
                AuthRequest[] authRequestArr = new AuthRequest[2];
                String str = (String) secondArg;
                Integer valueOf = intArg;
                authRequestArr[0] = new AuthRequest("expertId", valueOf);
                authRequestArr[1] = new AuthRequest("expertName", str);
                // The two pairs become a map keyed "expertId" and "expertName", and formatMessage
                // builds the text for the given message type from that map.
                return SystemMessageText.formatMessage(systemMessageType, MapUtils.mapOf(authRequestArr));

            case 2:
                ChooseUserFragment chooseUserFragment = (ChooseUserFragment) firstArg;
                OtherUserModel otherUserModel = (OtherUserModel) secondArg;
                KProperty[] kPropertyArr2 = ChooseUserFragment.delegatedProperties;
                int i = 0;
                // The toast is shown before any work starts, and the rest of the branch runs
                // without waiting for it.
                Toasts.show(CommonHelpers.appContext(), R.string.wait_till_complete);
                Long l = otherUserModel.id;
                // getClass() serves as a null check. A user with no id throws NullPointerException
                // here, before anything is saved or launched.
                l.getClass();
                UserSnapshot currentUser = ((SessionManager) chooseUserFragment.getViewModel()).repository.currentUser;
                // Without a current user nothing is saved, but the birth-time setting, the
                // coroutine launch and the selection event below still run.
                if (currentUser != null) {
                    SessionManager t = (SessionManager) chooseUserFragment.getViewModel();
                    OtherUserModel otherUserModel2 = OtherUserModel.EMPTY;
                    OtherUserModel l2 = DimenUtils.toUserModel(l, currentUser);
                    FeatureFlags.execute(new SaveUserTask(t, l2, null, (byte) 0));
                }
                Integer num = otherUserModel.birthHour;
                // A missing hour or minute becomes 0, so a user with hour 7 and no minute is
                // passed as 7:00. The birth-time setting is switched on only when both values are
                // present.
                int intValue = num == null ? 0 : num.intValue();
                Integer num2 = otherUserModel.birthMinute;
                if (num2 != null) {
                    i = num2.intValue();
                }
                if (num != null && num2 != null) {
                    AppSettings.defaultHolder18.get().setBirthTimeConfig(true);
                }
                String str2 = otherUserModel.name;
                int i2 = otherUserModel.day;
                int i3 = otherUserModel.month;
                int i4 = otherUserModel.year;
                String str3 = otherUserModel.cityName;
                // A missing city name is passed on as an empty string, while the coordinates are
                // passed as they are, null included.
                if (str3 == null) {
                    str3 = "";
                }
                Float f = otherUserModel.cityLongitude;
                Float f2 = otherUserModel.cityLatitude;
                int i5 = otherUserModel.sex;
                ZodiacSign zodiacSign = otherUserModel.zodiac;
                ServiceHolder2 companion2 = WeatherSomething.networkComponent;
                if (companion2 == null) {
                    // If throwUninitialized returns, throw null raises a NullPointerException, so
                    // the branch never continues without the network component.
                    ObjectsUtil.throwUninitialized("networkComponent");
                    throw null;
                }
                RetrofitService d = companion2.getAppDatabase();
                // The coroutine runs in the fragment's scope and gets every birth field read
                // above, plus intArg and the fragment. The selection event is posted as soon as
                // launch returns.
                ScopeHolder.scopeOf(chooseUserFragment).launch(new WidgetUpdateContinuation(
                        str3, f, f2, d, str2, i2, i3, i4, intValue, i, i5,
                        intArg, zodiacSign, chooseUserFragment, null));
                ContextResolver.post(AppScope.events(), new SelectionEvent(SelectionState.Selected));
                return unit;

            case 3:
                FramedConnection this_open = (FramedConnection) firstArg;
                StreamErrorCode answer = (StreamErrorCode) secondArg;
                try {
                    // lets the checked IOException be caught below
                    if (false) {
                        throw (IOException) null;
                    }
                    this_open.writer.writeReset(intArg, answer);
                } catch (IOException e) {
                    StreamErrorCode protocolError = StreamErrorCode.PROTOCOL_ERROR;
                    // When the reset cannot be written, the connection is failed with
                    // PROTOCOL_ERROR given as both codes, and the IOException is passed along.
                    this_open.failConnection(protocolError, protocolError, e);
                }
                return unit;

            case 4:
                SubredditUpdate this_updateSubreddit = (SubredditUpdate) firstArg;
                SubredditItem it = (SubredditItem) secondArg;
                // The change callback runs first. The store is then updated with the item's id and
                // intArg.
                this_updateSubreddit.onChanged.invoke();
                this_updateSubreddit.store.update(it.getId(), intArg);
                return unit;

            default:
                WebView webView = (WebView) firstArg;
                FileHelper fileHelper = (FileHelper) secondArg;
                // The script's result arrives later, asynchronously, at SvgResultCallback together
                // with fileHelper and intArg. invoke returns unit at once without waiting for it.
                webView.evaluateJavascript("javascript:getImageSvg();", new SvgResultCallback(fileHelper, intArg));
                return unit;
        }
    }
}
