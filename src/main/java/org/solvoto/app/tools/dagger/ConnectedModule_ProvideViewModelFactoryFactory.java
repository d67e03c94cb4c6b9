/*
 * Supplies a ViewModelFactory built from an AppEnvironment and a ConnectedEnvironment. It calls a
 * static method on ConnectedModule, so no module instance is kept. get() pulls both environments
 * from their providers and passes them to the null-checked helper. The helper can also be called
 * directly with environments already in hand.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.base.arch.ViewModelFactory;

public final class ConnectedModule_ProvideViewModelFactoryFactory
    implements Factory<ViewModelFactory> {
  /**
   * Read only inside get(), so the environment is not resolved until a factory is requested.
   */
  private final Provider<AppEnvironment> environmentProvider;

  private final Provider<ConnectedEnvironment> connectedEnvironmentProvider;

  public ConnectedModule_ProvideViewModelFactoryFactory(
      Provider<AppEnvironment> environmentProvider,
      Provider<ConnectedEnvironment> connectedEnvironmentProvider) {
    this.environmentProvider = environmentProvider;
    this.connectedEnvironmentProvider = connectedEnvironmentProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The AppEnvironment is resolved first, then the ConnectedEnvironment. The argument order must
    // stay aligned with provideViewModelFactory.
    return provideViewModelFactory(environmentProvider.get(), connectedEnvironmentProvider.get());
  }

  public static ConnectedModule_ProvideViewModelFactoryFactory create(
      Provider<AppEnvironment> environmentProvider,
      Provider<ConnectedEnvironment> connectedEnvironmentProvider) {
    return new ConnectedModule_ProvideViewModelFactoryFactory(
        environmentProvider, connectedEnvironmentProvider);
  }

  public static ViewModelFactory provideViewModelFactory(
      AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
    // A null return from the module method triggers a NullPointerException via
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        ConnectedModule.provideViewModelFactory(environment, connectedEnvironment));
  }
}
