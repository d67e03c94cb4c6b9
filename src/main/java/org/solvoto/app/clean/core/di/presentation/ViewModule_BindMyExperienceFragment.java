/*
 * Puts an injector factory for MyExperienceFragment into the class-keyed map, letting
 * dagger-android build a subcomponent per fragment instance and inject it.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.MyExperienceFragment;

/**
 * Naming the subcomponent here attaches it as a child of the installing component, so it sees that
 * component's bindings.
 */
@dagger.Module(subcomponents = ViewModule_BindMyExperienceFragment.MyExperienceFragmentSubcomponent.class)
public abstract class ViewModule_BindMyExperienceFragment {
  private ViewModule_BindMyExperienceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyExperienceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyExperienceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyExperienceFragmentSubcomponent extends AndroidInjector<MyExperienceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyExperienceFragment> {}
  }
}
