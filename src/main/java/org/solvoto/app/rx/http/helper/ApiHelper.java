/*
 * Builds request descriptions as nested maps. Most public methods return an outer map holding a
 * verb, a resource name and an API version, and its params key holds a map specific to that
 * resource, sometimes nested one level deeper. Each call creates fresh HashMaps, so a result can
 * be edited freely, but formatSearch and formatSearchInnerParams also write into the filters map
 * the caller passes in. A few methods return only the inner map, without verb, resource or
 * version. getRecommendationVersion is the one method that reads outside state, from Firebase
 * Remote Config.
 */
package org.solvoto.app.rx.http.helper;

import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvoto.app.rx.libs.utils.I18nUtils;
import org.solvoto.app.rx.model.entity.GwLocation;

public class ApiHelper {


    /**
     * These are the keys of the outer envelope. Several constants below share a string value:
     * SIZE, PARAM_SIZE and FIELD_SIZE are all "size", TYPE and FIELD_TYPE are "type", and FILTERS
     * and FIELD_FILTER are "filters". Writing through either name therefore sets the same map key.
     */
    public static final String VERB = "verb";
    public static final String RESOURCE = "resource";
    public static final String API_VERSION = "api_version";
    public static final String VERSION = "version";
    public static final String PARAM = "params";
    public static final String PERSON = "person";
    public static final String TYPE = "type";
    public static final String USER_ID = "user_id";
    public static final String SIZE = "size";
    private static final String FIELD_QUERY = "q";
    private static final String FIELD_DISPLAY_NAME = "display_name";
    private static final String FIELD_FIELD = "fields";
    private static final String FIELD_FILTER = "filters";
    private static final String FIELD_ACCESS = "access";
    public static final String FIELD_CURSOR = "cursor";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_INDEX_VALUE_PERSON = "person";
    public static final String FIELD_ORG_ID = "org_id";
    public static final String FIELD_FIELD_VALUE_INTEREST = "interests";

    private static final String SOURCE = "source";
    public static final String LANG = "lang";
    public static final String PARAM_FIELD = "field";
    public static final String PARAM_VALUE = "value";
    public static final String PARAM_INDEX = "index";
    public static final String PARAM_SIZE = "size";

    public static final String WITH_PICTURE = "with_picture";
    public static final String HASHTAG = "hashtag";
    /**
     * Numeric status codes with HTTP values: 200 for success, 304 as the empty case and 202 for
     * accepted.
     */
    public static final int SUCCESS = 200;
    public static final int EMPTY_CODE = 304;
    public static final int ACCEPTED = 202;
    public static final String PUBLIC = "public";
    public static final String PRIVATE = "private";

    public static final String LIMIT = "limit";
    public static final String OFFSET = "offset";
    public static final String FIELD_SIZE = "size";
    public static final String XP_SIZE = "xp_size";
    public static final String FROM = "from";
    public static final String MODE = "mode";
    public static final String FORCE_GENERATE = "force_generate";
    public static final String OCCUPATION = "occupation";
    public static final String LOCATION = "location";
    public static final String OPENED = "open";
    public static final String NOTIFICATION = "notifications";
    public static final String KEYWORD = "keywords";
    public static final String NAME = "name";
    public static final String ID = "id";
    public static final String FILTERS = "filters";
    public static final String CURSOR = "cursor";

    //request type
    public enum RequestType {
        /**
         * Each constant carries the upper-case method string that getValue returns, and the
         * builders store that string under the verb key.
         */
        REQUEST_GET("GET"),
        REQUEST_PUT("PUT"),
        REQUEST_DELETE("DELETE"),
        REQUEST_POST("POST");

        String value;

        RequestType(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Starts an envelope with verb GET and API version 2.0.0; callers then add resource and params
     * themselves. Each call makes a new map, so no two requests share state.
     */
    protected static Map<String, Object> baseRequestParams() {
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        baseParam.put(API_VERSION, "2.0.0");
        return baseParam;
    }

    /**
     * Builds the same GET envelope as above but with the caller's API version, such as "2.4.0" for
     * the feed builders.
     */
    protected static Map<String, Object> baseRequestParams(String apiVersion) {
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        baseParam.put(API_VERSION, apiVersion);
        return baseParam;
    }

    /**
     * GET /level
     */
    public static Map<String, Object> formatLevelParams() {
        Map<String, Object> baseParam = baseRequestParams();
        baseParam.put(RESOURCE, "level");
        // params is a bare Object with no fields rather than a map, so the level request carries
        // no parameters.
        baseParam.put(PARAM, new Object());
        return baseParam;
    }

    /**
     * GET /asset
     */
    public static Map<String, Object> formatAssetsParams(String name, Integer version) {
        // Uses API version 2.0.1 and adds the current language from I18nUtils. A null version
        // leaves the version key out.
        Map<String, Object> baseParam = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        baseParam.put(RESOURCE, "asset");
        baseParam.put(API_VERSION, "2.0.1");
        //filter fields
        params.put("name", name);
        params.put("lang", I18nUtils.INSTANCE.language());
        if (version != null)
            params.put("version", version);
        baseParam.put(PARAM, params);
        return baseParam;
    }

    /**
     * Builds the same asset request as formatAssetsParams, but at API version 2.0.0 and without
     * the lang field.
     */
    public static Map<String, Object> formatAssetsParamsForLocation(String name, Integer version) {
        Map<String, Object> baseParam = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        baseParam.put(RESOURCE, "asset");
        baseParam.put(API_VERSION, "2.0.0");

        //filter fields
        params.put("name", name);
        if (version != null)
            params.put("version", version);
        baseParam.put(PARAM, params);
        return baseParam;
    }


    /**
     * GET /feed
     */
    public static Map<String, Object> formatDiscoverParams(String cursor, Integer mode, Integer size) {
        // Nests three levels: the envelope, then params with type discover and the cursor, then an
        // inner params map of options. The cursor key is set even when it is null. Example: size
        // 10 and mode null give params {type: discover, cursor: c, params: {xp_size: 10}}, while
        // size and mode both null give no inner params key.
        Map<String, Object> baseParam = baseRequestParams("2.4.0");
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> opts = new HashMap<>();

        baseParam.put(RESOURCE, "feed");
        params.put(TYPE, "discover");
        params.put(CURSOR, cursor);
        if (size != null)
            opts.put(XP_SIZE, size);

        if (mode != null) {
            opts.put(MODE, mode);
        }
        if (!opts.isEmpty())
            params.put(PARAM, opts);

        baseParam.put(PARAM, params);
        return baseParam;
    }

    /**
     * Pages the hashtag_feed resource by offset at API 2.1.0; limit, offset and the hashtag go
     * flat into params.
     */
    public static Map<String, Object> formatHashtagSearchParams(int limit, int offset, String hashtag) {
        Map<String, Object> baseParam = baseRequestParams("2.1.0");
        Map<String, Object> params = new HashMap<>();

        baseParam.put(RESOURCE, "hashtag_feed");
        params.put(LIMIT, limit);
        params.put(OFFSET, offset);
        params.put(HASHTAG, hashtag);

        baseParam.put(PARAM, params);
        return baseParam;
    }


    /**
     * Builds a feed request of type group with no cursor or paging fields.
     */
    public static Map<String, Object> formatBrowseGroupParams() {
        Map<String, Object> baseParam = baseRequestParams("2.4.0");
        Map<String, Object> params = new HashMap<>();

        baseParam.put(RESOURCE, "feed");
        params.put(TYPE, "group");
        baseParam.put(PARAM, params);

        return baseParam;
    }

    /**
     * GET /content_index
     */
    public static Map<String, Object> formatSearch(String query, String type, int limit, int offset,
                                                   Map<String, Object> filters, boolean publicOnly, boolean mainTextOnly) {
        if ("organization".equals(type) || "person".equals(type) || "all".equals(type)
                || "school".equals(type) || "company".equals(type) || "university".equals(type)) {
        }
        // When publicOnly is true, the caller's filters map gets access ["public"], so filters
        // must then be non-null, and it is changed in place. Type "all" goes to the suggestions
        // resource and every other type to content_index. The version is stored under the
        // "version" key, not "api_version". The inner map comes from formatSearchInnerParams,
        // which repeats the same access step with a new list.
        List<String> access = new ArrayList<>();
        if (publicOnly) {
            access.add(ApiHelper.PUBLIC);
            filters.put(FIELD_ACCESS, access);
        }
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        if ("all".equals(type)) {
            baseParam.put(RESOURCE, "suggestions");
        } else {
            baseParam.put(RESOURCE, "content_index");
        }
        baseParam.put(VERSION, "2.0.0");
        baseParam.put(PARAM, formatSearchInnerParams(query, type, limit, offset,
                filters, publicOnly, mainTextOnly));
        return baseParam;
    }

    /**
     * Returns only the inner search map, with no envelope: {type, cursor when non-null, params:
     * {value, size}}.
     */
    public static Map<String, Object> formatSearchInnerParamsCursor(String query, String type, int limit,
                                                                    String cursor) {
        return formatSearchCursor(query, type, limit, cursor);
    }

    private static Map<String, Object> formatSearchCursor(String query, String type, int limit, String cursor) {
        Map<String, Object> baseParameters = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("value", query);
        params.put(SIZE, limit);
        // Only a null cursor is left out; an empty string is still sent.
        if (cursor != null) {
            baseParameters.put(CURSOR, cursor);
        }
        baseParameters.put(TYPE, type);
        baseParameters.put(PARAM, params);
        return baseParameters;
    }

    /**
     * Builds the inner content_index map, whose keys depend on type. type must be non-null,
     * because a switch on a null String throws NullPointerException. filters is stored by
     * reference before the switch, so changes made by the channel and job cases still reach the
     * output; those two cases also need filters to be non-null.
     */
    public static Map<String, Object> formatSearchInnerParams(String query, String type, int limit, int offset,
                                                              Map<String, Object> filters, boolean publicOnly, boolean mainTextOnly) {
        // This one list is shared: with publicOnly it becomes the access entry in filters, and the
        // channel and job cases edit the same list. For channel, publicOnly true yields ["public",
        // "private"] and false yields ["private"].
        List<String> access = new ArrayList<>();
        if (publicOnly) {
            access.add(ApiHelper.PUBLIC);
            filters.put(FIELD_ACCESS, access);
        }
        Map<String, Object> params = new HashMap<>();
        // The channel and experience cases overwrite this fields entry with their own weighted
        // list, so mainTextOnly has no effect for those types.
        if (mainTextOnly) {
            params.put(FIELD_FIELD, Arrays.asList("main_text"));
        }
        params.put(FIELD_FILTER, filters);
        switch (type) {
            // Query and limit are nested one level down, under params with the key value; offset
            // is not sent for this type.
            case "all":
                Map<String, Object> param = new HashMap<>();
                param.put(PARAM_VALUE, query);
                param.put(SIZE, limit);
                params.put(TYPE, type);
                params.put(PARAM, param);
                break;
            // Sends q, size, from and type flat; these literal keys equal FIELD_QUERY, SIZE, FROM
            // and TYPE.
            case "person":
            case "school":
            case "university":
            case "company":
                params.put("q", query);
                params.put("size", limit);
                params.put("from", offset);
                params.put("type", type);
                break;
            // type becomes a list of three organization kinds, and the query goes under value
            // rather than q.
            case "organization":
                List<String> mainTypes = new ArrayList<>();
                mainTypes.add("university");
                mainTypes.add("school");
                mainTypes.add("company");
                params.put(TYPE, mainTypes);
                params.put(PARAM_VALUE, query);
                params.put(SIZE, limit);
                params.put(FROM, offset);
                break;
            // Works like organization but adds person to the type list and sends the query under
            // q.
            case "inviter":
                List<String> inviterTypes = new ArrayList<>();
                inviterTypes.add("person");
                inviterTypes.add("university");
                inviterTypes.add("company");
                inviterTypes.add("school");
                params.put(TYPE, inviterTypes);
                params.put(FIELD_QUERY, query);
                params.put(SIZE, limit);
                params.put(FROM, offset);
                break;
            // Searches main_text weighted by ^2 plus secondary_text, and adds private to the
            // access filter.
            case "channel":
                List<String> fieldContents = new ArrayList<>();
                fieldContents.add("main_text^2");
                fieldContents.add("secondary_text");
                //"fields": ["main_text^2","secondary_text"]
                params.put(FIELD_FIELD, fieldContents);

                access.add(ApiHelper.PRIVATE);
                filters.put(FIELD_ACCESS, access);
                params.put(FIELD_QUERY, query);
                params.put(FIELD_SIZE, limit);
                params.put(FROM, offset);
                params.put(TYPE, type);
                break;
            // Uses the same weighted fields as channel, but leaves access as publicOnly set it and
            // sends the query under value.
            case "experience":
                List<String> fields = new ArrayList<>();
                fields.add("main_text^2");
                fields.add("secondary_text");
                //"fields": ["main_text^2","secondary_text"]
                params.put(FIELD_FIELD, fields);
                params.put(TYPE, type);
                params.put(PARAM_VALUE, query);
                params.put(SIZE, limit);
                params.put(FROM, offset);

                break;
            // type is a list of three content kinds, with the query under value.
            case "interest":
                List<String> mtype = new ArrayList<>();
                mtype.add("experience");
                mtype.add("article");
                mtype.add("scholarship");
                params.put(TYPE, mtype);
                params.put(PARAM_VALUE, query);
                params.put(SIZE, limit);
                params.put(FROM, offset);
                break;
            case "job":
                // Replaces the first entry with "open". The list has an entry only when publicOnly
                // is true; with an empty list, "open" is added as the only entry.
                if (access.isEmpty()) {
                    access.add(OPENED);
                } else {
                    access.set(0, OPENED);
                }
                // Stored again so the list reaches filters even when publicOnly was false and
                // nothing had been put yet. Either way the result is access ["open"].
                filters.put(FIELD_ACCESS, access);
                params.put(TYPE, type);
                params.put(PARAM_VALUE, query);
                params.put(SIZE, limit);
                params.put(FROM, offset);
                break;
            // Any type not listed above is sent flat with value, size, from and the type as given.
            default:
                params.put(PARAM_VALUE, query);
                params.put(SIZE, limit);
                params.put(FROM, offset);
                params.put(TYPE, type);
                break;
        }
        return params;
    }

    /**
     * GET /user_stats
     */

    public static Map<String, Object> formatUserStats(long id, String type) {
        // Requests user_stats at API 2.2.0; id and type go flat into params.
        Map<String, Object> param = new HashMap<>();
        param.put(ID, id);
        param.put(TYPE, type);

        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        baseParam.put(RESOURCE, "user_stats");
        baseParam.put(API_VERSION, "2.2.0");
        baseParam.put(ApiHelper.PARAM, param);
        return baseParam;
    }

    /**
     * Returns only the id and type map, built as in formatUserStats, with no verb, resource or
     * version.
     */
    public static Map<String, Object> formatUserStatsForWebSocket(long id, String type) {
        Map<String, Object> param = new HashMap<>();
        param.put(ID, id);
        param.put(TYPE, type);

        return param;
    }

    /**
     * /content_index
     */

    public static Map<String, Object> formatSearchPeople(String query, String type, int limit, int offset) {
        // Sends a content_index search at API 2.0.0 that wraps formatSearchPeopleInnerParams.
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        baseParam.put(RESOURCE, "content_index");
        baseParam.put(API_VERSION, "2.0.0");
        baseParam.put(ApiHelper.PARAM, formatSearchPeopleInnerParams(query, type, limit, offset));
        return baseParam;
    }

    /**
     * Always filters on both public and private access and searches main_text weighted by ^2 plus
     * secondary_text; type is passed through unchanged. Every list and map is new per call, so
     * nothing the caller owns is changed.
     */
    public static HashMap<String, Object> formatSearchPeopleInnerParams(String query, String type, int limit, int offset) {
        HashMap<String, Object> params = new HashMap<>();
        Map<String, Object> filterParams = new HashMap<>();
        List<String> fields = new ArrayList<>();
        List<String> access = new ArrayList<>();
        fields.add("main_text^2");
        fields.add("secondary_text");
        access.add(ApiHelper.PUBLIC);
        access.add(ApiHelper.PRIVATE);
        filterParams.put(FIELD_ACCESS, access);
        params.put(FIELD_TYPE, type);
        params.put(FIELD_QUERY, query);
        params.put(FIELD_SIZE, limit);
        params.put(FROM, offset);
        params.put(FIELD_FIELD, fields);
        params.put(FIELD_FILTER, filterParams);
        return params;
    }

    /**
     * Builds the same envelope as formatSearchPeople, and its inner method below fills the same
     * keys with the same values as formatSearchPeopleInnerParams.
     */
    public static Map<String, Object> formatSearchChannel(String query, String type, int limit, int offset) {
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        baseParam.put(RESOURCE, "content_index");
        baseParam.put(API_VERSION, "2.0.0");
        baseParam.put(ApiHelper.PARAM, formatSearchChannelInnerParams(query, type, limit, offset));
        return baseParam;
    }

    public static HashMap<String, Object> formatSearchChannelInnerParams(String query, String type, int limit, int offset) {
        HashMap<String, Object> params = new HashMap<>();
        Map<String, Object> filterParams = new HashMap<>();
        List<String> fields = new ArrayList<>();
        List<String> access = new ArrayList<>();
        fields.add("main_text^2");
        fields.add("secondary_text");
        access.add(ApiHelper.PUBLIC);
        access.add(ApiHelper.PRIVATE);
        filterParams.put(FIELD_ACCESS, access);
        params.put(FIELD_TYPE, type);
        params.put(FIELD_QUERY, query);
        params.put(FIELD_SIZE, limit);
        params.put(FROM, offset);
        params.put(FIELD_FIELD, fields);
        params.put(FIELD_FILTER, filterParams);
        return params;
    }

    /**
     * GET /recommended_content
     */
    public static Map<String, Object> formOpportunitySearch(String type, String query, GwLocation location, int limit, String cursor) {
        // Requests recommended_content at API 2.1.0, wrapping formatInnerOpportunitySearchParams.
        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        baseParam.put(RESOURCE, "recommended_content");
        baseParam.put(API_VERSION, "2.1.0");
        baseParam.put(ApiHelper.PARAM, formatInnerOpportunitySearchParams(type, query, location, limit, cursor));
        return baseParam;
    }

    /**
     * type is sent only when query is non-null, and keywords only when query is also non-empty:
     * query "" sends type alone, and null sends neither. The location object goes in whole only
     * when it has a country. cursor must be non-null because isEmpty is called on it, and an empty
     * cursor is left out. size is always sent.
     */
    public static Map<String, Object> formatInnerOpportunitySearchParams(String type, String query, GwLocation location, int limit, String cursor) {
        Map<String, Object> params = new HashMap<>();
        if (query != null) {
            if (!query.isEmpty()) {
                params.put(KEYWORD, query);
            }
            params.put(TYPE, type);
        }

        if (location != null && location.getCountry() != null) {
            params.put(LOCATION, location);
        }

        params.put(FIELD_SIZE, limit);
        if (!cursor.isEmpty()) {
            params.put(CURSOR, cursor);
        }

        return params;
    }

    /**
     * Requests content_index at API 2.0.0 with user_id always set. size and cursor are each left
     * out when null, and limit is unboxed through intValue.
     */
    public static Map<String, Object> formatRecommendedExperienceParams(Integer limit, String cursor, long userId) {

        Map<String, Object> baseParam = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        //add values
        if (limit != null)
            params.put(PARAM_SIZE, limit.intValue());

        if (cursor != null)
            params.put(CURSOR, cursor);

        params.put(USER_ID, userId);
        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        baseParam.put(RESOURCE, "content_index");
        baseParam.put(API_VERSION, "2.0.0");
        baseParam.put(PARAM, params);
        return baseParam;
    }


    /**
     * Requests the discover resource at API 2.3.0, where every field is optional. cursor must be
     * non-null and is left out when empty. force_generate is sent only when true, so its value is
     * always true. keywords is sent only when non-empty and mode only when non-null; with none of
     * them, params is {}.
     */
    public static Map<String, Object> formatDiscoverParamsOrSearch(String cursor, Boolean forceRegenerate, String keywords, Integer mode) {
        Map<String, Object> baseParam = baseRequestParams("2.3.0");
        Map<String, Object> params = new HashMap<>();
        if (!cursor.isEmpty()) {
            params.put(CURSOR, cursor);
        }
        if (forceRegenerate != null && forceRegenerate) {
            params.put(FORCE_GENERATE, forceRegenerate);
        }
        if (keywords != null && !keywords.isEmpty()) {
            params.put(KEYWORD, keywords);
        }
        if (mode != null) {
            params.put(MODE, mode);
        }
        baseParam.put(RESOURCE, "discover");

        baseParam.put(PARAM, params);
        return baseParam;
    }

    /**
     * Requests autocomplete on the interests field of the person index at API 2.0.0, with the
     * caller's size.
     */
    public static Map<String, Object> formatInterestsAutocompleteParams(String searchTerm, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_FIELD, ApiHelper.FIELD_FIELD_VALUE_INTEREST);
        params.put(PARAM_VALUE, searchTerm);
        params.put(PARAM_INDEX, ApiHelper.FIELD_INDEX_VALUE_PERSON);
        params.put(PARAM_SIZE, size);

        Map<String, Object> baseParam = new HashMap<>();
        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        baseParam.put(RESOURCE, "autocomplete_suggestions");
        baseParam.put(API_VERSION, "2.0.0");
        baseParam.put(PARAM, params);

        return baseParam;
    }

    /**
     * Requests hashtag_page at API 2.0.0, looked up by name.
     */
    public static Map<String, Object> formatHashtagPageParams(String name) {
        Map<String, Object> baseParam = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put(NAME, name);

        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        baseParam.put(RESOURCE, "hashtag_page");
        baseParam.put(API_VERSION, "2.0.0");
        baseParam.put(PARAM, params);

        return baseParam;
    }

    /**
     * Requests recommended_content at API 2.2.0 with only type hashtag_pages and no paging fields.
     */
    public static Map<String, Object> formatRecommendedHashtagPagesParams() {
        Map<String, Object> baseParam = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        params.put(TYPE, "hashtag_pages");

        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        baseParam.put(RESOURCE, "recommended_content");
        baseParam.put(API_VERSION, "2.2.0");
        baseParam.put(PARAM, params);

        return baseParam;
    }

    /**
     * Requests job_index at API 2.0.0; the company name is nested under filters, and paging uses
     * limit and offset.
     */
    public static Map<String, Object> formatPartnerOpportunitySearch(String companyName, int size, int offset) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> filters = new HashMap<>();

        Map<String, Object> baseParam = new HashMap<>();

        filters.put("company_name", companyName);
        params.put(FILTERS, filters);
        params.put(LIMIT, size);
        params.put(OFFSET, offset);

        baseParam.put(VERB, RequestType.REQUEST_GET.getValue());
        baseParam.put(RESOURCE, "job_index");
        baseParam.put(API_VERSION, "2.0.0");
        baseParam.put(PARAM, params);

        return baseParam;
    }

    /**
     * Reads the recommendation_version string from Firebase Remote Config and returns it as an
     * Integer. It returns null when the string is empty or not a whole number; for example "3"
     * gives 3 and "v3" gives null.
     */
    public static Integer getRecommendationVersion() {
        final String version = FirebaseRemoteConfig.getInstance().getString("recommendation_version");
        if (TextUtils.isEmpty(version)) {
            return null;
        } else {
            try {
                return Integer.parseInt(version);
            } catch (NumberFormatException e) {
                return null;
            }
        }

    }
}
