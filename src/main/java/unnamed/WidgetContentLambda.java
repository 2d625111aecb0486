/*
 * One Function2 class carries two composable content bodies, and kind picks which one runs. The
 * String constructor sets kind 0 and the WidgetPayload constructor sets 1. payload holds the
 * matching object, which invoke casts back. invoke expects the Composer first and the
 * changed-flags Integer second.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.tellenex.numerology2.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetContentLambda implements Function2 {
    public final byte kind;
    public final WidgetDependency dependency;
    public final Context context;
    public final WidgetDataSource dataSource;
    public final long timestamp;
    public final Object payload;
    public final int flags;

    /**
     * Sets kind 1, so invoke takes the default branch and renders the payload through
     * DescendantCollector.
     */
    public WidgetContentLambda(WidgetPayload widgetPayload, Context context, WidgetDataSource widgetDataSource, WidgetDependency widgetDependency, long j, int i) {
        this.kind = 1;
        this.payload = widgetPayload;
        this.context = context;
        this.dataSource = widgetDataSource;
        this.dependency = widgetDependency;
        this.timestamp = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.payload;
        switch (this.kind) {
            case 0: {
                String str = (String) obj3;
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // whole group is skipped. Otherwise it draws the border drawable filling the
                // widget and shows a ContentLambda built from this lambda's fields and the string.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DrawableResource drawableResource = new DrawableResource(R.drawable.widget_horoscopes_content_border);
                    WidgetModifier modifier = WidgetModifier.DEFAULT;
                    WidgetImages.draw(drawableResource, null, ModifierUtils.fill(modifier), 0, composer, 48, 24);
                    Store.show(ModifierUtils.fill(modifier), 0, 1, AppHelpers.rememberState(-1399358044, new ContentLambda(this.dependency, this.context, this.dataSource, this.timestamp, str, this.flags), composer), composer, 3072, 2);
                }
                return unit;
            }
            default: {
                WidgetPayload widgetPayload = (WidgetPayload) obj3;
                Composer composer = (Composer) obj;
                // The lowest flag bit is set before passing through
                // ScopeHolder.updateChangedFlags, and the result goes to render together with the
                // captured fields.
                int changedFlags = ScopeHolder.updateChangedFlags(this.flags | 1);
                DescendantCollector.render(widgetPayload, this.context, this.dataSource, this.dependency, this.timestamp, composer, changedFlags);
                return unit;
            }
        }
    }

    /**
     * Sets kind 0, so invoke draws the bordered content for the given string.
     */
    public WidgetContentLambda(WidgetDependency widgetDependency, Context context, WidgetDataSource widgetDataSource, long j, String str, int i) {
        this.kind = 0;
        this.dependency = widgetDependency;
        this.context = context;
        this.dataSource = widgetDataSource;
        this.timestamp = j;
        this.payload = str;
        this.flags = i;
    }
}
