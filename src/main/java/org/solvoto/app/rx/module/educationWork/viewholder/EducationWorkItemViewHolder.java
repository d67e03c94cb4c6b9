/*
 * Renders one work-experience or education entry of a profile resume as a list row and hands user
 * actions to an EducationWorkItemViewModel. bindData stores the item in one of two exclusive
 * fields and decides from the item's person id whether the profile belongs to the signed-in user.
 * It then builds a fresh view model for the item and fills the views. Title, details, duration,
 * picture, description with a read-more toggle and skills are derived from whichever field is set,
 * and empty texts are hidden. The more button appears only on one's own profile and opens an edit
 * menu whose choices go to the view model.
 */
package org.solvoto.app.rx.module.educationWork.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState;
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.GwResumeItem;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.model.entity.partner.Partner;
import org.solvoto.app.rx.module.educationWork.viewmodel.EducationWorkItemViewModel;
import org.solvoto.app.tools.DateUtils;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.ui.helper.ExpandableText;

public class EducationWorkItemViewHolder extends GWFragmentViewHolder {

  /*-- View references --*/

  // Education & Work
  @BindView(R.id.iv_edu_work_pic)
  CircleImageView ivOrganizationPic;

  @BindView(R.id.tv_edu_work_title)
  TextView tvTitle;

  @BindView(R.id.tv_edu_work_detail_1)
  TextView tvDetail1;

  @BindView(R.id.tv_edu_work_detail_2)
  TextView tvDetail2;

  @BindView(R.id.tv_edu_work_duration)
  TextView tvDuration;

  @BindView(R.id.tv_edu_work_more)
  TextView moreBtn;

  @BindView(R.id.tv_edu_work_description)
  TextView tvDescription;

  @BindView(R.id.container_skill)
  View containerSkill;

  @BindView(R.id.tv_edu_work_read_more)
  TextView readMoreBtn;

  @BindView(R.id.container_work_exp)
  View viewContainer;


  @BindView(R.id.tv_edu_work_skills)
  TextView tvSkills;

  @BindString(R.string.skills)
  String skillsPrefix;

  @BindString(R.string.under_review)
  String lblUnderReview;

  /**
   * Rebuilt on every bindData call; the click handlers read this field when tapped, so they reach
   * the model of the item bound at that moment.
   */
  private EducationWorkItemViewModel viewModel;
  private GwWorkExperience experience;
  private GwEducation education;
  /**
   * Starts from the constructor argument; bindData replaces it from the item's person id for work
   * and education items.
   */
  private boolean isOwnProfile;
  /**
   * Created anew each time a description is bound, and released in destroy.
   */
  private ExpandableText expandableText;
  private PopupMenu popupMenu;
  private ScreenFlowHandler screenFlowHandler;


  public EducationWorkItemViewHolder(View itemView, boolean isOwnProfile) {
    super(itemView);
    this.isOwnProfile = isOwnProfile;
    this.screenFlowHandler = new ScreenFlowHandler();
  }

  @Override
  public void bindData(Object data) throws Exception {
    // Data of neither type keeps both fields and the ownership flag from the previous bind, yet
    // the view model still receives that data.
    if (data instanceof GwWorkExperience) {
      experience = (GwWorkExperience) data;
      education = null;
      isOwnProfile = isOwnProfile(experience);
    } else if (data instanceof GwEducation) {
      education = (GwEducation) data;
      experience = null;
      isOwnProfile = isOwnProfile(education);
    }
    viewModel = new EducationWorkItemViewModel(Injector.getAppComponent().provideAppEnvironment(),
        Injector.getConnectedComponent().provideConnectedEnvironment(),
        context(), getCurrentUser(), data);
    viewContainer.setOnClickListener(view -> viewModel.inputs.onEducationWorkItemClicked());

    bindDataToUi();
    viewModel.outputs.isLoading().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(isLoading -> {

        });
  }

  @Override protected void destroy() {
    super.destroy();
    expandableText = null;
  }

  @OnClick(R.id.tv_edu_work_more)
  void onMoreButtonClicked() {
    screenFlowHandler.handle(context(),
        new ScreenFlowState.EditProfileFlow.ShowEditMenu(
            () -> {

              viewModel.inputs.onEditMenuItemSelected();
            },
            () -> {

              viewModel.inputs.onDeleteMenuItemSelected();
            })
    );
  }

  /**
   * Gathers all texts for one item first, then sets each view once.
   */
  private void bindDataToUi() {
    String title = "";
    String detail1 = "";
    String detail2 = "";
    String orgTitle = null;
    String location = null;
    boolean underReview = false;
    String duration = generateDurationString();

    if (experience != null) {
      title = experience.getJobTitle();
      detail1 = experience.getDisplayJobField();
      Partner organization = experience.getOrganization();
      RequestedPartner requestedOrg = experience.getRequestedOrganization();
      // Marked as under review only when a requested organization exists and no confirmed one.
      underReview = (organization == null && requestedOrg != null);

      if (organization != null) {
        orgTitle = organization.getDisplayName();
        location = organization.getLocation().getShortText();
      } else if (requestedOrg != null) {
        orgTitle = requestedOrg.getName();
        location = requestedOrg.getLocation().getShortText();
      }
      // For work, detail2 is "organization, location": e.g. North Lab and Oslo give "North Lab,
      // Oslo", and a location alone gives "Oslo".
      if (orgTitle != null) {
        detail2 = detail2
            .concat(orgTitle);
      }
      if (location != null) {
        if (!detail2.isEmpty()) {
          detail2 = detail2.concat(", ");
        }
        detail2 = detail2.concat(location);
      }
    } else if (education == null) {
      // nothing to show, keep the empty defaults
    } else {
      title = education.getDegreeName();
      if (education.getDegreeLevel() != null) {
        // Only these six exact, case-sensitive values map to localized labels; any other non-null
        // level leaves detail1 empty, which hides that view.
        switch (education.getDegreeLevel()) {
        case "Certificate":
          detail1 = context().getString(R.string.certificate);
          break;
        case "Bachelors":
          detail1 = context().getString(R.string.bachelors);
          break;
        case "Masters":
          detail1 = context().getString(R.string.masters);
          break;
        case "PhD":
          detail1 = context().getString(R.string.phd);
          break;
        case "MOOC":
          detail1 = context().getString(R.string.mooc);
          break;
        case "Other":
          detail1 = context().getString(R.string.other);
          break;
        }
      } else {
        detail1 = "";
      }

      Partner organization = education.getOrganization();
      RequestedPartner requestedOrg = education.getRequestedOrganization();

      underReview = (organization == null && requestedOrg != null);

      if (organization != null) {
        orgTitle = organization.getDisplayName();
      } else if (requestedOrg != null) {
        orgTitle = requestedOrg.getName();
      }

      if (orgTitle != null) {
        detail2 = detail2
            .concat(orgTitle);
      }
    }

    // A requested but unconfirmed organization appends the under-review label after a space, but
    // only when there is already text to attach it to.
    if (underReview && !detail2.isEmpty()) {
      detail2 = detail2.concat(" ")
          .concat(lblUnderReview);
    }

    bindOrganizationPicture();
    bindToTextView(tvTitle, title);
    bindToTextView(tvDetail1, detail1);
    bindToTextView(tvDetail2, detail2);
    bindToTextView(tvDuration, duration);
    moreBtn.setVisibility(isOwnProfile ? View.VISIBLE : View.GONE);
    bindDescription();
    bindSkills();
  }

  /**
   * Precedence is confirmed organization, then requested organization, then placeholder. bindData
   * keeps the fields exclusive, so testing education first gives the same result as testing work
   * first.
   */
  private void bindOrganizationPicture() {
    Partner organization = null;
    RequestedPartner requestedOrg = null;

    if (education != null) {
      organization = education.getOrganization();
      requestedOrg = education.getRequestedOrganization();
    } else if (experience != null) {
      organization = experience.getOrganization();
      requestedOrg = experience.getRequestedOrganization();
    }

    if (organization != null) {
      UserAbstract.setPictureIntoImageView(ivOrganizationPic, organization);

    } else if (requestedOrg != null) {
      RequestedPartner.setPictureIntoImageView(ivOrganizationPic, requestedOrg);
    } else {
      UserAbstract.setPictureIntoImageView(ivOrganizationPic, R.drawable.res_image_placeholder, null);
    }
  }


  private void bindToTextView(TextView textView, String text) {
    bindToTextView(textView, text, true);
  }

  /**
   * Null becomes an empty string; empty text is hidden with GONE unless hideIfEmpty is false, in
   * which case the view stays visible but blank.
   */
  private void bindToTextView(TextView textView, String text, boolean hideIfEmpty) {
    text = text != null ? text : "";
    textView.setText(text);
    int visibility = TextUtils.isEmpty(text) && hideIfEmpty ? View.GONE : View.VISIBLE;
    textView.setVisibility(visibility);
  }

  private void bindDescription() {
    String description = null;

    if (experience != null) {
      description = experience.getDescription();
    }
    // Because bindData clears education for work items, this fallback only supplies the
    // description for education rows.
    if (description == null) {
      if (education != null) {
        description = education.getDescription();
      }
    }

    boolean hasDescription = !TextUtils.isEmpty(description);
    int visibility = hasDescription ? View.VISIBLE : View.GONE;

    tvDescription.setVisibility(visibility);
    // The read-more control shares the description's visibility, so it disappears when there is no
    // description.
    readMoreBtn.setVisibility(visibility);

    if (hasDescription) {
      tvDescription.setText(description);
      expandableText = new ExpandableText(tvDescription,
          readMoreBtn,
          R.string.see_more,
          R.string.close);
      expandableText.expandable(true);
    }
  }

  private void bindSkills() {
    // Hidden first so a row rebound to a new item keeps no old skills; shown only when the skill
    // list is non-empty. E.g. prefix P with display skills Java and SQL gives "P: Java, SQL".
    containerSkill.setVisibility(View.GONE);

    if (experience != null) {
      if (experience.getSkills().size() > 0) {
        containerSkill.setVisibility(View.VISIBLE);
        tvSkills.setText(String.format("%s: %s",
            skillsPrefix,
            StringUtils.join(experience.getDisplaySkills(), ", ")));
      }
    } else if (education != null) {
      if (education.getSkills().size() > 0) {
        containerSkill.setVisibility(View.VISIBLE);
        tvSkills.setText(String.format("%s: %s",
            skillsPrefix,
            StringUtils.join(education.getDisplaySkills(), ", ")));
      }
    }
  }

  /**
   * Dates use "MMM yyyy" in the default locale, joined by the localized "to" string. A work entry
   * counts as ongoing: with no end it shows the present label, and a bullet and the DateUtils
   * duration follow. An education entry with no end ends at the current date and gets no duration.
   * A null start date yields an empty string, which bindToTextView hides.
   */
  private String generateDurationString() {
    Date startDate = null;
    Date endDate = null;

    final StringBuilder durationBuilder = new StringBuilder();
    boolean isOngoing = (experience != null);

    if (experience != null) {
      startDate = experience.getStartDate();
      endDate = experience.getEndDate();
    } else if (education != null) {
      startDate = education.getStartDate();
      endDate = education.getEndDate();
    }

    if (startDate != null) {
      if ((endDate == null) && (!isOngoing)) {
        endDate = new Date();
      }

      SimpleDateFormat format = new SimpleDateFormat("MMM yyyy");
      durationBuilder
          .append(format.format(startDate))
          .append(" ")
          .append(context().getString(R.string.to))
          .append(" ");
      if (endDate != null) {
        durationBuilder.append(format.format(endDate));
      } else {
        if (isOngoing) {
          durationBuilder.append(context().getString(R.string.lbl_present));
        }
      }
      if (experience != null) {
        durationBuilder.append(" \u2022 ")
            .append(DateUtils.getDurationString(startDate, endDate, context()));
      }
    }
    return durationBuilder.toString();
  }

  /**
   * Compares the item's person id with the signed-in user id from Injector; the person id is
   * unboxed, so it must be non-null.
   */
  private Boolean isOwnProfile(GwResumeItem resumeItem) {
    return resumeItem.getPersonId().longValue() == Injector.getUserId();
  }

  /**
   * Layout this holder is inflated from; it must contain every view bound above.
   */
  public static int getLayout() {
    return R.layout.viewholder_education_work_item;
  }
}
