/*
 * A TabLayout that styles each tab as it is added. The tab's text view gets an icon font loaded
 * from assets and the text colour resolved from the theme's colorPrimary. init runs from every
 * constructor, storing the context and loading the typeface once per layout, and addTab relies on
 * both being set.
 */
package org.solvoto.app.rx.widget.layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.R;

public class GwTabLayoutIcomoon extends TabLayout {

    private Context mContext;
    private Typeface mTypeface;

    public GwTabLayoutIcomoon(Context context) {
        super(context);
        init(context);
    }

    public GwTabLayoutIcomoon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GwTabLayoutIcomoon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The font is loaded once per instance and reused for every tab this layout adds.
        mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/solvoto.ttf");
    }

    @Override
    public void addTab(@NonNull Tab tab) {
        // The super call must run first, so that the tab's view exists at tab.getPosition() before
        // its children are looked up.
        super.addTab(tab);

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = mContext.getTheme();
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
        // With resolveRefs set to true, data holds the final colour value. Despite its name,
        // colorAccent holds colorPrimary.
        int colorAccent = typedValue.data;

        // style the tab's text view (second child of the tab view) with the icon font
        ViewGroup vgTabs = (ViewGroup)this.getChildAt(0);
        // Child 0 of the TabLayout is the strip that holds one view per tab, in tab-position
        // order.
        ViewGroup vgTab = (ViewGroup)vgTabs.getChildAt(tab.getPosition());
        TextView tabTextView = (TextView) vgTab.getChildAt(1);

        tabTextView.setTypeface(mTypeface,Typeface.NORMAL);
        tabTextView.setTextColor(colorAccent);
    }
}
