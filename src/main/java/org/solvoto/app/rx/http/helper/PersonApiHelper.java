/*
 * Builds request descriptors for user-related endpoints and sends nothing itself. Each static
 * method returns a new HashMap with four kinds of entry: a "verb" taken from
 * ApiHelper.RequestType's value, a "resource" name, an "api_version" string, and usually a
 * "params" entry. That params entry holds either a nested map or a model object placed as is. No
 * state is shared between calls, so each returned map can be changed by its caller without
 * affecting any other.
 */
package org.solvoto.app.rx.http.helper;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;

public class PersonApiHelper extends ApiHelper {

    // GET USER BY SLUG
    public static Map<String, Object> getUserBySlug(String slug, Long version) {
        // Two maps are built: the outer one carries routing keys and the inner one becomes the
        // value of "params".
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        map.put("verb", RequestType.REQUEST_GET.value);
        map.put("resource", "user");
        map.put("api_version", "2.0.1");


        params.put("slug", slug);
        // A null version is left out rather than sent as a null value; for example
        // getUserBySlug("abc", null) yields params {slug=abc}, while passing 3L yields {slug=abc,
        // version=3}.
        if (version != null) {
            params.put("version", version);
        }

        map.put("params", params);
        return map;
    }

    // DELETE USER
    public static Map<String, Object> deleteUser(long userId) {
        final Map<String, Object> map = new HashMap<>();
        map.put("verb", RequestType.REQUEST_DELETE.value);
        map.put("resource", "user");
        map.put("api_version", "2.0.0");
        Map<String, Object> params = new HashMap<>();
        // userId is a primitive long, so it is boxed to a Long here and can never be null.
        params.put("user_id", userId);
        map.put("params", params);
        return map;
    }

    // UPDATE
    public static Map<String, Object> updateUser(@Nullable Map<String, Object> updateParams,
                                                 @Nullable Person person) {
        final Map<String, Object> map = new HashMap<>();
        final Map<String, Object> params = new HashMap<>();
        map.put("verb", RequestType.REQUEST_PUT.value);
        map.put("resource", "user");
        map.put("api_version", "2.0.1");

        // updateParams wins when both arguments are given, and the Person is then ignored. When
        // both are null the returned map has no "params" key at all.
        if (updateParams != null) {
            map.put("params", updateParams);
        } else if (person != null) {
            // The Person object itself becomes params, so how it reaches the wire depends on
            // whatever serializes this map.
            map.put("params", person);
        }
        return map;
    }

    // UPDATE USER FLAG
    public static Map<String, Object> putFlag(Flag flag) {
        final Map<String, Object> map = new HashMap<>();
        final Map<String, Object> params = new HashMap<>();
        map.put("verb", RequestType.REQUEST_PUT.value);
        map.put("resource", "user_flag");
        map.put("api_version", "2.0.0");
        // The Flag object is used as params directly, not wrapped in a map.
        map.put("params", flag);
        return map;
    }

    /**
     * Same shape as getEducationBySlug below; only the resource name differs.
     */
    public static Map<String, Object> getWorkEperienceBySlug(String slug) {
        final Map<String, Object> map = new HashMap<>();
        final Map<String, Object> params = new HashMap<>();
        map.put("verb", RequestType.REQUEST_GET.value);
        map.put("resource", "work_experience");
        map.put("api_version", "2.0.1");
        params.put("slug", slug);
        map.put("params", params);
        return map;
    }

    public static Map<String, Object> getEducationBySlug(String slug) {
            final Map<String, Object> map = new HashMap<>();
        final Map<String, Object> params = new HashMap<>();
        map.put("verb", RequestType.REQUEST_GET.value);
        map.put("resource", "education");
        map.put("api_version", "2.0.1");
        params.put("slug", slug);
        map.put("params", params);
        return map;
    }

    public static Map<String, Object> updateWorkEperience(GwWorkExperience workExperience) {
        Map<String, Object> workExperienceMap = new HashMap<>();
        workExperienceMap.put("verb", ApiHelper.RequestType.REQUEST_PUT.value);
        workExperienceMap.put("resource", "work_experience");
        workExperienceMap.put("api_version", "2.0.1");
        // params comes from transformForBeRequest(), so a null workExperience throws a
        // NullPointerException here.
        workExperienceMap.put("params", workExperience.transformForBeRequest());
        return workExperienceMap;
    }

    public static Map<String, Object> updateEducation(GwEducation education) {
        Map<String, Object> educationMap = new HashMap<>();
        educationMap.put("verb", ApiHelper.RequestType.REQUEST_PUT.value);
        educationMap.put("resource", "education");
        educationMap.put("api_version", "2.0.1");
        educationMap.put("params", education.transformForBeRequest());
        return educationMap;
    }

    /**
     * Converts the experience with transformForBeRequest(), whereas postWorkExperience below puts
     * the raw object. The two methods therefore send different params for the same input.
     */
    public static Map<String, Object> postWorkExperiences(GwWorkExperience experience) {
        Map<String, Object> weMap = new HashMap<>();
        weMap.put("verb", ApiHelper.RequestType.REQUEST_POST.value);
        weMap.put("resource", "work_experience");
        weMap.put("api_version", "2.0.1");
        weMap.put("params", experience.transformForBeRequest());
        return weMap;
    }

    public static Map<String, Object> postWorkExperience(GwWorkExperience experience) {
        Map<String, Object> weMap = new HashMap<>();
        weMap.put("verb", RequestType.REQUEST_POST.value);
        weMap.put("resource", "work_experience");
        weMap.put("api_version", "2.0.1");
        // The GwWorkExperience is stored unconverted, unlike postWorkExperiences above.
        weMap.put("params", experience);
        return weMap;
    }

    public static Map<String, Object> postEducation(GwEducation education) {
        Map<String, Object> weMap = new HashMap<>();
        weMap.put("verb", RequestType.REQUEST_POST.value);
        weMap.put("resource", "education");
        weMap.put("api_version", "2.0.1");
        // As with postWorkExperience, the model object is stored unconverted.
        weMap.put("params", education);
        return weMap;
    }

    public static Map<String, Object> deleteWorkExperience(Long id) {
        Map<String, Object> weMap = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        weMap.put("verb", ApiHelper.RequestType.REQUEST_DELETE.value);
        weMap.put("resource", "work_experience");
        weMap.put("api_version", "2.0.0");
        // HashMap accepts null values, so a null id is stored as an "id" entry with value null
        // rather than being omitted.
        params.put("id", id);
        weMap.put("params", params);
        return weMap;
    }

    public static Map<String, Object> deleteEducation(Long id) {
        Map<String, Object> eeMap = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        eeMap.put("verb", ApiHelper.RequestType.REQUEST_DELETE.value);
        eeMap.put("resource", "education");
        eeMap.put("api_version", "2.0.0");
        params.put("id", id);
        eeMap.put("params", params);
        return eeMap;
    }

    public static Map<String, Object> getUserInvitations(@Nullable String cursor) {
        final Map<String, Object> map = new HashMap<>();
        final Map<String, Object> params = new HashMap<>();
        map.put("verb", RequestType.REQUEST_GET.value);
        map.put("resource", "user_invite");
        map.put("api_version", "2.0.0");
        // A null or empty cursor is left out, so a first-page request still carries a "params"
        // entry, but as an empty map.
        if (cursor != null && !cursor.isEmpty()) {
            params.put("cursor", cursor);
        }
        map.put("params", params);
        return map;
    }

    public static Map<String, Object> postUserInvites(Long id) {
        final Map<String, Object> map = new HashMap<>();
        final Map<String, Object> params = new HashMap<>();
        // The id argument is sent under the key "inviter_id".
        params.put("inviter_id", id);
        map.put("verb", RequestType.REQUEST_POST.value);
        map.put("resource", "user_invite");
        map.put("api_version", "2.0.0");
        map.put("params", params);
        return map;
    }

    public static Map<String, Object> getProfileViews(@Nullable String cursor) {
        final Map<String, Object> map = new HashMap<>();
        final Map<String, Object> params = new HashMap<>();
        map.put("verb", RequestType.REQUEST_GET.value);
        map.put("resource", "profile_view");
        map.put("api_version", "2.0.0");
        // Same cursor rule as getUserInvitations: absent for null or "", otherwise passed through.
        if (cursor != null && !cursor.isEmpty()) {
            params.put("cursor", cursor);
        }
        map.put("params", params);
        return map;
    }

    /**
     * Unlike the other methods, this request has no "params" key at all.
     */
    public static Map<String, Object> getUserAuthorization() {
        final Map<String, Object> map = new HashMap<>();
        map.put("verb", RequestType.REQUEST_GET.value);
        map.put("resource", "user_authorization");
        map.put("api_version", "2.0.0");
        return map;
    }
}
