/*
 * Resolves a user deep link from the incoming intent into one of three outcomes for the view: a
 * person profile, a partner profile, or a fallback to the website using the slug. The person slug
 * extra is pushed into the slug subject, whose first value triggers one user lookup on the IO
 * scheduler, and any lookup error becomes UserAbstract.EMPTY. handleFetchedUserAbstract routes the
 * result by its type, and an empty result fires unableToLoadPerson, which is paired with the
 * latest slug to post showSolvotoWebsite. A separate intent flag sets follow.
 */
package org.solvoto.app.rx.domain.me.viewmodels

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.domain.profile.data.UserRepository
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment

class UserDeeplinkViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment) :
    BaseViewModel(appEnvironment, connectedEnvironment) {

    val showPerson: MutableLiveData<Person> = MutableLiveData()
    val showPartner: MutableLiveData<Partner> = MutableLiveData()
    val showSolvotoWebsite: MutableLiveData<String> = MutableLiveData()
    val follow: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * A BehaviorSubject keeps the last slug, so the fallback can read it through withLatestFrom
     * after the lookup fails.
     */
    val slug: BehaviorSubject<String> = BehaviorSubject.create()
    val unableToLoadPerson: PublishSubject<Boolean> = PublishSubject.create()

    val userRepository: UserRepository = connectedEnvironment.userRepository()

    /**
     * Only the first slug is looked up because of take(1); a later intent with a new slug updates
     * the subject but starts no new lookup.
     */
    init {
        intent().filter {
            it.hasExtra("org.solvoto.intent.person_slug")
        }.map {
            it.getStringExtra("org.solvoto.intent.person_slug")
        }.subscribe {
            it?.let { slug.onNext(it) }
        }

        intent().filter {
            it.hasExtra("org.solvoto.intent_follow")
        }.map {
            it.getBooleanExtra("org.solvoto.intent_follow", false)
        }.subscribe {
            follow.postValue(it)
        }

        // fetch the person or unable to fetch person
        disposable.add(
            slug.take(1)
                .flatMap { userRepository.getUserAbstract(it).subscribeOn(Schedulers.io()).onErrorResumeNext(Observable.just(UserAbstract.EMPTY)) }
                .subscribe({ item ->
                    handleFetchedUserAbstract(item)
                }, this::handleError)
        )

        // notify view to show solvoto website
        disposable.add(
            unableToLoadPerson.withLatestFrom(slug, BiFunction<Boolean, String, String> { _, slug ->
                slug
            })
                .subscribe {
                    showSolvotoWebsite.postValue(it)
                }
        )
    }

    fun handleFetchedUserAbstract(ua: UserAbstract) {
        // A type outside the listed values posts nothing and does not trigger the website
        // fallback.
        when {
            // report failure to load the person
            ua == UserAbstract.EMPTY -> {
                unableToLoadPerson.onNext(true)
            }
            // the requested user belongs to a partner
            ua.type == "school" || ua.type == "university" || ua.type == "company" -> {
                showPartner.postValue(ua as Partner)
            }
            ua.type == "person" -> {
                // the requested user belongs to a person
                showPerson.postValue(ua as Person)
            }
        }
    }
}
