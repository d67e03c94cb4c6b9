/*
 * Wires AuthenticationActivity into dagger.android. The subcomponent declared on the module
 * injects the activity's members, and its Factory is stored in the map of injector factories under
 * AuthenticationActivity.class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity;

@dagger.Module(subcomponents = ViewModule_BindAuthenticationActivity.AuthenticationActivitySubcomponent.class)
public abstract class ViewModule_BindAuthenticationActivity {
  private ViewModule_BindAuthenticationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AuthenticationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthenticationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AuthenticationActivitySubcomponent extends AndroidInjector<AuthenticationActivity> {
    /**
     * AndroidInjector.Factory.create takes the activity instance, so one subcomponent is created
     * for each injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthenticationActivity> {}
  }
}
