/*
 * Two helpers over serializer descriptor metadata: classDiscriminator picks the discriminator name
 * for a descriptor, and name walks a descriptor tree stored as a flat int table, adding the value
 * next() gives for each leaf, in depth-first order, to the caller's list.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.numerology2.R;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;

/**
 * kotlinx.serialization's class discriminator and descriptor-tree names
 * (Moved out of DialogUtils.java by un-merging: R8 had merged it into that class; nothing in the app builds it. Out of the build.)
 */
final class SerializationDescriptorNames {
    /**
     * The first Discriminator annotation on the descriptor wins; with none, the configured default
     * discriminator is returned.
     */
    public static final String classDiscriminator(SerializerContext serializerModuleOptions, ElementDescriptor selectedDescriptorNames) {
        for (Annotation annotation : (List<Annotation>) selectedDescriptorNames.getAnnotations()) {
            if (annotation instanceof Discriminator) {
                return ((Discriminator) annotation).discriminator();
            }
        }
        return (String) serializerModuleOptions.config.defaultDiscriminator;
    }

    /**
     * Recurses over the children of parentPos, skipping each child's whole subtree by its size;
     * the size counts the entry itself, since the loop bound is parentPos plus size. Example:
     * entry 0 with size 4 and child 1 with size 2 visits child 1 (which visits 2), then jumps to 3
     * and stops at 4.
     */
    public static final void name(DescriptorTree descriptorTree, final ArrayList arrayList, final int parentPos) {
        // Each entry takes five ints in the table; the fourth holds the size of the entry's subtree.
        int startIndex = parentPos * 5;
        // Leaves are detected by isLeafAt, not by size; a leaf adds one value and ends the
        // recursion.
        boolean isLeaf = descriptorTree.isLeafAt(parentPos);
        final int[] table = descriptorTree.table;
        if (isLeaf) {
            arrayList.add(descriptorTree.next(parentPos));
            return;
        }
        int childEnd = parentPos + table[startIndex + 3];
        // Every size must be at least 1, or childIndex stops advancing and the loop never ends.
        for (int childIndex = parentPos + 1; childIndex < childEnd; childIndex += table[childIndex * 5 + 3]) {
            name(descriptorTree, arrayList, childIndex);
        }
    }
}
