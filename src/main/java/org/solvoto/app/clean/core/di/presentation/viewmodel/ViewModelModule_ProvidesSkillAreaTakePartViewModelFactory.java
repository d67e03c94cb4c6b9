/*
 * Supplies SkillAreaTakePartViewModel instances by calling the module's
 * providesSkillAreaTakePartViewModel on each get. No other dependencies are involved.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.SkillAreaTakePartViewModel;

public final class ViewModelModule_ProvidesSkillAreaTakePartViewModelFactory implements Factory<SkillAreaTakePartViewModel> {
  /**
   * get reads this field on every call, so a null module fails at the first request rather than at
   * construction.
   */
  private final ViewModelModule module;

  public ViewModelModule_ProvidesSkillAreaTakePartViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public SkillAreaTakePartViewModel get() {
    return providesSkillAreaTakePartViewModel(module);
  }

  public static ViewModelModule_ProvidesSkillAreaTakePartViewModelFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvidesSkillAreaTakePartViewModelFactory(module);
  }

  /**
   * Turns a null module result into NullPointerException, so callers never receive a null view
   * model.
   */
  public static SkillAreaTakePartViewModel providesSkillAreaTakePartViewModel(ViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSkillAreaTakePartViewModel());
  }
}
