/*
 * Drives the headband connection screen through the state LiveData. search sets Searching and
 * hands the serial code plus three callbacks to HeadbandService.searchHeadband. While retryable is
 * true, success sets Connected and a failed search repeats itself through Callback2; a connect
 * error sets NotFound. markNotFound, also run from onCleared, turns retries off and sets NotFound,
 * and retrySearch turns them back on.
 */
package app.headband.state;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.service.HeadbandService;
import app.wifi.state.ConnectionState;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Estado usado pela tela de conexão do fone com o [sn do fone] inserido pelo usuário
 */
public final class HeadbandViewModel extends ViewModel {

    public final MutableLiveData<ConnectionState> state = new MutableLiveData<>();

    public final HeadbandService headbandManager;
    /**
     * Holds the last code passed to search; a null argument reuses it, which is how the failure
     * callback retries.
     */
    public String snCode = "";
    /**
     * Read by Callback2 through canRetry; while true, each failed search starts another one, with
     * no delay or attempt limit in this class.
     */
    public boolean retryable = true;

    public HeadbandViewModel(@NotNull HeadbandService headbandManager) {
        super();
        this.headbandManager = headbandManager;
        snCode = "";
        retryable = true;
    }

    /**
     * Acesso a [retryable] usado pelos callbacks da busca.
     */
    public static final boolean canRetry(HeadbandViewModel viewModel) {
        return viewModel.retryable;
    }

    /**
     * Ao limpar o ViewModel, interrompe novas tentativas de busca.
     */
    @Override
    public void onCleared() {
        markNotFound();
    }

    public final void search(String snCode) {
        if (snCode != null) {
            this.snCode = snCode;
        }

        state.setValue(ConnectionState.Searching);
        final class ConnectErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                Throwable it = (Throwable) o;

                // A connect error sets NotFound but leaves retryable as it is, so a later failure
                // callback can still restart the search.
                if (it != null) {
                    com.orhanobut.logger.Logger.e(it, "connect error", new Object[0]);
                    HeadbandViewModel.this.getState()
                            .setValue(ConnectionState.NotFound);
                    return kotlin.Unit.INSTANCE;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            }

            ConnectErrorHandler() {
                super(1);
            }
        }
        HeadbandService.searchHeadband$default(headbandManager, this.snCode, new Callback2(0, this), new Callback2(1, this), new ConnectErrorHandler(), 0, 16, (Object) null);

    }

    public final String getSnCode() {
        return snCode;
    }

    /**
     * Reativa as novas tentativas e refaz a busca com o código informado.
     */
    public final void retrySearch(String snCode) {
        retryable = true;
        search(snCode);
    }

    public final MutableLiveData<ConnectionState> getState() {
        return state;
    }

    public final void markNotFound() {
        retryable = false;
        state.setValue(ConnectionState.NotFound);
    }

}
