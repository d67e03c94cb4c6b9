/*
 * Registers CameraActivity with dagger.android by binding the Factory of
 * CameraActivitySubcomponent into the class-keyed injector map under CameraActivity.class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.camera.CameraActivity;

@dagger.Module(subcomponents = ViewModule_BindCamera2Activity.CameraActivitySubcomponent.class)
public abstract class ViewModule_BindCamera2Activity {
  private ViewModule_BindCamera2Activity() {}

  /**
   * The map key is CameraActivity.class, so the injector is found only for an object of exactly
   * that class.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraActivity> {}
  }
}
