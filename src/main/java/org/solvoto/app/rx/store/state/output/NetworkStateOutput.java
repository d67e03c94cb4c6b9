/*
 * Exposes two list streams: companies as UserAbstract items and stories as GwWorkExperience items.
 */
package org.solvoto.app.rx.store.state.output;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;

public interface NetworkStateOutput {

    Observable<List<UserAbstract>> companies();

    Observable<List<GwWorkExperience>> stories();
}
