/*
 * Maps one argument to a result according to the kind b fixed at construction. Kind 16 registers
 * five JSON element names with type handlers, and kind 17 renders a map entry as its key, a colon
 * and its value. Kinds 18, 20 and 21 test or read tree nodes, and any other kind returns null.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.HomeFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MagicBallFragment;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * MultiActionCallback's library kinds: kotlinx.serialization's JSON element writer and map-entry printer (16, 17), a tree/leaf walker (18, 20, 21).
 * Un-merged from MultiActionCallback.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class MultiActionCallbackLibraryKinds {

    /**
     * Selects the branch in invoke.
     */
    private final int b;

    MultiActionCallbackLibraryKinds(int b) {
        this.b = b;
    }

    // Dead kinds of MultiActionCallback.java's switch: nothing in the app builds these kinds.
    public final Object invoke(Object p0) {
        // Kinds with no case here, including 19, fall through to null.
        switch (b) {
                case 16:
                    TypeRegistry typeRegistry = (TypeRegistry) p0;
                    // Each getClass() call here acts as a null check: a null argument throws
                    // NullPointerException before any work is done.
                    typeRegistry.getClass();
                    TypeRegistry.register(typeRegistry, "JsonPrimitive", new AdapterWrapper(new TypeHandler((byte) 8)));
                    TypeRegistry.register(typeRegistry, "JsonNull", new AdapterWrapper(new TypeHandler((byte) 9)));
                    TypeRegistry.register(typeRegistry, "JsonLiteral", new AdapterWrapper(new TypeHandler((byte) 10)));
                    TypeRegistry.register(typeRegistry, "JsonObject", new AdapterWrapper(new TypeHandler((byte) 11)));
                    TypeRegistry.register(typeRegistry, "JsonArray", new AdapterWrapper(new TypeHandler((byte) 12)));
                    return Unit.INSTANCE;
                case 17:
                    Map.Entry entry = (Map.Entry) p0;
                    entry.getClass();
                    String str = (String) entry.getKey();
                    Value value = (Value) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // The key goes through JsonStrings.appendQuoted, and the value is appended
                    // using its toString.
                    JsonStrings.appendQuoted(str, sb);
                    sb.append(':');
                    sb.append(value);
                    return sb.toString();
                case 18:
                    // Gives true for any node that is not a Leaf; a null argument also gives true,
                    // because instanceof is false for null.
                    return Boolean.valueOf(!((Node) p0 instanceof Leaf));

                case 20:
                    Tree tree = (Tree) p0;
                    tree.getClass();
                    Parent parent = tree.parent;
                    // A parent that is not a Tree, null included, yields null, which ends an
                    // upward walk at the root.
                    return parent instanceof Tree ? (Tree) parent : null;
                case 21:
                    Tree tree2 = (Tree) p0;
                    tree2.getClass();
                    // A tree with key k and value v gives "k=v".
                    return tree2.key + "=" + tree2.value;
        }
        return null;
    }
}
