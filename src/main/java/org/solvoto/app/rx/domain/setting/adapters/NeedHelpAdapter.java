/*
 * Shows a two-row list: a header built from the given title string, then a help row. The
 * constructor stores its arguments and adds the title as section 0 and a placeholder as section 1,
 * so the order matches the SECTION_ constants that layout checks. viewHolder passes the activity,
 * delegate and isFeedback flag on to the help row's holder.
 */
package org.solvoto.app.rx.domain.setting.adapters;

import android.app.Activity;
import android.view.View;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.NeedHelpViewHolder;

public class NeedHelpAdapter extends GWAdapter {
    public static final int SECTION_TITLE = 0;
    public static final int SECTION_NEED_HELP = 1;
    private String title;
    private Delegate delegate;
    private Activity activity;
    private boolean isFeedback;

    public NeedHelpAdapter(Activity activity,
                           Delegate delegate,
                           boolean isFeedback,
                           String title) {
        this.activity = activity;
        this.delegate = delegate;
        this.isFeedback = isFeedback;
        this.title = title;
        // This order must stay title first, help second, since layout picks the layout only by
        // section index.
        addSingleItemSection(title);
        addSingleItemSection(new Object());
        notifyDataSetChanged();
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section() == SECTION_TITLE) {
            return R.layout.viewholder_common_title_header2;
        }else if (sectionRow.section() == SECTION_NEED_HELP) {
            return R.layout.viewholder_need_help;
        }
        // Any section past 1 falls back to 0, which viewHolder maps to null.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_common_title_header2)
            return new TitleCommonViewHolder(view);
        if (layout == R.layout.viewholder_need_help)
            return new NeedHelpViewHolder(view, activity, delegate, isFeedback);
        return null;
    }


    public interface Delegate extends NeedHelpViewHolder.Delegate {}
}
