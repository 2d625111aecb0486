/*
 * Builds an image content URL. It starts from the backend base URL and adds the content path, the
 * image type, the file id, the image type value and one size parameter per requested size. It then
 * appends the shared query pairs gathered from the three providers and the app.
 */
package unnamed;

import android.net.Uri;

import com.tellenex.numerology2.NumerologyApp;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ContentUrlBuilder {
    public final NumerologyApp app;
    public final PrimaryQueryProvider queryProviderA;
    public final SecondaryQueryProvider queryProviderB;
    public final TertiaryQueryProvider queryProviderC;

    public ContentUrlBuilder(PrimaryQueryProvider queryProviderA, SecondaryQueryProvider queryProviderB, TertiaryQueryProvider queryProviderC, NumerologyApp nApp) {
        this.queryProviderA = queryProviderA;
        this.queryProviderB = queryProviderB;
        this.queryProviderC = queryProviderC;
        this.app = nApp;
    }

    public final String build(int fileId, ImageParams imageParams) {
        // Collected before the URL is built so the FilteredImageParams branch can prune it before
        // anything is appended.
        ArrayList queryList = QueryParams.collect(this.queryProviderA, this.queryProviderB, this.queryProviderC, this.app);
        Uri.Builder builder = Uri.parse(com.tellenex.network.BackendConfig.url("https://content.example/api/")).buildUpon();
        builder.appendPath("content");
        builder.appendQueryParameter("type", "image");
        builder.appendQueryParameter("fileId", String.valueOf(fileId));
        builder.appendQueryParameter("imtype", (String) imageParams.payload);

        // Each size adds its own repeated "size" key, so sizes labelled "s" and "m" produce
        // ...&size=s&size=m in list order.
        for (ImageSize sizeParams : (List<ImageSize>) imageParams.target) {
            builder.appendQueryParameter("size", sizeParams.label);
        }

        if (imageParams instanceof FilteredImageParams) {
            DispatchFunction df = new DispatchFunction((byte) 21);
            // Drops the shared pairs the predicate matches; plain ImageParams keep every collected
            // pair.
            queryList.removeIf(new SwitchPredicate(df, (byte) 1));
        }

        for (Object item : queryList) {
            String key = (String) ((Pair) item).getFirst();
            Object value = ((Pair) item).getSecond();
            // Whatever environment the providers report, the URL always carries env=prod.
            if (Intrinsics.areEqual(key, "env")) {
                value = "prod";
            }

            builder.appendQueryParameter(key, value.toString());
        }

        String buildStr = builder.build().toString();
        buildStr.getClass();
        return buildStr;
    }
}
