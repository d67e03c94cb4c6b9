/*
 * Declares the streams for experience entries: fetched lists, deletes, updates and new entries,
 * challenge creation data, edited ids, external updates and a paging cursor.
 */
package org.solvoto.app.rx.store.state.output;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.challenge.ChallengeCreate;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface ExperienceStateOutputs {
    Observable<List<GwExperienceEntry>> fetchedUserExperiencesObservable();

    Observable<GwExperienceEntry> deleteExperienceObservable();

    Observable<GwExperienceEntry> updatedExperienceObservable();

    /**
     * Each emission carries two entries together in one Pair, so subscribers see both sides of the
     * change at once.
     */
    Observable<Pair<GwExperienceEntry, GwExperienceEntry>> bestExperienceUpdated();

    Observable<GwExperienceEntry> newCreatedExperience();

    Observable<ChallengeCreate> challengeCreateData();

    Observable<Long> ownExperienceEdited();

    Observable<GwExperienceEntry> updatedExternalExperience();

    Observable<String> nextCursor();
}
