/*
 * Makes UserActivity injectable through dagger.android: a subcomponent injects its members, and
 * the module enters that subcomponent's factory in the map keyed by activity class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.profile.ui.UserActivity;

@dagger.Module(subcomponents = ViewModule_BindUserActivity.UserActivitySubcomponent.class)
public abstract class ViewModule_BindUserActivity {
  private ViewModule_BindUserActivity() {}

  /**
   * Dagger supplies the factory argument because the module lists the subcomponent in its
   * subcomponents attribute.
   */
  @Binds
  @IntoMap
  @ClassKey(UserActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UserActivitySubcomponent extends AndroidInjector<UserActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserActivity> {}
  }
}
