/*
 * Supplies accessibility handling for two kinds of target, chosen by the id byte. On the pager
 * path, the target is read as a cp8: c and d report scrollability, item count and current index
 * and add forward/backward actions, and g performs them by moving setCurrentItem one step. On the
 * dismiss path (id 0), d advertises action 1048576, and g handles it by locking the b06 singleton
 * and calling its d with argument 3 on the matching vg7 record.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PagerAccessibilityDelegate extends j3 {

    /**
     * The branches test different values: c checks for 1, while d and g check for 0, so any other
     * value gets pager handling in d and g but only the base behaviour in c.
     */
    public final byte id;
    /**
     * Cast to cp8 on pager paths and to f60/tg7 on the dismiss path, so its type must match the
     * id.
     */
    public final Object target;

    public PagerAccessibilityDelegate(Object obj, byte b) {
        super();
        this.id = b;
        this.target = obj;
    }

        @Override
        public void c(View view, AccessibilityEvent accessibilityEvent) {
            int i = this.id;
            boolean z = false;
            if (i != 1) {
                super.c(view, accessibilityEvent);
                return;
            }
            cp8 pagerWidget = (cp8) this.target;
            super.c(view, accessibilityEvent);
            accessibilityEvent.setClassName(cp8.class.getName());
            ew5 viewPagerAdapterBase = pagerWidget.e;
            // Scrollable only when more than one page exists; for example, b() of 1 gives false
            // and 3 gives true.
            if (viewPagerAdapterBase != null && viewPagerAdapterBase.b() > 1) {
                z = true;
            }
            accessibilityEvent.setScrollable(z);
            // For a view-scrolled event (4096), the from and to index both equal the current item
            // f, so the event reports a single page.
            if (accessibilityEvent.getEventType() == 4096) {
                ew5 viewPagerAdapterBase2 = pagerWidget.e;
                if (viewPagerAdapterBase2 != null) {
                    accessibilityEvent.setItemCount(viewPagerAdapterBase2.b());
                    accessibilityEvent.setFromIndex(pagerWidget.f);
                    accessibilityEvent.setToIndex(pagerWidget.f);
                }
            }
        }

        @Override
        public final void d(View view, u3 nodeInfoWrapper) {
            int i = this.id;
            if (i != 0) {
                AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoWrapper.a;
                // Fills the node through the a field's onInitializeAccessibilityNodeInfo before
                // replacing its class name with cp8's.
                this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                nodeInfoWrapper.i(cp8.class.getName());
                cp8 pagerWidget = (cp8) this.target;
                ew5 viewPagerAdapterBase = pagerWidget.e;
                accessibilityNodeInfo.setScrollable(viewPagerAdapterBase != null && viewPagerAdapterBase.b() > 1);
                // 4096 / 8192: scroll forward / backward actions
                if (pagerWidget.canScrollHorizontally(1)) {
                    nodeInfoWrapper.a(4096);
                }
                // Both actions can be added; on the first or last page only one direction is
                // offered.
                if (pagerWidget.canScrollHorizontally(-1)) {
                    nodeInfoWrapper.a(8192);
                    return;
                }
                return;
            }
            AccessibilityNodeInfo accessibilityNodeInfo2 = nodeInfoWrapper.a;
            this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
            // 1048576: dismiss action
            nodeInfoWrapper.a(1048576);
            accessibilityNodeInfo2.setDismissable(true);
        }

        @Override
        public final boolean g(View view, int i, Bundle bundle) {
            int i2 = this.id;
            boolean z = true;
            if (i2 == 0) {
                // Only the dismiss action is handled here; other actions go to super.g.
                if (i == 1048576) {
                    f60 bar = (tg7) (f60) this.target;
                    b06 manager = b06.g();
                    c60 callback = bar.s;
                    Object lock = manager.a;
                    // The checks and the d call all run inside one synchronized block on
                    // manager.a.
                    synchronized (lock) {
                        // If j(callback) matches, the record in c gets d(..., 3); otherwise the
                        // record in d gets it only when its a reference currently holds this
                        // callback.
                        if (manager.j(callback)) {
                            manager.d((vg7) manager.c, 3);
                        } else {
                            vg7 next = (vg7) manager.d;
                            if (!(next != null && next.a.get() == callback)) {
                                z = false;
                            }
                            if (z) {
                                manager.d((vg7) manager.d, 3);
                            }
                        }
                    }
                    // Returns true even when no record matched, so the action counts as handled.
                    return true;
                }
                return super.g(view, i, bundle);
            } else if (!super.g(view, i, bundle)) {
                cp8 pagerWidget = (cp8) this.target;
                if (i != 4096) {
                    if (i == 8192 && pagerWidget.canScrollHorizontally(-1)) {
                        // For example, current item 2 becomes 1 for action 8192; if the pager
                        // cannot scroll that way, g returns false.
                        pagerWidget.setCurrentItem(pagerWidget.f - 1);
                        return true;
                    }
                } else if (pagerWidget.canScrollHorizontally(1)) {
                    pagerWidget.setCurrentItem(pagerWidget.f + 1);
                    return true;
                }
                return false;
            } else {
                return true;
            }
        }
}
