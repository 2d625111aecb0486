/*
 * Assembles a camera capture configuration from an options object and an output size, then keeps
 * accepting surfaces and capture options until build takes a snapshot of it. create stops early
 * with null when the options lack ah8.y0. Otherwise it takes the template, callbacks and options
 * of a default l87 when one is supplied. It then applies a tone-map override for odd aspect
 * ratios, the per-option template, callbacks and modes, and finally every option the visitor
 * collects. The callback lists and the capture builder b are shared state. addSurface and
 * addCaptureOption add to them, and build copies them.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class Camera2CaptureBuilder extends g87 {

    /**
     * Returns null instead of a builder when the ah8.y0 option is absent, so callers must handle a
     * null result.
     */
    public static Camera2CaptureBuilder create(ah8 implementationOptions, Size size) {
        er0 unpacker = (er0) implementationOptions.b(ah8.y0, null);
        if (unpacker == null) {
            String name = implementationOptions.toString();
            // The reported name is the ev7.t0 option when present, falling back to the options'
            // toString.
            ErrorReporter.stateError((String) implementationOptions.b(ev7.t0, name), "Implementation is missing option unpacker for ");
            return null;
        }
        final Camera2CaptureBuilder builder = new Camera2CaptureBuilder();
        // getClass on a null size throws NullPointerException here, before any work is done.
        size.getClass();
        l87 defaults = (l87) implementationOptions.b(ah8.w0, null);
        kr5 options = kr5.c;
        options.getClass();
        int template = l87.a().g.c;
        ArrayList arrayList = builder.c;
        ArrayList arrayList2 = builder.d;
        js0 captureBuilder = builder.b;
        if (defaults != null) {
            ks0 repeatingConfig = defaults.g;
            template = repeatingConfig.c;
            // Callbacks from the default are merged in order, and contains skips any already equal
            // to one in the list.
            for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) defaults.c) {
                if (!arrayList.contains(callback)) {
                    arrayList.add(callback);
                }
            }
            for (CameraCaptureSession.StateCallback callback2 : (List<CameraCaptureSession.StateCallback>) defaults.d) {
                if (!arrayList2.contains(callback2)) {
                    arrayList2.add(callback2);
                }
            }
            captureBuilder.b(repeatingConfig.d);
            // Without a default, options stays kr5.c.
            options = repeatingConfig.b;
        }
        captureBuilder.e = p85.k(options);
        if (implementationOptions instanceof j76) {
            kz1 quirks = kz1.a();
            PreviewPixelHDRnetQuirk previewPixelHDRnetQuirk = (PreviewPixelHDRnetQuirk) quirks.b(PreviewPixelHDRnetQuirk.class);
            if (previewPixelHDRnetQuirk != null) {
                Rational rational = k76.a;
                int width = size.getWidth();
                int height = size.getHeight();
                // Tone mapping is only forced for sizes off the default aspect ratio.
                if (!az3.d(rational, new Rational(width, height))) {
                    p85 toneMapOptions = p85.j();
                    CaptureRequest.Key key = CaptureRequest.TONEMAP_MODE;
                    key.getClass();
                    // 2 matches CaptureRequest's TONEMAP_MODE_HIGH_QUALITY value.
                    toneMapOptions.n(sj8.o(key), 2);
                    kr5 toneMapBundle = kr5.d(toneMapOptions);
                    captureBuilder.e(new il0(toneMapBundle, (byte) 14));
                }
            }
        }
        Object value = implementationOptions.b(il0.i, Integer.valueOf(template));
        value.getClass();
        captureBuilder.b = ((Number) value).intValue();
        CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback) implementationOptions.b(il0.j, null);
        if (stateCallback != null && !arrayList.contains(stateCallback)) {
            arrayList.add(stateCallback);
        }
        CameraCaptureSession.StateCallback stateCallback2 = (CameraCaptureSession.StateCallback) implementationOptions.b(il0.k, null);
        if (stateCallback2 != null && !arrayList2.contains(stateCallback2)) {
            arrayList2.add(stateCallback2);
        }
        // The capture callback is wrapped once, and the same wrapper goes both to the capture
        // builder and to list e.
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) implementationOptions.b(il0.l, null);
        if (captureCallback != null) {
            br0 callbackWrapper = new br0(captureCallback);
            captureBuilder.c(callbackWrapper);
            ArrayList arrayList3 = builder.e;
            if (!arrayList3.contains(callbackWrapper)) {
                arrayList3.add(callbackWrapper);
            }
        }
        int x = implementationOptions.x();
        if (x == 0) {
            x = 0;
        }
        if (x != 0) {
            my captureKey = ah8.I0;
            ((p85) captureBuilder.e).n(captureKey, Integer.valueOf(x));
        }
        int s = implementationOptions.s();
        int mode = s != 0 ? s : 0;
        if (mode != 0) {
            my captureKey2 = ah8.J0;
            ((p85) captureBuilder.e).n(captureKey2, Integer.valueOf(mode));
        }
        // The string and long options are copied only when present and are added as one bundle.
        p85 extraOptions = p85.j();
        my captureKey3 = il0.o;
        String str = (String) implementationOptions.b(captureKey3, null);
        if (str != null) {
            extraOptions.n(captureKey3, str);
        }
        my captureKey4 = il0.m;
        Long l = (Long) implementationOptions.b(captureKey4, null);
        if (l != null) {
            extraOptions.n(captureKey4, l.longValue());
        }
        captureBuilder.e(extraOptions);
        ut0 optionCollector = new ut0((byte) 0);
        o9 optionVisitor = new o9(optionCollector, implementationOptions, (byte) 3);
        // The o9 visitor walks every option in implementationOptions into optionCollector; the
        // result is added last, after all bundles above.
        implementationOptions.a(optionVisitor);
        kr5 collectedOptions = kr5.d(optionCollector.b);
        captureBuilder.e(new uz3(collectedOptions, (byte) 14));
        return builder;
    }

    public final l87 build() {
        // The four lists are copied into new ArrayLists, so later addSurface calls do not change a
        // configuration that has already been built.
        return new l87(new ArrayList(a), new ArrayList(c), new ArrayList(d), new ArrayList(e), b.h(), f, g, h, i);
    }

    public final void addCaptureOption(oa1 captureKey) {
        // This uses the same b.e entry point that create uses for its option bundles.
        b.e(captureKey);
    }

    /**
     * A null dynamicRange reports an error and returns before anything is added. Surfaces go into
     * list a as configs and into the HashSet b.d, so a repeated surface adds a second config but
     * only one set entry.
     */
    public final void addSurface(ft1 surface, i52 dynamicRange, int i) {
        z31 configBuilder = n10.a(surface);
        if (dynamicRange == null) {
            ErrorReporter.nullError("Null dynamicRange");
            return;
        }
        configBuilder.f = dynamicRange;
        configBuilder.d = i;
        n10 outputConfig = configBuilder.b();
        a.add(outputConfig);
        ((HashSet) b.d).add(surface);
    }
}
