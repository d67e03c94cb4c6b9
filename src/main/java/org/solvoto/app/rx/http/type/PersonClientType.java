/*
 * Declares the profile and account calls as RxJava types. Completable is used where only
 * completion or an error comes back, Single where one updated object is returned, and Observable
 * for lookups, posts and paged feeds. Several lookups wrap their result in GwApiGatewayResponse,
 * while the education and work-experience lists come back unwrapped. The interface fixes no call
 * order or shared state; that is left to its implementations.
 */
package org.solvoto.app.rx.http.type;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.model.entity.partner.Partner;
import org.solvoto.app.rx.model.entity.user.GwAuthorisation;
import org.solvoto.app.rx.model.entity.user.GwPersonEntries;

public interface PersonClientType {

    /**
     * All three arguments are nullable, and the signature alone does not say which combination an
     * implementation expects.
     */
    Single<Person> updateUser(@Nullable String field, @Nullable Map<String, Object> fields, @Nullable Person person);

    Completable logout();

    /**
     * Paged by a cursor string that may be null, as in getProfileInvitations.
     */
    Observable<GwPersonEntries> getProfileViews(@Nullable final String cursor);

    Observable<GwPersonEntries> getProfileInvitations(@Nullable final String cursor);

    /**
     * Takes a boxed Long id, while deleteUser takes a primitive long.
     */
    Completable postUserInvite(Long id);

    Observable<List<GwAuthorisation>> getUserAuthorisations();

    Completable deleteUser(long userId);

    Observable<GwApiGatewayResponse<Person>> getCurrentUserInformation();

    Observable<GwApiGatewayResponse<Person>> getCurrentUserInformationForValidation();

    /**
     * Here and in the next two lookups the slug is required, while the version may be null.
     */
    Observable<GwApiGatewayResponse<Person>> getUserInformation(String slug, @Nullable Long version);

    Observable<GwApiGatewayResponse<Partner>> getPartnerInformation(String slug, @Nullable Long version);

    Observable<GwApiGatewayResponse<UserAbstract>> getUserAbstract(String slug, @Nullable Long version);

    Observable<List<GwEducation>> getUserUserEducationByUserSlug(String slug);

    Observable<List<GwWorkExperience>> getUserUserWorkExperienceByUserSlug(String slug);
    
    Completable putFlag(Flag flag);

    Observable<GwEducation> postEducation(GwEducation education);

    Observable<GwWorkExperience> postWorkExperience(GwWorkExperience workExperience);

    Observable<Person> updateInterest(List<String> interests);

    /**
     * Has the same parameter and result types as postWorkExperience; the two differ only by name
     * here.
     */
    Observable<GwWorkExperience> postWorkExperiences(GwWorkExperience workExperience);

    Observable<Person> updateUserOccupation(String occupation);

    /**
     * Neither work experience is marked nullable, unlike the old education in updateEducation.
     */
    Single<GwWorkExperience> updateWorkExperience(GwWorkExperience oldXp, GwWorkExperience experience);

    Completable deleteEducation(GwEducation education);

    /**
     * Only the old education is marked nullable; the new one is not.
     */
    Single<GwEducation> updateEducation(@Nullable GwEducation oldEduc, GwEducation education);

    Completable deleteWorkExperience(GwWorkExperience workExperience);
}
