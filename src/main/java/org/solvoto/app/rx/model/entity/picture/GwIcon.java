/*
 * Describes an icon picture with an id, sort order, use and name, and lazily builds its image
 * URLs. getUrl and getOriginal each ask getImageUrl for one type and resolution pair. PictureUtils
 * builds the URL once from the name, use and resolution, and the result is kept in a per-instance
 * map for later calls.
 */
package org.solvoto.app.rx.model.entity.picture;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.solvoto.app.model.entity.picture.PictureUtils;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwIcon implements Serializable {

    private Long id;
    @SerializedName("sort_order")
    private Integer sortOrder;
    /**
     * Gson writes the key "use" but also accepts "utilisation" when reading.
     */
    @SerializedName(value = "use", alternate = "utilisation")
    private String use;
    private String name;
    // Built picture URLs cached by "type_resolution"
    private Map<String, String> imageUrlMap = new HashMap<>();

    public GwIcon() {
    }

    public String getUrl() {
        return getImageUrl("standard", "medium");
    }

    public String getOriginal() {
        return getImageUrl("original", "wide");
    }

    /**
     * Checks the cache key first, and a missing or empty entry triggers a build and store. Only
     * resolution reaches buildPictureUrl, so type only separates cache entries. Example: getUrl
     * uses key "standard_medium"; the first call builds and stores the URL, and later calls return
     * the stored string. If name or use change after the first call, the cached URL is not
     * rebuilt.
     */
    private String getImageUrl(String type, String resolution) {
        String key = getKey(type, resolution);
        String value = imageUrlMap.get(key);
        // isEmpty treats null and "" alike, so a built URL that is empty is rebuilt on every call.
        if (StringUtils.isEmpty(value)) {
            value = PictureUtils.buildPictureUrl(getName(), getUse(), resolution);
            imageUrlMap.put(key, value);
        }
        return value;
    }

    private String getKey(String type, String resolution) {
        return type + '_' + resolution;
    }

    public String getUse() {
        return use;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
