/*
 * Connects ChannelEditActivity to dagger.android injection through
 * ChannelEditActivitySubcomponent, whose Factory this module binds into the injector map keyed by
 * ChannelEditActivity.class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelEditActivity;

@dagger.Module(subcomponents = ViewModule_BindChannelEditActivity.ChannelEditActivitySubcomponent.class)
public abstract class ViewModule_BindChannelEditActivity {
  private ViewModule_BindChannelEditActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChannelEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChannelEditActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so it sees only its parent's bindings plus the activity instance
   * passed to the Factory.
   */
  @Subcomponent
  public interface ChannelEditActivitySubcomponent extends AndroidInjector<ChannelEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelEditActivity> {}
  }
}
