/*
 * Lets SkillSelectionActivity receive injected members through dagger.android by declaring a
 * subcomponent for it and binding that subcomponent's factory into the class-keyed map of injector
 * factories.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.skill.ui.SkillSelectionActivity;

@dagger.Module(subcomponents = ViewModule_BindSkillSelectionActivity.SkillSelectionActivitySubcomponent.class)
public abstract class ViewModule_BindSkillSelectionActivity {
  private ViewModule_BindSkillSelectionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SkillSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SkillSelectionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SkillSelectionActivitySubcomponent extends AndroidInjector<SkillSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkillSelectionActivity> {}
  }
}
