/*
 * Registers DefaultHashtagFragment with dagger.android. DefaultHashtagFragmentSubcomponent is
 * declared as a child of the installing component, and its Factory is bound into the injector map
 * keyed by DefaultHashtagFragment.class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.hashtag.ui.DefaultHashtagFragment;

@dagger.Module(subcomponents = ViewModule_BindDefaultHashtagFragment.DefaultHashtagFragmentSubcomponent.class)
public abstract class ViewModule_BindDefaultHashtagFragment {
  private ViewModule_BindDefaultHashtagFragment() {}

  /**
   * The key is an exact class, so a subclass of DefaultHashtagFragment would need its own entry to
   * be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DefaultHashtagFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DefaultHashtagFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DefaultHashtagFragmentSubcomponent extends AndroidInjector<DefaultHashtagFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DefaultHashtagFragment> {}
  }
}
