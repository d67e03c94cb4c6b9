/*
 * Keys a subcomponent factory on SetEducationLevelFragment, letting the dispatching injector
 * create a subcomponent for each instance and inject its members.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEducationLevelFragment;

/**
 * Listing the subcomponent here attaches it as a child of the component that installs this module,
 * which gives it that component's bindings.
 */
@dagger.Module(subcomponents = ViewModule_BindSetEducationLevelFragment.SetEducationLevelFragmentSubcomponent.class)
public abstract class ViewModule_BindSetEducationLevelFragment {
  private ViewModule_BindSetEducationLevelFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SetEducationLevelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetEducationLevelFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SetEducationLevelFragmentSubcomponent extends AndroidInjector<SetEducationLevelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetEducationLevelFragment> {}
  }
}
