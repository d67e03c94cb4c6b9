/*
 * Drives a profile-editing list with a fixed tab row above two groups that take turns holding
 * data: picture and about-me, or education and grades. The constructor creates five sections in
 * the order of the SECTION_ constants. Each update method empties the other group through a reset
 * method, tags the profile with the chosen setting position and redraws the whole list. layout
 * maps section indexes to layouts.
 */
package org.solvoto.app.rx.domain.setting.adapters;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.AboutMeViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.EnglishProficiencyViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.ProfilePictureViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.SettingTabViewHolder;

@Deprecated
public class EditProfileAdapter extends GWAdapter {
    public static final int SECTION_TAB = 0;
    public static final int SECTION_PICTURE = 1;
    public static final int SECTION_ABOUT_ME = 2;
    public static final int SECTION_EDUCATION = 3;
    public static final int SECTION_GRADES = 4;

    public void takeProfile(Person profile) {
        // Fills picture, about-me and education with one profile and leaves grades as it was; the
        // notify call gets a start of 1 and a count of 3.
        setSingleItemSection(SECTION_PICTURE, profile);
        setSingleItemSection(SECTION_ABOUT_ME, profile);
        setSingleItemSection(SECTION_EDUCATION, profile);
        notifyItemRangeChanged(SECTION_PICTURE, SECTION_EDUCATION);
    }

    public interface Delegate extends ProfilePictureViewHolder.Delegate, SettingTabViewHolder.Delegate, AboutMeViewHolder.Delegate, EnglishProficiencyViewHolder.Delegate {
    }

    private Delegate delegate;
    private FragmentManager fragmentManager;
    private Activity activity;

    public EditProfileAdapter(Delegate delegate, Activity activity, FragmentManager fragmentManager) {
        this.delegate = delegate;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        // Clearing first makes the new sections land at indexes 0 to 4, matching SECTION_TAB to
        // SECTION_GRADES; tab, picture and about-me get one placeholder row each, while education
        // and grades start empty.
        sections().clear();
        addSingleItemSection(new Object());
        addSingleItemSection(new Object());
        addSingleItemSection(new Object());
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());



    }
    public void updateAboutMeTab(Person profile, Integer settingPosition){
        // Emptying education and grades first leaves rows only in the about-me group; a full
        // refresh is used because row counts change in both groups.
        resetEducationTab();
        profile.setSettingPosition(settingPosition);
        setSingleItemSection(SECTION_PICTURE,profile);
        setSingleItemSection(SECTION_ABOUT_ME,profile);
        notifyDataSetChanged();
    }
    public void updateEducationTab(Person profile, Integer settingPosition){
        // Mirror of updateAboutMeTab: picture and about-me are emptied, and education and grades
        // receive the tagged profile.
        resetAboutMeTab();
        profile.setSettingPosition(settingPosition);
        setSingleItemSection(SECTION_EDUCATION,profile);
        setSingleItemSection(SECTION_GRADES,profile);
        notifyDataSetChanged();
    }

    /**
     * Both reset methods swap in empty lists without notifying; the update methods refresh
     * afterwards.
     */
    public void resetAboutMeTab(){
        this.setSection(SECTION_PICTURE,new ArrayList<>());
        this.setSection(SECTION_ABOUT_ME,new ArrayList<>());

    }
    public void resetEducationTab() {
        this.setSection(SECTION_EDUCATION, new ArrayList<>());
        this.setSection(SECTION_GRADES, new ArrayList<>());
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section()==SECTION_PICTURE) {
            return R.layout.viewholder_setting_profile_picture;
        }else if (sectionRow.section() == SECTION_TAB){
            return R.layout.viewholder_setting_tab;
        }else if (sectionRow.section() ==SECTION_ABOUT_ME){
            return R.layout.viewholder_setting_about_me;
        }else if (sectionRow.section() == SECTION_EDUCATION){
            return R.layout.viewholder_english_proficiency;
        }else if (sectionRow.section() == SECTION_GRADES){
            return R.layout.viewholder_grades;
        }
        return 0;

    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        // Only the tab layout gets a holder here; every other layout returns null.
        if (layout == R.layout.viewholder_setting_tab)
            return new SettingTabViewHolder(view, delegate);
        return null;
    }
}
