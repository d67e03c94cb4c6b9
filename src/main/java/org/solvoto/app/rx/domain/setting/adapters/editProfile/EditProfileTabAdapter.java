/*
 * Supplies the edit-profile pager with two pages, About at position 0 and Education at position 1,
 * creating a new fragment for whichever position the pager asks for.
 */
package org.solvoto.app.rx.domain.setting.adapters.editProfile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.solvoto.app.rx.domain.setting.fragment.editProfileTab.EditProfileTabAboutFragment;
import org.solvoto.app.rx.domain.setting.fragment.editProfileTab.EditProfileTabEducationFragment;

public class EditProfileTabAdapter extends FragmentPagerAdapter {

	/**
	 * onTabSelected compares tab positions against this count before moving the pager.
	 */
	private static final int ITEM_COUNT = 2;

	private static final int TAB_ABOUT = 0;
	private static final int TAB_EDUCATION = 1;

	public EditProfileTabAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return ITEM_COUNT;
	}

	@Override
	public Fragment getItem(int position) {
		if(position == TAB_ABOUT) {
			return EditProfileTabAboutFragment.newInstance();
		} else if(position == TAB_EDUCATION){
			return EditProfileTabEducationFragment.newInstance();
		} else {
			// Any position other than 0 or 1 falls back to the About page.
			return EditProfileTabAboutFragment.newInstance();
		}
	}
}
