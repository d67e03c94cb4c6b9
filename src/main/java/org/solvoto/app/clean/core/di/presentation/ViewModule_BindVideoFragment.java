/*
 * Adds VideoFragment to the class-keyed map of injector factories, so when a VideoFragment
 * requests injection its class finds the nested subcomponent's factory, which builds an injector
 * for that one instance.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments.VideoFragment;

@dagger.Module(subcomponents = ViewModule_BindVideoFragment.VideoFragmentSubcomponent.class)
public abstract class ViewModule_BindVideoFragment {
  private ViewModule_BindVideoFragment() {}

  /**
   * A second map entry under the VideoFragment.class key would stop the graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface VideoFragmentSubcomponent extends AndroidInjector<VideoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoFragment> {}
  }
}
