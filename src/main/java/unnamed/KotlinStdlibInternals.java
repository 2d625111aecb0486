/*
 * Holds standalone static helpers for regex matching, list finishing, type enhancement keys, flow
 * distinctness, enum entries and block runners; they share no state. Only the type-key helpers
 * call each other: inheritKeyOf reads a key with keyOf and hands it to minusKeyOf, which recurses
 * through nested enhanced types. Several helpers call getClass() on an argument first, which
 * throws NullPointerException for null before any other work.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import com.tellenex.numerology2.ui.activity.MainActivity;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jdk7.AutoCloseableKt;

/**
 * Library internals nobody in the app calls: Kotlin stdlib/kotlin-reflect/kotlinx-coroutines
 * internals (regex match, list builder, enum entries, type enhancement keys, flow distinctness,
 * coroutine block runner), from the R8-merged unnamed.AppUtils. Lines unchanged; out of the build.
 */
public class KotlinStdlibInternals {

   /**
    * Matcher.find(int) resets the matcher and searches from that index, so earlier matches are
    * ignored. The holder wraps the matcher and its input in their current state. Null means no
    * match from that position.
    */
   public static final SessionState findMatch(Matcher matcher, int initialPositionChar, CharSequence charSequence) {
      if (matcher.find(initialPositionChar)) {
         SessionState matchResultHolder = new SessionState(matcher, charSequence);
         return matchResultHolder;
      }
      return null;
   }

   public static final TypeInfo keyOf(TypeInfo type) {
      // An enhanced type yields its enhancement and any other type yields null, so callers can
      // treat null as "no key".
      type.getClass();
      if (type instanceof EnhancedType) {
         return ((EnhancedType)type).getEnhancement();
      }
      return null;
   }

   /**
    * Size 0 gives the shared empty list and size 1 gives a new single-element list. Any larger
    * list is returned as the same instance with its capacity trimmed. For example, [a] becomes
    * listOf(a), while [a, b] comes back as the same trimmed ArrayList.
    */
   public static final List finishList(ArrayList list) {
      int int2 = list.size();
      if (int2 == 0) {
         return EmptyListObject.INSTANCE;
      }
      if (int2 != 1) {
         list.trimToSize();
         return list;
      }
      return CommonUtils.listOf(CollectionsKt.first(list));
   }

   /**
    * Nested enhanced types are unwrapped down to their innermost origin before a new key is
    * applied, so enhancements never stack. For example, Enhanced(Enhanced(S, e1), e2) with key e3
    * becomes Enhanced(S, e3). A null key, or one equal to the type, returns the bare origin.
    */
   public static final ResolvedType minusKeyOf(ResolvedType type, TypeInfo enhancement) {
      type.getClass();
      if (type instanceof EnhancedType) {
         return minusKeyOf(((EnhancedType) type).getOrigin(), enhancement);
      }
      if (enhancement != null && !enhancement.equals(type)) {
         if (type instanceof SimpleTypeNode) {
            return new EnhancedSimpleType((SimpleTypeNode) type, enhancement);
         }
         if (type instanceof FlexibleTypeNode) {
            return new EnhancedFlexibleType((FlexibleTypeNode) type, enhancement);
         }
         // Reached only for a type that is neither simple nor flexible; if this call returns, the
         // result is null.
         Failures.noWhenBranchMatched();
         type = null;
      }
      return type;
   }

   /**
    * The origin's key is copied onto type. When origin is not enhanced the key is null, so type
    * loses any enhancement it had.
    */
   public static final ResolvedType inheritKeyOf(ResolvedType type, TypeInfo origin) {
      type.getClass();
      origin.getClass();
      return minusKeyOf(type, keyOf(origin));
   }

   public static final boolean isEquivalent(TypeModel first, TypeModel second) {
      first.getClass();
      second.getClass();
      // Equivalence means each type is a subtype of the other; the second check is skipped when
      // the first fails.
      return CommonUtils.isSubtype(first, second) && CommonUtils.isSubtype(second, first);
   }

   /**
    * Flows that already skip repeated values are returned unchanged, so distinct wrappers never
    * nest; a StateValueFlow counts as one of these.
    */
   public static final ValueFlow distinctUntilChanged(ValueFlow flow) {
      if (flow instanceof StateValueFlow) {
         return flow;
      }
      if (flow instanceof DistinctValueFlow) {
         return flow;
      }
      return new DistinctValueFlow(flow);
   }

   public static final EnumEntryList enumEntriesOf(Enum[] entries) {
      entries.getClass();
      return new EnumEntryList(entries);
   }

   public static BlockRunner createRunner(SuspendBlock block) {
      BlockRunner runner = new BlockRunner();
      // The continuation is built from the runner, so it can only be assigned after the runner
      // exists; the runner is passed twice.
      runner.continuation = ContinuationFactory.create(runner, runner, block);
      return runner;
   }
}
