/*
 * Registers SkillProgressActivity for dagger.android injection: its subcomponent injects the
 * activity's members, and the subcomponent factory is entered in the map keyed by activity class
 * that dispatching injection consults.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.progress.ui.SkillProgressActivity;

@dagger.Module(subcomponents = ViewModule_BindSkillProgressActivity.SkillProgressActivitySubcomponent.class)
public abstract class ViewModule_BindSkillProgressActivity {
  private ViewModule_BindSkillProgressActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SkillProgressActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SkillProgressActivitySubcomponent.Factory builder);

  /**
   * Every injected activity gets its own subcomponent, made by passing that activity to the
   * factory.
   */
  @Subcomponent
  public interface SkillProgressActivitySubcomponent extends AndroidInjector<SkillProgressActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkillProgressActivity> {}
  }
}
