package app.training.base2;

import androidx.lifecycle.MutableLiveData;

/**
 * A session timer: started and stopped with the task, it counts the seconds played.
 */
public interface TrainingMarker {
    void start();

    void stop();

    MutableLiveData<Integer> getElapsedTime();
}
