/*
 * Builds a GwChipsLayout from a themed context alone, with no attribute set, and gives it a
 * one-chip data source and a delegate. It checks that reloadChips adds exactly one GwChipView
 * child carrying the source's title.
 */
package org.solvoto.app.rx.widget.chips;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;

/** A chips layout made in code, with no XML attributes, shows its chips with the default styling. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GwChipsLayoutTest {

    @Test
    public void aLayoutMadeInCodeShowsItsChip() {
        Application app = Host.start();
        // The ContextThemeWrapper with AppTheme supplies theme attributes the bare application
        // context lacks. The one-argument constructor passes no XML attributes, so every styling
        // value comes from defaults.
        GwChipsLayout layout = new GwChipsLayout(new ContextThemeWrapper(app, R.style.AppTheme));
        // Reports one chip, titled "Design" whatever the index.
        layout.setDataSource(new GwChipsLayout.DataSource() {
            @Override public int chipCount() { return 1; }
            @Override public String getChipTitle(int index) { return "Design"; }
        });
        // Every chip is deletable, and deletions are ignored.
        layout.setDelegate(new GwChipsLayout.Delegate() {
            @Override public boolean isChipDeletable(int index) { return true; }
            @Override public void onChipDeleted(String chipTitle) { }
        });

        // Children are created from the data source and delegate when this runs, so both are set
        // first.
        layout.reloadChips();

        // One chip from the data source gives one child view.
        assertEquals(1, layout.getChildCount());
        assertEquals("Design", ((GwChipView) layout.getChildAt(0)).getChipTitle());
    }
}
