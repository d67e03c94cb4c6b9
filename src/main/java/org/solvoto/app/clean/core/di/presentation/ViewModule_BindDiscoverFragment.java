/*
 * Registers a per-instance injector for DiscoverFragment: the subcomponent factory is bound into
 * the class-keyed map that dagger.android uses to find how to inject a given fragment.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.discover.DiscoverFragment;

@dagger.Module(subcomponents = ViewModule_BindDiscoverFragment.DiscoverFragmentSubcomponent.class)
public abstract class ViewModule_BindDiscoverFragment {
  private ViewModule_BindDiscoverFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DiscoverFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscoverFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoverFragment> {}
  }
}
