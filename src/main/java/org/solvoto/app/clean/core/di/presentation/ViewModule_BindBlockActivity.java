/*
 * Maps BlockActivity.class to the Factory of BlockActivitySubcomponent, so dagger.android can
 * inject a BlockActivity through that subcomponent.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.block.ui.BlockActivity;

@dagger.Module(subcomponents = ViewModule_BindBlockActivity.BlockActivitySubcomponent.class)
public abstract class ViewModule_BindBlockActivity {
  private ViewModule_BindBlockActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BlockActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockActivitySubcomponent.Factory builder);

  /**
   * Declares no modules and no extra methods; injecting BlockActivity is its only job, and it uses
   * bindings from the enclosing component.
   */
  @Subcomponent
  public interface BlockActivitySubcomponent extends AndroidInjector<BlockActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockActivity> {}
  }
}
