/*
 * Lets HashtagsResultsFragment be injected through dagger.android by pairing a subcomponent that
 * injects its members with a map entry, keyed by the fragment class, that holds the subcomponent's
 * factory.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.search.fragments.HashtagsResultsFragment;

@dagger.Module(subcomponents = ViewModule_BindSkillsHashtagResultsFragment.HashtagsResultsFragmentSubcomponent.class)
public abstract class ViewModule_BindSkillsHashtagResultsFragment {
  private ViewModule_BindSkillsHashtagResultsFragment() {}

  /**
   * If no component installs this module, the map lacks this key and injecting the fragment finds
   * no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(HashtagsResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HashtagsResultsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HashtagsResultsFragmentSubcomponent extends AndroidInjector<HashtagsResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HashtagsResultsFragment> {}
  }
}
