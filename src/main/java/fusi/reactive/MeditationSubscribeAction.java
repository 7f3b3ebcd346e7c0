/*
 * Kotlin lambda that stores a subscriber function on the headband as its attentionSink, wrapped in
 * a MeditationForwarder. If a native pointer is registered for the headband's MAC, it also builds
 * an AttentionListenerAdapter and registers it through set_meditation_callback.
 */
package fusi.reactive;

import app.headband2.AttentionListenerAdapter;
import app.headband2.FusiHeadband;

import com.sun.jna.Pointer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import fusi.jna.FusiLibrary;
import fusi.jna.PointerRegistry;

public final class MeditationSubscribeAction extends Lambda implements Function1 {
    public final HeadbandViewModel.MeditationSubjectFactory owner;

    public MeditationSubscribeAction(HeadbandViewModel.MeditationSubjectFactory owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        Function1 func = (Function1) o;
        FusiHeadband headband = owner.viewModel.headband;
        headband.attentionSink = new MeditationForwarder(func);
        // With no pointer registered, only the Java-side sink is replaced and native code gets no
        // callback.
        if (PointerRegistry.contains(headband.mac)) {
            final Pointer ptr = PointerRegistry.lookup(headband.mac);
            // Keeping the adapter in the headband's meditationCallback field keeps the object
            // handed to native code reachable while it is registered.
            headband.meditationCallback = new AttentionListenerAdapter(headband, headband);
            FusiLibrary.INSTANCE.set_meditation_callback(ptr, headband.meditationCallback);
        }
        return Unit.INSTANCE;
    }
}
