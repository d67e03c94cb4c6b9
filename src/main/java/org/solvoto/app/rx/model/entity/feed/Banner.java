/*
 * Describes one banner: an image reference, a link, a title, a row and a promotion score, with the
 * JSON key promotion_score mapped onto promotionScore. Two values are derived rather than stored:
 * featured status comes from the score, and a display URL is built from the image on every call.
 */
package org.solvoto.app.rx.model.entity.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.solvoto.app.model.entity.picture.PictureUtils;

public class Banner implements Serializable {
    private String image;
    @SerializedName("promotion_score")
    private int promotionScore;
    private String url;
    private String title;
    /**
     * Starts at 1, so a banner built with new, or one whose JSON omits row, is placed in row 1.
     * Gson keeps this value because the class has an implicit no-arg constructor.
     */
    private int row = 1;

    public String getImage() {
        return image;
    }

    public int getPromotionScore() {
        return promotionScore;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPromotionScore(int promotionScore) {
        this.promotionScore = promotionScore;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    /**
     * Any strictly positive score counts, so 5 gives true, while 0 and any negative score give
     * false.
     */
    public boolean isFeatured() {
        return promotionScore > 0;
    }

    /**
     * Built on every call from image with the fixed "banner" and "large" arguments; nothing is
     * cached, so changing image changes the result.
     */
    public String getBannerUrl() {
        return PictureUtils.buildPictureUrl(image, "banner", "large");
    }

    @Override
    public String toString() {
        return "Banner{" +
                "image='" + image + '\'' +
                ", promotionScore=" + promotionScore +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", row=" + row +
                '}';
    }
}
