/*
 * Provides reflection helpers for a Kotlin type model. resolveTypeContainer and toInternalName
 * turn descriptors and JVM type info into class references and internal names.
 * collectAccessibleDescriptors gathers classes in a scope whose supertypes include a given parent.
 * parseMetadata reads a class's annotations into a header, checks its metadata version and wraps
 * the result in a KotlinClassEntry.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import com.tellenex.numerology2.R;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.MapsKt;

/**
 * Library internals nobody in the app calls: kotlin-reflect and kotlinx-metadata helpers (type
 * parameter containers, JVM internal names, sealed subclasses, class metadata parsing, the boolean
 * flag default) from the R8-merged unnamed.SharedUtils. Lines unchanged; out of the build.
 */
public class KotlinReflectUtils {

    public static final BooleanFlag DEFAULT_FLAG = new BooleanFlag(false);
    /**
     * Goes from descriptor to Java class to KotlinClassRef; when either step gives null, it raises
     * an error through DiagnosticsTask.throwRuntimeError naming the descriptor's container.
     */
    public static final KotlinClassRef resolveTypeContainer(ClassDescriptorNode descriptor) {
        Class javaClass = ReflectClassResolver.toJavaClass(descriptor);
        KotlinClassRef kotlinClass = (KotlinClassRef) (javaClass != null ? ReflectionHolder.FACTORY.getKotlinClass(javaClass) : null);
        if (kotlinClass != null) {
            return kotlinClass;
        }
        DiagnosticsTask.throwRuntimeError(descriptor.getContainer(), "Type parameter container is not resolved: ");
        return null;
    }

    /**
     * Returns obj unchanged unless boxPrimitives is set and obj is a PrimitiveTypeInfo with a
     * non-null kind. In that case the kind's wrapper name, with dots turned to slashes (a.b.C
     * becomes a/b/C), becomes an ObjectTypeInfo.
     */
    public static final Object toInternalName(Object obj, boolean boxPrimitives) {
        obj.getClass();
        if (!boxPrimitives) {
            return obj;
        }
        JvmTypeInfo type = (JvmTypeInfo) obj;
        if (!(type instanceof PrimitiveTypeInfo)) {
            return type;
        }
        PrimitiveKind primitive = ((PrimitiveTypeInfo) type).primitive;
        if (primitive == null) {
            return type;
        }
        String replace = primitive.wrapperName.fqName.text.replace('.', '/');
        if (replace != null) {
            return new ObjectTypeInfo(replace);
        }
        ReflectAssertions.failNull(7);
        throw null;
    }

    public static final void collectAccessibleDescriptors(ClassDescriptorNode parent, LinkedHashSet result, DescriptorScope scope, boolean includeNested) {
        // Only the scope's classifier descriptors are walked; entries that are not a
        // ClassDescriptorNode are skipped.
        for (DeclarationNode declaration : (Collection<DeclarationNode>) ScopeQueries.getContributedDescriptors(scope, Kind.CLASSIFIERS, 2)) {
            ClassDescriptorNode candidate = declaration instanceof ClassDescriptorNode ? (ClassDescriptorNode) declaration : null;
            if (candidate != null) {
                // An expect class is swapped for what the scope resolves under its name: a class
                // is used as is, a type alias through its expanded class, and anything else is
                // dropped.
                if (candidate.isExpect()) {
                    DescriptorName name = candidate.getName();
                    name.getClass();
                    ClassifierNode classifier = scope.getClassifier(name, LookupReason.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof ClassDescriptorNode) {
                        candidate = (ClassDescriptorNode) classifier;
                    } else if (!(classifier instanceof TypeAliasNode)) {
                        candidate = null;
                    } else {
                        candidate = ((TypeAliasNode) classifier).getExpandedClass();
                    }
                }
                if (candidate == null) {
                    continue;
                } else {
                    int mode = DescriptorChecks.MODE;
                    // The candidate is added at the first supertype that isSameClass matches
                    // against the parent's original descriptor; the LinkedHashSet keeps first-seen
                    // order and ignores repeats.
                    Iterator it = ((Collection<SupertypeNode>) candidate.getTypeConstructor().getSupertypes()).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (DescriptorChecks.isSameClass((SupertypeNode) it.next(), parent.getOriginalDescriptor())) {
                            result.add(candidate);
                            break;
                        }
                    }
                    // Nested classes are searched whether or not the candidate matched, so matches
                    // below a non-matching class are still found.
                    if (includeNested) {
                        DescriptorScope innerScope = candidate.getInnerClassesScope();
                        innerScope.getClass();
                        collectAccessibleDescriptors(parent, result, innerScope, includeNested);
                    }
                }
            }
        }
    }

    public static KotlinClassEntry parseMetadata(Class cls) {
        // Every reader field is reset before scanning, so a kind or version still null afterwards
        // means no usable header was found.
        HeaderAnnotationReader reader = new HeaderAnnotationReader();
        reader.metadataVersion = null;
        reader.extraString = null;
        reader.extraInt = 0;
        reader.data = null;
        reader.strings = null;
        reader.incompatibleData = null;
        reader.kind = null;
        Annotation[] declaredAnnotations = cls.getDeclaredAnnotations();
        declaredAnnotations.getClass();
        for (Annotation annotation : declaredAnnotations) {
            annotation.getClass();
            Class annotationClass = ClassMappings.javaClass(ClassMappings.annotationClass(annotation));
            ClassIdRef classId = ClassIds.of(annotationClass);
            AnnotationArgVisitor visitor;
            // The METADATA annotation is always read. A legacy header annotation is read only when
            // old metadata is not ignored and no kind is set yet, so the first recognised one
            // fixes the kind.
            if (classId.asFqName().equals(MetadataNames.METADATA)) {
                visitor = new MetadataArgumentVisitor(reader, (byte) 17);
            } else if (!HeaderAnnotationReader.IGNORE_OLD_METADATA && reader.kind == null) {
                HeaderKind kind = (HeaderKind) HeaderAnnotationReader.KINDS.get(classId);
                if (kind != null) {
                    reader.kind = kind;
                    visitor = new LegacyMetadataVisitor(reader, (byte) 15);
                } else {
                    visitor = null;
                }
            } else {
                visitor = null;
            }
            if (visitor != null) {
                AnnotationReader.processArguments(visitor, annotation, annotationClass);
            }
        }
        MetadataVersionInfo limit = BinaryMetadataVersion.CURRENT;
        ClassHeaderInfo header;
        if (reader.kind != null && reader.metadataVersion != null) {
            // Bit 8 of extraInt marks a strict version, which keeps the limit at CURRENT;
            // otherwise the limit is the greater of CURRENT and NEXT. For example, with a limit of
            // 2.1, versions 2.0 and 2.1 pass while 2.2 and 3.0 do not.
            BinaryMetadataVersion version = new BinaryMetadataVersion(reader.metadataVersion, (reader.extraInt & 8) != 0);
            MetadataVersionInfo candidate = version.strict ? limit : BinaryMetadataVersion.NEXT;
            if (candidate.major > limit.major || candidate.major >= limit.major && candidate.minor > limit.minor) {
                limit = candidate;
            }
            // Versions 0.x and 1.0 are never compatible; others must not exceed the limit.
            boolean compatible = false;
            if ((version.major != 1 || version.minor != 0) && version.major != 0) {
                compatible = !(version.major > limit.major || version.major >= limit.major && version.minor > limit.minor);
            }
            // An incompatible header keeps its data only as incompatibleData. A compatible CLASS,
            // FILE_FACADE or MULTIFILE_CLASS_PART header without data makes the whole parse return
            // null.
            if (!compatible) {
                reader.incompatibleData = reader.data;
                reader.data = null;
            } else {
                HeaderKind kind = reader.kind;
                if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART) && reader.data == null) {
                    return null;
                }
            }
            header = new ClassHeaderInfo(reader.kind, version, reader.data, reader.incompatibleData, reader.strings, reader.extraString, reader.extraInt);
        } else {
            header = null;
        }
        if (header == null) {
            return null;
        }
        return new KotlinClassEntry(cls, header);
    }
}
