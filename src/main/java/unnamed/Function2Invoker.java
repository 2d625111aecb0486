/*
 * A two-argument function whose behavior is fixed by the byte opcode given at construction. invoke
 * casts the stored receiver and both arguments to the types that opcode expects, then does one
 * action: compose or skip a content block, attach a child at an index, queue a task on the shared
 * background executor, emit, update prefetch hints, or forward a click. Every branch returns the
 * same UnitResult instance.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class Function2Invoker extends LambdaBase implements TwoArgFunction {
  public final byte opcode;
  public final Object receiver;

  public Function2Invoker(Object receiver, byte opcode) {
    super(2);
    this.opcode = opcode;
    this.receiver = receiver;
  }

  /**
   * The int parameter is ignored. Opcode 3 is fixed here, so the receiver must be an Emitter.
   */
  public Function2Invoker(Emitter content, int unused) {
    super(2);
    this.opcode = 3;
    this.receiver = content;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    byte opcode = this.opcode;
    UnitResult unit = UnitResult.INSTANCE;
    Object receiver = this.receiver;
    switch (opcode) {
      case 0:
        {
          UiComposer composer = (UiComposer) first;
          int flags = ((Number) second).intValue();
          // The low bit and whether the low two bits differ from 2 are passed on; for flags 2 the
          // call gets (0, false).
          if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
            ((ContentBlock) receiver).render(0, composer);
          } else {
            // Skipping keeps the composer's group structure intact when the block is not
            // re-rendered.
            composer.skipGroup();
          }
          return unit;
        }
      case 1:
        {
          int index = ((Number) first).intValue();
          ChildItem child = (ChildItem) second;
          ((ChildHost) receiver).attach(index, child);
          return unit;
        }
      case 2:
        {
          String name = (String) first;
          Integer count = (Integer) second;
          List items = (List) receiver;
          Task task = new Task(count, items, (byte) 5);
          // Any Exception from execute is caught, so invoke still returns unit even if the task is
          // not queued.
          try {
            BackgroundExecutors.shared().execute(task);
          } catch (Exception ignored) {
          }
          return unit;
        }
      case 3:
        {
          UiComposer composer = (UiComposer) first;
          ((Number) second).intValue();
          ((Emitter) receiver).emit(ChangeFlags.spreadBits(1), composer);
          return unit;
        }
      case 4:
        {
          PrefetchState lastState = (PrefetchState) first;
          PrefetchState newState = (PrefetchState) second;
          PageSource source = (PageSource) receiver;
          // Each state is checked separately, PREPEND for the first and APPEND for the second. The
          // hint is stored before publish, so listeners read the new hint.
          if (HintRules.shouldUpdate(source, lastState.hint, ItemKey.PREPEND)) {
            lastState.hint = source;
            lastState.hintUpdates.publish(source);
          }
          if (HintRules.shouldUpdate(source, newState.hint, ItemKey.APPEND)) {
            newState.hint = source;
            newState.hintUpdates.publish(source);
          }
          return unit;
        }
      // Any opcode outside 0–4 lands here and passes the view to the receiver's listener.
      default:
        {
          ViewClickHandler handler = (ViewClickHandler) first;
          View view = (View) second;
          ((ClickHandler) receiver).listener.invoke(view);
          return unit;
        }
    }
  }
}
