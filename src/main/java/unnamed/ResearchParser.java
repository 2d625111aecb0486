/*
 * Coroutine body that parses a captured JSON object into a research response. It then loads the
 * first profile's web content into a new WebView. create copies the captured JSON and view model
 * into a fresh instance, invoke runs that instance at once, and invokeSuspend does the parse and
 * load. Each missing piece along the way ends the body quietly with Unit.
 */
package unnamed;

import android.app.Application;
import android.webkit.WebView;

import com.tellenex.network.model.researchPage.Profile;
import com.tellenex.network.model.researchPage.ResearchResult;
import com.tellenex.network.model.researchPage.ResearchResultResponse;

import java.util.List;

import org.json.JSONObject;
import timber.log.Timber;

public final class ResearchParser extends AbstractArityNode implements Function2 {
    public final JSONObject $url;
    public final ResearchViewModel $this_consume;

    public ResearchParser(Continuation continuation, ResearchViewModel researchViewModel, JSONObject researchPageViewModel) {
        super(2, continuation);
        this.$url = researchPageViewModel;
        this.$this_consume = researchViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ResearchParser(continuation, this.$this_consume, this.$url);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for every call, so the captured fields are shared but the
        // coroutine state is not. The body runs to completion synchronously, and Unit is returned
        // whatever it did.
        ResearchParser parser = (ResearchParser) create((Continuation) obj2, (CoroutineScope2) obj);
        parser.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the incoming value is a failure result, this rethrows its exception before any
        // parsing.
        ResultHolder.throwOnFailure(obj);
        JSONObject defaults = JsonHelper.DEFAULT_OBJECT;
        JSONObject json = this.$url;
        JsonParserBuilder builder = new JsonParserBuilder();
        JsonAdapter adapter = new JsonParser(builder).adapter(ResearchResultResponse.class, JsonAnnotations.NONE, null);
        Object parsed;
        try {
            // The adapter reads text, so the JSON object is serialized back to a string first.
            parsed = adapter.fromJson(json.toString());
        } catch (Exception e) {
            int level = LogSettings.level;
            LogTree tree = Timber.Forest;
            tree.error(e, LogFormat.tagged(tree, "JSON_PARSE", "parse for ", ResearchResultResponse.class));
            JsonHelper.onParseError(e, ResearchResultResponse.class);
            parsed = null;
        }
        ResearchResultResponse response = (ResearchResultResponse) parsed;
        // A null response is replaced by the companion's EMPTY value, so the checks below only
        // deal with the research field.
        ResearchResult research = (response == null ? ResearchResultResponse.Companion.getEMPTY() : response).getResearch();
        // Each guard silently stops the work: a null or empty research, a missing id, a null
        // profile list, or an empty list.
        if (research != null && !research.isEmpty()) {
            Integer id = research.getId();
            if (id != null) {
                List<Profile> profiles = research.getProfiles();
                if (profiles != null) {
                    // Only the first profile is used. Any others are ignored.
                    Profile profile = (Profile) CollectionUtils.firstOrNull(profiles);
                    if (profile != null) {
                        ResearchKey keyFor = ResearchViewModel.keyFor(id.intValue(), profile);
                        // Keys of other types do nothing here. Only a WebViewInput carries data to
                        // load.
                        if (keyFor instanceof WebViewInput) {
                            Application application = AppContextProvider.get();
                            Component component = ScopeHolder.component;
                            if (component != null) {
                                WebViewHelper.loadInto(new WebView(application), application, component.getFileHelper(), ((WebViewInput) keyFor).data);
                            } else {
                                ObjectsUtil.fail("filesComponent");
                                // If fail returns instead of throwing, throw null still stops the
                                // body with a NullPointerException.
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
