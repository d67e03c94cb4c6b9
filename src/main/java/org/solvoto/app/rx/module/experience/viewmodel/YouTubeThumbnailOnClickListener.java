/*
 * Callback handed the id of a YouTube thumbnail the user tapped.
 */
package org.solvoto.app.rx.module.experience.viewmodel;

public interface YouTubeThumbnailOnClickListener {
    void onYouTubeThumbnailClicked(String videoId);
}
