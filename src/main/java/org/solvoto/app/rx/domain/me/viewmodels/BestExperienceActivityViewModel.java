/*
 * Backs a screen that lists the current user's experiences, loaded page by page through a
 * Paginator from the experience gateway, and lets the user mark one entry as the best. The
 * nextPage and refresh inputs drive the paginator; its paginated data feeds experiences and its
 * fetching state feeds isRefreshing. A click sends the clicked entry to the gateway and, on
 * success, moves the best order from the old entry to the new one, dispatches a store action and
 * emits experienceSelected. Updates from the store's experience state are swapped into the current
 * list in place, matched by id.
 */
package org.solvoto.app.rx.domain.me.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.me.activities.BestExperienceActivity;
import org.solvoto.app.rx.domain.me.adapters.BestExperienceAdapter;
import org.solvoto.app.rx.domain.me.inputs.BestExperienceActivityInputs;
import org.solvoto.app.rx.domain.me.outputs.BestExperienceActivityOutputs;
import org.solvoto.app.rx.domain.me.viewholders.BestExperienceViewHolder;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.action.experience.BestExperienceChangedAction;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class BestExperienceActivityViewModel extends RxActivityViewModel<BestExperienceActivity> implements BestExperienceActivityOutputs,
        BestExperienceActivityInputs, BestExperienceAdapter.Delegate {

    /**
     * Sent as the page size on every network fetch.
     */
    private static final int EXP_PAGE_SIZE = 15;

    // Outputs
    private BehaviorSubject<List<GwExperienceEntry>> experiences = BehaviorSubject.createDefault(Collections.emptyList());
    private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.create();

    private PublishSubject<BestExperienceViewHolder> bestExperienceClicked = PublishSubject.create();
    /**
     * Each emission asks the paginator for one more page; the value sent is always true.
     */
    private PublishSubject<Boolean> nextPage = PublishSubject.create();
    private BehaviorSubject<String> refresh = BehaviorSubject.create();

    private BehaviorSubject<Integer> _nextOffset = BehaviorSubject.createDefault(0);

    public BestExperienceActivityOutputs outputs = this;
    public BestExperienceActivityInputs inputs = this;

    /**
     * Each envelope's entries become the page data, and its cursor becomes the parameter for the
     * next load through fetchDataFromNetwork; refresh makes the paginator start over.
     */
    private Paginator<GwExperienceEntry, GwApiMetaDataEnvelop<List<GwExperienceEntry>>, String> paginator = Paginator.<GwExperienceEntry, GwApiMetaDataEnvelop<List<GwExperienceEntry>>, String>builder()
            .fetchNext(nextPage)
            .distinctUntilChanged(false)
            .startOverWith(refresh)
            .envelopeToListOfData(cachedEntityFilterEnvelop -> cachedEntityFilterEnvelop.getEntries())
            .envelopeToParams(cachedEntityFilterEnvelop -> cachedEntityFilterEnvelop.getCursor())
            .loadWithParams(this::fetchDataFromNetwork)
            .build();


    private BehaviorSubject<Boolean> experienceSelected = BehaviorSubject.create();

    private ExperienceGatewayRxClient rxClient;

    public BestExperienceActivityViewModel(final AppEnvironment appEnvironment, @Nullable ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);

        // The client comes from the injector's connected component, not from the
        // connectedEnvironment argument, which may be null.
        this.rxClient = Injector.getConnectedComponent().provideExperienceGatewayRxClient();

        // Pairs each updated entry from the store with the list currently shown and replaces the
        // matching entry; errors are swallowed by the empty handler.
        store.outputs().experienceState().updatedExperienceObservable()
                .compose(bindToLifecycle())
                .withLatestFrom(this.experiences, (updatedEntry, currentList) -> new Pair<>(currentList, updatedEntry))
                .subscribe(pair ->  handleExperienceUpdated(pair.first, pair.second), __ -> {});

        // Clicks are dropped until the store's fetched user experiences have emitted once. The new
        // ArrayList copies the list only, so it holds the same entry objects as the stored list.
        bestExperienceClicked
                .compose(bindToLifecycle())
                .withLatestFrom(store.outputs().experienceState().fetchedUserExperiencesObservable(),
                        (clickedExperienceOverriddenValue, storedUserExperiences) -> new Pair<>(clickedExperienceOverriddenValue.getExperience(), new ArrayList<>(storedUserExperiences)))
                .subscribe(data -> {
                    // On success the order change is applied locally; a failure goes to
                    // handleErrors and nothing changes.
                    rxClient.updateExperienceType(1, data.first.getId(), true)
                            .subscribe(__ -> {
                                handleBestExperienceSet(data.first, data.second);
                            }, this::handleErrors);
                });


        // Both paginator streams are bound to the lifecycle and delivered on the UI thread.
        paginator.paginatedData()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(experiences::onNext);

        paginator.isFetching()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(isRefreshing::onNext);
    }

    @Override
    public void bestExperienceClicked(BestExperienceViewHolder viewHolder) {
        bestExperienceClicked.onNext(viewHolder);
    }

    @Override
    public void nextPage() {
        nextPage.onNext(true);
    }

    @Override
    public void refresh() {
        refresh.onNext("");
    }


    @NonNull
    @Override
    public Observable<List<GwExperienceEntry>> experiences() {
        return experiences;
    }

    @NonNull
    @Override
    public Observable<Boolean> experienceSelected() {
        return experienceSelected;
    }


    @NonNull
    @Override
    public Observable<Boolean> isRefreshing() {
        return isRefreshing;
    }


    /**
     * Example: stored list A (current best), B, C; clicking B sets A's order to 0 and B's to 1,
     * then dispatches the action with (A, B). If no entry matches isBiggestExperienceFromCurrent,
     * the action gets null as the old best.
     */
    private void handleBestExperienceSet(GwExperienceEntry selectedExperience, List<GwExperienceEntry> allExperiencesCopy) {
        GwExperienceEntry currentBestExperience = ListUtil.findFirst(allExperiencesCopy, GwExperienceEntry::isBiggestExperienceFromCurrent);

        if (currentBestExperience != null)
            currentBestExperience.setExperienceOrder(0);

        final GwExperienceEntry finalNotCopyEntry = selectedExperience;
        // Ids are compared as long values, so two equal Long ids match even when they are
        // different boxed objects.
        final GwExperienceEntry newBestExperience = ListUtil.findFirst(allExperiencesCopy,
                experienceInList -> experienceInList.getId().longValue() == finalNotCopyEntry.getId().longValue());

        if (newBestExperience != null) {
            newBestExperience.setExperienceOrder(1);
            // The list's own instance replaces the clicked one, so the dispatched entry is the
            // object whose order was set in that list. If the clicked entry is not in the list, it
            // gets order 1 itself and is dispatched as it is.
            selectedExperience = newBestExperience;
        } else
            selectedExperience.setExperienceOrder(1);

        final GwExperienceEntry finalSelectedExperience = selectedExperience;

        store.dispatch(new BestExperienceChangedAction(currentBestExperience, finalSelectedExperience));
        experienceSelected.onNext(true);
    }

    /**
     * Finds the entry with the same id in the given list and puts the update at the same index,
     * changing the list in place without re-emitting experiences. With the initial empty list
     * nothing matches, so the list is left untouched.
     */
    private void handleExperienceUpdated(List<GwExperienceEntry> selectedExperiences, GwExperienceEntry updatedExperience) {
        final GwExperienceEntry finalNotCopyEntry = updatedExperience;
        final int selectedExpIndex = ListUtil.findFirstPosition(selectedExperiences,
                experienceInList -> experienceInList.getId().longValue() == finalNotCopyEntry.getId().longValue());

        if (selectedExpIndex >= 0) {
            // Replace the existing entry with the updated one at the same position
            selectedExperiences.remove(selectedExpIndex);
            selectedExperiences.add(selectedExpIndex, updatedExperience);
        }
    }

    private void keepNextOffset(List<GwExperienceEntry> envelop) {
        _nextOffset.onNext(envelop.size());
    }

    private void keepNextOffset(GwApiMetaDataEnvelop<List<GwExperienceEntry>> envelop) {
        _nextOffset.onNext(envelop.getOffset().intValue() + envelop.getCount().intValue());
    }

    /**
     * nc is the cursor passed on by the paginator. Fetches EXP_PAGE_SIZE "achievement" entries for
     * the injected user id, and marks isRefreshing true on subscribe and false on completion or
     * error.
     */
    private Observable<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> fetchDataFromNetwork(String nc) {
        return rxClient.fetchExperiencesByCategoryAndUserId(EXP_PAGE_SIZE, nc, Injector.getUserId(), Arrays.asList("achievement"), true, false)
                .toObservable()
                .doOnSubscribe(__ -> isRefreshing.onNext(true))
                .doOnTerminate(() -> {
                    isRefreshing.onNext(false);
                });
    }
}
