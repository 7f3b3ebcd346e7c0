/*
 * Supports the guide screens. It reads and writes per-guide shown flags through the repository's
 * shared preferences, and keeps a progress value with a step counter. Progress starts at 0, rises
 * by 1 or 3 up to 100, and falls by 1 on each nextStep. Any gain resets the step counter. Two
 * nextStep calls in a row push an encouragement string id on progressSubject and reset the
 * counter.
 */
package app.training.guide2;

import kotlin.jvm.internal.Intrinsics;

import app.di2.StringIds;

import app.training.domain.TrainingRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class GuideViewModel extends ViewModel {
   public final TrainingRepository repository;
   public int step;
   public final MutableLiveData<Integer> progress;
   public final io.reactivex.subjects.PublishSubject<Integer> progressSubject;

   public final void setColorGuideShown(boolean shown) {
      // Each setter writes its own fixed key; the getters below read through named accessors on
      // the same preferences object.
      this.repository.getSharedPreferences().putBoolean("key_color_show_guide", shown);
   }

   public final void setDiffGuideShown(boolean shown) {
      this.repository.getSharedPreferences().putBoolean("key_diff_guide_show", shown);
   }

   public final void setFaceGuideShown(boolean shown) {
      this.repository.getSharedPreferences().putBoolean("key_face_show_guide", shown);
   }

   public final void setGestureGuideShown(boolean shown) {
      this.repository.getSharedPreferences().putBoolean("key_gesture_show_guide", shown);
   }

   public final void setRedBlueGuideShown(boolean shown) {
      this.repository.getSharedPreferences().putBoolean("key_red_blue_show_guide", shown);
   }

   public final boolean isColorGuideShown() {
      return this.repository.getSharedPreferences().isColorShowGuide();
   }

   public final boolean isDiffGuideShown() {
      return this.repository.getSharedPreferences().isDiffGuideShown();
   }

   public final boolean isFaceGuideShown() {
      return this.repository.getSharedPreferences().isFaceShowGuide();
   }

   public final boolean isGestureGuideShown() {
      return this.repository.getSharedPreferences().isGestureShowGuide();
   }

   public final boolean isRedBlueGuideShown() {
      return this.repository.getSharedPreferences().isRedBlueShowGuide();
   }

   public final void setStep(int step) {
      // The second step in a row emits the encouragement prompt and starts over
      if (step == 2) {
         this.step = 0;
         // The emitted item is a string resource id, not a progress amount, so subscribers must
         // treat progressSubject values as prompt ids.
         this.progressSubject.onNext(Integer.valueOf(StringIds.training_encourage_tts));
      } else {
         this.step = step;
      }

   }

   public final void nextStep() {
      // The counter starts at 0: the first call sets it to 1, and the second reaches 2, which
      // emits and resets it.
      this.setStep(this.step + 1);
      Integer current = this.progress.getValue();
      if (current != null) {
         // Progress changes only when it already holds a value; from the initial 0 a first
         // nextStep makes it -1.
         this.progress.setValue(Integer.valueOf(current.intValue() - 1));
      }

   }

   public final MutableLiveData<Integer> getProgress() {
      return this.progress;
   }

   public final io.reactivex.subjects.PublishSubject<Integer> getProgressSubject() {
      return this.progressSubject;
   }

   public final void addSmallProgress() {
      // Resetting the counter means the prompt needs two consecutive nextStep calls with no gain
      // between them.
      this.setStep(0);
      Integer current = this.progress.getValue();
      if (current != null) {
         // Capped at 100: 99 becomes 100, and 100 stays 100.
         this.progress.setValue(Integer.valueOf(Math.min(current.intValue() + 1, 100)));
      }

   }

   public final void addLargeProgress() {
      this.setStep(0);
      Integer current = this.progress.getValue();
      if (current != null) {
         // Same cap with a larger step: 98 + 3 = 101 is cut to 100.
         this.progress.setValue(Integer.valueOf(Math.min(current.intValue() + 3, 100)));
      }

   }

   public GuideViewModel(TrainingRepository repository) {
      super();
      if (repository == null) {
         Intrinsics.checkNotNullParameter(repository, "repository");
         throw null;
      }
      this.repository = repository;
      this.progress = new MutableLiveData<>(Integer.valueOf(0));
      // A PublishSubject delivers only to current subscribers, so prompts emitted before anyone
      // subscribes are lost.
      io.reactivex.subjects.PublishSubject<Integer> subject = io.reactivex.subjects.PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
      this.progressSubject = subject;
   }
}
