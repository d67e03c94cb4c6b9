/*
 * Supplies an RxJava Scheduler from DomainModule.provideMainScheduler, keeping just the module.
 * get() delegates to the static method, which calls the module and throws a NullPointerException
 * if it returns null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class DomainModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  private final DomainModule module;

  public DomainModule_ProvideMainSchedulerFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Calls the module anew on each get().
    return provideMainScheduler(module);
  }

  public static DomainModule_ProvideMainSchedulerFactory create(DomainModule module) {
    return new DomainModule_ProvideMainSchedulerFactory(module);
  }

  public static Scheduler provideMainScheduler(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainScheduler());
  }
}
