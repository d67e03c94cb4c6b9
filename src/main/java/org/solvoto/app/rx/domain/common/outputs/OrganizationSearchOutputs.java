/*
 * Declares the observable streams an organization search exposes to its view. These are refresh
 * and cancel flags, the result list, selected and requested partners, flags for empty results and
 * onboarding, and the search type and occupation text. Two streams start a request, one for
 * schools or universities and one for companies. Each emits a RequestedPartner together with two
 * strings.
 */
package org.solvoto.app.rx.domain.common.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.model.entity.partner.Partner;

public interface OrganizationSearchOutputs {
  Observable<Boolean> cancelSearch();
  Observable<Boolean> isRefreshing();
  Observable<List<Partner>> searchResults();
  Observable<String> searchType();
  Observable<String> currentUserOccupation();
  Observable<Partner> resultSelected();
  Observable<RequestedPartner> resultRequested();
  Observable<ImmutableTriple<RequestedPartner, String, String>> startRequestSchoolOrUni();
  Observable<ImmutableTriple<RequestedPartner, String, String>> startRequestCompany();
  Observable<Boolean> noSearchResults();
  Observable<Boolean> showInitialViewForOnboarding();
}
