package app.di2;

import training.marker.TrainingMarker;

import e0.c.c.m.a;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new TrainingMarker on each call; neither argument takes part in building it.
 */
public final class SettingsFactory extends Lambda implements Function2<a, e0.c.c.j.a, TrainingMarker> {
	public static final SettingsFactory INSTANCE = new SettingsFactory();

	public SettingsFactory() {
		super(2);
	}

	@Override
	public final TrainingMarker invoke(a $receiver, e0.c.c.j.a it) {
		if ($receiver == null) {
			Intrinsics.a("$receiver");
			throw null;
		}
		if (it == null) {
			Intrinsics.a("it");
			throw null;
		}
		return new TrainingMarker();
	}
}
