/*
 * Registers AboutMeFragment for dagger.android member injection. The module declares
 * AboutMeFragmentSubcomponent and puts its Factory into the multibound map of AndroidInjector
 * factories under the key AboutMeFragment.class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me.AboutMeFragment;

@dagger.Module(subcomponents = ViewModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.class)
public abstract class ViewModule_BindAboutMeFragment {
  private ViewModule_BindAboutMeFragment() {}

  /**
   * Lookup uses the exact class key, and a second binding with the same key fails the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutMeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutMeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutMeFragmentSubcomponent extends AndroidInjector<AboutMeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutMeFragment> {}
  }
}
