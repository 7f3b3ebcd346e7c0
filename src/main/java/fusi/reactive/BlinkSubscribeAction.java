package fusi.reactive;

import app.headband2.FusiHeadband;
import app.headband2.ReadyListenerAdapter;

import com.sun.jna.Pointer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import fusi.jna.FusiLibrary;
import fusi.jna.PointerRegistry;

/**
 * Kotlin lambda that stores a subscriber function on the headband as its eventListener. If a
 * native pointer is registered for the headband's MAC, it also builds a ReadyListenerAdapter and
 * registers that with the library through set_blink_callback.
 */
public final class BlinkSubscribeAction extends Lambda implements Function1 {
    public final HeadbandViewModel.BrainWaveSubjectFactory owner;

    public BlinkSubscribeAction(HeadbandViewModel.BrainWaveSubjectFactory owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        Function1 func = (Function1) o;
        FusiHeadband headband = owner.viewModel.headband;
        headband.eventListener = new EegDataForwarder(func);
        // With no pointer registered, only the Java-side listener changes and no native callback
        // is registered.
        if (PointerRegistry.contains(headband.mac)) {
            Pointer devicePtr = PointerRegistry.lookup(headband.mac);
            // Keeping the adapter in a headband field keeps it reachable while native code holds
            // it.
            headband.blinkCallback = new ReadyListenerAdapter(headband, headband);
            FusiLibrary.INSTANCE.set_blink_callback(devicePtr, headband.blinkCallback);
        }
        return Unit.INSTANCE;
    }
}
