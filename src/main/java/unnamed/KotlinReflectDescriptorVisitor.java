/*
 * Works in one of two forms, set by the constructor. In the ClassMapper form, extra is a
 * ConcurrentHashMap and getOrInvoke keeps one instance per class. In the DeclarationContainer
 * form, value and extra are that container, and the visit methods turn declarations into
 * references on it. Terms, property accessors and literals become function references through
 * visitTypeRef. Properties become property references chosen by mutability and receiver count, and
 * other declaration kinds give null.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.widget.EditText;
import com.google.android.gms.tasks.Task;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.FunctionReference;

/**
 * kotlin-reflect's descriptor visitor that turns declarations into function/property references, and its class-keyed instance cache.
 * Un-merged from SharedHolder.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class KotlinReflectDescriptorVisitor {
    private final int kind;
    private final Object value;
    private final Object extra;

    @Override
    public Object visitTerm(TermDeclaration term, Object object) {
        return this.visitTypeRef(term, object);
    }

    public Object getOrInvoke(Class servicesClass) {
        // getClass throws NullPointerException for a null class before the cache is touched.
        servicesClass.getClass();
        ConcurrentHashMap cache = (ConcurrentHashMap) this.extra;
        // On a miss, several threads may run invoke for the same class. putIfAbsent keeps the
        // first stored instance and every caller returns it, so the other results are dropped. A
        // null from invoke makes putIfAbsent throw NullPointerException.
        Object instance = cache.get(servicesClass);
        if(instance == null) {
            instance = ((ClassMapper) this.value).invoke(servicesClass);
            Object existing = cache.putIfAbsent(servicesClass, instance);
            if(existing != null) {
                instance = existing;
            }
        }

        return instance;
    }

    @Override
    public Object visitPropertyAccessor(AccessorDeclaration accessor, Object object) {
        return this.visitTypeRef(accessor, object);
    }

    /**
     * Declaration kinds with no reference form return null.
     */
    @Override
    public Object visitNode(NodeDeclaration node, Object object) {
        return null;
    }

    @Override
    public Object visitAnnotation(AnnotationDeclaration annotation, Object object) {
        return null;
    }

    @Override
    public Object visitExpression(ExpressionDeclaration expression, Object object) {
        return null;
    }

    @Override
    public Object visitLiteral(LiteralDeclaration literal, Object object) {
        return this.visitTypeRef(literal, object);
    }

    @Override
    public Object visitSchema(SchemaDeclaration schema, Object object) {
        return null;
    }

    @Override
    public Object visitSpan(SpanDeclaration span, Object object) {
        return null;
    }

    @Override
    public Object visitSubtree(SubtreeDeclaration subtree, Object object) {
        return null;
    }

    @Override
    public Object visitProperty(PropertyDeclaration property, Object object) {
        VisitData data = (VisitData) object;
        // The container is extra, which the DeclarationContainer constructor sets to the same
        // object as value.
        DeclarationContainer container = (DeclarationContainer) this.extra;
        Collection receivers = property.getReceiverList();
        // -1 marks a property with a non-empty receiver list; otherwise count the set receivers
        int arity;
        // A non-empty receiver list picks the N variant whatever the two single receivers hold.
        // Example: an immutable property with an empty list, firstReceiver set and secondReceiver
        // null gets arity 1 and becomes a PropertyRef1.
        if(!receivers.isEmpty()) {
            arity = -1;
        } else {
            arity = (property.firstReceiver != null ? 1 : 0) + (property.secondReceiver != null ? 1 : 0);
        }

        // Mutable properties get the Mutable reference types and the others get the read-only
        // ones. Each is built with ReceiverMarker.NO_RECEIVER.
        if(property.isMutable) {
            if(arity == -1) {
                return new MutablePropertyRefN(container, property, ReceiverMarker.NO_RECEIVER);
            }

            if(arity == 0) {
                return new MutablePropertyRef0(container, property, ReceiverMarker.NO_RECEIVER);
            }

            if(arity == 1) {
                return new MutablePropertyRef1(container, property, ReceiverMarker.NO_RECEIVER);
            }

            if(arity == 2) {
                return new MutablePropertyRef2(container, property, ReceiverMarker.NO_RECEIVER);
            }
        } else {
            if(arity == -1) {
                return new PropertyRefN(container, property, ReceiverMarker.NO_RECEIVER);
            }

            if(arity == 0) {
                return new PropertyRef0(container, property, ReceiverMarker.NO_RECEIVER);
            }

            if(arity == 1) {
                return new PropertyRef1(container, property, ReceiverMarker.NO_RECEIVER);
            }

            if(arity == 2) {
                return new PropertyRef2(container, property, ReceiverMarker.NO_RECEIVER);
            }
        }

        // Reached only when no arity branch returned. The property is reported with this message,
        // and null is returned if Checks.fail returns.
        Checks.fail(property, "Unsupported property: ");
        return null;
    }

    @Override
    public Object visitTypeRef(CallableDeclaration declaration, Object object) {
        VisitData data = (VisitData) object;
        // value is cast to DeclarationContainer, so this works only in the container form.
        return new FunctionReference(((DeclarationContainer) this.value), declaration);
    }

    @Override
    public Object visitSequence(SequenceDeclaration sequence, Object object) {
        return null;
    }

    @Override
    public Object visitCompound(CompoundDeclaration compound, Object object) {
        return null;
    }

    /**
     * Cache form: value is the factory and extra is a fresh map, so each instance has its own
     * cache.
     */
    public KotlinReflectDescriptorVisitor(ClassMapper handler) {
        this.kind = 1;
        this.value = handler;
        this.extra = new ConcurrentHashMap();
    }

    /**
     * Container form: getClass throws NullPointerException for a null container, and one object
     * serves as both value and extra.
     */
    public KotlinReflectDescriptorVisitor(DeclarationContainer parallelism) {
        this.kind = 8;
        parallelism.getClass();
        this.value = parallelism;
        this.extra = parallelism;
    }
}
