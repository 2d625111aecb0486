/*
 * Base for SessionConfig wrappers: each method shown passes its call and arguments unchanged to
 * mDelegate and returns its result. Methods marked final always forward; the non-final ones
 * (isReady, getPriority, isActive, getName, unwrap, getLevel) are the points a subclass can
 * override to change behavior while every other call still reaches the delegate.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class DelegatingSession implements SessionConfig {
    /**
     * Wrapped config, set once in the constructor and used by every method, so a null delegate
     * makes each call throw NullPointerException.
     */
    public final SessionConfig mDelegate;

    public DelegatingSession(SessionConfig sessionConfig) {
        this.mDelegate = sessionConfig;
    }

    @Override // unnamed.SessionConfig
    public final Set getOptions() {
        return this.mDelegate.getOptions();
    }

    @Override // unnamed.SessionConfig
    public final Set getFlags() {
        return this.mDelegate.getFlags();
    }

    @Override // unnamed.SessionConfig
    public boolean isReady() {
        return this.mDelegate.isReady();
    }

    @Override // unnamed.SessionConfig
    public final void attach(ComponentContainer componentContainer) {
        // The container is handed to the delegate as given; this wrapper keeps no reference to it.
        this.mDelegate.attach(componentContainer);
    }

    @Override // unnamed.SessionConfig
    public final MutableEvent getState() {
        return this.mDelegate.getState();
    }

    @Override // unnamed.SessionConfig
    public final Set getCapabilities() {
        return this.mDelegate.getCapabilities();
    }

    @Override // unnamed.SessionConfig
    public int getPriority() {
        return this.mDelegate.getPriority();
    }

    @Override // unnamed.SessionConfig
    public boolean isActive() {
        return this.mDelegate.isActive();
    }

    @Override // unnamed.SessionConfig
    public String getName() {
        return this.mDelegate.getName();
    }

    @Override // unnamed.SessionConfig
    public SessionConfig unwrap() {
        // Returns the delegate's own unwrap result rather than mDelegate itself, so nested
        // wrappers resolve through the whole chain.
        return this.mDelegate.unwrap();
    }

    @Override // unnamed.SessionConfig
    public final Rect getBounds() {
        return this.mDelegate.getBounds();
    }

    @Override // unnamed.SessionConfig
    public final void setResult(MatchResultWrapper matchResultWrapper) {
        this.mDelegate.setResult(matchResultWrapper);
    }

    @Override // unnamed.SessionConfig
    public final int getId() {
        return this.mDelegate.getId();
    }

    @Override // unnamed.SessionConfig
    public final String getTag() {
        return this.mDelegate.getTag();
    }

    @Override // unnamed.SessionConfig
    public final List getItems(int i) {
        return this.mDelegate.getItems(i);
    }

    @Override // unnamed.SessionConfig
    public int getLevel(int i) {
        return this.mDelegate.getLevel(i);
    }

    @Override // unnamed.SessionConfig
    public final Object getValue() {
        return this.mDelegate.getValue();
    }

    @Override // unnamed.SessionConfig
    public final void register(Executor executor, CloseHandler callback) {
        // The executor and callback go to the delegate as a pair; nothing is registered on this
        // wrapper.
        this.mDelegate.register(executor, callback);
    }

    @Override // unnamed.SessionConfig
    public final AccessGroup getSettings() {
        return this.mDelegate.getSettings();
    }

    @Override // unnamed.SessionConfig
    public final List getChildren(int i) {
        return this.mDelegate.getChildren(i);
    }
}
