/*
 * Builds the people tab list as nine sections in a fixed order, from the search bar down to the
 * load-more spinner, and each section holds zero or more rows. The constructor creates every
 * section empty, then fills the search, stats and loader rows. The take methods replace section
 * contents as data arrives, and each of them refreshes the whole list. layout maps a row's section
 * to a layout id, and viewHolder maps that id back to a holder, passing the shared delegate to
 * holders that report user actions.
 */
package org.solvoto.app.rx.domain.people.adapters;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.adapters.GwFragmentKeepAnimationAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CommonBodyTextFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CommonRightButtonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.UserInterestContainerViewHolder;
import org.solvoto.app.rx.domain.people.viewholders.StatsPersonViewHolder;
import org.solvoto.app.rx.module.person.fragments.PeopleCardFragment;
import org.solvoto.app.ui.widget.toolbar.TopBarSearchViewHolder;

public class PeopleTabAdapter extends GwFragmentKeepAnimationAdapter {
    private FragmentActivity activity;

    /**
     * Receives callbacks from the search, stats, interest and view-all holders. Delegate merges
     * their four interfaces so that one object can serve all of them.
     */
    private Delegate delegate;

    /**
     * Section indices also set display order. SECTION_TOTAL is the section count, so a new section
     * needs an index below it and a case in layout.
     */
    private static final int SECTION_SEARCH = 0;
    private static final int SECTION_STATS = 1;
    private static final int SECTION_TITLE_RECENT = 2;
    private static final int SECTION_RECENT_ITEMS = 3;
    private static final int SECTION_VIEW_ALL = 4;
    private static final int SECTION_INTEREST = 5;
    private static final int SECTION_RECOMMENDED_ITEM = 6;
    private static final int SECTION_EMPTY = 7;
    private static final int SECTION_LOADER = 8;
    private static final int SECTION_TOTAL = 9;

    public interface Delegate extends StatsPersonViewHolder.Delegate, UserInterestContainerViewHolder.Delegate,
            CommonRightButtonViewHolder.Delegate, TopBarSearchViewHolder.Delegate {
    }

    public PeopleTabAdapter(Delegate delegate, FragmentActivity activity, String hint) {
        super();
        this.delegate = delegate;
        this.activity = activity;

        // All nine sections are created up front so the setters below can address any index before
        // any data arrives.
        for (int i = 0; i < SECTION_TOTAL; i++) {
            addSection(new ArrayList<>());
        }

        setSingleItemSection(SECTION_SEARCH, hint);
        setSingleItemSection(SECTION_STATS, true);
        // The loader starts in progress. It is cleared by the first follower or recommendation
        // result, or by takeLoader(false).
        setSingleItemSection(SECTION_LOADER, LoadMoreCommonFragmentViewHolder.IN_PROGRESS);
        notifyDataSetChanged();
    }

    /**
     * Expects a non-null list and shows at most two followers. With five followers: the title row,
     * the first two cards and the view-all button. With one or two: the title and those cards,
     * without view-all. With none: all three sections are emptied.
     */
    public void takeRecentFollower(List<Person> followers) {
        setSection(SECTION_LOADER, new ArrayList<>());
        // Recent follower
        if (!followers.isEmpty()) {
            setSingleItemSection(SECTION_TITLE_RECENT, TitleCommonFragmentViewHolder.TYPE_RECENT_FOLLOWER);
            if (followers.size() > 2) {
                List<Person> list = new ArrayList<>();
                list.add(followers.get(0));
                list.add(followers.get(1));
                setSection(SECTION_RECENT_ITEMS, list);
                setSingleItemSection(SECTION_VIEW_ALL, true);
            } else {
                setSection(SECTION_RECENT_ITEMS, followers);
                setSection(SECTION_VIEW_ALL, new ArrayList<>());
            }
        } else {
            setSection(SECTION_TITLE_RECENT, new ArrayList<>());
            setSection(SECTION_RECENT_ITEMS, new ArrayList<>());
            setSection(SECTION_VIEW_ALL, new ArrayList<>());
        }

        notifyDataSetChanged();
    }

    /**
     * Clears the loader, replaces the interest row and the recommendation cards, and shows the
     * empty-state text only when members is empty. members must not be null.
     */
    public void takeRecommendedConnection(List<Person> members, List<String> interests) {

        // A null list becomes empty, so the interest row is still shown.
        if (interests == null) {
            interests = new ArrayList<>();
        }

        setSection(SECTION_LOADER, new ArrayList<>());
        setSingleItemSection(SECTION_INTEREST, interests);
        setSection(SECTION_RECOMMENDED_ITEM, members);
        if (members.isEmpty()) {
            setSingleItemSection(SECTION_EMPTY, CommonBodyTextFragmentViewHolder.TYPE_PEOPLE_TAB_EMPTY);
        } else {
            setSection(SECTION_EMPTY, new ArrayList<>());
        }

        notifyDataSetChanged();
    }

    /**
     * Only the interest row changes; every other section keeps its rows.
     */
    public void takeUpdatedInterest(List<String> interests) {
        setSingleItemSection(SECTION_INTEREST, interests);

        notifyDataSetChanged();
    }

    /**
     * true adds the single in-progress row; false empties the loader section.
     */
    public void takeLoader(boolean show) {
        if (show) {
            setSingleItemSection(SECTION_LOADER, LoadMoreCommonFragmentViewHolder.IN_PROGRESS);
        } else {
            setSection(SECTION_LOADER, new ArrayList<>());
        }
        notifyDataSetChanged();
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        // The recent and recommended sections share the person card layout, so both get the same
        // holder type. An index outside the nine sections yields 0.
        switch (sectionRow.section()) {
            case SECTION_SEARCH:
                return R.layout.viewholder_topbar_search;
            case SECTION_STATS:
                return StatsPersonViewHolder.getLayoutResourceId();
            case SECTION_TITLE_RECENT:
                return TitleCommonFragmentViewHolder.getLayoutResourceIdHHeader2();
            case SECTION_RECENT_ITEMS:
                return PeopleCardFragment.getLayoutResourceId();
            case SECTION_VIEW_ALL:
                return CommonRightButtonViewHolder.getLayoutResourceId();
            case SECTION_INTEREST:
                return UserInterestContainerViewHolder.getLayoutResourceIdPeopleTab();
            case SECTION_RECOMMENDED_ITEM:
                return PeopleCardFragment.getLayoutResourceId();
            case SECTION_EMPTY:
                return CommonBodyTextFragmentViewHolder.getLayoutResourceId();
            case SECTION_LOADER:
                return LoadMoreCommonFragmentViewHolder.getLayoutResourceId();
            default:
                return 0;
        }
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {

        // Holders are chosen by layout id, not by section. The first matching check wins, and an
        // id that none of these layouts returns gives null.
        if (layout == R.layout.viewholder_topbar_search) {
            return new TopBarSearchViewHolder(view, delegate);
        }

        if (layout == StatsPersonViewHolder.getLayoutResourceId()) {
            return new StatsPersonViewHolder(view, delegate);
        }

        if (layout == TitleCommonFragmentViewHolder.getLayoutResourceIdHHeader2()) {
            return new TitleCommonFragmentViewHolder(view);
        }

        // Serves rows from both the recent-follower section and the recommended section.
        if (layout == PeopleCardFragment.getLayoutResourceId()) {
            return new PeopleCardFragment(view, activity);
        }

        if (layout == UserInterestContainerViewHolder.getLayoutResourceIdPeopleTab()) {
            return new UserInterestContainerViewHolder(view, activity, delegate, false);
        }

        if (layout == CommonBodyTextFragmentViewHolder.getLayoutResourceId()) {
            return new CommonBodyTextFragmentViewHolder(view);
        }

        if (layout == LoadMoreCommonFragmentViewHolder.getLayoutResourceId()) {
            return new LoadMoreCommonFragmentViewHolder(view);
        }

        if (layout == CommonRightButtonViewHolder.getLayoutResourceId()) {
            return new CommonRightButtonViewHolder(view, delegate);
        }

        return null;
    }


}
