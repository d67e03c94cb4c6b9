/*
 * Hands out the module's ConnectedComponent through the Factory interface. Both get() and the
 * static providesConnectedComponent end in a single call to
 * HelperModule.providesConnectedComponent.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.tools.dagger.ConnectedComponent;

public final class HelperModule_ProvidesConnectedComponentFactory implements Factory<ConnectedComponent> {
  private final HelperModule module;

  public HelperModule_ProvidesConnectedComponentFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public ConnectedComponent get() {
    // Nothing is cached here: each get() calls the module method again, so whether callers share
    // one instance depends on what HelperModule returns.
    return providesConnectedComponent(module);
  }

  public static HelperModule_ProvidesConnectedComponentFactory create(HelperModule module) {
    return new HelperModule_ProvidesConnectedComponentFactory(module);
  }

  public static ConnectedComponent providesConnectedComponent(HelperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesConnectedComponent());
  }
}
