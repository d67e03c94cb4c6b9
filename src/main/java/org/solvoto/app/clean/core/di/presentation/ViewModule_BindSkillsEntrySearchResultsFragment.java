/*
 * Registers EntriesResultsFragment with dagger.android: a subcomponent injects the fragment's
 * members, and its factory goes into the class-keyed injector-factory map so dispatching injection
 * can find it.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.search.fragments.EntriesResultsFragment;

@dagger.Module(subcomponents = ViewModule_BindSkillsEntrySearchResultsFragment.EntriesResultsFragmentSubcomponent.class)
public abstract class ViewModule_BindSkillsEntrySearchResultsFragment {
  private ViewModule_BindSkillsEntrySearchResultsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EntriesResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EntriesResultsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is a child of whichever component installs this module, so it can use that
   * component's bindings.
   */
  @Subcomponent
  public interface EntriesResultsFragmentSubcomponent extends AndroidInjector<EntriesResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntriesResultsFragment> {}
  }
}
