/*
 * Binds one post entity (GwExperienceEntry) onto Android views: like and comment buttons, skill
 * chips, the picture or video area, link previews with YouTube thumbnails, body text with mentions
 * and links, category badges, the author header and promotion labels. Most methods get the
 * application Context from the dagger Injector and set only text, colors, visibility and listeners
 * on the views passed in, so calling them again on the same views replaces the earlier state. The
 * only shared state is two lazily loaded typeface fields. Several text binders post their "see
 * more" checks to a view's queue so that line counts are read after layout. The video helpers
 * choose a URL from the entry's first video according to its status string.
 */
package org.solvoto.app.rx.domain.posts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import io.github.ponnamkarthik.richlinkpreview.MetaData;
import io.github.ponnamkarthik.richlinkpreview.ResponseListener;
import io.github.ponnamkarthik.richlinkpreview.RichPreview;
import io.reactivex.functions.Consumer;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.experience.GwVideo;
import org.solvoto.app.rx.model.entity.experience.GwVideoUrl;
import org.solvoto.app.rx.module.experience.viewmodel.YouTubeThumbnailOnClickListener;
import org.solvoto.app.rx.module.glide.PictureBindingHelper;
import org.solvoto.app.rx.module.picture.PictureViewPagerAdapter;
import org.solvoto.app.rx.tools.GwExperienceHelper;
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan;
import org.solvoto.app.rx.widget.textview.TextViewUtil;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.ui.domain.youtube.YTConstants;
import org.solvoto.app.utils.CrashlyticsLog;
import org.solvoto.app.utils.MathUtils;

import timber.log.Timber;

/**
 * Declared abstract and holds only static members, so it is used through its static methods and is
 * never instantiated.
 */
public abstract class PostBindingUtils {

    /**
     * Glyph strings from an icon font, shown as text in TextViews whose font decides what is
     * drawn. The public and package-private ones are exposed beyond this class; the private ones
     * are used only by the binders below.
     */
    public static final String ICON_MESSAGE = "\ue9a3";
    public static final String ICON_CONGRATS = "\ue9ef";
    static final String ICON_UNMUTE = "\ue932";
    static final String ICON_MUTE = "\ue917";
    private static final String ICON_LIKE = "\ue9f4";
    private static final String ICON_LIKE_FILLED = "\ue955";
    private static final String ICON_ACHIEVEMENT = "\uea19";
    private static final String ICON_BIGGEST_ACHIEVEMENT = "\ue9fe";
    private static final String ICON_IDEA = "\uea13";
    private static final String ICON_QUESTION = "\uea17";

    /**
     * Body length bounds for bindPostBody: under 95 characters gives 24sp bold, 95 to 190 gives
     * 18sp bold, and 191 or more (or an empty body) gives 16sp regular.
     */
    private static final int TEXT_LENGTH_LIMIT_1 = 95;
    private static final int TEXT_LENGTH_LIMIT_2 = 191;
    /**
     * Lookbehind on known path prefixes (watch?v=, /videos/, embed/, youtu.be/, /v/, /e/ and
     * percent-encoded forms), followed by every character up to #, &, ? or a newline. Match group
     * 0 is therefore the id on its own, without the prefix.
     */
    private static final String YOUTUBE_ID_PATTERN_1 = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200C\u200B2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";
    /**
     * Fallback pattern used only when the first finds nothing. The prefix alternatives are
     * non-capturing, so capture group 1 holds just the id characters that follow .be/, embed/, v/,
     * ?v=, &v=, /videos/ or a #-fragment path.
     */
    private static final String YOUTUBE_ID_PATTERN_2 = "(?:(?:\\.be\\/|embed\\/|v\\/|\\?v=|\\&v=|\\/videos\\/)|(?:[\\w+]+#\\w\\/\\w(?:\\/[\\w]+)?\\/\\w\\/))([\\w-_]+)";
    /**
     * Host substring and its replacement, used by findAndReplaceBloombergIfExist on every URL
     * before it is handed to a RichPreview.
     */
    private static final String BLOOMBERG_URL = "bloomberg.com";
    private static final String BLOOMBERGQUINT_URL = "bloombergquint.com";

    /**
     * Filled on first use by getBlackTypeface and getLightTypeface and reused on later calls, so
     * each font resource is resolved only once while the class is loaded.
     */
    private static Typeface proximaNovaBold;
    private static Typeface proximaNovaRegular;

    /**
     * Shows the filled icon in primary dark when the entry is the current user's own or
     * getHasLiked() is at least 1. Otherwise it shows the outline icon in white for the feed or
     * dark gray elsewhere. The count view is shown only for a non-null positive count: a count of
     * 0 or null hides it, and 1500 is shown as whatever MathUtils.format returns for it.
     */
    public static void bindLikeButton(GwExperienceEntry experienceEntry, TextView tvLikeIcon, TextView tvLikeCount, boolean isInFeed) {
        Context context = Injector.getAppComponent().appContext();

        String likeIcon;
        // The user's own posts are drawn as liked whatever hasLiked holds.
        if (isOwnAchievement(experienceEntry) || experienceEntry.getHasLiked() >= 1) {
            tvLikeIcon.setTextColor(ContextCompat.getColor(context, R.color.solvoto_primary_dark));
            likeIcon = ICON_LIKE_FILLED;
        } else {
            tvLikeIcon.setTextColor(ContextCompat.getColor(context, (isInFeed ? R.color.white : R.color.solvoto_dark_gray)));
            likeIcon = ICON_LIKE;
        }
        tvLikeIcon.setText(likeIcon);

        // The count is Integer, so it is null-checked before the numeric comparison; without the
        // check, unboxing a null would throw.
        Integer likeCount = experienceEntry.getLikeCount();
        if (likeCount != null && likeCount > 0) {
            tvLikeCount.setText(String.format("%s", MathUtils.format(likeCount)));
            tvLikeCount.setVisibility(View.VISIBLE);
        } else {
            tvLikeCount.setVisibility(View.GONE);
        }
    }

    /**
     * Icon-only variant that leaves the count alone; here the unliked color is white whatever the
     * context.
     */
    public static void bindLikeButton(GwExperienceEntry experienceEntry, TextView tvLikeIcon) {
        Context context = Injector.getAppComponent().appContext();

        String likeIcon;
        if (isOwnAchievement(experienceEntry) || experienceEntry.getHasLiked() >= 1) {
            tvLikeIcon.setTextColor(ContextCompat.getColor(context, R.color.solvoto_primary_dark));
            likeIcon = ICON_LIKE_FILLED;
        } else {
            tvLikeIcon.setTextColor(ContextCompat.getColor(context, R.color.white));
            likeIcon = ICON_LIKE;
        }
        tvLikeIcon.setText(likeIcon);
    }

    /**
     * Sets the liked look directly, without reading any entry; the count view is not touched.
     */
    public static void setHighlightedLike(TextView tvLikeIcon) {
        Context context = Injector.getAppComponent().appContext();

        tvLikeIcon.setTextColor(ContextCompat.getColor(context, R.color.solvoto_primary_dark));
        tvLikeIcon.setText(ICON_LIKE_FILLED);
    }

    /**
     * Despite the parameter names, this shows the message icon and the comment count. The count
     * view is hidden when the count is null or zero.
     */
    public static void bindCommentButton(GwExperienceEntry experienceEntry, TextView tvCongratsCount, TextView tvCongratsIcon) {
        Timber.d("experienceEntry.getCommentCount() = " + experienceEntry.getCommentCount());
        tvCongratsIcon.setText(ICON_MESSAGE);
        Integer commentCount = experienceEntry.getCommentCount();
        if (commentCount != null && commentCount > 0) {
            tvCongratsCount.setText(String.format("%s", MathUtils.format(commentCount)));
            tvCongratsCount.setVisibility(View.VISIBLE);
        } else {
            tvCongratsCount.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the entry has an author whose id matches the current user's id. An entry
     * without an author returns false before the current user is looked up.
     */
    public static boolean isOwnAchievement(GwExperienceEntry experience) {
        return experience.getAuthor() != null && experience.getAuthor().getId() ==
            Injector.getAppComponent().provideCurrentUser().getUserId();
    }

    /**
     * Hides both keyword rows first, so every category except "achievement" ends with no chips
     * shown. The same holds for categories not listed in the switch. A null category makes the
     * String switch throw NullPointerException.
     */
    public static void bindSkills(GwExperienceEntry experienceEntry,
                                  HorizontalScrollView hsvKeywordsTop, ChipGroup cgKeywordsTop,
                                  HorizontalScrollView hsvKeywordsBottom, ChipGroup cgKeywordsBottom, Consumer<String> skillClickHandler, boolean isInFeed) {
        hsvKeywordsBottom.setVisibility(View.GONE);
        hsvKeywordsTop.setVisibility(View.GONE);

        switch (experienceEntry.getCategory()) {
            case "idea":
            case "question":
                break;
            case "achievement":
                // Passes false, so achievement skills go into the bottom row and the top row stays
                // hidden.
                showHashtags(false, experienceEntry, hsvKeywordsTop, cgKeywordsTop,
                        hsvKeywordsBottom, cgKeywordsBottom, skillClickHandler, isInFeed);

                break;
            case "post":
                break;
        }
    }

    //If true, use top container. Otherwise, use bottom container
    private static void showHashtags(boolean isTop, GwExperienceEntry experienceEntry,
                                     HorizontalScrollView hsvKeywordsTop, ChipGroup cgKeywordsTop,
                                     HorizontalScrollView hsvKeywordsBottom, ChipGroup cgKeywordsBottom, Consumer<String> keywordClickHandler, boolean isInFeed) {
        // Both rows are hidden and both groups are emptied before either is filled, so chips from
        // an earlier bind cannot stay in the row that is not used. The chosen row is then shown
        // only if at least one chip was added.
        hsvKeywordsBottom.setVisibility(View.GONE);
        hsvKeywordsTop.setVisibility(View.GONE);

        cgKeywordsTop.removeAllViews();
        cgKeywordsBottom.removeAllViews();

        if (isTop) {
            if (showHashtags(experienceEntry, cgKeywordsTop, keywordClickHandler, isInFeed)) {
                hsvKeywordsTop.setVisibility(View.VISIBLE);
            } else {
                hsvKeywordsTop.setVisibility(View.GONE);
            }
        } else {
            if (showHashtags(experienceEntry, cgKeywordsBottom, keywordClickHandler, isInFeed)) {
                hsvKeywordsBottom.setVisibility(View.VISIBLE);
            } else {
                hsvKeywordsBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one Chip per usable keyword and reports whether any was added. For example, ["java",
     * " ", ""] yields a single chip and returns true, while an empty or absent skill list returns
     * false. The chip layout is the dark variant in the feed and a different one elsewhere.
     */
    public static boolean showHashtags(GwExperienceEntry experienceEntry,
                                       ChipGroup chipGroup, Consumer<String> keywordClickHandler, boolean isInFeed) {
        Context context = Injector.getAppComponent().appContext();
        // Cleared here as well, so the method can be called on its own and still replace the chips
        // of an earlier bind.
        chipGroup.removeAllViews();

        List<String> keywords = new ArrayList<>();
        // The keywords come from getDisplaySkills, which is read only when getSkills is non-null.
        if (experienceEntry.getSkills() != null) {
            keywords.addAll(experienceEntry.getDisplaySkills());
        }

        boolean hasChips = false;
        for (String keyword : keywords) {
            // TextUtils.isEmpty also accepts null, so trim() is reached only for non-null
            // keywords. The second check drops whitespace-only entries.
            if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(keyword.trim())) {
                // Inflated with attachToRoot false so that the returned view is the Chip itself,
                // which is then added explicitly.
                Chip chip = (Chip) LayoutInflater.from(context).inflate(isInFeed?R.layout.chip_item_rec_dark:R.layout.chip_item_rec_ppl, chipGroup, false);

                chip.setText(keyword);
                chip.setClickable(true);
                chip.setCheckable(false);
                if (keywordClickHandler != null) {
                    // Consumer.accept declares a checked Exception, so it is caught and sent to
                    // CrashlyticsLog instead of escaping the click listener. The keyword is
                    // captured per chip.
                    chip.setOnClickListener(view -> {
                        try {
                            keywordClickHandler.accept(keyword);
                        } catch (Exception e) {
                            CrashlyticsLog.log(e);
                        }
                    });
                }

                chipGroup.addView(chip);
                hasChips = true;
            }
        }

        return hasChips;
    }

    /**
     * Chooses one of four layouts from the counts. With no media, the empty single ImageView is
     * shown. Any video takes precedence over pictures: the picture views, the loader and
     * xpBgContainer are hidden, and a thumbnail is shown in mediaContainer. Exactly one picture
     * loads into the ImageView with a loader. Two or more pictures use the ViewPager with tab
     * dots. For example, 3 pictures plus 1 video takes the video branch.
     */
    public static void bindPictureBackground(PictureViewPagerAdapter.Delegate delegate,
                                             GwExperienceEntry experienceEntry, ImageView ivImage,
                                             ViewPager vpImages, TabLayout tbImage, View xpBgContainer, View ivLoader, View mediaContainer, PictureBindingHelper.PhotoLoadedCallback internetStatusCallback) {
        List<String> picturesNames = experienceEntry.getPictureNames();
        // A null picture list counts as 0, so the branches below need no further null checks on
        // the list.
        int picturesCount = picturesNames == null ? 0 : picturesNames.size();
        int videosCount = experienceEntry.getVideos() != null ? experienceEntry.getVideos().size() : 0;
        String imageUrl = "";
        // This branch leaves xpBgContainer and ivLoader as they were. bindExperienceBackground
        // sets that container from the same media lists plus the links.
        if (picturesCount == 0 && videosCount == 0) {
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageBitmap(null);
            vpImages.setVisibility(View.GONE);
            tbImage.setVisibility(View.GONE);
            if (mediaContainer != null) {
                mediaContainer.setVisibility(View.GONE);
            }
        } else if (videosCount > 0) {
            // The bitmap is cleared as well as hidden, so an earlier image is not kept.
            ivImage.setVisibility(View.GONE);
            ivImage.setImageBitmap(null);
            vpImages.setVisibility(View.GONE);
            tbImage.setVisibility(View.GONE);
            ivLoader.setVisibility(View.GONE);
            xpBgContainer.setVisibility(View.GONE);
            if (mediaContainer != null) {
                mediaContainer.setVisibility(View.VISIBLE);
                // The thumbnail is looked up by id inside mediaContainer. If that layout has no
                // such view, nothing is loaded.
                ImageView thumbnailView = mediaContainer.findViewById(R.id.xp_player_iv_thumbnail);
                if (thumbnailView != null) {
                    thumbnailView.setVisibility(View.VISIBLE);
                    // buildThumbnailUrl is non-empty only for a published first video with
                    // thumbnail URLs. Pending videos and videos without thumbnails fall through to
                    // the frame-0 path.
                    String thumbnailUrl = buildThumbnailUrl(experienceEntry);
                    if (!TextUtils.isEmpty(thumbnailUrl)) {
                        // The Glide request is built on the application context from FacebookSdk,
                        // so it is not tied to an Activity or Fragment lifecycle.
                        Glide.with(FacebookSdk.getApplicationContext())
                                .load(thumbnailUrl)
                                .into(thumbnailView);
                    } else {
                        // No thumbnail available: show the first frame of the video instead
                        String videoUrl = buildVideoUrl(getLowestQualityVideoForFeed(experienceEntry));
                        // frame(0) makes Glide decode the first frame of the video URL as a
                        // bitmap. If the entry has no video source, buildVideoUrl returns "#", and
                        // that string is what Glide receives.
                        RequestOptions requestOptions = new RequestOptions()
                                .frame(0);
                        Glide.with(FacebookSdk.getApplicationContext())
                                .asBitmap()
                                .load(videoUrl)
                                .apply(requestOptions)
                                .into(thumbnailView);
                    }
                }

            }
        } else if (picturesCount == 1) {
            // xpBgContainer is hidden because a picture fills the background area.
            ivImage.setVisibility(View.VISIBLE);
            vpImages.setVisibility(View.GONE);
            tbImage.setVisibility(View.GONE);
            xpBgContainer.setVisibility(View.GONE);

            if (mediaContainer != null) {
                mediaContainer.setVisibility(View.GONE);
            }
            // picturesCount == 1 implies the list is non-null and has an element 0.
            imageUrl = picturesNames.get(0);
            PictureBindingHelper.bindPictureWithLoader(ivImage, imageUrl, ivLoader, internetStatusCallback);
        } else {
            // Two or more pictures: the pager and its tab indicator replace the single image view.
            ivImage.setVisibility(View.GONE);
            vpImages.setVisibility(View.VISIBLE);
            tbImage.setVisibility(View.VISIBLE);
            xpBgContainer.setVisibility(View.GONE);

            if (mediaContainer != null) {
                mediaContainer.setVisibility(View.GONE);
            }
            setUpViewPictureViewPager(experienceEntry, delegate, vpImages, tbImage, internetStatusCallback);
        }
    }

    /**
     * A new adapter is created on every bind from the picture names, so the pager shows the
     * current entry's pictures.
     */
    private static void setUpViewPictureViewPager(GwExperienceEntry experienceEntry, PictureViewPagerAdapter.Delegate delegate,
                                                  ViewPager vpImages, TabLayout tbImage, PictureBindingHelper.PhotoLoadedCallback internetStatusCallback) {
        vpImages.setAdapter(new PictureViewPagerAdapter(experienceEntry.getPictureNames(), delegate, internetStatusCallback));
        // Passing true for autoRefresh makes the tabs follow the adapter's page count when the
        // data changes.
        tbImage.setupWithViewPager(vpImages, true);
    }

    /**
     * Same binding as bindUrlBackgroundWithCallback, with no completion callback.
     */
    public static void bindUrlBackground(GwExperienceEntry experienceEntry,
                                         YouTubeThumbnailOnClickListener inputs,
                                         List<String> bodyUrls,
                                         View linkPreviewContainer, View linkPreviewTextContainer,
                                         ImageView ivLinkPreview, View ytContainer,
                                         RichPreview ytLinkPreview, RichPreview richPreview,
                                         TextView tvLinkPreviewUrl, TextView tvLinkPreviewDescription,
                                         YouTubeThumbnailView thumbnailView, View mediaView) {
        bindUrlBackgroundWithCallback(experienceEntry, inputs, bodyUrls, linkPreviewContainer,
                linkPreviewTextContainer, ivLinkPreview, ytContainer, ytLinkPreview, richPreview,
                tvLinkPreviewUrl, tvLinkPreviewDescription, thumbnailView, mediaView, null);
    }

    /**
     * A link preview is shown only when the entry has neither videos nor pictures and bodyUrls
     * holds at least one URL, and only the first URL is previewed. The callback runs right after
     * bindLink returns, and only on that branch. It is not tied to the ResponseListener callbacks
     * that fill in the preview text.
     */
    public static void bindUrlBackgroundWithCallback(GwExperienceEntry experienceEntry,
                                                     YouTubeThumbnailOnClickListener inputs,
                                                     List<String> bodyUrls,
                                                     View linkPreviewContainer, View linkPreviewTextContainer,
                                                     ImageView ivLinkPreview, View ytContainer,
                                                     RichPreview ytLinkPreview, RichPreview richPreview,
                                                     TextView tvLinkPreviewUrl, TextView tvLinkPreviewDescription,
                                                     YouTubeThumbnailView thumbnailView, View mediaView,
                                                     @Nullable Runnable bindUrlComplete) {

        // && binds tighter than ||, so this reads as (videos non-empty) or (pictures non-empty).
        boolean hasMedia = experienceEntry.getVideos() != null && !experienceEntry.getVideos().isEmpty()
                || experienceEntry.getPictureNames() != null && !experienceEntry.getPictureNames().isEmpty();
        boolean hasLink = bodyUrls != null && !bodyUrls.isEmpty();

        if (hasMedia) {
            linkPreviewContainer.setVisibility(View.GONE);
        } else {
            if (hasLink) {
                // Only the first URL is used; any further URLs in the body get no preview.
                String link = bodyUrls.get(0);
                linkPreviewContainer.setVisibility(View.VISIBLE);
                bindLink(inputs, link, linkPreviewContainer, linkPreviewTextContainer, ivLinkPreview,
                        ytContainer, ytLinkPreview, richPreview, tvLinkPreviewUrl, tvLinkPreviewDescription,
                        thumbnailView);
                if (bindUrlComplete != null) {
                    bindUrlComplete.run();
                }
            } else {
                linkPreviewContainer.setVisibility(View.GONE);
            }
        }
        // mediaView is hidden whichever branch ran, because this method handles only link
        // previews.
        mediaView.setVisibility(View.GONE);
    }

    /**
     * Validates the link by building a URI and a URL; a malformed link hides the whole preview
     * container. A YouTube link fetches preview metadata through the YouTube preview and then
     * binds the thumbnail player view. Any other exception on that path falls back to the general
     * image-based preview. Non-YouTube links use the general preview and hide the YouTube
     * container.
     */
    private static void bindLink(YouTubeThumbnailOnClickListener inputs,
                                 String link, View linkPreviewContainer, View linkPreviewTextContainer, ImageView ivLinkPreview,
                                 View ytContainer, RichPreview ytLinkPreview, RichPreview richPreview,
                                 TextView tvLinkPreviewUrl, TextView tvLinkPreviewDescription, YouTubeThumbnailView thumbnailView) {
        if (isYouTubeUrl(link)) {
            try {
                // Both are built for the exceptions they throw: a malformed link jumps to the
                // catch that hides the container before any preview is requested.
                URI uri = new URI(link);
                URL url = new URL(link);

                RichPreview ytRichPreview = getYouTubeLinkPreview(ytLinkPreview, tvLinkPreviewUrl, tvLinkPreviewDescription);
                // The host rewrite applies only to the string sent for metadata. The original link
                // is still passed to bindYouTubeUrl for id extraction.
                String s = findAndReplaceBloombergIfExist(url.toString());
                ytRichPreview.getPreview(s);

                bindYouTubeUrl(inputs, link, ivLinkPreview, ytContainer, thumbnailView);
            } catch (MalformedURLException | URISyntaxException e) {
                // Nothing is shown for links that neither URI nor URL can parse.
                linkPreviewContainer.setVisibility(View.GONE);
            } catch (Exception e) {
                Timber.d("binding youtube link as general link");
                RichPreview richPreviewRP = getGenLinkPreview(richPreview, tvLinkPreviewUrl, tvLinkPreviewDescription, ivLinkPreview);
                String url = findAndReplaceBloombergIfExist(link);
                richPreviewRP.getPreview(url);
                ivLinkPreview.setVisibility(View.VISIBLE);
                ytContainer.setVisibility(View.GONE);
            }
        } else {
            try {
                URI uri = new URI(link);
                URL url = new URL(link);
                RichPreview richPreviewRP = getGenLinkPreview(richPreview, tvLinkPreviewUrl, tvLinkPreviewDescription, ivLinkPreview);
                // Links that DeepLinkUtils accepts as deep links or share URLs are fetched through
                // the getPreview overload that takes an extra fixed string; other links use the
                // one-argument form.
                if(DeepLinkUtils.checkIfValidDeeplinkOrShareURL(link))
                    richPreviewRP.getPreview(findAndReplaceBloombergIfExist(url.toString()), "gw-android-bot");
                else
                    richPreviewRP.getPreview(findAndReplaceBloombergIfExist(url.toString()));
                // The general layout uses the image preview, so the YouTube container is hidden.
                ivLinkPreview.setVisibility(View.VISIBLE);
                ytContainer.setVisibility(View.GONE);
            } catch (MalformedURLException | URISyntaxException e) {
                linkPreviewContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * If no id can be extracted, or it is empty, the method returns without changing any view. On
     * the first bind of a thumbnail view it initializes the view, stores the loader in a tag on
     * success and loads the id. The init tag is set at once, so later binds on the same view skip
     * initialization and reuse the stored loader. The click listener is replaced on every bind so
     * a click reports the current id.
     */
    private static void bindYouTubeUrl(YouTubeThumbnailOnClickListener inputs, String youtubeLink,
                                       ImageView ivLinkPreview, View ytContainer, YouTubeThumbnailView thumbnailView) {
        // Returns null when neither pattern matches, and can return an empty string when a prefix
        // is followed directly by &, ? or #. TextUtils.isEmpty rejects both.
        String videoId = getVideoIdFromYoutubeUrl(youtubeLink);
        if (!TextUtils.isEmpty(videoId)) {
            ivLinkPreview.setVisibility(View.GONE);
            ytContainer.setVisibility(View.VISIBLE);

            // View tags with int keys need resource ids; string resource ids provide unique keys
            // here.
            if (thumbnailView.getTag(R.string.xp_vh_yt_thumbnail_init) == null) {
                thumbnailView.initialize(YTConstants.YT_API_KEY, new YouTubeThumbnailView.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader) {
                        // The loader is kept on the view so later binds can call setVideo without
                        // initializing again.
                        thumbnailView.setTag(R.string.xp_vh_yt_thumbnail_loader, loader);
                        loader.setVideo(videoId);
                    }

                    @Override
                    public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                    }
                });

                thumbnailView.setOnClickListener(view -> inputs.onYouTubeThumbnailClicked(videoId));
                // Marked before initialization finishes, so a quick rebind takes the else branch;
                // if the loader tag is still empty there, no video is set for that bind.
                thumbnailView.setTag(R.string.xp_vh_yt_thumbnail_init, true);
            } else {
                // Retrieve loader from view's tag
                thumbnailView.setImageDrawable(null);

                // Null while initialization is still pending or after it failed; in that case only
                // the image is cleared and the click listener updated.
                final YouTubeThumbnailLoader loader = (YouTubeThumbnailLoader) thumbnailView.getTag(R.string.xp_vh_yt_thumbnail_loader);
                if (loader != null) {
                    loader.setVideo(videoId);
                }
                thumbnailView.setOnClickListener(view -> inputs.onYouTubeThumbnailClicked(videoId));
            }
        }
    }

    /**
     * Tries the lookbehind pattern first, then the capture-group pattern. For a link ending in
     * watch?v=abc123&t=5, pattern 1 returns "abc123" because the match stops at &. For
     * youtu.be/abc123?t=5 it also returns "abc123". Both patterns are compiled on each call.
     */
    public static String getVideoIdFromYoutubeUrl(String youTubeUrl) {
        String videoIdRegex = YOUTUBE_ID_PATTERN_1;

        Pattern compiledPattern = Pattern.compile(videoIdRegex);
        Matcher matcher = compiledPattern.matcher(youTubeUrl);

        // The first pattern's lookbehind keeps the prefix out of the match, so group() is just the
        // id.
        if (matcher.find()) {
            return matcher.group();
        } else {
            // Here the prefix is part of the match, so the id is read from group 1 instead.
            compiledPattern = Pattern.compile(YOUTUBE_ID_PATTERN_2);
            matcher = compiledPattern.matcher(youTubeUrl);
            if (matcher.find()) {
                return matcher.group(1);
            }
            // null tells the caller that neither pattern matched.
            return null;
        }
    }

    /**
     * When a RichPreview is supplied, it is returned unchanged and its own listener decides what
     * is shown, so these views are not touched here. Otherwise a new preview is built whose
     * listener loads the page image (or a placeholder drawable), shows the URL host and fills the
     * description.
     */
    private static RichPreview getGenLinkPreview(RichPreview richPreview, TextView tvLinkPreviewUrl,
                                                 TextView tvLinkPreviewDescription, ImageView ivLinkPreview) {
        // A null argument means a new RichPreview and listener are created on every bind.
        if (richPreview == null) {
            return new RichPreview(new ResponseListener() {
                @Override
                public void onData(MetaData metaData) {
                    String imageurl = metaData.getImageurl();
                    if (!TextUtils.isEmpty(imageurl)) {
                        // Glide with dontAnimate replaces the image without a crossfade, which
                        // matters when a view is rebound with another link.
                        Glide.with(FacebookSdk.getApplicationContext()).load(imageurl).dontAnimate().into(ivLinkPreview);
                    } else {
                        Glide.with(FacebookSdk.getApplicationContext()).load(R.drawable.experience_photo_empty).dontAnimate().into(ivLinkPreview);
                    }
                    try {
                        // Only the host part is shown, so path and query are dropped. If the
                        // metadata URL cannot be parsed, the raw string is shown instead.
                        URL url = new URL(metaData.getUrl());
                        tvLinkPreviewUrl.setText(url.getHost());
                    } catch (MalformedURLException e) {
                        tvLinkPreviewUrl.setText(metaData.getUrl());
                    }

                    // Falls back in order: page title, then description, then site name, then the
                    // default string resource. The first non-empty value is used; null counts as
                    // empty.
                    String description = metaData.getTitle();
                    if (TextUtils.isEmpty(description)) {
                        description = metaData.getDescription();
                        if (TextUtils.isEmpty(description)) {
                            description = metaData.getSitename();
                            if (TextUtils.isEmpty(description)) {
                                description = Injector.getAppComponent().appContext().getString(R.string.link_preview_default_desc);
                            }
                        }
                    }
                    tvLinkPreviewDescription.setText(description);
                }

                // Errors are ignored, so the image and text views keep what they showed before.
                @Override
                public void onError(Exception e) {

                }
            });
        } else {
            return richPreview;
        }
    }

    /**
     * Same text fallback as the general preview, but no image is loaded, because for YouTube links
     * the image comes from the thumbnail view bound in bindYouTubeUrl.
     */
    private static RichPreview getYouTubeLinkPreview(RichPreview ytLinkPreview, TextView tvLinkPreviewUrl,
                                                     TextView tvLinkPreviewDescription) {
        if (ytLinkPreview == null) {
            return new RichPreview(new ResponseListener() {

                @Override
                public void onData(MetaData metaData) {
                    try {
                        URL url = new URL(metaData.getUrl());
                        tvLinkPreviewUrl.setText(url.getHost());
                    } catch (MalformedURLException e) {
                        tvLinkPreviewUrl.setText(metaData.getUrl());
                    }

                    String description = metaData.getTitle();
                    if (TextUtils.isEmpty(description)) {
                        description = metaData.getDescription();
                        if (TextUtils.isEmpty(description)) {
                            description = metaData.getSitename();
                            if (TextUtils.isEmpty(description)) {
                                description = Injector.getAppComponent().appContext().getString(R.string.link_preview_default_desc);
                            }
                        }
                    }
                    tvLinkPreviewDescription.setText(description);
                }

                @Override
                public void onError(Exception e) {

                }
            });
        } else {
            return ytLinkPreview;
        }
    }

    /**
     * Matches the whole string against the pattern below. An empty string returns false before the
     * regex runs; a null argument throws NullPointerException at isEmpty().
     */
    public static boolean isYouTubeUrl(String youTubeUrl) {
        boolean success;
        // Optional http or https scheme, optional "www" plus any one character, then "youtu", an
        // optional "be" or any-character-plus "be", optional ".com", a slash and at least one more
        // character. youtu.be/abc and youtube.com/watch?v=x match; youtube.com/ does not, because
        // .+ needs a character after the slash, and hosts with other subdomains do not match
        // because the host must begin with "youtu" after the optional www part.
        String pattern = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";

        if (!youTubeUrl.isEmpty() && youTubeUrl.matches(pattern)) {
            success = true;
        } else {
            // Not Youtube url.
            success = false;
        }

        return success;
    }

    /**
     * The title goes to tvTitle and the body to tvContent, while tvBody is hidden. With mentions,
     * the body is rebuilt by MentionTagHelper and bound with mention spans; without them it is set
     * as plain text. Links are then added and the content view is hidden for an empty body.
     */
    public static void bindAchievementData(GwExperienceEntry experienceEntry, TextView tvBody,
                                           TextView tvTitle, TextView tvContent, TextView tvSeeMore, boolean isInFeed) {
        int textColor = isInFeed ? R.color.white : R.color.solvoto_neutral_black;

        tvBody.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(experienceEntry.getTitle());

        String postBody = "";
        if (!TextUtils.isEmpty(experienceEntry.getBody())) {
            postBody = experienceEntry.getBody();
        }

        if (experienceEntry.getMentionUsers() != null && !experienceEntry.getMentionUsers().isEmpty()) {
            // buildBodyFromBe builds the text that bindMentionToView places on the view, using the
            // entry's mention list.
            String body = MentionTagHelper.buildBodyFromBe(postBody, experienceEntry.getMentionUsers());
            MentionTagHelper.bindMentionToView(experienceEntry.getMentionUsers(), tvContent, body, textColor);
        } else {
            tvContent.setText(postBody);
        }
        // The mask form of addLinks removes existing URL spans before adding web links. The
        // pattern form that follows only adds spans, so it must run second for deep-link spans to
        // survive.
        Linkify.addLinks(tvContent, Linkify.WEB_URLS);
        Linkify.addLinks(tvContent, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
        // recolorize runs last, after both Linkify passes have added their spans.
        MentionTagHelper.recolorize(tvContent, textColor);

        // Visibility is decided from the raw body: a null or empty body hides the content even
        // when mentions exist.
        tvContent.setVisibility(TextUtils.isEmpty(experienceEntry.getBody()) ? View.GONE : View.VISIBLE);

        if (tvSeeMore != null) {
            // Posted so it runs after pending layout, when the line count that
            // hasMoreLinesThanVisible reads is available. The "see more" label is shown only if
            // the text had more lines than fit.
            tvSeeMore.post(() -> {
                boolean hasEllipsis = TextViewUtil.hasMoreLinesThanVisible(tvContent);
                TextViewUtil.ellipsizeText(tvContent, textColor);

                tvSeeMore.setVisibility(hasEllipsis ? View.VISIBLE : View.GONE);
            });
        }
    }

    /**
     * Three layouts. With no media and at least one link, the title goes to tvTitle and the body
     * to tvContent with tvContentSeeMore. With no media and no links, the title goes to
     * tvTitleContent and the body to tvBody at 16sp regular with tvSeeMore. With media, the layout
     * matches the first case. bodyUrls must be non-null when the entry has no media, because
     * isEmpty() is called on it.
     */
    public static void bindPostAndQuestionData(GwExperienceEntry experienceEntry, TextView tvTitle,
                                               TextView tvBody, TextView tvTitleContent, TextView tvContent, TextView tvSeeMore, TextView tvContentSeeMore, List<String> bodyUrls, boolean isInFeed) {
        int textColor = isInFeed ? R.color.white : R.color.solvoto_neutral_black;

        boolean hasImages = experienceEntry.getPictureNames() != null && !experienceEntry.getPictureNames().isEmpty();
        boolean hasVideos = experienceEntry.getVideos() != null && !experienceEntry.getVideos().isEmpty();

        // Hidden up front so only the no-media, no-link branch can show it again.
        if (tvSeeMore != null) {
            tvSeeMore.setVisibility(View.GONE);
        }

        String postBody = "";
        if (!TextUtils.isEmpty(experienceEntry.getBody())) {
            postBody = experienceEntry.getBody();
        }

        // An entry with neither pictures nor videos gets a text-only layout; the link check below
        // picks between the two text layouts.
        if (!hasImages && !hasVideos) {
            {
                tvTitle.setVisibility(View.GONE);
                // With a link, the preview card shows media, so the body uses the compact
                // tvContent layout as in the media case.
                if (!bodyUrls.isEmpty()) {

                    if (experienceEntry.getTitle() != null && !experienceEntry.getTitle().isEmpty()) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(experienceEntry.getTitle());
                    } else {
                        tvTitle.setVisibility(View.GONE);
                    }

                    if (tvTitleContent != null) {
                        // tvTitleContent is emptied rather than hidden here, so its visibility
                        // stays as an earlier bind left it.
                        tvTitleContent.setText("");
                    }
                    tvBody.setVisibility(View.GONE);
                    tvContent.setVisibility(View.VISIBLE);
                    if (experienceEntry.getMentionUsers() != null && !experienceEntry.getMentionUsers().isEmpty()) {
                        String body = MentionTagHelper.buildBodyFromBe(postBody, experienceEntry.getMentionUsers());
                        MentionTagHelper.bindMentionToView(experienceEntry.getMentionUsers(), tvContent, body, textColor);
                    } else {
                        tvContent.setText(postBody);
                    }
                    Linkify.addLinks(tvContent, Linkify.WEB_URLS);
                    Linkify.addLinks(tvContent, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
                    MentionTagHelper.recolorize(tvContent, textColor);

                    if (tvContentSeeMore != null) {
                        tvContentSeeMore.post(() -> {
                            boolean hasEllipsis = TextViewUtil.hasMoreLinesThanVisible(tvContent);
                            TextViewUtil.ellipsizeText(tvContent, textColor);

                            tvContentSeeMore.setVisibility(hasEllipsis ? View.VISIBLE : View.GONE);
                        });
                    }
                } else {
                    // Text-only posts move the title into tvTitleContent, which is hidden when the
                    // title is null or empty.
                    if (tvTitleContent != null) {
                        if (experienceEntry.getTitle() != null && !experienceEntry.getTitle().isEmpty()) {
                            tvTitleContent.setVisibility(View.VISIBLE);
                            tvTitleContent.setText(experienceEntry.getTitle());
                        } else {
                            tvTitleContent.setVisibility(View.GONE);
                        }
                    }

                    tvContent.setVisibility(View.GONE);
                    tvBody.setVisibility(View.VISIBLE);

                    // Size and font are set explicitly because bindPostBody also changes the size
                    // and typeface of a body view (24sp or 18sp bold for short bodies).
                    tvBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvBody.setTypeface(getLightTypeface());

                    if (experienceEntry.getMentionUsers() != null && !experienceEntry.getMentionUsers().isEmpty()) {
                        String body = MentionTagHelper.buildBodyFromBe(postBody, experienceEntry.getMentionUsers());
                        MentionTagHelper.bindMentionToView(experienceEntry.getMentionUsers(), tvBody, body, textColor);
                    } else {
                        tvBody.setText(postBody);
                    }
                    Linkify.addLinks(tvBody, Linkify.WEB_URLS);
                    Linkify.addLinks(tvBody, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
                    MentionTagHelper.recolorize(tvBody, textColor);

                    if (tvSeeMore != null) {
                        // Posted on tvBody itself; like the other posted checks it runs after
                        // pending layout, so the line count is known.
                        tvBody.post(() -> {
                            boolean hasEllipsis = TextViewUtil.hasMoreLinesThanVisible(tvBody);
                            TextViewUtil.ellipsizeText(tvBody, textColor);
                            tvSeeMore.setVisibility(hasEllipsis ? View.VISIBLE : View.GONE);
                        });
                    }
                    if (tvContentSeeMore != null) {
                        tvContentSeeMore.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Media posts show the title above the media only when it is non-empty.
            if (experienceEntry.getTitle() != null && !experienceEntry.getTitle().isEmpty()) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(experienceEntry.getTitle());
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (tvTitleContent != null) {
                tvTitleContent.setText("");
            }

            tvBody.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);

            if (experienceEntry.getMentionUsers() != null && !experienceEntry.getMentionUsers().isEmpty()) {
                String body = MentionTagHelper.buildBodyFromBe(postBody, experienceEntry.getMentionUsers());
                MentionTagHelper.bindMentionToView(experienceEntry.getMentionUsers(), tvContent, body, textColor);
            } else {
                tvContent.setText(postBody);
            }
            Linkify.addLinks(tvContent, Linkify.WEB_URLS);
            Linkify.addLinks(tvContent, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
            MentionTagHelper.recolorize(tvContent, textColor);

            if (tvContentSeeMore != null) {
                tvContentSeeMore.post(() -> {
                    boolean hasEllipsis = TextViewUtil.hasMoreLinesThanVisible(tvContent);
                    TextViewUtil.ellipsizeText(tvContent, textColor);

                    tvContentSeeMore.setVisibility(hasEllipsis ? View.VISIBLE : View.GONE);
                });
            }
        }
    }

    /**
     * Sizes the body by its length. For example, 40 characters gives 24sp bold, 120 gives 18sp
     * bold, and 191 or more gives 16sp regular. An empty body also takes the last branch, because
     * its length 0 fails the first test. Mention spans, links and recoloring follow the same order
     * as in the other binders.
     */
    public static void bindPostBody(TextView tvBody, GwExperienceEntry entry, boolean isInFeed) {
        int textColor = isInFeed ? R.color.white : R.color.solvoto_neutral_black;

        tvBody.setVisibility(View.VISIBLE);

        String postBody = "";
        if (!TextUtils.isEmpty(entry.getBody())) {
            postBody = entry.getBody();
        }

        // Typeface and size are set before the text so the first layout already uses the final
        // metrics.
        if (postBody.length() > 0 && postBody.length() < TEXT_LENGTH_LIMIT_1) {
            tvBody.setTypeface(getBlackTypeface());
            tvBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        } else if (postBody.length() >= TEXT_LENGTH_LIMIT_1 && postBody.length() < TEXT_LENGTH_LIMIT_2) {
            tvBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvBody.setTypeface(getBlackTypeface());
        } else {
            tvBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvBody.setTypeface(getLightTypeface());
        }

        // The adjusted size is chosen from the raw body length, before mention rebuilding changes
        // the text.
        if (entry.getMentionUsers() != null && !entry.getMentionUsers().isEmpty()) {
            String body = MentionTagHelper.buildBodyFromBe(postBody, entry.getMentionUsers());
            MentionTagHelper.bindMentionToView(entry.getMentionUsers(), tvBody, body, textColor);
        } else {
            tvBody.setText(postBody);
        }

        // Web links first, because the mask form of addLinks clears existing URL spans; the
        // deep-link pass adds to them.
        Linkify.addLinks(tvBody, Linkify.WEB_URLS);
        Linkify.addLinks(tvBody, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
        MentionTagHelper.recolorize(tvBody, textColor);
    }

    /**
     * Composes the upper-cased location and the body, joined by " - " only when both are
     * non-empty. For example, location "Paris" and body "Great run" give "PARIS - Great run", and
     * an empty body gives just "PARIS". The location is used even when GwLocation.isValid() is
     * false, unlike bindChallengeBodyForTextOnly. Mentions are colored colorPrimary, while the
     * ellipsis uses white.
     */
    public static void bindChallengeBody(TextView tvBody, GwExperienceEntry experienceEntry) {
        int textColor = R.color.white;

        tvBody.setVisibility(View.VISIBLE);

        GwLocation location = experienceEntry.getLocation();
        String challengeLocation = "";
        if (location != null) {
            challengeLocation = location.getLocationDisplayForAchievementBody();
        }

        if (!TextUtils.isEmpty(challengeLocation)) {
            // Upper-casing is skipped for an empty location so the separator test below still sees
            // an empty string.
            challengeLocation = challengeLocation.toUpperCase();
        }

        String challengeDetails = challengeLocation +
                ((TextUtils.isEmpty(challengeLocation) || TextUtils.isEmpty(experienceEntry.getBody())) ? "" : " - ") +
                (TextUtils.isEmpty(experienceEntry.getBody()) ? "" : experienceEntry.getBody());
        // Runs of two or more newlines collapse to one: "a\n\n\nb" becomes "a\nb". Single newlines
        // are kept.
        challengeDetails = challengeDetails.replaceAll("[\n]{2,}", "\n");

        if (experienceEntry.getMentionUsers() != null && !experienceEntry.getMentionUsers().isEmpty()) {
            String body = MentionTagHelper.buildBodyFromBe(challengeDetails, experienceEntry.getMentionUsers());
            MentionTagHelper.bindMentionToView(experienceEntry.getMentionUsers(), tvBody, body, R.color.colorPrimary);
        } else {
            tvBody.setText(challengeDetails);
        }

        // Called directly rather than posted, unlike the "see more" checks in the other binders.
        TextViewUtil.ellipsizeText(tvBody, textColor);
    }

    /**
     * Builds the same "LOCATION - body" text as bindChallengeBody, but only from a valid location
     * and without collapsing newlines. With mentions, setting the text is posted, so tvBody keeps
     * its previous text until that task runs. Linkify and recolor are posted to the same view
     * afterwards, and tasks posted to one view run in posting order, so they see the mention text.
     */
    public static void bindChallengeBodyForTextOnly(TextView tvBody, TextView tvSeeMore, GwExperienceEntry experienceEntry) {
        tvBody.setVisibility(View.VISIBLE);

        GwLocation location = experienceEntry.getLocation();
        String challengeLocation = "";
        // Invalid locations are treated as absent, so an invalid location with a body gives just
        // the body with no separator.
        if (location != null && location.isValid()) {
            challengeLocation = location.getLocationDisplayForAchievementBody();
        }

        if (!TextUtils.isEmpty(challengeLocation)) {
            challengeLocation = challengeLocation.toUpperCase();
        }

        String challengeDetails = challengeLocation +
                ((TextUtils.isEmpty(challengeLocation) || TextUtils.isEmpty(experienceEntry.getBody())) ? "" : " - ") +
                (TextUtils.isEmpty(experienceEntry.getBody()) ? "" : experienceEntry.getBody());

        if (experienceEntry.getMentionUsers() != null && !experienceEntry.getMentionUsers().isEmpty()) {
            // Posted rather than run now; the plain-text path below sets the text at once.
            tvBody.post(() -> {
                String body = MentionTagHelper.buildBodyFromBe(challengeDetails, experienceEntry.getMentionUsers());
                MentionTagHelper.bindMentionToView(experienceEntry.getMentionUsers(), tvBody, body, R.color.colorPrimary);
            });
        } else {
            tvBody.setText(challengeDetails);
        }

        if (tvSeeMore != null) {
            tvSeeMore.post(() -> {
                boolean hasEllipsis = TextViewUtil.hasMoreLinesThanVisible(tvBody);
                TextViewUtil.ellipsizeText(tvBody, R.color.colorPrimary);

                tvSeeMore.setVisibility(hasEllipsis ? View.VISIBLE : View.GONE);
            });
        }
        // Posted after the mention task on the same view, so links and colors are applied to
        // whichever text was set last.
        tvBody.post(() -> {
            Linkify.addLinks(tvBody, Linkify.WEB_URLS);
            Linkify.addLinks(tvBody, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
            MentionTagHelper.recolorize(tvBody, R.color.colorPrimary);
        });
        // Visibility follows the composed text: no valid location and no body hide the view, even
        // though tasks were posted for it.
        if (challengeDetails.isEmpty())
            tvBody.setVisibility(View.GONE);
        else
            tvBody.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the title through the same mention pipeline as the body, in white, and then ellipsizes
     * it at once.
     */
    public static void bindChallengeTitle(TextView tvBody, GwExperienceEntry experienceEntry) {
        int textColor = R.color.white;

        tvBody.setVisibility(View.VISIBLE);

        if (experienceEntry.getMentionUsers() != null && !experienceEntry.getMentionUsers().isEmpty()) {
            String body = MentionTagHelper.buildBodyFromBe(experienceEntry.getTitle(), experienceEntry.getMentionUsers());
            MentionTagHelper.bindMentionToView(experienceEntry.getMentionUsers(), tvBody, body, textColor);
        } else {
            tvBody.setText(experienceEntry.getTitle());
        }

        TextViewUtil.ellipsizeText(tvBody, textColor);
    }

    /**
     * The title goes to tvTitle and the "LOCATION - body" text to tvContent, built the same way as
     * the challenge body. tvContent starts hidden and is shown when either part is non-empty. The
     * Linkify and recolor calls at the end run at once, so they finish before the posted "see
     * more" check measures the text.
     */
    public static void bindIdeaData(GwExperienceEntry experienceEntry, TextView tvTitle, TextView tvBody,
                                    TextView tvContent, TextView tvSeeMore, boolean isInFeed) {
        int textColor = isInFeed ? R.color.white : R.color.solvoto_neutral_black;
        tvBody.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(experienceEntry.getTitle());

        GwLocation location = experienceEntry.getLocation();
        String ideaLocation = "";
        if (location != null) {
            ideaLocation = location.getLocationDisplayForAchievementBody();
        }

        if (!TextUtils.isEmpty(ideaLocation)) {
            ideaLocation = ideaLocation.toUpperCase();
        }

        // The separator appears only when both parts exist; for example, location "Rome" with an
        // empty body gives "ROME".
        String ideaDetails = ideaLocation +
                ((TextUtils.isEmpty(ideaLocation) || TextUtils.isEmpty(experienceEntry.getBody())) ? "" : " - ") +
                (TextUtils.isEmpty(experienceEntry.getBody()) ? "" : experienceEntry.getBody());

        if (experienceEntry.getMentionUsers() != null && !experienceEntry.getMentionUsers().isEmpty()) {
            String body = MentionTagHelper.buildBodyFromBe(ideaDetails, experienceEntry.getMentionUsers());
            MentionTagHelper.bindMentionToView(experienceEntry.getMentionUsers(), tvContent, body, textColor);
        } else {
            tvContent.setText(ideaDetails);
        }

        // Unlike bindAchievementData, a location alone keeps the content visible.
        tvContent.setVisibility(TextUtils.isEmpty(experienceEntry.getBody()) &&
                TextUtils.isEmpty(ideaLocation) ? View.GONE : View.VISIBLE);

        if (tvSeeMore != null) {
            tvSeeMore.post(() -> {
                boolean hasEllipsis = TextViewUtil.hasMoreLinesThanVisible(tvContent);
                TextViewUtil.ellipsizeText(tvContent, textColor);

                tvSeeMore.setVisibility(hasEllipsis ? View.VISIBLE : View.GONE);
            });
        }
        Linkify.addLinks(tvContent, Linkify.WEB_URLS);
        Linkify.addLinks(tvContent, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
        MentionTagHelper.recolorize(tvContent, textColor);
    }

    /**
     * Shows a badge with a per-category icon, background color and label for achievement, idea and
     * question, and hides it for post. Categories not listed leave the badge as an earlier bind
     * set it, and a null category throws at the String switch.
     */
    public static void setUpBadge(GwExperienceEntry experienceEntry, CardView cardViewBadge,
                                  TextView tvCardIcon, TextView tvCardTitle) {
        Context context = Injector.getAppComponent().appContext();
        switch (experienceEntry.getCategory()) {
            case "achievement":
                cardViewBadge.setVisibility(View.VISIBLE);

                // A non-null positive experienceOrder selects the alternate achievement icon; null
                // or 0 keeps the regular one.
                if (experienceEntry.getExperienceOrder() != null && experienceEntry.getExperienceOrder() > 0) {
                    tvCardIcon.setText(ICON_BIGGEST_ACHIEVEMENT);
                } else {
                    tvCardIcon.setText(ICON_ACHIEVEMENT);
                }

                tvCardIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                tvCardTitle.setText(R.string.achievement);
                break;
            case "idea":
                cardViewBadge.setVisibility(View.VISIBLE);

                tvCardIcon.setText(ICON_IDEA);
                tvCardIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.solvoto_secondary));
                tvCardTitle.setText(R.string.create_post_idea);
                break;
            case "question":
                cardViewBadge.setVisibility(View.VISIBLE);

                tvCardIcon.setText(ICON_QUESTION);
                tvCardIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.gw_red));
                tvCardTitle.setText(R.string.create_post_question);
                break;
            case "post":
                cardViewBadge.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The background container is shown only when the post has no links, no pictures and no
     * videos; any one of them hides it.
     */
    public static void bindExperienceBackground(View xpBgContainer, List<String> bodyUrls, GwExperienceEntry experienceEntry) {
        Context context = Injector.getAppComponent().appContext();
        boolean hasLinks = bodyUrls != null && !bodyUrls.isEmpty();
        boolean hasImages = experienceEntry.getPictureNames() != null && !experienceEntry.getPictureNames().isEmpty();
        boolean hasVideos = experienceEntry.getVideos() != null && !experienceEntry.getVideos().isEmpty();

        if (!hasLinks && !hasImages && !hasVideos) {
            xpBgContainer.setVisibility(View.VISIBLE);
        } else {
            xpBgContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the entry has no author, so every view keeps its earlier content.
     * Otherwise it fills the avatar and name, the location (when valid), the follow button glyph,
     * the promoted markers and the optional date-range header.
     */
    public static void bindAuthor(GwExperienceEntry experience, ImageView ivAuthor, TextView tvAuthor,
                                  TextView tvLocation, TextView tvHeaderDetails, View promotedContainer,
                                  View promotedBg, Button btnUserAction, boolean isInFeed, boolean trendingFront) {
        Context context = Injector.getAppComponent().appContext();
        GwAuthor author = experience.getAuthor();
        if (author != null) {
            UserAbstract person;
            // For the signed-in user, the person comes from provideCurrentUser so the local
            // profile is shown; other authors are turned into a temporary person from the author
            // data.
            if (author.getId().equals(Injector.getUserId())) {
                person = Injector.getAppComponent().provideCurrentUser().getPerson();
            } else {
                person = author.toTempPerson();
            }

            // Text is set only for a valid location; an invalid one just hides the view.
            boolean isLocationSpecified = experience.getLocation() != null && experience.getLocation().isValid();

            UserAbstract.setPictureIntoImageView(context, person, ivAuthor);
            tvAuthor.setText(person.getDisplayName());
            if (isLocationSpecified) {
                tvLocation.setText(experience.getLocation().getLocationDisplayForAchievementBody());
            }
            tvLocation.setVisibility(isLocationSpecified ? View.VISIBLE : View.GONE);

            // The follow button is hidden on the user's own posts. For other authors it is shown,
            // and its glyph is chosen from the follow status.
            if (btnUserAction != null && experience.getAuthorId().equals(Injector.getUserId())) {
                btnUserAction.setVisibility(View.GONE);
            } else if (btnUserAction != null) {
                btnUserAction.setVisibility(View.VISIBLE);
                // A null follow status leaves the glyph and color from an earlier bind. "pending"
                // and "following" get their own glyphs, and any other status gets the default one.
                if (experience.getFollowStatus() != null) {
                    switch (experience.getFollowStatus().getStatus()) {
                        case "pending":
                            btnUserAction.setTextColor(context.getResources().getColor(isInFeed?R.color.white: R.color.solvoto_neutral_black));
                            btnUserAction.setText("\uea20");
                            btnUserAction.setTextColor(context.getResources().getColor(isInFeed ? R.color.white : R.color.solvoto_neutral_black));
                            break;
                        case "following":
                            btnUserAction.setTextColor(context.getResources().getColor(isInFeed ? R.color.white : R.color.solvoto_neutral_black));
                            btnUserAction.setText("\ue9e2");
                            break;
                        default:
                            btnUserAction.setTextColor(context.getResources().getColor(isInFeed ? R.color.white : R.color.solvoto_neutral_black));
                            btnUserAction.setText("\uea08");
                            break;
                    }
                }
            }

            // The promoted container and its background are shown or hidden together.
            if (experience.getPromotedNonNull()) {
                promotedContainer.setVisibility(View.VISIBLE);
                promotedBg.setVisibility(View.VISIBLE);
            } else {
                promotedContainer.setVisibility(View.GONE);
                promotedBg.setVisibility(View.GONE);
            }

            // The period header appears only on trending-front achievements that have a start or
            // end date. getCategory() is dereferenced here only when trendingFront is true.
            boolean hasDetails = trendingFront && experience.getCategory().equals("achievement") &&
                    (experience.getStartDate() != null || experience.getEndDate() != null);
            if (hasDetails) {
                tvHeaderDetails.setText(GwExperienceHelper.getExperienceEntryPeriodString(context, experience, false));
            }
            tvHeaderDetails.setVisibility(hasDetails ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the formatted start date, the "to" string and then the end date or the "present"
     * label, separated by spaces. Without a start date it returns an empty string even if an end
     * date is set.
     */
    public static String generateDurationStringForAchievement(GwExperienceEntry experience) {
        Context context = Injector.getAppComponent().appContext();
        SimpleDateFormat sdf;

        StringBuilder durationString = new StringBuilder();

        Date startDate = experience.getStartDate();
        Date endDate = experience.getEndDate();

        if (startDate != null) {
            // A new SimpleDateFormat per call, since that class is not thread-safe and is not
            // shared here; the pattern uses the device's default locale.
            sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            durationString.append(sdf.format(startDate)).append(" ");
            durationString.append(context.getString(R.string.to)).append(" ");

            if (endDate != null) {
                durationString.append(sdf.format(endDate));
            } else {
                durationString.append(context.getString(R.string.lbl_present));
            }
            return durationString.toString();
        }
        // Reached only when startDate is null.
        return "";
    }

    /**
     * Collects every Patterns.WEB_URL match in order of appearance, keeping duplicates. A null or
     * empty comment returns a new empty list, never null.
     */
    public static List<String> getLinks(String comment) {
        if (TextUtils.isEmpty(comment)) {
            return new ArrayList<>();
        }
        List<String> links = new ArrayList<String>();
        Matcher m = Patterns.WEB_URL.matcher(comment);
        // find() continues after the previous match, so overlapping URLs are not reported twice.
        while (m.find()) {
            links.add(m.group());
        }
        return links;
    }

    /**
     * Builds the text "Name body", trimmed, with a bold typeface span over the author name. For
     * example, name "Ann" and body "hi" give "Ann hi" with the span over indexes 0 to 3. A missing
     * author gives just the body, with no span.
     */
    public static Editable getCommentBodyText(GwComment comment) {
        GwAuthor author = comment.getAuthor();
        String authorName = "";
        if (author != null) {
            authorName = author.getDisplayName();
        }
        // A null body becomes empty, so a comment with no body shows only the name after trimming.
        String text = (comment.getBody() == null ? "" : comment.getBody());
        // Trimming drops the trailing space that an empty body would leave, and the leading space
        // when the name is empty.
        String completeText = (authorName + " " + text).trim();

        Editable completeTextEditable = new SpannableStringBuilder(completeText);

        // The span range comes from indexOf, the first place the name occurs in the built text.
        if (authorName != null && authorName.length() > 0) {
            int i = completeText.indexOf(authorName);
            int i2 = i + authorName.length();
            // Loads the bold font on each call from the FacebookSdk application context instead of
            // using the cached field below.
            Typeface typeface = ResourcesCompat.getFont(FacebookSdk.getApplicationContext(), R.font.proxima_nova_bold);
            completeTextEditable.setSpan(new CustomTypefaceSpan("", typeface), i, i2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return completeTextEditable;
    }

    /**
     * Returns the cached proxima_nova_bold font, loading it on first use.
     */
    private static Typeface getBlackTypeface() {
        Context context = Injector.getAppComponent().appContext();
        if (proximaNovaBold == null) {
            proximaNovaBold = ResourcesCompat.getFont(context, R.font.proxima_nova_bold);
        }
        return proximaNovaBold;
    }

    /**
     * Returns the cached proxima_nova_regular font, loading it on first use.
     */
    private static Typeface getLightTypeface() {
        Context context = Injector.getAppComponent().appContext();
        if (proximaNovaRegular == null) {
            proximaNovaRegular = ResourcesCompat.getFont(context, R.font.proxima_nova_regular);
        }
        return proximaNovaRegular;
    }

    /**
     * Lists picture names first, then one URL per video that has URL data. The URL is built from
     * the API protocol, the pictures base URL and the video guid. For example, 2 pictures and 1
     * video with URLs give 3 entries with the video last. Videos without URL data are skipped.
     */
    public static List<String> getListOfMedia(GwExperienceEntry experienceEntry) {
        List<String> locations = new ArrayList<>();
        if (experienceEntry.getPictureNames() != null) {
            locations.addAll(experienceEntry.getPictureNames());
        }
        if (experienceEntry.getVideos() != null) {
            for (GwVideo video : experienceEntry.getVideos()) {
                if (video.getUrls() != null) {
                    // The video entry uses the guid, not any of the URLs in getUrls(); the
                    // non-null check on getUrls() only decides whether the video is listed.
                    locations.add(GwConfig.apiProtocol() + "://" + GwConfig.picturesBaseUrl() + video.getGuid());
                    Timber.d(locations.get(0));
                }
            }
        }

        return locations;
    }

    /**
     * Prefixes the source with the API protocol and pictures base URL. For example, source
     * "v/1.mp4" gives protocol + "://" + base + "v/1.mp4". A null or empty source returns "#".
     */
    public static String buildVideoUrl(String videoSrc) {
        if (!TextUtils.isEmpty(videoSrc)) {
            return GwConfig.apiProtocol() + "://" + GwConfig.picturesBaseUrl() + videoSrc;
        } else {
            return "#";
        }
    }

    /**
     * Looks at every video, unlike the playable checks below, which read only the first one. True
     * if any non-null video has status "error".
     */
    public static boolean containsUnplayableVideo(GwExperienceEntry entry) {
        if (entry.getVideos() != null && !entry.getVideos().isEmpty()) {
            return ListUtil.contains(entry.getVideos(), video -> video != null && "error".equals(video.getStatus()));
        }
        return false;
    }

    /**
     * Checks only the first video. A "published" video with URL data counts when it has an HLS URL
     * or at least one MP4 URL. A "pending" video counts when its guid is non-empty. Anything else
     * returns false, so a first video in "error" gives false even when a later video is published.
     */
    public static boolean containsPlayableVideo(GwExperienceEntry entry) {
        if (entry.getVideos() != null && !entry.getVideos().isEmpty()) {
            GwVideo video = entry.getVideos().get(0);

            if (video.getUrls() != null && "published".equals(video.getStatus())) {
                GwVideoUrl videoUrl = video.getUrls();
                if (videoUrl.hasHlsUrl()) {
                    return true;
                }

                if (videoUrl.getMp4Urls() != null && !videoUrl.getMp4Urls().isEmpty()
                        ) {
                    return true;
                }
            } else if ("pending".equals(video.getStatus())) {
                // A pending video has no URL list to check, so its guid decides the result.
                return !TextUtils.isEmpty(video.getGuid());
            }
        }

        return false;
    }

    /**
     * Follows the same branch order as containsPlayableVideo: HLS first, then the first MP4 URL,
     * then the guid of a pending video. Returns "" when no branch applies.
     */
    public static String getPlayableVideoUrl(GwExperienceEntry entry) {
        if (entry.getVideos() != null && !entry.getVideos().isEmpty()) {
            GwVideo video = entry.getVideos().get(0);
            if (video.getUrls() != null && "published".equals(video.getStatus())) {
                GwVideoUrl videoUrl = video.getUrls();
                if (videoUrl.hasHlsUrl()) {
                      return videoUrl.getHlsUrl();
                }

                if (videoUrl.getMp4Urls() != null && !videoUrl.getMp4Urls().isEmpty()) {
                    return videoUrl.getMp4Urls().get(0);
                }
            } else if ("pending".equals(video.getStatus())) {
                return video.getGuid();
            }
        }

        return "";
    }

    /**
     * Like getPlayableVideoUrl but ignores HLS. A published video that has only an HLS URL returns
     * "".
     */
    public static String getPlayableMP4Url(GwExperienceEntry entry) {
        if (entry.getVideos() != null && !entry.getVideos().isEmpty()) {
            GwVideo video = entry.getVideos().get(0);
            if (video.getUrls() != null && "published".equals(video.getStatus())) {
                GwVideoUrl videoUrl = video.getUrls();

                if (videoUrl.getMp4Urls() != null && !videoUrl.getMp4Urls().isEmpty()) {
                    return videoUrl.getMp4Urls().get(0);
                }
            } else if ("pending".equals(video.getStatus())) {
                return video.getGuid();
            }
        }

        return "";
    }

    /**
     * The boolean expression is autoboxed, so the returned Boolean is never null.
     */
    public static Boolean hasVideo(GwExperienceEntry entry) {
        return entry.getVideos() != null && !entry.getVideos().isEmpty();
    }

    public static Boolean hasPicture(GwExperienceEntry experienceEntry) {
        return experienceEntry.getPictureNames() != null && !experienceEntry.getPictureNames().isEmpty();
    }

    /**
     * True only for two or more pictures; one picture gives false.
     */
    public static boolean hasMultiplePictures(GwExperienceEntry experienceEntry) {
        return experienceEntry.getPictureNames() != null && experienceEntry.getPictureNames().size() > 1;
    }

    /**
     * Same order as getPlayableVideoUrl, except that the MP4 fallback takes the last URL in the
     * list instead of the first. bindPictureBackground uses this result as the source for its
     * frame-0 thumbnail.
     */
    public static String getLowestQualityVideoForFeed(GwExperienceEntry entry) {
        if (entry.getVideos() != null && !entry.getVideos().isEmpty()) {
            GwVideo video = entry.getVideos().get(0);
            if (video.getUrls() != null && "published".equals(video.getStatus())) {
                GwVideoUrl videoUrl = video.getUrls();
                if (videoUrl.hasHlsUrl()) {
                    return videoUrl.getHlsUrl();
                }

                if (videoUrl.getMp4Urls() != null && !videoUrl.getMp4Urls().isEmpty()) {
                    // size() - 1 is valid because the list was checked to be non-empty just above.
                    return videoUrl.getMp4Urls().get(videoUrl.getMp4Urls().size() - 1);
                }
            } else if ("pending".equals(video.getStatus())) {
                return video.getGuid();
            }
        }

        return "";
    }

    /**
     * Only a published first video with at least one thumbnail URL gives a result. The first
     * thumbnail is passed to PictureUtils.buildPictureUrl with "content" and "wide". Pending
     * videos give "", which makes bindPictureBackground fall back to decoding a video frame.
     */
    public static String buildThumbnailUrl(GwExperienceEntry experienceEntry) {
        if (experienceEntry.getVideos() != null && !experienceEntry.getVideos().isEmpty()) {
            GwVideo video = experienceEntry.getVideos().get(0);
            if (video.getUrls() != null && "published".equals(video.getStatus())) {
                GwVideoUrl videoUrl = video.getUrls();
                if (videoUrl.getThumbnaiUrls() != null && !videoUrl.getThumbnaiUrls().isEmpty()) {

                    // The two fixed arguments choose how PictureUtils.buildPictureUrl builds the
                    // URL from the thumbnail name.
                    return PictureUtils.buildPictureUrl(videoUrl.getThumbnaiUrls().get(0),
                            "content", "wide");
                }
            }
        }


        return "";
    }

    /**
     * Replaces every occurrence of BLOOMBERG_URL with BLOOMBERGQUINT_URL. The replacement does not
     * contain BLOOMBERG_URL, so links that were already rewritten return unchanged through the
     * early return, and a second call has no effect. A null URL throws at contains().
     */
    public static String findAndReplaceBloombergIfExist(String url) {
        if (!url.contains(BLOOMBERG_URL)) {
            return url;
        }
        return url.replace(BLOOMBERG_URL, BLOOMBERGQUINT_URL);
    }

    /**
     * Shown only for promoted entries. A non-empty promotion text wins; otherwise promotion types
     * 1 to 4 each select their own string resource. Any other type, a null type or a non-promoted
     * entry hides the view.
     */
    public static void bindChallengePromotion(GwExperienceEntry entry, TextView textView, Context context) {
        if (entry.getPromotedNonNull()) {
            textView.setVisibility(View.VISIBLE);
            // A custom promotion text is used as is, whatever the promotion type.
            if (!TextUtils.isEmpty(entry.getPromotionText()))
                textView.setText(entry.getPromotionText());
            else if (entry.getPromotionType() != null) {
                // The Integer type is null-checked above, so these == comparisons unbox safely
                // against the int literals.
                if (entry.getPromotionType() == 1) {
                    textView.setText(context.getString(R.string.discover_lbl_featured));
                } else if (entry.getPromotionType() == 3) {
                    textView.setText(context.getString(R.string.challenge_advertisement));
                } else if (entry.getPromotionType() == 2) {
                    textView.setText(context.getString(R.string.challenge_example));
                } else if (entry.getPromotionType() == 4) {
                    textView.setText(context.getString(R.string.challenge_pinned));
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
