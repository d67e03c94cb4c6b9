/*
 * Supplies Recaptcha by passing the SolvotoApp from its provider to DataModule.provideRecaptcha on
 * each get(). Recaptcha is one of the inputs of DataModule_ProvidesAuthRepositoryContractFactory.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.SolvotoApp;
import org.solvoto.app.clean_feature.authentication.data.repository.Recaptcha;

public final class DataModule_ProvideRecaptchaFactory implements Factory<Recaptcha> {
  private final DataModule module;

  private final Provider<SolvotoApp> appProvider;

  public DataModule_ProvideRecaptchaFactory(DataModule module, Provider<SolvotoApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Recaptcha get() {
    return provideRecaptcha(module, appProvider.get());
  }

  public static DataModule_ProvideRecaptchaFactory create(DataModule module,
      Provider<SolvotoApp> appProvider) {
    return new DataModule_ProvideRecaptchaFactory(module, appProvider);
  }

  public static Recaptcha provideRecaptcha(DataModule instance, SolvotoApp app) {
    // A null Recaptcha from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecaptcha(app));
  }
}
