/*
 * Shows a profile's résumé card with the about-me text, nationality, gender and a profile link,
 * plus an edit button for the owner. bindData first renders from the ResumeData passed in. For the
 * owner's own profile only, it then subscribes once to the current user from the user repository
 * and overwrites gender, nationality and description with that data. Taps on a link copy the share
 * link to the clipboard and report through the Delegate, and the edit button forwards to the
 * Delegate. The @BindView fields are set by ResumeViewHolder_ViewBinding, and the gender labels
 * come from a string array loaded in the constructor.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.profile.data.ResumeData;
import org.solvoto.app.rx.libs.utils.ShareUtils;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.ui.helper.ExpandableText;
import org.solvoto.app.utils.ClipboardUtils;

public class ResumeViewHolder extends GWFragmentViewHolder {

    /**
     * routeGender writes these strings into tvGenderIcon: one for "female", one for "male", and
     * ICON_OTHER for any other non-null gender value.
     */
    private static final String  ICON_MALE        = "\ue976";
    private static final String  ICON_FEMALE      = "\ue974";
    private static final String  ICON_OTHER       = "\ue933";
    /**
     * Static, so every instance shares one list, and each constructor call replaces it with the
     * pref_gender_entries array from the current resources. routeGender searches it for a display
     * label.
     */
    private static List<String>  genderLabels;

    @BindView(R.id.resume_tv_country)
    TextView                     tvCountry;

    @BindView(R.id.resume_tv_gender)
    TextView                     tvGender;

    @BindView(R.id.resume_tv_birthday)
    TextView                     tvBirthday;

    @BindView(R.id.resume_tv_link)
    TextView                     btnLink;
    @BindView(R.id.resume_tv_other_link)
    TextView                     tvOtherLink;

    @BindView(R.id.resume_country_container)
    View                         containerCountry;

    @BindView(R.id.resume_gender_container)
    View                         containerGender;

    @BindView(R.id.resume_birthday_container)
    View                         containerBirthday;

    @BindView(R.id.resume_other_link_container)
    View                         containerOtherLink;

    @BindView(R.id.resume_link_container)
    View                         containerLink;

    @BindView(R.id.resume_tv_gender_icon)
    TextView                     tvGenderIcon;

    @BindView(R.id.resume_tv_description)
    TextView                     tvDescription;

    @BindView(R.id.tv_expand_collapse)
    TextView                     tvExpandCollapse;

    @BindView(R.id.btn_edit_resume)
    TextView                     btnEdit;

    /**
     * The last ResumeData bound. The current-user filter reads its isOwnProfile, and routeGender
     * falls back to its gender.
     */
    private ResumeData           resumeData;

    public Context               context;

    public Delegate              delegate;

    /**
     * Share link for the bound slug, copied by both link click handlers. It is computed separately
     * from the profileLink text shown on screen.
     */
    private String               link;

    public ResumeViewHolder(View view, Delegate delegate) {
        super(view);

        this.delegate = delegate;
        context = context();
        genderLabels = Arrays.asList(context.getResources().getStringArray(R.array.pref_gender_entries));
    }


    @Override
    public void bindData(Object data) throws Exception {
        // Any other data type is ignored and leaves the views as they were last bound.
        if (data instanceof ResumeData) {
            resumeData = (ResumeData) data;

            // Reset first so a recycled holder does not keep rows shown for an earlier profile.
            // Nothing in this class makes the birthday row visible again, and the gender row
            // reappears only through routeGender.
            containerBirthday.setVisibility(View.GONE);
            containerCountry.setVisibility(View.GONE);
            containerGender.setVisibility(View.GONE);

            initDescription(resumeData.getAboutMe());

            // A null nationality leaves the country row hidden, but an empty string still shows
            // it.
            if (resumeData.getNationality() != null) {
                containerCountry.setVisibility(View.VISIBLE);
                tvCountry.setText(resumeData.getNationality());
            }

            link = ShareUtils.INSTANCE.getProfileShareLink(resumeData.getSlug());
            String profileLink = GwConfig.webUrl() + "/" + resumeData.getSlug();

            // The owner sees the edit button and the tappable link row. Others get an INVISIBLE
            // edit button, which still takes its layout space, and the other-link row.
            if (resumeData.isOwnProfile()) {
                btnEdit.setVisibility(View.VISIBLE);
                btnLink.setText(profileLink);
                containerLink.setVisibility(View.VISIBLE);
                containerOtherLink.setVisibility(View.GONE);
            } else {
                btnEdit.setVisibility(View.INVISIBLE);
                tvOtherLink.setText(profileLink);
                containerLink.setVisibility(View.GONE);
                containerOtherLink.setVisibility(View.VISIBLE);
            }

            // Only the own profile is refreshed with the current user's data
            Injector.getConnectedComponent()
                    .provideUserRepository()
                    .currentUser()
                    .take(1)
                    .compose(bindToLifecycle())
                    .filter(u -> resumeData.isOwnProfile())
                    .retry()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(person -> {
                // Reached at most once per bind because of take(1), and only for the own profile
                // because the filter reads resumeData. Errors cause a resubscribe with no limit
                // through retry, observeOn puts this on the main thread, and bindToLifecycle ties
                // the stream to the holder's lifecycle.
                routeGender(person.getGender());

                // This only adds: a null nationality here keeps whatever the ResumeData step set.
                if (person.getNationality() != null) {
                    containerCountry.setVisibility(View.VISIBLE);
                    tvCountry.setText(person.getNationality());
                }

                // Replaces the description set from getAboutMe with the current user's about text.
                initDescription(person.getAbout());
            });

        }
    }


    @OnClick(R.id.btn_edit_resume)
    void onEditResumeClick() {
        // Forwards straight to the Delegate. btn_edit_resume is INVISIBLE on other profiles, so
        // only the owner can reach this.
        delegate.onEditAboutMe();
    }


    /**
     * Bound to both the copy icon and the link text. It copies link, the share link, not the
     * profileLink text displayed.
     */
    @OnClick({R.id.tv_copy_profile_link, R.id.resume_tv_link})
    void onLinkClick() {
        ClipboardUtils.copyToClipboard(context(), R.string.clipboard_profile_link, link);
        delegate.onCopyLink(true);
    }


    /**
     * Same behaviour as onLinkClick, for the row shown on someone else's profile.
     */
    @OnClick(R.id.resume_other_link_container)
    void onOtherLinkClick() {
        ClipboardUtils.copyToClipboard(context(), R.string.clipboard_profile_link, link);
        delegate.onCopyLink(true);
    }


    /**
     * Builds a new ExpandableText over the description and toggle views on every call. Null or
     * empty text hides the description and passes true to expandable.
     */
    private void initDescription(String what) {
        ExpandableText expandableText =
                new ExpandableText(tvDescription, tvExpandCollapse, R.string.see_more, R.string.close);

        boolean empty = TextUtils.isEmpty(what);
        int descVisibility = empty ? View.GONE : View.VISIBLE;
        tvDescription.setVisibility(descVisibility);
        tvDescription.setText(what);

        expandableText.expandable(empty);
    }


    /**
     * A null gender leaves the gender row hidden as bindData reset it. The icon is picked by an
     * exact, case-sensitive match, so "Male" gets ICON_OTHER. The label is the first genderLabels
     * entry equal to the value ignoring case, so "male" matches an entry "Male". Any index outside
     * the list's range falls back to the ResumeData gender, not the person's.
     */
    private void routeGender(String gender) {
        if (gender != null) {
            containerGender.setVisibility(View.VISIBLE);
            switch (gender) {
            case "female":
                tvGenderIcon.setText(ICON_FEMALE);
                break;
            case "male":
                tvGenderIcon.setText(ICON_MALE);
                break;
            default:
                tvGenderIcon.setText(ICON_OTHER);
                break;
            }

            int selectedValueIndex = ListUtil.findFirstPosition(genderLabels, gender::equalsIgnoreCase);

            if (selectedValueIndex >= 0 && selectedValueIndex < genderLabels.size()) {
                tvGender.setText(genderLabels.get(selectedValueIndex));
            } else {
                tvGender.setText(resumeData.getGender());
            }
        }
    }


    /**
     * Counts whole years by dividing the millisecond gap down to days, then by 365, without
     * counting leap days. For example, a 3,650-day gap gives "10 years old". A null birthday
     * returns an empty string.
     */
    private String generateAgeText(Date birthday) {
        Date today = new Date();
        String age = "";

        if (birthday != null) {
            long diff = today.getTime() - birthday.getTime();
            age = String.format(Locale.getDefault(), "%d years old", diff / 1000 / 60 / 60 / 24 / 365);
        }

        return age;
    }


    /**
     * Implemented by the host. This class always passes true to onCopyLink.
     */
    public interface Delegate {
        void onCopyLink(Boolean linkCopied);

        void onEditAboutMe();
    }

}
