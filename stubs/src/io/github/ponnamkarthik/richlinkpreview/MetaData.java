// Stand-in for the richlinkpreview library (not served here): what a page says about itself in its meta tags.
// url is the page's own (canonical or final) address, originalUrl the address that was asked for.
package io.github.ponnamkarthik.richlinkpreview;

import java.io.Serializable;

public class MetaData implements Serializable {

    private String url = "";
    private String originalUrl = "";
    private String title = "";
    private String description = "";
    private String sitename = "";
    private String imageurl = "";
    private String favicon = "";
    private String mediatype = "";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSitename() {
        return sitename;
    }

    public void setSitename(String sitename) {
        this.sitename = sitename;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getFavicon() {
        return favicon;
    }

    public void setFavicon(String favicon) {
        this.favicon = favicon;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }
}
