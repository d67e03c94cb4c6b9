/*
 * Wires an ExperienceViewHolder to the views of one inflated item layout and later releases them.
 * The constructor looks up each view by resource id under the given root, casts it to the field's
 * type and assigns it straight into the holder's fields, then reads eleven strings from the root's
 * resources. Seventeen of the views also get a debouncing click listener that forwards to a
 * handler on the holder, and the binder keeps its own reference to each of those views. unbind may
 * run once, after construction; it nulls the holder's view fields and detaches every listener the
 * constructor installed.
 */
package org.solvoto.app.rx.module.experience.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubeThumbnailView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binder gets back one object whose
 * unbind call undoes the binding. The holder's fields are written directly from here, so they must
 * not be private.
 */
public class ExperienceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated. The constructor sets it and unbind clears it, and unbind treats a null
   * here as proof that the bindings were already released.
   */
  private ExperienceViewHolder target;

  /**
   * Each ...ClickView field repeats a view that also received a click listener. The copy is kept
   * so unbind can still remove the listener after it has nulled the holder's own field for the
   * same view.
   */
  private View headerContainerClickView;

  private View btnUserActionClickView;

  private View btnMoreClickView;

  private View ivImageClickView;

  private View btnLikeClickView;

  private View btnCongratsClickView;

  private View btnShareClickView;

  private View tvTitleClickView;

  private View tvContentClickView;

  private View tvContentSeeMoreClickView;

  private View tvSeeMoreClickView;

  private View btnViewCommentsClickView;

  private View comment1ContainerClickView;

  private View comment2ContainerClickView;

  private View xpBgContainerClickView;

  private View mainContainerClickView;

  private View contentContainerClickView;

  /**
   * If an id is missing under source, or a view has the wrong class, the Utils lookups throw
   * IllegalStateException with the quoted description in the message. The layout must therefore
   * contain every id below; otherwise the constructor never returns and no binder exists to
   * unbind.
   */
  public ExperienceViewHolder_ViewBinding(final ExperienceViewHolder target, View source) {
    this.target = target;

    // Reused scratch variable for views that need both a field assignment and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.xp_header_container, "field 'headerContainer' and method 'onAuthorClick'");
    target.headerContainer = view;
    headerContainerClickView = view;
    // The library's debouncing listener calls doClick only while its shared enabled flag is set,
    // then clears the flag until a posted runnable restores it. A burst of taps on this view, or
    // on any other debounced view, therefore yields a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter and this binder, so the view
        // keeps both reachable until unbind replaces the listener with null.
        target.onAuthorClick();
      }
    });
    target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.xp_iv_author, "field 'ivAuthor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xp_btn_user_action, "field 'btnUserAction' and method 'onUserActionClicked'");
    // findRequiredView returns a plain View for the listener, and castView then checks that it is
    // a Button before storing it in the field. Both references point to the same object, so
    // installing the listener on the uncast view is equivalent.
    target.btnUserAction = Utils.castView(view, R.id.xp_btn_user_action, "field 'btnUserAction'", Button.class);
    btnUserActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserActionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.xp_btn_more, "field 'btnMore' and method 'onPopUpMenuClick'");
    target.btnMore = Utils.castView(view, R.id.xp_btn_more, "field 'btnMore'", Button.class);
    btnMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view p0; the other sixteen handlers are called
        // with no arguments.
        target.onPopUpMenuClick(p0);
      }
    });
    // Author, location and header details are bound as TextView with no listener, so they carry no
    // handler of their own.
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.xp_tv_author, "field 'tvAuthor'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.xp_tv_location, "field 'tvLocation'", TextView.class);
    target.tvHeaderDetails = Utils.findRequiredViewAsType(source, R.id.xp_tv_header_details, "field 'tvHeaderDetails'", TextView.class);
    target.vPromoted = Utils.findRequiredView(source, R.id.xp_promoted_bg, "field 'vPromoted'");
    target.vPromotedBg = Utils.findRequiredView(source, R.id.xp_featured_container, "field 'vPromotedBg'");
    target.videoContainer = Utils.findRequiredView(source, R.id.xp_video_container, "field 'videoContainer'");
    target.playerViewVideo = Utils.findRequiredViewAsType(source, R.id.xp_player_view_video, "field 'playerViewVideo'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.xp_iv_image, "field 'ivImage' and method 'onPictureClick'");
    target.ivImage = Utils.castView(view, R.id.xp_iv_image, "field 'ivImage'", ImageView.class);
    ivImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPictureClick();
      }
    });
    // The image pager, its dot tabs and the loader are bound without listeners; of the media
    // views, only the single-image view above forwards taps, to onPictureClick.
    target.vpImages = Utils.findRequiredViewAsType(source, R.id.xp_vp_images, "field 'vpImages'", ViewPager.class);
    target.ivLoader = Utils.findRequiredView(source, R.id.xp_iv_loader, "field 'ivLoader'");
    target.tbImage = Utils.findRequiredViewAsType(source, R.id.xp_vp_dots, "field 'tbImage'", TabLayout.class);
    target.cardViewBadge = Utils.findRequiredViewAsType(source, R.id.xp_badge_card, "field 'cardViewBadge'", CardView.class);
    target.tvCardIcon = Utils.findRequiredViewAsType(source, R.id.xp_tv_badge_card_icon, "field 'tvCardIcon'", TextView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.xp_tv_badge_card_title, "field 'tvCardTitle'", TextView.class);
    // The badge card must be a CardView and the skill container a ConstraintLayout, or castView
    // throws during binding.
    target.skillContainer = Utils.findRequiredViewAsType(source, R.id.skillContainer, "field 'skillContainer'", ConstraintLayout.class);
    target.skillName = Utils.findRequiredViewAsType(source, R.id.skillName, "field 'skillName'", TextView.class);
    target.skillIcon = Utils.findRequiredViewAsType(source, R.id.skillIcon, "field 'skillIcon'", ImageView.class);
    // Like, congrats and share are bound as plain View containers, each with its own listener.
    // Their icon and count text views are bound separately and get no listener.
    view = Utils.findRequiredView(source, R.id.xp_btn_like, "field 'btnLike' and method 'onLikeClick'");
    target.btnLike = view;
    btnLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClick();
      }
    });
    target.tvLikeIcon = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_like_icon, "field 'tvLikeIcon'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_like_count, "field 'tvLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xp_btn_congrats, "field 'btnCongrats' and method 'onCongratsClick'");
    target.btnCongrats = view;
    btnCongratsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCongratsClick();
      }
    });
    target.tvCongratsIcon = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_congrats_icon, "field 'tvCongratsIcon'", TextView.class);
    target.tvCongratsCount = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_congrats_count, "field 'tvCongratsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xp_btn_share, "field 'btnShare' and method 'onShareButtonClicked'");
    target.btnShare = view;
    btnShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClicked();
      }
    });
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.xp_tv_content_title, "field 'tvContentTitle'", TextView.class);
    // Title and content text both forward to onContainerClick. The two comment rows and the three
    // containers below use the same handler, seven views in all, so changing that method changes
    // taps on every one of them.
    view = Utils.findRequiredView(source, R.id.xp_tv_title, "field 'tvTitle' and method 'onContainerClick'");
    target.tvTitle = Utils.castView(view, R.id.xp_tv_title, "field 'tvTitle'", SocialTextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.xp_tv_content, "field 'tvContent' and method 'onContainerClick'");
    target.tvContent = Utils.castView(view, R.id.xp_tv_content, "field 'tvContent'", SocialTextView.class);
    tvContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.xp_tv_body, "field 'tvBody'", SocialTextView.class);
    target.tvTagged = Utils.findRequiredViewAsType(source, R.id.xp_tv_tagged, "field 'tvTagged'", TextView.class);
    target.tvTaggedFollower = Utils.findRequiredViewAsType(source, R.id.xp_follower_tagged_tv, "field 'tvTaggedFollower'", TextView.class);
    target.vTaggedFollowerDelimiter = Utils.findRequiredView(source, R.id.xp_follower_tagged_delimiter, "field 'vTaggedFollowerDelimiter'");
    // Both see-more labels, the content one here and the body one next, route to
    // onViewVideoClicked. A change to that handler therefore affects taps on both.
    view = Utils.findRequiredView(source, R.id.xp_tv_content_see_more, "field 'tvContentSeeMore' and method 'onViewVideoClicked'");
    target.tvContentSeeMore = Utils.castView(view, R.id.xp_tv_content_see_more, "field 'tvContentSeeMore'", TextView.class);
    tvContentSeeMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewVideoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.xp_tv_body_see_more, "field 'tvSeeMore' and method 'onViewVideoClicked'");
    target.tvSeeMore = Utils.castView(view, R.id.xp_tv_body_see_more, "field 'tvSeeMore'", TextView.class);
    tvSeeMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewVideoClicked();
      }
    });
    // The element is cast to TextView, so the layout element at this id may be any TextView
    // subclass, Button included.
    view = Utils.findRequiredView(source, R.id.xp_btn_view_comments, "field 'btnViewComments' and method 'onAddCommentClick'");
    target.btnViewComments = Utils.castView(view, R.id.xp_btn_view_comments, "field 'btnViewComments'", TextView.class);
    btnViewCommentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCommentClick();
      }
    });
    // The top and bottom keyword rows each bind a HorizontalScrollView and a ChipGroup, and
    // neither pair gets a listener.
    target.hsvKeywordsTop = Utils.findRequiredViewAsType(source, R.id.xp_hsv_keywords_top, "field 'hsvKeywordsTop'", HorizontalScrollView.class);
    target.cgKeywordsTop = Utils.findRequiredViewAsType(source, R.id.xp_chip_group_keywords_top, "field 'cgKeywordsTop'", ChipGroup.class);
    target.hsvKeywordsBottom = Utils.findRequiredViewAsType(source, R.id.xp_hsv_keywords_bottom, "field 'hsvKeywordsBottom'", HorizontalScrollView.class);
    target.cgKeywordsBottom = Utils.findRequiredViewAsType(source, R.id.xp_chip_group_keywords_bottom, "field 'cgKeywordsBottom'", ChipGroup.class);
    // Each comment preview row sends taps on its container to onContainerClick. Its avatar and
    // text views are bound right after it, with no listener.
    view = Utils.findRequiredView(source, R.id.xp_comment_1_container, "field 'comment1Container' and method 'onContainerClick'");
    target.comment1Container = view;
    comment1ContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    // The avatars must be CircleImageView and the comment texts SocialTextView, or castView throws
    // while binding.
    target.ivComment1Author = Utils.findRequiredViewAsType(source, R.id.xp_iv_comment_author_1, "field 'ivComment1Author'", CircleImageView.class);
    target.tvComment1Content = Utils.findRequiredViewAsType(source, R.id.xp_tv_comment_content_1, "field 'tvComment1Content'", SocialTextView.class);
    view = Utils.findRequiredView(source, R.id.xp_comment_2_container, "field 'comment2Container' and method 'onContainerClick'");
    target.comment2Container = view;
    comment2ContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    target.ivComment2Author = Utils.findRequiredViewAsType(source, R.id.xp_iv_comment_author_2, "field 'ivComment2Author'", CircleImageView.class);
    target.tvComment2Content = Utils.findRequiredViewAsType(source, R.id.xp_tv_comment_content_2, "field 'tvComment2Content'", SocialTextView.class);
    // The link preview and video thumbnail views are plain lookups. The thumbnail must be a
    // YouTubeThumbnailView for castView to accept it.
    target.linkPreviewContainer = Utils.findRequiredView(source, R.id.xp_link_preview_container, "field 'linkPreviewContainer'");
    target.ivLinkPreview = Utils.findRequiredViewAsType(source, R.id.xp_iv_link_preview, "field 'ivLinkPreview'", ImageView.class);
    target.linkPreviewTextContainer = Utils.findRequiredView(source, R.id.xp_link_preview_text_container, "field 'linkPreviewTextContainer'");
    target.tvLinkPreviewUrl = Utils.findRequiredViewAsType(source, R.id.xp_tv_link_preview_url, "field 'tvLinkPreviewUrl'", TextView.class);
    target.tvLinkPreviewDescription = Utils.findRequiredViewAsType(source, R.id.xp_tv_link_preview_description, "field 'tvLinkPreviewDescription'", TextView.class);
    target.ytContainer = Utils.findRequiredView(source, R.id.xp_yt_container, "field 'ytContainer'");
    target.ytThumbnail = Utils.findRequiredViewAsType(source, R.id.xp_yt_thumbnail, "field 'ytThumbnail'", YouTubeThumbnailView.class);
    // The background, main and content containers are bound in this order, and all three forward
    // to onContainerClick. Because of the shared debounce, a quick second tap on any of them does
    // not run the handler twice.
    view = Utils.findRequiredView(source, R.id.xp_bg_container, "field 'xpBgContainer' and method 'onContainerClick'");
    target.xpBgContainer = view;
    xpBgContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.xp_main_container, "field 'mainContainer' and method 'onContainerClick'");
    target.mainContainer = view;
    mainContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.xp_content_container, "field 'contentContainer' and method 'onContainerClick'");
    target.contentContainer = view;
    contentContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    target.errorContainer = Utils.findRequiredView(source, R.id.error_container, "field 'errorContainer'");
    target.errorText = Utils.findRequiredViewAsType(source, R.id.xp_error_text, "field 'errorText'", TextView.class);
    target.bottomContentView = Utils.findRequiredView(source, R.id.xp_bottom_content, "field 'bottomContentView'");
    // The strings are read once, from the resources of the root view's context at bind time, and
    // stored in holder fields. A later configuration change reaches them only through a new
    // binder.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.likeBlockedString = res.getString(R.string.err_like_blocked);
    target.commentBlockedString = res.getString(R.string.err_comment_blocked);
    target.followBlockedString = res.getString(R.string.err_follow_blocked);
    target.profileBlockedString = res.getString(R.string.err_profile_blocked);
    // Comment and answer labels are loaded as parallel triples from separate string ids, so each
    // text can change in resources without touching this binder.
    target.noCommentString = res.getString(R.string.add_comment);
    target.singleCommentString = res.getString(R.string.view_comment);
    target.multipleCommentString = res.getString(R.string.see_all_comments);
    target.noAnswerString = res.getString(R.string.add_answer);
    target.singleAnswerString = res.getString(R.string.view_answer);
    target.multipleAnswerString = res.getString(R.string.see_all_answers);
    target.reportedString = res.getString(R.string.msg_experience_reported);
  }

  @Override
  public void unbind() {
    // The field is copied to a local first, so the holder can still be cleared after this.target
    // is set to null.
    ExperienceViewHolder target = this.target;
    // A second call finds target null and throws, so the owner must call unbind exactly once per
    // binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the binder's reference lets the holder be collected even if the binder object
    // itself is kept somewhere.
    this.target = null;

    // Nulls each view field the constructor set, so a detached holder no longer pins the view
    // tree. The eleven string fields are left as they are.
    target.headerContainer = null;
    target.ivAuthor = null;
    target.btnUserAction = null;
    target.btnMore = null;
    target.tvAuthor = null;
    target.tvLocation = null;
    target.tvHeaderDetails = null;
    target.vPromoted = null;
    target.vPromotedBg = null;
    target.videoContainer = null;
    target.playerViewVideo = null;
    target.ivImage = null;
    target.vpImages = null;
    target.ivLoader = null;
    target.tbImage = null;
    target.cardViewBadge = null;
    target.tvCardIcon = null;
    target.tvCardTitle = null;
    target.skillContainer = null;
    target.skillName = null;
    target.skillIcon = null;
    target.btnLike = null;
    target.tvLikeIcon = null;
    target.tvLikeCount = null;
    target.btnCongrats = null;
    target.tvCongratsIcon = null;
    target.tvCongratsCount = null;
    target.btnShare = null;
    target.tvContentTitle = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvBody = null;
    target.tvTagged = null;
    target.tvTaggedFollower = null;
    target.vTaggedFollowerDelimiter = null;
    target.tvContentSeeMore = null;
    target.tvSeeMore = null;
    target.btnViewComments = null;
    target.hsvKeywordsTop = null;
    target.cgKeywordsTop = null;
    target.hsvKeywordsBottom = null;
    target.cgKeywordsBottom = null;
    target.comment1Container = null;
    target.ivComment1Author = null;
    target.tvComment1Content = null;
    target.comment2Container = null;
    target.ivComment2Author = null;
    target.tvComment2Content = null;
    target.linkPreviewContainer = null;
    target.ivLinkPreview = null;
    target.linkPreviewTextContainer = null;
    target.tvLinkPreviewUrl = null;
    target.tvLinkPreviewDescription = null;
    target.ytContainer = null;
    target.ytThumbnail = null;
    target.xpBgContainer = null;
    target.mainContainer = null;
    target.contentContainer = null;
    target.errorContainer = null;
    target.errorText = null;
    target.bottomContentView = null;

    // Setting each listener to null drops the anonymous listener, which referenced both the holder
    // and this binder, so views that outlive the holder no longer keep it alive. Each ClickView
    // field is then nulled, and after that this binder holds no views.
    headerContainerClickView.setOnClickListener(null);
    headerContainerClickView = null;
    btnUserActionClickView.setOnClickListener(null);
    btnUserActionClickView = null;
    btnMoreClickView.setOnClickListener(null);
    btnMoreClickView = null;
    ivImageClickView.setOnClickListener(null);
    ivImageClickView = null;
    btnLikeClickView.setOnClickListener(null);
    btnLikeClickView = null;
    btnCongratsClickView.setOnClickListener(null);
    btnCongratsClickView = null;
    btnShareClickView.setOnClickListener(null);
    btnShareClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
    tvContentClickView.setOnClickListener(null);
    tvContentClickView = null;
    tvContentSeeMoreClickView.setOnClickListener(null);
    tvContentSeeMoreClickView = null;
    tvSeeMoreClickView.setOnClickListener(null);
    tvSeeMoreClickView = null;
    btnViewCommentsClickView.setOnClickListener(null);
    btnViewCommentsClickView = null;
    comment1ContainerClickView.setOnClickListener(null);
    comment1ContainerClickView = null;
    comment2ContainerClickView.setOnClickListener(null);
    comment2ContainerClickView = null;
    xpBgContainerClickView.setOnClickListener(null);
    xpBgContainerClickView = null;
    mainContainerClickView.setOnClickListener(null);
    mainContainerClickView = null;
    contentContainerClickView.setOnClickListener(null);
    contentContainerClickView = null;
  }
}
