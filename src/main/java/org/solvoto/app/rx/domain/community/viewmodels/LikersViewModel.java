/*
 * Shows the users who liked one experience, 15 per request. The experience arrives from the intent
 * into _experience. refresh() becomes an (experience id, offset 0) pair on _refresh, which
 * restarts the paginator. nextPage() asks for the following page, whose parameters are worked out
 * from the last envelope. Each paginated author list sets noResults, is mapped to Person objects
 * for likers, and the paginator's fetching state drives isRefreshing. Taps on rows that hold a
 * Person are forwarded as displayLikerProfile.
 */
package org.solvoto.app.rx.domain.community.viewmodels;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.UserAbstractCommonViewHolder;
import org.solvoto.app.rx.domain.community.activities.LikersActivity;
import org.solvoto.app.rx.domain.community.adapters.LikersAdapter;
import org.solvoto.app.rx.domain.community.inputs.LikersInputs;
import org.solvoto.app.rx.domain.community.outputs.LikersOutputs;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class LikersViewModel extends RxActivityViewModel<LikersActivity>
        implements LikersInputs, LikersOutputs, LikersAdapter.Delegate {

    /**
     * Sent as the count argument of every likers request. The offset advances by whatever count
     * the envelope reports.
     */
    private static final int LIKERS_PAGE_SIZE = 15;
    public LikersInputs inputs = this;
    public LikersOutputs outputs = this;
    private ExperienceGatewayRxClient rxClient;

    // INPUT
    private BehaviorSubject<GwExperienceEntry> _experience = BehaviorSubject.create();
    /**
     * Carries (experience id, start offset) pairs. It is fed only by the refresh chain and always
     * starts at offset 0.
     */
    private BehaviorSubject<Pair<Long , Integer>> _refresh = BehaviorSubject.create();
    private BehaviorSubject<UserAbstractCommonViewHolder> itemClicked = BehaviorSubject.create();
    /**
     * Public refresh signal. It holds no data, and the experience id is attached later with
     * withLatestFrom.
     */
    private BehaviorSubject<Boolean> refresh = BehaviorSubject.create();
    private BehaviorSubject<Boolean> nextPage = BehaviorSubject.create();

    // OUTPUT
    private BehaviorSubject<List<Person>> likers = BehaviorSubject.create();
    private BehaviorSubject<String> experienceTitle = BehaviorSubject.create();
    private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.create();
    private BehaviorSubject<Boolean> noResults = BehaviorSubject.create();
    private BehaviorSubject<Person> displayLikerProfile = BehaviorSubject.create();

    /**
     * Requests are keyed by a Pair of experience id and item offset. The same pair type serves
     * both as the restart value and as the loader's input.
     */
    Paginator<GwAuthor, GwApiMetaDataEnvelop<List<GwAuthor>>, Pair<Long, Integer>> paginator = new Paginator.Builder<GwAuthor, GwApiMetaDataEnvelop<List<GwAuthor>>, Pair<Long, Integer>>()
        // Start with a new page
        .startOverWith(_refresh)
        // Clear the previous results
        .clearWhenStartingOver(true)
        // Don't request items more than once
        .distinctUntilChanged(true)
        // Source of new pages
        .fetchNext(nextPage)
        // Convert the envelope to list of items
        .envelopeToListOfData(GwApiMetaDataEnvelop::getEntries)
        // Convert the envelope to params to request the next page
        .envelopeToParams((paginationParams) -> {
            // The id is read from the latest _experience value, so an experience must have arrived
            // before a next page is requested.
            Long currentApId = this._experience.getValue().getId();
            // Example: an envelope with offset 15 and count 15 produces the pair (id, 30) for the
            // next request.
            int nextIndex = paginationParams.getOffset().intValue() + paginationParams.getCount().intValue();
            return new Pair<>(currentApId, nextIndex);
        })
        // Source of data
        .loadWithParams((paginationParams) ->
                rxClient.fetchExperienceLikers(paginationParams.first,
                        LIKERS_PAGE_SIZE,
                        paginationParams.second).toObservable())
        // Build
        .build();

    public LikersViewModel(@NonNull AppEnvironment environment, @NonNull ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        this.rxClient = Injector.getConnectedComponent().provideExperienceGatewayRxClient();

        // A missing extra or one of another type makes the cast fail. That error becomes the
        // generic error message.
        intent()
                .compose(bindToLifecycle())
                .map(intent -> (GwExperienceEntry)intent.getSerializableExtra("org.solvoto.intent_experience"))
                .subscribe(this._experience::onNext, e -> this.errorMessages.onNext(context.getString(R.string.error_generic)));

        // Null or empty titles are replaced by "". RxJava 2 rejects null in onNext, so this keeps
        // the title stream alive.
        this._experience.compose(bindToLifecycle()).subscribe(gwExperienceEntry -> {
            if (!TextUtils.isEmpty(gwExperienceEntry.getTitle())) {
                experienceTitle.onNext(gwExperienceEntry.getTitle());
            } else {
                experienceTitle.onNext("");
            }
        });

        // withLatestFrom drops any refresh that comes before the first experience. After that,
        // each refresh restarts paging at offset 0 for the current experience.
        this.refresh
                .withLatestFrom(this._experience, (_myClick, gwExperienceEntry) -> gwExperienceEntry)
                .compose(bindToLifecycle())
                .subscribe(gwExperienceEntry ->
                        this._refresh.onNext(new Pair<>(gwExperienceEntry
                                .getId(), 0)));

        // noResults is computed on the raw author list before mapping. An empty page list
        // therefore yields noResults true and an empty likers list. Each list is mapped author by
        // author to its Person, and the order is kept.
        paginator.paginatedData()
                .compose(bindToLifecycle())
                .doOnNext(l -> this.noResults.onNext(l.isEmpty()))
                .flatMap(l -> Observable
                        .fromIterable(l)
                        .map(GwAuthor::getPerson)
                        .toList().toObservable())
                .subscribe(likers::onNext, this::handleErrors);

        paginator.isFetching()
                .compose(bindToLifecycle())
                .subscribe(this.isRefreshing::onNext, Throwable::printStackTrace);

        // Rows whose user is not a Person are ignored, so only Person likers open a profile.
        itemClicked
                .compose(bindToLifecycle())
                .filter(commonViewHolder -> commonViewHolder.userAbstract instanceof Person)
                .map(
                        commonViewHolder -> (Person) commonViewHolder.userAbstract)
                .subscribe(displayLikerProfile::onNext);
    }

    // INPUTS

    @Override
    public void refresh() {
        // The value true is only a signal. The experience id is attached further down the chain.
        this.refresh.onNext(true);
    }

    @Override
    public void nextPage() {
        // Each call asks the paginator for the next page. The parameters come from the last
        // envelope through envelopeToParams.
        this.nextPage.onNext(true);
    }

    // OUTPUT
    @Override
    public Observable<List<Person>> likers() {
        return this.likers;
    }

    @Override
    public Observable<Boolean> isRefreshing() {
        return this.isRefreshing;
    }

    @Override
    public Observable<Boolean> noResults() {
        return this.noResults;
    }

    @Override
    public Observable<Person> displayLikerProfile() {
        return this.displayLikerProfile;
    }

    @Override
    public Observable<String> experienceTitle() {
        return this.experienceTitle;
    }

    // Adapter.Delegate

    @Override
    public void onItemClicked(UserAbstractCommonViewHolder commonViewHolder) {
        // Taps from the adapter enter the same stream that the constructor filters for Person
        // rows.
        this.itemClicked.onNext(commonViewHolder);
    }

    /**
     * Taps on the empty view do nothing here.
     */
    @Override
    public void onEmptyViewClicked(EmptyCommonViewHolder viewHolder) {}
}
