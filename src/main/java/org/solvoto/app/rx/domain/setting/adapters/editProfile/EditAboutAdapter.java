/*
 * Feeds the About tab's list with two single-row sections, a profile picture row and an about-me
 * row. The constructor creates both sections with placeholder objects so their positions exist
 * before any data arrives, and takeData later puts the same Person into both. layout maps a
 * section to a layout id, and viewHolder maps that id back to a holder that receives the shared
 * delegate.
 */
package org.solvoto.app.rx.domain.setting.adapters.editProfile;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.AboutMeViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.ProfilePictureViewHolder;

public class EditAboutAdapter extends GwFragmentAdapter {

	private static final int SECTION_PICTURE = 0;
	private static final int SECTION_ABOUT_ME = 1;
	private Delegate delegate;
	private FragmentManager fragmentManager;
	private Fragment fragment;

	/**
	 * One delegate object serves both the picture holder and the about-me holder.
	 */
	public interface Delegate
		extends ProfilePictureViewHolder.Delegate, AboutMeViewHolder.Delegate{
	}


	public EditAboutAdapter(Delegate delegate, Fragment fragment, FragmentManager fragmentManager){
		this.fragment = fragment;
		this.fragmentManager = fragmentManager;
		this.delegate = delegate;

		// The order of these calls fixes the section indices, which must match SECTION_PICTURE and
		// SECTION_ABOUT_ME.
		addSingleItemSection(new Object()); // 0 Picture
		addSingleItemSection(new Object()); // 1 AboutMe

		notifyDataSetChanged();
	}


	public void takeData(Person current) {
		setSingleItemSection(SECTION_PICTURE, current);
		setSingleItemSection(SECTION_ABOUT_ME, current);
		notifyDataSetChanged();
	}


	@Override
	protected int layout(SectionRow sectionRow) {
		if (sectionRow.section() == SECTION_PICTURE) {
			return R.layout.viewholder_setting_profile_picture;
		} else if (sectionRow.section() == SECTION_ABOUT_ME) {
			return R.layout.viewholder_setting_about_me;

		}
		// Any other section yields 0, and viewHolder then returns null for it.
		return 0;
	}


	@Override
	protected GWFragmentViewHolder viewHolder(int layout, View view) {
		if (layout == R.layout.viewholder_setting_profile_picture) {
			// The picture holder gets the hosting fragment and fragment.getActivity(), which is
			// null while the fragment is not attached.
			return new ProfilePictureViewHolder(view, fragment.getActivity(), fragment, delegate);
		} else if (layout == R.layout.viewholder_setting_about_me) {
			return new AboutMeViewHolder(view, fragmentManager, delegate);
		}
		return null;
	}
}
