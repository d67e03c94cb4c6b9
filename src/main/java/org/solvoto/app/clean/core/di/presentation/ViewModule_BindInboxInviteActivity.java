/*
 * Adds InboxInvitesActivity to the class-keyed map of injector factories, so a dispatching
 * injector can build a subcomponent for each activity instance and inject it.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.chat.InboxInvitesActivity;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, and
 * that is what lets Dagger generate the Factory bound below.
 */
@dagger.Module(subcomponents = ViewModule_BindInboxInviteActivity.InboxInvitesActivitySubcomponent.class)
public abstract class ViewModule_BindInboxInviteActivity {
  private ViewModule_BindInboxInviteActivity() {}

  @Binds
  @IntoMap
  @ClassKey(InboxInvitesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxInvitesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface InboxInvitesActivitySubcomponent extends AndroidInjector<InboxInvitesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxInvitesActivity> {}
  }
}
