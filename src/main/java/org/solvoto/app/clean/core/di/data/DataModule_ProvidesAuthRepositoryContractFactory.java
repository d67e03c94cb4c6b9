/*
 * Supplies AuthRepositoryContract. Each get() resolves an AccessTokenService, a Recaptcha and a
 * Context from three providers and passes them to DataModule.providesAuthRepositoryContract. The
 * Recaptcha comes from whatever binding the component wires, such as
 * DataModule_ProvideRecaptchaFactory. Nothing is cached, so each call resolves all three inputs
 * again.
 */
package org.solvoto.app.clean.core.di.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.user.AccessTokenService;
import org.solvoto.app.clean_feature.authentication.data.repository.Recaptcha;
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract;

public final class DataModule_ProvidesAuthRepositoryContractFactory implements Factory<AuthRepositoryContract> {
  private final DataModule module;

  /**
   * Provider of the token service used by the repository.
   */
  private final Provider<AccessTokenService> accessTokenServiceProvider;

  /**
   * Provider of the Recaptcha passed as the second argument.
   */
  private final Provider<Recaptcha> recaptchaProvider;

  /**
   * Provider of the Context passed last.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvidesAuthRepositoryContractFactory(DataModule module,
      Provider<AccessTokenService> accessTokenServiceProvider,
      Provider<Recaptcha> recaptchaProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.accessTokenServiceProvider = accessTokenServiceProvider;
    this.recaptchaProvider = recaptchaProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthRepositoryContract get() {
    // The providers are asked in argument order, token service first and Context last, so an
    // exception from an earlier provider prevents the later ones from being asked.
    return providesAuthRepositoryContract(module, accessTokenServiceProvider.get(),
        recaptchaProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvidesAuthRepositoryContractFactory create(DataModule module,
      Provider<AccessTokenService> accessTokenServiceProvider,
      Provider<Recaptcha> recaptchaProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvidesAuthRepositoryContractFactory(module, accessTokenServiceProvider,
        recaptchaProvider, contextProvider);
  }

  public static AuthRepositoryContract providesAuthRepositoryContract(DataModule instance,
      AccessTokenService accessTokenService, Recaptcha recaptcha, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // every consumer gets a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthRepositoryContract(accessTokenService,
        recaptcha, context));
  }
}
