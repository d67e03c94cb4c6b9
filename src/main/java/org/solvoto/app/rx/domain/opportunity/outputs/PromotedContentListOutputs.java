/*
 * Declares three streams for a promoted content list: the GwContent items, refresh state and an
 * Integer total; the type is marked @Deprecated.
 */
package org.solvoto.app.rx.domain.opportunity.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.content.GwContent;

@Deprecated
public interface PromotedContentListOutputs {

    Observable<List<GwContent>> inbox();

    Observable<Boolean> isRefreshing();

    Observable<Integer> total();

}
