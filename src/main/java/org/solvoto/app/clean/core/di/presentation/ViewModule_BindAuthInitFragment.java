package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.AuthInitFragment;

/**
 * Adds an AuthInitFragment entry to the map of AndroidInjector factories. The entry is keyed by
 * AuthInitFragment.class and backed by the AuthInitFragmentSubcomponent declared here.
 */
@dagger.Module(subcomponents = ViewModule_BindAuthInitFragment.AuthInitFragmentSubcomponent.class)
public abstract class ViewModule_BindAuthInitFragment {
  private ViewModule_BindAuthInitFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AuthInitFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthInitFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AuthInitFragmentSubcomponent extends AndroidInjector<AuthInitFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthInitFragment> {}
  }
}
