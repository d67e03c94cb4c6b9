/*
 * Shows a job's YouTube video as a thumbnail and a title inside a list row. bindData takes a video
 * id from the job's link. When there is no id it hides the row and tells the delegate; otherwise
 * it starts thumbnail initialization and a background title lookup through the YouTube Data API.
 * Both the thumbnail listener and the title request read the videoId field. The
 * isReadyToLoadYouTubeThumbnail flag stops a second initialization from starting until the first
 * one succeeds or fails. Clicks on the thumbnail, overlay or icon go to the delegate with the
 * bound opportunity, and destroy releases any loader still held.
 */
package org.solvoto.app.rx.domain.jobs.viewholders;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;
import com.google.api.services.youtube.model.VideoSnippet;
import com.google.common.io.BaseEncoding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.jobs.util.YouTubeVideoUtils;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.ui.domain.youtube.YTConstants;

/**
 * View holder showing the YouTube thumbnail and title of a job's video.
 */

public class JobFieldVideoViewHolder extends GWViewHolder {
    @BindView(R.id.job_field_video)
    YouTubeThumbnailView thumbnailView;

    @BindView(R.id.job_field_tv_video_title)
    TextView tvTitle;

    /**
     * Last bound opportunity, passed to the delegate when the user taps the video.
     */
    private GwCareerOpportunity opportunity;

    /**
     * The current id is read later by the asynchronous init callback, so a rebind during
     * initialization makes the pending load use the newest id.
     */
    private String videoId;

    private YouTubeThumbnailLoader thumbnailLoader; // The active loader

    private Delegate delegate;

    // Prevents starting another thumbnail load while one is still initializing
    private Boolean isReadyToLoadYouTubeThumbnail = true;

    public JobFieldVideoViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data of any other type is ignored, so visibility and the previous binding stay as they
        // were.
        if (data instanceof GwCareerOpportunity) {
            opportunity = (GwCareerOpportunity) data;
            // The extras must be a GwJobCareerOpportunity, otherwise the cast throws from
            // bindData.
            GwJobCareerOpportunity job = (GwJobCareerOpportunity) opportunity.getExtras();
            String videoUrl = job.getVideoLink();
            // An empty or null link gives a null id without parsing. A link whose host is not
            // YouTube also gives null from getVideoId.
            videoId = TextUtils.isEmpty(videoUrl) ? null : YouTubeVideoUtils.getVideoId(videoUrl);
            if(videoId != null){
                itemView.setVisibility(View.VISIBLE);
                // If an earlier initialization is still pending, no new one starts. The pending
                // callback then loads whatever videoId holds when it succeeds, and no title fetch
                // is made for this bind.
                if(isReadyToLoadYouTubeThumbnail){
                    isReadyToLoadYouTubeThumbnail = false;
                    initYoutubePlayer();
                }
            } else {
                itemView.setVisibility(View.GONE);
                // The row is hidden before the delegate is notified, so the delegate sees the row
                // already gone.
                delegate.onVideoFailedToLoad();
            }
        }
    }

    @Override
    protected void destroy() {
        super.destroy();
        // Releases a loader that has not finished loading, such as one still waiting for its
        // thumbnail, and clears the field so it is not released twice.
        if (thumbnailLoader != null) {
            thumbnailLoader.release();
            thumbnailLoader = null;
        }
    }

    private void initYoutubePlayer() {
        // Initialization is asynchronous; the listener runs later with either a loader or a
        // failure result.
        this.thumbnailView.initialize(YTConstants.YT_API_KEY, new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView,
                                                final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                // Kept so destroy can release the loader if the row is torn down before the
                // thumbnail arrives.
                thumbnailLoader = youTubeThumbnailLoader;
                youTubeThumbnailLoader.setVideo(videoId);
                youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                    @Override
                    public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String source) {
                        youTubeThumbnailView.setVisibility(View.VISIBLE);
                        // The field is cleared only if it still points at this loader, so a newer
                        // loader stored by a later initialization is not lost.
                        if (thumbnailLoader == youTubeThumbnailLoader) thumbnailLoader = null;
                        youTubeThumbnailLoader.release();
                    }

                    @Override
                    public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView,
                                                 YouTubeThumbnailLoader.ErrorReason errorReason) {
                        // On error the loader is released the same way as on success, but the
                        // thumbnail view's visibility is left unchanged.
                        if (thumbnailLoader == youTubeThumbnailLoader) thumbnailLoader = null;
                        youTubeThumbnailLoader.release();
                    }
                });

                // Re-enabled only after the load listener is attached, so the next bind can start
                // a fresh initialization.
                isReadyToLoadYouTubeThumbnail = true;
            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView,
                                                YouTubeInitializationResult youTubeInitializationResult) {
                // Failure also re-enables loading, otherwise every later bind would skip
                // initialization for good.
                isReadyToLoadYouTubeThumbnail = true;
            }
        });

        // The title request runs on the io scheduler and delivers on the main thread. Errors are
        // swallowed, so on failure the title keeps its previous text.
        fetchYouTubeVideoTitle(videoId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(tvTitle::setText, throwable -> {
                });
    }

    private Observable<String> fetchYouTubeVideoTitle(String videoId) {
        Context context = thumbnailView.getContext();
        // Emits the title and completes only when the response holds exactly one video with a
        // snippet. In every other non-exception case the stream neither emits nor completes.
        return Observable.create(emitter -> {
            if (videoId != null) {
                final String packageName = context.getPackageName();
                YouTube youTube = new YouTube.Builder(new NetHttpTransport(), new JacksonFactory(),
                        request -> {
                            String sha1 = getSHA1(packageName);
                            request.getHeaders().set("X-Android-Package", packageName);
                            request.getHeaders().set("X-Android-Cert", sha1);
                        }).setApplicationName(packageName).build();

                try {
                    // Asks only for the id and snippet parts of this one video. The fields filter
                    // below trims the response to those parts of each item.
                    YouTube.Videos.List videoList = youTube.videos().list(java.util.Arrays.asList("id", "snippet")).setId(java.util.Collections.singletonList(videoId));
                    videoList.setKey(YTConstants.YT_API_KEY);
                    videoList.setMaxResults(1L);
                    videoList.setFields("items(id,snippet)");
                    VideoListResponse response = videoList.execute();
                    if (response != null) {
                        List<Video> videoResults = response.getItems();
                        if (videoResults != null && videoResults.size() == 1) {
                            VideoSnippet snippet = videoResults.get(0).getSnippet();
                            if (snippet != null) {
                                emitter.onNext(snippet.getTitle());
                                emitter.onComplete();
                            }
                        }
                    }
                } catch (IOException e) {
                    emitter.onError(e);
                }
            } else {
                // A null id reaches here only when videoId was cleared; the error is then dropped
                // by the subscriber.
                emitter.onError(new IllegalStateException("No video ID provided."));
            }
        });
    }

    /**
     * Returns the SHA-1 of the app's first signing certificate as uppercase hex, for example 20
     * digest bytes giving 40 characters. It returns null when there are no signatures or when
     * package lookup or the digest algorithm fails.
     */
    private String getSHA1(String packageName) {
        try {
            PackageInfo info = thumbnailView.getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                md.update(signature.toByteArray());
                return BaseEncoding.base16().encode(md.digest());
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Thumbnail, overlay and play icon all route to this one handler; the generated binding wraps
     * each in a debouncing listener.
     */
    @OnClick(value = {R.id.job_field_video, R.id.job_field_video_overlay, R.id.job_field_video_icon})
    public void onVideoThumbnailClicked() {
        if(delegate != null) delegate.onVideoThumbnailClicked(this, opportunity);
    }

    /**
     * Implemented by the list owner to open the video or react when a row has no playable video.
     */
    public interface Delegate {

        void onVideoThumbnailClicked(JobFieldVideoViewHolder viewHolder, GwCareerOpportunity opportunity);

        void onVideoFailedToLoad();
    }
}
