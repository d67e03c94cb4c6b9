/*
 * Builds an ErrorCodeToMessageMapper from an Android Context. get() first resolves the Context
 * from its provider, then passes it to HelperModule.providesErrorCodeToMessageMapper and
 * null-checks the result.
 */
package org.solvoto.app.clean.core.di.presentation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;

public final class HelperModule_ProvidesErrorCodeToMessageMapperFactory implements Factory<ErrorCodeToMessageMapper> {
  private final HelperModule module;

  /**
   * Kept as a Provider rather than a Context, so the Context is looked up on each get() call and
   * not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public HelperModule_ProvidesErrorCodeToMessageMapperFactory(HelperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorCodeToMessageMapper get() {
    return providesErrorCodeToMessageMapper(module, contextProvider.get());
  }

  public static HelperModule_ProvidesErrorCodeToMessageMapperFactory create(HelperModule module,
      Provider<Context> contextProvider) {
    return new HelperModule_ProvidesErrorCodeToMessageMapperFactory(module, contextProvider);
  }

  public static ErrorCodeToMessageMapper providesErrorCodeToMessageMapper(HelperModule instance,
      Context context) {
    // A null return from the module method raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesErrorCodeToMessageMapper(context));
  }
}
