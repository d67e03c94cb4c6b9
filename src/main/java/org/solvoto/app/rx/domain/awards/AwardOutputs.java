/*
 * Declares two streams that an award detail screen reads: the award being shown and an integer
 * source value.
 */
package org.solvoto.app.rx.domain.awards;

import io.reactivex.Observable;

import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;

public interface AwardOutputs {

    Observable<GwCareerOpportunity> award();

    Observable<Integer> source();

}
