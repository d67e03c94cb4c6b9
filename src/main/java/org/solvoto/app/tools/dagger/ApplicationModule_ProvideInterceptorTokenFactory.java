/*
 * Creates the InterceptorToken by handing ApplicationModule.provideInterceptorToken both a Context
 * and a RefreshTokenService, each drawn from its own provider when get() runs. Java evaluates
 * arguments left to right, so the Context provider is asked first; if that call throws, the
 * RefreshTokenService provider is never called. Nothing is resolved at construction.
 */
package org.solvoto.app.tools.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.tools.http.retrofit.InterceptorToken;
import org.solvoto.app.tools.http.retrofit.RefreshTokenService;

public final class ApplicationModule_ProvideInterceptorTokenFactory implements Factory<InterceptorToken> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  public ApplicationModule_ProvideInterceptorTokenFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
  }

  @Override
  public InterceptorToken get() {
    return provideInterceptorToken(module, contextProvider.get(),
        refreshTokenServiceProvider.get());
  }

  public static ApplicationModule_ProvideInterceptorTokenFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider) {
    return new ApplicationModule_ProvideInterceptorTokenFactory(module, contextProvider,
        refreshTokenServiceProvider);
  }

  /**
   * Same path as get() but with both inputs passed in; the null check on the module's result
   * applies either way.
   */
  public static InterceptorToken provideInterceptorToken(ApplicationModule instance,
      Context context, RefreshTokenService refreshTokenService) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptorToken(context,
        refreshTokenService));
  }
}
