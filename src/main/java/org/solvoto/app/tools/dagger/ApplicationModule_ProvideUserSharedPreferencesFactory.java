/*
 * Provides the SharedPreferences object returned by
 * ApplicationModule.provideUserSharedPreferences. That module method takes no Context argument, so
 * this factory needs no Context provider.
 */
package org.solvoto.app.tools.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideUserSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUserSharedPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideUserSharedPreferences(module);
  }

  public static ApplicationModule_ProvideUserSharedPreferencesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideUserSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideUserSharedPreferences(ApplicationModule instance) {
    // A null preferences object from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSharedPreferences());
  }
}
