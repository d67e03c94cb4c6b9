/*
 * Builds the JSON body for experience gateway requests in one mutable class. Each constructor
 * fills a different subset of fields and leaves the rest null. Int selectors decide which field an
 * id lands in (id, experience_id, user_id or parent_id) and which flags are set (random, promoted,
 * like, biggest). Jackson detects fields of any visibility, and the @JsonProperty names on the
 * getters give the wire keys; some fields also carry Gson @SerializedName with the same names.
 * Selector constants share values, so their meaning depends on which constructor receives them.
 */
package org.solvoto.app.rx.ws.experience.request;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwGatewayExperienceRequest {

	@Retention(RetentionPolicy.SOURCE)
	@StringDef({ORDER_CREATED_DATE})
	public @interface Order {
	}

	/**
	 * The only value listed in the Order StringDef; no constructor sets order, only setOrder does.
	 */
	public static final String ORDER_CREATED_DATE = "created_date";

	/**
	 * Values overlap across groups: 0 is RES_ID and RES_RANDOM, 1 is RES_EXP_ID and RES_PROMOTED,
	 * 2 is RES_USER_ID and RES_RANDOM_PROMOTED, 3 is RES_BIGGEST and RES_COMMENT_ID, and 4 is
	 * RES_LIKE and RES_SUB_COMMENT_ID. Switches compare numbers, so RES_COMMENT_ID passed as a
	 * params value acts as RES_BIGGEST.
	 */
	public static final int RES_ID = 0;
	public static final int RES_EXP_ID =  1;
	public static final int RES_USER_ID =  2;
	public static final int RES_RANDOM = 0;
	public static final int RES_PROMOTED = 1;
	public static final int RES_RANDOM_PROMOTED = 2;
	public static final int RES_BIGGEST =  3;
	public static final int RES_COMMENT_ID = 3;
	public static final int RES_LIKE =  4;

	public static final int RES_SUB_COMMENT_ID = 4;
	/**
	 * Source retention, so only lint checks what callers pass.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({RES_ID, RES_EXP_ID, RES_USER_ID, RES_COMMENT_ID, RES_LIKE})
	public @interface ExperiencesResId {
	}

	@Retention(RetentionPolicy.SOURCE)
	@IntDef({RES_ID, RES_PROMOTED, RES_BIGGEST})
	public @interface ExperiencesResParams {
	}

	private GwComment comment;

	private static final String FIELD_LIKE = "like";

	private static final String FIELD_BIGGEST = "biggest";

	private static final String FIELD_SIZE = "size";

	private static final String FIELD_CURSOR = "cursor";

	private static final String FIELD_SLUG = "slug";

	private static final String FIELD_USER_ID = "user_id";


	private static final String FIELD_EXPERIENCE_ID = "experience_id";

	private static final String FIELD_EXPERIENCE = "experience";

	private static final String FIELD_COMMENT_ID = "comment_id";

	private static final String FIELD_COMMENT = "comment";

	private static final String FIELD_PROMOTED = "promoted";

	private static final String FIELD_ID = "id";

	private static final String FIELD_LIMIT = "limit";

	private static final String FIELD_OFFSET = "offset";

	private static final String FIELD_CATEGORIES = "categories";

	private static final String FIELD_FILTERS = "filters";

	private static final String FIELD_ORDER = "order";

	private static final String FIELD_PARENT_ID = "parent_id";

	private static final String FIELD_FILTER = "filter";

	private static final String FIELD_USER_IDS = "user_ids";

	private static final String FIELD_RANDOM = "random";

	/**
	 * It has no getter, so Jackson writes it through field visibility under its field name.
	 */
	private HashMap<String, Object> filters;

	private Integer limit;
	private Integer offset;
	private Long id;
	private String slug;

	@SerializedName(FIELD_EXPERIENCE_ID)
	private Long experienceId;

	@SerializedName(FIELD_USER_ID)
	private Long userId;

	@SerializedName(FIELD_COMMENT_ID)
	private Long commentId;

	@SerializedName(FIELD_PARENT_ID)
	private Long parentId;

	private GwExperienceEntry experience;

	private Boolean promoted;

	private Boolean random;

	private Boolean like;

	private Boolean biggest;

	private Boolean filter;

	private List<String> categories;

	@SerializedName(FIELD_USER_IDS)
	private List<Long> ids;

	/**
	 * size and cursor form the cursor-paging pair, with size kept as text; limit and offset form
	 * the numeric pair.
	 */
	private String size;

	private String cursor;

	private String order;

	public GwGatewayExperienceRequest() {
	}

	public GwGatewayExperienceRequest(Integer limit, Integer offset) {
		this.limit = limit;
		this.offset = offset;
	}

	/**
	 * Puts the id into one field chosen by paramsRes; a value other than 0, 1 or 2 leaves every
	 * field null.
	 */
	public GwGatewayExperienceRequest(Long id, @ExperiencesResId int paramsRes) {
		switch (paramsRes) {
			case RES_ID:
				this.id = id;
				break;
			case RES_EXP_ID:
				this.experienceId = id;
				break;
			case RES_USER_ID:
				this.userId = id;
			default:
				break;
		}
	}

	public GwGatewayExperienceRequest(String size, String cursor) {
		this.size = size;
		this.cursor = cursor;
	}

	/**
	 * Sends a fixed size of "10" with the cursor and a filters map that asks for both user_created
	 * and user_tagged. RES_SUB_COMMENT_ID (4) routes the id to parent_id.
	 */
	public GwGatewayExperienceRequest(Integer limit, String cursor, Long id, @ExperiencesResId int paramsRes) {
		this.size = "10";
		this.cursor = cursor;
		filters = new HashMap<>();
		filters.put("user_created", true);
		filters.put("user_tagged", true);
		switch (paramsRes) {
			case RES_ID:
				this.id = id;
				break;
			case RES_EXP_ID:
				this.experienceId = id;
				break;
			case RES_USER_ID:
				this.userId = id;
				break;
			case RES_SUB_COMMENT_ID:
				this.parentId = id;
				break;
			default:
				break;
		}
	}

	/**
	 * Offset-paging form of the constructor above; the int offset is boxed into the Integer field,
	 * so it is never null here.
	 */
	public GwGatewayExperienceRequest(Integer limit, int offset, Long id, @ExperiencesResId int paramsRes) {
		this.limit = limit;
		this.offset = offset;
		switch (paramsRes) {
			case RES_ID:
				this.id = id;
				break;
			case RES_EXP_ID:
				this.experienceId = id;
				break;
			case RES_USER_ID:
				this.userId = id;
				break;
			case RES_SUB_COMMENT_ID:
				this.parentId = id;
				break;
			default:
				break;
		}
	}

	/**
	 * Like the cursor constructor, but the filter flags come from the arguments and the category
	 * list goes into the map under "categories". A null list is still stored, as a null value.
	 * Only selectors 0 to 2 place the id.
	 */
	public GwGatewayExperienceRequest(int limit, String cursor, long id, @ExperiencesResId int paramsRes,
	                                  List<String> categories, boolean userCreated, boolean userTagged) {
		this.size = "10";
		this.cursor = cursor;
		filters = new HashMap<>();
		filters.put("user_created", userCreated);
		filters.put("user_tagged", userTagged);
		filters.put(FIELD_CATEGORIES, categories);
		switch (paramsRes) {
			case RES_ID:
				this.id = id;
				break;
			case RES_EXP_ID:
				this.experienceId = id;
				break;
			case RES_USER_ID:
				this.userId = id;
				break;
		}
	}

	/**
	 * Here categories go in the top-level categories field, not inside filters.
	 */
	public GwGatewayExperienceRequest(int limit, int offset, long id, @ExperiencesResId int paramsRes, List<String> categories) {
		this.limit = limit;
		this.categories = categories;
		this.offset = offset;
		switch (paramsRes) {
			case RES_ID:
				this.id = id;
				break;
			case RES_EXP_ID:
				this.experienceId = id;
				break;
			case RES_USER_ID:
				this.userId = id;
		}
	}

	public GwGatewayExperienceRequest(String slugId) {
		this.slug = slugId;
	}

	/**
	 * Fixes limit at 10. For example, RES_RANDOM_PROMOTED (2) sets both random and promoted, while
	 * RES_BIGGEST (3) hits the default and sets neither.
	 */
	public GwGatewayExperienceRequest(@ExperiencesResParams int paramsRes) {
		this.limit = 10;
		switch (paramsRes) {
			case RES_RANDOM:
				this.random = true;
				break;
			case RES_PROMOTED:
				this.promoted = true;
				break;
			case RES_RANDOM_PROMOTED:
				this.random = true;
      	this.promoted = true;
				break;
			default:
				break;
		}
	}

	/**
	 * user_id is set even when id is null, and size is fixed at "10".
	 */
	public GwGatewayExperienceRequest(@ExperiencesResParams int paramsRes, Long id) {
		this.size = "10";
		this.userId = id;
		switch (paramsRes) {
			case RES_RANDOM:
				this.random = true;
				break;
			case RES_PROMOTED:
				this.promoted = true;
				break;
			case RES_RANDOM_PROMOTED:
				this.random = true;
				this.promoted = true;
				break;
		}
	}

	public GwGatewayExperienceRequest(@ExperiencesResParams int paramsRes, int limit, int offset) {
		this.limit = limit;
		this.offset = offset;
		switch (paramsRes) {
			case RES_RANDOM:
				this.random = true;
				break;
			case RES_PROMOTED:
				this.promoted = true;
				break;
			case RES_RANDOM_PROMOTED:
				this.random = true;
				this.promoted = true;
				break;
			default:
				break;
		}
	}

	/**
	 * TextUtils.isEmpty treats null and "" alike, so either one leaves cursor null.
	 */
	public GwGatewayExperienceRequest(@ExperiencesResParams int paramsRes, String limit, String cursor, Long id) {
		this.size = limit;
		if (!TextUtils.isEmpty(cursor)) {
			this.cursor = cursor;
		}
		this.userId = id;
		switch (paramsRes) {
			case RES_RANDOM:
				this.random = true;
				break;
			case RES_PROMOTED:
				this.promoted = true;
				break;
			case RES_RANDOM_PROMOTED:
				this.random = true;
				this.promoted = true;
				break;
			default:
				break;
		}
	}

	/**
	 * Turns the Integer page size into text, for example 20 becomes "20"; a null limit leaves size
	 * null.
	 */
	public GwGatewayExperienceRequest(Integer limitNew, String cursorNew, Long id) {
		this.size = limitNew != null ? limitNew.toString() : null;
		this.cursor = cursorNew;
		this.userId = id;
	}

	/**
	 * Clears promoted and promotion type on the passed entry itself, so the caller's object
	 * changes too, then copies its id to the top level when present. experience must not be null.
	 */
	public GwGatewayExperienceRequest(GwExperienceEntry experience) {
		this.experience = experience;
		this.experience.setPromoted(null);
		this.experience.setPromotionType(null);
		if (experience.getId() != null) {
			this.id = experience.getId();
		}
	}

	/**
	 * Two independent selectors: paramsRes picks which flag receives value, and paramID picks the
	 * id field. For example, (42, true, RES_EXP_ID, RES_LIKE) yields experience_id 42 and like
	 * true. A paramsRes other than 3 or 4 sets no flag.
	 */
	public GwGatewayExperienceRequest(long id, boolean value, @ExperiencesResId int paramID, @ExperiencesResParams int paramsRes) {
		switch (paramsRes) {
			case RES_BIGGEST:
				this.biggest = value;
				break;
			case RES_LIKE:
				this.like = value;
				break;
			default:
				break;
		}
		switch (paramID) {
			case RES_ID:
				this.id = id;
				break;
			case RES_EXP_ID:
				this.experienceId = id;
				break;
			case RES_USER_ID:
				this.userId = id;
				break;

		}

	}

	/**
	 * commentId is read from the comment, so comment must not be null.
	 */
	public GwGatewayExperienceRequest(Long id, GwComment comment) {
		this.experienceId = id;
		this.commentId = comment.getId();
		this.comment = comment;
	}

	/**
	 * Reply form: the same comment fields plus parent_id.
	 */
	public GwGatewayExperienceRequest(Long experienceId, Long parentCommentId, GwComment comment) {
		this.experienceId = experienceId;
		this.parentId = parentCommentId;
		this.comment = comment;
		this.commentId = comment.getId();
	}

	/**
	 * Names a comment by experience id and comment id, with no comment body.
	 */
	public GwGatewayExperienceRequest(Long experienceId, Long commentId) {
		this.experienceId = experienceId;
		this.commentId = commentId;
	}

	/**
	 * Sends the id list under user_ids with filter set to true.
	 */
	public GwGatewayExperienceRequest(List<Long> ids) {
		this.ids = ids;
		this.filter = true;
	}

	@JsonProperty(FIELD_LIMIT)
	public Integer getLimit() {
		return limit;
	}

	@JsonProperty(FIELD_OFFSET)
	public Integer getOffset() {
		return offset;
	}

	@JsonProperty(FIELD_ID)
	public Long getId() {
		return id;
	}

	@JsonProperty(FIELD_SLUG)
	public String getSlug() {
		return slug;
	}

	@JsonProperty(FIELD_EXPERIENCE_ID)
	public Long getExperienceId() {
		return experienceId;
	}

	@JsonProperty(FIELD_RANDOM)
	public Boolean getRandom() {
		return random;
	}

	@JsonProperty(FIELD_PROMOTED)
	public Boolean getPromoted() {
		return promoted;
	}

	@JsonProperty(FIELD_USER_ID)
	public Long getUserId() {
		return userId;
	}

	@JsonProperty(FIELD_EXPERIENCE)
	public GwExperienceEntry getExperience() {
		return experience;
	}

	@JsonProperty(FIELD_COMMENT_ID)
	public Long getCommentId() {
		return commentId;
	}

	@JsonProperty(FIELD_BIGGEST)
	public Boolean getBiggest() {
		return biggest;
	}

	@JsonProperty(FIELD_LIKE)
	public Boolean getLike() {
		return like;
	}

	@JsonProperty(FIELD_COMMENT)
	public GwComment getComment() {
		return comment;
	}

	@JsonProperty(FIELD_USER_IDS)
	public List<Long> getIds() {
		return ids;
	}

	@JsonProperty(FIELD_FILTER)
	public Boolean getFilter() {
		return filter;
	}

	@JsonProperty(FIELD_SIZE)
	public String getSize() {
		return size;
	}

	@JsonProperty(FIELD_CURSOR)
	public String getCursor() {
		return cursor;
	}

	@JsonProperty(FIELD_CATEGORIES)
	public List<String> getCategories() {
		return categories;
	}

	@JsonProperty(FIELD_ORDER)
	public String getOrder() {
		return order;
	}


	@JsonProperty(FIELD_PARENT_ID)
	public Long getParentId() {
		return parentId;
	}

	/**
	 * Setters let callers change any field after construction, for example to add order, which no
	 * constructor sets.
	 */
	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public void setExperienceId(Long experienceId) {
		this.experienceId = experienceId;
	}

	public void setRandom(Boolean random) {
		this.random = random;
	}

	public void setPromoted(Boolean promoted) {
		this.promoted = promoted;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setExperience(GwExperienceEntry experience) {
		this.experience = experience;
	}

	public void setCommentId(Long commentId) {
		this.commentId = commentId;
	}

	public void setBiggest(Boolean biggest) {
		this.biggest = biggest;
	}

	public void setLike(Boolean like) {
		this.like = like;
	}

	public void setComment(GwComment comment) {
		this.comment = comment;
	}

	public void setIds(List<Long> ids) {
		this.ids = ids;
	}

	public void setFilter(Boolean filter) {
		this.filter = filter;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setCursor(String cursor) {
		this.cursor = cursor;
	}

	public void setCategories(List<String> categories) {
		this.categories = categories;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	/**
	 * Setters store what they are given by reference, so later changes to a passed list or entry
	 * show up in the request.
	 */
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

}
