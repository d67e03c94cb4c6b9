/*
 * Maps SetSkillAreaFragment to an injector factory, so dagger-android creates a subcomponent for
 * each fragment instance and uses it to inject the fragment.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSkillAreaFragment;

@dagger.Module(subcomponents = ViewModule_BindSetSkillAreaFragment.SetSkillAreaFragmentSubcomponent.class)
public abstract class ViewModule_BindSetSkillAreaFragment {
  private ViewModule_BindSetSkillAreaFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SetSkillAreaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetSkillAreaFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent resolves the fragment's injected members only
   * from parent bindings.
   */
  @Subcomponent
  public interface SetSkillAreaFragmentSubcomponent extends AndroidInjector<SetSkillAreaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetSkillAreaFragment> {}
  }
}
