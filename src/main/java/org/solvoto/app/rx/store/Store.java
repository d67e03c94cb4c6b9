/*
 * Routes each incoming action to one of several separate state objects and hands those same
 * objects back, typed as their read-only output interfaces, for screens to subscribe to. Nothing
 * here inspects an action: the caller picks the target state by choosing which dispatch method to
 * call, so the method, not the action's type, decides which state sees it. Most states take
 * actions through updateState, but the upload state takes them through HandleAction. The
 * people-onboarding state is the one field that can be swapped at run time, which changes what
 * later calls to its dispatch and output methods reach.
 */
package org.solvoto.app.rx.store;

import org.solvoto.app.rx.store.action.community.LogoutAction;
import org.solvoto.app.rx.store.state.MainState;
import org.solvoto.app.rx.store.state.MainStateOutputs;
import org.solvoto.app.rx.store.state.actionStore.ActionState;
import org.solvoto.app.rx.store.state.actionStore.ActionStateOutputs;
import org.solvoto.app.rx.store.state.opportunityStore.OpportunityOutputs;
import org.solvoto.app.rx.store.state.opportunityStore.OpportunityState;
import org.solvoto.app.rx.store.state.output.UploadStateOutputs;
import org.solvoto.app.rx.store.state.peopleOnboardingState.PeopleOnboardingState;
import org.solvoto.app.rx.store.state.peopleOnboardingState.PeopleOnboardingStateOutput;
import org.solvoto.app.rx.store.state.personStore.PersonState;
import org.solvoto.app.rx.store.state.reportStore.ReportState;
import org.solvoto.app.rx.store.state.reportStore.ReportsOutputs;
import org.solvoto.app.rx.store.state.richLink.RichLinkState;
import org.solvoto.app.rx.store.state.state.UploadState;
import org.solvoto.app.rx.store.state.tooltipStore.TooltipState;

/**
 * The app-wide store (one instance, provided by the application component). Each dispatch method
 * hands the action to the state it names; the outputs are the states' live streams.
 */
public class Store {

  /**
   * Target of plain dispatch, and therefore also of the LogoutAction sent by reset.
   */
  private final MainState mainState;
  private final OpportunityState opportunityState;
  private final ReportState reportState;
  private final PersonState personState;
  private final ActionState actionState;
  /**
   * Left non-final so resetPeopleOnboardingState can replace it.
   */
  private PeopleOnboardingState peopleOnboardingState;
  private final TooltipState tooltipState;
  private final RichLinkState richLinkState;
  private final UploadState uploadState;

  /**
   * Keeps each state exactly as passed in; none is created here.
   */
  public Store(final MainState mainState,
               final OpportunityState opportunityState,
               final ReportState reportState,
               final PersonState personState,
               final ActionState actionState,
               final PeopleOnboardingState peopleOnboardingState,
               final TooltipState tooltipState,
               final RichLinkState richLinkState,
               final UploadState uploadState) {
    this.mainState = mainState;
    this.opportunityState = opportunityState;
    this.reportState = reportState;
    this.personState = personState;
    this.actionState = actionState;
    this.peopleOnboardingState = peopleOnboardingState;
    this.tooltipState = tooltipState;
    this.richLinkState = richLinkState;
    this.uploadState = uploadState;
  }

  public void dispatch(final Action action) {
    mainState.updateState(action);
  }

  public void dispatchOpportunity(final Action action) {
    opportunityState.updateState(action);
  }

  public void dispatchReport(final Action action) {
    reportState.updateState(action);
  }

  public void dispatchPerson(final Action action) {
    personState.updateState(action);
  }

  public void dispatchAction(final Action action) {
    actionState.updateState(action);
  }

  public void dispatchPeopleOnboarding(final Action action) {
    peopleOnboardingState.updateState(action);
  }

  /**
   * The upload state is driven through the ActionHandler method rather than updateState.
   */
  public void dispatchUploadAction(final Action action) {
    uploadState.HandleAction(action);
  }

  /**
   * On logout: the states drop what they hold for the user who left.
   */
  public void reset() {
    // Goes through dispatch, so the LogoutAction lands in the main state's updateState.
    dispatch(new LogoutAction());
  }

  /**
   * Drops the people-onboarding state of the finished run; the next run starts from a fresh one.
   */
  public void resetPeopleOnboardingState() {
    // Anyone who took the old instance from peopleOnboardingOutputs keeps listening to it and sees
    // nothing from later dispatchPeopleOnboarding calls, so callers must fetch the outputs again
    // after this.
    peopleOnboardingState = new PeopleOnboardingState();
  }

  /**
   * Returns the state object itself, narrowed to its output interface; the other output getters do
   * the same.
   */
  public MainStateOutputs outputs() {
    return mainState;
  }

  public OpportunityOutputs opportunityOutputs() {
    return opportunityState;
  }

  public ReportsOutputs reportsOutputs() {
    return reportState;
  }

  public ActionStateOutputs actionStateOutputs() {
    return actionState;
  }

  public PeopleOnboardingStateOutput peopleOnboardingOutputs() {
    return peopleOnboardingState;
  }

  /**
   * Unlike the outputs above, this and richLinkState return the full state type.
   */
  public TooltipState tooltipState() {
    return tooltipState;
  }

  public RichLinkState richLinkState() {
    return richLinkState;
  }

  public UploadStateOutputs uploadState() {
    return uploadState;
  }
}
