/*
 * Builds a CurrentToken from an InterceptorToken: get() first pulls the InterceptorToken from its
 * provider, then passes it to ApplicationModule.provideCurrentToken. The InterceptorToken is
 * fetched on each get() rather than at construction, so creating this factory resolves nothing.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.tools.http.retrofit.InterceptorToken;

public final class ApplicationModule_ProvideCurrentTokenFactory implements Factory<CurrentToken> {
  private final ApplicationModule module;

  private final Provider<InterceptorToken> interceptorTokenProvider;

  public ApplicationModule_ProvideCurrentTokenFactory(ApplicationModule module,
      Provider<InterceptorToken> interceptorTokenProvider) {
    this.module = module;
    this.interceptorTokenProvider = interceptorTokenProvider;
  }

  @Override
  public CurrentToken get() {
    return provideCurrentToken(module, interceptorTokenProvider.get());
  }

  public static ApplicationModule_ProvideCurrentTokenFactory create(ApplicationModule module,
      Provider<InterceptorToken> interceptorTokenProvider) {
    return new ApplicationModule_ProvideCurrentTokenFactory(module, interceptorTokenProvider);
  }

  /**
   * Static entry that takes an InterceptorToken already in hand, skipping the provider; the null
   * check on the result still applies.
   */
  public static CurrentToken provideCurrentToken(ApplicationModule instance,
      InterceptorToken interceptorToken) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentToken(interceptorToken));
  }
}
