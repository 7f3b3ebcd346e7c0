/*
 * Abstract ViewModel base that requires a non-null TrainingRepository at construction and exposes
 * it to subclasses through a getter. Its onCleared and onStop are final and empty, so subclasses
 * cannot override them.
 */
package app.training.guide2;

import kotlin.jvm.internal.Intrinsics;

import app.training.domain.TrainingRepository;

import androidx.lifecycle.ViewModel;

public abstract class RepositoryViewModel extends ViewModel {
   public final TrainingRepository repository;

   public final void onCleared() {
   }

   public final void onStop() {
   }

   public RepositoryViewModel(TrainingRepository repository) {
      super();
      if (repository == null) {
         Intrinsics.checkNotNullParameter(repository, "repository");
         throw null;
      }
      this.repository = repository;
   }

   public final TrainingRepository getRepository() {
      return this.repository;
   }
}
