/*
 * Resolves a font request to a typeface result. invoke reads the loader from bound1 and the
 * request from bound2. For a font-family source it narrows the family to the fonts of the best
 * weight. It looks the first of them up in a memory cache and then a disk cache, loads it from its
 * file on a miss and records the outcome. The font, or the fallback callback's result, then goes
 * to AppUtils.resolveFont. Other sources go to the system font loader when null or a resource
 * source; any other kind is reported as a failure and yields null.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.tellenex.chats.model.ExpertReview;
import com.tellenex.core.ext.ViewPagerExt;
import com.tellenex.network.model.dashboardPage.BabyNameResponse;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameResultFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.BuyResearchFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.CityPickerFragment;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.tellenex.database.entity.data.DataEntity;
import androidx.core.os.BundleKt;

/**
 * Library internals nobody in the app calls: Compose text's font matcher (font-family weight and
 * style search with the system-font fallback), the default kind of the R8-merged
 * unnamed.LambdaDispatcher (its FontWeightSpec/TypefaceSpec are Compose's FontWeight/Font). Lines
 * unchanged; out of the build. The app's fonts are Android resources.
 */
public class ComposeFontMatcher {
  /**
   * Both must be set before invoke: bound1 as a FontLoader and bound2 as a FontRequest, or the
   * casts in invoke throw.
   */
  public Object bound1;
  public Object bound2;

  /**
   * argument only travels on to a pending font. The result is a FontResult, a PendingResult or
   * null.
   */
  public final Object invoke(Object argument) {
                FontLoader self = (FontLoader) bound1;
                FontRequest request = (FontRequest) bound2;
                ValueFunction function = (ValueFunction) argument;
                FontCache fontCache = self.cache;
                ContextHolder contextHolder = self.contextHolder;
                DispatchingCallback callback = self.fallback;
                FontSource fontSource = request.source;
                Object fontResult;
                // Leaving fontResult null hands the request to the system-font step at the end.
                if(!(fontSource instanceof FontFamilySource)) {
                    fontResult = null;
                }
                else {
                    // weight and style come from the request; fonts is reassigned below as the
                    // search narrows the candidates.
                    List fonts = ((FontFamilySource) fontSource).fonts;
                    FontWeightSpec weight = request.weight;
                    int style = request.style;
                    ArrayList list = new ArrayList<>(fonts.size());
                    int count = fonts.size();
                    // First pass: keeps fonts whose weight equals the requested one, but only
                    // while the requested style is 0. For any other style this list stays empty
                    // and the weight search below runs.
                    for(int i = 0; i < count; i++) {
                        Object font = fonts.get(i);
                        if(Intrinsics.areEqual(((TypefaceSpec) font).weight, weight) && style == 0) {
                            list.add(font);
                        }
                    }
                    // No exact match: narrow by style, then take the closest available weight
                    if(list.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        int styleCount = fonts.size();
                        for(int i = 0; i < styleCount; i++) {
                            Object font = fonts.get(i);
                            ((TypefaceSpec) font).getClass();
                            // The test reads only the requested style, so either every font is
                            // kept or none is; an empty result leaves fonts as the whole family.
                            if(style == 0) {
                                sameStyle.add(font);
                            }
                        }
                        if(!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // Three weight rules follow. Below FontWeightSpec.lowerBound the closest
                        // lighter font wins. Above upperBound the closest heavier font wins.
                        // Between them, heavier fonts up to the upper bound are tried before
                        // lighter ones.
                        int belowLower = weight.compareTo(FontWeightSpec.lowerBound);
                        int requested = weight.value;
                        if(belowLower < 0) {
                            int candidates = fonts.size();
                            FontWeightSpec lighter = null;
                            FontWeightSpec heavier = null;
                            // One pass finds the closest lighter and the closest heavier weight.
                            // Example: a request of 300 with fonts 200 and 400 gives lighter 200
                            // and heavier 400.
                            for(int i = 0; i < candidates; i++) {
                                FontWeightSpec candidate = ((TypefaceSpec) fonts.get(i)).weight;
                                int value = candidate.value;
                                if(Intrinsics.compare(value, requested) < 0) {
                                    if(lighter == null || Intrinsics.compare(value, lighter.value) > 0) {
                                        lighter = candidate;
                                    }
                                }
                                else {
                                    // Here the value is at least the requested one, so <= means
                                    // equal: an exact weight ends the pass with lighter and
                                    // heavier both set to it.
                                    if(Intrinsics.compare(value, requested) <= 0) {
                                        lighter = candidate;
                                        heavier = lighter;
                                        break;
                                    }
                                    if(heavier == null || Intrinsics.compare(value, heavier.value) < 0) {
                                        heavier = candidate;
                                    }
                                }
                            }
                            // Below the lower bound the lighter weight wins, and heavier is used
                            // only when nothing is lighter; in the example 200 is chosen.
                            if(lighter == null) {
                                lighter = heavier;
                            }
                            // Collects every font with the chosen weight; only the first of them
                            // is loaded later.
                            list = new ArrayList<>(fonts.size());
                            int matchCount = fonts.size();
                            for(int i = 0; i < matchCount; i++) {
                                Object font = fonts.get(i);
                                if(Intrinsics.areEqual(((TypefaceSpec) font).weight, lighter)) {
                                    list.add(font);
                                }
                            }
                        }
                        else {
                            FontWeightSpec upper = FontWeightSpec.upperBound;
                            if(weight.compareTo(upper) > 0) {
                                int candidates = fonts.size();
                                FontWeightSpec lighter = null;
                                FontWeightSpec heavier = null;
                                for(int i = 0; i < candidates; i++) {
                                    FontWeightSpec candidate = ((TypefaceSpec) fonts.get(i)).weight;
                                    int value = candidate.value;
                                    if(Intrinsics.compare(value, requested) < 0) {
                                        if(lighter == null || Intrinsics.compare(value, lighter.value) > 0) {
                                            lighter = candidate;
                                        }
                                    }
                                    else {
                                        if(Intrinsics.compare(value, requested) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        if(heavier == null || Intrinsics.compare(value, heavier.value) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                // Above the upper bound the order flips: the closest heavier
                                // weight wins, and lighter is kept only when nothing is heavier. A
                                // request of 700 with fonts 600 and 800 gives 800.
                                if(heavier != null) {
                                    lighter = heavier;
                                }
                                list = new ArrayList<>(fonts.size());
                                int matchCount = fonts.size();
                                for(int i = 0; i < matchCount; i++) {
                                    Object font = fonts.get(i);
                                    if(Intrinsics.areEqual(((TypefaceSpec) font).weight, lighter)) {
                                        list.add(font);
                                    }
                                }
                            }
                            else {
                                int candidates = fonts.size();
                                FontWeightSpec lighter = null;
                                FontWeightSpec heavier = null;
                                for(int i = 0; i < candidates; i++) {
                                    FontWeightSpec candidate = ((TypefaceSpec) fonts.get(i)).weight;
                                    // Between the bounds, only weights at or below upperBound take
                                    // part in this pass.
                                    if(Intrinsics.compare(candidate.value, upper.value) <= 0) {
                                        int value = candidate.value;
                                        if(Intrinsics.compare(value, requested) < 0) {
                                            if(lighter == null || Intrinsics.compare(value, lighter.value) > 0) {
                                                lighter = candidate;
                                            }
                                        }
                                        else {
                                            if(Intrinsics.compare(value, requested) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if(heavier == null || Intrinsics.compare(value, heavier.value) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                }
                                // Heavier is preferred within that range. For a request between
                                // the bounds with one font on each side of it, both at or below
                                // upperBound, the heavier font is picked.
                                if(heavier != null) {
                                    lighter = heavier;
                                }
                                list = new ArrayList<>(fonts.size());
                                int matchCount = fonts.size();
                                for(int i = 0; i < matchCount; i++) {
                                    Object font = fonts.get(i);
                                    if(Intrinsics.areEqual(((TypefaceSpec) font).weight, lighter)) {
                                        list.add(font);
                                    }
                                }
                                // If every font is heavier than upperBound, the pass above finds
                                // nothing. This pass looks only at weights at or above upperBound
                                // and again prefers the closest heavier one.
                                if(list.isEmpty()) {
                                    FontWeightSpec minimum = FontWeightSpec.upperBound;
                                    int remaining = fonts.size();
                                    FontWeightSpec lighterAbove = null;
                                    FontWeightSpec heavierAbove = null;
                                    for(int i = 0; i < remaining; i++) {
                                        FontWeightSpec candidate = ((TypefaceSpec) fonts.get(i)).weight;
                                        if(minimum == null || Intrinsics.compare(candidate.value, minimum.value) >= 0) {
                                            int value = candidate.value;
                                            if(Intrinsics.compare(value, requested) < 0) {
                                                if(lighterAbove == null || Intrinsics.compare(value, lighterAbove.value) > 0) {
                                                    lighterAbove = candidate;
                                                }
                                            }
                                            else {
                                                if(Intrinsics.compare(value, requested) <= 0) {
                                                    lighterAbove = candidate;
                                                    heavierAbove = lighterAbove;
                                                    break;
                                                }
                                                if(heavierAbove == null || Intrinsics.compare(value, heavierAbove.value) < 0) {
                                                    heavierAbove = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if(heavierAbove != null) {
                                        lighterAbove = heavierAbove;
                                    }
                                    list = new ArrayList<>(fonts.size());
                                    int matchCount2 = fonts.size();
                                    for(int i = 0; i < matchCount2; i++) {
                                        Object font = fonts.get(i);
                                        if(Intrinsics.areEqual(((TypefaceSpec) font).weight, lighterAbove)) {
                                            list.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ChannelBuffer channelBuffer = fontCache.store;
                    Pair pair;
                    // An empty list means no font fits, and the fallback callback supplies the
                    // result directly.
                    if(list.size() > 0) {
                        TypefaceSpec spec = (TypefaceSpec)list.get(0);
                        spec.getClass();
                        ChatSyncTask lock = (ChatSyncTask)channelBuffer.lock;
                        Object font;
                        // A cached entry, even an empty one, skips loading
                        lookup: {
                            // Both caches are read under the store's lock; the file load runs
                            // after the lock is released.
                            synchronized(lock) {
                                TypefaceKey key = new TypefaceKey(spec);
                                CacheEntry entry = (CacheEntry)((MemoryCache)channelBuffer.memoryCache).get(key);
                                if(entry == null) {
                                    entry = (CacheEntry)((DiskCache)channelBuffer.diskCache).get(key);
                                }
                                if(entry != null) {
                                    font = entry.value;
                                    break lookup;
                                }
                            }
                            try {
                                Context ctx = contextHolder.context;
                                if(spec instanceof TypefaceSpec) {
                                    // Loads the typeface from the spec's file name. Its variation
                                    // settings are applied only on API 26 and later, where
                                    // Typeface variation support begins.
                                    Typeface typeface = DrawableContextHolder.loadTypeface(ctx, spec.fileName);
                                    typeface.getClass();
                                    VariationSettings style2 = spec.style;
                                    if(Build.VERSION.SDK_INT >= 26) {
                                        font = TypefaceHelper.applyFontVariations(typeface, style2, ctx);
                                    }
                                    else {
                                        font = typeface;
                                    }
                                }
                                else {
                                    font = null;
                                }
                            } catch (Exception exc) {
                                // An exception while loading is not rethrown: the fallback
                                // callback's font takes its place and is cached like a loaded one.
                                font = callback.invoke(request);
                            }
                            channelBuffer.getClass();
                            TypefaceKey key = new TypefaceKey(spec);
                            synchronized((ChatSyncTask)channelBuffer.lock) {
                                // A null outcome is stored as an empty entry in the disk cache and
                                // a real font in the memory cache. Later requests for the same
                                // spec then find an entry either way and skip loading.
                                if (font == null) {
                                    ((DiskCache)channelBuffer.diskCache).put(key, new CacheEntry(null));
                                }
                                else {
                                    ((MemoryCache)channelBuffer.memoryCache).put(key, new CacheEntry(font));
                                }
                            }
                        }
                        // A null font, whether loaded or cached, falls back to the callback before
                        // AppUtils.resolveFont combines it with the requested weight and style.
                        Object fallbackComponent = font == null ? callback.invoke(request) : font;
                        Object result = AppUtils.resolveFont(request.context, fallbackComponent, spec, request.weight, request.style);
                        pair = new Pair(null, result);
                    }
                    else {
                        Object f = callback.invoke(request);
                        pair = new Pair(null, f);
                    }
                    // When the pair carries a font list, the font goes to a PendingFont launched
                    // on fontCache.scope and the caller gets a PendingResult. Otherwise the
                    // resolved font is wrapped as a finished FontResult.
                    List resolved = (List)pair.first;
                    Object result = pair.second;
                    if(resolved == null) {
                        fontResult = new FontResult(result, true);
                    }
                    else {
                        ChannelBuffer store = fontCache.store;
                        PendingFont pendingFont = new PendingFont();
                        pendingFont.fonts = resolved;
                        pendingFont.request = request;
                        pendingFont.function = function;
                        pendingFont.holder = ComponentHolder.wrap(result);
                        pendingFont.done = true;
                        Launcher.launch$default(fontCache.scope, null, og1.UNDISPATCHED, new ResumableCoroutine2(pendingFont, null, (byte)16), 1);
                        fontResult = new PendingResult(pendingFont);
                    }
                }
                // Reached for sources that are not font families.
                if (fontResult == null) {
                    ParameterBuilder loader = self.builder;
                    FontSource source = request.source;
                    FontResult systemResult;
                    // A null or resource source is served by the system typeface for the requested
                    // weight and style. Any other source has no loader here, so the error is
                    // reported and null is returned.
                    if(source != null && !(source instanceof ResourceSource)) {
                        systemResult = null;
                    }
                    else {
                        Typeface typeface = ((SystemFontLoader)loader.typefaceLoader).load(request.weight, request.style);
                        systemResult = new FontResult(typeface, true);
                    }
                    if(systemResult != null) {
                        fontResult = systemResult;
                    }
                    else {
                        Checks.reportError("Could not load font");
                        fontResult = null;
                    }
                }
                return fontResult;
  }
}
