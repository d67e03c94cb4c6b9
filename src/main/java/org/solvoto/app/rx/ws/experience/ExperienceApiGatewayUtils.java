/*
 * Builds and decodes the experience-related messages exchanged with the API gateway over a Phoenix
 * channel. Response methods take an incoming Envelope and check it with checkEnvelope. They then
 * parse the string form of its "response" payload value with Gson into a typed
 * GwApiGatewayResponse and return the inner payload, or null when the check fails. Request methods
 * wrap a GwGatewayExperienceRequest in a GwApiGatewayRequest with a verb, a resource name and, for
 * some calls, a version string. Every method is static and no state is shared between calls.
 */
package org.solvoto.app.rx.ws.experience;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.GwInfluencerStatus;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.ws.abuse.AbuseFiltering;
import org.solvoto.app.rx.ws.base.GatewayApiUtilsBase;
import org.solvoto.app.rx.ws.experience.request.GwGatewayExperienceRequest;
import org.phoenixframework.channels.Envelope;

/**
 * Holds only the two static nested classes below, so no instance of the outer class is ever needed
 * to use them.
 */
public class ExperienceApiGatewayUtils extends GatewayApiUtilsBase {

    /**
     * Every decoder returns null when checkEnvelope rejects the envelope, so callers must
     * null-check the result before using it.
     */
    public static class Response {
        /**
         * Decodes a page of experiences wrapped in metadata. It then replaces the page's entries
         * with the output of AbuseFiltering.filterBlockedByItems before returning the same
         * metadata object.
         */
        static GwApiMetaDataEnvelop<List<GwExperienceEntry>> receivedExperiencesResponses(Envelope envelope, Gson gson) {

            // Nothing is parsed unless the envelope passes the base-class check; the else branch
            // yields null rather than throwing.
            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {

                // The anonymous TypeToken subclass keeps the nested generic arguments at runtime.
                // Without it, erasure would leave Gson unable to build GwExperienceEntry objects
                // for the list items.
                Type itemsType = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>>() {}.getType();

                // Reads the "response" value from the envelope payload and parses its string form,
                // so that value must be JSON text matching the wrapper type.
                GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> response =
                        gson.fromJson(envelope.getPayload().get("response").toString(), itemsType);

                // meta is the same object as response.getPayload(), so the setEntries call below
                // changes the object that is returned.
                GwApiMetaDataEnvelop<List<GwExperienceEntry>> meta = response.getPayload();

                // Filtering reads the parsed entries and produces a new list. For example, if 10
                // entries arrive and the filter drops 2, the returned metadata holds a list of 8.
                List<GwExperienceEntry> resultList = AbuseFiltering.filterBlockedByItems(response.getPayload().getEntries());
                // Writing the filtered list back is what makes the removal visible to callers;
                // without this line the unfiltered entries would be returned.
                meta.setEntries(resultList);

                return meta;
            } else {
                return null;
            }
        }

        /**
         * Decodes a single experience. Unlike the list decoders, it applies no abuse filtering.
         */
        static GwExperienceEntry receivedExperienceResponse(Envelope envelope, Gson gson) {

            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {

                Type itemsType = new TypeToken<GwApiGatewayResponse<GwExperienceEntry>>() {}.getType();

                GwApiGatewayResponse<GwExperienceEntry> response =
                        gson.fromJson(envelope.getPayload().get("response").toString(), itemsType);

                // Only the inner payload is returned; the gateway wrapper object is discarded.
                return response.getPayload();
            } else {
                return null;
            }
        }

        /**
         * Follows the same parse, filter and write-back steps as the experience list decoder, but
         * for a page of authors.
         */
        static GwApiMetaDataEnvelop<List<GwAuthor>> receivedAuthorResponse(Envelope envelope, Gson gson) {

            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {

                Type itemsType = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>>>() {}.getType();

                GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwAuthor>>> response =
                        gson.fromJson(envelope.getPayload().get("response").toString(), itemsType);

                GwApiMetaDataEnvelop<List<GwAuthor>> meta = response.getPayload();
                // filterBlockedByItems is called here with GwAuthor entries and above with
                // GwExperienceEntry entries, so it accepts lists of more than one element type.
                List<GwAuthor> resultList = AbuseFiltering.filterBlockedByItems(response.getPayload().getEntries());
                meta.setEntries(resultList);

                return meta;
            } else {
                return null;
            }
        }

        /**
         * Decodes a page of comments and filters it in the same way as the experience and author
         * pages.
         */
        static GwApiMetaDataEnvelop<List<GwComment>> receivedGwCommentsResponse(Envelope envelope, Gson gson) {

            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {

                Type itemsType = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwComment>>>>() {}.getType();

                GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwComment>>> response =
                        gson.fromJson(envelope.getPayload().get("response").toString(), itemsType);

                GwApiMetaDataEnvelop<List<GwComment>> meta = response.getPayload();

                // As with the other list decoders, the filtered list replaces the original entries
                // on the returned metadata object.
                List<GwComment> resultList = AbuseFiltering.filterBlockedByItems(response.getPayload().getEntries());
                meta.setEntries(resultList);

                return meta;
            } else {
                return null;
            }
        }

        /**
         * Decodes one comment with no filtering step.
         */
        static GwComment receivedGwCommentResponse(Envelope envelope, Gson gson) {

            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {

                Type itemsType = new TypeToken<GwApiGatewayResponse<GwComment>>() {}.getType();

                GwApiGatewayResponse<GwComment> response =
                        gson.fromJson(envelope.getPayload().get("response").toString(), itemsType);

                return response.getPayload();
            } else {
                return null;
            }
        }

        /**
         * The decoding steps are identical to receivedGwCommentResponse; in the shown code the two
         * methods differ only in name.
         */
        static GwComment receivedGwCommentResponseWithoutStore(Envelope envelope, Gson gson) {

            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {

                Type itemsType = new TypeToken<GwApiGatewayResponse<GwComment>>() {
                }.getType();

                GwApiGatewayResponse<GwComment> response =
                        gson.fromJson(envelope.getPayload().get("response").toString(), itemsType);

                return response.getPayload();
            } else {
                return null;
            }
        }

        /**
         * Decodes influencer statuses. Unlike the other metadata-wrapped list decoders, this one
         * returns the payload without passing its entries through AbuseFiltering.
         */
        static GwApiMetaDataEnvelop<List<GwInfluencerStatus>> receivedInfluencerStatusResponse(Envelope envelope, Gson gson) {

            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {

                Type itemsType = new TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwInfluencerStatus>>>>() {}.getType();

                GwApiGatewayResponse<GwApiMetaDataEnvelop<List<GwInfluencerStatus>>> response =
                        gson.fromJson(envelope.getPayload().get("response").toString(), itemsType);

                return response.getPayload();
            } else {
                return null;
            }
        }
    }

    /**
     * These builders only construct request objects and send nothing. A fourth constructor
     * argument adds a version string, and the three-argument form omits it.
     */
    public static class Request {
        /**
         * The boxed arguments go straight into the payload with no null checks here.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchRecommendedExperiences(Integer limit, String cursor, Long userId) {

            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(limit, cursor, userId);

            return new GwApiGatewayRequest<>("GET","recommended_experiences", payload);
        }


        /**
         * Starts from a payload carrying only RES_PROMOTED and fills optional fields afterwards,
         * so omitted inputs leave the constructor's values in place.
         */
        public static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchPromotedExperiences(Integer limit, List<String> categories, boolean shuffle) {

            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(GwGatewayExperienceRequest.RES_PROMOTED);

            // When limit is null, setLimit is skipped and the limit stays as the constructor left
            // it.
            if (limit != null){
                payload.setLimit(limit);
            }

            // A null list and an empty list are treated alike: categories is simply not set.
            if (categories != null && !categories.isEmpty()) {
                payload.setCategories(categories);
            }

            // Shuffle is always written, even when false, and the order is always fixed to
            // "created_date" regardless of the inputs.
            payload.setRandom(shuffle);
            payload.setOrder("created_date");

            return new GwApiGatewayRequest<>("GET","experiences", payload, "2.5.0");
        }

        /**
         * Uses the same RES_PROMOTED marker and endpoint as fetchPromotedExperiences, but adds an
         * id and sets no limit, categories, shuffle or order.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchPromotedExperiencesWithId(Long id) {

            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(GwGatewayExperienceRequest.RES_PROMOTED, id);

            return new GwApiGatewayRequest<>("GET","experiences", payload, "2.5.0");
        }

        /**
         * Here limit is a String, unlike the Integer or int used by the other paging builders. The
         * request goes to "recommended_experiences" with no version string.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchExperiencesTypeWithCursorAndId(int expType, String limit, String cursor, Long userId) {

            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(expType, limit, cursor, userId);

            return new GwApiGatewayRequest<>("GET","recommended_experiences", payload);
        }

        /**
         * Random promoted items use the "recommended_experiences" resource, whereas plain promoted
         * items above use "experiences".
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchRandomPromotedExperiences() {

            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(GwGatewayExperienceRequest.RES_RANDOM_PROMOTED);

            return new GwApiGatewayRequest<>("GET","recommended_experiences", payload);
        }

        /**
         * Same as fetchRandomPromotedExperiences with an id added to the payload.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchRandomPromotedExperiencesWithId(Long id) {

            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(GwGatewayExperienceRequest.RES_RANDOM_PROMOTED, id);

            return new GwApiGatewayRequest<>("GET","recommended_experiences", payload);
        }

        /**
         * Builds the payload from the id followed by RES_ID, the same argument shape
         * deleteExperience uses; only the verb differs.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchExperienceById(long id) {
            GwGatewayExperienceRequest payload = new GwGatewayExperienceRequest(id, GwGatewayExperienceRequest.RES_ID);

            return new GwApiGatewayRequest<>("GET","experience", payload, "2.5.0");
        }

        /**
         * Pages by a cursor string. The RES_USER_ID marker tells the payload constructor that the
         * long value is a user id.
         */
        public static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchExperiencesByUserId(int limit, String cursor, long userId) {

            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(limit, cursor, userId, GwGatewayExperienceRequest.RES_USER_ID);

            return new GwApiGatewayRequest<>("GET","recommended_experiences", payload, "2.1.0");
        }

        /**
         * Pages by a skipped-item count rather than a cursor string, and pins the category list
         * to "achievement". Arrays.asList returns a fixed-size list, so adding to it throws.
         */
        public static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchAchievementsByUserId(int limit, int skippedItemsCount, long userId) {
            // The payload's second position takes the integer skip count, whereas
            // fetchExperiencesByUserId passes a cursor string there.
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(limit, skippedItemsCount, userId, GwGatewayExperienceRequest.RES_USER_ID, Arrays.asList("achievement"));

            return new GwApiGatewayRequest<>("GET","recommended_experiences", payload, "2.1.0");
        }

        /**
         * Categories are passed as given, with none of the null or empty checks that
         * fetchPromotedExperiences applies.
         */
        public static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchExperiencesByCategoryAndUserId(int limit,
                                                                                                          String cursor,
                                                                                                          long userId,
                                                                                                          List<String> categories,
                                                                                                          boolean onlyCreated,
                                                                                                          boolean onlyTagged) {

            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(limit, cursor, userId, GwGatewayExperienceRequest.RES_USER_ID, categories, onlyCreated, onlyTagged);

            return new GwApiGatewayRequest<>("GET","recommended_experiences", payload, "2.1.0");
        }

        /**
         * The slug lookup is sent with version "3.0.0", while the id lookup on the same
         * "experience" resource uses "2.5.0".
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchExperienceBySlug(String slug) {
            GwGatewayExperienceRequest payload = new GwGatewayExperienceRequest(slug);

            return new GwApiGatewayRequest<>("GET","experience", payload, "3.0.0");
        }

        /**
         * Pages by skip count. The experience id fills the third position, marked by RES_EXP_ID.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchExperienceLikers(long experienceId, int limit, int skippedItemsCount) {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(limit, skippedItemsCount, experienceId, GwGatewayExperienceRequest.RES_EXP_ID);

            return new GwApiGatewayRequest<>("GET","experience_likers", payload);
        }

        /**
         * Same payload shape as fetchExperienceLikers but aimed at "experience_comments" with
         * version "2.2.0".
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchExperienceComments(long experienceId, int limit, int skippedItemsCount) {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(limit, skippedItemsCount, experienceId, GwGatewayExperienceRequest.RES_EXP_ID);

            return new GwApiGatewayRequest<>("GET","experience_comments", payload, "2.2.0");
        }

        /**
         * commentId takes the position that experienceId takes in fetchExperienceComments, and the
         * trailing value is RES_SUB_COMMENT_ID instead of RES_EXP_ID.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchExperienceSubComments(long commentId, int limit, int skippedItemsCount) {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(limit, skippedItemsCount, commentId, GwGatewayExperienceRequest.RES_SUB_COMMENT_ID);

            return new GwApiGatewayRequest<>("GET","experience_comments", payload, "2.2.0");
        }

        /**
         * Sends an empty payload built by the no-argument constructor.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchInfluencers() {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest();

            return new GwApiGatewayRequest<>("GET","experience_influencers", payload);
        }

        /**
         * The same resource as fetchInfluencers, distinguished only by the RES_RANDOM marker in
         * the payload.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchRandomInfluencers() {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(GwGatewayExperienceRequest.RES_RANDOM);

            return new GwApiGatewayRequest<>("GET","experience_influencers", payload);
        }

        /**
         * Passes the id list as the entire payload on the shared "experience_influencers"
         * resource; results decode through receivedInfluencerStatusResponse.
         */
        public static GwApiGatewayRequest<GwGatewayExperienceRequest> fetchInfluencersStatus(List<Long> ids) {

            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(ids);

            return new GwApiGatewayRequest<>("GET","experience_influencers", payload);
        }

        /**
         * Uses the same payload as postExperience; the two differ only by PUT versus POST.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> updateExperience(GwExperienceEntry entry) {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(entry);

            return new GwApiGatewayRequest<>("PUT","experience", payload, "2.5.0");
        }

        /**
         * Shares the verb and endpoint with updateExperienceLike, but the trailing values differ
         * (RES_ID, RES_BIGGEST against RES_EXP_ID, RES_LIKE) and this one sends a version string.
         */
        public static GwApiGatewayRequest<GwGatewayExperienceRequest> updateExperienceBiggest(long expId, boolean biggest) {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(expId, biggest, GwGatewayExperienceRequest.RES_ID, GwGatewayExperienceRequest.RES_BIGGEST);

            return new GwApiGatewayRequest<>("PUT","experience", payload, "2.5.0");
        }

        /**
         * Shares the PUT "experience" resource with updateExperienceBiggest but sends no version
         * string.
         */
        public static GwApiGatewayRequest<GwGatewayExperienceRequest> updateExperienceLike(long expId, boolean like) {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(expId, like, GwGatewayExperienceRequest.RES_EXP_ID, GwGatewayExperienceRequest.RES_LIKE);

            return new GwApiGatewayRequest<>("PUT","experience", payload);
        }

        /**
         * Updating a top-level comment uses PUT without a version string, while updateSubComment
         * below uses POST with "2.2.0".
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> updateComment(long experienceId, GwComment comment) {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(experienceId, comment);

            return new GwApiGatewayRequest<>("PUT","experience_comment", payload);
        }

        /**
         * Builds exactly the same request as postSubComment: the same payload, the POST verb and
         * the same version.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> updateSubComment(long experienceId, long commentId, GwComment comment) {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(experienceId, commentId, comment);

            return new GwApiGatewayRequest<>("POST","experience_comment", payload, "2.2.0");
        }

        /**
         * Creates an experience with the same payload construction as updateExperience.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> postExperience(GwExperienceEntry entry) {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(entry);

            return new GwApiGatewayRequest<>("POST","experience", payload, "2.5.0");
        }
        
        /**
         * Uses the same payload constructor as updateComment, but with POST and version "2.2.0".
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> postComment(long experienceId, GwComment comment) {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(experienceId, comment);

            return new GwApiGatewayRequest<>("POST","experience_comment", payload, "2.2.0");
        }

        /**
         * The three-argument payload (experience id, comment id, comment) is what distinguishes a
         * reply from a top-level comment.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> postSubComment(long experienceId, long commentId, GwComment comment) {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(experienceId, commentId, comment);

            return new GwApiGatewayRequest<>("POST", "experience_comment", payload, "2.2.0");
        }

        /**
         * Deletion sends only the id and the RES_ID marker, on the same resource and version as
         * updateExperience.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> deleteExperience(long expId) {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(expId, GwGatewayExperienceRequest.RES_ID);

            return new GwApiGatewayRequest<>("DELETE","experience", payload, "2.5.0");
        }
        
        /**
         * Sends DELETE to "experience_comment" with a payload built from both ids, and without a
         * version string.
         */
        static GwApiGatewayRequest<GwGatewayExperienceRequest> deleteComment(long commentId, long experienceId) {
            GwGatewayExperienceRequest payload =
                    new GwGatewayExperienceRequest(experienceId, commentId);

            return new GwApiGatewayRequest<>("DELETE","experience_comment", payload);
        }
    }
}
