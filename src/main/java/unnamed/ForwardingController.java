/*
 * Sends every jo0 call on to a delegate, except c(), r() and g(). c() and r() return the given a7
 * under the types eo0 and ho0. g() returns a z6 that the constructor builds around the delegate's
 * vm0.
 */
package unnamed;

import java.util.ArrayList;

public final class ForwardingController implements jo0 {
    public final jo0 delegate;
    public final a7 context;
    public final z6 wrapper;

    public ForwardingController(jo0 delegate, a7 context) {
        this.delegate = delegate;
        this.context = context;
        km0 settings = context.c;
        // The delegate's g() is called only here, so later g() calls keep returning the z6 created
        // at construction.
        vm0 vm = delegate.g();
        // settings.t() runs before the wrapper is created, and its result is dropped.
        settings.t();
        this.wrapper = new z6(vm);
    }

    @Override
    public final vl5 a() {
        return delegate.a();
    }

    @Override
    public final lo4 b() {
        return delegate.b();
    }

    @Override
    public final eo0 c() {
        // c() and r() return the same a7 object, not the delegate's values.
        return context;
    }

    @Override
    public final void d(dg8 dg) {
        delegate.d(dg);
    }

    @Override
    public final boolean e() {
        return delegate.e();
    }

    @Override
    public final void f(dg8 dg) {
        delegate.f(dg);
    }

    @Override
    public final vm0 g() {
        return wrapper;
    }

    @Override
    public final km0 h() {
        return delegate.h();
    }

    @Override
    public final void i(dg8 dg) {
        delegate.i(dg);
    }

    @Override
    public final void j(km0 km) {
        delegate.j(km);
    }

    @Override
    public final void k(boolean z) {
        delegate.k(z);
    }

    @Override
    public final boolean l() {
        return delegate.l();
    }

    @Override
    public final void m(ArrayList list) {
        delegate.m(list);
    }

    @Override
    public final void n(ArrayList list) {
        delegate.n(list);
    }

    @Override
    public final boolean p() {
        return delegate.p();
    }

    @Override
    public final void q(boolean z) {
        delegate.q(z);
    }

    @Override
    public final ho0 r() {
        return context;
    }

    @Override
    public final void s(dg8 dg) {
        delegate.s(dg);
    }
}
