/*
 * Wraps the person endpoints of PersonService in RxJava streams. Each method builds request
 * parameters through PersonApiHelper, calls the service, and passes the result through the gateway
 * transformer and error operator inherited from ClientBase, subscribing the work on the io
 * scheduler. Write methods first convert lookup fields (industry, job field, education field,
 * nationality) with AssetsHelper, changing the caller's object in place before the request is
 * built. Most reads and updates unwrap the gateway payload, while invite, flag, delete and logout
 * calls are reduced to Completables. getUserInformation also writes the fetched profile into the
 * Store when its slug matches the current user's.
 */
package org.solvoto.app.rx.http.clients;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.http.HttpUtilsKt;
import org.solvoto.app.rx.http.helper.PersonApiHelper;
import org.solvoto.app.rx.http.service.PersonService;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.libs.helpers.AssetsHelper;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.model.entity.partner.Partner;
import org.solvoto.app.rx.model.entity.user.GwAuthorisation;
import org.solvoto.app.rx.model.entity.user.GwPersonEntries;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.person.PersonLoadedAction;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class PersonClient extends ClientBase implements PersonClientType {

    /**
     * Gson type for gateway responses whose payload is never read; the Completable calls (invite,
     * flag, deletes) use it only to run the accepted-response check.
     */
    private static final Type EMPTY_RESPONSE_TYPE = new TypeToken<GwApiGatewayResponse<Object>>() {}.getType();

    private PersonService service;
    private Store store;
    private Gson gson;


    /**
     * Collaborators are stored as given; most methods pass this gson to the transformer and error
     * operator.
     */
    public PersonClient(Gson gson, Store store, PersonService mPersonService) {
        this.gson = gson;
        this.store = store;
        this.service = mPersonService;
    }

    @Override
    public Completable postUserInvite(Long id) {
        // Completable.fromObservable drops any emitted item, so the caller only learns whether the
        // invite request completed or failed.
        return Completable.fromObservable(service.postUserInvite(PersonApiHelper.postUserInvites(id))
                .compose(gatewayAcceptedTransformer(EMPTY_RESPONSE_TYPE, gson))
                .lift(gatewayApiErrorOperator(gson))
                .subscribeOn(Schedulers.io()));
    }

    @Override
    public Observable<GwWorkExperience> postWorkExperience(GwWorkExperience model) {

        // Replaces the industry value with AssetsHelper.getBeValueFromStoreSingle's result under
        // the "industry" key; this mutates the model passed in, so the caller's object holds the
        // converted value afterwards.
        model.setIndustry(AssetsHelper.INSTANCE.getBeValueFromStoreSingle(model.getIndustry(),"industry"));
        model.setJobField(AssetsHelper.INSTANCE.getBeValueFromStoreSingle(model.getJobField(),"field"));

        // The created entry is the payload of the gateway response, emitted once the transformer
        // and error operator have let the response through.
        return service.postWorkExperience(PersonApiHelper.postWorkExperiences(model))
                .compose(gatewayAcceptedTransformer(new TypeToken<GwApiGatewayResponse<GwWorkExperience>>() {}.getType(), gson))
                .lift(gatewayApiErrorOperator(gson))
                .map(response -> response.getPayload())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GwWorkExperience> postWorkExperiences(GwWorkExperience model) {
        // Same conversion and pipeline as postWorkExperience; the only difference is that the
        // request parameters come from PersonApiHelper.postWorkExperience.
        model.setIndustry(AssetsHelper.INSTANCE.getBeValueFromStoreSingle(model.getIndustry(),"industry"));
        model.setJobField(AssetsHelper.INSTANCE.getBeValueFromStoreSingle(model.getJobField(),"field"));

        return service.postWorkExperience(PersonApiHelper.postWorkExperience(model))
                .compose(gatewayAcceptedTransformer(new TypeToken<GwApiGatewayResponse<GwWorkExperience>>() {}.getType(), gson))
                .lift(gatewayApiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GwEducation> postEducation(GwEducation model) {
        // Converts the education field under the "education" key, mutating the model before its
        // parameters are built.
        model.setEducationField(AssetsHelper.INSTANCE.getBeValueFromStoreSingle(model.getEducationField(),"education"));

        return service.postEducation(PersonApiHelper.postEducation(model))
                .compose(gatewayAcceptedTransformer(new TypeToken<GwApiGatewayResponse<GwEducation>>() {}.getType(), gson))
                .lift(gatewayApiErrorOperator(gson))
                .map(response -> response.getPayload())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GwApiGatewayResponse<Person>> getCurrentUserInformation() {
        // The try block turns an exception thrown while building the request or type into an error
        // emission instead of a throw from this method.
        try {
            Type gwApiResponseType = new TypeToken<GwApiGatewayResponse<Person>>() {}.getType();

            // getUserBySlug gets a null slug and version here. The raw service call is wrapped by
            // retryWithExponentialBackoff (arguments 3 and 2L) before the gateway checks, so the
            // retry acts on the raw request and the transformer and error operator run after it.
            return HttpUtilsKt.retryWithExponentialBackoff(
                    service.getUserInformation(PersonApiHelper.getUserBySlug(null, null)),
                    3, 2L)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(personWrapper-> {
                        // Logs each raw response before the gateway checks run on it.
                        Timber.d(personWrapper.toString());
                    })
                    .compose(gatewayAcceptedTransformer(gwApiResponseType, gson))
                    .lift(gatewayApiErrorOperator(gson));

        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<GwApiGatewayResponse<Person>> getCurrentUserInformationForValidation() {
        // Delegates unchanged, so validation callers get the same retrying, logging pipeline.
        return getCurrentUserInformation();
    }

    @Override
    public Observable<GwApiGatewayResponse<Partner>> getPartnerInformation(String slug, Long version) {
        Type dataType = new TypeToken<GwApiGatewayResponse<Partner>>() {
        }.getType();

        // slug and version go to getUserBySlug unchanged; the full gateway response is emitted,
        // not just the partner payload.
        return this.service.getPartnerInformation(PersonApiHelper.getUserBySlug(slug,version))
                        .compose(gatewayAcceptedTransformer(dataType, gson))
                        .lift(gatewayApiErrorOperator(gson))
                        .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GwApiGatewayResponse<UserAbstract>> getUserAbstract(String slug, Long version) {
        Type abstractType = new TypeToken<GwApiGatewayResponse<UserAbstract>>() {
        }.getType();

        // Same shape as getPartnerInformation, parsed as a UserAbstract response.
        return this.service.getUserAbstractInformation(PersonApiHelper.getUserBySlug(slug,version))
                .compose(gatewayAcceptedTransformer(abstractType, gson))
                .lift(gatewayApiErrorOperator(gson))
                .subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<GwApiGatewayResponse<Person>> getUserInformation(String slug, Long version) {
        Type gwApiResponseType = new TypeToken<GwApiGatewayResponse<Person>>() {
        }.getType();

        // Each response is paired with the latest current user from the user repository. startWith
        // seeds that stream with the app component's current person, or a new Person when there is
        // none. Without the seed, withLatestFrom would drop any response that arrives before the
        // repository's first emission.
        return this.service.getUserInformation(PersonApiHelper.getUserBySlug(slug,version))
                .subscribeOn(Schedulers.io())
                .compose(gatewayAcceptedTransformer(gwApiResponseType, gson))
                .lift(gatewayApiErrorOperator(new Gson()))
                .withLatestFrom(Injector.getConnectedComponent().provideUserRepository().currentUser().startWith(Injector.getAppComponent().provideCurrentUser() != null ? Injector.getAppComponent().provideCurrentUser().getPerson() : new Person()), (item, latest) -> Pair.create(item, latest))
                .doOnNext(fetched -> {

                    // Only refresh the store when the fetched profile belongs to the current user
                    if(!TextUtils.isEmpty(fetched.second.getSlug()))
                    {
                        // With a requested slug of "a", a current user with slug "a" triggers the
                        // dispatch and one with slug "b" does not. An empty or null current slug
                        // skips the check entirely, so viewing another profile leaves the stored
                        // user as it was.
                        if (fetched.second.getSlug().equals(slug)) {
                            // The action carries only the payload, while the stream still emits
                            // the whole gateway response, because the map below keeps the pair's
                            // first element.
                            this.store.dispatchPerson(new PersonLoadedAction(fetched.first.getPayload()));
                        }
                    }

                })
                .map(item -> item.first);

    }

    @Override
    public Observable<GwPersonEntries> getProfileViews(@Nullable String cursor) {

        Type gwApiResponseType = new TypeToken<GwApiGatewayResponse<GwPersonEntries>>() {}.getType();

        // A null cursor is passed to PersonApiHelper as is; the emitted item is the unwrapped page
        // of entries.
        return this.service.getProfileView(PersonApiHelper.getProfileViews(cursor))
                .compose(gatewayAcceptedTransformer(gwApiResponseType, gson))
                .lift(gatewayApiErrorOperator(gson))
                .subscribeOn(Schedulers.io())
                .map(GwApiGatewayResponse::getPayload);
    }

    @Override
    public Observable<GwPersonEntries> getProfileInvitations(@Nullable String cursor) {

        Type gwApiResponseType = new TypeToken<GwApiGatewayResponse<GwPersonEntries>>() {}.getType();

        // Same paging pipeline as getProfileViews, against the invitations endpoint.
        return this.service.getProfileInvitations(PersonApiHelper.getUserInvitations(cursor))
                .compose(gatewayAcceptedTransformer(gwApiResponseType, gson))
                .lift(gatewayApiErrorOperator(gson))
                .subscribeOn(Schedulers.io())
                .map(GwApiGatewayResponse::getPayload);
    }

    @Override
    public Observable<List<GwAuthorisation>> getUserAuthorisations() {

        Type gwApiResponseType = new TypeToken<GwApiGatewayResponse<List<GwAuthorisation>>>() {}.getType();

        // Emits the payload list; its size and contents are whatever the gateway returned.
        return this.service.getUserAuthorizations(PersonApiHelper.getUserAuthorization())
                .compose(gatewayAcceptedTransformer(gwApiResponseType, gson))
                .lift(gatewayApiErrorOperator(gson))
                .subscribeOn(Schedulers.io())
                .map(GwApiGatewayResponse::getPayload);
    }

    @Override
    public Observable<List<GwWorkExperience>> getUserUserWorkExperienceByUserSlug(String slug) {
        Type gwApiResponseType = new TypeToken<GwApiGatewayResponse<List<GwWorkExperience>>>() {}.getType();

        // subscribeOn sits before the gateway steps here, which still runs the service call on the
        // io scheduler.
        return this.service.getUserWorkExperiences(PersonApiHelper.getWorkEperienceBySlug(slug))
                .subscribeOn(Schedulers.io())
                .compose(gatewayAcceptedTransformer(gwApiResponseType, gson))
                .lift(gatewayApiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload);
    }

    @Override
    public Observable<List<GwEducation>> getUserUserEducationByUserSlug(String slug) {
        Type gwApiResponseType = new TypeToken<GwApiGatewayResponse<List<GwEducation>>>() {}.getType();

        // Same pipeline as the work-experience lookup, parsed as a list of education entries.
        return this.service.getUserWorkEducations(PersonApiHelper.getEducationBySlug(slug))
                .subscribeOn(Schedulers.io())
                .compose(gatewayAcceptedTransformer(gwApiResponseType, gson))
                .lift(gatewayApiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload);
    }

    @Override
    public Single<Person> updateUser(@Nullable String href, @Nullable Map<String, Object> fields, @Nullable Person person) {
        Timber.d("update user");
        Type type = new TypeToken<GwApiGatewayResponse<Person>>() {}.getType();

        // Nationality can arrive in the Person, in the raw fields map, or in both, so each is
        // converted separately; a null nationality in either is sent untouched.
        if (person != null && person.getNationality() != null) {
            person.setNationality(AssetsHelper.INSTANCE.getBeValueFromStoreSingle(person.getNationality(),"nationality"));
        }

        if (fields != null && fields.get("nationality") != null) {
            // The cast requires the "nationality" value to be a String; any other type throws
            // ClassCastException here, before a Single exists, so the caller gets a throw rather
            // than an error emission.
            fields.put("nationality",AssetsHelper.INSTANCE.getBeValueFromStoreSingle((String) fields.get("nationality"),"nationality"));
        }

        // Both fields and person go to PersonApiHelper.updateUser, and the Single emits the
        // updated Person payload.
        return service.updateUser(PersonApiHelper.updateUser(fields, person))
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(gatewayApiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<GwWorkExperience> updateWorkExperience(GwWorkExperience old, GwWorkExperience newXp) {

        Type type = new TypeToken<GwApiGatewayResponse<GwWorkExperience>>() {
        }.getType();

        // Only the new entry is converted and sent; its industry and job field are mutated in
        // place.
        newXp.setIndustry(AssetsHelper.INSTANCE.getBeValueFromStoreSingle(newXp.getIndustry(),"industry"));
        newXp.setJobField(AssetsHelper.INSTANCE.getBeValueFromStoreSingle(newXp.getJobField(),"field"));

        return service.updateWorkExperience(PersonApiHelper.updateWorkEperience(newXp))
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(gatewayApiErrorOperator(gson))
                .subscribeOn(Schedulers.io())
                .map(GwApiGatewayResponse::getPayload);
    }

    @Override
    public Single<GwEducation> updateEducation(@Nullable GwEducation old, GwEducation newEduc) {
        Type type = new TypeToken<GwApiGatewayResponse<GwEducation>>() {
        }.getType();

        // Converts the new entry's education field in place before its parameters are built.
        newEduc.setEducationField(AssetsHelper.INSTANCE.getBeValueFromStoreSingle(newEduc.getEducationField(),"education"));
        return service.updateEducation(PersonApiHelper.updateEducation(newEduc))
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(gatewayApiErrorOperator(gson))
                .subscribeOn(Schedulers.io())
                .map(GwApiGatewayResponse::getPayload);
    }

    @Override
    public Observable<Person> updateUserOccupation(String occupation) {
        // A one-entry map with a null Person means only the occupation field is sent; toObservable
        // adapts the Single to the Observable the interface returns.
        Map<String,Object> fields = new HashMap<>();
        fields.put("occupation", occupation);

        return service.updateUser(PersonApiHelper.updateUser(fields, null))
                .compose(gatewayAcceptedTransformer(new TypeToken<GwApiGatewayResponse<Person>>() {}.getType(), gson))
                .lift(gatewayApiErrorOperator(new Gson()))
                .map(GwApiGatewayResponse::getPayload)
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    @Override
    public Completable putFlag(Flag flag) {
        return Completable.fromObservable(service.addUserFlag(PersonApiHelper.putFlag(flag))
                .compose(gatewayAcceptedTransformer(EMPTY_RESPONSE_TYPE, gson))
                .lift(gatewayApiErrorOperator(gson))
                .subscribeOn(Schedulers.io()));
    }

    @Override
    public Observable<Person> updateInterest(List<String> interests) {
        // Same single-field update as updateUserOccupation, with the interests list as the value.
        Map<String,Object> fields = new HashMap<>();
        fields.put("interests", interests);

        return service.updateUser(PersonApiHelper.updateUser(fields, null))
                .compose(gatewayAcceptedTransformer(new TypeToken<GwApiGatewayResponse<Person>>() {}.getType(), gson))
                .lift(gatewayApiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload)
                .subscribeOn(Schedulers.io())
                .toObservable();
    }

    @Override
    public Completable deleteUser(long id) {

        // Uses the same delete endpoint as the experience and education deletes;
        // PersonApiHelper.deleteUser builds the parameters that select the user.
        return Completable.fromObservable(service.delete(PersonApiHelper.deleteUser(id))
                .compose(gatewayAcceptedTransformer(EMPTY_RESPONSE_TYPE, gson))
                .subscribeOn(Schedulers.io())
                .lift(gatewayApiErrorOperator(gson)));

    }

    @Override
    public Completable deleteWorkExperience(GwWorkExperience xp) {

        // xp must not be null, since its id is read while the request is built.
        return Completable.fromObservable(service.delete(PersonApiHelper.deleteWorkExperience(xp.getId()))
                .compose(gatewayAcceptedTransformer(EMPTY_RESPONSE_TYPE, gson))
                .lift(gatewayApiErrorOperator(gson))
                .subscribeOn(Schedulers.io()));
    }

    @Override
    public Completable deleteEducation(GwEducation educ) {

        // educ must not be null, since its id is read while the request is built.
        return Completable.fromObservable(service.delete(PersonApiHelper.deleteEducation(educ.getId()))
                .compose(gatewayAcceptedTransformer(EMPTY_RESPONSE_TYPE, gson))
                .lift(gatewayApiErrorOperator(gson))
                .subscribeOn(Schedulers.io()));
    }

    @Override
    public Completable logout() {
        // service.logout already returns a Completable, so only the error operator is applied,
        // with no accepted-response transformer.
        return service.logout()
                .lift(gatewayApiErrorOperator(gson))
                .subscribeOn(Schedulers.io());

    }
}
