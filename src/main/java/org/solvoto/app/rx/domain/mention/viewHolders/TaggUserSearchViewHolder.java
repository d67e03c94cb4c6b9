/*
 * Draws one search-result row: a user's avatar and name, with the part matching the search term in
 * bold when a (user, term) pair is bound. Clicking the row container calls the Delegate with the
 * user and the selection the click asks for. The views are filled in by
 * TaggUserSearchViewHolder_ViewBinding, and TaggingAdapter uses getLayoutResourceId as this row's
 * layout.
 */
package org.solvoto.app.rx.domain.mention.viewHolders;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class TaggUserSearchViewHolder extends GWViewHolder {

    public interface Delegate{
        void onContactClick(UserAbstract userAbstract,Boolean isSelected);
    }

    @BindView(R.id.imageViewProfile)
    ImageView ivAvatar;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.textViewName)
    TextView tvUsername;
    private Delegate delegate;
    private UserAbstract userAbstract;

    public TaggUserSearchViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object o) throws Exception {
        if(o instanceof Pair){
            Pair<UserAbstract,String> pair = (Pair<UserAbstract,String>)o;
            userAbstract = pair.first;
            // A null term counts as empty, which gives no visible bold.
            String term = pair.second != null ? pair.second : "";
            UserAbstract.setPictureIntoImageView(context(),userAbstract, ivAvatar);
            if(canSpan(userAbstract,term)) {
                SpannableStringBuilder str = new SpannableStringBuilder(userAbstract.getDisplayName());
                str.setSpan(new StyleSpan(Typeface.BOLD), userAbstract.getDisplayName().toLowerCase().indexOf(term.toLowerCase()),
                        (userAbstract.getDisplayName().toLowerCase().indexOf(term.toLowerCase()) + term.length()),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvUsername.setText(str);
            }
            else
                tvUsername.setText(userAbstract.getDisplayName());
        }else if(o instanceof UserAbstract){
            userAbstract = (UserAbstract) o;
            UserAbstract.setPictureIntoImageView(context(),userAbstract, ivAvatar);
            tvUsername.setText(userAbstract.getDisplayName());
        }
    }

    @OnClick(R.id.container)
    public void onUserClicked(){
        // Sends the opposite of the checkbox's current state, meaning the state a click would
        // select; the checkbox itself is not changed here.
        delegate.onContactClick(userAbstract,!checkBox.isChecked());
    }

    /**
     * Same test as in MentionPresenter: the case-insensitive match must end before the name ends.
     * For Bob with term bob it fails, since 0 + 3 = 3 is not less than 3, and the name is shown
     * plain.
     */
    private Boolean canSpan(UserAbstract userAbstract,String term) {
        if (userAbstract.getDisplayName().toLowerCase().contains(term.toLowerCase())) {
            int terminateIndex = userAbstract.getDisplayName().toLowerCase().indexOf(term.toLowerCase()) + term.length();
            return userAbstract.getDisplayName().length() > terminateIndex;
        }
        return false;
    }

    public static int getLayoutResourceId(){
        return R.layout.viewholder_select_user;
    }

}
