/*
 * Background music tracks for the training games, each constant holding the location of its audio
 * file; NEW_RACE_CAR and CONCENTRATE point at the same file.
 */
package e.a.b.a.evaluation.game;

public enum BackgroundMusic {
    CONCENTRATE("https://audio-store.example/ToB/audio/training_concentrate_bg_music.mp3"),
    RACE_CAR("https://audio-store.example/ToB/audio/training_race_bg_music.mp3"),
    NEW_RACE_CAR("https://audio-store.example/ToB/audio/training_concentrate_bg_music.mp3"),
    ROCKET("https://audio-store.example/ToB/audio/training_rocket_bg_music.mp3");
    
    public final String url;

    private BackgroundMusic(String url) {
        this.url = url;
    }
}
