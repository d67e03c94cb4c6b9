/*
 * Binds one keyword chip. bindData fills it from a (keyword, emoji icon, selected) triple, and a
 * click flips the view's selected state and reports the bound keyword to the Delegate.
 */
package org.solvoto.app.rx.domain.onboardingV2.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.emoji.text.EmojiCompat;

import butterknife.BindView;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class KeywordCollectionViewHolder extends GWFragmentViewHolder {

    int version;
    @BindView(R.id.keyword_button_tv_icon)
    TextView tvIcon;
    @BindView(R.id.keyword_button_tv_text)
    TextView tvText;

    private Delegate delegate;


    private String keyword;
    private String icon;
    private Boolean selected;




    public interface Delegate {
        void onKeywordClicked(final String keyword);
    }

    public KeywordCollectionViewHolder(final View itemView, final Delegate delegate, final int version){
        super(itemView);
        this.delegate = delegate;
        // The toggle changes only the view: the selected field keeps its bound value until the
        // next bindData, and a rebind restores the view state from the triple. A click before any
        // binding reports a null keyword.
        itemView.setOnClickListener(v -> {
            if (itemView.isSelected()) {
                itemView.setSelected(false);
            } else {
                itemView.setSelected(true);
            }
            delegate.onKeywordClicked(keyword);
        });
        this.version = version;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data of any other type is ignored, which leaves the previous content in place. A null
        // right element throws NullPointerException when it is unboxed for setSelected.
        if(data instanceof ImmutableTriple) {
            final ImmutableTriple<String, String, Boolean> localData = (ImmutableTriple) data;
            keyword = localData.getLeft();
            icon = localData.getMiddle();
            selected = localData.getRight();
            itemView.setSelected(selected);
            tvIcon.setSelected(selected);
            tvIcon.setText(EmojiCompat.get().process(icon));
            // For example, the keyword "climate" displays as "#climate".
            tvText.setText("#" + keyword);
        }
    }
}
