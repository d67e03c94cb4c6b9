/*
 * Wraps a two-tab TabLayout row with an about tab and an education tab, and forwards selections to
 * a Delegate as tab constants. It registers itself as the selection listener only when the item
 * view really is a TabLayout; otherwise the select and loading methods do nothing. bindLoading
 * disables the tabs while work runs. The select methods switch tabs in code, which fires the same
 * listener.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.GwLog;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class SettingTabViewHolder extends GWViewHolder implements TabLayout.OnTabSelectedListener {

    public interface Delegate {
        void onSettingTabCreated(final SettingTabViewHolder holder);
        void onTabSelected(final SettingTabViewHolder holder, boolean fromUser, int position);
    }

    public static final int TAB_ABOUT = 0;
    public static final int TAB_EDUCATION = 1;

    public Delegate delegate;

    public SettingTabViewHolder(final View itemView, final Delegate delegate) {
        super(itemView);

        this.delegate = delegate;
        if(itemView instanceof TabLayout) {
            TabLayout layout = (TabLayout)itemView;
            layout.addOnTabSelectedListener(this);
        }
        // The delegate is called from the constructor, after listener registration, so it must be
        // non-null.
        delegate.onSettingTabCreated(this);
    }

    @Override
    public void bindData(final Object data) throws Exception {
        GwLog.d(SettingTabViewHolder.class.getCanonicalName(), "bindData: ");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // fromUser is true for a new selection and false for a reselection. A switch made through
        // selectEducationTab or selectAboutMeTab also arrives here as true.
        this.delegate.onTabSelected(this, true, getSelectedTab(tab));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        this.delegate.onTabSelected(this, false, getSelectedTab(tab));
    }

    public int getSelectedTab(TabLayout.Tab tab) {
        // Only position 1 maps to education. Every other position, for example 0 or 2, maps to
        // about.
        if(tab.getPosition() != 1) {
            return TAB_ABOUT;
        }
        return TAB_EDUCATION;
    }

    public void bindLoading(Boolean loading) {
        if(this.itemView instanceof TabLayout) {
            TabLayout layout = (TabLayout)itemView;
            // Assumes the TabLayout's first child is a LinearLayout with one view per tab. Each
            // tab view is disabled and made unclickable, so taps are ignored while loading. A null
            // loading value unboxes and throws.
            LinearLayout tabStrip = (LinearLayout) layout.getChildAt(0);
            tabStrip.setEnabled(!loading);
            for(int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setEnabled(!loading);
                tabStrip.getChildAt(i).setClickable(!loading);
            }
        }
    }

    public void selectEducationTab() {
        if(itemView instanceof TabLayout) {
            TabLayout layout = (TabLayout)itemView;
            // getTabAt returns null when the tab does not exist, so this needs at least two tabs.
            layout.getTabAt(TAB_EDUCATION).select();
        }
    }

    public void selectAboutMeTab() {
        if(itemView instanceof TabLayout) {
            TabLayout layout = (TabLayout)itemView;
            layout.getTabAt(TAB_ABOUT).select();
        }
    }
}
