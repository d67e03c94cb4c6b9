/*
 * Supplies the ErrorCodeToMessageMapper made by ApplicationModule.provideErrorCodeToMessageMapper.
 * That method takes no inputs, so this factory depends only on the module instance given to create
 * or the constructor.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;

public final class ApplicationModule_ProvideErrorCodeToMessageMapperFactory implements Factory<ErrorCodeToMessageMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideErrorCodeToMessageMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ErrorCodeToMessageMapper get() {
    return provideErrorCodeToMessageMapper(module);
  }

  public static ApplicationModule_ProvideErrorCodeToMessageMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideErrorCodeToMessageMapperFactory(module);
  }

  public static ErrorCodeToMessageMapper provideErrorCodeToMessageMapper(ApplicationModule instance) {
    // The non-null check turns a null mapper into an immediate NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorCodeToMessageMapper());
  }
}
