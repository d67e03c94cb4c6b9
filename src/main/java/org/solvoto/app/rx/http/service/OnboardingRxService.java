/*
 * Sends one PUT with no parameters and completes on success or errors.
 */
package org.solvoto.app.rx.http.service;

import io.reactivex.Completable;

import retrofit2.http.PUT;

public interface OnboardingRxService {

    @PUT("onboarding/calculateresult")
    Completable generateUniversityMatches();

}
