/*
 * Returns ApplicationModule.provideCurrentUser() on each get() and holds only the module. A null
 * CurrentUser from the module ends in a NullPointerException from checkNotNullFromProvides instead
 * of reaching the caller.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCurrentUserFactory implements Factory<CurrentUser> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCurrentUserFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CurrentUser get() {
    return provideCurrentUser(module);
  }

  public static ApplicationModule_ProvideCurrentUserFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCurrentUserFactory(module);
  }

  public static CurrentUser provideCurrentUser(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentUser());
  }
}
