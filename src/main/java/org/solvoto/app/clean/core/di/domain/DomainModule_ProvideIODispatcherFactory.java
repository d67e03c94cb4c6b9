/*
 * Supplies a kotlinx CoroutineDispatcher from DomainModule.provideIODispatcher, storing only the
 * module. get() delegates to the static method, which calls the module each time and throws a
 * NullPointerException if it returns null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DomainModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DomainModule module;

  public DomainModule_ProvideIODispatcherFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // No caching here; each call asks the module again.
    return provideIODispatcher(module);
  }

  public static DomainModule_ProvideIODispatcherFactory create(DomainModule module) {
    return new DomainModule_ProvideIODispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIODispatcher(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIODispatcher());
  }
}
