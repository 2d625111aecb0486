/*
 * Runs one of several UI and data tasks chosen by a task-type byte. invoke receives the type plus
 * a target, an argument and an input, casts each to the class its case needs, and returns either a
 * computed value or Unit. The nested holder keeps the type-26 pair of a navigator and its options
 * in the same three-value shape. Cases share no state with each other and work only on the objects
 * handed in, so the caller must pass objects of the classes that case casts to, or a
 * ClassCastException follows. A type with no case returns null.
 */
package unnamed;

import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.chats.model.CreatedMessageInfoResponse;
import com.tellenex.chats.model.CreatedMessageResponse;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.network.model.dashboardPage.calendars.CalendarsExtendedResponse;
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse;
import com.tellenex.numerology2.ui.fragment.dashboardPage.LunarCalendarFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MascotsFragment;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import com.tellenex.core.databinding.VhZodiacInfoBinding;
import com.tellenex.core.model.MessageModel;
import kotlin.coroutines.Continuation;
import android.os.Handler;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import com.tellenex.core.model.CalendarType;

/**
 * Task types of the R8-merged UiActionTask that nothing in the app builds (built: 0, 1, 8, 11,
 * 14, 24, 28, 29): 3 (a created message), 4 (a continuation flag), 5 (a handler post), 10
 * (calendar analytics), 15 (the lunar calendar's immersive mode), 16 (mascots list), 27 (a task
 * job's event sink), and the navigator constructor of type 26 (its body is already in
 * NavigationInternalLambdas); 9 (the older landing's calendar list: only LandingClickHandler,
 * itself out of the build, builds it) and 17 (a zodiac mascot's info dialog: nothing builds it).
 * Moved here with their lines unchanged; out of the build.
 */
final class UiActionTaskUnbuiltKinds {

    /**
     * Holds a destination navigator as target and its navigation options as argument, under the
     * fixed task type 26.
     */
    static final class NavigatorConstructor {
    public final byte   taskType;
    public final Object target;
    public final Object argument;

    public NavigatorConstructor(DestinationNavigator target, NavigationOptions argument, NavigationExtras extras) {
        // Fixed at 26 whatever is passed in, so this holder always names the navigator task.
        this.taskType = 26;
        this.target   = target;
        this.argument = argument;
    }
    }

    /**
     * target and argument are the values a task was built with, input is the value handed in when
     * it runs. The result is the case's value, Unit for cases run only for their effect, or null
     * for a type without a case.
     */
    Object invoke(byte taskType, Object target, Object argument, Object input) {
            switch (taskType) {
                // Rebuilds the local copy of a sent message from the server's reply. Id and date
                // come from the reply's message info when present, otherwise from the original
                // message. Every other field is taken from copy, except the fixed 2 passed after
                // profileId.
                case 3: {
                    final CreatedMessageResponse it          = (CreatedMessageResponse) target;
                    final MessageModel           messageData = (MessageModel) argument;
                    MessageModel copy = (MessageModel) input;
                    CreatedMessageInfoResponse messageInfo = it.getMessageInfo();
                    Integer messageId;
                    // Falls back to the local id when the reply has no info or a null id. For
                    // example, info with id 57 gives 57, while info with a null id gives
                    // messageData's id.
                    int i = (messageInfo == null || (messageId = messageInfo.getMessageId()) == null) ? messageData.getId() : messageId;
                    // A server id of 0 counts as missing too, so the local id is kept.
                    if (i == 0) i = messageData.getId();
                    CreatedMessageInfoResponse messageInfo2 = it.getMessageInfo();
                    String messageDate;
                    // The date uses the same fallback: no info or a null date takes the original
                    // message's create time.
                    String str = (messageInfo2 == null || (messageDate = messageInfo2.getMessageDate()) == null) ? messageData.getCreateTime() : messageDate;
                    return copy.copy(i, str, copy.getSystemId(), copy.getText(), copy.getFiles(), copy.getRandomId(), copy.getAvatar(), copy.getChatId(), copy.getMeta(), copy.getOwn(), copy.getProfileId(), 2, copy.getTopicName());
                }
                case 4: {
                    // Several callers may race to finish one suspended coroutine. A continuation
                    // may be resumed only once, and compareAndSet lets exactly one caller do it.
                    final AtomicBoolean done = (AtomicBoolean) target;
                    final Continuation  self = (Continuation) argument;
                    // Resume only on the first call
                    if (done.compareAndSet(false, true)) {
                        self.resumeWith(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    final Handler            handler  = (Handler) target;
                    final Runnable           runnable = (Runnable) argument;
                    // Drops any pending post of this runnable from the handler without running it.
                    // If nothing is queued, nothing changes.
                    handler.removeCallbacks(runnable);
                    return Unit.INSTANCE;
                }
                // Parses the calendars JSON into the response class that matches the calendar type
                // and stores it in a copy of the state. Extended types fill one slot and the
                // others fill the other slot, with null passed for the unused one.
                case 10: {
                    final CalendarType type = (CalendarType) target;
                    final JSONObject   js   = (JSONObject) argument;
                    CalendarState calendarState = (CalendarState) input;
                    if (AppStateHolder.isExtended(type)) {
                        ParserBuilder parserBuilder = new ParserBuilder();
                        // A fresh builder and adapter are made on every call, so nothing is cached
                        // between parses.
                        ValueAdapter adapter = new GsonBuilderHelper(parserBuilder).adapterFor(CalendarsExtendedResponse.class, NoAnnotations.EMPTY, null);
                        Object parsed;
                        // Any parse exception is logged under the JSON_PARSE tag, reported, and
                        // turned into null, so a bad payload never throws out of this case.
                        try {
                            parsed = adapter.fromJson(js.toString());
                        } catch (Exception e) {
                            LogTree tree = LogHolder.tree;
                            tree.error(e, HashUtils.taggedMessage(tree, "JSON_PARSE", "parse for ", CalendarsExtendedResponse.class));
                            JsonHelper.reportParseError(e, CalendarsExtendedResponse.class);
                            parsed = null;
                        }
                        CalendarsExtendedResponse response = (CalendarsExtendedResponse) parsed;
                        // A failed parse stores the EMPTY response rather than null.
                        return CalendarState.copy(calendarState, type, null,
                                response == null ? CalendarsExtendedResponse.Companion.getEMPTY() : response, 2);
                    }
                    // Non-extended types take the plain calendars response and fill the other
                    // slot.
                    ParserBuilder parserBuilder2 = new ParserBuilder();
                    ValueAdapter adapter2 = new GsonBuilderHelper(parserBuilder2).adapterFor(CalendarsResponse.class, NoAnnotations.EMPTY, null);
                    Object parsed2;
                    try {
                        parsed2 = adapter2.fromJson(js.toString());
                    } catch (Exception e) {
                        LogTree tree = LogHolder.tree;
                        tree.error(e, HashUtils.taggedMessage(tree, "JSON_PARSE", "parse for ", CalendarsResponse.class));
                        JsonHelper.reportParseError(e, CalendarsResponse.class);
                        parsed2 = null;
                    }
                    CalendarsResponse response2 = (CalendarsResponse) parsed2;
                    return CalendarState.copy(calendarState, type,
                            response2 == null ? CalendarsResponse.Companion.getEMPTY() : response2, null, 4);
                }
                // A one-way switch. While the shared flag is set, the container follows the
                // requested mode, and a false request also clears the flag. Once the flag is
                // clear, every request sets the container non-immersive. Trace: true then false
                // gives immersive, then not immersive with the flag cleared, and a later true
                // stays not immersive.
                case 15: {
                    final FlagHolder            immersiveModeState = (FlagHolder) target;
                    final LunarCalendarFragment self               = (LunarCalendarFragment) argument;
                    Boolean enabled = (Boolean) input;
                    if (immersiveModeState.value) {
                        NumerologyCalendarContainer container = self.getBinding2().calendarContainer;
                        container.setImmersive(enabled);
                        if (!enabled) {
                            immersiveModeState.value = false;
                        }
                    } else {
                        self.getBinding2().calendarContainer.setImmersive(false);
                    }
                    return Unit.INSTANCE;
                }
                // Adds one mascot card per list entry to the epoxy controller, with ids zod-0,
                // zod-1 and so on. After all cards it registers a build listener bound to the
                // fragment and the same list.
                case 16: {
                    final List            mascots  = (List) target;
                    final MascotsFragment fragment = (MascotsFragment) argument;
                    EpoxyController controller = (EpoxyController) input;
                    int index = 0;
                    for (Object obj : (Iterable) mascots) {
                        int nextIndex = index + 1;
                        // The index starts at 0 and only grows by one per item, so the else branch
                        // is reached only if the counter has gone negative.
                        if (index >= 0) {
                            ZodiacMascot mascot = (ZodiacMascot) obj;
                            MascotViewModel model = new MascotViewModel();
                            StringBuilder idBuilder = new StringBuilder();
                            idBuilder.append("zod-");
                            idBuilder.append(index);
                            // Ids come from the position, so a reordered list gives the same id to
                            // a different mascot.
                            model.id(idBuilder.toString());
                            Pair image = new Pair(mascot.imageRes, "");
                            // Each setter marks its attribute bit (0 for the image, 1 for the
                            // title) and calls onMutation. An epoxy model must not change after it
                            // is added, so every field is set before controller.add.
                            BitSet assigned = model.assignedAttributes;
                            assigned.set(0);
                            model.onMutation();
                            model.image = image;
                            String name = mascot.name;
                            model.onMutation();
                            assigned.set(1);
                            model.title.setValue(name);
                            ShapeOverlay clickAction = new ShapeOverlay(mascot, (byte) 24);
                            model.onMutation();
                            model.clickAction = clickAction;
                            controller.add(model);
                            index = nextIndex;
                        } else {
                            dr5.i0();
                            throw null;
                        }
                    }
                    // The listener is added only after all cards, so it sees the whole list the
                    // cards were built from.
                    controller.addModelBuildListener(new MascotsBuildListener(fragment, mascots));
                    return Unit.INSTANCE;
                }
                case 27: {
                    // The job is cancelled before the event goes to the sink, and the event is
                    // emitted even though the job is now cancelled.
                    final CancellableTask self   = (TaskJob) target;
                    final EventSink       update = (EventSink) argument;
                    UiEvent event = (UiEvent) input;
                    self.cancel(null);
                    update.emit(event);
                    return Unit.INSTANCE;
                }
                // Binds the controller to the fragment's calendar list with the current column
                // count. Then it adds one highlighted item per calendar, keyed by its name, so
                // names must be unique within the list for the ids to stay distinct.
                case 9: {
                    final HoroscopeFragment   self      = (HoroscopeFragment) target;
                    final List<CalendarModel> calendars = (List) argument;
                    EpoxyController builder = (EpoxyController) input;
                    EpoxyBinder.attach(builder, self.getBinding2().calendarList, ((Number) self.columnCount.getValue()).intValue());
                    for (CalendarModel calendarListModel : calendars) {
                        CalendarItemModel model = new CalendarItemModel();
                        model.selectListener = new CalendarSelectListener(self);
                        model.id(calendarListModel.name);
                        model.onMutation();
                        model.highlighted = true;
                        String title = calendarListModel.name;
                        model.onMutation();
                        // Bit 2 marks the title as assigned on this item model.
                        model.assignedAttributes.set(2);
                        model.title.setValue(title);
                        int imageRes = calendarListModel.imageActiveRes;
                        model.onMutation();
                        model.imageRes = imageRes;
                        // The click action carries the calendar and the fragment under type 15.
                        DispatchAdapter clickAction = new DispatchAdapter(calendarListModel, self, (byte) 15);
                        model.onMutation();
                        model.clickAction = clickAction;
                        builder.add(model);
                    }

                    return Unit.INSTANCE;
                }
                // Fills a zodiac info dialog: image, description (empty when null), title and
                // subtitle. A non-empty alternative name becomes the title with the plain name as
                // the subtitle. Otherwise the name is the title and the subtitle is empty. For
                // example, an altName of "" or null gives a title of name and a subtitle of "".
                case 17: {
                    final VhZodiacInfoBinding self = (VhZodiacInfoBinding) target;
                    final ZodiacMascot    zodiac = (ZodiacMascot) argument;
                    AlertDialog baseDialog = (AlertDialog) input;
                    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) self.image;
                    TextView subtitleView = (TextView) self.subtitle;
                    TextView titleView = (TextView) self.title;
                    simpleDraweeView.setActualImageResource(zodiac.imageRes);
                    TextView descriptionView = (TextView) self.description;
                    String description = zodiac.description;
                    AppScope.setText(descriptionView, description == null ? "" : description);
                    String altName = zodiac.altName;
                    if (altName == null || altName.length() <= 0) {
                        String name = zodiac.name;
                        AppScope.setText(titleView, name);
                        if (altName == null) {
                            altName = "";
                        }
                        AppScope.setText(subtitleView, altName);
                    } else {
                        AppScope.setText(titleView, altName);
                        AppScope.setText(subtitleView, zodiac.name);
                    }
                    TextView closeView = (TextView) self.close;
                    // The close view gets an action that holds this dialog under type 4.
                    ViewClicks.setOnClick(closeView, new DialogClickAction(baseDialog, (byte) 4));
                    return Unit.INSTANCE;
                }
            }
        // Reached only by a type that has no case.
        return null;
    }
}
