package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.rx.domain.rating.AppRatingFragment;

/**
 * Lets AppRatingFragment be injected through dagger.android. It lists
 * AppRatingFragmentSubcomponent on the module and binds its Factory into the class-keyed map of
 * injector factories.
 */
@dagger.Module(subcomponents = ViewModule_BindAppRatingFragment.AppRatingFragmentSubcomponent.class)
public abstract class ViewModule_BindAppRatingFragment {
  /**
   * The constructor is private because the class holds only an abstract binding and is never
   * instantiated.
   */
  private ViewModule_BindAppRatingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AppRatingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppRatingFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the fragment's members can use only bindings visible from the parent
   * component.
   */
  @Subcomponent
  public interface AppRatingFragmentSubcomponent extends AndroidInjector<AppRatingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppRatingFragment> {}
  }
}
