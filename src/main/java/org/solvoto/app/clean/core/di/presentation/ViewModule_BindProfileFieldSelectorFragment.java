/*
 * Maps ProfileFieldSelectorFragment to an injector factory in the class-keyed map, letting the
 * dispatching injector create a subcomponent per instance and fill its injected members.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.profile_edit.presentation.field_selector.ProfileFieldSelectorFragment;

@dagger.Module(subcomponents = ViewModule_BindProfileFieldSelectorFragment.ProfileFieldSelectorFragmentSubcomponent.class)
public abstract class ViewModule_BindProfileFieldSelectorFragment {
  private ViewModule_BindProfileFieldSelectorFragment() {}

  /**
   * Dagger passes in the generated subcomponent factory; a duplicate binding for this class key in
   * the same component is a compile-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFieldSelectorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFieldSelectorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFieldSelectorFragmentSubcomponent extends AndroidInjector<ProfileFieldSelectorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFieldSelectorFragment> {}
  }
}
