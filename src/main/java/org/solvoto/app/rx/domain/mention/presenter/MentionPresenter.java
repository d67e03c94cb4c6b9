/*
 * Feeds the autocomplete popup that suggests users and hashtags while a mention is typed. Each
 * suggestion is a pair whose first slot holds a user and whose second holds a hashtag. The inner
 * Adapter draws a user row, with a bold match and an avatar, when the first slot is set, and a
 * hashtag row otherwise. onQuery stores the typed text in term, which bindMention reads when it
 * bolds, so the query must arrive before the rows it should highlight are bound. While no data is
 * set, the list shows a single loader row.
 */
package org.solvoto.app.rx.domain.mention.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.libs.mentions.AutocompletePresenter;
import org.solvoto.app.rx.libs.mentions.RecyclerViewPresenter;
import org.solvoto.app.rx.model.entity.other.MentionableHashtag;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class MentionPresenter extends RecyclerViewPresenter<Object> {

    private CompositeDisposable disposable = new CompositeDisposable();
    private ConnectedEnvironment environment;
    public Adapter adapter;
    private Long id;
    private String type;
    /**
     * Last query text, kept empty rather than null so canSpan and bindMention can call toLowerCase
     * and length on it.
     */
    private String term = "";
    /**
     * Picks the colour scheme: white names in onCreateViewHolder, and the white body style for
     * hashtag rows.
     */
    private boolean isDark;


    public MentionPresenter(Context context, ConnectedEnvironment environment, String type, Long id, boolean isDark) {
        super(context);
        this.environment = environment;
        this.id = id;
        this.type = type;
        this.isDark = isDark;
    }

    /**
     * The adapter must already exist, which instantiateAdapter sees to; clearData skips a null
     * adapter, but the call after it would throw.
     */
    public void setData(List<Pair<UserAbstract, MentionableHashtag>> abstracts) {
        // Empties the list handed in by the previous setData call, so callers must not keep using
        // that list afterwards.
        clearData();
        adapter.setMentionData(abstracts);
        adapter.notifyDataSetChanged();
    }

    public void clearData() {
        if (adapter == null)
            return;
        if (adapter.data != null)
            adapter.data.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.Adapter instantiateAdapter() {
        if (adapter == null) {
            adapter = new Adapter();
        }
        return adapter;
    }

    @Override
    public AutocompletePresenter.PopupDimensions getPopupDimensions() {
        AutocompletePresenter.PopupDimensions popup = new AutocompletePresenter.PopupDimensions();
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT;
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return popup;
    }

    @Override
    public void onQuery(CharSequence query) {
        // A null query resets the term, so no characters are bolded.
        if (query != null)
            term = query.toString();
        else term = "";
    }

    protected class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        private List<Pair<UserAbstract, MentionableHashtag>> data;

        public void setMentionData(List<Pair<UserAbstract, MentionableHashtag>> data) {
            this.data = data;
        }

        @Override
        public int getItemCount() {
            // Reports one row while the list is null or empty, so the loader has a row to show;
            // for example, no data gives 1 row and three suggestions give 3.
            return isEmpty() ? 1 : data.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.viewholder_select_user_mention, viewGroup, false);
            if (isDark) {
                TextView tvName = rootView.findViewById(R.id.textViewName);
                tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
            return new Holder(rootView);
        }

        private boolean isEmpty() {
            return data == null || data.isEmpty();
        }

        @Override
        public void onBindViewHolder(Holder holder, int i) {
            // Loader row: text, picture and click listener are cleared, since a recycled holder
            // may still carry them from a suggestion row.
            if (isEmpty()) {
                holder.loader.setVisibility(View.VISIBLE);
                holder.tvUsername.setText("");
                holder.ivAvatar.setImageDrawable(null);
                holder.root.setOnClickListener(null);
                return;
            }
            holder.loader.setVisibility(View.GONE);
            Pair<UserAbstract, MentionableHashtag> pair = data.get(i);
            // If both slots are set, the user is shown; a pair with both slots null leaves the row
            // as the holder last had it.
            if (pair.first != null) {
                UserAbstract userAbstract = pair.first;
                bindMention(userAbstract, holder);
            } else if (pair.second != null) {
                MentionableHashtag hashtag = pair.second;
                bindHashtag(hashtag, holder);
            }
        }

        protected class Holder extends RecyclerView.ViewHolder {

            TextView tvUsername;
            View loader;
            ImageView ivAvatar;
            private View root;

            Holder(final View itemView) {
                super(itemView);
                root = itemView;
                tvUsername = itemView.findViewById(R.id.textViewName);
                ivAvatar = root.findViewById(R.id.imageViewProfile);
                loader = root.findViewById(R.id.loader);
            }

        }
    }

    /**
     * True only when the term occurs in the display name, ignoring case, and ends before the name
     * does. For the name Anna, term an ends at 0 + 2 = 2, which is less than 4, so true; term nna
     * ends at 1 + 3 = 4, which is not less than 4, so false and the name is shown plain.
     */
    private Boolean canSpan(UserAbstract userAbstract) {
        if (userAbstract.getDisplayName().toLowerCase().contains(term.toLowerCase())) {
            int terminateIndex = userAbstract.getDisplayName().toLowerCase().indexOf(term.toLowerCase()) + term.length();
            return userAbstract.getDisplayName().length() > terminateIndex;
        }
        return false;
    }

    private void bindMention(UserAbstract userAbstract, Adapter.Holder holder) {
        if (canSpan(userAbstract)) {
            SpannableStringBuilder str = new SpannableStringBuilder(userAbstract.getDisplayName());
            // Bold covers term.length characters from the first case-insensitive match; canSpan
            // has already checked that this range lies inside the name.
            str.setSpan(new StyleSpan(Typeface.BOLD), userAbstract.getDisplayName().toLowerCase().indexOf(term.toLowerCase()),
                    (userAbstract.getDisplayName().toLowerCase().indexOf(term.toLowerCase()) + term.length()),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvUsername.setText(str);
        }
        else
            holder.tvUsername.setText(userAbstract.getDisplayName());
        // Shown again because a recycled holder may have had it hidden by bindHashtag.
        holder.ivAvatar.setVisibility(View.VISIBLE);
        UserAbstract.setPictureIntoImageView(getContext(),userAbstract, holder.ivAvatar);
        holder.root.setOnClickListener(v -> dispatchClick(userAbstract));
    }

    private void bindHashtag(MentionableHashtag hashtag, Adapter.Holder holder) {
        // Hashtags have no picture, so the avatar slot is taken out of the layout.
        holder.ivAvatar.setVisibility(View.GONE);
        holder.tvUsername.setText("#" + hashtag.getValue());
        if (isDark) {
            TextViewCompat.setTextAppearance(holder.tvUsername, R.style.Solvoto_Text_Body_White);
        }
        else
            TextViewCompat.setTextAppearance(holder.tvUsername, R.style.Solvoto_Text_Body);
        holder.root.setOnClickListener(v -> dispatchClick(hashtag));
    }

}
