/*
 * Static factories that each package one gateway call as a GwApiGatewayRequest built from a verb
 * string, a resource name and a payload. The payload is either a freshly built HashMap of query
 * keys or a request entity that is passed in or filled here. Nothing is sent from this class;
 * callers pass the returned object on. Overloads share a resource name and differ only in which
 * keys or entity fields they fill. Only the cursor-based recommended-content overload sets an
 * explicit API version.
 */
package org.solvoto.app.rx.model.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwJobUserStatus;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunitiesFetchRequest;
import org.solvoto.app.rx.model.entity.career.GwOpportunitiesByCompanyFetchRequest;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusMapFetchRequest;
import org.solvoto.app.rx.model.entity.career.GwUnreadOpportunityCountFetchRequest;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContentFetchRequest;
import org.solvoto.app.rx.model.entity.content.GwContentPref;
import org.solvoto.app.rx.model.entity.file.GwFileUploadRequest;
import org.solvoto.app.rx.ws.messenger.models.GwGatewayFetchRequest;
import org.solvoto.app.tools.dagger.Injector;

public class GwApiGatewayRequestUtils {

  /**
   * Filter value that buildFetchPartnerGroupsRequest attaches to its fetch request.
   */
  public static final String IS_MODERATOR = "is_moderator";

  /**
   * Builds a DELETE on the notification resource whose payload holds only the boxed id.
   */
  public static GwApiGatewayRequest deleteNotificationRequest(long id) {
    final Map<String, Object> data = new HashMap<>();
    data.put("id", id);

    return new GwApiGatewayRequest("DELETE", "notification", data);
  }

  /**
   * Cursor paging: a null cursor leaves max_id out entirely, while size is always sent, widened to
   * long. For example, cursor 500 and size 20 give {max_id=500, limit=20}, and a null cursor with
   * size 20 gives {limit=20}.
   */
  public static GwApiGatewayRequest getNotificationsRequest(final Long cursor, int size) {
    final Map<String, Object> data = new HashMap<>();

    if (cursor != null) {
      data.put("max_id", cursor.longValue());
    }

    data.put("limit", (long) size);

    return new GwApiGatewayRequest("GET", "notifications", data);
  }

  /**
   * An empty map, not null, is passed as the payload; markAllNotificationsAsReadRequest does the
   * same.
   */
  public static GwApiGatewayRequest getUnreadCountRequest() {
    final Map<String, Object> data = new HashMap<>();

    return new GwApiGatewayRequest("GET", "unread_notification", data);
  }

  public static GwApiGatewayRequest markNotificationAsReadRequest(final long id) {
    final Map<String, Object> data = new HashMap<>();
    data.put("id", id);

    return new GwApiGatewayRequest("PUT", "read_notification", data);
  }

  public static GwApiGatewayRequest markAllNotificationsAsReadRequest() {
    final Map<String, Object> data = new HashMap<>();

    return new GwApiGatewayRequest("PUT", "read_notifications", data);
  }

  /**
   * The status entity becomes the whole payload unchanged; updateOpportunity targets the same PUT
   * user_opportunity pair with an entity it builds itself.
   */
  public static GwApiGatewayRequest updateJobUserStatus(GwJobUserStatus status) {
    return new GwApiGatewayRequest("PUT", "user_opportunity", status);
  }

  public static GwApiGatewayRequest<GwGatewayFetchRequest> fetchJobPreferences(GwGatewayFetchRequest request) {
    return new GwApiGatewayRequest("GET", "job_preference", request);
  }

  public static GwApiGatewayRequest<GwJobPreferences> updateJobPreferences(GwJobPreferences request) {
    return new GwApiGatewayRequest("PUT", "job_preference", request);
  }

  /**
   * Both fetchOpportunityDetails overloads hit GET opportunity. This one identifies the
   * opportunity by numeric id and the next by slug, and each sends exactly one key.
   */
  public static GwApiGatewayRequest<Map<String, Object>> fetchOpportunityDetails(long id) {
    final Map<String, Object> data = new HashMap<>();
    data.put("id", id);

    return new GwApiGatewayRequest("GET", "opportunity", data);
  }

  public static GwApiGatewayRequest<Map<String, Object>> fetchOpportunityDetails(String opportunitySlug) {
    final Map<String, Object> data = new HashMap<>();
    data.put("slug", opportunitySlug);

    return new GwApiGatewayRequest("GET", "opportunity", data);
  }

  public static GwApiGatewayRequest<GwCareerOpportunitiesFetchRequest> fetchCareerOpportunities(
      GwCareerOpportunitiesFetchRequest request) {
    return new GwApiGatewayRequest("GET", "user_opportunities", request);
  }

  public static GwApiGatewayRequest<GwOpportunityStatusMapFetchRequest> mapOpportunityStatuses(
      GwOpportunityStatusMapFetchRequest request) {
    return new GwApiGatewayRequest("GET", "user_opportunity_status", request);
  }

  public static GwApiGatewayRequest<GwContentFetchRequest> fetchRecommendedContent(
      GwContentFetchRequest request) {
    return new GwApiGatewayRequest("GET", "recommended_content", request);
  }

  /**
   * All three keys are always put, so a null cursor or type is still sent as a key mapped to null.
   * Unlike the entity-based overloads for the same resource, this one pins the API version to
   * 2.1.0 on the request.
   */
  public static GwApiGatewayRequest<Map<String, Object>> fetchRecommendedContent(String cursor,
      int size, String gwContentType) {

    Map<String, Object> data = new HashMap();
    data.put("cursor", cursor);
    data.put("size", size);
    data.put("type", gwContentType);

    GwApiGatewayRequest apiGatewayRequest = new GwApiGatewayRequest("GET", "recommended_content",
        data);
    apiGatewayRequest.setApiVersion("2.1.0");

    return apiGatewayRequest;
  }

  public static GwApiGatewayRequest<GwContentPref> fetchRecommendedContent(
      GwContentPref request) {
    return new GwApiGatewayRequest("GET", "recommended_content", request);
  }

  public static GwApiGatewayRequest<GwCareerOpportunitiesFetchRequest> fetchRecommendedHsOpportunities(
      GwCareerOpportunitiesFetchRequest request) {
    return new GwApiGatewayRequest("GET", "recommended_opportunities", request);
  }

  /**
   * Delegates to the three-argument overload with hasFullTimeJob set to false.
   */
  public static GwApiGatewayRequest<GwOpportunitiesByCompanyFetchRequest> fetchOpportunitiesByCompany(
      long companyId, String cursor) {
    return fetchOpportunitiesByCompany(companyId, cursor, false);
  }

  public static GwApiGatewayRequest<GwOpportunitiesByCompanyFetchRequest> fetchOpportunitiesByCompany(
      long companyId, String cursor, boolean hasFullTimeJob) {

    GwOpportunitiesByCompanyFetchRequest request =
        new GwOpportunitiesByCompanyFetchRequest();
    request.setCompanyId(companyId);
    request.setCursor(cursor);
    // Status and the three type values are fixed here, so callers vary only the company id and the
    // cursor.
    request.setStatus("open");
    request.addType("hs_opportunity");
    request.addType("job");
    request.addType("scholarship");

    return new GwApiGatewayRequest("GET", "opportunities", request);
  }

  /**
   * Marks an opportunity as saved with source manual for the current user. The user id is read
   * from Injector at call time rather than taken from the caller.
   */
  public static GwApiGatewayRequest<GwUserCareerOpportunity> createUserOpportunity(long id) {
    GwUserCareerOpportunity userOpportunity = new GwUserCareerOpportunity();
    userOpportunity.setOpportunityId(id);
    userOpportunity.setUserStatus("saved");
    userOpportunity.setUserId(Injector.getUserId());
    userOpportunity.setSource("manual");
    return new GwApiGatewayRequest("POST", "user_opportunity", userOpportunity);
  }

  /**
   * Builds a status change for any user and opportunity; this overload never calls setReason.
   */
  public static GwApiGatewayRequest<GwUserCareerOpportunity> updateOpportunity(long id,
      long userId, String status) {
    GwUserCareerOpportunity userOpportunity = new GwUserCareerOpportunity();
    userOpportunity.setOpportunityId(id);
    userOpportunity.setUserStatus(status);
    userOpportunity.setUserId(userId);
    return new GwApiGatewayRequest("PUT", "user_opportunity", userOpportunity);
  }

  /**
   * Same as the three-argument overload, but it also sets the reason that goes with the new
   * status.
   */
  public static GwApiGatewayRequest<GwUserCareerOpportunity> updateOpportunity(long id,
      long userId, String status, String reason) {
    GwUserCareerOpportunity userOpportunity = new GwUserCareerOpportunity();
    userOpportunity.setOpportunityId(id);
    userOpportunity.setUserStatus(status);
    userOpportunity.setUserId(userId);
    userOpportunity.setReason(reason);
    return new GwApiGatewayRequest("PUT", "user_opportunity", userOpportunity);
  }

  /**
   * Shares the user_opportunities resource with fetchCareerOpportunities. Only the payload, a
   * default-constructed GwUnreadOpportunityCountFetchRequest, tells the two calls apart.
   */
  public static GwApiGatewayRequest<GwUnreadOpportunityCountFetchRequest> getUnreadOpportunityCountRequest() {
    GwUnreadOpportunityCountFetchRequest partnerRequest = new GwUnreadOpportunityCountFetchRequest();
    return new GwApiGatewayRequest<>("GET", "user_opportunities", partnerRequest);
  }

  /**
   * Wraps the file type, content length and prefix in a GwFileUploadRequest for a PUT on file.
   */
  public static GwApiGatewayRequest<GwFileUploadRequest> putFileRequest(String file_type,
      Long content_length, String prefix) {
    GwFileUploadRequest upload_request =
        new GwFileUploadRequest(file_type, content_length, prefix);
    return new GwApiGatewayRequest<>("PUT", "file", upload_request);
  }

  public static GwApiGatewayRequest<HashMap<String, Object>> buildFetchHashtagPagesRequest(
      Long ownerId, Boolean promoted, String slug, int size) {
    HashMap<String, Object> q_params = new HashMap<>();

    // promoted is sent only when it is true; null and false both leave the key out.
    if (promoted != null && promoted == true) {
      q_params.put("promoted", promoted);
    }

    // The slug serves as the paging cursor and is dropped when null or empty. For example, slug ""
    // with size 10 and no owner gives {size=10}.
    if (!TextUtils.isEmpty(slug)) {
      q_params.put("cursor", slug);
    }

    if (ownerId != null) {
      q_params.put("owner_id", ownerId);
    }

    // size is the one key that is always present, whatever the optional arguments are.
    q_params.put("size", size);

    return new GwApiGatewayRequest<>("GET", "hashtag_pages", q_params);
  }

  public static GwApiGatewayRequest<HashMap<String, Object>> submitFeedbackRequest(int rating,
      String text) {
    HashMap<String, Object> q_params = new HashMap<>();
    q_params.put("rating", rating);
    q_params.put("comment", text);
    return new GwApiGatewayRequest<>("POST", "feedback", q_params);
  }

  /**
   * The arguments reach the GwGatewayFetchRequest constructor in the order limit, partnerId,
   * cursor, and then the moderator filter string is attached.
   */
  public static GwApiGatewayRequest<GwGatewayFetchRequest> buildFetchPartnerGroupsRequest(
      long cursor, int limit, int partnerId) {

    GwGatewayFetchRequest request = new GwGatewayFetchRequest(limit, partnerId, cursor);
    request.setFiter(IS_MODERATOR);

    return new GwApiGatewayRequest<>("GET", "user_channels", request);

  }

  /**
   * Uses the verb string VIEW on the experience resource, sending the id together with its type
   * under the context key.
   */
  public static GwApiGatewayRequest<HashMap<String, Object>> buildIncrementViewCountRequest(
      long xpId, String xpType) {
    HashMap<String, Object> q_params = new HashMap<>();
    q_params.put("id", xpId);
    q_params.put("context", xpType);
    return new GwApiGatewayRequest<>("VIEW", "experience", q_params);

  }

}
