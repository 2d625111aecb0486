/*
 * Collects Kotlin metadata through the one target field, which each method casts to the type it
 * needs. putMetadataValue copies named header values into a HeaderFields, and createPartReader
 * hands array-valued entries to a HeaderArrayVisitor tagged by name. getItems turns a class node's
 * supertypes into class nodes through a ClassMapper. The constructor reads a PackageProto's
 * members, in order, into the list held by a TaggedWrapper and stores that wrapper as target.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.database.AppDatabase;
import com.tellenex.numerology2.ui.fragment.settings.SupportFragment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ExceptionsKt;

/**
 * Library internals nobody in the app calls: kotlin-reflect's Kotlin class header annotation
 * visitor, package proto member reader and supertype walk, from the R8-merged
 * unnamed.ReferrerTaskHolder. Lines unchanged; out of the build.
 */
public class KotlinClassHeaderReader implements IterableProvider {
    public final byte kind;
    public Object target;

    /**
     * Only two names are taken. version is stored only when the value is an int[], and any other
     * value leaves the old one. multifileClassName becomes the String value, or null when the
     * value is not a String. Every other name is ignored.
     */
    @Override
    public void putMetadataValue(MetadataName p, Object p7) {
        HeaderFields target3 = (HeaderFields) this.target;
        String name = p.asText();
        if ("version".equals(name)) {
            if (p7 instanceof int[]) {
                target3.version = (int[]) p7;
                return;
            }
        } else if ("multifileClassName".equals(name)) {
            target3.multifileClassName = (p7 instanceof String) ? ((String) p7) : null;
        }
    }

    /**
     * Builds a new list, in supertype order, with target used as the ClassMapper.
     */
    @Override
    public Iterable getItems(Object obj) {
        ClassMapper target2 = (ClassMapper) this.target;
        Object obj2 = ((ClassNode) obj).getTypeConstructor().getSupertypes();
        // getClass throws NullPointerException here if the supertype collection is null.
        obj2.getClass();
        Iterable<CoroutineKey> iterable = (Iterable) obj2;
        ArrayList list = new ArrayList();
        for (CoroutineKey key : iterable) {
            DeclarationNode declaration = key.getConstructor().getDeclaration();
            // The original declaration is checked, so a supertype with no declaration, or one
            // whose original is not a ClassNode, adds nothing.
            DeclarationNode accept = declaration != null ? declaration.getOriginal() : null;
            ClassNode classNode;
            if (accept instanceof ClassNode) {
                classNode = (ClassNode) accept;
            } else {
                classNode = null;
            }

            ClassNode node = null;
            if (classNode != null) {
                // The mapped node is preferred, and a null from map keeps the unmapped node, so
                // each class-backed supertype adds exactly one entry.
                ClassNode mapped = target2.map(classNode);
                if (mapped == null) {
                    mapped = classNode;
                }
                node = mapped;
            }
            if (node != null) {
                list.add(node);
            }
        }
        return list;
    }

    @Override
    public void writeValue(MetadataName descriptor, ClassLiteral protoBuf) {
    }

    /**
     * data and filePartClassNames share visitor tag 0, strings gets tag 1, and any other name gets
     * null.
     */
    @Override
    public final ArrayArgumentVisitor createPartReader(MetadataName p) {
        String name = p.asText();
        if ("data".equals(name) || "filePartClassNames".equals(name)) {
            return new HeaderArrayVisitor(this, (byte) 0);
        }
        if ("strings".equals(name)) {
            return new HeaderArrayVisitor(this, (byte) 1);
        }
        return null;
    }

    @Override
    public void visitField(MetadataName p, ClassRef p4, MetadataName p5) {
    }

    @Override
    public HeaderArgumentVisitor visitChild(ClassRef p, MetadataName p7) {
        return null;
    }

    public KotlinClassHeaderReader(PackageProto proto) {
        this.kind = (byte) 5;
        TaggedWrapper wrapper = new TaggedWrapper((byte) 6);
        // requireNonNull throws NullPointerException before any member is read if either the
        // string table or the qualified-name table is missing.
        ProtoNames names = new ProtoNames(Objects.requireNonNull(proto.strings), Objects.requireNonNull(proto.qualifiedNames));
        // The type table is read only when the bit of value 4 is set in flags, and its result is
        // not kept.
        if ((proto.flags & 4) == 4) {
            TypeTableProto typeTable = proto.typeTable;
            typeTable.getClass();
            PalmistryComponentHolder.readTypeTable(typeTable, names, false, 6);
        }

        Iterable members = proto.members;
        members.getClass();
        // The wrapper is expected to hold an ArrayList as its target. Each member, read through
        // the same names table, is appended in iteration order.
        ArrayList entries = (ArrayList) wrapper.target;
        Iterator iterator = members.iterator();
        while (iterator.hasNext()) {
            MemberProto member = (MemberProto) iterator.next();
            member.getClass();
            entries.add(PalmistryComponentHolder.readMember(member, names, false, 6));
        }

        this.target = wrapper;
    }
}
