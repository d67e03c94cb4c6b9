/*
 * Supplies the Store from ApplicationModule.provideStore, calling it once per get() and keeping no
 * result.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.rx.store.Store;

public final class ApplicationModule_ProvideStoreFactory implements Factory<Store> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Store get() {
    return provideStore(module);
  }

  public static ApplicationModule_ProvideStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideStoreFactory(module);
  }

  public static Store provideStore(ApplicationModule instance) {
    // checkNotNullFromProvides passes a non-null Store through and throws NullPointerException on
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideStore());
  }
}
