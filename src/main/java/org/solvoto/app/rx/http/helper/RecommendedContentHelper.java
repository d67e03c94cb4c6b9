/*
 * Builds request maps mostly for the recommended_content resource, where only params differ. Those
 * params set a "type" (person, promoted_person, channel, all_channels, experience or
 * organization_members), a page "size" and optionally a "cursor". The last method instead builds a
 * contact_book upload. Each call returns a new two-level HashMap with verb, resource, api_version
 * and params, and keeps no state. Paging is driven only by the cursor argument the caller passes
 * in.
 */
package org.solvoto.app.rx.http.helper;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvoto.app.rx.module.contactBook.Contact;

import timber.log.Timber;

public class RecommendedContentHelper extends ApiHelper {

    // GET RECOMMENDED PERSONS
    public static Map<String, Object> getRecommendedPersons(String cursor) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        map.put("verb", RequestType.REQUEST_GET.value);
        map.put("resource", "recommended_content");
        map.put("api_version", "2.1.0");

        // Page size is fixed at 20, and a null cursor is omitted rather than sent.
        params.put("size", 20);
        if (cursor != null) {
            params.put("cursor", cursor);
        }
        params.put("type", "person");

        map.put("params", params);
        return map;
    }

    public static Map<String, Object> getChangeMakers() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        map.put("verb", RequestType.REQUEST_GET.value);
        map.put("resource", "recommended_content");
        map.put("api_version", "2.2.0");

        // There is no cursor parameter, so this request is identical on every call.
        params.put("size", 20);
        params.put("type", "promoted_person");

        map.put("params", params);
        return map;
    }

    // GET RECOMMENDED CHANNELS
    public static Map<String, Object> getRecommendedChannel(String hashtag, int size, String cursor, boolean publicOnly) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        map.put("verb", RequestType.REQUEST_GET.value);
        map.put("resource", "recommended_content");
        map.put("api_version", "2.2.0");

        params.put("size", size);
        params.put("type", "channel");
        // hashtags and cursor are put unconditionally, so nulls are sent as null values. This
        // differs from getRecommendedPersons, which drops a null cursor.
        params.put("hashtags", hashtag);
        params.put("cursor", cursor);

        // The filters map appears only when publicOnly is true, giving params.filters =
        // {public=true}; when it is false there is no "filters" key.
        if (publicOnly) {
            HashMap<String, Object> f = new HashMap<>();
            f.put("public", true);
            params.put("filters", f);
        }

        map.put("params", params);
        return map;
    }

    public static Map<String, Object> getRecommendedChannelPaginated(String cursor) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        map.put("verb", RequestType.REQUEST_GET.value);
        map.put("resource", "recommended_content");
        map.put("api_version", "2.2.0");

        // This paginated variant uses a fixed size of 10 and the all_channels type. The cursor,
        // even null, is always included.
        params.put("size", 10);
        params.put("type", "all_channels");
        params.put("cursor", cursor);

        map.put("params", params);
        return map;
    }

    public static Map<String, Object> getRecommendedExperienceHashtag(String cursor, String hashtags, Integer mode) {
        // Logs the mode at debug level through Timber before the maps are built.
        Timber.d("mode = " + mode);
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        map.put("verb", RequestType.REQUEST_GET.value);
        map.put("resource", "recommended_content");
        map.put("api_version", "2.4.0");

        params.put("size", 20);
        if (cursor != null) {
            params.put("cursor", cursor);
        }
        // Mode is optional: when null the key is absent, so the request carries no mode at all.
        if (mode != null) {
            params.put("mode", mode);
        }
        params.put("type", "experience");
        params.put("hashtags", hashtags);
        map.put("params", params);
        return map;
    }

    // COMPANY MEMBERS
    public static Map<String, Object> fetchOrganizationMembers(Long organizationId, String cursor, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        map.put("verb", RequestType.REQUEST_GET.value);
        map.put("resource", "recommended_content");
        map.put("api_version", "2.2.0");

        params.put("org_id", organizationId);
        params.put("type", "organization_members");

        // TextUtils.isEmpty is true for both null and "", so either one leaves the cursor out.
        if (!TextUtils.isEmpty(cursor)) {
            params.put("cursor", cursor);
        }

        params.put("size", pageSize);

        map.put("params", params);
        return map;
    }

    public static Map<String, Object> putContactBookParams(List<Contact> contacts, Long userId) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        map.put("verb", RequestType.REQUEST_PUT.value);
        map.put("resource", "contact_book");
        map.put("api_version", "2.0.0");

        params.put("user_id", userId);
        // The contact list is placed as is; each Contact's wire form depends on whatever
        // serializes this map.
        params.put("contact_book", contacts);
        map.put("params", params);
        return map;
    }
}
