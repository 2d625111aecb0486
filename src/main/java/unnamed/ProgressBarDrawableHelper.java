/*
 * Turns the progress drawables styled for a seek bar into tiled versions. loadFromAttributes reads
 * two drawables for the bar in primary: the first becomes its indeterminate drawable, with each
 * animation frame re-tiled and clipped, and the second becomes its progress drawable after one
 * pass through tileify. tileify walks layer lists recursively and swaps each bitmap for a rounded
 * shape whose shader repeats it sideways, clipping only progress and secondary-progress layers.
 * The first bitmap it meets is kept in secondary. The kind byte picks the branch; the shown
 * constructor sets 1, and any other kind reads an enabled flag from an EditText.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import androidx.cardview.widget.CardView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import androidx.sqlite.SQLiteConnection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * Library internals nobody in the app calls: AppCompat's progress-bar helper (tiles the
 * progress drawables read from the attributes), kind 1 of the R8-merged unnamed.AppSettings; its
 * loadFromAttributes' default branch is emoji2's text-view attribute read. Lines unchanged; out of the
 * build.
 */
public class ProgressBarDrawableHelper {

    /**
     * Attribute ids passed to StyledAttributes.obtain; loadFromAttributes reads position 0 as the
     * indeterminate drawable and position 1 as the progress drawable, so their order matters.
     */
    public static final int[] drawableAttrs = {16843067, 16843068};
    /**
     * Selects the branch in loadFromAttributes; 1 means primary holds an AbsSeekBar.
     */
    public final byte kind;
    /**
     * The widget the attributes are applied to: an AbsSeekBar for kind 1, otherwise an EditText.
     */
    public Object primary;
    public Object secondary;
    /**
     * Sets kind to 1, the seek-bar branch of loadFromAttributes.
     */
    public ProgressBarDrawableHelper(AbsSeekBar seekBar) {
        this.kind = 1;
        this.primary = seekBar;
    }

    // Replaces bitmaps with tiled rounded shapes, clipping the progress layers
    public Drawable tileify(Drawable drawable, boolean clip) {
        // A layer list is rebuilt rather than changed in place: each layer is tileified on its
        // own, and only layers whose id is progress or secondaryProgress are clipped, whatever
        // clip was passed in. For a list of a background, a secondary progress and a progress
        // bitmap, the last two become clip-wrapped shapes and the background a plain tiled shape.
        if (drawable instanceof LayerDrawable) {
            LayerDrawable source = (LayerDrawable) drawable;
            int numberOfLayers = source.getNumberOfLayers();
            Drawable[] layers = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = source.getId(i);
                layers[i] = tileify(source.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable result = new LayerDrawable(layers);
            // The new LayerDrawable starts with default ids, gravity, sizes and insets, so each is
            // copied from the source layer at the same index; without this the progress layers
            // could not be found by id and would lose their placement.
            for (int i = 0; i < numberOfLayers; i++) {
                result.setId(i, source.getId(i));
                result.setLayerGravity(i, source.getLayerGravity(i));
                result.setLayerWidth(i, source.getLayerWidth(i));
                result.setLayerHeight(i, source.getLayerHeight(i));
                result.setLayerInsetLeft(i, source.getLayerInsetLeft(i));
                result.setLayerInsetRight(i, source.getLayerInsetRight(i));
                result.setLayerInsetTop(i, source.getLayerInsetTop(i));
                result.setLayerInsetBottom(i, source.getLayerInsetBottom(i));
                result.setLayerInsetStart(i, source.getLayerInsetStart(i));
                result.setLayerInsetEnd(i, source.getLayerInsetEnd(i));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Keeps only the first bitmap seen across all calls; later bitmaps never replace it.
            if ((Bitmap) secondary == null) {
                secondary = bitmap;
            }
            // Eight radii, an x and y pair for each corner, give every corner a radius of 5.
            float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            // REPEAT tiles the bitmap across the width while CLAMP extends its edge rows down the
            // height, so a short bitmap fills a bar of any length.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            // The color filter is copied from the original paint so a tint already on the bitmap
            // drawable survives the swap.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // Inside a ClipDrawable the shape shows only as much as the drawable's level allows,
            // which is how a progress layer grows with the value.
            if (clip) {
                return new ClipDrawable(shapeDrawable, 3, 1);
            }
            return shapeDrawable;
        }
        // Drawables that are neither layer lists nor bitmaps come back unchanged, even when clip
        // is true.
        return drawable;
    }

    public void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        switch (kind) {
            case 1: {
                AbsSeekBar seekBar = (AbsSeekBar) this.primary;
                // Obtains values for both entries of drawableAttrs with the given default style;
                // the object is recycled only after both drawables have been read.
                StyledAttributes attributes = StyledAttributes.obtain(seekBar.getContext(), set, drawableAttrs, defStyleAttr);
                Drawable drawable = attributes.getDrawable(0);
                if (drawable != null) {
                    // An animation is rebuilt frame by frame, keeping its one-shot flag and each
                    // frame's duration, so its frames get the same tiling as a static drawable.
                    if (drawable instanceof AnimationDrawable) {
                        AnimationDrawable animation = (AnimationDrawable) drawable;
                        int numberOfFrames = animation.getNumberOfFrames();
                        AnimationDrawable tiled = new AnimationDrawable();
                        tiled.setOneShot(animation.isOneShot());
                        for (int i = 0; i < numberOfFrames; i++) {
                            Drawable frame = tileify(animation.getFrame(i), true);
                            // 10000 is the top of a Drawable's level range, so each clipped frame,
                            // and the rebuilt animation below, is drawn in full.
                            frame.setLevel(10000);
                            tiled.addFrame(frame, animation.getDuration(i));
                        }
                        tiled.setLevel(10000);
                        drawable = tiled;
                    }
                    // Only set when the attribute supplied a drawable; otherwise the bar keeps its
                    // current one.
                    seekBar.setIndeterminateDrawable(drawable);
                }
                Drawable progress = attributes.getDrawable(1);
                if (progress != null) {
                    // Passed with clip false: clipping is decided per layer inside tileify, so a
                    // layered progress drawable still gets its progress layers clipped, while a
                    // lone bitmap is tiled but not clipped.
                    seekBar.setProgressDrawable(tileify(progress, false));
                }
                attributes.recycle();
                return;
            }
            default: {
                // Reads position 14 of StyleableIds.TEXT_VIEW_ATTRS for the EditText in primary,
                // with the given default style and no default resource.
                TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(set, StyleableIds.TEXT_VIEW_ATTRS, defStyleAttr, 0);
                boolean enabled;
                try {
                    // The flag defaults to true when the attribute is absent; the finally block
                    // recycles the array even if reading throws.
                    enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
                } finally {
                    array.recycle();
                }
                setEnabled(enabled);
                return;
            }
        }
    }
}
