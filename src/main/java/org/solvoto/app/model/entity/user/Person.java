/*
 * Holds a user profile that Gson fills from JSON, using the @SerializedName keys where they differ
 * from field names, and that Android passes between components as a Parcelable. writeToParcel
 * appends this class's fields after those written by UserAbstract, and the Parcel constructor
 * reads them back in exactly the same order, so the two must change together. Nullable numbers
 * cross the parcel as -999, a null birthday as 0 and expert as 1 or 0. inviter, recentWork,
 * recentEducation, urn and the @Exclude fields are not parcelled. Occupation and flag helpers
 * derive yes/no answers from stored strings.
 */
package org.solvoto.app.model.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.GwInfluencerStatus;
import org.solvoto.app.rx.model.entity.RecentWorkEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;
import org.solvoto.app.rx.tools.gson.Exclude;

public class Person extends UserAbstract {

    /**
     * One shared instance built by the no-arg constructor; its fields are public and mutable, so a
     * change made through any reference is seen by every other holder of EMPTY.
     */
    public static final Person EMPTY = new Person();

    /**
     * Rebuilds instances when a Parcel is read back by delegating to the Parcel constructor, which
     * must mirror writeToParcel field for field.
     */
    static final public Parcelable.Creator<Person> CREATOR
            = new Parcelable.Creator<Person>() {
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        public Person[] newArray(int size) {
            return new Person[size];
        }
    };

    /**
     * The helpers below compare this by exact, case-sensitive match against "highschool",
     * "university" and "other"; getOccupation and isHighSchooler both treat null as high school.
     */
    public String occupation;

    public String objective;
    public String nationality;
    public String gender;

    /**
     * JSON carries this as english_level; the annotation maps that snake_case key onto the
     * camelCase field.
     */
    @SerializedName("english_level")
    public String englishLevel;
    @SerializedName("education")
    public String education;
    public Integer age;
    /**
     * Set only through setInviter or deserialization and never written to the parcel, so it is
     * null after a parcel round trip even though inviterId survives.
     */
    private Person inviter;
    @SerializedName("recent_work")
    private RecentWorkEducation recentWork;
    @SerializedName("recent_education")
    private RecentWorkEducation recentEducation;

    public Date birthday;
    public List<String> tags;
    public String ethnicity;
    public String disability;
    public String veteran;
    public String lgbtqia;
    /**
     * Separate from policyVersion: this one reads the user_policy_version key while policyVersion
     * reads policy_version, and each is parcelled on its own.
     */
    @SerializedName("user_policy_version")
    public Integer userPolicy;
    public String resume;

    /**
     * Starts as an empty list so hasFlag works on a fresh instance; setFlags or a JSON null can
     * still replace it with null, which hasFlag tolerates.
     */
    public List<Flag> flags = new ArrayList<>();
    @SerializedName("university_budget")
    public Integer uniBudget;

    @SerializedName("graduation_year")
    public Integer graduationYear;
    @SerializedName("policy_version")
    public Integer policyVersion;

    @SerializedName("signup_platform")
    public String signupPlatform;

    @SerializedName("organization_slug")
    public String organizationSlug;

    @SerializedName("organization_name")
    public String organizationName;

    @SerializedName("organization_id")
    public Long organizationId;

    public String role;

    @Exclude
    private List<GwWorkExperience> workExperiences = new ArrayList<>();
    @Exclude
    private List<GwEducation> educations = new ArrayList<>();
    @Exclude
    private List<String> prefSubject;
    @Exclude
    private List<String> prefCity;
    @Exclude
    private GwInfluencerStatus influencerStatus;
    @Exclude
    private Integer settingPosition;
    @Exclude
    private GwRetrievedFollower retrievedFollower;
    @Exclude
    private Boolean isRecentFollower;
    @Exclude
    private boolean isOrganizationMember;

    /**
     * Parcelled as a long with -999 standing for null, unlike the inviter object itself.
     */
    @SerializedName("inviter_id")
    private Long inviterId;

    @SerializedName("expert")
    public Boolean expert;
    @SerializedName("origin")
    public String origin;
    /**
     * Not parcelled. Recommended entries that are collections carry "collections" in it.
     */
    @SerializedName("urn")
    private String urn;

    public Person() {
        super();
    }


    /**
     * Copies only skills, slug, display name, picture name and id from the given UserAbstract;
     * null skills become an empty HashMap and null display or picture names become "", while every
     * Person-specific field keeps its constructor default. The argument must be non-null because
     * its getters are called directly.
     */
    public static Person personFromUA(UserAbstract ua) {
        Person person = new Person();
        person.setSkills(ua.getSkills() != null ? ua.getSkills() : new HashMap<>());
        person.setSlug(ua.getSlug() != null ? ua.getSlug() : "");
        person.setDisplayName(ua.getDisplayName() != null ? ua.getDisplayName() : "");
        person.setPictureName(ua.getPictureName() != null ? ua.getPictureName() : "");
        person.setId(ua.getId());
        person.setSlug(ua.getSlug());
        return person;
    }

    /**
     * super(in) consumes the base-class fields first, then each read here must match
     * writeToParcel's order exactly; one mismatch shifts every later read. Integer and Long fields
     * map -999 back to null, so age written as 17 reads 17, a null age written as -999 reads null,
     * and a genuine -999 also reads as null.
     */
    public Person(Parcel in) {
        super(in);
        this.occupation = in.readString();
        this.objective = in.readString();
        this.nationality = in.readString();
        this.gender = in.readString();
        this.englishLevel = in.readString();
        this.education = in.readString();
        int age = in.readInt();
        this.age = age == -999 ? null : age;
        long bd = in.readLong();
        // writeToParcel writes 0 for a null birthday, so a millisecond value of exactly 0 reads
        // back as null.
        this.birthday = bd != 0L ? new Date(bd) : null;
        this.tags = in.readArrayList(String.class.getClassLoader());
        this.ethnicity = in.readString();
        this.disability = in.readString();
        this.veteran = in.readString();
        this.lgbtqia = in.readString();
        int usp = in.readInt();
        this.userPolicy = usp == -999 ? null : usp;
        this.resume = in.readString();
        this.flags = in.readArrayList(Flag.class.getClassLoader());
        int ub = in.readInt();
        this.uniBudget = ub == -999 ? null : ub;
        int gy = in.readInt();
        this.graduationYear = gy == -999 ? null : gy;
        int pv = in.readInt();
        this.policyVersion = pv == -999 ? null : pv;

        this.signupPlatform = in.readString();

        this.organizationSlug = in.readString();
        this.organizationName = in.readString();

        // The int literal -999 is widened to long for the comparison, matching the long written
        // for a null organizationId.
        long org = in.readLong();
        this.organizationId = org == -999 ? null : org;
        this.role = in.readString();
        long invi = in.readLong();
        this.inviterId = invi == -999 ? null : invi;
        // Only 1 reads as true; because writeToParcel writes 0 for both null and false, a null
        // expert comes back as Boolean.FALSE, not null.
        this.expert = in.readInt() == 1;
        this.origin = in.readString();
    }


    public String getOccupation() {
        // Substitutes "highschool" for null, the same default isHighSchooler applies, so callers
        // never see null here; getOccupationForOnboarding tells whether a value was actually
        // stored.
        return occupation == null ? "highschool" : occupation;
    }

    @Nullable
    public String getOccupationForOnboarding() {
        return occupation;
    }


    /**
     * Returns true exactly when occupation is non-null, that is, when getOccupation is not falling
     * back to its default.
     */
    public Boolean hasNullableOccupation(){
        return occupation != null;
    }

    public String getObjective() {
        return objective;
    }

    public String getNationality() {
        return nationality;
    }

    public String getGender() {
        return gender;
    }

    public String getEnglishLevel() {
        return englishLevel;
    }

    public String getEducation() {
        return education;
    }

    public Integer getAge() {
        return age;
    }

    public Date getBirthday() {
        return birthday;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getEthnicity() {
        return ethnicity;
    }

    public String getDisability() {
        return disability;
    }

    public String getVeteran() {
        return veteran;
    }

    public String getLgbtqia() {
        return lgbtqia;
    }

    public Integer getUserPolicy() {
        return userPolicy;
    }

    public String getResume() {
        return resume;
    }

    public List<Flag> getFlags() {
        return flags;
    }

    public Integer getUniBudget() {
        return uniBudget;
    }

    public Integer getPolicyVersion() {
        return policyVersion;
    }

    public String getSignupPlatform() {
        return signupPlatform;
    }

    public Integer getGraduationYear() {
        return graduationYear;
    }

    public String getOrganizationSlug() {
        return organizationSlug;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getRole() {
        return role;
    }

    public Person getInviter() {
        return inviter;
    }

    public RecentWorkEducation getRecentWork() {
        return recentWork;
    }

    public RecentWorkEducation getRecentEducation() {
        return recentEducation;
    }

    /**
     * Backed by a primitive that defaults to false and is not parcelled, so it reads false after a
     * parcel round trip unless set again.
     */
    public boolean getOrganizationMember() {
        return isOrganizationMember;
    }

    public Long getInviterId() {
        return inviterId;
    }

    public Boolean getExpert() {
        // Maps a null expert to Boolean.FALSE, so callers can unbox the result without a null
        // check.
        return expert == null ? Boolean.FALSE : expert;
    }

    public String getOrigin() {
        return origin;
    }

    /**
     * No setter for urn exists in this class, so it only gets a value through deserialization.
     */
    @Nullable
    public String getUrn() {
        return urn;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEnglishLevel(String englishLevel) {
        this.englishLevel = englishLevel;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public void setDisability(String disability) {
        this.disability = disability;
    }

    public void setVeteran(String veteran) {
        this.veteran = veteran;
    }

    public void setLgbtqia(String lgbtqia) {
        this.lgbtqia = lgbtqia;
    }

    public void setUserPolicy(Integer userPolicy) {
        this.userPolicy = userPolicy;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setFlags(List<Flag> flags) {
        this.flags = flags;
    }

    public void setUniBudget(Integer uniBudget) {
        this.uniBudget = uniBudget;
    }

    public void setPolicyVersion(Integer policyVersion) {
        this.policyVersion = policyVersion;
    }

    public void setSignupPlatform(String signupPlatform) {
        this.signupPlatform = signupPlatform;
    }

    public void setGraduationYear(Integer graduationYear) {
        this.graduationYear = graduationYear;
    }

    public void setOrganizationSlug(String organizationSlug) {
        this.organizationSlug = organizationSlug;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setInviter(Person inviter) {
        this.inviter = inviter;
    }

    public void setRecentWork(RecentWorkEducation recentWork) {
        this.recentWork = recentWork;
    }

    public void setRecentEducation(RecentWorkEducation recentEducation) {
        this.recentEducation = recentEducation;
    }

    public void setInviterId(Long inviterId) {
        this.inviterId = inviterId;
    }

    public void setExpert(Boolean expert) {
        this.expert = expert;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public List<GwWorkExperience> getWorkExperiences() {
        return workExperiences;
    }

    public List<GwEducation> getEducations() {
        return educations;
    }

    public List<String> getPrefSubject() {
        return prefSubject;
    }

    public List<String> getPrefCity() {
        return prefCity;
    }

    public GwInfluencerStatus getInfluencerStatus() {
        return influencerStatus;
    }

    public Integer getSettingPosition() {
        return settingPosition;
    }

    public GwRetrievedFollower getRetrievedFollower() {
        return retrievedFollower;
    }

    /**
     * Maps an unset isRecentFollower to Boolean.FALSE, like getExpert does for expert.
     */
    public Boolean getRecentFollower() {
        return isRecentFollower == null ? Boolean.FALSE : isRecentFollower;
    }

    public void setEducations(List<GwEducation> educations) {
        this.educations = educations;
    }

    public void setWorkExperiences(List<GwWorkExperience> workExperiences) {
        this.workExperiences = workExperiences;
    }

    public void setPrefSubject(List<String> prefSubject) {
        this.prefSubject = prefSubject;
    }

    public void setPrefCity(List<String> prefCity) {
        this.prefCity = prefCity;
    }

    public void setInfluencerStatus(GwInfluencerStatus influencerStatus) {
        this.influencerStatus = influencerStatus;
    }

    public void setSettingPosition(Integer settingPosition) {
        this.settingPosition = settingPosition;
    }

    public void setRetrievedFollower(GwRetrievedFollower retrievedFollower) {
        this.retrievedFollower = retrievedFollower;
    }

    public void setRecentFollower(Boolean recentFollower) {
        isRecentFollower = recentFollower;
    }

    public void setOrganizationMember(boolean organizationMember) {
        isOrganizationMember = organizationMember;
    }

    /**
     * A null occupation counts as high school here, whereas isStudent and isNeither return false
     * for null; matching is case-sensitive, so "HighSchool" gives false.
     */
    public boolean isHighSchooler() {
        if (occupation == null) {
            return true;
        }
        return occupation.equals("highschool");
    }

    /**
     * True only for the exact string "university"; "University" or null give false.
     */
    public boolean isStudent() {
        if (occupation == null) {
            return false;
        }
        return occupation.equals("university");
    }

    public boolean isNeither() {
        if (occupation == null) {
            return false;
        }
        return occupation.equals("other");
    }

    /**
     * Delegates to hasFlag, so the key matches ignoring case and a null or empty flags list means
     * not completed.
     */
    public boolean isOnboardingCompleted() {
        return hasFlag("completedfirsttimegoodcv");
    }

    /**
     * Scans the list in order and returns on the first key equal to flagKey ignoring case, e.g. a
     * key "CompletedFirstTimeGoodCV" matches "completedfirsttimegoodcv"; a null or empty list
     * gives false. Each Flag needs a non-null key, since equalsIgnoreCase is called on it.
     */
    public boolean hasFlag(String flagKey) {
        List<Flag> flags = getFlags();
        if (flags != null) {
            for (Flag flag : flags) {
                if (flag.getKey().equalsIgnoreCase(flagKey)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Lists every Person field but only slug from the base class; inviter prints through its own
     * toString, so a chain of inviters is printed in full.
     */
    @Override
    public String toString() {
        return "Person{" +
                "slug='" + getSlug() + '\'' +
                ", occupation='" + occupation + '\'' +
                ", objective='" + objective + '\'' +
                ", nationality='" + nationality + '\'' +
                ", gender='" + gender + '\'' +
                ", englishLevel='" + englishLevel + '\'' +
                ", education='" + education + '\'' +
                ", age=" + age +
                ", inviter=" + inviter +
                ", recentWork=" + recentWork +
                ", recentEducation=" + recentEducation +
                ", birthday=" + birthday +
                ", tags=" + tags +
                ", ethnicity='" + ethnicity + '\'' +
                ", disability='" + disability + '\'' +
                ", veteran='" + veteran + '\'' +
                ", lgbtqia='" + lgbtqia + '\'' +
                ", userPolicy=" + userPolicy +
                ", resume='" + resume + '\'' +
                ", flags=" + flags +
                ", uniBudget=" + uniBudget +
                ", graduationYear=" + graduationYear +
                ", policyVersion=" + policyVersion +
                ", signupPlatform='" + signupPlatform + '\'' +
                ", organizationSlug='" + organizationSlug + '\'' +
                ", organizationName='" + organizationName + '\'' +
                ", organizationId=" + organizationId +
                ", role='" + role + '\'' +
                ", workExperiences=" + workExperiences +
                ", educations=" + educations +
                ", prefSubject=" + prefSubject +
                ", prefCity=" + prefCity +
                ", influencerStatus=" + influencerStatus +
                ", settingPosition=" + settingPosition +
                ", retrievedFollower=" + retrievedFollower +
                ", isRecentFollower=" + isRecentFollower +
                ", isOrganizationMember=" + isOrganizationMember +
                ", expert=" + expert +
                ", origin=" + origin +
                '}';
    }

    /**
     * Writes the base-class fields first, then this class's fields in the order the Parcel
     * constructor reads them; any field added or moved must be mirrored there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(occupation);
        dest.writeString(objective);
        dest.writeString(nationality);
        dest.writeString(gender);
        dest.writeString(englishLevel);
        dest.writeString(education);
        // -999 is the null sentinel for every Integer and Long field here; the reader turns it
        // back into null.
        dest.writeInt(age != null ? age : -999);
        dest.writeLong(birthday != null ? birthday.getTime() : 0L);
        dest.writeList(tags);
        dest.writeString(ethnicity);
        dest.writeString(disability);
        dest.writeString(veteran);
        dest.writeString(lgbtqia);
        dest.writeInt(userPolicy != null ? userPolicy : -999);
        dest.writeString(resume);
        // The this. prefix is needed because the int parameter named flags shadows the flags
        // field.
        dest.writeList(this.flags);
        dest.writeInt(uniBudget != null ? uniBudget : -999);
        dest.writeInt(graduationYear != null ? graduationYear : -999);
        dest.writeInt(policyVersion != null ? policyVersion : -999);
        dest.writeString(signupPlatform);

        dest.writeString(organizationSlug);
        dest.writeString(organizationName);
        dest.writeLong(organizationId != null ? organizationId : -999);
        dest.writeString(role);
        dest.writeLong(inviterId != null ? inviterId : -999);
        // Null and false are both written as 0, so only true survives as a distinct value.
        dest.writeInt(expert != null && expert ? 1 : 0);
        dest.writeString(origin);
    }


}
