/*
 * Wires MainActivity into dagger-android: its class keys a factory that builds a subcomponent for
 * each activity instance and uses it to inject the activity.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.main.MainActivity;

@dagger.Module(subcomponents = ViewModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ViewModule_BindMainActivity {
  private ViewModule_BindMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so only bindings visible from the parent component can satisfy the
   * activity's injected fields.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
