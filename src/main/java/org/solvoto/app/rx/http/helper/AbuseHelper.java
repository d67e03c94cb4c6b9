/*
 * Builds a POST request map for the uninterested_user resource at API version 2.0.0, with the
 * given user id nested under the params key.
 */
package org.solvoto.app.rx.http.helper;

import java.util.HashMap;
import java.util.Map;

public class AbuseHelper {
    public static Map<String, Object> postToUnInterestedList(Long userId) {
        Map<String, Object> baseParam = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        baseParam.put(ApiHelper.VERB, ApiHelper.RequestType.REQUEST_POST.getValue());
        baseParam.put(ApiHelper.RESOURCE, "uninterested_user");
        baseParam.put(ApiHelper.API_VERSION, "2.0.0");
        // A null userId is stored as a null value, since HashMap accepts nulls.
        params.put("user_id", userId);
        baseParam.put(ApiHelper.PARAM, params);
        return baseParam;
    }

}
