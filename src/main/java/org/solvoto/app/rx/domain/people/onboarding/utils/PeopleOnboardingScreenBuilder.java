/*
 * Configures the shared onboarding chrome and swaps in the fragment for one screen id. The chrome
 * is the toolbar, bottom bar, left and right buttons, and referral buttons. The nested Builder
 * collects the views, activity, direction and navigation helper, then build() creates a one-shot
 * instance. That instance runs each per-screen setter in a fixed order and finally commits the
 * fragment. Each setter switches on the screen id and touches only the views it lists for that id.
 * Any view not listed for an id keeps whatever state an earlier screen left it in.
 */
package org.solvoto.app.rx.domain.people.onboarding.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.solvoto.app.R;
import org.solvoto.app.R;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

/**
 * Instances live only inside Builder.build(). All the setters are private and read the fields the
 * constructor stores.
 */
public class PeopleOnboardingScreenBuilder {

  private Activity activity;
  private String screenId;
  private View toolbar;
  private View bottomBar;
  private TextView leftBtnBbxed, leftBtnlabel, rightBtn;
  private ImageView toolbarLeftBtn;
  private View referralContinueButton;
  private View referralButton;
  private TextView toolbarTitle, toolbarRightBtn;
  private PeopleOnboardingNavigationHelper navigationHelper;
  /**
   * Picks the slide direction of the fragment transaction. True slides the new screen in from the
   * right.
   */
  private boolean isForward;

  /**
   * Only stores its arguments. All view changes happen later, through the calls made in build().
   */
  public PeopleOnboardingScreenBuilder(String screenId, Activity activity, View toolbar,
      View bottomBar,
      TextView leftBtnBbxed, TextView leftBtnlabel, TextView rightBtn, TextView toolbarTitle,
      ImageView toolbarLeftBtn, TextView toolbarRightBtn, boolean isForward,
      PeopleOnboardingNavigationHelper navigationHelper, View referralButton,
      View referralContinueButton) {
    this.screenId = screenId;
    this.toolbar = toolbar;
    this.bottomBar = bottomBar;
    this.leftBtnBbxed = leftBtnBbxed;
    this.leftBtnlabel = leftBtnlabel;
    this.rightBtn = rightBtn;
    this.toolbarTitle = toolbarTitle;
    this.toolbarLeftBtn = toolbarLeftBtn;
    this.toolbarRightBtn = toolbarRightBtn;
    this.activity = activity;
    this.isForward = isForward;
    this.navigationHelper = navigationHelper;
    this.referralContinueButton = referralContinueButton;
    this.referralButton = referralButton;
  }

  /**
   * Every setter returns this so calls can be chained. Fields never set stay null, and build()
   * passes them on unchecked.
   */
  public static class Builder {

    private Activity activity;
    private String screenId;
    private View toolbar;
    private View bottomBar;
    private TextView leftBtnBbxed, leftBtnlabel, rightBtn;
    private ImageView toolbarLeftBtn;
    private TextView toolbarTitle, toolbarRightBtn;
    private boolean isForward;
    private View referralButton;
    private View referralContinueButton;

    private PeopleOnboardingNavigationHelper navigationHelper;

    public Builder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    /**
     * The bottom bar is supplied together with its two left variants and the right button, because
     * the setters toggle them as a group.
     */
    public Builder bottomBar(View bottomBar, TextView leftBtnBbxed, TextView leftBtnlabel,
        TextView rightBtn) {
      this.bottomBar = bottomBar;
      this.leftBtnBbxed = leftBtnBbxed;
      this.leftBtnlabel = leftBtnlabel;
      this.rightBtn = rightBtn;
      return this;
    }

    public Builder toolBar(View toolBar, TextView toolbarTitle, ImageView toolbarLeftBtn,
        TextView toolbarRightBtn) {
      this.toolbar = toolBar;
      this.toolbarTitle = toolbarTitle;
      this.toolbarLeftBtn = toolbarLeftBtn;
      this.toolbarRightBtn = toolbarRightBtn;
      return this;
    }

    public Builder screenId(String screenId) {
      this.screenId = screenId;
      return this;
    }

    /**
     * Unboxing a null Boolean here throws NullPointerException. A missing value should be passed
     * as false, not null.
     */
    public Builder isForward(Boolean isForward) {
      this.isForward = isForward;
      return this;
    }

    public Builder referralCta(View referralButton) {
      this.referralButton = referralButton;
      return this;
    }

    /**
     * The argument is stored as the continue button, despite its parameter name.
     */
    public Builder referralContinueCta(View referralButton) {
      this.referralContinueButton = referralButton;
      return this;
    }

    public Builder navigationHelper(PeopleOnboardingNavigationHelper navigationHelper) {
      this.navigationHelper = navigationHelper;
      return this;
    }

    /**
     * Requirements before calling: activity must be an AppCompatActivity, because of the casts.
     * navigationHelper and both referral views must be non-null, because they are used for every
     * id. Order matters: setReferralException runs last so it can override the right button's
     * visibility. Worked trace for SCREEN_PEOPLE_FINDS with isForward true: bottom bar and toolbar
     * become visible, and the back and next buttons are hidden. The title shows classmates or
     * colleagues, the label shows and the boxed left button hides. The right button reads
     * continue, is enabled and visible. The find fragment then slides in from the right.
     */
    public void build() {
      PeopleOnboardingScreenBuilder builder =
          new PeopleOnboardingScreenBuilder(screenId, activity, toolbar, bottomBar, leftBtnBbxed,
              leftBtnlabel, rightBtn, toolbarTitle, toolbarLeftBtn, toolbarRightBtn, isForward,
              navigationHelper, this.referralButton, this.referralContinueButton);
      builder.setBottomVisibility();
      builder.setToolbarVisibility();
      builder.setToolbarBackButtomVisibility();
      builder.setToolbarNextButtomVisibility();
      builder.setToolbaTitle();
      builder.setBottomLeftCtaVisibility();
      builder.setBottomRightCtaText();
      builder.setbottomRightCtaDefaultState();
      builder.commitFragment();
      builder.setReferralException();
    }
  }

  /**
   * This setter only ever shows the bar. The referral screen and unknown ids leave its visibility
   * unchanged, so it stays as the previous screen set it.
   */
  private void setBottomVisibility() {
    switch (screenId) {
      case PeopleOnboardingFlags.SCREEN_PEOPLE_LANDING:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FINDS:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_INFO:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_FOLLOW:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FOLLOW:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_INVITE_FRIENDS:
        bottomBar.setVisibility(View.VISIBLE);
        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_REFERRAL:
        break;
    }
  }

  /**
   * The landing, changemaker info and referral screens hide the toolbar entirely, so their title
   * and toolbar buttons need no setting.
   */
  private void setToolbarVisibility() {
    switch (screenId) {
      case PeopleOnboardingFlags.SCREEN_PEOPLE_LANDING:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_INFO:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_REFERRAL:
        toolbar.setVisibility(View.GONE);
        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FINDS:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_FOLLOW:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FOLLOW:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_INVITE_FRIENDS:
        toolbar.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * The referral screen gets no text here, since setReferralException hides the right button for
   * it.
   */
  private void setBottomRightCtaText() {

    switch (screenId) {
      case PeopleOnboardingFlags.SCREEN_PEOPLE_LANDING:
        rightBtn.setText(activity.getString(R.string.person_tab_get_started));
        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_INFO:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FINDS:
        rightBtn.setText(activity.getString(R.string.lbl_continue));
        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_FOLLOW:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FOLLOW:
        rightBtn.setText(activity.getString(R.string.follow));
        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_INVITE_FRIENDS:
        rightBtn.setText(activity.getString(R.string.invite));
        break;
    }
  }

  /**
   * The follow and invite screens start with the right button disabled. The changemaker follow and
   * referral screens keep whatever enabled state was left before.
   */
  private void setbottomRightCtaDefaultState() {
    switch (screenId) {
      case PeopleOnboardingFlags.SCREEN_PEOPLE_LANDING:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_INFO:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FINDS:
        rightBtn.setEnabled(true);
        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FOLLOW:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_INVITE_FRIENDS:
        rightBtn.setEnabled(false);
        break;
    }
  }

  /**
   * At most one of the two left buttons is visible: the plain label on landing and find, the boxed
   * one on the follow and invite screens. Both are hidden on the changemaker info and referral
   * screens.
   */
  private void setBottomLeftCtaVisibility() {
    switch (screenId) {
      case PeopleOnboardingFlags.SCREEN_PEOPLE_LANDING:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FINDS:
        leftBtnBbxed.setVisibility(View.GONE);
        leftBtnlabel.setVisibility(View.VISIBLE);
        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_FOLLOW:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FOLLOW:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_INVITE_FRIENDS:
        leftBtnlabel.setVisibility(View.GONE);
        leftBtnBbxed.setVisibility(View.VISIBLE);
        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_INFO:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_REFERRAL:
        leftBtnlabel.setVisibility(View.GONE);
        leftBtnBbxed.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * The landing and referral screens are not listed, and their toolbar is hidden anyway.
   */
  private void setToolbarBackButtomVisibility() {
    switch (screenId) {
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FINDS:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_INFO:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FOLLOW:
        toolbarLeftBtn.setVisibility(View.GONE);
        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_INVITE_FRIENDS:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_FOLLOW:
        toolbarLeftBtn.setVisibility(View.VISIBLE);
        break;

    }
  }

  private void setToolbarNextButtomVisibility() {
    switch (screenId) {
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_INFO:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FINDS:
        toolbarRightBtn.setVisibility(View.GONE);
        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_FOLLOW:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FOLLOW:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_INVITE_FRIENDS:
        toolbarRightBtn.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * On the find screen the title depends on the current user: high schoolers see the classmates
   * text, everyone else the colleagues text. isHighSchooler() is unboxed by the ternary, so a null
   * value throws NullPointerException.
   */
  private void setToolbaTitle() {

    switch (screenId) {
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FINDS:
        Boolean isHighschooler =
            Injector.getAppComponent().provideCurrentUser().getPerson().isHighSchooler();
        toolbarTitle.setText(isHighschooler
            ? activity.getString(R.string.person_tab_onboarding_find_classmates)
            : activity.getString(R.string.person_tab_onboarding_find_colleagues));
        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_FOLLOW:
        toolbarTitle.setText(activity.getString(R.string.solvoto_changemaker_follow));

        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_FOLLOW:
        toolbarTitle.setText(activity.getString(R.string.person_tab_follow_your_friends));

        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_INVITE_FRIENDS:
        toolbarTitle.setText(activity.getString(R.string.invite_social));

        break;
      case PeopleOnboardingFlags.SCREEN_PEOPLE_LANDING:
      // These screens leave the title untouched. The landing, referral and changemaker info
      // screens hide the toolbar anyway.
      case PeopleOnboardingFlags.SCREEN_PEOPLE_REFERRAL:
      case PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_INFO:
        break;
    }
  }

  //Should only be enabled with referral screen
  private void setReferralException() {

    // The referral screen swaps the right button for the two referral buttons. Every other id,
    // unknown ones included, restores the right button and hides both referral views. A
    // referral-view reference that is null therefore fails on every screen.
    switch (screenId) {
      case PeopleOnboardingFlags.SCREEN_PEOPLE_REFERRAL:
        referralButton.setVisibility(View.VISIBLE);
        referralContinueButton.setVisibility(View.VISIBLE);
        rightBtn.setVisibility(View.GONE);
        break;

      default:
        rightBtn.setVisibility(View.VISIBLE);
        referralButton.setVisibility(View.GONE);
        referralContinueButton.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * The four animations are enter, exit, pop-enter and pop-exit. Forward slides the new fragment
   * in from the right and the old one out to the left, and a later pop reverses that. Backward
   * mirrors it, so the new screen arrives from the left.
   */
  private FragmentTransaction getFragmentTransaction() {
    FragmentTransaction fragmentTransaction =
        ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
    if (isForward) {
      fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
          R.anim.slide_in_left, R.anim.slide_out_right);
    } else {
      fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
          R.anim.slide_in_right, R.anim.slide_out_left);
    }
    return fragmentTransaction;
  }

  /**
   * The destination is the helper's cached instance, so returning to a screen reuses the same
   * fragment object.
   */
  private void commitFragment() {

    Fragment destinationFragment = navigationHelper.screenFragmentFromScreenId(screenId);

    Timber.d("fragment for screenId %s", screenId);
    // The fragment's simple class name is used as its tag, so each screen type has one tag.
    String backStateName = destinationFragment.getClass().getSimpleName();
    FragmentManager manager =
        ((AppCompatActivity) activity).getSupportFragmentManager();
    FragmentTransaction ft = getFragmentTransaction();
    // If the cached fragment is already attached and there is history, the top entry is popped
    // before the replace. popBackStack is queued, not run immediately.
    if (destinationFragment.isAdded() && manager.getBackStackEntryCount() > 0) {
      manager.popBackStack();
    }
    // Every commit pushes an unnamed back-stack entry, so back navigation reverses each replace
    // with the pop animations set above.
    ft.addToBackStack(null);

    ft.replace(R.id.containerFragment, destinationFragment,
        backStateName);
    // Allowing state loss lets the commit go through even after the activity has saved its state,
    // at the cost of that transaction possibly not being restored.
    ft.commitAllowingStateLoss();

  }
}
