/*
 * A ValueFunction whose single invoke method uses taskType to choose among several UI, database
 * and I/O actions. target and argument are fixed at construction, and input is supplied on each
 * call. Depending on taskType, a branch binds form-field attributes from a TypedArray, shows a
 * horoscope load state, decodes a bitmap from a content Uri, runs a Room insert, fills a
 * moon-without-course dialog or routes a new chat message. Unlisted types apply counter-view
 * attributes instead. Most branches return Unit.INSTANCE, while the bitmap branch returns the
 * decoded image. Any Throwable, checked ones included, propagates unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.chats.model.CreatedMessageInfoResponse;
import com.tellenex.chats.model.CreatedMessageResponse;
import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.chats.model.SystemMessageTypeKt;
import com.tellenex.core.view.custom.NewMessagesCounterView;
import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import com.tellenex.network.model.dashboardPage.MoonWithoutCourseItemResponse;
import com.tellenex.network.model.dashboardPage.calendars.CalendarsExtendedResponse;
import com.tellenex.network.model.dashboardPage.calendars.CalendarsResponse;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.LunarCalendarFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MascotsFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MoonWithoutCourseFragment;
import com.tellenex.numerology2.ui.activity.MainActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import com.tellenex.core.databinding.ItemMoonWithoutCourseDialogBinding;
import com.tellenex.core.databinding.VhZodiacInfoBinding;
import com.tellenex.core.databinding.ViewFormEditableFieldBinding;
import kotlin.collections.ArraysKt;
import androidx.room.EntityUpsertAdapter;
import androidx.room.EntityInsertAdapter;
import com.tellenex.chats.model.Session;
import com.tellenex.core.model.MessageModel;
import kotlin.coroutines.Continuation;
import android.os.Handler;
import com.tellenex.database.entity.user.UserEntity;
import com.tellenex.database.entity.dashboardPage.luckyDays.LuckyDaysEntity;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import com.tellenex.core.model.CalendarType;

public final class UiActionTask implements ValueFunction {

    /**
     * Chooses the branch in invoke; any value without its own case falls to the default
     * counter-view branch.
     */
    public final byte   taskType;
    /**
     * Cast in invoke to whatever the chosen taskType expects, so a mismatched pairing fails with
     * ClassCastException only when invoke runs.
     */
    public final Object target;
    public final Object argument;

    /**
     * Fixes taskType 24, so invoke fills the dialog binding from this response using the
     * AlertDialog given as input.
     */
    public UiActionTask(ItemMoonWithoutCourseDialogBinding target, MoonWithoutCourseFragment fragment, MoonWithoutCourseItemResponse argument) {
        this.taskType = 24;
        this.target   = target;
        this.argument = argument;
    }

    /**
     * Callers must pair target, argument and the later input with the types the chosen case casts
     * them to.
     */
    public UiActionTask(Object target, Object argument, byte taskType) {
        this.taskType = taskType;
        this.target   = target;
        this.argument = argument;
    }


    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object input) {
        try {
            switch (taskType) {
                case 0: {
                    final FormContentFieldView self     = (FormContentFieldView) target;
                    final ActionFunction       onAction = (ActionFunction) argument;
                    // A read-only field ignores the action, but the result is Unit either way.
                    if (!self.readOnly) onAction.invoke();
                    return Unit.INSTANCE;
                }
                case 1: {
                    final FormEditableFieldView self    = (FormEditableFieldView) target;
                    final Context               context = (Context) argument;
                    final TypedArray            arr     = (TypedArray) input;

                    // A missing header attribute becomes the empty string, so setHeader never
                    // receives null.
                    String header = arr.getString(3);
                    self.setHeader(header == null ? "" : header);

                    ViewFormEditableFieldBinding binding = self.binding;
                    int headerGravity = arr.getInteger(4, 0);
                    TextView headerView = binding.header;
                    TextView errorView = binding.error;
                    EditText editText = binding.value;
                    // 0 aligns the header to the start; any other value centers it horizontally.
                    headerView.setGravity(headerGravity == 0 ? Gravity.START : Gravity.CENTER_HORIZONTAL);
                    // One line is the maximum when the attribute is absent.
                    editText.setMaxLines(arr.getInteger(12, 1));
                    editText.setHint(arr.getString(5));
                    boolean hasLengthFilter = false;
                    boolean emailInput;
                    // Input mode attribute: 1 gives single-line email text, 2 gives wrapping
                    // multi-line text anchored top-start, 3 gives single-line numbers, and any
                    // other value or absence gives single-line plain text; e.g. 2 leaves
                    // emailInput false and setSingleLine(false).
                    switch (arr.getInteger(7, 0)) {
                        case 1:
                            emailInput = true;
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                            editText.setSingleLine(true);
                            break;
                        case 2:
                            emailInput = false;
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            editText.setSingleLine(false);
                            editText.setGravity(Gravity.TOP | Gravity.START);
                            break;
                        case 3:
                            emailInput = false;
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            editText.setSingleLine(true);
                            break;
                        default:
                            emailInput = false;
                            editText.setInputType(InputType.TYPE_CLASS_TEXT);
                            editText.setSingleLine(true);
                            break;
                    }
                    // The whitespace filter is switched on only in email mode (value 1).
                    self.whiteSpaceFilterEnabled = emailInput;

                    // 8388611 is Gravity.START and 1 is Gravity.CENTER_HORIZONTAL, so the error
                    // text is start-aligned only for attribute value 0 and is centered by the
                    // default of 1.
                    errorView.setGravity(arr.getInteger(2, 1) == 0 ? 8388611 : 1);
                    boolean z = arr.getBoolean(8, false);
                    self.errorInvisibleInsteadOfGone = z;
                    // Only a GONE error view becomes INVISIBLE, so its space stays
                    // reserved; a visible error stays visible.
                    if (z && errorView.getVisibility() == View.GONE) {
                        errorView.setVisibility(View.INVISIBLE);
                    }
                    // The hint attribute was already put on the EditText raw; here the field
                    // itself receives it, with null mapped to empty.
                    String string = arr.getString(5);
                    self.setHint(string == null ? "" : string);
                    // The container keeps its existing background unless a drawable is supplied.
                    Drawable drawable = arr.getDrawable(0);
                    if (drawable != null) {
                        binding.container.setBackground(drawable);
                    }
                    // E.g. lines=3 gives 9dp top and bottom padding plus touch dispatch of type 1,
                    // while lines=1 or the default gives 15dp padding and no listener.
                    int lines = arr.getInteger(9, 1);
                    editText.setLines(lines);
                    if (lines > 1) {
                        int i = (int) DimenUtils.dpToPx(9.0f);
                        editText.setPadding(editText.getPaddingLeft(), i, editText.getPaddingRight(), i);
                        editText.setOnTouchListener(new DispatchTouchListener((byte) 1));
                    } else {
                        int padding = (int) DimenUtils.dpToPx(15.0f);
                        editText.setPadding(editText.getPaddingLeft(), padding, editText.getPaddingRight(), padding);
                    }
                    // A limit of 0 or less, including the default 0, adds no length filter.
                    int maxLength = arr.getInt(10, 0);
                    if (maxLength > 0) {
                        // The error text shown at the limit falls back to R.string.max_length_is
                        // when no resource is given.
                        int maxLengthError = arr.getResourceId(11, R.string.max_length_is);
                        PalmistryDotsBinder onLimit = new PalmistryDotsBinder(self, context, maxLengthError, maxLength, (byte) 0);
                        LengthLimitFilter lengthFilter = new LengthLimitFilter(maxLength, onLimit);
                        // Any LengthLimitFilter already present counts, whatever its limit, so
                        // re-applying attributes keeps the first filter and discards this new one
                        // with its callback.
                        InputFilter[] filters = editText.getFilters();
                        int length = filters.length;
                        for (int i2 = 0; i2 < length; i2++) {
                            if (filters[i2] instanceof LengthLimitFilter) {
                                hasLengthFilter = true;
                            }
                        }

                        // Add the length filter only once
                        if (!hasLengthFilter) {
                            InputFilter[] filters2 = editText.getFilters();
                            List filterList = ArraysKt.toList(filters2);
                            // A new list keeps the earlier filters in their order and appends the
                            // length filter last before the array is set back.
                            ArrayList arrayList = new ArrayList(filterList);
                            arrayList.add(lengthFilter);
                            editText.setFilters((InputFilter[]) arrayList.toArray(new InputFilter[0]));
                        }
                    }
                    // When the attribute is true, the shared touch listener goes on the whole
                    // field view, not just the EditText.
                    if (arr.getBoolean(1, false)) {
                        self.setOnTouchListener(ViewClicks.touchListener);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    final HoroscopeTabFragment hoFrag                = (HoroscopeTabFragment) target;
                    final String               previousHoroscopeText = (String) argument;
                    // input is the horoscope text load state, while argument holds the text
                    // already shown above it.
                    TextLoadState it = (TextLoadState) input;
                    NumerologyTextContentView textView = hoFrag.getBinding().dailyHorosContent;
                    String string2;
                    // Failed, unavailable and the initial idle state share one error message; any state
                    // not listed here reaches Checks.unreachable.
                    if (it instanceof TextLoaded) {
                        string2 = ((TextLoaded) it).getText();
                    } else if (Intrinsics.areEqual(it, TextLoadFailed.INSTANCE) || Intrinsics.areEqual(it, TextLoadUnavailable.INSTANCE) || it == IdleState.INSTANCE) {
                        string2 = AppContextProvider.getContext().getResources().getString(R.string.load_horoscope_error);
                    } else if (Intrinsics.areEqual(it, TextLoading.INSTANCE)) {
                        string2 = AppContextProvider.getContext().getResources().getString(R.string.load_horoscope_in_process);
                    } else {
                        Checks.unreachable();
                        return null;
                    }

                    // The loaded text or status message is joined after the previous text with a
                    // blank-line separator through HashUtils.concat.
                    textView.setText(HashUtils.concat(previousHoroscopeText, "\n\n", string2));
                    SessionManager sessionManager = hoFrag.getViewModel();
                    // The loading flag is cleared for every handled state, including TextLoading.
                    sessionManager.getLoadingState().setValue(Boolean.FALSE);
                    FragmentCallback mainActivityCallback = hoFrag.getParentRouter();
                    // The parent router is optional and, when present, is told the fragment's tag
                    // once content is set.
                    if (mainActivityCallback != null) {
                        mainActivityCallback.onContentShown(hoFrag.getTag());
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    final Context context = (Context) target;
                    final Uri     uri     = (Uri) argument;
                    BitmapFactory.Options options = (BitmapFactory.Options) input;
                    // A checked exception from openInputStream leaves through the outer catch and
                    // rethrow unchanged.
                    InputStream stream = context.getContentResolver().openInputStream(uri);
                    // Calling getClass on a null stream throws NullPointerException here, before
                    // decoding starts.
                    stream.getClass();
                    try {
                        // The stream is closed in finally even if decoding throws, and whatever
                        // decodeStream returns, null included, goes back to the caller.
                        return BitmapFactory.decodeStream(stream, null, options);
                    } finally {
                        stream.close();
                    }
                }
                case 14: {
                    final EntityInsertAdapter self = (EntityInsertAdapter) target;
                    final Object[]    data = (Object[]) argument;
                    SQLiteConnection database = (SQLiteConnection) input;
                    // The whole data array is inserted on the connection the caller supplies as
                    // input.
                    self.insert(database, data);
                    return Unit.INSTANCE;
                }
                case 24: {
                    final ItemMoonWithoutCourseDialogBinding self  = (ItemMoonWithoutCourseDialogBinding) target;
                    final MoonWithoutCourseItemResponse recommendation = (MoonWithoutCourseItemResponse) argument;
                    AlertDialog dialog = (AlertDialog) input;
                    // Dates and signs each need at least two entries, index 0 for start and 1 for
                    // end, or List.get throws.
                    self.startField.setText(MoonWithoutCourseFragment.toLocalDateString(recommendation.getDates().get(0)));
                    self.endField.setText(MoonWithoutCourseFragment.toLocalDateString(recommendation.getDates().get(1)));
                    self.lastAspectField.setText(recommendation.getSigns().get(0) + "\n" + recommendation.getSigns().get(1));
                    FormContentFieldView formContentFieldView = self.signsOfMoonField;
                    String description = recommendation.getDescription();
                    formContentFieldView.setText(description);
                    ImageView imageView = self.closeBtn;
                    // The close button dismisses the very dialog received as input.
                    ViewClicks.setOnClick(imageView, new DismissClick(dialog, (byte) 6));
                    return Unit.INSTANCE;
                }
                case 28: {
                    final NewMessage        it         = (NewMessage) target;
                    final SystemMessageType parsedType = (SystemMessageType) argument;
                    // The chat id comes from the message, and the partner id from the sender.
                    int id = it.message.getChatId();
                    Integer partner = it.sender.getId();
                    // A sender without an id leaves everything untouched, and the result is still
                    // Unit.
                    if (partner != null) {
                        int partnerId = partner;
                        int userId = AppSettings.instance.getUserServerId();
                        if (partnerId == userId) {
                            try {
                                SharedPreferences preferences = (SharedPreferences) AppSettings.instance.primary;
                                int avatarId = preferences.getInt("USER_AVATAR_ID", 0);
                                new Bundle().putInt("chat:userAvatar", avatarId);
                            } catch (Exception e) {
                                new Bundle();
                            }

                            RequestCallback activity = null;
                            // When the sender is the current user, only a current activity
                            // implementing RequestCallback is switched to the chat tab.
                            Object currentActivity = ChatAlertHelper.getCurrentActivity();
                            if (currentActivity instanceof RequestCallback) {
                                activity = (RequestCallback) currentActivity;
                            }
                            if (activity != null) {
                                activity.onSelectionChanged(MainTab.CHAT, true);
                            }
                        } else {
                            String screenKey;
                            // For banner types, the screen key is stored even when null, but an
                            // analytics event is tracked only for a non-null key.
                            if (parsedType != null && parsedType.isBanner()) {
                                screenKey = SystemMessageTypeKt.getBannerScreenKey(parsedType);
                                ChatLaunchState.bannerScreen = screenKey;
                                if (screenKey != null) {
                                    LogsComponentHolder.logsComponent.analytics().track(new BannerEvent(screenKey, true));
                                }
                            }
                            Object currentActivity2 = ChatAlertHelper.getCurrentActivity();
                            // The chat opens only over the main activity.
                            if (currentActivity2 instanceof MainActivity) ChatLauncher.open(partnerId, id, (MainActivity) currentActivity2);
                        }
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // Covers every taskType without its own case, applying the counter view's
                    // attributes from the TypedArray input.
                    NewMessagesCounterView.applyAttributes((NewMessagesCounterView) target, (Context) argument, (TypedArray) input);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows the failure as is, not wrapped, so callers see the original type and stack.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from openInputStream) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }
}
