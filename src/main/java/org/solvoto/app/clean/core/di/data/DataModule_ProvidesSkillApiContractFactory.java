/*
 * Builds a SkillApiContract by taking a SkillService and a GeneralSkillService from their
 * providers and passing both to DataModule.providesSkillApiContract. get() does the provider
 * lookups, the static providesSkillApiContract makes the module call and checks it for null, and
 * create() only wraps the constructor. Nothing is cached here, so each get() call runs the module
 * method again.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.skill.SkillApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.skill.GeneralSkillService;
import org.solvoto.app.clean.data.source.remote.service.feature.skill.SkillService;

public final class DataModule_ProvidesSkillApiContractFactory implements Factory<SkillApiContract> {
  /**
   * The module whose provides method does the actual construction; it is stored once and reused by
   * every get().
   */
  private final DataModule module;

  private final Provider<SkillService> skillServiceProvider;

  private final Provider<GeneralSkillService> generalSkillServiceProvider;

  public DataModule_ProvidesSkillApiContractFactory(DataModule module,
      Provider<SkillService> skillServiceProvider,
      Provider<GeneralSkillService> generalSkillServiceProvider) {
    this.module = module;
    this.skillServiceProvider = skillServiceProvider;
    this.generalSkillServiceProvider = generalSkillServiceProvider;
  }

  @Override
  public SkillApiContract get() {
    // Java evaluates arguments left to right, so the SkillService provider is resolved before the
    // GeneralSkillService one; if either throws, the module method is never reached.
    return providesSkillApiContract(module, skillServiceProvider.get(),
        generalSkillServiceProvider.get());
  }

  public static DataModule_ProvidesSkillApiContractFactory create(DataModule module,
      Provider<SkillService> skillServiceProvider,
      Provider<GeneralSkillService> generalSkillServiceProvider) {
    return new DataModule_ProvidesSkillApiContractFactory(module, skillServiceProvider,
        generalSkillServiceProvider);
  }

  public static SkillApiContract providesSkillApiContract(DataModule instance,
      SkillService skillService, GeneralSkillService generalSkillService) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // caller of get() ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesSkillApiContract(skillService,
        generalSkillService));
  }
}
