/*
 * Supplies an RxJava Scheduler from DomainModule.provideIOScheduler, holding only the module.
 * get() calls the static method, which asks the module and throws a NullPointerException on a null
 * result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class DomainModule_ProvideIOSchedulerFactory implements Factory<Scheduler> {
  private final DomainModule module;

  public DomainModule_ProvideIOSchedulerFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Each call reaches the module again.
    return provideIOScheduler(module);
  }

  public static DomainModule_ProvideIOSchedulerFactory create(DomainModule module) {
    return new DomainModule_ProvideIOSchedulerFactory(module);
  }

  public static Scheduler provideIOScheduler(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIOScheduler());
  }
}
