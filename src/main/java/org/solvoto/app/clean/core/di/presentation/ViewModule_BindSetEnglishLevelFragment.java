/*
 * Maps SetEnglishLevelFragment to an injector factory in the dagger-android map, so each fragment
 * instance can be injected through a subcomponent built for it.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEnglishLevelFragment;

@dagger.Module(subcomponents = ViewModule_BindSetEnglishLevelFragment.SetEnglishLevelFragmentSubcomponent.class)
public abstract class ViewModule_BindSetEnglishLevelFragment {
  private ViewModule_BindSetEnglishLevelFragment() {}

  /**
   * Dagger supplies the generated factory; a second binding under this class key in the same
   * component is rejected as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(SetEnglishLevelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetEnglishLevelFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SetEnglishLevelFragmentSubcomponent extends AndroidInjector<SetEnglishLevelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetEnglishLevelFragment> {}
  }
}
