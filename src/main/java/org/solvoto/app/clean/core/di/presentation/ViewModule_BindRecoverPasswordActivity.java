/*
 * Adds RecoverPasswordActivity to the dagger-android factory map, so the dispatching injector
 * finds its subcomponent factory by class and injects each instance.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.recover_password.RecoverPasswordActivity;

@dagger.Module(subcomponents = ViewModule_BindRecoverPasswordActivity.RecoverPasswordActivitySubcomponent.class)
public abstract class ViewModule_BindRecoverPasswordActivity {
  private ViewModule_BindRecoverPasswordActivity() {}

  /**
   * The key matches the exact runtime class only, so a subclass of RecoverPasswordActivity would
   * need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RecoverPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecoverPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RecoverPasswordActivitySubcomponent extends AndroidInjector<RecoverPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecoverPasswordActivity> {}
  }
}
