package app.viewmodel;

import y.m.f0_2;

import app.data.repository.TtsRepository;

public final class TtsViewModel extends f0_2 {
    public final TtsRepository repository;

    public TtsViewModel(TtsRepository repository) {
        super();
        this.repository = repository;
    }

    public final void setTtsEnabled(boolean enabled) {
        // Writes under "key_tts_status", but reads go through getTtsStatus. A key change must
        // update both.
        repository.sharedPreferencesService.set("key_tts_status", enabled);
    }

    public final boolean isTtsEnabled() {
        return repository.sharedPreferencesService.getTtsStatus();
    }
}
