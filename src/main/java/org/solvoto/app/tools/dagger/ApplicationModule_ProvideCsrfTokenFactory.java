/*
 * Hands out the CsrfToken that ApplicationModule.provideCsrfToken returns, calling that method
 * again on every get(); this class stores no result of its own.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.tools.http.retrofit.CsrfToken;

public final class ApplicationModule_ProvideCsrfTokenFactory implements Factory<CsrfToken> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCsrfTokenFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CsrfToken get() {
    return provideCsrfToken(module);
  }

  public static ApplicationModule_ProvideCsrfTokenFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCsrfTokenFactory(module);
  }

  public static CsrfToken provideCsrfToken(ApplicationModule instance) {
    // A null from provideCsrfToken becomes a NullPointerException here rather than a null passed
    // into a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCsrfToken());
  }
}
