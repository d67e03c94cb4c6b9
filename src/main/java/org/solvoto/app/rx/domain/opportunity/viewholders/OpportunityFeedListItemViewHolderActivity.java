/*
 * Renders one opportunity feed row from a GwContent: the title, either a remote label or a
 * locality, a relative date, the owner's name and picture, and either a save toggle or an apply
 * label chosen by the content's source. bindData fills the views and derives opportunityId, which
 * is the only link to the shared store: both the constructor's subscription to saved ids and
 * setSavedIcon read the store's saved state for that id. Taps on the row and on the save label go
 * to the Delegate with the last bound content, which stays null until bindData has received a
 * GwContent.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.user.GwOwner;
import org.solvoto.app.tools.DateUtils;
import org.solvoto.app.tools.dagger.Injector;

public class OpportunityFeedListItemViewHolderActivity extends GWViewHolder {
  @BindView(R.id.opty_list_item_iv_provider) ImageView ivOpportunityProvider;
  @BindView(R.id.opty_list_item_tv_title) TextView tvTitle;
  @BindView(R.id.opty_list_item_tv_provider_name) TextView tvProviderName;
  @BindView(R.id.opty_list_item_tv_detail_1) TextView tvDetail1;
  @BindView(R.id.opty_list_item_tv_detail_2) TextView tvDetail2;
  @BindView(R.id.opty_list_item_tv_saved) TextView tvSaved;
  @BindView(R.id.opty_list_item_tv_apply) TextView tvApply;


  /**
   * Glyph strings written into tvSaved as its text; ICON_SAVED is used when the store reports the
   * opportunity as saved.
   */
  private static final String ICON_SAVED = "\ue985";
  private static final String ICON_UNSAVED = "\ue983";


  private Delegate delegate;
  private GwContent recommendedContent;
  /**
   * Numeric id of a content that can be saved; null for the two external sources and for ids that
   * don't parse, which keeps store emissions from touching tvSaved.
   */
  private Long opportunityId = null;

  public OpportunityFeedListItemViewHolderActivity(final View view, final Delegate delegate) {
    super(view);

    this.delegate = delegate;

    // Each emission ignores the emitted ids and re-reads the saved state of the current
    // opportunityId, so a save made anywhere refreshes this row; bindToLifecycle ends the
    // subscription with the holder, and the callback runs on the main thread because it changes
    // views.
    Injector.getAppComponent().provideStore().outputs()
        .jobsState()
            .savedOpportunityIds()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(saveIds -> {
              updateSavedIcon();
            });
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof GwContent) {
      recommendedContent = (GwContent) data;
      tvTitle.setText(recommendedContent.getMainText());
      boolean isRemoteLocation = false;
      // Both detail lines are cleared first so a content without remote, location or date info
      // doesn't keep the previous item's text.
      tvDetail1.setText("");
      tvDetail2.setText("");

      if (recommendedContent.getExtras() instanceof GwJobCareerOpportunity) {
        if (((GwJobCareerOpportunity)recommendedContent.getExtras()).isRemote()) {
          tvDetail1.setText(context().getText(R.string.remote));
          isRemoteLocation = true;
        }
      }

      // Remote wins over location: a remote job that also has a location keeps the remote label in
      // tvDetail1.
      if (recommendedContent.getLocation() != null && !isRemoteLocation) {
        tvDetail1.setText(recommendedContent.getLocation().getLocalityCountryDisplay());
      }

      if (recommendedContent.getRelevantDate() != null) {
        final String timeDisplay = DateUtils.getTimeDiff(context(), recommendedContent.getRelevantDate().getTime());
        tvDetail2.setText(timeDisplay);
      }

      String imageName = "";
      tvProviderName.setText("");
      if (recommendedContent.getOwner() != null) {
        final GwOwner owner = recommendedContent.getOwner();
        if (owner.getDisplayName() != null) {
          tvProviderName.setText(owner.getDisplayName());
        }
        if (!TextUtils.isEmpty(owner.getPictureName())) {
          imageName = owner.getPictureName();
        }
      }

      // A picture name containing "http" is loaded as is; any other name, such as a bare file
      // name, is turned into a medium profile picture URL by PictureUtils.
      if (!TextUtils.isEmpty(imageName)) {
        final String imgUrl = !imageName.contains("http") ? PictureUtils.buildPictureUrl(imageName,
            "profile", "medium")
            : imageName;

        Glide.with(FacebookSdk.getApplicationContext())
            .load(imgUrl)
            .dontAnimate()
            .placeholder(R.drawable.company_empty)
            .into(ivOpportunityProvider);
      } else {
        // Clearing cancels any load still pending for this image view, so an earlier picture can't
        // replace the placeholder set next.
        Glide.with(FacebookSdk.getApplicationContext()).clear(ivOpportunityProvider);
        ivOpportunityProvider.setImageResource(R.drawable.company_empty);
      }

      // Content from these two sources has no save toggle: the apply label shows instead and
      // opportunityId is nulled; only the first source also hides the provider image.
      if ("zip_recruiter".equals(recommendedContent.getSource()) || "universia".equals(recommendedContent.getSource())) {
        tvSaved.setVisibility(View.GONE);
        tvApply.setVisibility(View.VISIBLE);
        opportunityId = null;
        ivOpportunityProvider.setVisibility(View.VISIBLE);
        if ("zip_recruiter".equals(recommendedContent.getSource())) {
          ivOpportunityProvider.setVisibility(View.GONE);
        }
      } else {
        tvSaved.setVisibility(View.VISIBLE);
        tvApply.setVisibility(View.GONE);
        ivOpportunityProvider.setVisibility(View.VISIBLE);
        try {
          // An id of "1042" gives 1042L, while a non-numeric or null id throws
          // NumberFormatException and leaves opportunityId null, so setSavedIcon hides the save
          // label.
          opportunityId = Long.parseLong(recommendedContent.getId());
        } catch (NumberFormatException e) {
          opportunityId = null;
        }
        setSavedIcon(opportunityId);
      }
    }
  }

  @OnClick(R.id.opty_feed_item_container)
  void onOpportunityClick() {
    delegate.onRecommendedContentClicked(recommendedContent);
  }

  @OnClick(R.id.opty_list_item_tv_saved)
  void onSaveOpportunityClicked() {
    delegate.onSaveOpportunityItemClicked(recommendedContent);
  }

  private void updateSavedIcon() {
    if (opportunityId != null) {
      setSavedIcon(opportunityId);
    }
  }

  /**
   * Reads the saved state from the store synchronously and shows the matching glyph; a null id
   * hides the label instead.
   */
  private void setSavedIcon(Long opptyId) {
    if (opptyId == null) {
      tvSaved.setVisibility(View.GONE);
      return;
    } else {
      tvSaved.setVisibility(View.VISIBLE);
    }

    final boolean isSaved = Injector.getAppComponent().provideStore().outputs()
        .jobsState()
        .isOpportunitySaved(opptyId);

    tvSaved.setText(isSaved ? ICON_SAVED : ICON_UNSAVED);
  }

  public static int getLayoutResourceId() {
    return R.layout.viewholder_opportunity_feed_list_item;
  }

  public interface Delegate {
    void onRecommendedContentClicked(GwContent content);
    void onSaveOpportunityItemClicked(GwContent content);
  }
}
