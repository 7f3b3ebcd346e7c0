package app.training.guide2;

import b0.o.c.k;

import app.training.domain.TrainingRepository;

import y.m.f0_2;

/**
 * Base view model holding the training repository; its clear and stop hooks are final and empty.
 */
public abstract class RepositoryViewModel extends f0_2 {
   public final TrainingRepository repository;

   public final void onCleared() {
   }

   public final void onStop() {
   }

   public RepositoryViewModel(TrainingRepository repository) {
      super();
      if (repository == null) {
         k.a("repository");
         throw null;
      }
      this.repository = repository;
   }

   public final TrainingRepository getRepository() {
      return this.repository;
   }
}
