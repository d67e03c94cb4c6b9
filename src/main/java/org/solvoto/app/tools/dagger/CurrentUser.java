/*
 * Holds the signed-in user's Person and id, along with login and initialization flags and
 * timestamps, and reports unexpected states through CrashlyticsLog. initializeOrReset or
 * initialize runs once unless told to reset, taking a Person directly or through a stored Fetch
 * callback. getPerson later uses that callback to reload a missing Person while logged in. Each
 * time a non-null Person is stored, a fresh CurrentUserSetThrowable is kept so that reset can
 * attach it to its report.
 */
package org.solvoto.app.tools.dagger;

import org.solvoto.app.exception.log.CurrentUserPersonProfileNullException;
import org.solvoto.app.exception.log.CurrentUserSetThrowable;
import org.solvoto.app.exception.log.PersonProfileNullAfterInitializeException;
import org.solvoto.app.exception.log.ResetCurrentUserException;
import org.solvoto.app.model.entity.Profile;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.utils.CrashlyticsLog;

import timber.log.Timber;

public class CurrentUser {
    private final String TAG = "CurrentUser";

    /**
     * Stays 0 until setStart runs; before that, getInfo's "since start" value is the whole current
     * epoch time in milliseconds.
     */
    private long startTime = 0;
    private long loggedInTime;
    private long initializedTime;
    private boolean isLoggedIn;
    private boolean isInitialized;
    private CurrentUserSetThrowable currentUserSet = null;
    private boolean isProfileSet = false;
    /**
     * Sticky flag that turns true once any non-null Person is stored and is cleared only by reset;
     * getPerson uses it to tell a lost Person from one that was never set.
     */
    private boolean isPersonSet = false;

    private Person person;
    private long userId;
    /**
     * Kept by initializeOrReset and called by fetchPerson to reload the Person when none is
     * cached.
     */
    private Fetch<Person> personFetch;

    public interface Fetch<T> {
        T fetch();
    }


    /**
     * Runs only on the first call or when reset is true. A null person argument falls back to
     * fetchPerson, which returns any cached Person or else the new callback's result. The user id
     * becomes that Person's id, or 0 if the Person or its id is null. A Person that is still
     * missing is reported.
     */
    public synchronized void initializeOrReset(boolean reset, Person person, Fetch<Person> fetch) {
        if (reset || !isInitialized) {
            initializedTime = System.currentTimeMillis();
            isInitialized = true;
            personFetch = fetch;
            if (null == person) person = fetchPerson();
            if (null != this.person) {
                currentUserSet = new CurrentUserSetThrowable();
            }
            this.userId = (person != null && null != person.getId()) ? person.getId() : 0L ;
            this.person = person;
            if (null != this.person) {
                currentUserSet = new CurrentUserSetThrowable();
            }
            setPersonSet(this.person);
            if (null == this.person) {
                CrashlyticsLog.log(new PersonProfileNullAfterInitializeException(getInfo()));
            }
        }
    }

    /**
     * Uses the same once-only gating as initializeOrReset but takes no callback. A null person
     * still marks the object initialized and leaves the stored Person and user id as they were.
     */
    public void initialize(Person person, boolean reset) {
        if (reset || !isInitialized) {
            initializedTime = System.currentTimeMillis();
            isInitialized = true;
            if (person != null) {
                userId = null != person.getId() ? person.getId() : 0L;
                this.person = person;
                if (null != this.person) {
                    currentUserSet = new CurrentUserSetThrowable();
                }
                setPersonSet(this.person);
                if (null == this.person) {
                    CrashlyticsLog.log(new PersonProfileNullAfterInitializeException(getInfo()));
                }
            }
        }
    }

    /**
     * Calls the callback only when no Person is cached, then caches its result. Returns the cached
     * Person, which may be null.
     */
    private synchronized Person fetchPerson() {
        if (null == person && null != personFetch) {
            this.person = personFetch.fetch();
            if (null != this.person) {
                currentUserSet = new CurrentUserSetThrowable();
            }
        }
        return person;
    }

    private void setPersonSet(Person person) {
        isPersonSet = isPersonSet || null != person;
    }

    private void setProfileSet(Profile profile) {
        isProfileSet = isProfileSet || null != profile;
    }

    public long getUserId() {
        // Prefers the Person's id: a Person with id 42 gives 42, while no Person or a null id
        // gives the value stored by reset or initialization.
        return null != person && null != person.getId() ? person.getId() : userId;
    }

    /**
     * When logged in without a Person, this tries the callback first. The report logged when a
     * Person existed before records whether that reload succeeded.
     */
    public Person getPerson() {
        if (isLoggedIn && null == person) {
            fetchPerson();
            //A person was set before, so losing it is unexpected
            if (isPersonSet) {
                printCallerFullStack("getPerson " + (null != person) );
            }
            setPersonSet(person);
        }
        return person;
    }

    public void setPerson(Person person) {
        if (isLoggedIn && null == person) {
            printCallerFullStack("setPerson");
        }
        setPersonSet(person);
        this.person = person;
        if (null != this.person) {
            currentUserSet = new CurrentUserSetThrowable();
        }
    }

    public void setIsLoggedIn(boolean isLoggedIn) {
        loggedInTime = isLoggedIn ?  System.currentTimeMillis() : 0;
        this.isLoggedIn = isLoggedIn;
    }

    public boolean getIsLoggedIn() {
        return isLoggedIn;
    }

    public boolean isCurrentUser(UserAbstract user) {
        return null != user && isCurrentUser(user.getId());
    }

    public boolean isCurrentUser(long userId) {
        long id = getUserId();
        // The id > 0 check means an unknown user with id 0 matches nobody, not even an argument of
        // 0.
        return id > 0 && id == userId;
    }

    public void setStart() {
        startTime = System.currentTimeMillis();
    }

    public String getInfo() {
        long current = System.currentTimeMillis();
        return " isLoggedIn: " + isLoggedIn + " isInitialized: " + isInitialized + " [ms] since start: " + (current - startTime) + " since login: " + (current - loggedInTime) + " since init: " + (current - initializedTime);
    }


    /**
     * Clears the session state but keeps the passed user id as getUserId's fallback; startTime and
     * isProfileSet are left as they are. If a Person is held at this point, that is reported
     * together with the throwable recorded when it was last stored, if there is one.
     */
    public void reset(long userId) {
        if (null != person) {
            ResetCurrentUserException t = null != currentUserSet ? new ResetCurrentUserException(getInfo(), currentUserSet) : new ResetCurrentUserException(getInfo());
            Timber.d(t);
            CrashlyticsLog.log(t);
        }


        isLoggedIn = false;
        isInitialized = false;
        isPersonSet = false;
        loggedInTime = 0;
        initializedTime = 0;
        person = null;
        currentUserSet = null;
        this.userId = userId;
    }

    public void resetPersonOnLogout() {
        // Stores an empty Person instead of null, so getPerson no longer triggers a reload; the
        // login flag is left unchanged.
        this.person = new Person();
        currentUserSet = new CurrentUserSetThrowable();
    }

    /**
     * Only logs the message plus getInfo to CrashlyticsLog; nothing is thrown.
     */
    private void printCallerFullStack(String msg) {
        CurrentUserPersonProfileNullException t = new CurrentUserPersonProfileNullException(msg + getInfo());
        CrashlyticsLog.log(t);
    }

}
