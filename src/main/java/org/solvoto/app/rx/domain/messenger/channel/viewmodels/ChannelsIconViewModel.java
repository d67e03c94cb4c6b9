/*
 * Relays icon clicks from the icon adapter to the view: each clicked position is pushed onto a
 * subject that iconSelected hands to the activity.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelsIconActivity;
import org.solvoto.app.rx.domain.messenger.channel.adapters.IconAdapter;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class ChannelsIconViewModel
        extends RxActivityViewModel<ChannelsIconActivity>
        implements ChannelsIconInputs, ChannelsIconOutputs, IconAdapter.Delegate {

    public ChannelsIconOutputs inputs = this;
    public ChannelsIconOutputs outputs = this;

    /**
     * A PublishSubject, so a subscriber sees only positions clicked after it subscribes; earlier
     * clicks are not replayed.
     */
    private PublishSubject<Integer> iconSelected = PublishSubject.create();

    public ChannelsIconViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
    }

    @Override
    public void onIconClicked(int position) {
        iconSelected.onNext(position);
    }

    @Override
    public Observable<Integer> iconSelected() {
        return iconSelected;
    }
}
