/*
 * Composition lambda with two variants chosen by kind. Variant 0 provides the context, the host's
 * owner, its saved-state bundle and its host state as locals, then composes variant 1 inside them.
 * Variant 1 keeps remembered slots for an offset, a task, a ready flag and an effect, and launches
 * the effect. It then shows the flow-collected content once ready, or a loading indicator
 * otherwise. Finally it binds a host callback to the composer's root node.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import android.content.Context;
import android.os.Bundle;
import kotlin.Unit;

public final class ContentLambda implements TwoArgFunction {
   /**
    * 0 for the (context, viewModel) constructor and 1 for the (viewModel, context) one; the
    * argument order alone picks the branch in invoke.
    */
   public final byte kind;
   public final Context context;
   public final ScreenHost viewModel;

   public ContentLambda(Context context, ScreenHost viewModel) {
      this.kind = 0;
      this.context = context;
      this.viewModel = viewModel;
   }

   public ContentLambda(ScreenHost viewModel, Context context) {
      this.kind = 1;
      this.viewModel = viewModel;
      this.context = context;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Context context = this.context;
      ScreenHost viewModel = this.viewModel;

      if (kind == 0) {
         UiComposer composer = (UiComposer) composerArg;
         // When the low two bits equal 2 and the composer is skipping, nothing changed, so the
         // group is skipped and the earlier output is kept.
         if ((3 & ((Integer) changedArg).intValue()) == 2 && composer.isSkipping()) {
            composer.skipGroup();
         } else {
            ProvidedEntry contextEntry = LocalValues.context.provides(context);
            ProvidedEntry ownerEntry = LocalValues.owner.provides(viewModel.owner);
            BundleLocal bundleLocal = SavedStateLocals.bundle;
            // A null saved state is provided as Bundle.EMPTY, so the bundle local never holds
            // null.
            Bundle savedState = (Bundle) viewModel.savedState.getValue();
            // The inner lambda is the kind 1 variant over the same host and context, so it runs
            // with all four locals in scope.
            ValueProvider.provide(new ProvidedEntry[]{contextEntry, ownerEntry,
                        bundleLocal.provides(savedState == null ? Bundle.EMPTY : savedState),
                        LocalValues.hostState.provides(viewModel.hostState.getValue())},
                  AppHelpers.wrapLambda(-1811403166, new ContentLambda(viewModel, context), composer), composer, 56);
         }
         return unit;
      } else {
         UiComposer composer = (UiComposer) composerArg;
         if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipGroup();
         } else {
            // Slots are read in a fixed order on each pass, and the EMPTY marker means a slot is
            // fresh and must be filled with updateSlot. Reordering these reads would hand later
            // code the wrong slot.
            Object offsetSlot = composer.nextSlot();
            SlotMarker empty = LuckyDayProvider.EMPTY;
            if (offsetSlot == empty) {
               // The offset starts as a packed 0L.
               offsetSlot = ComponentHolder.stateOf(new PackedValue(0L));
               composer.updateSlot(offsetSlot);
            }

            MutableValue offset = (MutableValue) offsetSlot;
            Boolean initial = Boolean.FALSE;
            // The non-short-circuit | makes both changed calls run every time, so the task is
            // rebuilt when either the host or the context differs.
            boolean hostChanged = composer.changed(viewModel) | composer.changed(context);
            Object taskSlot = composer.nextSlot();
            Unit shown = null;
            if (hostChanged || taskSlot == empty) {
               taskSlot = new ContentTask(viewModel, context, offset, null);
               composer.updateSlot(taskSlot);
            }

            TwoArgFunction task = (TwoArgFunction) taskSlot;
            Object readySlot = composer.nextSlot();
            if (readySlot == empty) {
               readySlot = ComponentHolder.stateOf(initial);
               composer.updateSlot(readySlot);
            }

            MutableValue ready = (MutableValue) readySlot;
            boolean taskChanged = composer.changed(task);
            Object effectSlot = composer.nextSlot();
            // The effect is rebuilt only when the task object changed or on first composition, and
            // it is given the ready state.
            if (taskChanged || effectSlot == empty) {
               effectSlot = new EffectTask(task, ready, null, (byte) 0);
               composer.updateSlot(effectSlot);
            }

            Effects.launch((TwoArgFunction) effectSlot, composer, unit);
            // Until ready becomes true, only the loading indicator is shown.
            if ((Boolean) ready.getValue()) {
               composer.startGroup(-1541018146);
               Object flowSlot = composer.nextSlot();
               // The stream is created once and kept in its slot; unlike the task, it is not
               // rebuilt when the host changes.
               if (flowSlot == empty) {
                  ContextResolver resolver = viewModel.resolver;
                  HostOwner owner = viewModel.owner;
                  ContentTask producer = new ContentTask(resolver, context, owner, null);
                  OverflowPolicy policy = OverflowPolicy.SUSPEND;
                  EmptyContext emptyContext = EmptyContext.INSTANCE;
                  CallbackStream stream = new CallbackStream(producer, emptyContext, -2, policy, (byte) 0);
                  composer.updateSlot(stream);
                  flowSlot = stream;
               }

               TwoArgFunction content = (TwoArgFunction) AppScope.collectAsValue((Flow) flowSlot, null, composer, 2).getValue();
               // Null content leaves shown null, which sends the next step to the loading
               // indicator.
               if (content == null) {
                  composer.startGroup(-1540889931);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-1540889930);
                  ContentStyle style = viewModel.style;
                  AppHelpers.showContent(0, ((PackedValue) offset.getValue()).packed, content, composer, style);
                  composer.endGroup(false);
                  shown = unit;
               }

               if (shown == null) {
                  composer.startGroup(-1296630672);
                  LoadingIndicator.show(0, composer);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-1296636252);
                  composer.endGroup(false);
               }

               composer.endGroup(false);
            } else {
               composer.startGroup(-1540810446);
               LoadingIndicator.show(0, composer);
               composer.endGroup(false);
            }

            boolean viewModelChanged = composer.changed(viewModel);
            Object callbackSlot = composer.nextSlot();
            // The callback is rebuilt when the host changes.
            if (viewModelChanged || callbackSlot == empty) {
               callbackSlot = new HostCallback(viewModel, (byte) 3);
               composer.updateSlot(callbackSlot);
            }

            ActionFunction callback = (ActionFunction) callbackSlot;
            ViewNode node = composer.applier.root.node;
            // The dispatch rule is reset to DEFAULT before the callback is bound to the node.
            node.setRule(DispatchRule.DEFAULT);

            NodeBinder.bind(node, 0, callback);
         }

         return unit;
      }
   }
}
