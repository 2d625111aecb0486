/*
 * Emits Glance layout nodes into a Compose composer and helps with widget views. Two node builders
 * each open a restart group, skip when their inputs are unchanged, create or reuse a node from a
 * remembered factory, apply the modifier (and, for the fuller one, a size, an offset and then the
 * child content), close their groups in reverse order, and register a recompose callback. A helper
 * appends an alignment modifier, and another prepares a RemoteViews view stub with a chosen or
 * newly allocated inflated id and makes it visible.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.numerology2.R;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Glance's compiled composables (the Box/Spacer bodies R8 inlined: ProvideContent, ProvideContentPlain), its alignment modifier and the RemoteViews view-stub inflation. App code calls Glance's own Box/Spacer instead.
 * Un-merged from CommonHelpers.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class GlanceLayoutHelpers {
    public static final void ProvideContent(Modifier modifier, int i, int i2, ContentSlot content, Composer composer, int i3, int i4) {

        composer.startRestartGroup(-1208072102);
        // Changed flags start from the modifier: 4 if it differs from the last composition, 2 if
        // not, merged with the caller's flags in i3.
        int i5 = (composer.changed(modifier) ? 4 : 2) | i3;
        // Bit 2 of i4 means i was omitted, so both its bits (48) are set; otherwise 32 marks it
        // changed and 16 unchanged. i2 follows the same scheme with bit 4 and 384, 256 or 128.
        if ((i4 & 2) != 0) {
            i5 |= 48;
        } else {
            i5 |= composer.changedInt(i) ? 32 : 16;
        }
        if ((i4 & 4) != 0) {
            i5 |= 384;
        } else {
            i5 |= composer.changedInt(i2) ? 256 : 128;
        }
        // 1171 tests the low bit, each parameter's unchanged bit (2, 16, 128) and 1024. Example:
        // modifier unchanged (2), i unchanged (16), i2 unchanged (128) and i3 carrying 1024 give
        // 1170, so a skipping composer jumps over the whole body.
        if ((i5 & 1171) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Omitted arguments fall back to 0 only here, once skipping is ruled out.
            if ((i4 & 2) != 0) {
                i = 0;
            }
            if ((i4 & 4) != 0) {
                i2 = 0;
            }
            composer.startGroupInt(1849434622);
            // The node factory is remembered: on the first composition the EMPTY sentinel is
            // replaced by the default factory, and later compositions read back the same object.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = ComposerDefaults.DEFAULT;
                composer.updateRemembered(rememberedValue);
            }
            composer.endGroupBool(false);
            ActionFunction nodeFactory = (ActionFunction) (FunctionModifiers) rememberedValue;
            composer.startGroupInt(-683746039);
            composer.startGroupInt(-548224868);

            // The node can only be placed under an Applier; otherwise the error is reported and
            // the throw ends the call.
            if (!(composer.applier instanceof Applier)) {
                AvatarSource.reportError();
                throw null;
            }
            composer.endNode();
            // While inserting, a fresh node comes from the factory; on recomposition the existing
            // node is reused and only updated.
            if ((composer.inserting)) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The modifier, then the size from i2 and the offset from i, are written onto the node
            // before the content composes inside it.
            ObjectsUtil.update(new UpdateFunction((byte) 6), composer, modifier);
            ObjectsUtil.update(new UpdateFunction((byte) 7), composer, new SizeValue(i2));
            ObjectsUtil.update(new UpdateFunction((byte) 8), composer, new OffsetValue(i));
            content.invoke(ContentTypes.CONTENT, composer, 54);

            // These three ends close the node and the two groups opened before it, innermost
            // first, and must mirror the starts above.
            composer.endGroupBool(true);
            composer.endGroupBool(false);
            composer.endGroupBool(false);
        }
        // When a restart scope is returned, it is given a callback holding the same six arguments,
        // so a recomposition calls this function again with them.
        ObserverNode scope = composer.endRestartGroup();
        if (scope != null) {
            scope.dispatcher = new ContentRecompose(modifier, i, i2, content, i3, i4);
        }
    }

    public static final void ProvideContentPlain(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1380468206);
        // The body is skipped only when the modifier is unchanged (flag 2) and bit 1 of i is
        // clear, with a composer that allows skipping.
        if ((((composer.changed(modifier) ? 4 : 2) | i) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroupInt(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = NoOpDefaults.DEFAULT;
                composer.updateRemembered(rememberedValue);
            }
            composer.endGroupBool(false);
            ActionFunction nodeFactory = (ActionFunction) (FunctionModifiers) rememberedValue;
            composer.startGroupInt(-1115894518);
            composer.startGroupInt(1886828752);
            if ((composer.applier instanceof Applier)) {
                composer.endNode();
                if ((composer.inserting)) {
                    // The remembered factory is wrapped before use, so the node is built through
                    // the wrapper rather than the factory itself.
                    composer.createNode(new ActionWrapper(nodeFactory, (byte) 0));
                } else {
                    composer.useNode();
                }
                // Only the modifier is written onto this node; it has no size, offset or child
                // content.
                ObjectsUtil.update(new TwoArgFunction2((byte) 19), composer, modifier);
                composer.endGroupBool(true);
                composer.endGroupBool(false);
                composer.endGroupBool(false);

            } else {
                AvatarSource.reportError();
                throw null;
            }
        }
        ObserverNode scope = composer.endRestartGroup();
        if (scope != null) {
            scope.dispatcher = new EmptyRecompose(modifier, i, (byte) 0);
        }
    }

    public static Modifier withModifier(Modifier modifier, Alignment alignment, int i, int i2) {
        // Bit 2 of i2 marks i as omitted and forces the value 2. Example: withModifier(m, a, 5, 2)
        // adds AlignmentModifier(a, 2), while i2 = 0 keeps 5.
        int i3 = (i2 & 2) != 0 ? 2 : i;
        return modifier.then(new AlignmentModifier(alignment, i3));
    }

    /**
     * Returns the inflated view ID. If the input parameter is not null, the inflated view ID is
     * this ID. Otherwise, return a new ID.
     */
    public static final int inflateViewStub(
            RemoteViews views,
            ViewIdAllocator viewIdManager,
            int viewStubId,
            int inflatedId,
            Integer requestedInflatedId) {
        // A stub id of View.NO_ID is reported and 0 returned, so nothing is set on the views.
        if (viewStubId == View.NO_ID) {
            ArgumentChecks.fail("viewStubId must not be View.NO_ID");
            return 0;
        }

        final int targetInflatedId;
        // A requested id is used as given; otherwise the next number is taken from the allocator.
        if (requestedInflatedId != null) {
            targetInflatedId = requestedInflatedId;
        } else {
            int id = viewIdManager.nextId.incrementAndGet();

            // Numbers at or past MAX_COUNT are reported and give 0; below it the number is offset
            // by BASE_ID, so allocated ids sit above that base.
            if ((id >= ViewIds.MAX_COUNT)) {
                Checks.report("There are too many views");
                return 0;
            }

            targetInflatedId = id + ViewIds.BASE_ID;
        }

        // A requested id of View.NO_ID skips this call and leaves the stub's own inflated id in
        // place.
        if (targetInflatedId != View.NO_ID) {
            views.setInt(viewStubId, "setInflatedId", targetInflatedId);
        }

        // inflatedId is passed on as the stub's layout resource; 0 keeps the layout the stub
        // already has.
        if (inflatedId != 0) {
            views.setInt(viewStubId, "setLayoutResource", inflatedId);
        }
        // Making a view stub visible is what inflates it, so this must come after the id and
        // layout are set.
        views.setViewVisibility(viewStubId, View.VISIBLE);
        return targetInflatedId;
    }
}
