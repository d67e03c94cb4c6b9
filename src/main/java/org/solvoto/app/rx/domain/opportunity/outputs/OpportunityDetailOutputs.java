/*
 * Declares the streams a single-opportunity detail screen reads: the GwCareerOpportunity itself,
 * its parsed fields as Strings or String lists, Boolean flags for loading, layout and closing the
 * screen, and Strings for a video or external link to open.
 */
package org.solvoto.app.rx.domain.opportunity.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;

public interface OpportunityDetailOutputs {

    Observable<GwCareerOpportunity> opportunity();

    /* Type of the opportunity */
    Observable<String> opportunityType();

    /* Loading layout */
    Observable<Boolean> isLoading();

    /* Parsed out details of the opportunity */
    Observable<List<Pair<String, String>>> details();

    Observable<Boolean> dismissBottomSheet();

    /* To show video */
    Observable<String> showVideo();

    /* To hide video thumbnail */
    Observable<Boolean> hideVideoThumbnail();

    /**
     * Each emitted list holds entries of a GwUserCareerOpportunity plus two Strings, bundled in an
     * Apache Commons ImmutableTriple so the three values travel as one fixed element.
     */
    Observable<List<ImmutableTriple<GwUserCareerOpportunity, String, String>>> showNotInterestedBottomSheet();

    Observable<Boolean> isInboxOpportunity();

    /* Destroy the Activity */
    Observable<Boolean> destroyActivity();

    Observable<List<String>> fieldOfEducation();

    Observable<String> datePosted();

    Observable<String> salaryType();

    Observable<String> industry();

    Observable<List<String>> preferredSkills();

    Observable<List<String>> levelOfEducation();

    Observable<String> openExternalLink();

    Observable<Boolean> addSpaceBeforeHelp();

    Observable<Boolean> isHighSchooler();

    /**
     * Emits a UserAbstract value for starting a new support thread, not a Boolean trigger.
     */
    Observable<UserAbstract> startNewSolvotoSupportThread();
}
