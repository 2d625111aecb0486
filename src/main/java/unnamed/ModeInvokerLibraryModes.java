/*
 * Runs one of 28 small single-argument functions, chosen by the value of kind, and casts the
 * Object argument to the type that function needs. The functions cover string pass-throughs, a
 * range label, context and view-tree lookups, navigation item lookups, reads and clears of
 * database tables, and a rewrite of a widget node's modifiers into a wrapping box. The caller sets
 * kind before calling modeInvoker, and one instance runs the same function on every call until
 * kind changes. Kinds 20 and 21 are element predicates that kind 19 builds its own instances of to
 * test a modifier chain.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.navigation.NavController;
import com.tellenex.database.entity.notification.NotificationHoroscopeEntity;
import com.tellenex.numerology2.R;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

/**
 * Modes of the R8-merged unnamed.ModeInvoker that nothing in the app builds (only mode 28, the content
 * container's bottom-view filter, is built): small library predicates and getters (Glance modifiers, view-tree
 * lookups, ...). Lines moved unchanged; out of the build.
 */
final class ModeInvokerLibraryModes {
    /**
     * Selects the case modeInvoker runs; it is a byte, so any value outside 0–27, negatives
     * included, matches no case and yields null.
     */
    public byte kind;

    /**
     * Applies the function selected by kind to obj; obj must have the type that case casts to,
     * else a ClassCastException, and a null obj throws NullPointerException in the cases that call
     * getClass on it.
     */
    Object modeInvoker(Object obj) {
        // Result slot used by cases 13, 19 and 22, so that their paths that find nothing return
        // null.
        Object object = null;
        switch (kind) {
                case 0: {
                    String it = (String) obj;
                    // getClass serves only to throw NullPointerException for a null argument; the
                    // string itself comes back unchanged, as in case 1.
                    it.getClass();
                    return it;
                }
                case 1: {
                    String it = (String) obj;
                    it.getClass();
                    return it;
                }
                case 2: {
                    Bounds bounds = (Bounds) obj;
                    // The text so far is "[" followed by start and ", "; finish receives it
                    // together with the end value and a closing parenthesis rather than a bracket.
                    StringBuilder sb = new StringBuilder("[");
                    sb.append(bounds.start);
                    sb.append(", ");
                    return IllegalStateErrors.finish(sb, bounds.end, ')');
                }
                case 3: {
                    SessionHolder holder = (SessionHolder)obj;
                    // The request is built before begin is called on the holder and is then
                    // submitted to the holder's controller; the caller gets Unit back, not a
                    // result of the submit.
                    Request request = (Request) Request.create().build();
                    holder.begin();
                    ((Controller)holder.controller).submit(request);
                    return Unit.INSTANCE;
                }
                case 4: {
                    DefaultViewModelFactory factory = (DefaultViewModelFactory)obj;
                    factory.getClass();
                    // Each call builds a new loader from the factory and wraps it in a new
                    // ViewModelHolder.
                    return new ViewModelHolder(ViewModelLoader.create(factory));
                }
                case 5: {
                    Context context = (Context)obj;
                    context.getClass();
                    // Removes one layer per call: an Activity, being a ContextWrapper, returns its
                    // base context, while a context that is not a wrapper gives null.
                    if (context instanceof ContextWrapper) {
                        return ((ContextWrapper)context).getBaseContext();
                    }
                    return null;
                }
                case 6: {
                    NavItem item = (NavItem) obj;
                    item.getClass();
                    // Returns the group only when the group's node id equals the item's key id,
                    // meaning the item is the group's own entry; otherwise, or with no group,
                    // null.
                    NavGroup group = item.group;
                    return group != null && group.node.id == item.key.id ? group : null;
                }
                case 7: {
                    NavItem item = (NavItem) obj;
                    item.getClass();
                    NavGroup node = item.group;
                    // Same test and result as case 6.
                    return node != null && node.node.id == item.key.id ? node : null;
                }
                case 8: {
                    NavItem item = (NavItem) obj;
                    item.getClass();
                    // The key id comes back boxed as an Object.
                    return item.key.id;
                }
                case 9: {
                    ((DefaultViewModelFactory)obj).getClass();
                    // The factory is only null-checked; every call returns a fresh
                    // SavedStateHolder.
                    return new SavedStateHolder();
                }
                case 10: {
                    Context context = (Context)obj;
                    ContextWrapper wrapper = null;
                    context.getClass();
                    if (context instanceof ContextWrapper) {
                        wrapper = (ContextWrapper)context;
                    }
                    // Same result as case 5, reached through an intermediate variable.
                    return wrapper != null ? wrapper.getBaseContext() : null;
                }
                case 11: {
                    Context context = (Context) obj;
                    context.getClass();
                    // Unlike cases 5 and 10 this does not unwrap: a ContextWrapper around an
                    // Activity gives null.
                    return (Activity) (context instanceof Activity ? (Activity)context : null);
                }
                case 12: {
                    NavItem item = (NavItem) obj;
                    item.getClass();
                    // Unlike cases 6 and 7, returns the group with no id check, so the result may
                    // be null.
                    return item.group;
                }
                case 13: {
                    NavItem navItem = (NavItem)obj;
                    navItem.getClass();
                    object = null;
                    // Only a group can look up a parent, by its own node id; a plain item yields
                    // null.
                    if (navItem instanceof NavGroup) {
                        NavGroup navGroup = (NavGroup)navItem;
                        object = navGroup.findParent(navGroup.node.id);
                    }
                    return object;
                }
                case 14: {
                    View view = (View) obj;
                    view.getClass();
                    ViewParent parent = view.getParent();
                    // Gives null for a detached view and for a view whose parent is not itself a
                    // View, as at the top of a window's hierarchy.
                    return parent instanceof View ? (View) parent : null;
                }
                case 15: {
                    View view = (View) obj;
                    view.getClass();
                    Object tag = view.getTag(R.id.nav_controller_view_tag);
                    // The tag may hold the controller directly or through a WeakReference; a
                    // cleared reference, a missing tag or any other tag type gives null.
                    NavController controller = tag instanceof WeakReference ? (NavController) ((WeakReference<?>) tag).get()
                                                                            : tag instanceof NavController ? (NavController)tag : null;
                    return controller;
                }
                case 16: {
                    Database db = (Database)obj;
                    db.getClass();
                    // Reads every newsline post into a list of entities, one per row, in the order
                    // the cursor returns them; each column index is looked up once by name before
                    // the loop.
                    DbCursor cursor = db.query("SELECT * FROM newsline_posts");
                    try {
                        int idIndex = CursorUtils.columnIndex(cursor, "id");
                        int articleIdIndex = CursorUtils.columnIndex(cursor, "articleId");
                        int createTimeIndex = CursorUtils.columnIndex(cursor, "createtime");
                        int titleIndex = CursorUtils.columnIndex(cursor, "title");
                        int coverIndex = CursorUtils.columnIndex(cursor, "cover");
                        int textIndex = CursorUtils.columnIndex(cursor, "text");
                        int uniqIdIndex = CursorUtils.columnIndex(cursor, "uniqid");
                        int likesCountIndex = CursorUtils.columnIndex(cursor, "likescount");
                        int commentsCountIndex = CursorUtils.columnIndex(cursor, "commentscount");
                        int avatarIndex = CursorUtils.columnIndex(cursor, "avatar");
                        int subscribeIndex = CursorUtils.columnIndex(cursor, "subscribe");
                        int authorNameIndex = CursorUtils.columnIndex(cursor, "authorName");
                        int widthIndex = CursorUtils.columnIndex(cursor, "width");
                        int heightIndex = CursorUtils.columnIndex(cursor, "height");
                        int categoryIndex = CursorUtils.columnIndex(cursor, "category");
                        int categoryNameIndex = CursorUtils.columnIndex(cursor, "categoryName");
                        int slugIndex = CursorUtils.columnIndex(cursor, "slug");
                        int isLikedIndex = CursorUtils.columnIndex(cursor, "isLiked");
                        int viewsCountIndex = CursorUtils.columnIndex(cursor, "viewscount");
                        ArrayList<NewslinePostEntity> list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            // Integer columns are read as long and narrowed with an int cast,
                            // which keeps only the low 32 bits; for example, 4294967297 becomes 1.
                            int articleId = (int) cursor.getLong(articleIdIndex);
                            long createTime = cursor.getLong(createTimeIndex);
                            String title = cursor.getString(titleIndex);
                            Integer cover = null;
                            // Nullable columns are checked with isNull first, so a SQL NULL stays
                            // null instead of being read as a number.
                            if (!cursor.isNull(coverIndex)) {
                                cover = Integer.valueOf((int) cursor.getLong(coverIndex));
                            }
                            String text = cursor.getString(textIndex);
                            String uniqId = cursor.getString(uniqIdIndex);
                            Integer likesCount = cursor.isNull(likesCountIndex) ? null : Integer.valueOf((int) cursor.getLong(likesCountIndex));
                            Integer commentsCount = cursor.isNull(commentsCountIndex) ? null : Integer.valueOf((int) cursor.getLong(commentsCountIndex));
                            Integer avatar = cursor.isNull(avatarIndex) ? null : Integer.valueOf((int) cursor.getLong(avatarIndex));
                            // Booleans are stored as integers, and any nonzero value reads as
                            // true, so 2 or -1 count as true as well.
                            boolean subscribe = ((int) cursor.getLong(subscribeIndex)) != 0;
                            String authorName = cursor.getString(authorNameIndex);
                            Integer width = null;
                            if (!cursor.isNull(widthIndex)) {
                                width = Integer.valueOf((int) cursor.getLong(widthIndex));
                            }
                            Integer height = null;
                            if (!cursor.isNull(heightIndex)) {
                                height = Integer.valueOf((int) cursor.getLong(heightIndex));
                            }
                            int category = (int) cursor.getLong(categoryIndex);
                            String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                            String slug = cursor.getString(slugIndex);
                            boolean isLiked = ((int) cursor.getLong(isLikedIndex)) != 0;
                            Integer viewsCount = null;
                            if (!cursor.isNull(viewsCountIndex)) {
                                viewsCount = Integer.valueOf((int) cursor.getLong(viewsCountIndex));
                            }
                            list.add(new NewslinePostEntity(id, articleId, createTime, title, cover, text, uniqId, likesCount, commentsCount, avatar, subscribe, authorName, width, height, category, categoryName, slug, isLiked, viewsCount));
                        }
                        return list;
                    } finally {
                        // Closing in finally releases the cursor even when a read or the entity
                        // constructor throws.
                        cursor.close();
                    }
                }
                case 17: {
                    // Counts the posts; an empty result set leaves n at 0.
                    DbCursor cursor = ((Database)obj).query("SELECT COUNT(id) FROM newsline_posts");
                    int n = 0;
                    try {
                        if (cursor.moveToNext()) {
                            n = (int) cursor.getLong(0);
                        }
                        // The count is evaluated before the finally block closes the cursor, so
                        // the close does not affect the returned value.
                        return n;
                    } finally {
                        cursor.close();
                    }
                }
                case 18: {
                    Action action = ((ActionHolder)obj).action;
                    // A null action is skipped; Unit is returned either way.
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    // Moves background images and click ripples into a box that wraps the node
                    Emittable node = (Emittable) obj;
                    // A node that is already wrapped, or whose chain holds no resource image or
                    // clickable (the kind 20 test), is returned unchanged; any other node gets a
                    // wrapping result.
                    if (node instanceof WrapperEmittable || !node.getModifier().contains(new ModeInvoker((byte) 20))) {
                        object = node;
                    } else {
                        ArrayList boxModifiers = new ArrayList<>();
                        ArrayList nodeModifiers = new ArrayList<>();
                        Modifier modifier = node.getModifier();
                        // When the chain contains CLICK_KEY, it is folded with CLICK_FOLDER
                        // starting from a pair of null and the empty modifier; the pair's first
                        // becomes the image source and its second the rest of the chain.
                        boolean hasImageSource = modifier.contains(ModifierKeys.CLICK_KEY);
                        // starts empty and later collects the modifiers kept on the node
                        Modifier nodeModifier = Modifiers.EMPTY;
                        Pair modifierAndSource;
                        if (hasImageSource) {
                            Pair initial = new Pair(null, nodeModifier);
                            modifierAndSource = (Pair) modifier.foldIn(Folders.CLICK_FOLDER, initial);
                        } else {
                            modifierAndSource = new Pair(null, modifier);
                        }
                        ImageSource imageSource = (ImageSource) modifierAndSource.first;
                        Modifier modifier1 = (Modifier) modifierAndSource.second;
                        EmittableImage imageResource;
                        if (imageSource != null) {
                            // A resource image becomes a separate image child with the source's
                            // provider and content scale and no alpha, and it is listed before the
                            // node.
                            if (imageSource instanceof ResourceImage) {
                                imageResource = new EmittableImage();
                                imageResource.modifier = AvatarSource.from(nodeModifier);
                                ResourceImage resourceImage = (ResourceImage) imageSource;
                                imageResource.provider = resourceImage.provider;
                                imageResource.contentScale = resourceImage.contentScale;
                                imageResource.alpha = null;
                            } else {
                                // A bitmap source stays on the node's own modifier list; any other
                                // source kind goes to Checks.fail, and if that returns, the case
                                // returns null, since object has not been set yet.
                                if (!(imageSource instanceof BitmapImage)) {
                                    Checks.fail();
                                    return object;
                                }
                                nodeModifiers.add(imageSource);
                                imageResource = null;
                            }
                        } else {
                            imageResource = null;
                        }
                        Integer zero = 0;
                        // Counts the clickables by folding the rest of the chain with ValueInvoker
                        // kind 3 from 0; a count above 1 only logs a warning.
                        if (((Number) modifier1.foldIn(new ValueInvoker((byte) 3), zero)).intValue() > 1) {
                            Log.w("GlanceAppWidget", "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                        }
                        Pair clickableAndModifier;
                        if (modifier1.contains(ModifierKeys.ACTION_KEY)) {
                            Pair initial = new Pair(null, nodeModifier);
                            // Splits off the clickable the same way the image source was split
                            // off, leaving the rest of the chain in the pair's second.
                            clickableAndModifier = (Pair) modifier1.foldIn(Folders.ACTION_FOLDER, initial);
                        } else {
                            clickableAndModifier = new Pair(null, modifier1);
                        }
                        Clickable clickable = (Clickable) clickableAndModifier.first;
                        Modifier modifier2 = (Modifier) clickableAndModifier.second;
                        // The clickable goes on the box, not on the node; when it is null, the
                        // loop below skips it.
                        boxModifiers.add(clickable);
                        EmittableImage clickerImage;
                        if (clickable != null) {
                            // A clickable box also gets a ripple image child, which is listed
                            // after the node.
                            Ripple ripple = new Ripple(R.drawable.glance_ripple);
                            clickerImage = new EmittableImage();
                            clickerImage.modifier = AvatarSource.from(nodeModifier);
                            clickerImage.provider = ripple;
                        } else {
                            clickerImage = null;
                        }
                        ModifierPair modifierPair;
                        // Kind 21 matches padding, size, border or background; when any of these
                        // is present, a fold with ValueInvoker kind 4 splits the chain into a box
                        // part (first) and a node part (second), otherwise the whole rest is the
                        // box part.
                        if (modifier2.contains(new ModeInvoker((byte) 21))) {
                            ModifierPair initial = new ModifierPair(null, 3);
                            modifierPair = (ModifierPair) modifier2.foldIn(new ValueInvoker((byte) 4), initial);
                        } else {
                            modifierPair = new ModifierPair(modifier2, 1);
                        }
                        Modifier modifier3 = modifierPair.first;
                        Modifier modifier4 = modifierPair.second;
                        boxModifiers.add(modifier3);
                        nodeModifiers.add(AvatarSource.from(modifier4));
                        ModifierResult modifierResult = new ModifierResult();
                        object = modifierResult;
                        // Both lists are chained onto the empty modifier in list order with then;
                        // null entries and a null result of then leave the chain as it was, so for
                        // the entries [clickable, box part] the box gets
                        // empty.then(clickable).then(box part).
                        Iterator iterator = boxModifiers.iterator();
                        Modifier boxModifier = nodeModifier;
                        while (iterator.hasNext()) {
                            Modifier element = (Modifier) iterator.next();
                            if (element != null) {
                                Modifier next = boxModifier.then(element);
                                if (next == null) {
                                    continue;
                                }
                                boxModifier = next;
                            }
                        }
                        modifierResult.modifier = boxModifier;
                        for (Modifier element : (ArrayList<Modifier>) nodeModifiers) {
                            if (element != null) {
                                Modifier next = nodeModifier.then(element);
                                if (next == null) {
                                    continue;
                                }
                                nodeModifier = next;
                            }
                        }
                        // The node keeps only its own part, plus a bitmap source if there is one;
                        // the children are listed as resource image, node and ripple, each only
                        // when present.
                        node.setModifier(nodeModifier);
                        ArrayList children = modifierResult.children;
                        if (imageResource != null) {
                            children.add(imageResource);
                        }
                        children.add(node);
                        if (clickerImage != null) {
                            children.add(clickerImage);
                        }
                    }
                    return object;
                }
                case 20: {
                    ModifierElement element = (ModifierElement)obj;
                    // True for a resource image or a clickable, the elements case 19 takes off the
                    // node.
                    if (element instanceof ResourceImage) {
                        return true;
                    }
                    return element instanceof Clickable;
                }
                case 21: {
                    ModifierElement element = (ModifierElement)obj;
                    // True for padding, size, border or background, the elements case 19 tests for
                    // before it splits the chain.
                    if (element instanceof Padding) {
                        return true;
                    }
                    if (element instanceof Size) {
                        return true;
                    }
                    if (element instanceof Border) {
                        return true;
                    }
                    return element instanceof Background;
                }
                case 22: {
                    Database db = (Database)obj;
                    db.getClass();
                    DbCursor cursor = db.query("SELECT * FROM notificationhoroscopeentity WHERE id=?");
                    try {
                        // Reads the horoscope notification row whose id is 0, bound as the query's
                        // single parameter; when no row matches, object stays null.
                        cursor.bindLong(1, 0L);
                        int idIndex = CursorUtils.columnIndex(cursor, "id");
                        int hourIndex = CursorUtils.columnIndex(cursor, "hour");
                        int minuteIndex = CursorUtils.columnIndex(cursor, "minute");
                        if (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            Integer hour = cursor.isNull(hourIndex) ? null : Integer.valueOf((int) cursor.getLong(hourIndex));
                            // object holds the boxed minute, or stays null for a NULL minute,
                            // until the entity built from id, hour and that minute replaces it.
                            if (!cursor.isNull(minuteIndex)) {
                                object = Integer.valueOf((int) cursor.getLong(minuteIndex));
                            }
                            object = new NotificationHoroscopeEntity(id, hour, (Integer)object);
                        }
                    } finally {
                        cursor.close();
                    }
                    return object;
                }
                case 23: {
                    Database db = (Database)obj;
                    db.getClass();
                    // The statement goes through query, moveToNext is called once, and the cursor
                    // is closed in finally before Unit is returned.
                    DbCursor cursor = db.query("DELETE FROM notificationhoroscopeentity");
                    try {
                        cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    Database db = (Database)obj;
                    db.getClass();
                    // Same steps as case 23, this time clearing every row of numberoffateentity.
                    DbCursor cursor = db.query("DELETE FROM numberoffateentity");
                    try {
                        cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    Database db = (Database)obj;
                    db.getClass();
                    // Same steps as case 23, this time clearing every row of numberofnameentity.
                    DbCursor cursor = db.query("DELETE FROM numberofnameentity");
                    try {
                        cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    Database db = (Database)obj;
                    db.getClass();
                    // Same steps as case 23, this time clearing every row of numberofpersonentity.
                    DbCursor cursor = db.query("DELETE FROM numberofpersonentity");
                    try {
                        cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    Database db = (Database)obj;
                    db.getClass();
                    // Same steps as case 23, this time clearing every row of numberofsoulentity.
                    DbCursor cursor = db.query("DELETE FROM numberofsoulentity");
                    try {
                        cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached only when kind matches no case.
        return null;
    }
}
