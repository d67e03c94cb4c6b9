/*
 * Root store state that aggregates eleven feature sub-states created once with the object and
 * never reassigned in this class. updateState hands each non-null Action to every sub-state's
 * HandleAction, one after another. The accessors expose those same instances through
 * MainStateOutputs, so anything read from them belongs to the objects that receive the actions.
 */
package org.solvoto.app.rx.store.state;

import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.state.output.ExperienceStateOutputs;
import org.solvoto.app.rx.store.state.output.GradeStateOutput;
import org.solvoto.app.rx.store.state.output.HomeOutputs;
import org.solvoto.app.rx.store.state.output.UserStateOutputs;
import org.solvoto.app.rx.store.state.state.AssetsState;
import org.solvoto.app.rx.store.state.state.ChannelsState;
import org.solvoto.app.rx.store.state.state.DeviceState;
import org.solvoto.app.rx.store.state.state.ExperienceState;
import org.solvoto.app.rx.store.state.state.GradeState;
import org.solvoto.app.rx.store.state.state.HomeState;
import org.solvoto.app.rx.store.state.state.JobsState;
import org.solvoto.app.rx.store.state.state.NetworkState;
import org.solvoto.app.rx.store.state.state.OnboardingState;
import org.solvoto.app.rx.store.state.state.ThreadsState;
import org.solvoto.app.rx.store.state.state.UserState;

/**
 * Some accessors return narrower output interfaces, such as UserStateOutputs, while the rest
 * return the concrete state classes.
 */
public class MainState implements MainStateOutputs {
   private UserState mUserState = new UserState();
   private ExperienceState mExperienceState = new ExperienceState();
   private GradeState mGradeState = new GradeState();
   private HomeState mHomeState = new HomeState();
   private ChannelsState mChannelsState = new ChannelsState();
   private ThreadsState mThreadsState = new ThreadsState();
   private JobsState mJobsState = new JobsState();
   private NetworkState mNetworkState = new NetworkState();
   private AssetsState mAssetState = new AssetsState();
   private OnboardingState mOnboardingState = new OnboardingState();
   private DeviceState mDevicestate = new DeviceState();

   /**
    * Every sub-state receives every action, including ones it may not handle, and each decides for
    * itself whether to react. The calls run synchronously on the caller's thread in the listed
    * order, from user state to device state.
    */
   public void updateState(Action action) {
      // A null action is dropped here, so no sub-state ever receives null.
      if (action != null) {
         mUserState.HandleAction(action);
         mExperienceState.HandleAction(action);
         mGradeState.HandleAction(action);
         mHomeState.HandleAction(action);
         mChannelsState.HandleAction(action);
         mThreadsState.HandleAction(action);
         mJobsState.HandleAction(action);
         mNetworkState.HandleAction(action);
         mAssetState.HandleAction(action);
         mOnboardingState.HandleAction(action);
         mDevicestate.HandleAction(action);
      }
   }


   @Override
   public UserStateOutputs userState() {
      return mUserState;
   }

   @Override
   public ExperienceStateOutputs experienceState() {
      return mExperienceState;
   }

   @Override
   public GradeStateOutput gradeState() {
      return mGradeState;
   }

   /**
    * The discover accessor hands out the HomeState instance, typed as HomeOutputs.
    */
   @Override
   public HomeOutputs discoverState() {
      return mHomeState;
   }

   /**
    * From here on, accessors return concrete state classes, so callers get each class's full type
    * rather than an output interface.
    */
   @Override
   public ChannelsState channelsState() {
      return mChannelsState;
   }

   @Override
   public ThreadsState threadsState() {
      return mThreadsState;
   }

   @Override
   public JobsState jobsState() {
      return mJobsState;
   }

   @Override
   public NetworkState networkState() {
      return mNetworkState;
   }

   @Override
   public AssetsState assetsState() {
      return mAssetState;
   }

   @Override
   public OnboardingState onboardingState() {
      return mOnboardingState;
   }

   @Override
   public DeviceState deviceState() {
      return mDevicestate;
   }

}
