/*
 * Decides when to offer an automated first message after a follow and composes that message's
 * text. autoMessageOffers passes each follow status through getExistingThreadId, a server thread
 * search that yields -1 when no thread exists, and keeps only statuses that have no thread and are
 * in the following state. generateAutoMessage builds the text from string resources and the
 * current user's Person. It adds a fragment that depends on occupation, and the university and
 * "other" fragments close with job preferences from getJobPreferencesAutoMessage. The helpers sort
 * the person's education or work lists in place. They read job preferences from the shared Store
 * with blockingFirst, so the calling thread waits for the store's first emission.
 */
package org.solvoto.app.rx.domain.messenger.automessage.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.arch.core.util.Function;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.libs.utils.EducationUtils;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

/**
 * All members are static and the class keeps no state of its own; shared app state is reached only
 * through Injector.
 */
@Deprecated
public class AutomatedMessageUtils {

    /**
     * True only for the exact status string "following"; the constant-first equals returns false
     * for a null status string, but a null followStatus throws.
     */
    public static boolean shouldSendAutoMessage(GwFollowStatus followStatus){
        return "following".equals(followStatus.getStatus());
    }

    /**
     * The follow statuses for which an automated message is offered: no thread exists yet (-1) and
     * shouldSendAutoMessage accepts the status. Failures in the thread lookup are swallowed.
     */
    public static Observable<GwFollowStatus> autoMessageOffers(Observable<GwFollowStatus> followStatusUpdated) {
        // flatMap runs one lookup per status on the io scheduler, so offers can come out in a
        // different order than the statuses came in. The error handler sits on each inner lookup,
        // so one failed lookup drops only that status and the outer stream keeps running.
        return followStatusUpdated.flatMap(followStatus -> getExistingThreadId(followStatus)
                .subscribeOn(Schedulers.io())
                .filter(threadId -> threadId == -1 && shouldSendAutoMessage(followStatus))
                .map(__ -> followStatus)
                .onErrorResumeNext(Observable.empty()));
    }

    /**
     * Check if there is a existing thread with user selected person
     * @param followStatus user selected user for follow
     */
    public static Observable<Long> getExistingThreadId(GwFollowStatus followStatus) {
        // search existing thread
        List<Long> participantsIds = new ArrayList<>(Arrays.asList(Long.valueOf(followStatus.getUser_id()), Long.valueOf(Injector.getUserId())));
        Timber.d("SEARCh");
        // The search runs for the current user over both participant ids; any failure upstream
        // becomes an empty GWThreadData, so callers see -1 rather than an error.
        return Injector.getConnectedComponent().provideUserChannelRxClient()
                .searchExistingThread(Injector.getUserId(), participantsIds)
                .toObservable()
                .observeOn(Schedulers.io())
                .map(listGenericResponse -> {
                    // In RxJava 2 a map that returns null raises a NullPointerException, so a
                    // response with null data also falls into the empty-GWThreadData fallback
                    // below.
                    return listGenericResponse.data;
                })
                .onErrorResumeNext(Observable.just(new GWThreadData()))
                .flatMap(gwThreadData -> {
                    // if there is a existing thread with user selected person, take the thread_id as param
                    if (gwThreadData.getThreads() != null && gwThreadData.getThreads().size() > 0) {
                        // When several threads match, only the id of the first one returned is
                        // used.
                        return Observable.just(gwThreadData.getThreads().get(0).get_id());
                    }
                    // if there is not thread with selected or suggested user, we set thread_id as -1
                    else {
                        // -1 is the no-thread marker that autoMessageOffers tests for.
                        return Observable.just(-1L);
                    }
                });
    }

    /**
     * The result is the intro, then for a known person their name, an optional locality and a
     * period, then an occupation fragment; the conclusion is appended whenever withConclusion is
     * true, even when there is no person.
     */
    public static String generateAutoMessage(@Nonnull Context context, boolean withConclusion) {
        Resources res = context.getResources();
        StringBuilder message = new StringBuilder();
        message.append(res.getString(R.string.auto_msg_default_msg_intro));
        // With no Person the message is only the intro, plus the conclusion if requested.
        Person person = Injector.getAppComponent().provideCurrentUser().getPerson();
        if (person != null) {
            message.append(" ");
            message.append(res.getString(R.string.auto_msg_default_msg_name, person.getFirstName()));

            // A null or empty locality is skipped entirely, so no comma is left hanging before the
            // period.
            if (person.getLocation() != null
                    && person.getLocation().getLocality() != null
                    && !person.getLocation().getLocality().isEmpty()) {
                message.append(", ");
                message.append(res.getString(R.string.auto_msg_default_msg_location, person.getLocation().getLocality()));

            }
            // This period closes the name and location sentence before any occupation fragment
            // starts.
            message.append(".");


            // Occupation is matched by exact string; any other value, including null, adds nothing
            // further.
            if ("highschool".equals(person.getOccupation())) {
                message.append(" ");
                String highSchoolerAutoMessage = getHighSchoolerAutoMessage(context, person);
                message.append(highSchoolerAutoMessage);
            } else if ("university".equals(person.getOccupation())) {
                message.append(" ");
                String universityStudentAutoMessage = getUniversityStudentAutoMessage(context, person);
                message.append(universityStudentAutoMessage);
            } else if ("other".equals(person.getOccupation())) {
                message.append(" ");
                String youngProfessionalAutoMessage = getYoungProfessionalAutoMessage(context, person);
                message.append(youngProfessionalAutoMessage);
            }
        }
        if (withConclusion) {
            message.append(" ");
            message.append(res.getString(R.string.auto_msg_default_msg_conclusion));
        }

        return message.toString();
    }

    /**
     * Builds an optional "current school" fragment, then subject and location fragments from job
     * preferences, and ends with a period only if something was written.
     */
    private static String getHighSchoolerAutoMessage(@Nonnull Context context, @Nonnull Person person) {
        Resources res = context.getResources();
        Store store = Injector.getAppComponent().provideStore();
        StringBuilder highSchoolerAutoMsg = new StringBuilder();
        if (person.getEducations() != null && !person.getEducations().isEmpty()) {
            List<GwEducation> schools = person.getEducations();
            // Sorts the person's own list in place by start date ascending, with a null start date
            // placed first. On equal start dates an open end date counts as now, so of two entries
            // with the same start, the one still ongoing sorts after one that has ended. The last
            // element is then taken as the current school.
            Collections.sort(schools, (edu1, edu2) -> {
                if (edu1.getStartDate() == null) return -1;
                if (edu2.getStartDate() == null) return 1;
                int cmp = edu1.getStartDate().compareTo(edu2.getStartDate());
                if (cmp == 0) {
                    Date edu1EndDate = edu1.getEndDate() != null ? edu1.getEndDate() : new Date();
                    Date edu2EndDate = edu2.getEndDate() != null ? edu2.getEndDate() : new Date();
                    cmp = edu1EndDate.compareTo(edu2EndDate);
                }
                return cmp;
            });
            // take the last one school
            GwEducation currentSchool = schools.get(schools.size() - 1);
            // The linked organization's display name takes priority; a requested organization's
            // name is the fallback, and with neither no school text is added.
            if (currentSchool.getOrganization() != null) {
                highSchoolerAutoMsg.append(res.getString(R.string.auto_msg_default_msg_hs_school, currentSchool.getOrganization().getDisplayName()));
            } else if (currentSchool.getRequestedOrganization() != null) {
                highSchoolerAutoMsg.append(res.getString(R.string.auto_msg_default_msg_hs_school, currentSchool.getRequestedOrganization().getName()));
            }
        }

        // Waits for the first job preferences emission from the store; in RxJava 2 an empty stream
        // makes blockingFirst throw.
        GwJobPreferences jobPreferences = store.outputs().jobsState().jobPreferences().blockingFirst();
        // The subject and location fragments are both guarded by getSubjects being non-null,
        // although the text itself uses getDisplaySubjects.
        if (jobPreferences != null && jobPreferences.getSubjects() != null) {
            String subjects = objectListToString(jobPreferences.getDisplaySubjects(), s -> s);
            if (!TextUtils.isEmpty(subjects)) {
                highSchoolerAutoMsg.append(" ");
                highSchoolerAutoMsg.append(res.getString(R.string.auto_msg_default_msg_hs_subjects, subjects));
            }
            // Locations come from a HashSet, so the order of names in the joined text is not
            // fixed.
            HashSet<String> locations = jobPreferences.getLocationsForDisplay();
            String locStr = objectListToString(new ArrayList<>(locations), s -> s);
            if (!TextUtils.isEmpty(locStr)) {
                highSchoolerAutoMsg.append(" ");
                highSchoolerAutoMsg.append(res.getString(R.string.auto_msg_default_msg_job_prefs, locStr));
            }
            // The period is appended inside the preferences branch, so when preferences are
            // missing a school-only fragment has no closing period.
            if (highSchoolerAutoMsg.length() > 0) {
                highSchoolerAutoMsg.append(".");
            }
        }

        return highSchoolerAutoMsg.toString();
    }

    /**
     * The university school fragment uses only the educations that EducationUtils classifies as
     * universities, followed by the shared job-preferences sentence.
     */
    private static String getUniversityStudentAutoMessage(@Nonnull Context context, @Nonnull Person person) {
        Resources res = context.getResources();
        StringBuilder uniStudentAutoMsg = new StringBuilder();

        if (person.getEducations() != null && !person.getEducations().isEmpty()) {
            List<GwEducation> uniSchools = EducationUtils.getUnisFromEducation(person.getEducations());
            Collections.sort(uniSchools, (edu1, edu2) -> {
                if (edu1.getStartDate() == null) return -1;
                if (edu2.getStartDate() == null) return 1;
                int cmp = edu1.getStartDate().compareTo(edu2.getStartDate());
                if (cmp == 0) {
                    Date edu1EndDate = edu1.getEndDate() != null ? edu1.getEndDate() : new Date();
                    Date edu2EndDate = edu2.getEndDate() != null ? edu2.getEndDate() : new Date();
                    cmp = edu1EndDate.compareTo(edu2EndDate);
                }
                return cmp;
            });
            // take the last one school, if any education is a university
            if (!uniSchools.isEmpty()) {
                GwEducation currentSchool = uniSchools.get(uniSchools.size() - 1);
                if (currentSchool.getOrganization() != null) {
                    uniStudentAutoMsg.append(res.getString(R.string.auto_msg_default_msg_uni_school, currentSchool.getOrganization().getDisplayName()));
                } else if (currentSchool.getRequestedOrganization() != null) {
                    uniStudentAutoMsg.append(res.getString(R.string.auto_msg_default_msg_uni_school, currentSchool.getRequestedOrganization().getName()));
                }
            }
        }

        String jobPrefAutoMsg = getJobPreferencesAutoMessage(context);
        if (!TextUtils.isEmpty(jobPrefAutoMsg)) {
            uniStudentAutoMsg.append(" ");
            uniStudentAutoMsg.append(jobPrefAutoMsg);
        }

        return uniStudentAutoMsg.toString();
    }

    /**
     * Builds "intro, optional position, organization." from the latest work experience, then
     * appends the shared job-preferences sentence.
     */
    private static String getYoungProfessionalAutoMessage(@Nonnull Context context, @Nonnull Person person) {
        Resources res = context.getResources();
        StringBuilder ypAutoMsg = new StringBuilder();
        if (person.getWorkExperiences() != null && !person.getWorkExperiences().isEmpty()) {
            List<GwWorkExperience> works = person.getWorkExperiences();
            // Uses the same in-place ordering as the education sorts: null start dates first, and
            // on equal start dates an open end date counts as now, so an ongoing job sorts last.
            Collections.sort(works, (work1, work2) -> {
                if (work1.getStartDate() == null) return -1;
                if (work2.getStartDate() == null) return 1;
                int cmp = work1.getStartDate().compareTo(work2.getStartDate());
                if (cmp == 0) {
                    Date edu1EndDate = work1.getEndDate() != null ? work1.getEndDate() : new Date();
                    Date edu2EndDate = work2.getEndDate() != null ? work2.getEndDate() : new Date();
                    cmp = edu1EndDate.compareTo(edu2EndDate);
                }
                return cmp;
            });
            // take the last one work experience
            GwWorkExperience currentWork = works.get(works.size() - 1);
            // Once any work experience exists, the intro, a space and the period are always
            // written, even if neither organization form is present.
            ypAutoMsg.append(res.getString(R.string.auto_msg_default_msg_yp_work_intro));
            String positionTitle = currentWork.getJobTitle();
            if (!TextUtils.isEmpty(positionTitle)) {
                ypAutoMsg.append(" ");
                ypAutoMsg.append(res.getString(R.string.auto_msg_default_msg_yp_work_position, positionTitle));
            }
            ypAutoMsg.append(" ");

            if (currentWork.getOrganization() != null) {
                ypAutoMsg.append(res.getString(R.string.auto_msg_default_msg_yp_work_org, currentWork.getOrganization().getDisplayName()));
            } else if (currentWork.getRequestedOrganization() != null) {
                ypAutoMsg.append(res.getString(R.string.auto_msg_default_msg_yp_work_org, currentWork.getRequestedOrganization().getName()));
            }
            ypAutoMsg.append(".");
        }

        String jobPrefAutoMsg = getJobPreferencesAutoMessage(context);
        if (!TextUtils.isEmpty(jobPrefAutoMsg)) {
            ypAutoMsg.append(" ");
            ypAutoMsg.append(jobPrefAutoMsg);
        }

        return ypAutoMsg.toString();
    }

    /**
     * Returns "" when there are no preferences or they have neither sectors nor locations;
     * otherwise returns the intro, then the sectors text and the locations text (each formatted
     * with the same job_prefs resource) and a period.
     */
    private static String getJobPreferencesAutoMessage(@Nonnull Context context) {
        Resources res = context.getResources();
        Store store = Injector.getAppComponent().provideStore();
        StringBuilder jobPrefAutoMsg = new StringBuilder();
        GwJobPreferences jobPreferences = store.outputs().jobsState().jobPreferences().blockingFirst();
        if (jobPreferences != null) {
            String sectorsText = null;
            List<String> sectors = jobPreferences.getDisplayFieldsOfWork();

            if (sectors != null && !sectors.isEmpty()) {
                sectorsText = res.getString(R.string.auto_msg_default_msg_job_prefs, objectListToString(sectors, s -> s));
            }

            String locationsText = null;
            List<GwLocation> locations = jobPreferences.getLocations();
            if (locations != null && !locations.isEmpty()) {
                // Locality display names are deduplicated before joining, so two locations in the
                // same locality appear once.
                List<String> locationsDisplayStrings = objectListToUniqueStringList(locations, gwLocation -> gwLocation.getLocalityDisplay());
                locationsText = res.getString(R.string.auto_msg_default_msg_job_prefs, objectListToString(locationsDisplayStrings, s -> s));
            }

            if (sectorsText != null || locationsText != null) {
                jobPrefAutoMsg.append(res.getString(R.string.auto_msg_default_msg_job_prefs_intro));
                if (sectorsText != null) {
                    jobPrefAutoMsg.append(" ");
                    jobPrefAutoMsg.append(sectorsText);
                }
                if (locationsText != null) {
                    jobPrefAutoMsg.append(" ");
                    jobPrefAutoMsg.append(locationsText);
                }
                jobPrefAutoMsg.append(".");
            }
        }

        return jobPrefAutoMsg.toString();
    }

    /**
     * Joins the non-empty mapped items in English list style. For example, ["A","B","C"] gives "A,
     * B, and C", ["A","B"] gives "A and B", and ["A"] gives "A". The separator choice uses the
     * full list size, including empty items that are skipped, so ["A","","B"] gives "A, and B".
     * "and " is only added before the final index, so ["A","B",""] gives "A, B".
     */
    private static <T> String objectListToString(List<T> list, Function<T, String> toStringMapper) {
        StringBuilder listStr = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String item = toStringMapper.apply(list.get(i));
            if (!TextUtils.isEmpty(item)) {
                if (listStr.length() > 0) {
                    if (list.size() > 2) {
                        listStr.append(", ");
                    } else {
                        listStr.append(" ");
                    }
                }
                if (listStr.length() > 0
                        && i == list.size() - 1) {
                    listStr.append("and ");
                }
                listStr.append(item);
            }
        }
        return listStr.toString();
    }

    /**
     * Do not repeat same String.
     */
    private static <T> List<String> objectListToUniqueStringList(List<T> list, Function<T, String> toStringMapper) {
        // The HashSet removes duplicates but does not keep the input order; a null mapping is kept
        // as one null entry, which objectListToString later skips as empty.
        Set<String> set = new HashSet<>();
        for (T item : list) {
            set.add(toStringMapper.apply(item));
        }

        return new ArrayList<>(set);
    }

    /**
     * Counts whole years from first to last. It takes the calendar-year difference and subtracts
     * one when last's month and day fall earlier in the year than first's; for example, 10 March
     * of one year to 9 March of the next gives 0.
     */
    private static int getDiffYears(@Nonnull Date first, @Nonnull Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) ||
                (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }

        return diff;
    }

    private static Calendar getCalendar(Date date) {
        // Calendar.getInstance uses the default time zone and locale, so year, month and date
        // fields are read in device-local time.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }
}
