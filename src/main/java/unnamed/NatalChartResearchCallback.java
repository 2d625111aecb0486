/*
 * Callback for the natal chart research result screen, with two behaviours picked by the mode
 * byte. Mode 0 takes a Boolean and passes its negation to ViewClicks.setHidden for both the
 * category text and the result text. Any other mode takes a FilterState. It shows the first
 * research profile's natal chart, either as a zoomable image from a file URI or through the chart
 * view's loadNatalChart, and hides the chart when there is no profile or any step fails. It then
 * sets the category text to the research topic name and starts NatalResearchTextTask on the
 * default dispatcher in the fragment's lifecycle scope.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;
import android.webkit.WebView;

import com.tellenex.core.databinding.ItemResearchNatalChartBinding;
import android.widget.TextView;

import com.tellenex.core.view.custom.researchNC.ResearchNatalChartView;
import com.tellenex.core.view.custom.zoomable.ZoomableDraweeView;
import com.tellenex.network.model.researchPage.Profile;
import com.tellenex.network.model.researchPage.ResearchResult;
import com.tellenex.numerology2.ui.fragment.researchPage.NatalChartResearchResultFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NatalChartResearchCallback implements ValueFunction {
    public final byte mode;
    public final NatalChartResearchResultFragment fragment;

    public NatalChartResearchCallback(NatalChartResearchResultFragment fragment, byte b) {
        this.mode = b;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        NatalChartResearchResultFragment natalChartResearchResultFragment = this.fragment;
        int i = 0;
        switch (b) {
            case 0:
                Boolean result = (Boolean) p0;
                // Both texts get the same negated flag, so they always change together.
                ViewClicks.setHidden(natalChartResearchResultFragment.getBinding().researchCategoryText, !result.booleanValue());
                ViewClicks.setHidden(natalChartResearchResultFragment.getBinding().researchResultText, !result.booleanValue());
                return unit;
            default:
                FilterState filterState = (FilterState) p0;
                ResearchResult research = filterState.researchResult.getResearch();
                List<Profile> profiles = research != null ? research.getProfiles() : null;
                // A missing research or profile list falls back to an empty list, so the emptiness check
                // below never sees null.
                if (profiles == null) {
                    profiles = CollectionsKt.emptyList();
                }
                try {
                    // Only the first profile is drawn; any further profiles are ignored.
                    if (!profiles.isEmpty()) {
                        Profile profile = profiles.get(0);
                        ResearchViewModel researchViewModel = natalChartResearchResultFragment.getViewModel();
                        BaseBundle arguments = natalChartResearchResultFragment.getArguments();
                        if (arguments != null) {
                            // Without arguments the research id stays 0, and that 0 is what
                            // createSource receives.
                            i = arguments.getInt("researchId", 0);
                        }
                        // createSource decides the display form. Only NatalChartFile and
                        // WebViewInput are handled; any other result throws
                        // RuntimeFailureException, which the catch below turns into a hidden
                        // chart.
                        NatalChartSource profileItem = ResearchViewModel.Companion.createSource(i, profile);
                        if (profileItem instanceof NatalChartFile) {
                            ResearchNatalChartView researchNatalChartView = natalChartResearchResultFragment.getBinding().researchNatalChart;
                            Uri uriInput = ((NatalChartFile) profileItem).uri;
                            // The image path clears the view's web-view flag and hides the web
                            // view, so only the drawee is shown.
                            researchNatalChartView.showWebView = false;
                            researchNatalChartView.setVisibility(View.VISIBLE);
                            ItemResearchNatalChartBinding bioProgressBarBinding = researchNatalChartView.binding;
                            bioProgressBarBinding.webView.setVisibility(View.GONE);
                            ZoomableDraweeView zoomableDraweeView = bioProgressBarBinding.natalChartView;
                            zoomableDraweeView.setMaxScaleFactor(10.0f);
                            zoomableDraweeView.setImageURI(uriInput, null);
                            zoomableDraweeView.setAlpha(0.0f);
                            zoomableDraweeView.setVisibility(View.VISIBLE);
                            zoomableDraweeView.startAnimation(researchNatalChartView.fadeIn());
                        } else if (profileItem instanceof WebViewInput) {
                            ResearchNatalChartView researchNatalChartView2 = natalChartResearchResultFragment.getBinding().researchNatalChart;
                            NatalChartData natalChartData = ((WebViewInput) profileItem).data;
                            FilesComponent component = FilesComponentHolder.filesComponent;
                            // The files component must be set before this runs; if it is null, an
                            // uninitialized-property exception is thrown and caught below, which
                            // hides the chart.
                            if (component != null) {
                                researchNatalChartView2.loadNatalChart(natalChartData, component.fileManager());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("filesComponent");
                                throw null;
                            }
                        } else {
                            throw new RuntimeFailureException(0);
                        }
                    } else {
                        natalChartResearchResultFragment.getBinding().researchNatalChart.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // An exception while building or loading the chart only hides the chart view;
                    // the topic text and the coroutine below still run.
                    natalChartResearchResultFragment.getBinding().researchNatalChart.setVisibility(View.GONE);
                }
                TextView textView = natalChartResearchResultFragment.getBinding().researchCategoryText;
                ResearchResult research2 = filterState.researchResult.getResearch();
                String str;
                // A missing research or topic name leaves the category text empty rather than
                // null.
                if (research2 == null || (str = research2.getTopicname()) == null) {
                    str = "";
                }
                textView.setText(str);
                // The coroutine runs on the default dispatcher within the fragment's lifecycle
                // scope, so it is cancelled when that lifecycle is destroyed; this method returns
                // Unit without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(natalChartResearchResultFragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (Function2) new NatalResearchTextTask(filterState, natalChartResearchResultFragment));
                return unit;
        }
    }
}
