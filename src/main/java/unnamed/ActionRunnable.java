/*
 * Pairs a target object with an action code that picks what a() and b() do with it; each code
 * needs a target of the type its branch casts to.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionRunnable extends w50 {
    public final byte action;
    public final Object target;

    public ActionRunnable(Object obj, byte b) {
        this.action = b;
        this.target = obj;
    }

    private final void noOp() {
    }

    /**
     * Only action 0 acts, calling host.h.c() when host.c.f() is true.
     */
    @Override
    public void b() {
        switch (this.action) {
            case 0:
                kq1 host = (kq1) this.target;
                if (host.c.f()) {
                    host.h.c();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Code 1 sets the AtomicBoolean target true; 2 to 4 and any unlisted code call the target's
     * a().
     */
    @Override
    public final void a() {
        switch (this.action) {
            case 0:
                return;
            case 1:
                ((AtomicBoolean) this.target).set(true);
                return;
            case 2:
                ((wp4) this.target).a();
                return;
            case 3:
                ((yp4) this.target).a();
                return;
            case 4:
                ((nq4) this.target).a();
                return;
            default:
                ((yp4) this.target).a();
                return;
        }
    }
}
