package org.solvoto.app.rx.domain.messenger.fullview;

/**
 * One entry of the full view thumbnail strip: the media URL of a photo and whether it is the photo
 * on screen.
 */
public class Thumbnail {

  private final boolean selected;
  private final String mediaUrl;

  public Thumbnail(boolean selected, String mediaUrl) {
    this.selected = selected;
    this.mediaUrl = mediaUrl;
  }

  public boolean isSelected() {
    return selected;
  }

  public String getMediaUrl() {
    return mediaUrl;
  }
}
