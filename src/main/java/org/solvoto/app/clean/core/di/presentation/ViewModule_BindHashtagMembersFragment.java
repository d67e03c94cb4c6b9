/*
 * Registers how to inject a HashtagMembersFragment by putting its subcomponent factory into the
 * class-keyed injector map of dagger.android.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagMembersFragment;

@dagger.Module(subcomponents = ViewModule_BindHashtagMembersFragment.HashtagMembersFragmentSubcomponent.class)
public abstract class ViewModule_BindHashtagMembersFragment {
  private ViewModule_BindHashtagMembersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HashtagMembersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HashtagMembersFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it can only supply what its parent graph
   * already binds for the fragment's injected members.
   */
  @Subcomponent
  public interface HashtagMembersFragmentSubcomponent extends AndroidInjector<HashtagMembersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HashtagMembersFragment> {}
  }
}
