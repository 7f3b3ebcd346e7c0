/*
 * Ties a start/stop pair to an Android lifecycle. As a LifecycleObserver, onEvent() runs on every
 * event, compares the registry's current state with minState and passes the result to setActive,
 * which calls subscribe() or unsubscribe() only when the flag changes. Subclasses supply those two
 * methods, and ObservableLife.observe registers the instance with the owner's lifecycle. On
 * DESTROYED the instance unsubscribes and removes itself.
 */
package tech.velvivan.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class Life implements LifecycleObserver {
    public final LifecycleOwner owner;
    public final Lifecycle.State minState;
    /**
     * Records whether subscribe() was the last of the pair called; it starts false, so the first
     * setActive(true) subscribes.
     */
    public boolean active;

    public Life(LifecycleOwner owner, Lifecycle.State atLeastState) {
        if (owner == null) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            throw null;
        }
        if (atLeastState == null) {
            Intrinsics.checkNotNullParameter(atLeastState, "atLeastState");
            throw null;
        }
        this.owner = owner;
        this.minState = atLeastState;
    }

    public final LifecycleOwner getOwner() {
        return this.owner;
    }

    public abstract void subscribe();

    public abstract void unsubscribe();

    /**
     * A repeated call with the same value does nothing, so a burst of events at one state never
     * subscribes twice.
     */
    public final void setActive(boolean active) {
        if (active != this.active) {
            this.active = active;
            if (this.active) {
                this.subscribe();
            } else {
                this.unsubscribe();
            }
        }

    }

    /**
     * Reads the current state from the registry, so the owner's lifecycle must be a
     * LifecycleRegistry; any other Lifecycle fails the cast.
     */
    public final boolean isAtLeastMinState() {
        Lifecycle lifecycle = this.owner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "owner.lifecycle");
        return ((LifecycleRegistry) lifecycle).getCurrentState().isAtLeast(this.minState);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public final void onEvent() {
        Lifecycle lifecycle = this.owner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "owner.lifecycle");
        if (((LifecycleRegistry) lifecycle).getCurrentState() == Lifecycle.State.DESTROYED) {
            // the owner is gone: release the subscription and stop observing
            this.unsubscribe();
            ((LifecycleRegistry) this.owner.getLifecycle()).removeObserver(this);
        } else {
            // Example with minState RESUMED: ON_RESUME gives RESUMED, so this subscribes; ON_PAUSE
            // leaves STARTED, which is below RESUMED, so it unsubscribes.
            this.setActive(this.isAtLeastMinState());
        }

    }
}
