/*
 * Describes one call to the API gateway as a verb, a resource name, an API version and a typed
 * params payload, and can turn that call into a Jackson tree. The same four wire keys are declared
 * twice: through Gson @SerializedName on the fields and through Jackson @JsonProperty on the
 * getters, so a request has the same shape under either library. The public constants supply the
 * verb, resource, version and parameter strings that callers pass to the constructors or setters.
 * toObjectNode reads the fields at the moment it is called, so setter calls made afterwards do not
 * change a tree already returned.
 */
package org.solvoto.app.rx.model.entity;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * GW Api Gateway Request Payload
 *
 */
public class GwApiGatewayRequest<Payload> implements Serializable {

    private static final String FIELD_VERB = "verb";
    private static final String FIELD_RESOURCE = "resource";
    private static final String FIELD_API_VERSION = "api_version";
    private static final String FIELD_PARAMS = "params";

    /**
     * Public key names for entries inside a params payload; FIELD_ID and PARAM_ID both hold "id",
     * so either one produces the same key.
     */
    public static final String FIELD_ID           = "id";
    public static final String FIELD_COMMENT      = "comment";
    public static final String FIELD_RATING       = "rating";
    public static final String FIELD_OWNER_ID     = "owner_id";
    public static final String FIELD_NAME         = "name";
    public static final String FIELD_SLUG         = "slug";
    public static final String FIELD_PROMOTED     = "promoted";

    public static final String FIELD_CONTEXT      = "context";


    /**
     * Version strings for api_version; API_VERSION_DEFAULT is the field's initial value, so a
     * request carries it unless the four-argument constructor or setApiVersion replaces it.
     */
    public static final String API_VERSION_DEFAULT = "2.0.0";
    public static final String API_VERSION_2_0_1   = "2.0.1";
    public static final String API_VERSION_2_1_0   = "2.1.0";
    public static final String API_VERSION_2_2_0   = "2.2.0";
    public static final String API_VERSION_2_2_1   = "2.2.1";
    public static final String API_VERSION_2_3_0   = "2.3.0";
    public static final String API_VERSION_2_3_1   = "2.3.1";
    public static final String API_VERSION_2_4_0   = "2.4.0";
    public static final String API_VERSION_2_4_1   = "2.4.1";
    public static final String API_VERSION_2_5_0   = "2.5.0";
    public static final String API_VERSION_3_0_0   = "3.0.0";

    // ============= C O M M O N  R E S O U R C E   N A M E S ====================
    public static final String RES_CONTENT				 		= "content_index";
    public static final String RES_RECOMMENDED_CONTENT         = "recommended_content";
    public static final String RES_AUTOCOMPLETE_SUGGESTIONS = "autocomplete_suggestions";
    public static final String RES_NOTIFICATIONS = "notifications";
    public static final String RES_RECOMMENDED_EXPERIENCE = "recommended_experiences";
    public static final String RES_RECOMMENDED_OPPORTUNITY = "recommended_opportunities";
    public static final String RES_ASSET                   = "asset";
    public static final String RES_FILE                    = "file";
    public static final String RES_FEEDBACK                = "feedback";
    public static final String RES_REPORT                  = "report";
    public static final String RES_OPPORTUNITY             = "opportunity";
    public static final String RES_OPPORTUNITIES           = "opportunities";
    public static final String RES_HASHTAG_PAGE            = "hashtag_page";
    public static final String RES_HASHTAG_PAGES           = "hashtag_pages";
    /**
     * RES_HASHTAG_FEED and RES_FEED hold the same string "feed", so requests built with either
     * constant are identical on the wire.
     */
    public static final String RES_HASHTAG_FEED            = "feed";
    public static final String RES_PUNO_BADGE              = "puno_badge";
    public static final String RES_PUNO_CLIENT             = "puno_client";
    public static final String RES_PUNO_SETTINGS_CHANNELS  = "puno_settings_channels";
    public static final String RES_PUNO_SETTINGS_GLOBAL    = "puno_settings_global";
    public static final String RES_PUNO_SETTINGS_THREADS   = "puno_settings_threads";

    // ============= U S E R  R E L A T E D  R E S O U R C E   N A M E S  ====================
    public static final String RES_CONTACT_BOOK 				= "contact_book";
    public static final String RES_FOLLOW_STATUS 			    = "follow_status";
    public static final String RES_FOLLOW_REQUEST 			    = "follow_request";
    public static final String RES_FOLLOWERS 			        = "followers";
    public static final String RES_USER 						= "user";
    public static final String RES_USER_AUTHORIZATION		  	= "user_authorization";
    public static final String RES_USER_IDENTITY		  	    = "user_identity";
    public static final String RES_USER_PASSWORD		  	    = "user_password";
    public static final String RES_USER_STATS		  	        = "user_stats";
    public static final String RES_USER_FLAG		  	        = "user_flag";
    public static final String RES_USER_INVITE		  	        = "user_invite";
    public static final String RES_UNINTERESTED_USER		  	= "uninterested_user";
    public static final String RES_PROFILE_VIEW 				= "profile_view";
    public static final String RES_LEVEL 				        = "level";
    public static final String RES_BLOCK 					    = "blocked_user";
    public static final String RES_BLOCKS 					    = "blocked_users";
    public static final String RES_USER_OPPORTUNITIES           = "user_opportunities";
    public static final String RES_USER_OPPORTUNITY             = "user_opportunity";
    public static final String RES_USER_OPPORTUNITY_STATUS      = "user_opportunity_status";

    // ============= E X P E R I E N C E  R E L A T E D  R E S O U R C E   N A M E S  =========
    public static final String RES_EXPERIENCE			       = "experience";
    public static final String RES_EXPERIENCES                 = "experiences";
    public static final String RES_EXPERIENCE_LIKERS           = "experience_likers";
    public static final String RES_EXPERIENCE_INFLUENCERS      = "experience_influencers";
    public static final String RES_EXPERIENCE_LIKED            = "experiences_liked";
    public static final String RES_EXPERIENCE_COMMENT          = "experience_comment";
    public static final String RES_EXPERIENCE_COMMENTS         = "experience_comments";
    public static final String RES_EXPERIENCE_TAG_USER         = "experience_tagged_user";
    public static final String RES_NOTIFICATION 		        = "notification";
    public static final String RES_GET_UNREAD  		 		    = "unread_notification";
    public static final String RES_READ_NOTIFICATIONS		    = "read_notifications";
    public static final String RES_READ_NOTIFICATION 		    = "read_notification";


    // ============= N E W S F E E D  R E L A T E D  R E S O U R C E   N A M E S  =================
    public static final String RES_FEED  		         = "feed";
    public static final String RES_JOB                   = "job";
    public static final String RES_JOBS                  = "jobs";
    public static final String RES_JOB_PREFERENCE        = "job_preference";
    public static final String RES_SUGGESTIONS 				= "suggestions";
    public static final String RES_EDUCATION 		     = "education";
    public static final String RES_WORK_EXP 			 = "work_experience";
    public static final String RES_DISCOVER 			 = "discover";


    // ============= C H A N N E L  R E L A T E D  R E S O U R C E   N A M E S  =================
    public static final String RES_CHANNEL	 			= "channel";
    public static final String RES_CHANNELS	 			= "channels";
    public static final String RES_PROMOTED_CHANNELS 	= "promoted_channels";
    public static final String RES_TRENDING_CHANNELS	= "trending_channels";
    public static final String RES_USER_CHANNELS 		= "user_channels";
    public static final String RES_USER_CHANNEL_IDS 	= "user_channel_ids";
    public static final String RES_CHANNEL_BLACKLIST    = "channel_blacklist";
    public static final String RES_CHANNEL_JOIN_REQUESTS   = "channel_join_requests";
    public static final String RES_CHANNEL_JOIN_REQUEST    = "channel_join_request";
    public static final String RES_CHANNEL_INVITATION      = "channel_invitation";
    public static final String RES_CHANNEL_INVITATIONS     = "channel_invitations";
    public static final String RES_CHANNEL_MESSAGE         = "channel_message";
    public static final String RES_CHANNEL_MESSAGES        = "channel_messages";
    public static final String RES_CHANNEL_MODERATOR       = "channel_moderator";
    public static final String RES_CHANNEL_MODERATORS      = "channel_moderators";
    public static final String RES_CHANNEL_MODERATOR_REQUEST  = "channel_moderator_request";
    public static final String RES_CHANNEL_MODERATOR_REQUESTS = "channel_moderator_requests";
    public static final String RES_CHANNEL_PARTICIPANT     = "channel_participant";
    public static final String RES_CHANNEL_PARTICIPANTS    = "channel_participants";

    // ============= T H R E A D  R E L A T E D  R E S O U R C E   N A M E S  =================
    public static final String RES_THREAD  		  = "thread";
    public static final String RES_THREADS 		  = "threads";
    public static final String RES_THREAD_PARTICIPANT = "thread_participant";
    public static final String RES_THREAD_MESSAGE = "thread_message";
    public static final String RES_THREAD_MESSAGES = "thread_messages";
    public static final String RES_THREAD_UNREAD = "unread_threads";
    
    // ==================== C O M M O N V E R B S =========================
    public static final String VERB_GET    = "GET";
    public static final String VERB_POST   = "POST";
    public static final String VERB_SEARCH = "SEARCH";
    public static final String VERB_PUT    = "PUT";
    public static final String VERB_VIEW   = "VIEW";
    public static final String VERB_DELETE = "DELETE";
    public static final String VERB_TYPE 	 = "TYPE";

    // ====================== C O M M O N P A R A M E T E R S ===================
    public static final String PARAM_SIZE = "size";
    public static final String PARAM_LIMIT = "limit";
    public static final String PARAM_MAX_ID = "max_id";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_ID = "id";
    public static final String PARAM_CURSOR = "cursor";

    /**
     * No default here: with the no-argument constructor, verb and resource stay null until the
     * setters run, and toObjectNode then leaves those keys out because of its NON_NULL rule.
     */
    @SerializedName("verb")
    private String verb = null;

    @SerializedName("resource")
    private String resource = null;

    /**
     * Starts at API_VERSION_DEFAULT ("2.0.0"), so both the no-argument and the three-argument
     * constructors send that version.
     */
    @SerializedName("api_version")
    private String apiVersion = API_VERSION_DEFAULT;

    /**
     * Payload is erased at runtime, so Jackson and Gson serialize params by the actual object's
     * class. For Java serialization of the whole request, that object must itself be Serializable,
     * or writing the request throws NotSerializableException.
     */
    @JsonProperty
    @SerializedName("params")
    private Payload params = null;

    public GwApiGatewayRequest() {
    }

    /**
     * Leaves apiVersion at its default.
     */
    public GwApiGatewayRequest(String verb, String resource, Payload params) {
        this.verb = verb;
        this.resource = resource;
        this.params = params;
    }

    /**
     * Sets the version explicitly; passing null clears api_version, which toObjectNode then omits.
     */
    public GwApiGatewayRequest(String verb, String resource, Payload params, String apiVersion) {
        this.verb = verb;
        this.resource = resource;
        this.apiVersion = apiVersion;
        this.params = params;
    }

    // Annotations
    //---------------------------------------------------------------------------
    @Retention(RetentionPolicy.SOURCE)
    public static @interface Verb {
    }

    //---------------------------------------------------------------------------
    @Retention(RetentionPolicy.SOURCE)
    public static @interface Resource {
    }

    //---------------------------------------------------------------------------
    @Retention(RetentionPolicy.SOURCE)
    public static @interface Version {
    }

    //---------------------------------------------------------------------------
    @Retention(RetentionPolicy.SOURCE)
    public static @interface Param {
    }

    @JsonProperty("verb")
    public String getVerb() {
        return verb;
    }

    public void setVerb(String verb) {
        this.verb = verb;
    }

    @JsonProperty("resource")
    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    /**
     * Without this annotation, Jackson would derive the key "apiVersion" from the getter name
     * instead of "api_version", and the Jackson output would no longer match the Gson name.
     */
    @JsonProperty("api_version")
    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @JsonProperty("params")
    public Payload getParams() {
        return params;
    }

    public void setParams(Payload params) {
        this.params = params;
    }

    //============ T O   O B J E C T N O D E ===================================//

    public ObjectNode toObjectNode() {
        // A new mapper is built on every call, so its settings never leak to or from other
        // mappers, at the cost of setting one up for each conversion.
        ObjectMapper mapper = new ObjectMapper();
        // With this off, a payload class that exposes no properties becomes an empty object
        // instead of making convertValue throw.
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        // Null values are dropped. For example, a request from the no-argument constructor with
        // nothing set yields only {"api_version":"2.0.0"}.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Date values inside the payload are written with this ISO-8601 format.
        mapper.setDateFormat(new ISO8601DateFormat());

        // convertValue reads the getters above, so the tree has the keys verb, resource,
        // api_version and params, with the payload nested as its own subtree.
        JsonNode jsonNode = mapper.convertValue(this, JsonNode.class);
        // The request bean always converts to a JSON object, which is why the cast to ObjectNode
        // holds; deepCopy hands back a separate tree that the caller can edit freely.
        return (ObjectNode) jsonNode.deepCopy();
    }


}
