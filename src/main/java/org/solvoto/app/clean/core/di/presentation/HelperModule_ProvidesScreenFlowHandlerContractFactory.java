/*
 * Provides ScreenFlowHandlerContract from HelperModule.providesScreenFlowHandlerContract, so
 * injection sites ask only for that type and the module decides which object fills it.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.presentation.contract.navigation.ScreenFlowHandlerContract;

public final class HelperModule_ProvidesScreenFlowHandlerContractFactory implements Factory<ScreenFlowHandlerContract> {
  private final HelperModule module;

  public HelperModule_ProvidesScreenFlowHandlerContractFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public ScreenFlowHandlerContract get() {
    // Runs on every request; the module method is called each time and its result is not stored
    // here.
    return providesScreenFlowHandlerContract(module);
  }

  public static HelperModule_ProvidesScreenFlowHandlerContractFactory create(HelperModule module) {
    return new HelperModule_ProvidesScreenFlowHandlerContractFactory(module);
  }

  public static ScreenFlowHandlerContract providesScreenFlowHandlerContract(HelperModule instance) {
    // A null result stops with a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenFlowHandlerContract());
  }
}
