/*
 * Carries a discover feed response made of hashtag pages, banners, an id and a cursor. The two
 * list getters never return null, while id and cursor are returned exactly as stored.
 */
package org.solvoto.app.rx.model.entity.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.model.entity.hashtag.Hashtag;

public class DiscoverFeedItem implements Serializable {
    @SerializedName("hashtag_pages")
    private List<Hashtag> hashtagPages;

    private List<Banner> banners;
    private String id;
    private String cursor;

    public List<Hashtag> getHashtagPages() {
        // When no list has been set, each call returns a new empty ArrayList that is not stored,
        // so items added to it are lost; use setHashtagPages to keep a list.
        return hashtagPages == null ? new ArrayList<>() : hashtagPages;
    }

    public List<Banner> getBanners() {
        // Has the same null fallback as getHashtagPages: a missing banner list reads as empty, but
        // each call gets a fresh list that is never stored.
        return banners == null ? new ArrayList<>() : banners;
    }
    public String getId() {
        return id;
    }

    public void setHashtagPages(List<Hashtag> hashtagPages) {
        this.hashtagPages = hashtagPages;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }


    public void setId(String id) {
        this.id = id;
    }

    /**
     * Prints the raw fields, so a missing list shows as null here even though its getter returns
     * an empty list. cursor is left out.
     */
    @Override
    public String toString() {
        return "DiscoverFeedItem{" +
                "hashtagPages=" + hashtagPages +
                ", banners=" + banners +
                ", id='" + id + '\'' +
                '}';
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
