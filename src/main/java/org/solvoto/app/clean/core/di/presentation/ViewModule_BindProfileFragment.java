/*
 * Keys a subcomponent factory on ProfileFragment, so dagger-android can inject each fragment
 * instance through its own subcomponent.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.profile.ui.ProfileFragment;

@dagger.Module(subcomponents = ViewModule_BindProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class ViewModule_BindProfileFragment {
  private ViewModule_BindProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so the fragment's dependencies come only from the parent
   * component's graph.
   */
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
