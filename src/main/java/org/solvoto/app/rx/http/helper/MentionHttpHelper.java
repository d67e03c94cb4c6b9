/*
 * Builds GET and DELETE request maps for mention and tagging, using ApiHelper's key names and the
 * same envelope of verb, resource, api_version and params. Each call returns new maps and reads no
 * shared state.
 */
package org.solvoto.app.rx.http.helper;

import java.util.HashMap;
import java.util.Map;

public class MentionHttpHelper {
    /**
     * Requests autocomplete_suggestions at API 2.0.0 with the caller's index and field; no size is
     * sent.
     */
    public static Map<String, Object> buildAutoSuggestionParam(String searchTerm, String index, String field) {
        Map<String, Object> baseParam = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        baseParam.put(ApiHelper.VERB, ApiHelper.RequestType.REQUEST_GET.getValue());
        baseParam.put(ApiHelper.RESOURCE, "autocomplete_suggestions");
        baseParam.put(ApiHelper.API_VERSION, "2.0.0");
        params.put(ApiHelper.PARAM_FIELD, field);
        params.put(ApiHelper.PARAM_VALUE, searchTerm);
        params.put(ApiHelper.PARAM_INDEX, index);

        baseParam.put(ApiHelper.PARAM, params);
        return baseParam;
    }

    /**
     * Requests suggestions at API 2.0.0 with the given type and the search term under value.
     */
    public static Map<String, Object> buildNameSuggestionParam(String searchTerm, String type) {
        Map<String, Object> baseParam = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        baseParam.put(ApiHelper.VERB, ApiHelper.RequestType.REQUEST_GET.getValue());
        baseParam.put(ApiHelper.RESOURCE, "suggestions");
        baseParam.put(ApiHelper.API_VERSION, "2.0.0");
        params.put(ApiHelper.TYPE, type);
        params.put(ApiHelper.PARAM_VALUE, searchTerm);

        baseParam.put(ApiHelper.PARAM, params);
        return baseParam;
    }

    /**
     * Nests one level deeper: params holds type tagging plus its own params map with content_type,
     * value and content_id. A null contentId leaves the content_id key out.
     */
    public static Map<String, Object> buildTaggingSuggestionParam(String searchTerm, String type, Long contentId) {
        Map<String, Object> baseParam = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> param = new HashMap<>();
        baseParam.put(ApiHelper.VERB, ApiHelper.RequestType.REQUEST_GET.getValue());
        baseParam.put(ApiHelper.RESOURCE, "suggestions");
        baseParam.put(ApiHelper.API_VERSION, "2.0.0");
        params.put(ApiHelper.TYPE, "tagging");
        param.put("content_type", type);
        param.put(ApiHelper.PARAM_VALUE, searchTerm);
        if (contentId != null) {
            param.put("content_id", contentId);
        }
        params.put(ApiHelper.PARAM, param);
        baseParam.put(ApiHelper.PARAM, params);
        return baseParam;
    }

    /**
     * Sends a DELETE on experience_tagged_user at API 2.2.0, identifying the tag by both the
     * tagged user id and the experience id.
     */
    public static Map<String, Object> buildRemoveTaggedUserParams(long taggedUserId, long experienceId) {
        Map<String, Object> baseParam = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        baseParam.put(ApiHelper.VERB, ApiHelper.RequestType.REQUEST_DELETE.getValue());
        baseParam.put(ApiHelper.RESOURCE, "experience_tagged_user");
        baseParam.put(ApiHelper.API_VERSION, "2.2.0");
        params.put("tagged_user_id", taggedUserId);
        params.put("experience_id", experienceId);
        baseParam.put(ApiHelper.PARAM, params);
        return baseParam;
    }
}
