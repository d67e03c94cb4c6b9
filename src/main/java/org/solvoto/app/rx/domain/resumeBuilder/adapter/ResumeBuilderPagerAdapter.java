/*
 * Supplies the two fragments of the resume builder pager, education at position 0 and work at
 * position 1. It keeps a field for each, so the activity can reach the work fragment directly. The
 * getters create fragments lazily, and instantiateItem overwrites the fields with whichever
 * instance the pager actually uses.
 */
package org.solvoto.app.rx.domain.resumeBuilder.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.solvoto.app.rx.domain.resumeBuilder.fragments.BuilderEducationFragment;
import org.solvoto.app.rx.domain.resumeBuilder.fragments.BuilderWorkFragment;

public class ResumeBuilderPagerAdapter extends FragmentStatePagerAdapter {
    private static final int EDUCATION = 0;
    private static final int WORK = 1;
    private static final int NUM_ITEMS = 2;
    private BuilderEducationFragment builderEducationFragment;
    private BuilderWorkFragment builderWorkFragment;

    public ResumeBuilderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case EDUCATION:
                return getBuilderEducationFragment();
            case WORK: // Fragment 2
                return getBuilderWorkFragment();
            default:
                // Not reached while getCount stays 2.
                return null;
        }
    }

    // Keeps the cached fields pointing at the fragments the pager actually shows, including restored ones
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a restore, the state adapter can return a fragment rebuilt by the FragmentManager
        // without calling getItem. Storing that instance stops the getters from creating a second,
        // unattached fragment that the activity's onNextButtonClicked call would then reach.
        Object item = super.instantiateItem(container, position);
        if (position == EDUCATION) {
            builderEducationFragment = (BuilderEducationFragment) item;
        } else if (position == WORK) {
            builderWorkFragment = (BuilderWorkFragment) item;
        }
        return item;
    }



    /**
     * Creates the fragment on first use; getItem and the activity both go through here.
     */
    public BuilderEducationFragment getBuilderEducationFragment() {
        if(builderEducationFragment == null){
            builderEducationFragment = BuilderEducationFragment.newInstance();
        }
        return builderEducationFragment;
    }

    public BuilderWorkFragment getBuilderWorkFragment() {
        if(builderWorkFragment == null){
            builderWorkFragment = BuilderWorkFragment.newInstance();
        }
        return builderWorkFragment;
    }


}
