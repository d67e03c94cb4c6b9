/*
 * Supplies a BlockDisplayMapper for injection by delegating to
 * HelperModule.providesBlockDisplayMapper. Callers can reach it through get() on an instance built
 * by create, or through the static method when they already hold the module.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.presentation.feature.block.mapper.BlockDisplayMapper;

public final class HelperModule_ProvidesBlockDisplayMapperFactory implements Factory<BlockDisplayMapper> {
  private final HelperModule module;

  public HelperModule_ProvidesBlockDisplayMapperFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public BlockDisplayMapper get() {
    return providesBlockDisplayMapper(module);
  }

  public static HelperModule_ProvidesBlockDisplayMapperFactory create(HelperModule module) {
    return new HelperModule_ProvidesBlockDisplayMapperFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null mapper never reaches
   * an injection site.
   */
  public static BlockDisplayMapper providesBlockDisplayMapper(HelperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBlockDisplayMapper());
  }
}
