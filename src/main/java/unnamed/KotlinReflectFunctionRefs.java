/*
 * Dispatches a one-argument call on the opcode field: each case casts the stored receiver to the
 * type that case needs and passes the argument on, so opcode and receiver must be set as a
 * matching pair before invoke runs. Opcode 0 turns an annotation into mutability info that records
 * whether its report level is a warning. Opcodes 9 and 10 ask a module holder for a package view
 * or wrap it in a lazy class scope. Opcodes 16 and 17 look up functions or properties by name on a
 * symbol resolver.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import com.tellenex.network.model.researchPage.Research;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import com.tellenex.numerology2.ui.fragment.gallery.GalleryFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Library internals nobody in the app calls: kotlin-reflect's function references (nullability
 * annotation resolution, package views, class and member scopes), opcodes 0, 9, 10, 16 and 17 of the
 * R8-merged unnamed.ReceiverInvoker. Case blocks moved with their lines unchanged; out of the build.
 */
public class KotlinReflectFunctionRefs {
  /**
   * Chooses the case in invoke; any value other than 0, 9, 10, 16 or 17 makes invoke throw
   * IllegalArgumentException.
   */
  public byte opcode;
  /**
   * Its runtime type must match the opcode, or the cast in that case throws ClassCastException.
   */
  protected Object receiver;

  public final Object invoke(Object argument) {
    switch (opcode) {
      case 0:
        {
          Object result = null;
          Resolver resolver = (Resolver) this.receiver;
          QualifiedName name = resolver.qualifiedNameOf(argument);
          // An unresolvable name, or one in neither annotation set, gives null.
          if (name != null) {
            Mutability mutability;
            // The read-only set is checked first, so a name found in both sets counts as
            // READ_ONLY.
            if (MutabilityAnnotations.readOnlyAnnotations.contains(name)) {
              mutability = Mutability.READ_ONLY;
            } else {
              if (!MutabilityAnnotations.mutableAnnotations.contains(name)) {
                return result;
              }
              mutability = Mutability.MUTABLE;
            }
            ReportSeverity severity = (ReportSeverity) ((ReportLevelLookup) resolver.settings.levelForAnnotation).invoke(name);
            // IGNORE yields null. A warning severity yields info only if the resolver allows
            // warnings, and the second MutabilityInfo argument records that it was a warning.
            if (severity != ReportSeverity.IGNORE && (!severity.isWarning() || resolver.allowsWarnings())) {
              result = new MutabilityInfo(mutability, severity.isWarning());
            }
          }
          return result;
        }
      case 9:
        {
          SymbolName name = (SymbolName) argument;
          return ((ModuleHolder) this.receiver).getPackageView(name);
        }
      case 10:
        {
          ClassLookup lookup = (ClassLookup) argument;
          ModuleHolder holder = (ModuleHolder) this.receiver;
          return new LazyClassScope(holder, lookup);
        }
      case 16:
        {
          SymbolName name = (SymbolName) argument;
          return ((SymbolResolver) this.receiver).findFunctions(name);
        }
      case 17:
        {
          SymbolName name = (SymbolName) argument;
          return ((SymbolResolver) this.receiver).findProperties(name);
        }
      // (moved cases end)
    }
    throw new IllegalArgumentException("Unknown opcode: " + opcode);
  }
}
