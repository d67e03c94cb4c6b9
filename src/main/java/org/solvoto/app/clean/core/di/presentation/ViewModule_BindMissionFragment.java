/*
 * Registers MissionFragment under its class in the injector factory map, so each fragment instance
 * can be injected through its own subcomponent.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.hashtag.ui.MissionFragment;

@dagger.Module(subcomponents = ViewModule_BindMissionFragment.MissionFragmentSubcomponent.class)
public abstract class ViewModule_BindMissionFragment {
  private ViewModule_BindMissionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MissionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MissionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MissionFragmentSubcomponent extends AndroidInjector<MissionFragment> {
    /**
     * Dagger generates this factory; its create method takes the fragment instance, which the
     * subcomponent then injects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MissionFragment> {}
  }
}
