package tech.velvivan.focuscourse.gamesa;

import app.navigation.service.HeadbandService;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A worn, connected headband whose attention stream the test feeds. */
public class GameHeadband extends HeadbandService {
    public final PublishSubject<Double> attention = PublishSubject.create();

    @Override public void disconnect() { }
    @Override public void reset() { }
    @Override public boolean isConnected() { return true; }
    @Override public PublishSubject<Boolean> observeConnected() { return PublishSubject.create(); }
    @Override public String getSerialNo() { return "HB01"; }
    @Override public String getDeviceName() { return "FocusBand"; }
    @Override public String getFirmwareVersion() { return "1.0"; }
    @Override public boolean isLowBattery() { return false; }
    @Override public PublishSubject<Boolean> observeLowBattery() { return PublishSubject.create(); }
    @Override public boolean isWearing() { return true; }
    @Override public Float getSignalQuality() { return 1f; }
    @Override public void startAcquisition() { }
    @Override public PublishSubject<Double> getAttentionStream() { return attention; }
    @Override public PublishSubject<Pair<Double, Double>> getPointStream() { return PublishSubject.create(); }
    @Override public void searchHeadband(String target, Function0<Unit> onSuccess, Function0<Unit> onTimeout,
                                         Function1<? super Throwable, Unit> onError, int timeoutMillis) { }
    @Override public void calibrate(double duration, Function0<Unit> onStart, Function0<Unit> onSuccess,
                                    Function0<Unit> onFailure, Function0<Unit> onCancel) { }
}
