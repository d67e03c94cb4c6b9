/*
 * Registers ReelActivity for dagger-android injection by keying a factory for its own subcomponent
 * on the activity's class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.reel.ui.ReelActivity;

@dagger.Module(subcomponents = ViewModule_BindReelActivity.ReelActivitySubcomponent.class)
public abstract class ViewModule_BindReelActivity {
  private ViewModule_BindReelActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ReelActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReelActivitySubcomponent.Factory builder);

  /**
   * With no modules of its own, the subcomponent can satisfy ReelActivity's injected members only
   * from parent bindings.
   */
  @Subcomponent
  public interface ReelActivitySubcomponent extends AndroidInjector<ReelActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReelActivity> {}
  }
}
