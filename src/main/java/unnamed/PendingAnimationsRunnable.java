/*
 * Starts one queued batch of item animations for an AnimationOwner and then discards the batch.
 * With kind 0 the batch holds ChangeInfo moves, each animated back to zero translation over
 * moveDuration. With any other kind it holds holders that fade in to full alpha over addDuration.
 * Each holder is added to the owner's running list for its type before its animator starts with a
 * listener that receives the holder, the view and the animator.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingAnimationsRunnable implements Runnable {
    public final AnimationOwner owner;
    public final ArrayList batch;
    public final byte kind;

    public PendingAnimationsRunnable(AnimationOwner animationOwner, ArrayList list, byte value) {
        this.kind = value;
        this.owner = animationOwner;
        this.batch = list;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ArrayList arrayList = this.batch;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ChangeInfo info = (ChangeInfo) it.next();
                    AnimationOwner animationOwner = this.owner;
                    BindingHolder holder = info.holder;
                    int fromX = info.fromX;
                    int fromY = info.fromY;
                    // getClass() throws NullPointerException if the owner is null.
                    animationOwner.getClass();
                    View view = holder.itemView;
                    // Only axes that moved are animated: going from (10, 20) to (10, 50) gives
                    // deltaX 0 and deltaY 30, so only translationY is set, while both deltas still
                    // go to ChangeListener.
                    int deltaX = info.toX - fromX;
                    int deltaY = info.toY - fromY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    animationOwner.moveAnimations.add(holder);
                    animate.setDuration(animationOwner.moveDuration).setListener(new ChangeListener(animationOwner, holder, deltaX, view, deltaY, animate)).start();
                }
                // Once started, the batch is emptied and taken off the owner's pending move
                // batches; the add branch does the same with pendingAddBatches.
                arrayList.clear();
                this.owner.pendingMoveBatches.remove(arrayList);
                return;
            default:
                ArrayList arrayList2 = this.batch;
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    BindingHolder holder2 = (BindingHolder) it2.next();
                    AnimationOwner animationOwner2 = this.owner;
                    animationOwner2.getClass();
                    View view2 = holder2.itemView;
                    ViewPropertyAnimator animate2 = view2.animate();
                    animationOwner2.addAnimations.add(holder2);
                    animate2.alpha(1.0f).setDuration(animationOwner2.addDuration).setListener(new AddListener(animationOwner2, holder2, view2, animate2)).start();
                }
                arrayList2.clear();
                this.owner.pendingAddBatches.remove(arrayList2);
                return;
        }
    }
}
