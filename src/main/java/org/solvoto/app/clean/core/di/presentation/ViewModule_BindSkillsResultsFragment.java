/*
 * Registers SkillsResultsFragment for dagger.android injection: the nested subcomponent injects
 * it, and the module binds the subcomponent factory into the map from class to injector factory.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.search.fragments.SkillsResultsFragment;

@dagger.Module(subcomponents = ViewModule_BindSkillsResultsFragment.SkillsResultsFragmentSubcomponent.class)
public abstract class ViewModule_BindSkillsResultsFragment {
  private ViewModule_BindSkillsResultsFragment() {}

  /**
   * The wildcard value type lets factories for many unrelated classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(SkillsResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SkillsResultsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SkillsResultsFragmentSubcomponent extends AndroidInjector<SkillsResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkillsResultsFragment> {}
  }
}
