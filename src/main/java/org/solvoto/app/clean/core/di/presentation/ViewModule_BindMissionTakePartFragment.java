/*
 * Maps MissionTakePartFragment to the factory for its own subcomponent, which the dispatching
 * injector finds by the fragment's class and uses to inject each instance.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.hashtag.ui.MissionTakePartFragment;

@dagger.Module(subcomponents = ViewModule_BindMissionTakePartFragment.MissionTakePartFragmentSubcomponent.class)
public abstract class ViewModule_BindMissionTakePartFragment {
  private ViewModule_BindMissionTakePartFragment() {}

  /**
   * The key is matched against the exact runtime class, so subclasses of MissionTakePartFragment
   * are not covered by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MissionTakePartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MissionTakePartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MissionTakePartFragmentSubcomponent extends AndroidInjector<MissionTakePartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MissionTakePartFragment> {}
  }
}
