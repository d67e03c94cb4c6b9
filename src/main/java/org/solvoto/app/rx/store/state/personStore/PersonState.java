/*
 * Keeps a Person profile as reactive state and applies profile actions to it. updateState picks a
 * branch by the action's concrete type. Load and update actions push a Person straight into the
 * person or personUpdated subjects. Each edit builds a short Rx chain that pairs the action's
 * value with the latest person, mutates that Person in place and re-emits it on person, then
 * usually fires a Boolean or item signal naming the part that changed. The edit chains share the
 * one person subject as both their source and their output, so they depend on a person having been
 * emitted first.
 */
package org.solvoto.app.rx.store.state.personStore;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.libs.utils.EducationUtils;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.action.person.Education.EducationAddedAction;
import org.solvoto.app.rx.store.action.person.Education.EducationDeletedAction;
import org.solvoto.app.rx.store.action.person.Education.EducationLoadedAction;
import org.solvoto.app.rx.store.action.person.Education.EducationUpdatedAction;
import org.solvoto.app.rx.store.action.person.PersonAboutChangedAction;
import org.solvoto.app.rx.store.action.person.PersonInterestChangedAction;
import org.solvoto.app.rx.store.action.person.PersonLoadedAction;
import org.solvoto.app.rx.store.action.person.PersonLocationChangedAction;
import org.solvoto.app.rx.store.action.person.PersonObjectiveChangedAction;
import org.solvoto.app.rx.store.action.person.PersonOccupationChangedAction;
import org.solvoto.app.rx.store.action.person.PersonPrivacyChangedAction;
import org.solvoto.app.rx.store.action.person.PersonResumeChangedAction;
import org.solvoto.app.rx.store.action.person.PersonUpdatedAction;
import org.solvoto.app.rx.store.action.person.PersonVideoAdded;
import org.solvoto.app.rx.store.action.person.flags.PersonFlagsAddedAction;
import org.solvoto.app.rx.store.action.person.skills.PersonSkillAdded;
import org.solvoto.app.rx.store.action.person.skills.PersonSkillsRemoved;
import org.solvoto.app.rx.store.action.person.skills.PersonSkillsUpdated;
import org.solvoto.app.rx.store.action.person.workExperience.PersonEmailChangedAction;
import org.solvoto.app.rx.store.action.person.workExperience.PersonPhoneChangedAction;
import org.solvoto.app.rx.store.action.person.workExperience.WorkExperienceAddedAction;
import org.solvoto.app.rx.store.action.person.workExperience.WorkExperienceDeletedAction;
import org.solvoto.app.rx.store.action.person.workExperience.WorkExperienceLoadedAction;
import org.solvoto.app.rx.store.action.person.workExperience.WorkExperienceUpdatedAction;
import org.solvoto.app.rx.store.function.UpdateUserInterests;
import org.solvoto.app.rx.store.predicate.Predicates;
import org.solvoto.app.tools.ListUtil;

/**
 * Holds one BehaviorSubject for the current person, so its latest value is replayed to new
 * subscribers and can be read by withLatestFrom. The PublishSubjects hold no state and only reach
 * subscribers already attached when a change fires.
 */
public class PersonState implements PersonStateOutput {
    // Person
    private BehaviorSubject<Person> person = BehaviorSubject.create();
    /**
     * Fed only by PersonUpdatedAction, the flags branch and the objective branch. A
     * PersonUpdatedAction does not touch person, so the two subjects can hold different Person
     * instances.
     */
    private BehaviorSubject<Person> personUpdated = BehaviorSubject.create();

    // Details
    private PublishSubject<Boolean> occupationChanged = PublishSubject.create();
    /**
     * occupationChanged above and these signals only ever carry true, so the emission itself is
     * the event. Privacy, phone and email edits have no signal of their own and show up only
     * through person.
     */
    private PublishSubject<Boolean> aboutChanged = PublishSubject.create();
    private PublishSubject<Boolean> videoUpdated = PublishSubject.create();
    /**
     * Besides location edits, also fired when a flag is added.
     */
    private PublishSubject<Boolean> loactionChanged = PublishSubject.create();
    private PublishSubject<Boolean> interestChanged = PublishSubject.create();

    // Work xp
    private PublishSubject<Boolean> workExperienceChanged = PublishSubject.create();
    /**
     * Fired when the work-experience list is replaced as a whole, while workExperienceChanged
     * covers adding, updating and deleting single entries.
     */
    private PublishSubject<Boolean> workExperienceLoaded = PublishSubject.create();

     // Education
    private PublishSubject<Boolean> educationUniChanged = PublishSubject.create();
    /**
     * Whether the school or the university signal fires is chosen by EducationUtils.isTypeSchool
     * on the action's education. educationLoaded fires once for a whole list, whatever its
     * entries' types.
     */
    private PublishSubject<Boolean> educationSchoolChanged = PublishSubject.create();
    private PublishSubject<Boolean> educationLoaded = PublishSubject.create();

    // Skill
    private PublishSubject<Boolean> skillsChanged = PublishSubject.create();

    /**
     * These three carry the added item itself and are emitted right after the matching changed
     * signal, so a listener can react to the new entry without searching the list.
     */
    private PublishSubject<GwEducation> uniAdded = PublishSubject.create();
    private PublishSubject<GwEducation> schoolAdded = PublishSubject.create();
    private PublishSubject<GwWorkExperience> workExperienceAdded = PublishSubject.create();

    /**
     * Returns before most updates are applied. Each branch subscribes once and does its work on
     * the single scheduler, one edit at a time. A null action or an action type not listed here changes nothing.
     */
    public void updateState(Action action) {
        if(action == null)
            return;
        if (action instanceof PersonLoadedAction) {
            Person p = ((PersonLoadedAction)action).getPerson();
            // Emitted synchronously on the caller's thread, not on the single scheduler. Later
            // edits pair with this instance because person replays its latest value.
            person.onNext(p);
        }
        else if (action instanceof PersonUpdatedAction) {
            Person p = ((PersonUpdatedAction)action).getPerson();
            // Only personUpdated receives this Person. Edits that follow still read and mutate
            // whatever person holds.
            personUpdated.onNext(p);
        }
        else if(action instanceof PersonOccupationChangedAction){
            // Shared pattern for the edits below. The action value is paired with the current
            // person, the Person instance is changed in place, and the same instance is
            // re-emitted. If no person has been emitted yet, withLatestFrom drops the value and
            // the edit is lost. person and the changed signals are emitted on the single
            // scheduler thread, because observeOn comes after those doOnNext calls.
            Observable.just(((PersonOccupationChangedAction) action).getOccupation())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        // Mutates the Person held by person directly, so any subscriber that kept
                        // a reference to it sees the new occupation even before the re-emission.
                        pair.second.setOccupation(pair.first);
                        return pair.second;
                    })
                    .doOnError(throwable -> {
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(person -> occupationChanged.onNext(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof PersonPrivacyChangedAction){
            // Same chain as occupation but with no changed signal, so observers learn of privacy
            // changes only from the re-emitted person.
            Observable.just(((PersonPrivacyChangedAction) action).getPrivacy())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        pair.second.setPrivacy(pair.first);
                        return pair.second;
                    })
                    .doOnError(throwable -> {
                    })
                    .doOnNext(person::onNext)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof PersonLocationChangedAction){
            Observable.just(((PersonLocationChangedAction) action).getLocation())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        pair.second.setLocation(pair.first);
                        return pair.second;
                    })
                    .doOnError(throwable -> {
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(person -> loactionChanged.onNext(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof PersonPhoneChangedAction){
            // As with privacy and email, no dedicated signal follows the phone edit.
            Observable.just(((PersonPhoneChangedAction) action).getPhone())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        pair.second.setPhone(pair.first);
                        return pair.second;
                    })
                    .doOnError(throwable -> {
                    })
                    .doOnNext(person::onNext)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof PersonEmailChangedAction){
            Observable.just(((PersonEmailChangedAction) action).getEmail())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        pair.second.setEmail(pair.first);
                        return pair.second;
                    })
                    .doOnError(throwable -> {
                    })
                    .doOnNext(person::onNext)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof PersonVideoAdded){
            // The link is stored with setVideo, and videoUpdated fires after the person emission,
            // so a listener reacting to the signal already finds the new link in person.
            Observable.just(((PersonVideoAdded) action).getLink())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (link, person) -> Pair.create(link,person))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        pair.second.setVideo(pair.first);
                        return pair.second;
                    })
                    .doOnError(throwable -> {
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(p -> videoUpdated.onNext(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof PersonAboutChangedAction){
            Observable.just(((PersonAboutChangedAction) action).getAbout())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        pair.second.setAbout(pair.first);
                        return pair.second;
                    })
                    .doOnError(throwable -> {
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(p -> aboutChanged.onNext(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof PersonSkillAdded){
            // RxJava 2's Observable.just throws NullPointerException on a null item, so a null
            // skill list is turned away here before the chain is built.
            if(((PersonSkillAdded) action).getSkillz() == null)
                return;
            Observable.just(((PersonSkillAdded) action).getSkillz())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        // Skills are a count per name, and the map returned by getSkills is
                        // mutated in place and set back. Example: {java=2} plus [java, kotlin,
                        // kotlin] gives {java=3, kotlin=2}, since each occurrence in the list adds
                        // one.
                        HashMap<String, Integer> skills = pair.second.getSkills();
                        for(String skill : pair.first){
                            if(skills.containsKey(skill)){
                                skills.put(skill, skills.get(skill)+1);
                            }
                            else {
                                skills.put(skill, 1);
                            }
                        }
                        pair.second.setSkills(skills);
                        return pair.second;
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(p -> skillsChanged.onNext(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof PersonSkillsUpdated){
            PersonSkillsUpdated skillz = (PersonSkillsUpdated) action;
            // No null check is needed before just here because the outer Pair is always a new
            // object. Null inner lists are handled inside map.
            Observable.just(new Pair<>(skillz.getOldSkillz(), skillz.getSkillz()))
                    .subscribeOn(Schedulers.single())
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        HashMap<String, Integer> map = pair.second.getSkills();
                        // A null old or new list is read as empty, so with a null old list every
                        // new skill counts as added and none are reduced.
                        List<String> oldSkills = pair.first.first == null ? new ArrayList<>() : pair.first.first;
                        List<String> newSkills = pair.first.second ==  null ? new ArrayList<>() : pair.first.second;
                        List<String> toReduce = new ArrayList<>();
                        List<String> toIncrement = new ArrayList<>();
                        // dystans miedzy zbiorem starych i zupdatowanych
                        for(String oldSkill : oldSkills){
                            // Names are compared ignoring case, and a negative position means the
                            // old skill has no match in the new list. Example: old [Java, SQL] and
                            // new [java, Go] give toReduce [SQL] and toIncrement [Go], and Java is
                            // left alone.
                            int position = ListUtil.findFirstPosition(newSkills, skill -> skill.equalsIgnoreCase(oldSkill));
                            if(position < 0) {
                                toReduce.add(oldSkill);
                            }
                        }

                        // dystans miedzy zbiorem zupdatowanych i starych
                        for(String newSkill : newSkills){
                            int position = ListUtil.findFirstPosition(oldSkills, skill -> skill.equalsIgnoreCase(newSkill));
                            if(position < 0) {
                                toIncrement.add(newSkill);
                            }
                        }

                        // redukcja
                        for(String skillToReduce : toReduce){
                            // The map itself is keyed by exact string, so a name that differs from
                            // the stored key only in case is skipped here. A count of 1 or less
                            // removes the key instead of storing zero or below.
                            if(map.containsKey(skillToReduce)){
                                int count = map.get(skillToReduce);
                                if(count > 1){
                                    map.put(skillToReduce, count-1);
                                }
                                else {
                                    map.remove(skillToReduce);
                                }
                            }
                        }

                        // dodawanie
                        for(String skillToIncrement : toIncrement){
                            // Unknown names start at 1. Continuing the example, SQL at count 1 is
                            // removed and Go is stored with 1.
                            if(map.containsKey(skillToIncrement)){
                                int count = map.get(skillToIncrement);
                                map.put(skillToIncrement, count+1);
                            }
                            else {
                                map.put(skillToIncrement, 1);
                            }
                        }
                        pair.second.setSkills(map);
                        return pair.second;
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(p -> skillsChanged.onNext(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof PersonSkillsRemoved){
            Observable.just(((PersonSkillsRemoved) action).getSkillz())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        // Each listed name lowers its count by one, and names not in the map are
                        // ignored. Example: {java=2, sql=1} minus [java, sql, go] gives {java=1}.
                        HashMap<String, Integer> skills = pair.second.getSkills();
                        for(String skill : pair.first){
                            if(skills.containsKey(skill)){
                                int count = skills.get(skill);
                                if(count > 1){
                                    skills.put(skill, count-1);
                                }
                                else {
                                    skills.remove(skill);
                                }
                            }
                        }
                        pair.second.setSkills(skills);
                        return pair.second;
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(p -> skillsChanged.onNext(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof PersonInterestChangedAction){
            // The pair of interests and person goes to UpdateUserInterests, whose result is the
            // Person passed on to person and interestChanged.
            Observable.just(((PersonInterestChangedAction) action).getInterests())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(new UpdateUserInterests())
                    .doOnNext(person::onNext)
                    .doOnNext(p -> interestChanged.onNext(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof WorkExperienceLoadedAction){
            Observable.just(((WorkExperienceLoadedAction) action).getWorkExperiences())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        // Replaces the whole list with the loaded one and fires
                        // workExperienceLoaded, not workExperienceChanged.
                        pair.second.setWorkExperiences(pair.first);
                        return pair.second;
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(p -> workExperienceLoaded.onNext(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof WorkExperienceUpdatedAction){
            Observable.just(((WorkExperienceUpdatedAction) action).getWorkExperience())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        // ListUtil.replace gets the person's own list, the new entry and a match
                        // on equal ids, so the list owned by the person is the one updated.
                        ListUtil.replace(pair.second.getWorkExperiences(), pair.first, e -> e.getId().equals(pair.first.getId()));
                        return pair.second;
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(p -> workExperienceChanged.onNext(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof WorkExperienceDeletedAction){
            Observable.just(((WorkExperienceDeletedAction) action).getWorkExperience())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        // Entries are matched by id equality, not by object identity, so a copy
                        // carrying the same id is enough to delete.
                        ListUtil.remove(pair.second.getWorkExperiences(), e -> e.getId().equals(pair.first.getId()));
                        return pair.second;
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(p -> workExperienceChanged.onNext(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof WorkExperienceAddedAction){
            Observable.just(((WorkExperienceAddedAction) action).getWorkExperience())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        // Adds the action's entry, the same object as pair.first, to the end of
                        // the person's list without checking for an existing id.
                        pair.second.getWorkExperiences().add(((WorkExperienceAddedAction) action).getWorkExperience());
                        return pair.second;
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(p -> {
                        workExperienceChanged.onNext(true);
                        // workExperienceChanged fires before workExperienceAdded, and both fire
                        // after person already holds the new entry.
                        workExperienceAdded.onNext(((WorkExperienceAddedAction) action).getWorkExperience());
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof EducationLoadedAction){
            Observable.just(((EducationLoadedAction) action).getEducationList())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        // The loaded list replaces the person's educations for school and
                        // university entries alike, and only educationLoaded fires.
                        pair.second.setEducations(pair.first);
                        return pair.second;
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(p -> educationLoaded.onNext(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof EducationUpdatedAction){
            Observable.just(((EducationUpdatedAction) action).getEducation())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        ListUtil.replace(pair.second.getEducations(), pair.first, e -> e.getId().equals(pair.first.getId()));
                        return pair.second;
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(p -> {
                        // The type is read from the action's education, the same object that was
                        // just used for the replace.
                        if(EducationUtils.isTypeSchool(((EducationUpdatedAction) action).getEducation()))
                            educationSchoolChanged.onNext(true);
                        else educationUniChanged.onNext(true);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof EducationDeletedAction){
            Observable.just(((EducationDeletedAction) action).getEducation())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        // Deletion matches by id, and the signal chosen below depends on the
                        // deleted education's own type.
                        ListUtil.remove(pair.second.getEducations(), e -> e.getId().equals(pair.first.getId()));
                        return pair.second;
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(p -> {
                        if(EducationUtils.isTypeSchool(((EducationDeletedAction) action).getEducation()))
                            educationSchoolChanged.onNext(true);
                        else educationUniChanged.onNext(true);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof EducationAddedAction){
            Observable.just(((EducationAddedAction) action).getEducation())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        // Added with no id check, so adding an entry whose id is already listed
                        // leaves two entries with that id.
                        pair.second.getEducations().add(((EducationAddedAction) action).getEducation());
                        return pair.second;
                    })
                    .doOnNext(person::onNext)
                    .doOnNext(p -> {
                        EducationAddedAction educationAddedAction = ((EducationAddedAction) action);
                        // Each added education triggers exactly one pair: the school signal and
                        // schoolAdded, or the university signal and uniAdded.
                        if(EducationUtils.isTypeSchool(educationAddedAction.getEducation())) {
                            educationSchoolChanged.onNext(true);
                            schoolAdded.onNext(educationAddedAction.getEducation());
                        }
                        else {
                            educationUniChanged.onNext(true);
                            uniAdded.onNext(educationAddedAction.getEducation());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof PersonFlagsAddedAction){
            Observable.just(((PersonFlagsAddedAction) action).getFlag())
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1,o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        List<Flag> flags = pair.second.getFlags();
                        Flag flag = pair.first;
                        // Flags are unique by key: an existing flag with the same key is removed
                        // and the new one appended, so it moves to the end. Example: [A, B] plus a
                        // new B' gives [A, B'], and [B, A] plus B' gives [A, B'].
                        int position = ListUtil.findFirstPosition(flags, f -> f.getKey().equals(flag.getKey()));
                        if(position >= 0){
                            flags.remove(position);
                        }
                        flags.add(flag);
                        return pair.second;
                    })
                    .doOnNext(p -> {
                        // Unlike the edits above, this pushes the person to both subjects, so
                        // observers of personUpdated also see flag changes.
                        person.onNext(p);
                        personUpdated.onNext(p);
                    })
                    .doOnNext(p ->
                            loactionChanged.onNext(true)
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        else if(action instanceof PersonResumeChangedAction) {
            // Both values are read on the caller's thread before subscribing, so the lambda
            // captures them instead of the action.
            String resume = ((PersonResumeChangedAction) action).getResume();
            HashMap<String, String> websiteHashMap = ((PersonResumeChangedAction) action).getWebsite();
            // take(1) reads the current person. If none has been emitted yet, it waits for the
            // first one instead of dropping the change as the other branches do. subscribeOn
            // makes the map run on the single scheduler thread when a person exists.
            person
                    .subscribeOn(Schedulers.single())
                    .take(1)
                    .map(p -> {
                        // A null resume or website map is stored as given, since this path has no
                        // filter.
                        p.setResume(resume);
                        p.setWebsite(websiteHashMap);
                        // take(1) completes after the first item, so the person.onNext in
                        // subscribe, which runs on the main thread, does not feed back into this
                        // chain.
                        return p;

                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(p -> person.onNext(p));
        }
        else if(action instanceof PersonObjectiveChangedAction){
            String objective = ((PersonObjectiveChangedAction) action).getObjective();
            // A null objective becomes an empty string, which keeps just from rejecting it and
            // clears the stored objective instead of skipping the edit.
            Observable.just(objective != null ?  objective : "")
                    .subscribeOn(Schedulers.single())
                    .filter(Predicates.OBJECT_PREDICATE)
                    .withLatestFrom(person, (o1, o2) -> Pair.create(o1, o2))
                    .filter(Predicates.PERSON_PAIR_PREDICATE)
                    .map(pair -> {
                        pair.second.setObjective(pair.first);
                        return pair.second;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(person -> {
                        // Unlike the other edits, the re-emission to person and personUpdated
                        // happens in subscribe, after observeOn, so it runs on the main thread.
                        this.person.onNext(person);
                        personUpdated.onNext(person);
                    });
        }
    }

}
