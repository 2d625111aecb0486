/*
 * Handles the open outcome for a ba owner. On success it stores the e87 repository in the owner,
 * builds an iv1 from it, then flushes the entries queued in the shared w72 state. On failure it
 * passes the throwable to that state's e.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class OpenCallbackDelegate extends h94 {
    public final ba owner;

    public OpenCallbackDelegate(ba owner) {
        this.owner = owner;
    }

    @Override // unnamed.h94
    public final void A(e87 repository) {
        ba ownerA = this.owner;
        ownerA.c = repository;
        w72 state;
        // The fourth iv1 argument depends on the running SDK: from API 34 it comes from d82.a(),
        // and below that from wv4.o().
        ownerA.b = new iv1((e87) ownerA.c, (state = (w72) ownerA.a).g, state.i, Build.VERSION.SDK_INT >= 34 ? d82.a() : wv4.o());
        w72 ownerState = (w72) ownerA.a;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) ownerState.a).writeLock().lock();
        try {
            ownerState.c = 1;
            arrayList.addAll(ownerState.b);
            ownerState.b.clear();
        } finally {
            ((ReadWriteLock) ownerState.a).writeLock().unlock();
        }
        // The post runs after the lock is released and hands d the moved entries and the current
        // c.
        ownerState.d.post(new u72(arrayList, ownerState.c, null));
    }

    @Override // unnamed.h94
    public final void z(Throwable th) {
        ((w72) this.owner.a).e(th);
    }
}
