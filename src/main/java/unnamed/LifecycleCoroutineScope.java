/*
 * Ties a coroutine context to a lifecycle. Q exposes the context, and launchTask starts a block
 * wrapped in SuspendTask through ix3.n. As an observer, i cancels the context's job once the
 * lifecycle is destroyed.
 */
package unnamed;

public final class LifecycleCoroutineScope implements fl4, lg1 {
    public final vk4 lifecycle;
    public final ag1 coroutineContext;

    public LifecycleCoroutineScope(vk4 lifecycle, ag1 coroutineContext) {
        // Throws NullPointerException for a null context before anything is stored.
        coroutineContext.getClass();
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // a scope created for an already destroyed lifecycle is cancelled right away
        if (((kl4) lifecycle).c == uk4.DESTROYED) {
            o34 job = (o34) coroutineContext.b0(eo6.f);
            if (job != null) {
                job.l(null);
            }
        }
    }

    @Override
    public final ag1 Q() {
        return this.coroutineContext;
    }

    public final void launchTask(dz2 block) {
        ix3.n(this, null, null, new SuspendTask(this, block, null, (byte) 18), 3);
    }

    @Override
    public final void i(LifecycleOwner lifecycleOwner, tk4 event) {
        vk4 lifecycle = this.lifecycle;
        // True for DESTROYED or any state declared before it. The scope unsubscribes first, then
        // cancels the job found under eo6.f, if there is one.
        if (((kl4) lifecycle).c.compareTo(uk4.DESTROYED) <= 0) {
            lifecycle.b(this);
            o34 job = (o34) this.coroutineContext.b0(eo6.f);
            if (job != null) {
                job.l(null);
            }
        }
    }
}
