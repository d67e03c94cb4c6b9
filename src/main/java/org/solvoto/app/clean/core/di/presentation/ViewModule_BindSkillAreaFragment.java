/*
 * Adds SkillAreaFragment to dagger.android's map from class to injector factory; when the fragment
 * asks to be injected, the factory creates a new instance of the nested subcomponent, which
 * injects its members.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.hashtag.ui.SkillAreaFragment;

@dagger.Module(subcomponents = ViewModule_BindSkillAreaFragment.SkillAreaFragmentSubcomponent.class)
public abstract class ViewModule_BindSkillAreaFragment {
  private ViewModule_BindSkillAreaFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SkillAreaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SkillAreaFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is a child of the component that installs this module, so it sees that
   * component's bindings.
   */
  @Subcomponent
  public interface SkillAreaFragmentSubcomponent extends AndroidInjector<SkillAreaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkillAreaFragment> {}
  }
}
