/*
 * Draws a profile header toolbar: picture, display name, location, school or work, a badge shown
 * by influencer status, and the action buttons. bindData accepts a Person, a ProfileHeaderData
 * carrying a person, or a GwFollowStatus. It caches each, recomputes the ownership and privacy
 * flags from the latest person, and then redraws either the header or the follow button. Taps
 * reach the OnClickListener as int codes: six views through onViewClicked, and five buttons
 * through throttled Rx click streams subscribed in bindData. setCurrentUserBlocked redraws at
 * once, while setShowProfileIfPrivateFollow only affects the next header bind.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import static java.util.concurrent.TimeUnit.SECONDS;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.me.adapters.ProfileHeaderData;
import org.solvoto.app.rx.libs.utils.EducationUtils;
import org.solvoto.app.rx.libs.utils.ResumeUtils;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.GwResumeItem;
import org.solvoto.app.rx.model.entity.Organization;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.tools.follow.FollowUtils;

public class ProfileToolbarViewHolder extends GWViewHolder {

  /************************************************fields***************************************************/

  @BindView(R.id.profile_toolbar_container_text_country)  public View containerCountry;
  @BindView(R.id.profile_toolbar_container_text_school)   public View containerSchool;
  @BindView(R.id.profile_toolbar_container_text_ambassador) public View containerAmbassador;

  /**
   * Shown or hidden by bindInfluencer. A tap on it is reported as BTN_CHANGEMAKER.
   */
  @BindView(R.id.changemaker_badge) public View tvInfluencer;

  @BindView(R.id.profile_toolbar_iv_profile_picture)  public ImageView ivProfilePicture;
  @BindView(R.id.profile_toolbar_container)           public View statsView;
  @BindView(R.id.profile_toolbar_btn_edit)            public View btnEdit;
  @BindView(R.id.profile_toolbar_btn_back)            public View btnBack;
  @BindView(R.id.profile_toolbar_btn_follow)          public View btnFollow;
  @BindView(R.id.profile_toolbar_btn_setting)         public View btnSetting;
  @BindView(R.id.profile_toolbar_btn_more)            public View btnMore;
  @BindView(R.id.profile_toolbar_btn_share)           public View btnShare;
  @BindView(R.id.profile_toolbar_btn_direct_message)  public View btnHi; //hi button

  @BindView(R.id.profile_toolbar_tv_username) public TextView tvUsername;
  @BindView(R.id.profile_toolbar_tv_country)  public TextView tvCountry;
  @BindView(R.id.profile_toolbar_tv_school)   public TextView tvSchool;
  @BindView(R.id.profile_toolbar_itv_follow)  public TextView tvFollowIcon;
  @BindView(R.id.profile_toolbar_tv_ambassador)  public TextView tvAmbassador;

  @BindView(R.id.profile_toolbar_icon_school) public TextView iconSchool;
  @BindView(R.id.profile_toolbar_icon_country)  public TextView iconCountry;
  @BindView(R.id.profile_toolbar_icon_ambassador) public TextView iconAmbassador;

  /**
   * The last ProfileHeaderData bound. Only its person is read in this class.
   */
  private ProfileHeaderData profileHeaderData;

  /**
   * Kept across binds, so a later GwFollowStatus bind still sees the flags derived from the
   * earlier person.
   */
  private Person person;
  private GwFollowStatus followStatus;
  /**
   * The first three are recomputed only when a person is present. isProfileViewable is true for
   * the owner or for a profile that is not private. isCurrentUserBlocked changes only through
   * setCurrentUserBlocked.
   */
  private boolean isProfileOwnedByCurrentUser, isProfilePrivate, isProfileViewable, isCurrentUserBlocked;

  private OnClickListener clickListener;
  /**
   * Set from outside through setShowProfileIfPrivateFollow. When true, bindButtonVisibilities
   * hides the hi button.
   */
  private boolean isProfilePrivateFollow = false;

  public ProfileToolbarViewHolder(final View view ){
    super(view);
    ConstraintLayout cv = (ConstraintLayout) view;
    // Assigns the annotated views and routes the six ids listed on onViewClicked to that method.
    ButterKnife.bind(this, view);
  }


  public OnClickListener getClickListener() {
    return clickListener;
  }

  public void setClickListener(OnClickListener listener) {
    this.clickListener = listener;
  }

  /**
   * Receives toolbar taps as one of the codes below. BTN_NONE is outside ClickedView and is never
   * delivered.
   */
  public interface OnClickListener {
    void onProfileToolbarViewClicked(@ClickedView int view);

    int BTN_EDIT = 0;
    int BTN_SHARE = 1;
    int BTN_FOLLOW = 2;
    int BTN_DIRECT_MSG = 3;
    int BTN_SETTING = 4;
    int CONTAINER_SCHOOL = 5;
    int CONTAINER_COUNTRY = 6;
    int CONTAINER_AMBASSADOR = 7;
    int BTN_MORE = 8;
    int BTN_BACK = 9;
    int BTN_CHANGEMAKER = 10;


    int BTN_NONE = -1;


    /**
     * Source-only retention: this serves lint checks on callers and has no effect at runtime.
     */
    @IntDef({
            BTN_EDIT,
            BTN_SHARE,
            BTN_FOLLOW,
            BTN_DIRECT_MSG,
            BTN_SETTING,
            CONTAINER_SCHOOL,
            CONTAINER_COUNTRY,
            CONTAINER_AMBASSADOR,
            BTN_MORE,
            BTN_BACK,
            BTN_CHANGEMAKER
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface ClickedView {}
  }

  @OnClick({
          R.id.profile_toolbar_container_text_country,
          R.id.profile_toolbar_container_text_school,
          R.id.profile_toolbar_container_text_ambassador,
          R.id.profile_toolbar_btn_more,
          R.id.profile_toolbar_btn_back,
          R.id.changemaker_badge})
  void onViewClicked(View v) {
    // Matched by reference against the bound fields. A view that matches none stays BTN_NONE, and
    // nothing is sent. Nothing is sent either while no listener is set.
    int clickType = OnClickListener.BTN_NONE;
    if(v == containerCountry)
       clickType = OnClickListener.CONTAINER_COUNTRY;
    else if(v == containerSchool)
       clickType = OnClickListener.CONTAINER_SCHOOL;
    else if(v == containerAmbassador)
       clickType = OnClickListener.CONTAINER_AMBASSADOR;
    else if(v == btnMore)
       clickType = OnClickListener.BTN_MORE;
    else if(v == btnBack)
       clickType = OnClickListener.BTN_BACK;
    else if(v == tvInfluencer)
       clickType = OnClickListener.BTN_CHANGEMAKER;

    if(clickListener != null && clickType != OnClickListener.BTN_NONE)
      clickListener.onProfileToolbarViewClicked(clickType);
  }

  /***********************************************adaption**************************************************/

  @Override public void bindData(Object data) throws Exception {
    // A Person or a ProfileHeaderData replaces the cached person. A GwFollowStatus keeps it. Any
    // other type changes nothing but still runs the click wiring below.
    boolean isPerson = data instanceof Person;
    if(isPerson)
      person = (Person) data;
    else if (data instanceof ProfileHeaderData) {
      profileHeaderData = (ProfileHeaderData) data;
      person = profileHeaderData.person();
    }
    else if (data instanceof GwFollowStatus) {
      followStatus = (GwFollowStatus) data;
    }

    // Until a person has been bound, all three flags stay false. For example, if a GwFollowStatus
    // arrives first, the owner is treated as another user and the follow button is shown.
    if (person != null) {
      isProfileOwnedByCurrentUser = getCurrentUser().isCurrentUser(person);
      // Only the exact string "private" counts as private, so a null privacy value is treated as
      // public.
      isProfilePrivate =  "private".equals(person.getPrivacy());
      isProfileViewable =  isProfileOwnedByCurrentUser || !isProfilePrivate;
    }


    // Each call redraws at most one part: the header for person data, or the follow button for a
    // follow status.
    if(data instanceof ProfileHeaderData || isPerson){
      bindProfileHeader();
    }
    else if (data instanceof GwFollowStatus) {
      bindFollowButton();
    }

    //follow button
    RxView.clicks(btnFollow)
          .throttleFirst(1, SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindToLifecycle())
          .subscribe(o->clickListener.onProfileToolbarViewClicked(OnClickListener.BTN_FOLLOW));
    //hi button
    RxView.clicks(btnHi)
          .throttleFirst(1, SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindToLifecycle())
          .subscribe(o-> clickListener.onProfileToolbarViewClicked(OnClickListener.BTN_DIRECT_MSG));

    // Same pattern as the follow and hi streams. throttleFirst passes the first tap and drops the
    // rest within one second. Each lambda calls clickListener directly, so a listener must be set
    // before these buttons can be tapped.
    RxView.clicks(btnEdit)
          .throttleFirst(1, SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindToLifecycle())
          .subscribe(o-> clickListener.onProfileToolbarViewClicked(OnClickListener.BTN_EDIT));

    RxView.clicks(btnSetting)
            .throttleFirst(1, SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(o-> clickListener.onProfileToolbarViewClicked(OnClickListener.BTN_SETTING));

    RxView.clicks(btnShare)
            .throttleFirst(1, SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(o-> clickListener.onProfileToolbarViewClicked(OnClickListener.BTN_SHARE));
  }

  /**
   * The blocked flag can never be set on the owner's own profile, using the ownership from the
   * last person bind. Both parts are redrawn. The follow button is still skipped while no valid
   * follow status is cached.
   */
  public void setCurrentUserBlocked(boolean isBlocked) {
    isCurrentUserBlocked = !isProfileOwnedByCurrentUser && isBlocked;
    bindProfileHeader();
    bindFollowButton();
  }

  private void bindProfileHeader(){
    // Does nothing until a person has been bound. This covers the call made from
    // setCurrentUserBlocked.
    if (person == null) return;
    Context context = context();
    //profile picture
    if(person.getPictureName() != null && !person.getPictureName().isEmpty())
      person.setProfilePictureIntoImageView(context, this.ivProfilePicture, person.getPictureName());
    //display name
    tvUsername.setText(person.getDisplayName());

    // The buttons update on every header bind. Location, school and badge update only when the
    // profile is viewable and the viewer is not blocked; otherwise those views are left untouched.
    bindButtonVisibilities();

    if (isProfileViewable && !isCurrentUserBlocked) {
      bindLocation();
      bindSchool();
      bindInfluencer();
    }
  }

  private void bindButtonVisibilities() {
    setVisibility(btnEdit, isProfileOwnedByCurrentUser);
    setVisibility(btnSetting, isProfileOwnedByCurrentUser);
    // Share appears for the owner or for any non-private profile.
    setVisibility(btnShare, isProfileOwnedByCurrentUser || !isProfilePrivate);
    // The hi button's visibility is updated only when a privacy value is present. It is hidden for
    // the owner, for a private-follow case and when the viewer is blocked.
    if(person.getPrivacy() !=null){
      setVisibility(btnHi, !isProfileOwnedByCurrentUser && !isProfilePrivateFollow && !isCurrentUserBlocked);
    }
  }

  private void bindLocation() {
    boolean hasLocation = person.getLocation() != null;

    // The owner always continues. Another user continues only with a viewable profile that has a
    // location. For example, the owner without a location gets the container hidden, while another
    // user without one returns here with the container unchanged.
    if (!isProfileOwnedByCurrentUser && !(isProfileViewable && hasLocation)) return;

    if (hasLocation) {
      containerCountry.setVisibility(View.VISIBLE);
      // A resource id of 0 removes the container's background.
      containerCountry.setBackgroundResource(0);
      tvCountry.setText(person.getLocation().getShortText());
    } else {
      containerCountry.setVisibility(View.GONE);
    }

  }

  private void bindSchool(){
    //most recent work experience or education matching the person's occupation
    GwResumeItem resumeItem = this.getMostRecentResumeItem(person.getOccupation());

    // If an item is found but has no organization, the container keeps its previous state.
    if (resumeItem != null) {
      Organization org = ResumeUtils.getOrganization(resumeItem);
      if(org != null){
        containerSchool.setVisibility(View.VISIBLE);
        String orgName = org.getOrganizationName();
        // A null organization name shows as empty text.
        tvSchool.setText((orgName != null) ?  org.getOrganizationName() : "");
      }
    }
    else {
      containerSchool.setVisibility(View.GONE);
    }
  }

  /**
   * Maps an occupation to its add-prompt string. Unknown values get the company prompt. A null occ
   * throws a NullPointerException from the string switch.
   */
  private String getSchoolCtaText(String occ){
    switch (occ){
      case "highschool": return context().getString(R.string.add_school);
      case "university":  return context().getString(R.string.lbl_add_your_university);
      case "other":
      default: return context().getString(R.string.lbl_add_your_company);
    }
  }

  /**
   * Same occupation keys, mapped to an organization type name, with "company" as the default.
   */
  private String getOrganizationType(String occ){
    switch (occ){
      case "highschool": return "school";
      case "university": return "university";
      case "other":
      default: return "company";
    }
  }

  /**
   * Work experience wins for all three keys. When there is none, highschool falls back to schools
   * from education, and university falls back to universities and then to schools. "other" uses
   * work experience only.
   */
  private GwResumeItem getMostRecentResumeItem(String organizationType) {

    // This early return happens before the switch, so a null occupation reaches the switch and
    // throws only when the person has work or education data.
    if (person.getWorkExperiences() == null && person.getEducations() == null)
      return null;

    List<GwWorkExperience> workExperiences = person.getWorkExperiences();

    switch (organizationType) {
      case "highschool":
        if (workExperiences != null && workExperiences.size() > 0) {
          return ResumeUtils.takeMostRecentWorkExpItem(workExperiences);
        } else if (person.getEducations() != null && person.getEducations().size() > 0) {
          List<GwEducation> schools = EducationUtils.getSchoolsFromEducation(person.getEducations());
          if (schools.size() > 0)
            return ResumeUtils.takeMostRecentEducationItem(schools);
        }
        return null;
      case "university":
        if (workExperiences != null && workExperiences.size() > 0) {
          return ResumeUtils.takeMostRecentWorkExpItem(workExperiences);
        } else if (person.getEducations() != null && person.getEducations().size() > 0) {
          List<GwEducation> schools = EducationUtils.getUnisFromEducation(person.getEducations());
          // When no university entry exists, the university key falls back to school entries.
          if(schools.isEmpty())
            schools = EducationUtils.getSchoolsFromEducation(person.getEducations());
          if (schools.size() > 0)
            return ResumeUtils.takeMostRecentEducationItem(schools);
        }
        return null;
      case "other":
        if (workExperiences != null && workExperiences.size() > 0) {
          return ResumeUtils.takeMostRecentWorkExpItem(workExperiences);
        }
        return null;
      default:
        return null;
    }
  }

  private void bindInfluencer() {
    if(tvInfluencer != null){
      // The status is treated as false when either the status object or its value is missing.
      // Otherwise the Boolean is unboxed.
      boolean currentUserIsInfluencer = ((person.getInfluencerStatus() != null) && (person.getInfluencerStatus().getStatus() != null)) ? person.getInfluencerStatus().getStatus() : false;
      setVisibility(tvInfluencer, currentUserIsInfluencer);
    }
  }

  private void bindFollowButton(){
    // Skips the redraw when no status is cached, when the status text is empty, or when the user
    // id is not positive.
    if(followStatus ==null || TextUtils.isEmpty(followStatus.getStatus()) || !(followStatus.getUser_id() > 0))
      return;

    // Shown only to another user who is not blocked. This method can hide the button only by
    // reaching this line.
    setVisibility(btnFollow, !isProfileOwnedByCurrentUser && !isCurrentUserBlocked);
    // The icon glyph is chosen by FollowUtils from the status string.
    tvFollowIcon.setText(FollowUtils.getIconForState(followStatus.getStatus()));

  }

  public void setShowProfileIfPrivateFollow(Boolean isForeignPublicFolowedProfile) {
    // Unboxes the Boolean, so passing null throws a NullPointerException.
    isProfilePrivateFollow = isForeignPublicFolowedProfile;
  }
}
