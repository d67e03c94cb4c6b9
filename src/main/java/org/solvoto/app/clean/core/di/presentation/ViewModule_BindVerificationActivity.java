/*
 * Registers VerificationActivity with dagger.android by declaring a subcomponent for it and
 * binding that subcomponent's factory into the class-keyed map of injector factories.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.verification.VerificationActivity;

@dagger.Module(subcomponents = ViewModule_BindVerificationActivity.VerificationActivitySubcomponent.class)
public abstract class ViewModule_BindVerificationActivity {
  private ViewModule_BindVerificationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VerificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationActivitySubcomponent.Factory builder);

  /**
   * The subcomponent is a child of the component that installs this module and sees that
   * component's bindings.
   */
  @Subcomponent
  public interface VerificationActivitySubcomponent extends AndroidInjector<VerificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerificationActivity> {}
  }
}
