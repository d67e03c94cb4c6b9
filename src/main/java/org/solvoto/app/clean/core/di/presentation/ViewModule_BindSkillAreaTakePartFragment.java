/*
 * Wires SkillAreaTakePartFragment into dagger.android: a subcomponent performs member injection on
 * it, and binding the subcomponent factory into the class-keyed factory map lets dispatching
 * injection find it.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.hashtag.ui.SkillAreaTakePartFragment;

@dagger.Module(subcomponents = ViewModule_BindSkillAreaTakePartFragment.SkillAreaTakePartFragmentSubcomponent.class)
public abstract class ViewModule_BindSkillAreaTakePartFragment {
  private ViewModule_BindSkillAreaTakePartFragment() {}

  /**
   * Dagger supplies the factory argument because the module names this subcomponent in its
   * subcomponents attribute.
   */
  @Binds
  @IntoMap
  @ClassKey(SkillAreaTakePartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SkillAreaTakePartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SkillAreaTakePartFragmentSubcomponent extends AndroidInjector<SkillAreaTakePartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkillAreaTakePartFragment> {}
  }
}
