/*
 * Drives a paginated list of people who viewed a profile. The screen triggers refresh and
 * nextPage, which feed a Paginator. The paginator requests pages by cursor from the person client
 * and emits the accumulated viewers, together with a fetching flag. The viewers feed the list, an
 * empty-state flag and a refreshing flag. Clicks on viewer rows either open the viewer's profile
 * or show a blocked-profile error, depending on the store's report state.
 */
package org.solvoto.app.rx.domain.me.viewmodels;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.common.adapters.UserAbstractCommonAdapter;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.UserAbstractCommonViewHolder;
import org.solvoto.app.rx.domain.me.activities.ProfileViewsActivity;
import org.solvoto.app.rx.domain.me.inputs.ProfileViewsInputs;
import org.solvoto.app.rx.domain.me.outputs.ProfileViewsOutputs;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.model.entity.user.GwPersonEntries;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class ProfileViewsActivityViewModel extends
        RxActivityViewModel<ProfileViewsActivity>
        implements ProfileViewsInputs, ProfileViewsOutputs, UserAbstractCommonAdapter.Delegate {

    private PersonClientType clientType;
    private BehaviorSubject<UserAbstractCommonViewHolder> _dataViewHolder = BehaviorSubject.create();

    // PAGINATION
    private static final String START_CURSOR = "";
    /**
     * Marker cursor for the last page: envelopeToParams substitutes it for an empty next cursor,
     * and loadWithParams then returns no request.
     */
    private static final String END_CURSOR = "___END___";
    private static final int VIEWS_PAGE_SIZE = 10;

    public ProfileViewsInputs inputs = this;
    public ProfileViewsOutputs outputs = this;

    // INPUTS
    private BehaviorSubject<UserAbstract> _person = BehaviorSubject.create();
    private BehaviorSubject<String> _refresh = BehaviorSubject.create();
    private BehaviorSubject<Boolean> refresh = BehaviorSubject.create();
    private BehaviorSubject<Boolean> nextPage = BehaviorSubject.create();
    private BehaviorSubject<Person> itemClicked = BehaviorSubject.create();

    // OUTPUTS
    private BehaviorSubject<List<Person>> viewers = BehaviorSubject.create();
    private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.create();
    private BehaviorSubject<Boolean> noResults = BehaviorSubject.create();
    private BehaviorSubject<Person> displayViewerProfile = BehaviorSubject.create();


    /**
     * nextPage asks for the following page, and each emission of _refresh restarts from the start
     * cursor and clears the list already loaded.
     */
    private Paginator<Person, GwPersonEntries, String> paginator = new Paginator.Builder<Person, GwPersonEntries, String>()
            .fetchNext(this.nextPage)
            .clearWhenStartingOver(true)
            .distinctUntilChanged(true)
            .startOverWith(this._refresh)
            .envelopeToListOfData(entries -> entries.getEntries())
            .envelopeToParams(entries -> TextUtils.isEmpty(entries.getCursor()) ? "___END___" : entries.getCursor())
            .loadWithParams(cursor -> {
                // Reference comparison works here because the literal in envelopeToParams and this
                // literal are interned to the same String. An empty cursor from the server
                // therefore ends loading instead of requesting page one again.
                if (cursor == "___END___") {
                    return Observable.empty();

                }
                return this.clientType.getProfileViews(cursor);
            })
            .build();


    public ProfileViewsActivityViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);

        this.clientType = connectedEnvironment.personClient();

        // The person passed in the intent extra is kept only to gate refresh below.
        intent()
            .compose(bindToLifecycle())
            .map(i -> (UserAbstract) i.getSerializableExtra("org.solvoto.intent_person"))
            .subscribe(person -> this._person.onNext(person));

        // withLatestFrom drops refresh calls made before the intent person arrives. After that,
        // each refresh restarts pagination with the empty start cursor.
        this.refresh.withLatestFrom(this._person, (b, person) -> person)
            .compose(bindToLifecycle())
            .subscribe(person -> this._refresh.onNext(""));

        this.paginator.paginatedData()
            .compose(bindToLifecycle())
            .subscribe(this.viewers::onNext, this::handleErrors);

        // Derived from every viewers emission, so an empty first page or an empty list after a
        // restart switches the screen to its empty state.
        this.viewers
            .map(List::isEmpty)
            .compose(bindToLifecycle())
            .subscribe(this.noResults::onNext);

        this.paginator.isFetching()
            .compose(bindToLifecycle())
            .subscribe(this.isRefreshing::onNext);


        // The same click stream is split by the report check: viewers who pass
        // isCurrentUserOrNotBlocked open their profile, and all others produce the blocked-profile
        // error below.
        this.itemClicked
            .compose(bindToLifecycle())
            .filter(p -> this.store.reportsOutputs().isCurrentUserOrNotBlocked(p.getId()))
            .subscribe(p -> this.displayViewerProfile.onNext(p));

        this.itemClicked
            .compose(bindToLifecycle())
            .filter(p -> !this.store.reportsOutputs().isCurrentUserOrNotBlocked(p.getId()))
            .subscribe(p -> {
                this.errorMessages.onNext(this.context.getString(R.string.err_profile_blocked));
            });

    }


    @Override
    public void refresh() {
        this.refresh.onNext(true);
    }

    @Override
    public void nextPage() {
        this.nextPage.onNext(true);
    }

    @Override
    public void onItemClicked(UserAbstractCommonViewHolder holder) {
        _dataViewHolder.onNext(holder);
        // Rows whose user is not a Person are recorded in _dataViewHolder but start no navigation.
        if (holder.userAbstract instanceof Person) {
            this.itemClicked.onNext((Person) holder.userAbstract);
        }
    }

    @Override
    public Observable<List<Person>> viewers() {
        return this.viewers;
    }

    @Override
    public Observable<Boolean> isRefreshing() {
        return this.isRefreshing;
    }

    @Override
    public Observable<Person> displayViewerProfile() {
        return this.displayViewerProfile;
    }

    @Override
    public Observable<Boolean> noResults() {
        return this.noResults;
    }

    @Override
    public void onEmptyViewClicked(EmptyCommonViewHolder holder) {

    }
}
