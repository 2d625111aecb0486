/*
 * Gives class mirrors a qualified-name identity and computes the JVM erasure of a type. For kind
 * 15, toString and hashCode both come from the runtime class's qualified name; other kinds keep
 * Object's behaviour. erasureOf reads a type's classifier and erasureOfType resolves it, calling
 * erasureOf again on a type parameter's chosen bound until a class is reached.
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
 * kotlin-reflect's class names and type erasure (kind 15's qualified-name toString and hash)
 * (Moved out of DialogUtils.java by un-merging: R8 had merged it into that class; nothing in the app builds it. Out of the build.)
 */
final class KotlinReflectClassNames {
    public byte kind;

    /**
     * The hash comes from toString, so two kind-15 instances of one class hash alike, as their
     * names match.
     */
    @Override
    public int hashCode() {
        switch (kind) {
            case 15:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        String string;
        switch (kind) {

            case 15:
                Class<?> clazz = getClass();
                // The mirror is built for the runtime class, so a subclass reports its own
                // qualified name.
                Visitor mirror = ReflectionHolder.factory.classOf(clazz);
                string = mirror.getQualifiedName();
                break;
            default:
                string = super.toString();
                break;
        }
        return string;
    }

    public static final Visitor erasureOfType(TypeClassifier classifier) {
        // A classifier that is already a Visitor is its own erasure.
        if (classifier instanceof Visitor) {
            return (Visitor) classifier;
        } else {
            if (classifier instanceof TypeParameterClassifier) {
                List parameterDescriptorUpperBounds = ((TypeParameterClassifier) classifier).getUpperBounds();
                EquivalenceTarget upperBound = null;
                // The first bound that is a class, but neither an interface nor an annotation
                // class, wins. For bounds Comparable then Number, Number is chosen.
                for (Object bound : parameterDescriptorUpperBounds) {
                    EquivalenceTarget parameterUpperBound = (EquivalenceTarget) bound;
                    TypeClassifier boundClassifier = parameterUpperBound.getClassifier();
                    ClassTypeInfo classDescriptor = boundClassifier instanceof ClassTypeInfo ? (ClassTypeInfo) boundClassifier : null;
                    if (classDescriptor != null && classDescriptor.getClassKind() != ClassCategory.INTERFACE
                            && classDescriptor.getClassKind() != ClassCategory.ANNOTATION_CLASS) {
                        upperBound = parameterUpperBound;
                        break;
                    }
                }
                // With no such bound, the first bound is used: for Runnable then Comparable, that
                // is Runnable. CollectionsKt.first throws NoSuchElementException on an empty list.
                if (upperBound == null) {
                    upperBound = (EquivalenceTarget) CollectionsKt.first(parameterDescriptorUpperBounds);
                }
                if (upperBound != null) {
                    // The chosen bound may itself be a type parameter, so erasure recurses until a
                    // class classifier is found.
                    return erasureOf(upperBound);
                }
                // Object's class is returned only when the chosen bound is null.
                return ReflectionHolder.factory.classOf(Object.class);
            } else {
                String typeVal = "Cannot calculate JVM erasure for type: ";
                // Any other classifier kind is passed with this message to
                // DiagnosticsTask.throwRuntimeTwo, and null is returned if that call returns.
                DiagnosticsTask.throwRuntimeTwo(classifier, typeVal);
                return null;
            }
        }
    }

    public static final Visitor erasureOf(EquivalenceTarget equivalenceTarget) {
        TypeClassifier classifier = equivalenceTarget.getClassifier();
        // A type with no classifier is reported the same way.
        if (classifier != null) {
            return erasureOfType(classifier);
        }
        String typeVal = "Cannot calculate JVM erasure for type: ";
        DiagnosticsTask.throwRuntimeTwo(equivalenceTarget, typeVal);
        return null;
    }
}
