package unnamed;

import com.tellenex.core.databinding.CompatibilityByBioVhBinding;
import com.tellenex.core.databinding.ItemReminderDialogBinding;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannedString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tellenex.chats.model.ChatResearchMeta;
import com.tellenex.chats.model.ResearchResultInfo;
import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.core.databinding.InAppUpdateFragmentBinding;
import com.tellenex.core.view.custom.bioritmViews.BioProgressBar;
import com.tellenex.core.view.custom.comment.CommentInputFieldView;
import com.tellenex.core.model.ArticleCommentMode;
import com.tellenex.core.view.epoxy.CompatibilityAllBiosViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByBioViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByDateViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityByZodiacViewHolder;
import com.tellenex.core.view.epoxy.CompatibilityProfilesViewHolder;
import com.tellenex.core.view.spinners.DatePickerView;
import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.network.model.dashboardPage.Bio;
import com.tellenex.network.model.dashboardPage.CompatibilityResponse;
import com.tellenex.network.model.dashboardPage.Date;
import com.tellenex.network.model.dashboardPage.Friend;
import com.tellenex.network.model.dashboardPage.LGBT;
import com.tellenex.network.model.dashboardPage.Zodiac;
import com.tellenex.network.model.researchPage.InstantResearchResponse;
import com.tellenex.network.model.researchPage.Research;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.network.model.researchPage.Topics;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityResultFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment;
import io.appmetrica.analytics.DeferredDeeplinkParametersListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import com.tellenex.core.model.MessageModel;
import com.tellenex.core.model.CompatibilityResult;
import kotlin.text.StringsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

/**
 * Kinds of the R8-merged unnamed.MultiActionLambda that nothing in the app builds: 5 the add-user dialog's date
 * pick (DateCallback), 6 an analytics exception log (with its RuntimeException constructor), 9 the older
 * my-researches list models (the Kotlin MyResearchesTabFragment builds its own), 10 a palmistry order dialog's
 * result check. Lines moved unchanged; out of the build.
 */
final class MultiActionUnbuiltKinds {
    /**
     * The event name goes to first, the exception to second and the extras to third, matching case
     * 6.
     */
    public MultiActionLambda(RuntimeException exception, Map extra, AnalyticsTracker tracker, String event) {
        this.kind = 6;
        this.second = exception;
        this.third = extra;
        this.first = event;
    }

    Object multiActionLambda(Object argument) {
        switch (kind) {
            case 5:
                {
                    DateCallback callback = (DateCallback) first;
                    DatePickerView datePickerView = (DatePickerView) second;
                    AlertDialog addUserDialog = (AlertDialog) third;
                    // The callback receives the picker's month plus one, so a picker month of 0 is
                    // passed as 1. Year and day are passed unchanged.
                    callback.onDateSelected(datePickerView.getYear(), datePickerView.getMonth() + 1, datePickerView.getDay());
                    // A dismiss failure is swallowed. The date has already been delivered at that
                    // point.
                    try {
                        addUserDialog.dismiss();
                    } catch (Throwable e) {}
                    return unit;
                }
            case 6:
                {
                    // Logs the exception class and message together with the extra parameters.
                    Pair[] pairs = new Pair[2];
                    Throwable exception = (RuntimeException) second;
                    Map extra = (Map) third;
                    String event = (String) first;
                    FirebaseAnalytics analytics = (FirebaseAnalytics) argument;
                    Class exceptionClass = exception.getClass();
                    String className = ReflectionBridge.factory.getKotlinClass(exceptionClass).getSimpleName();
                    pairs[0] = new Pair("exception", className);
                    String message = exception.getMessage();
                    pairs[1] = new Pair("err_message", message);
                    // The exception class name and message go in first. Extra entries with the key
                    // "exception" or "err_message" replace them but keep the first position in the
                    // linked map. The message may be null.
                    LinkedHashMap params = MapFactory.linkedMapOf(pairs);
                    params.putAll(extra);
                    Bundle bundle = new Bundle();
                    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                        BundleValues.put(bundle, (String) entry.getKey(), entry.getValue());
                    }
                    // The event name is normalized before logging, and the event is queued on the
                    // analytics client rather than sent on this thread.
                    String eventName = AnalyticsTracker.normalizeEventName(event);
                    AnalyticsClient client = analytics.a;
                    client.enqueue(new LogEventTask(client, null, eventName, bundle, false));
                    return unit;
                }
            case 9:
                {
                    MyResearchesTabFragment myResearchesTabFragment = (MyResearchesTabFragment) first;
                    ArrayList researches = (ArrayList) second;
                    ArrayList instantResearches = (ArrayList) third;
                    EpoxyController modelBuilder = (EpoxyController) argument;
                    KProperty[] properties = MyResearchesTabFragment.delegatedProperties;
                    LazyValue lazy = myResearchesTabFragment.viewModelLazy;
                    ((PeriodicCallbackScheduler) lazy.getValue()).running = false;
                    for (Research research : (ArrayList<Research>) researches) {
                        ResearchListItemModel researchListItemModel = new ResearchListItemModel();
                        // The "my-r-" and "ir-new-" prefixes keep model ids of stored and instant
                        // researches apart even when their numeric ids are equal.
                        researchListItemModel.setModelId("my-r-" + research.getId());
                        FilterState filterState = (FilterState) ((ResearchViewModel) myResearchesTabFragment.getViewModel()).filterState.getValue();
                        Topics topics;
                        Iterable combined;
                        Topic topic = null;
                        // The topic is the first entry in the combined filter topics whose id
                        // equals the research's topic id. With no filter state, no topics or no
                        // match, title and description stay null.
                        if (filterState != null && (topics = filterState.topics) != null && (combined = topics.getCombined()) != null) {
                            for (Object candidate : combined) {
                                int id = ((Topic) candidate).getId();
                                Integer topicid = research.getTopicid();
                                if (topicid != null && id == topicid.intValue()) {
                                    topic = (Topic) candidate;
                                    break;
                                }
                            }
                        }
                        String name = topic != null ? topic.getName() : null;
                        researchListItemModel.markMutated();
                        researchListItemModel.title.setValue(name);
                        String description;
                        String capitalized;
                        if (topic != null && (description = topic.getDescription()) != null) {
                            capitalized = StringsKt.capitalize(description);
                        } else {
                            capitalized = null;
                        }
                        researchListItemModel.markMutated();
                        researchListItemModel.description.setValue(capitalized);
                        // The drawable is looked up by name built from the topic id. Topic 7 gives
                        // "research_logo_7", and a null topic id gives "research_logo_null".
                        Integer logoId = ViewClicks.drawableId(AppContextProvider.getContext(), "research_logo_" + research.getTopicid());
                        researchListItemModel.setLogoImage(new Pair("", logoId));
                        String status = research.getStatus();
                        if (status == null) {
                            status = "";
                        }
                        Integer timeRemain = research.getTimeRemain();
                        researchListItemModel.setStatus(new Pair(status, timeRemain));
                        if (status.equals("waiting") && research.getTimeRemain() > 0) {
                            ((PeriodicCallbackScheduler) lazy.getValue()).running = true;
                        }
                        ResearchClickAction callback = new ResearchClickAction(myResearchesTabFragment, research, (byte) 21);
                        researchListItemModel.markMutated();
                        researchListItemModel.callback = callback;
                        modelBuilder.add(researchListItemModel);
                    }
                    Integer zero = 0;
                    for (InstantResearchResponse instantResearchResponse : (ArrayList<InstantResearchResponse>) instantResearches) {
                        ResearchListItemModel researchListItemModel2 = new ResearchListItemModel();
                        researchListItemModel2.setModelId("ir-new-" + instantResearchResponse.getId());
                        String title = instantResearchResponse.getTitle();
                        researchListItemModel2.markMutated();
                        researchListItemModel2.title.setValue(title);
                        String text = StringsKt.capitalize(instantResearchResponse.getText());
                        researchListItemModel2.markMutated();
                        researchListItemModel2.description.setValue(text);
                        String logoUrl = instantResearchResponse.getLogoUrl();
                        // Instant researches load their logo from a URL with drawable id 0 and
                        // always carry the status "instant".
                        researchListItemModel2.setLogoImage(new Pair(logoUrl, zero));
                        researchListItemModel2.setStatus(new Pair("instant", zero));
                        ResearchClickAction callback = new ResearchClickAction(myResearchesTabFragment, instantResearchResponse, (byte) 20);
                        researchListItemModel2.markMutated();
                        researchListItemModel2.callback = callback;
                        modelBuilder.add(researchListItemModel2);
                    }
                    modelBuilder.addModelBuildListener(new ResearchesCallback(myResearchesTabFragment, (byte) 1));
                    return unit;
                }
            case 10:
                {
                    Dialog dialog = (AlertDialog) first;
                    PalmistryResult2 palmistryResult2 = (PalmistryResult2) second;
                    String dotsJson = palmistryResult2.dotsJson;
                    MainActivity mainActivity = ((OrderEventProcessor) third).activity;
                    // The dialog is cancelled before the result is checked, so it closes whichever
                    // screen follows.
                    dialog.cancel();
                    // Show the result only when a positive fate value was recognized.
                    boolean hasFate;
                    try {
                        // Any failure counts as no fate value. That covers a null dotsJson,
                        // malformed JSON, a missing "fate" key and a non-numeric first value. In
                        // all these cases the user is sent back to the palmistry screen.
                        JSONObject fateJson = new JSONObject(Objects.requireNonNull(dotsJson)).getJSONObject("fate");
                        ArrayList values = JsonValues.parseValues(fateJson);
                        // Only the first parsed value matters, and it must be strictly positive.
                        // An empty list, or 0.0 as the first value, means no fate.
                        hasFate = !values.isEmpty() && ((Number) values.get(0)).floatValue() > 0.0;
                    } catch (Throwable e) {
                        hasFate = false;
                    }
                    if (hasFate) {
                        FragmentCompanion companion = PalmistryResultFragment.Companion;
                        // A file id that is missing or not numeric is passed as 0.
                        Integer parsedFileId = StringNumbers.toIntOrNull(palmistryResult2.file.getFileId());
                        int fileId = parsedFileId != null ? parsedFileId.intValue() : 0;
                        Bundle bundle = new Bundle();
                        // This branch needs a non-null dotsJson to get past the parse above, so
                        // the empty-string fallback here never applies.
                        bundle.putString("palm:dotsList", dotsJson == null ? "" : dotsJson);
                        bundle.putInt("palm_fileId", fileId);
                        bundle.putBoolean("palm_fromPending", true);
                        RequestCallback.navigate(mainActivity, HoroscopeScreenType.PALMISTRY_RESULT, bundle, 4);
                        return unit;
                    }
                    RequestCallback.navigate(mainActivity, HoroscopeScreenType.PALMISTRY, null, 6);
                    return unit;
                }
        }
    }
}
