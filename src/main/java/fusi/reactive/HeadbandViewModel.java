/*
 * Wraps a FusiHeadband to work out a coarse ConnectionStatus and to build subscription helpers for
 * headband events. Each nested factory is a Kotlin zero-argument lambda that wraps its subscribe
 * action in a SubjectHelper when invoked. That action goes back through the factory's viewModel
 * field to the headband, installs a Java listener there, and for two of the factories also
 * registers a native callback. LazyKt.lazy holds each factory back until its lazy value is read.
 */
package fusi.reactive;

import io.reactivex.subjects.PublishSubject;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.headband2.FusiHeadband;

public final class HeadbandViewModel implements HeadbandStatusSource {

    public final FusiHeadband headband;

    public HeadbandViewModel(FusiHeadband headband) {
        // This assignment must come before getStatus, which reads the headband field; in the
        // reverse order getStatus would throw NullPointerException.
        this.headband = headband;
        PublishSubject subject = PublishSubject.create();
        ConnectionStatus status = getStatus();
        // Each lazy wraps a new factory bound to this instance, and the factory body runs only
        // when the lazy's value is first read.
        LazyKt.lazy(new ContactSubjectFactory());
        LazyKt.lazy(new AttentionSubjectFactory());
        LazyKt.lazy(new OrientationSubjectFactory());
        LazyKt.lazy(new ErrorSubjectFactory());
        LazyKt.lazy(new BlinkSubjectFactory());
        LazyKt.lazy(new BrainWaveSubjectFactory());
        LazyKt.lazy(new MeditationSubjectFactory());
    }

    @Override
    public FusiHeadband getFusiHeadband() {
        return headband;
    }

    // Connection states 2 and 3 mean disconnected; once connected, the contact state decides.
    public ConnectionStatus getStatus() {
        FusiHeadband headband = this.headband;
        // State 0 is checked first, so it always gives CONNECTING.
        if (headband.connectionState == 0) {
            return ConnectionStatus.CONNECTING;
        } else if (headband.connectionState != 3 && headband.connectionState != 2) {
            // States other than 0, 2 and 3 reach this line. Contact state 1 gives NO_CONTACT, 2
            // gives CONTACTING, and any other value, such as 0 or 5, gives CONTACTED.
            // getDeviceContactState is called a second time when the first result is not 1.
            return headband.getDeviceContactState() == 1?ConnectionStatus.NO_CONTACT:(headband.getDeviceContactState() == 2?ConnectionStatus.CONTACTING:ConnectionStatus.CONTACTED);
        } else {
            return ConnectionStatus.DISCONNECTED;
        }
    }

    final class ContactSubjectFactory extends Lambda implements Function0 {
        // enclosing view model, read by the subscribe action
        final HeadbandViewModel viewModel = HeadbandViewModel.this;

        public ContactSubjectFactory() {
            // The argument 0 is the arity passed to Kotlin's Lambda base, matching Function0.
            super(0);
        }

        @Override
        public Object invoke() {
            // ContactSubscribeAction installs an EEG data listener on the headband.
            return new SubjectHelper(new ContactSubscribeAction(this));
        }
    }

    final class AttentionSubjectFactory extends Lambda implements Function0 {
        // enclosing view model, read by the subscribe action
        final HeadbandViewModel viewModel = HeadbandViewModel.this;

        public AttentionSubjectFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // AttentionSubscribeAction installs an attention listener on the headband.
            return new SubjectHelper(new AttentionSubscribeAction(this));
        }
    }

    final class OrientationSubjectFactory extends Lambda implements Function0 {
        // enclosing view model, read by the subscribe action
        final HeadbandViewModel viewModel = HeadbandViewModel.this;

        public OrientationSubjectFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // EegDataSubscribeAction installs an EEG stats listener on the headband.
            return new SubjectHelper(new EegDataSubscribeAction(this));
        }
    }

    final class ErrorSubjectFactory extends Lambda implements Function0 {
        // enclosing view model, read by the subscribe action
        final HeadbandViewModel viewModel = HeadbandViewModel.this;

        public ErrorSubjectFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // ErrorSubscribeAction installs an orientation listener on the headband.
            return new SubjectHelper(new ErrorSubscribeAction(this));
        }
    }

    final class BlinkSubjectFactory extends Lambda implements Function0 {
        // enclosing view model, read by the subscribe action
        final HeadbandViewModel viewModel = HeadbandViewModel.this;

        public BlinkSubjectFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // ScanSubscribeAction installs an error listener on the headband.
            return new SubjectHelper(new ScanSubscribeAction(this));
        }
    }

    final class BrainWaveSubjectFactory extends Lambda implements Function0 {
        // enclosing view model, read by the subscribe action
        final HeadbandViewModel viewModel = HeadbandViewModel.this;

        public BrainWaveSubjectFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // BlinkSubscribeAction sets the event listener and, when a pointer is registered, the
            // native blink callback.
            return new SubjectHelper(new BlinkSubscribeAction(this));
        }
    }

    final class MeditationSubjectFactory extends Lambda implements Function0 {
        // enclosing view model, read by the subscribe action
        final HeadbandViewModel viewModel = HeadbandViewModel.this;

        public MeditationSubjectFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // MeditationSubscribeAction sets the attention sink and, when a pointer is registered,
            // the native meditation callback.
            return new SubjectHelper(new MeditationSubscribeAction(this));
        }
    }
}
