/*
 * Lets UpdateUserIdActivity be injected through dagger.android: the nested subcomponent injects
 * its members, and its factory is bound into the map keyed by activity class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.update.UpdateUserIdActivity;

@dagger.Module(subcomponents = ViewModule_BindUpdateUserIdActivity.UpdateUserIdActivitySubcomponent.class)
public abstract class ViewModule_BindUpdateUserIdActivity {
  private ViewModule_BindUpdateUserIdActivity() {}

  /**
   * If another module puts the same class key into this map, the Dagger build fails with a
   * duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdateUserIdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateUserIdActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UpdateUserIdActivitySubcomponent extends AndroidInjector<UpdateUserIdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateUserIdActivity> {}
  }
}
