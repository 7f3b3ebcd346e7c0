package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.data.repository.TtsRepository;

public final class TtsViewModel extends ViewModel {
    public final TtsRepository repository;

    public TtsViewModel(TtsRepository repository) {
        super();
        this.repository = repository;
    }

    public final void setTtsEnabled(boolean enabled) {
        // Writes under "key_tts_status", but reads go through isTtsEnabled. A key change must
        // update both.
        repository.sharedPreferencesService.putBoolean("key_tts_status", enabled);
    }

    public final boolean isTtsEnabled() {
        return repository.sharedPreferencesService.isTtsEnabled();
    }
}
