/*
 * Makes TypeFormActivity injectable with dagger.android by giving it a subcomponent and putting
 * that subcomponent's factory under the activity class in the injector-factory map.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.surveys.TypeFormActivity;

@dagger.Module(subcomponents = ViewModule_BindTypeFormActivity.TypeFormActivitySubcomponent.class)
public abstract class ViewModule_BindTypeFormActivity {
  private ViewModule_BindTypeFormActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TypeFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TypeFormActivitySubcomponent.Factory builder);

  /**
   * The subcomponent has no modules of its own, so it draws every binding from its parent.
   */
  @Subcomponent
  public interface TypeFormActivitySubcomponent extends AndroidInjector<TypeFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TypeFormActivity> {}
  }
}
