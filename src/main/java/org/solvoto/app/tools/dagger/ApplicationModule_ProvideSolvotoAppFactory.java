/*
 * Hands out the SolvotoApp instance from ApplicationModule.provideSolvotoApp, with the module as
 * its only state; every get() asks the module again.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.SolvotoApp;

public final class ApplicationModule_ProvideSolvotoAppFactory implements Factory<SolvotoApp> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSolvotoAppFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SolvotoApp get() {
    return provideSolvotoApp(module);
  }

  public static ApplicationModule_ProvideSolvotoAppFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSolvotoAppFactory(module);
  }

  public static SolvotoApp provideSolvotoApp(ApplicationModule instance) {
    // A null application object stops injection with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSolvotoApp());
  }
}
