/*
 * Applies a settings switch's styled attributes, passed in as a TypedArray, to the
 * SettingsSwitchView held in target. The kind byte picks the branch, and only kind 9 has one.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import com.tellenex.core.view.custom.settings.SettingsSwitchView;
import com.tellenex.numerology2.R;

import kotlin.Unit;

/**
 * Merged lambda bound to a view and its context. Kind 9: SettingsSwitchView's styled attributes,
 * the switch's label and the hint under it, each kept as inflated when absent.
 */
public final class ContextBoundLambda implements ValueFunction {
    public final Object target;
    public final Context context;
    public final byte kind;

    /**
     * The kind is not checked here, so an unsupported kind fails only when invoke is called.
     */
    public ContextBoundLambda(Object target, Context context, byte kind) {
        this.target = target;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 9: {
                SettingsSwitchView view = (SettingsSwitchView) target;
                TypedArray array = (TypedArray) obj;
                String text = array.getString(R.styleable.SettingsSwitchView_ssText);
                if (text != null) {
                    view.setText(text);
                }
                String hint = array.getString(R.styleable.SettingsSwitchView_ssHint);
                if (hint != null) {
                    // The hint is set on the binding's hint view directly, while the label goes
                    // through the view's own setText.
                    view.binding.hint.setText(hint);
                }
                return Unit.INSTANCE;
            }
            default:
                // Reached by every kind other than 9.
                throw new IllegalStateException("No ContextBoundLambda kind " + kind);
        }
    }
}
