/*
 * Shows the video slot of a profile. bindData stores ResumeData and hides both the add button and
 * the video container, then initVideo shows the YouTube thumbnail when a video URL exists, or the
 * add button on the user's own profile. On one's own profile it also watches the current user,
 * copies video changes into resumeData and runs initVideo again. Thumbnails load through
 * initYoutubePlayer, guarded by readyForLoadingYoutubeThumbnail so that one initialization is
 * pending at a time. destroy releases any loader still held.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.link.Link;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.profile.data.ResumeData;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.ui.domain.youtube.YTConstants;

public class VideoViewHolder extends GWFragmentViewHolder {
  private static final String TAG = "org.solvoto.app.rx.domain.me.viewholders.VideoViewHolder";

  @BindView(R.id.btn_video) View containerAdd;
  @BindView(R.id.container_youtube) ConstraintLayout containerVideo;
  @BindView(R.id.thumbnail_youtube) YouTubeThumbnailView thumbnailView;
  @BindView(R.id.thumbnail_title) TextView thumbnailTitle;

  public Delegate delegate;
  public Context context;
  /**
   * Last bound data. initVideo and the thumbnail-loaded callback both read it, so it must be set
   * before either one runs.
   */
  public ResumeData resumeData;

  private YouTubeThumbnailLoader thumbnailLoader;
  /**
   * True while no thumbnail initialization is pending. It is set false before initialize starts
   * and set back to true in both initialization callbacks.
   */
  private Boolean readyForLoadingYoutubeThumbnail = true;
  /**
   * Last path segment of the video URL. The loader reads it, and thumbnail clicks pass it to the
   * delegate. It keeps its earlier value when the slot shows no video.
   */
  private String videoId;

  public VideoViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
  }

  @Override public void bindData(Object data) throws Exception {
    if (data instanceof ResumeData) {
      resumeData = (ResumeData) data;

      // Both views start hidden, so a reused holder shows neither of them until initVideo decides
      // which one applies.
      containerAdd.setVisibility(View.GONE);
      containerVideo.setVisibility(View.GONE);

      initVideo(resumeData.getProfileVideo());
    }

    // bindToLifecycle ties the subscription to the holder's lifecycle. observeOn moves each update
    // to the main thread because doOnNext changes views.
    if (resumeData.isOwnProfile()) {
      Injector.getConnectedComponent().provideUserRepository() //
          .currentUser() //
          .compose(bindToLifecycle()) //
          .observeOn(AndroidSchedulers.mainThread()) //
          .distinctUntilChanged((Person per1, Person per2) -> {

            String person1VideoUrl = null;
            String person2VideoUrl = null;

            if (per1.getVideo() != null && !TextUtils.isEmpty(per1.getVideo().getVideoUrl())) {
              person1VideoUrl = per1.getVideo().getVideoUrl();
            }
            if (per2.getVideo() != null && !TextUtils.isEmpty(per2.getVideo().getVideoUrl())) {
              person2VideoUrl = per2.getVideo().getVideoUrl();
            }
            if (person1VideoUrl != null && person2VideoUrl != null) return (person1VideoUrl.equalsIgnoreCase(
                person2VideoUrl));
            return false;
          }) //
          .doOnNext((Person person) -> {
            // An empty Link is created so that fields can be copied into it. When the user has no
            // video, the link keeps its old fields, but initVideo receives null and shows the add
            // button.
            if (resumeData.getProfileVideo() == null) {
              resumeData.setProfileVideo(new Link());
            }
            if (person.getVideo() != null) {
              resumeData.getProfileVideo().setVideoUrl(person.getVideo().getVideoUrl());
              resumeData.getProfileVideo().setTitle(person.getVideo().getTitle());
              resumeData.getProfileVideo().set_id(person.getVideo().get_id());
              resumeData.getProfileVideo().setThumbnailUrl(person.getVideo().getThumbnailUrl());
            }

            initVideo(person.getVideo());
          }) //
          .subscribe();
    }
  }

  /**
   * A URL whose path ends in /abc gives videoId abc. If an initialization is already pending, only
   * the id is updated, and the pending success callback passes the current videoId to setVideo.
   */
  private void initVideo(Link profileVideo) {
    if (profileVideo != null && profileVideo.getVideoUrl() != null && !profileVideo.getVideoUrl()
        .isEmpty()) {
      containerAdd.setVisibility(View.GONE);
      containerVideo.setVisibility(View.VISIBLE);

      String videoUrl = profileVideo.getVideoUrl();
      if (videoUrl != null) {
        videoId = Uri.parse(videoUrl).getLastPathSegment();
        if (readyForLoadingYoutubeThumbnail) {
          readyForLoadingYoutubeThumbnail = false;
          initYoutubePlayer();
        }
      }
    } else {
      containerVideo.setVisibility(View.GONE);
      // When another user's profile has no video, neither view is shown.
      if (resumeData.isOwnProfile()) {
        containerAdd.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * On success the loader is kept in thumbnailLoader, pointed at videoId, and released once a
   * thumbnail or an error arrives. Both callbacks reset the ready flag, so a later initVideo can
   * start a new initialization.
   */
  private void initYoutubePlayer() {
    thumbnailView.initialize(YTConstants.YT_API_KEY,
        new YouTubeThumbnailView.OnInitializedListener() {
          @Override public void onInitializationSuccess(YouTubeThumbnailView thumbnailView,
              YouTubeThumbnailLoader youTubeThumbnailLoader) {
            thumbnailLoader = youTubeThumbnailLoader;
            youTubeThumbnailLoader.setVideo(videoId);
            youTubeThumbnailLoader.setOnThumbnailLoadedListener(
                new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                  @Override
                  public void onThumbnailLoaded(YouTubeThumbnailView thumbnailView, String s) {
                    thumbnailView.setVisibility(View.VISIBLE);
                    // The title is read from resumeData when the thumbnail loads, so it shows the
                    // most recently copied video.
                    thumbnailTitle.setText(resumeData.getProfileVideo().getTitle());
                    youTubeThumbnailLoader.release();
                  }

                  @Override
                  public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView,
                      YouTubeThumbnailLoader.ErrorReason errorReason) {
                    youTubeThumbnailLoader.release();
                  }
                });
            readyForLoadingYoutubeThumbnail = true;
          }

          @Override
          public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView,
              YouTubeInitializationResult youTubeInitializationResult) {
            readyForLoadingYoutubeThumbnail = true;
          }
        });
  }

  /**
   * Releases a loader that is still held. Nulling it afterwards stops a repeated destroy from
   * releasing the same loader again.
   */
  @Override protected void destroy() {
    super.destroy();

    if (thumbnailLoader != null) {
      thumbnailLoader.release();
      thumbnailLoader = null;
    }
  }

  @OnClick(R.id.btn_video) void onAddVideoClick() {
    delegate.onAddVideoClicked();
  }

  @OnClick(R.id.thumbnail_youtube) void onThumbnailClicked() {
    // Clicks are ignored when there is no delegate. videoId is null if no video URL was ever
    // parsed.
    if(delegate != null) {
      delegate.onVideoThumbnailClicked(videoId);
    }
  }

  public interface Delegate {
    void onAddVideoClicked();

    void onVideoThumbnailClicked(String videoId);
  }
}
