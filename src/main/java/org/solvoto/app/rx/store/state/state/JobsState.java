package org.solvoto.app.rx.store.state.state;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.ActionHandler;
import org.solvoto.app.rx.store.action.bottomTabPills.MutateUnreadOpportunityCountAction;
import org.solvoto.app.rx.store.action.bottomTabPills.UpdateUnreadOpportunityCountAction;
import org.solvoto.app.rx.store.action.jobs.AppliedCursorUpdatedAction;
import org.solvoto.app.rx.store.action.jobs.AppliedJobsFetchedAction;
import org.solvoto.app.rx.store.action.jobs.CareerOpportunityOpenedAction;
import org.solvoto.app.rx.store.action.jobs.InboxCursorUpdatedAction;
import org.solvoto.app.rx.store.action.jobs.InboxTotalUpdatedAction;
import org.solvoto.app.rx.store.action.jobs.JobAppliedToAction;
import org.solvoto.app.rx.store.action.jobs.JobInboxFetchedAction;
import org.solvoto.app.rx.store.action.jobs.JobPreferencesUpdatedAction;
import org.solvoto.app.rx.store.action.jobs.NotInterestedSuccessAction;
import org.solvoto.app.rx.store.action.jobs.OpportunityCTAClickedAction;
import org.solvoto.app.rx.store.action.jobs.OpportunityNotInterestedAction;
import org.solvoto.app.rx.store.action.jobs.OpportunityReceivedAction;
import org.solvoto.app.rx.store.action.jobs.OpportunityStatusOpenChanged;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityAddedAction;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityIdsAddedAction;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityRemovedAction;
import org.solvoto.app.rx.store.state.output.JobsOutputs;
import org.solvoto.app.tools.ListUtil;

/**
 * Combines three kinds of subject. State subjects keep the latest value, event subjects report
 * single changes, and input subjects take action payloads. The constructor joins the inputs with
 * the current state.
 */
public class JobsState implements ActionHandler, JobsOutputs {

    // State
    private BehaviorSubject<List<GwUserCareerOpportunity>> inbox = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<Set<Long>> savedOpportunityIds = BehaviorSubject.createDefault(new HashSet<>());
    private BehaviorSubject<List<GwUserCareerOpportunity>> appliedJobs = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<GwJobPreferences> jobPreferences = BehaviorSubject.createDefault(GwJobPreferences.EMPTY);
    // Events
    private PublishSubject<GwUserCareerOpportunity> inboxMessageOpened = PublishSubject.create();
    private PublishSubject<GwUserCareerOpportunity> jobAppliedTo = PublishSubject.create();
    private PublishSubject<GwUserCareerOpportunity> opportunityCTAClicked = PublishSubject.create();
    private PublishSubject<GwUserCareerOpportunity> opportunityNotInterestedClicked = PublishSubject.create();
    private PublishSubject<Boolean> opportunityReceived = PublishSubject.create();
    private BehaviorSubject<Integer> unreadOpportunityCount = BehaviorSubject.createDefault(0);
    private BehaviorSubject<String> inboxCursor = BehaviorSubject.createDefault("");
    private BehaviorSubject<String> appliedCursor = BehaviorSubject.createDefault("");
    private BehaviorSubject<Integer> inboxTotal = BehaviorSubject.createDefault(0);

    // Inputs
    private PublishSubject<Integer> inboxMessageOpenedActionReceived = PublishSubject.create();
    private PublishSubject<Integer> jobAppliedToActionReceived = PublishSubject.create();
    private PublishSubject<Long> opportunityCTAClickedActionReceived = PublishSubject.create();
    private PublishSubject<Long> opportunityNotInterestedClickedActionReceived = PublishSubject.create();
    private PublishSubject<GwCareerOpportunity> opportunityReceivedActionReceived = PublishSubject.create();
    private PublishSubject<Boolean> opportunityNotInterestedSuccess = PublishSubject.create();
    private PublishSubject<Integer> unreadOpportunityCountActionReceived = PublishSubject.create();

    public JobsState() {

        // withLatestFrom fires only when an input arrives and pairs it with the latest inbox.
        // inbox has a default, so a value is always present. These subscriptions are never
        // disposed and live as long as this object.
        this.inboxMessageOpenedActionReceived.withLatestFrom(this.inbox, Pair::create)
                .map(this::handleMessageOpened)
                .subscribe(message -> this.inboxMessageOpened.onNext(message));

        // The two withLatestFrom steps nest as ((jobId, inbox), appliedJobs), which is the shape
        // handleJobAppliedTo unpacks.
        this.jobAppliedToActionReceived.withLatestFrom(this.inbox, Pair::create)
                .withLatestFrom(this.appliedJobs, Pair::create).map(this::handleJobAppliedTo)
                .subscribe(message -> this.jobAppliedTo.onNext(message));

        this.opportunityCTAClickedActionReceived.withLatestFrom(this.inbox,Pair::create)
                .map(this::handleOpportunityCTAClicked)
                .subscribe(message -> this.opportunityCTAClicked.onNext(message));

        // Nests as ((opportunityId, inbox), inboxTotal) for handleOpportunityNotInterestedClicked.
        this.opportunityNotInterestedClickedActionReceived
                .withLatestFrom(inbox, Pair::create)
                .withLatestFrom(inboxTotal, Pair::create)
                .map(this::handleOpportunityNotInterestedClicked)
                .subscribe(message -> this.opportunityNotInterestedClicked.onNext(message));

        // Adds each increment to the latest count through unreadOpportunityUpdate, which clamps at
        // zero. For example, a count of 2 with an increment of -5 gives 0.
        this.unreadOpportunityCountActionReceived
                .withLatestFrom(unreadOpportunityCount.startWith(0), this::unreadOpportunityUpdate)
                .subscribe(unreadOpportunityCount::onNext);


        // handleOpportunityReceived pushes back into inbox from inside this chain. It clears the
        // list and resets inboxCursor to its initial empty value.
        this.inbox.compose(Transformers.takeWhen(opportunityReceivedActionReceived))
                .map(this::handleOpportunityReceived)
                .subscribe(message -> {
                    this.opportunityReceived.onNext(message);
                });


    }

    @Override
    public void HandleAction(Action action) {
        // Decipher the type of action being sent
        if (action instanceof CareerOpportunityOpenedAction) {
            this.inboxMessageOpenedActionReceived.onNext(((CareerOpportunityOpenedAction) action).getInboxMessageId());
        } else if (action instanceof JobAppliedToAction) {
            this.jobAppliedToActionReceived.onNext(((JobAppliedToAction) action).getJobId());
        } else if (action instanceof JobInboxFetchedAction) {
            this.inbox.onNext(((JobInboxFetchedAction) action).getJobInbox());
        } else if (action instanceof AppliedJobsFetchedAction) {
            this.appliedJobs.onNext(((AppliedJobsFetchedAction) action).getAppliedJobs());
        } else if (action instanceof JobPreferencesUpdatedAction) {
            this.jobPreferences.onNext(((JobPreferencesUpdatedAction)action).getPreferences());
        } else if (action instanceof OpportunityCTAClickedAction) {
            this.opportunityCTAClickedActionReceived.onNext(((OpportunityCTAClickedAction) action).getOpportunityId());
        } else if (action instanceof OpportunityNotInterestedAction) {
            this.opportunityNotInterestedClickedActionReceived
                    .onNext(((OpportunityNotInterestedAction) action).getOpportunityId());
        } else if (action instanceof OpportunityReceivedAction) {
            this.opportunityReceivedActionReceived.onNext(((OpportunityReceivedAction) action).getCareerOpportunity());
        } else if (action instanceof NotInterestedSuccessAction) {
            this.opportunityNotInterestedSuccess.onNext(((NotInterestedSuccessAction) action).isSuccess());
        } else if (action instanceof UpdateUnreadOpportunityCountAction){
            // Sets the count directly; only MutateUnreadOpportunityCountAction goes through the
            // zero clamp.
            this.unreadOpportunityCount.onNext(((UpdateUnreadOpportunityCountAction) action).count);
        } else if (action instanceof MutateUnreadOpportunityCountAction){
            this.unreadOpportunityCountActionReceived.onNext(((MutateUnreadOpportunityCountAction) action).increment);
        } else if (action instanceof InboxCursorUpdatedAction) {
            this.inboxCursor.onNext(((InboxCursorUpdatedAction) action).getCursor());
        } else if (action instanceof AppliedCursorUpdatedAction){
            this.appliedCursor.onNext(((AppliedCursorUpdatedAction) action).getCursor());
        } else if (action instanceof InboxTotalUpdatedAction){
            this.inboxTotal.onNext(((InboxTotalUpdatedAction) action).getInboxTotal());
        } else if (action instanceof OpportunityStatusOpenChanged) {
            // Subtracts one directly without the clamp in unreadOpportunityUpdate, so a count of 0
            // becomes -1.
            int count = unreadOpportunityCount.getValue() - 1;
            this.unreadOpportunityCount.onNext(count);
        }else if(action instanceof SavedOpportunityIdsAddedAction){
            // Each saved-id change copies the set before emitting, so a set already handed to
            // subscribers is never modified. Duplicate ids collapse because the copy is a set.
            Set<Long> savedIds = savedOpportunityIds.getValue();
            Set<Long> newIds = new HashSet<Long>(savedIds);
            newIds.addAll(((SavedOpportunityIdsAddedAction) action).getSavedOpportunityIds());
            this.savedOpportunityIds.onNext(newIds);
        }else if(action instanceof SavedOpportunityAddedAction){
            Set<Long> savedIds = savedOpportunityIds.getValue();
            Set<Long> newIds = new HashSet<Long>(savedIds);
            newIds.add(((SavedOpportunityAddedAction)action).getSavedOpportunity().getOpportunityId());
            this.savedOpportunityIds.onNext(newIds);
        }else if(action instanceof SavedOpportunityRemovedAction){
            Set<Long> savedIds = savedOpportunityIds.getValue();
            long savedID = ((SavedOpportunityRemovedAction) action).getSavedOpportunityId();
            Set<Long> newSavedIds = new HashSet<Long>(savedIds);
            // Removing an id that is not present leaves the set unchanged, but a new copy is still
            // emitted.
            newSavedIds.remove(savedID);
            this.savedOpportunityIds.onNext(newSavedIds);
        }
    }

    // Read and process actions
    private GwUserCareerOpportunity handleMessageOpened(Pair<Integer, List<GwUserCareerOpportunity>> combineElements) {
        // combineElements.first is the _id of the message clicked
        // combineElements.second is the original inbox

        // Find the job the user opened note on the inbox
        Integer messageClickedId = combineElements.first;
        List<GwUserCareerOpportunity> original = combineElements.second;

        // Find the message in the original object the user just opened
        int openedPosition = ListUtil.findFirstPosition(original, (message) -> message.getOpportunityId() == messageClickedId);
        // The matched entry is changed in place inside the inbox list and inbox is not re-emitted.
        // With no match, EMPTY is emitted instead of skipping the event.
        if (openedPosition >= 0) {
            GwUserCareerOpportunity messageClicked = original.get(openedPosition);
            messageClicked.setUserStatus("opened");
            messageClicked.setUpdated(new Date());
            return messageClicked;
        } else {
            return GwUserCareerOpportunity.EMPTY;
        }
    }

    // Read and process actions
    private GwUserCareerOpportunity handleJobAppliedTo(Pair<Pair<Integer, List<GwUserCareerOpportunity>>, List<GwUserCareerOpportunity>> combineElements) {
        // combineElements.first holds the _id of the job applied to and the original inbox
        // combineElements.second is the list of jobs applied to

        Integer messageId = combineElements.first.first;
        List<GwUserCareerOpportunity> original = combineElements.first.second;
        List<GwUserCareerOpportunity> appliedJobs = combineElements.second;

        // Find the job in the original inbox the user just applied to
        int openedPosition = ListUtil.findFirstPosition(original, (message) -> message.getOpportunityId() == messageId);
        if (openedPosition >= 0) {
            GwUserCareerOpportunity messageClicked = original.get(openedPosition);
            messageClicked.setUserStatus("applied");
            messageClicked.setUpdated(new Date());

            // update the list of jobs applied to so that the job appears in the list
            appliedJobs.add(0, messageClicked);
            return messageClicked;
        } else {
            return GwUserCareerOpportunity.EMPTY;
        }
    }

    // Read and process actions
    private GwUserCareerOpportunity handleOpportunityCTAClicked(Pair<Long, List<GwUserCareerOpportunity>> combineElements) {
        // combineElements.first is the _id of the opportunity clicked
        // combineElements.second is the original inbox

        // Find the job the user opened note on the inbox
        Long opportunityId = combineElements.first;
        List<GwUserCareerOpportunity> inbox = combineElements.second;

        int openedPosition = ListUtil.findFirstPosition(inbox, (message) -> message.getOpportunityId() == opportunityId.intValue());
        if (openedPosition >= 0) {
            GwUserCareerOpportunity opportunity = inbox.get(openedPosition);
            opportunity.setUserStatus("clicked");
            opportunity.setUpdated(new Date());
            return opportunity;
        } else {
            return GwUserCareerOpportunity.EMPTY;
        }
    }

    // Read and process actions
    private GwUserCareerOpportunity handleOpportunityNotInterestedClicked(Pair<Pair<Long, List<GwUserCareerOpportunity>>, Integer> combineElements) {
        // combineElements.first holds the _id of the opportunity clicked and the original inbox
        // combineElements.second is the current inbox total

        // Find the job the user opened note on the inbox
        Long opportunityId = combineElements.first.first;
        List<GwUserCareerOpportunity> inbox = combineElements.first.second;
        int currentTotal = combineElements.second;

        int openedPosition = ListUtil.findFirstPosition(inbox, (message) -> message.getOpportunityId() == opportunityId.intValue());
        if (openedPosition >= 0) {
            // Removes the entry from the inbox list in place. It decrements the total captured
            // when the click arrived, for example 10 becomes 9, and the result is not clamped.
            GwUserCareerOpportunity opportunity = inbox.remove(openedPosition);
            int totalUpdated = currentTotal - 1;
            inboxTotal.onNext(totalUpdated);
            return opportunity;
        } else {
            return GwUserCareerOpportunity.EMPTY;
        }
    }

    private Boolean handleOpportunityReceived(List<GwUserCareerOpportunity> inbox) {
        inbox.clear();
        inboxCursor.onNext("");
        this.inbox.onNext(inbox);
        return true;
    }





    @Override
    public Observable<List<GwUserCareerOpportunity>> inbox() {
        return this.inbox;
    }

    @Override
    public Observable<Set<Long>> savedOpportunityIds() {
        // hide() keeps callers from casting back to the subject and pushing values. Getters
        // without hide() hand out the subject itself.
        return savedOpportunityIds.hide();
    }

    @Override
    public Observable<List<GwUserCareerOpportunity>> appliedJobs() { return this.appliedJobs; }

    @Override
    public Observable<GwJobPreferences> jobPreferences() { return this.jobPreferences; }

    @Override
    public Observable<GwUserCareerOpportunity> inboxMessageOpened() {
        return this.inboxMessageOpened;
    }

    @Override
    public Observable<GwUserCareerOpportunity> jobAppliedTo() { return this.jobAppliedTo; }

    @Override
    public Observable<GwUserCareerOpportunity> opportunityCTAClicked() {
        return this.opportunityCTAClicked;
    }

    @Override
    public Observable<GwUserCareerOpportunity> opportunityNotInterestedClicked() {return this.opportunityNotInterestedClicked;}

    @Override
    public Observable<Boolean> opportunityReceived() {
        return this.opportunityReceived;
    }

    @Override
    public Observable<Boolean> opportunityNotInterestedSuccess() {
        return this.opportunityNotInterestedSuccess;
    }

    @Override
    public Observable<Integer> unreadOpportunityCount() {return this.unreadOpportunityCount.hide();}

    @Override
    public Observable<String> inboxCursor() { return this.inboxCursor; }

    @Override
    public Observable<String> appliedCursor() { return this.appliedCursor; }

    @Override
    public Observable<Integer> inboxTotal() { return this.inboxTotal; }

    @Override
    public boolean isOpportunitySaved(long opportunityId ) {
        // Reads the current set synchronously. The set starts empty, so this returns false before
        // any saved ids arrive.
        return savedOpportunityIds.getValue().contains(opportunityId);
    }

    /**
     * Clamps at zero: 3 + (-1) gives 2, and 1 + (-4) gives 0.
     */
    private Integer unreadOpportunityUpdate (Integer currentCount, Integer newValue) {
        return Math.max(0, currentCount + newValue);
    }
}
