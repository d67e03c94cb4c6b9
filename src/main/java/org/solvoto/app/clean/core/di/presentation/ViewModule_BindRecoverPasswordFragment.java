/*
 * Maps RecoverPasswordFragment to a subcomponent factory in the class-keyed map, so each fragment
 * instance can be injected through a subcomponent built for it.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.RecoverPasswordFragment;

/**
 * Naming the subcomponent here makes it a child of the installing component, so it can use that
 * component's bindings.
 */
@dagger.Module(subcomponents = ViewModule_BindRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.class)
public abstract class ViewModule_BindRecoverPasswordFragment {
  private ViewModule_BindRecoverPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RecoverPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecoverPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RecoverPasswordFragmentSubcomponent extends AndroidInjector<RecoverPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecoverPasswordFragment> {}
  }
}
