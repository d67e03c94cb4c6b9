/*
 * Supplies an RxLonosManager by calling the held module's provideRxLonosManager, which needs no
 * inputs, each time get() runs; nothing is cached here.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.rx.tools.realtime.RxLonosManager;

public final class ConnectedModule_ProvideRxLonosManagerFactory implements Factory<RxLonosManager> {
  private final ConnectedModule module;

  public ConnectedModule_ProvideRxLonosManagerFactory(ConnectedModule module) {
    this.module = module;
  }

  @Override
  public RxLonosManager get() {
    return provideRxLonosManager(module);
  }

  public static ConnectedModule_ProvideRxLonosManagerFactory create(ConnectedModule module) {
    return new ConnectedModule_ProvideRxLonosManagerFactory(module);
  }

  public static RxLonosManager provideRxLonosManager(ConnectedModule instance) {
    // A null from the module throws NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxLonosManager());
  }
}
