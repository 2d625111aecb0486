/*
 * Static helpers that Android views share: click wiring (plain, debounced and touch-down),
 * styled-attribute reading, visibility, margins, paddings and sizes, colours from resources,
 * ancestor and activity lookup, screen bounds, resource and bundle access, and the soft keyboard.
 * No state is shared between calls. The only state is the last accepted click time that each
 * debounced listener captures for itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * View helpers: clicks, visibility, margins and paddings, styled attributes, keyboard.
 */
public final class ViewClicks {
    /** Display density of the device. */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    /** Clicks closer together than this many ms count as one. */
    private static final long CLICK_INTERVAL_MS = 500L;
    /** A touch listener that takes no touch, so the view's own handling runs. */
    public static final View.OnTouchListener touchListener = (view, event) -> false;

    /**
     * Private, so the class is used only through its static members.
     */
    private ViewClicks() {
    }

    // Clicks

    public static void setOnClick(View view, View.OnClickListener listener) {
        // Each of the click setters down to setupClick does exactly this. A view holds one click
        // listener, so calling any of them replaces whatever was set before.
        view.setOnClickListener(listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void onClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setClickAction(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnClickAction(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bind(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnTap(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setupClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Passes a click on only when the previous one was at least half a second before. */
    public static void setOnDebouncedClick(View view, View.OnClickListener listener) {
        // A one-element array lets the lambda update the last accepted click time. Each call gets
        // its own array, so every view is timed separately. Example: clicks at 10000, 10300 and
        // 10600 ms. The first passes. The second is dropped because 300 < 500. The third passes
        // because it is 600 ms after the last accepted click, which shows that a dropped click
        // does not restart the interval.
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            // elapsedRealtime counts from boot and is not affected by changes to the wall clock,
            // so the difference never jumps.
            long now = android.os.SystemClock.elapsedRealtime();
            if (now - last[0] >= CLICK_INTERVAL_MS) {
                last[0] = now;
                listener.onClick(v);
            }
        });
    }

    /** Calls the listener when a touch goes down on the view itself, outside its children. */
    public static void setOnOutsideClick(View view, View.OnClickListener listener) {
        // This replaces any touch listener already on the view. A ViewGroup sees the touch here
        // only when none of its children took it, which is why the listener fires only for touches
        // outside them.
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                listener.onClick(v);
            }
            // Returning false still lets the view's own onTouchEvent handle the event.
            return false;
        });
    }

    public static void setNavigationClickListener(Toolbar toolbar, View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    /** The toolbar's back button (id btn_back) gets the listener. */
    public static void setOnBackClick(View toolbar, View.OnClickListener listener) {
        // findViewById searches the toolbar itself and all its descendants. If there is no such
        // button, nothing is set.
        View back = toolbar.findViewById(com.tellenex.numerology2.R.id.btn_back);
        if (back != null) {
            back.setOnClickListener(listener);
        }
    }

    // Styled attributes: the callback gets the TypedArray, which is recycled after it.

    public static void readAttributes(View view, AttributeSet attrs, int[] styleable, int defStyleAttr, ValueFunction callback) {
        // A defStyleRes of 0 means the values come from the attribute set, the theme's style named
        // by defStyleAttr, and the theme.
        TypedArray array = view.getContext().getTheme().obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
        try {
            callback.invoke(array);
        } finally {
            // The finally block recycles the array even when the callback throws, so the callback
            // must not keep the array after it returns.
            array.recycle();
        }
    }

    /**
     * applyStyledAttributes, withStyledAttributes, withAttributes and bindAttributes all pass
     * straight through to readAttributes.
     */
    public static void applyStyledAttributes(View view, AttributeSet attrs, int[] styleable, int defStyleAttr, ValueFunction callback) {
        readAttributes(view, attrs, styleable, defStyleAttr, callback);
    }

    public static void withStyledAttributes(View view, AttributeSet attrs, int[] styleable, int defStyleAttr, ValueFunction callback) {
        readAttributes(view, attrs, styleable, defStyleAttr, callback);
    }

    public static void withAttributes(View view, AttributeSet attrs, int[] styleable, int defStyleAttr, ValueFunction callback) {
        readAttributes(view, attrs, styleable, defStyleAttr, callback);
    }

    public static void bindAttributes(View view, AttributeSet attrs, int[] styleable, int defStyleAttr, ValueFunction callback) {
        readAttributes(view, attrs, styleable, defStyleAttr, callback);
    }

    // Visibility

    /** GONE when hidden, VISIBLE otherwise. */
    public static void setHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleFlag(View view, boolean visible) {
        setVisible(view, visible);
    }

    // Sizes, margins, paddings

    /** Sets the given margins; a null one keeps its value. */
    public static void updateMargins(View view, Integer top, Integer bottom, int defaultsMask) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only MarginLayoutParams carry margins. With other parameters, or none, the view is left
        // as it is.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            if (top != null) {
                margins.topMargin = top;
            }
            if (bottom != null) {
                margins.bottomMargin = bottom;
            }
            // Setting the parameters again requests a layout, so the new margins take effect.
            view.setLayoutParams(margins);
        }
    }

    public static void setTopMargin(View view, int margin) {
        // Passing null for the bottom leaves that margin as it is.
        updateMargins(view, margin, null, 13);
    }

    /** The top margin of a text that follows another one. */
    public static void setSpacing(TextView view, int space) {
        setTopMargin(view, space);
    }

    /** Sets the given paddings; a null one keeps its value. */
    public static void applyPadding(View view, Integer top, Integer bottom, int defaultsMask) {
        // Left and right are always kept. Example: with padding (4, 2, 4, 6), top 8 and bottom
        // null, the result is (4, 8, 4, 6).
        view.setPadding(view.getPaddingLeft(), top != null ? top : view.getPaddingTop(),
                view.getPaddingRight(), bottom != null ? bottom : view.getPaddingBottom());
    }

    /** The same padding on every side. */
    public static void applyPadding(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    public static void setPaddingTop(View view, int top) {
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet added to a parent can have null parameters, and then its height is not
        // changed.
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** Width and height alike. */
    public static void applySize(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = size;
            params.height = size;
            view.setLayoutParams(params);
        }
    }

    // Colours

    public static void setBackground(View view, int colorRes) {
        // colorRes is a colour resource id. It is resolved against the view's context, so themed
        // colours follow that context.
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setBackgroundTint(View view, int colorRes) {
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    public static void setTintColor(View view, int colorRes) {
        setBackgroundTint(view, colorRes);
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    // Tree

    public static boolean hasTag(View view, String tag) {
        // A view with no tag gives false. The tag argument itself must not be null.
        return tag.equals(view.getTag());
    }

    public static Activity findActivity(View view) {
        Context context = view.getContext();
        // A view's context can be a wrapper around the activity, so the loop unwraps base contexts
        // until it finds an activity. A chain that ends without one, such as the application
        // context, gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The nearest ancestor of the given type. */
    @SuppressWarnings("unchecked")
    public static <T> T findParent(View view, KClass<T> type) {
        // isInstance also matches subclasses of the requested type.
        Class<T> javaClass = JvmClassMappingKt.getJavaClass(type);
        ViewParent parent = view.getParent();
        // The loop stops with null when no ancestor matches, which includes a view with no parent.
        while (parent != null) {
            if (javaClass.isInstance(parent)) {
                return (T) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Once attached, lets the view draw outside its parents, up to the nearest ancestor of the
     * given type.
     */
    public static void bindScrollView(View view, Class<?> until) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The work waits until the view is attached, because only then are its parents
                // known. It is repeated on every attach.
                ViewParent parent = v.getParent();
                // The first ancestor of the until type is left unchanged. With no such ancestor,
                // every ViewGroup up to the root stops clipping.
                while (parent instanceof ViewGroup && !until.isInstance(parent)) {
                    ((ViewGroup) parent).setClipChildren(false);
                    ((ViewGroup) parent).setClipToPadding(false);
                    parent = parent.getParent();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** The view's bounds on the screen. */
    public static Rect screenBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The rectangle's right and bottom edges are exclusive. Example: a 50×30 view at screen
        // position (100, 200) gives Rect(100, 200, 150, 230).
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Id of the drawable of that name, or null when there is none. */
    public static Integer drawableId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name.
        return id == 0 ? null : id;
    }

    @SuppressWarnings("deprecation")
    public static <T extends Parcelable> T getParcelableCompat(Bundle bundle, String key, Class<T> type) {
        // From API 33 the typed lookup is used. On older versions, the cast throws
        // ClassCastException if the stored value has another type. A missing key gives null either
        // way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable(key, type);
        }
        return type.cast(bundle.getParcelable(key));
    }

    // Keyboard

    public static void showKeyboard(View view) {
        // The view must hold focus for the input method to attach to it. SHOW_IMPLICIT marks a
        // request the user did not ask for directly, which the system may decline.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void clearEditTextFocus(EditText editText) {
        editText.clearFocus();
    }
}
