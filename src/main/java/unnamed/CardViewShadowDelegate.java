/*
 * Applies a card's shadow insets. The raw insets are first recorded on the CardView, then each
 * side is added to the card's content padding and the four sums go to CardView.a. The card comes
 * from the constructor and is kept in secondary, which setShadowPadding casts back on each call.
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
 * Library internals nobody in the app calls: CardView's shadow delegate (kind 28 of the R8-merged
 * unnamed.AppSettings). Lines unchanged; out of the build.
 */
public class CardViewShadowDelegate {
    /**
     * Always 28 for this type.
     */
    public final byte kind;
    public Object secondary;

    /**
     * The card is held as an Object, so setShadowPadding must cast it back to CardView before
     * using it.
     */
    public CardViewShadowDelegate(CardView cardView) {
        this.kind = 28;
        this.secondary = cardView;
    }

    /**
     * The arguments are the shadow's insets per side; no range is checked here, so zero or
     * negative values pass straight into both steps.
     */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        // mShadowBounds keeps the shadow alone, without content padding, and is set before the
        // sums are computed. A top of 2 stays 2 here even when the content top is 6.
        cardView.mShadowBounds.set(left, top, right, bottom);
        // The content padding values are read from the card at each call, so a later change to
        // them counts only at the next setShadowPadding.
        Rect contentPadding = cardView.mContentPadding;
        // Padding is shadow plus content padding on each side: a shadow left of 4 and a content
        // left of 8 give 12.
        CardView.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom);
    }
}
