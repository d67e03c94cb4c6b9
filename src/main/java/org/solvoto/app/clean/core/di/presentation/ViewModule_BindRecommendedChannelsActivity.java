/*
 * Registers RecommendedChannelsActivity under its class in the injector factory map, so each
 * activity instance gets a subcomponent that injects its members.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.chat.RecommendedChannelsActivity;

@dagger.Module(subcomponents = ViewModule_BindRecommendedChannelsActivity.RecommendedChannelsActivitySubcomponent.class)
public abstract class ViewModule_BindRecommendedChannelsActivity {
  private ViewModule_BindRecommendedChannelsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RecommendedChannelsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecommendedChannelsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RecommendedChannelsActivitySubcomponent extends AndroidInjector<RecommendedChannelsActivity> {
    /**
     * Dagger generates this factory; its create method takes the activity instance, which the
     * returned subcomponent injects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecommendedChannelsActivity> {}
  }
}
