/*
 * Accessor contract for the root state, with one method per feature state, eleven in all,
 * implemented by MainState. The first four return output interfaces, and discoverState yields
 * HomeOutputs. The remaining seven return concrete state classes, so callers reach those classes'
 * full public methods through this interface.
 */
package org.solvoto.app.rx.store.state;

import org.solvoto.app.rx.store.state.output.ExperienceStateOutputs;
import org.solvoto.app.rx.store.state.output.GradeStateOutput;
import org.solvoto.app.rx.store.state.output.HomeOutputs;
import org.solvoto.app.rx.store.state.output.UserStateOutputs;
import org.solvoto.app.rx.store.state.state.AssetsState;
import org.solvoto.app.rx.store.state.state.ChannelsState;
import org.solvoto.app.rx.store.state.state.DeviceState;
import org.solvoto.app.rx.store.state.state.JobsState;
import org.solvoto.app.rx.store.state.state.NetworkState;
import org.solvoto.app.rx.store.state.state.OnboardingState;
import org.solvoto.app.rx.store.state.state.ThreadsState;

public interface MainStateOutputs {
   UserStateOutputs userState();
   ExperienceStateOutputs experienceState();
   GradeStateOutput gradeState();
   HomeOutputs discoverState();
   ChannelsState channelsState();
   ThreadsState threadsState();
   JobsState jobsState();
   NetworkState networkState();
   AssetsState assetsState();
   OnboardingState onboardingState();
   DeviceState deviceState();
}
