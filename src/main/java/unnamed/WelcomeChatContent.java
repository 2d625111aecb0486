/*
 * Composable function that draws the chat welcome screen from a composer and change flags. When
 * the composer allows, it emits a column node with fixed insets and then its children in order: an
 * ActionInvoker card, a title, a subtitle, a flexible gap, an uppercase start button and footer
 * buttons. The dimens value sizes the card, startStyle drives the button, and footerStyle and
 * contentStyle go to the footer. When the composer reports nothing to do, only composer.R is
 * called.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.tellenex.numerology2.R;

import java.util.Locale;

public final class WelcomeChatContent implements dz2 {
    public final FloatHolder dimens;
    public final py2 startStyle;
    public final py2 footerStyle;
    public final py2 contentStyle;
    public final NavigationState navigation;

    public WelcomeChatContent(FloatHolder dimens,
                              py2 startStyle,
                              py2 footerStyle,
                              py2 contentStyle,
                              NavigationState navigation) {
        super();
        this.dimens = dimens;
        this.startStyle = startStyle;
        this.footerStyle = footerStyle;
        this.contentStyle = contentStyle;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h13 composer = (h13) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when changed & 3 equals 2, for example changed 2 or 6.
        // When O returns false, the else branch runs instead of emitting anything.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            t45 columnModifier = lf7.b.c(new lu5(8.0F, 70.0F, 8.0F, 20.0F, new vk5((byte) 10)));
            z60 horizontalAlignment = by3.q;
            w41 defaultPolicy = u41.a;
            ag5 defaultArrangement = oo.b;
            p62 verticalArrangement = oo.c;
            w41 measurePolicy;
            // Reuse the default column policy unless arrangement or alignment differ
            if (verticalArrangement != defaultArrangement || !horizontalAlignment.equals(by3.p)) {
                // Each branch opens with its own key in W and closes with q(false), so the call
                // sequence stays balanced whichever branch runs.
                composer.W(-1446550657);
                Object cached = composer.L();
                // The w41 is built and stored through g0 only when L returns the f91.a marker, so
                // later passes reuse the stored policy instead of allocating a new one.
                if (cached == f91.a) {
                    cached = new w41(verticalArrangement, horizontalAlignment);
                    composer.g0(cached);
                }
                measurePolicy = (w41) cached;
                composer.q(false);
            } else {
                composer.W(-1446604504);
                composer.q(false);
                measurePolicy = u41.a;
            }
            int hashCode = Long.hashCode(composer.S);
            h16 localMap = composer.l();
            t45 materialized = jd9.n(composer, columnModifier);
            x91 nodeFactory = y81.b;
            composer.Z();
            // When composer.R is true, the node comes from nodeFactory through k; otherwise j0 is
            // called instead. The N calls below run in either case.
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            // The measure policy, local map, key hash and materialized modifier are set on the
            // node before any child content is emitted.
            f19.N(y81.e, composer, measurePolicy);
            f19.N(y81.d, composer, localMap);
            Integer keyHash = hashCode;
            f19.N(y81.f, composer, keyHash);
            f19.J(composer, y81.g);
            f19.N(y81.c, composer, materialized);
            FloatHolder holder;
            // One FloatHolder value sets the padding on all four sides and the radius of all four
            // corners, so a value of 12 gives padding 12 and corners of radius 12.
            ActionInvoker content = new ActionInvoker(holder = this.dimens, this.navigation, (byte) 12);
            float padding = holder.value;
            t45 container = new kf7(padding, padding, padding, padding);
            float cornerRadius = holder.value;
            int cornerDefault = ny6.a;
            g32 corner = new g32(cornerRadius);
            my6 shape = new my6(corner, corner, corner, corner);
            long primaryColor = p68.a;
            long tertiaryColor;
            // The secondary and tertiary colors both take ig3.a; only the primary differs.
            long secondaryColor = tertiaryColor = ig3.a;
            bm.b(content, container.c(new fg3(primaryColor, shape, secondaryColor, tertiaryColor)), null, composer, 0);
            xs.b(composer, lf7.a(24.0F));
            q45 modifier = q45.a;
            t45 titleModifier = vf6.A(modifier, 20.0F);
            String title = ix3.B(R.string.onboard_chat_welcome_title, composer);
            yx titleSize = ms4.b(d61.D(10), d61.D(24));
            gu2 titleWeight = gu2.g;
            fy7.a(title, titleModifier, k41.d, titleSize, 0L, titleWeight, null, 0L, new fx7(3), 0L, 0, false, 2, 1, null, composer, 1573296, 221184, 211888);
            xs.b(composer, lf7.a(16.0F));
            t45 subtitleModifier = vf6.A(modifier, 20.0F);
            String subtitle = ix3.B(R.string.onboard_chat_welcome_subtitle, composer);
            yx subtitleSize = ms4.b(d61.D(10), d61.D(18));
            gu2 subtitleWeight = gu2.e;
            jt2 fontFamily = ManropeFontFamilies.fontFamily;
            Context context = (Context) composer.j(jd.b);
            Resources resources = (Resources) composer.j(jd.c);
            // The color is resolved with Resources.getColor against the current context theme, so
            // a themed value of gray_sub_text follows the active theme.
            Resources.Theme theme = context.getTheme();
            ThreadLocal typedValues = ws6.a;
            fy7.a(subtitle, subtitleModifier, yg6.b(resources.getColor(R.color.gray_sub_text, theme)), subtitleSize, 0L, subtitleWeight, fontFamily, 0L, new fx7(3), 0L,
                    0, false, 3, 1, null, composer, 1572912, 221184, 211760);
            xs.b(composer, new ii4(1.0F));
            kf7 buttonSize = new kf7(160.0F, Float.NaN, 240.0F, Float.NaN);
            // Uppercasing with Locale.ROOT keeps the label independent of the device locale, so a
            // Turkish locale does not turn "i" into a dotted capital.
            String up = ix3.B(R.string.onboard_chat_start, composer).toUpperCase(Locale.ROOT);
            ViewUtils.textButton(up, buttonSize, R.font.manrope_semibold, this.startStyle, composer, 48);
            xs.b(composer, lf7.a(24.0F));
            ButtonStyles.footerButtons(vf6.A(lf7.a, 16.0F), this.footerStyle, contentStyle, composer, 6);
            // q(true) ends the sequence begun by Z above, after all child content has been
            // emitted.
            composer.q(true);
        } else {
            composer.R();
        }
        return cd8.a;
    }
}
