/*
 * Lists setting items under a title header taken from string resources. The constructor only
 * stores the delegate and context, so the list stays empty until setData rebuilds it: section 0
 * becomes the title string and section 1 holds the given items. layout returns the item layout for
 * every section except 0, and viewHolder gives each non-title layout a PunoSettingItemViewHolder
 * wired to the delegate.
 */
package org.solvoto.app.rx.domain.setting.adapters;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.PunoSettingItem;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.PunoSettingItemViewHolder;

public class PunoSettingsAdapter extends GWAdapter {
    public static final int SECTION_TITLE = 0;
    private final Context context;
    private Delegate delegate;
    public interface Delegate extends PunoSettingItemViewHolder.Delegate {
    }

    private List<PunoSettingItem> data = new ArrayList<>();

    public List<PunoSettingItem> getData(){
        return data;
    }
    /**
     * No notify call is made here, so the caller must refresh the adapter for the new rows to
     * appear; context must be set because the title is read from it.
     */
    public void setData(List<PunoSettingItem> data){
        this.data = data;
        sections().clear();
        addSingleItemSection(context.getString(R.string.lbl_puno_settings_title));
        addSection(data);

    }

    public PunoSettingsAdapter(Delegate delegate, Context context){
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if(sectionRow.section() == SECTION_TITLE)
            return R.layout.viewholder_common_title_header2;
        return R.layout.list_item_puno_setting;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_common_title_header2)
            return new TitleCommonViewHolder(view);
        return new PunoSettingItemViewHolder(view, delegate);
    }
}
