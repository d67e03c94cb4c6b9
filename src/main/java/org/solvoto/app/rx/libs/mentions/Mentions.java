/*
 * Connects a MentionsEditText to an autocomplete popup for '@' user mentions and '#' hashtags. The
 * editor's tokenizer reports each query token to onQueryReceived, which pushes the keywords into
 * one of two debounced subjects. Their subscribers fetch suggestions from the mention client, load
 * them into the MentionPresenter and show the popup. A click on a suggestion inserts it into the
 * editor and closes the popup, and the mention watcher forwards added or deleted user mentions to
 * the MentionCallback. The subject subscriptions and the current user search are held in one
 * CompositeDisposable, which clearObservable empties.
 */
package org.solvoto.app.rx.libs.mentions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.util.Pair;

import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.mention.presenter.MentionPresenter;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.utils.ListUtils;
import org.solvoto.app.rx.model.entity.other.MentionableHashtag;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.PixelUtils;

/**
 * Acts as the tokenizer's query receiver, the suggestions listener and visibility manager, and the
 * mention watcher, so the editor calls back into this one object at every stage of a query.
 */
public class Mentions implements QueryTokenReceiver, SuggestionsResultListener, SuggestionsVisibilityManager, MentionsEditText.MentionWatcher {
    /**
     * Single bucket name returned from onQueryReceived and passed to onReceiveSuggestionsResult;
     * the popup logic never looks at it.
     */
    private static final String BUCKET = "userabstract";

    private static final WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder()
            .setExplicitChars("@#")
            .setMaxNumKeywords(3)
            .build();

    private Context context;
    private ConnectedEnvironment connectedEnvironment;

    private MentionPresenter presenter;
    private AutocompletePopup popup;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The user search currently in flight, kept so the next term can cancel it before an older
     * response overwrites newer suggestions.
     */
    private Disposable mentionRequest;
    private MentionsEditText editor;
    private MentionCallback delegate;
    private View anchor = null;
    /**
     * Sent with each user search and read at request time, so setContentId affects only later
     * searches.
     */
    private Long contentId = null;
    /**
     * Only the first character of hashtag and mention is compared with a token's explicit char in
     * onQueryReceived.
     */
    private String hashtag = "#";
    private String mention = "@";
    private String type;
    /**
     * Token string of the last hashtag query sent, so the same '#tag' token reported twice starts
     * only one search.
     */
    private String previous = "";

    /**
     * Each search subject carries the keywords together with their QueryToken, which is needed
     * later to build the SuggestionsResult.
     */
    private BehaviorSubject<Pair<String, QueryToken>> searchTermsForMentionSubject = BehaviorSubject.create();
    private BehaviorSubject<Pair<String, QueryToken>> searchTermsForHashtagSubject = BehaviorSubject.create();
    /**
     * Latest "editor is empty" flag, read by the hashtag search to drop results that arrive after
     * the text was cleared.
     */
    private BehaviorSubject<Boolean> cleared = BehaviorSubject.create();


    public Mentions(Context context, MentionsEditText editor, View customAnchor, int customAnchorVerticalGapInDip, MentionCallback delegate, ConnectedEnvironment connectedEnvironment, String type, Long contentId, final boolean isDark) {
        this.contentId = contentId;
        this.context = context;
        this.editor = editor;
        this.delegate = delegate;
        this.connectedEnvironment = connectedEnvironment;
        this.type = type;
        this.anchor = customAnchor;
        presenter = new MentionPresenter(context, connectedEnvironment, "experience", null, isDark);
        editor.setTokenizer(new WordTokenizer(tokenizerConfig));
        editor.setQueryTokenReceiver(this);
        editor.setSuggestionsVisibilityManager(this);
        editor.addMentionWatcher(this);
        popup = new AutocompletePopup(context);
        // Without a custom anchor the popup hangs on the editor with a -8dp vertical offset; with
        // one it uses the caller's gap, converted from dp.
        if (anchor == null) {
            popup.setAnchorView(editor);
            popup.setVerticalOffset(-PixelUtils.dpToPixel(context, 8));
        } else {
            popup.setAnchorView(anchor);
            popup.setVerticalOffset(PixelUtils.dpToPixel(context, customAnchorVerticalGapInDip));
        }
        popup.setGravity(Gravity.TOP);
        popup.setModal(false);
        if (isDark) {
            Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.background_grey_line_top_dark);
            popup.setBackgroundDrawable(drawable);
        } else {
            Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.background_grey_line_top);
            popup.setBackgroundDrawable(drawable);
        }
        popup.setElevation(PixelUtils.dpToPixel(context, 1));

        // Popup size comes from the presenter so it fits the view the presenter will supply.
        AutocompletePresenter.PopupDimensions popupDimensions = presenter.getPopupDimensions();
        popup.setWidth(popupDimensions.width);

        popup.setHeight(popupDimensions.height);
        popup.setMaxHeight(PixelUtils.dpToPixel(context, 375));
        popup.setMaxWidth(popupDimensions.maxWidth);
        popup.setMaxHeight(popupDimensions.maxHeight);

        // Whenever the popup is dismissed, by a click or otherwise, the presenter is told to hide
        // its view as well.
        popup.setOnDismissListener(() -> presenter.hideView());

        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Publishes emptiness after every edit: an empty field emits true, any other
                // content emits false.
                if (s.toString().isEmpty()) {
                    cleared.onNext(true);
                } else {
                    cleared.onNext(false);
                }
            }
        });
        // Runs when a suggestion row is clicked; the object is either a user or a hashtag.
        presenter.registerClickProvider(object -> {
            if (object instanceof UserAbstract) {
                editor.insertMention((UserAbstract) object);
            } else if (object instanceof MentionableHashtag) {
                MentionableHashtag mentionableHashtag = (MentionableHashtag) object;
                editor.insertMention(mentionableHashtag);

                // re-insert the '#' in front of the inserted hashtag
                if (editor.getText().toString().indexOf(mentionableHashtag.getValue()) >= 0) {
                    int index = editor.getText().toString().lastIndexOf(mentionableHashtag.getValue(), editor.getSelectionStart());
                    if (index >= 0) {
                        editor.getText().insert(index, String.valueOf('#'), 0, 1);
                    }
                }
            }
            // The separating space is appended to the end of the whole text, not at the cursor.
            editor.append(" ");
            popup.dismiss();
            editor.requestFocus();
        });

        // Each subject is debounced by 500 ms, so typing "@a", "@an", "@ann" quickly sends only
        // "ann" to the search.
        disposable.add(
                searchTermsForMentionSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .subscribe(this::searchTermForMention));

        disposable.add(
                searchTermsForHashtagSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .subscribe(this::searchTermForHashtag));

    }

    public void setContentId(Long content) {
        this.contentId = content;
    }

    /**
     * Cancels the previous user search, then fetches suggestions for term.first with the type and
     * contentId passed along; failed lookups are ignored and leave the popup as it was.
     */
    private void searchTermForMention(final Pair<String, QueryToken> term) {
        if (mentionRequest != null) {
            // CompositeDisposable.remove also disposes the request, so its pending result never
            // reaches the popup.
            disposable.remove(mentionRequest);
        }
        mentionRequest = connectedEnvironment
                .mentionClient()
                .fetchTaggingSuggestion(term.first, type, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    presenter.onQuery(term.first);
                    SuggestionsResult result = new SuggestionsResult(term.second, list);
                    // A non-empty list is bound to the presenter as users, with the hashtag slot
                    // null, before the popup is shown.
                    if (result.getSuggestions().size() > 0) {
                        popup.setView(presenter.getView());
                        presenter.setData(MentionTagHelper.bindListForPresenter(list, null));
                        displaySuggestions(true);
                        onReceiveSuggestionsResult(result, BUCKET);
                    } else {
                        displaySuggestions(false);
                        onReceiveSuggestionsResult(result, BUCKET);
                    }

                }, error -> {

                });
        disposable.add(mentionRequest);
    }

    /**
     * Fetches hashtag names for term.first and wraps each as a MentionableHashtag. withLatestFrom
     * drops items until its other source has emitted, so startWith(false) gives it a value before
     * the first edit. If the user empties the field while the request runs, cleared holds true and
     * the filter discards the list. No cancellation is done here, unlike the user search.
     */
    private void searchTermForHashtag(final Pair<String, QueryToken> term) {
        connectedEnvironment
                .mentionClient()
                .fetchAutoComplete(term.first, "hashtag", "name")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(strings -> {
                    List<MentionableHashtag> list = new ArrayList<>();
                    for (String name : strings) {
                        list.add(new MentionableHashtag(name));
                    }
                    return list;
                })
                .withLatestFrom(cleared.startWith(false), (hashtags, clear) -> Pair.create(hashtags, clear))
                .filter(p -> !p.second)
                .map(p -> p.first)
                .subscribe(list -> {
                    presenter.onQuery(term.first);

                    SuggestionsResult result = new SuggestionsResult(term.second, list);
                    if (result.getSuggestions().size() > 0) {
                        popup.setView(presenter.getView());
                        presenter.setData(MentionTagHelper.bindListForPresenter(null, list));
                        displaySuggestions(true);
                        onReceiveSuggestionsResult(result, BUCKET);
                    } else {
                        displaySuggestions(false);
                        onReceiveSuggestionsResult(result, BUCKET);
                    }
                }, error -> {

                });
    }

    /**
     * Shows the given names plus the current user's interests, merged through
     * ListUtils.concatDistinct, as hashtag suggestions with no query token; an empty merge only
     * dismisses the popup.
     */
    public void defaultHashtag(List<String> value) {
        List<MentionableHashtag> list = new ArrayList<>();

        for (String name : ListUtils.concatDistinct(value, Injector.getAppComponent().provideCurrentUser().getPerson().getInterests())) {
            list.add(new MentionableHashtag(name));
        }
        SuggestionsResult result = new SuggestionsResult(null, list);
        if (result.getSuggestions().size() > 0) {
            popup.setView(presenter.getView());
            presenter.setData(MentionTagHelper.bindListForPresenter(null, list));
            displaySuggestions(true);
            onReceiveSuggestionsResult(result, BUCKET);
        } else {
            displaySuggestions(false);
        }
    }

    /**
     * Empties the presenter's list and closes the popup.
     */
    public void clearHashtag() {
        presenter.clearData();
        displaySuggestions(false);
    }

    /**
     * clear() disposes the subject subscriptions and any held user search but leaves the composite
     * usable. After it, new queries are no longer searched, because the subject subscriptions are
     * only made in the constructor.
     */
    public void clearObservable() {
        if (disposable != null) {
            disposable.clear();
        }
    }

    /**
     * Ignores the result and bucket: callers have already put the data into the presenter, so this
     * only shows the presenter view and the popup.
     */
    @Override
    public void onReceiveSuggestionsResult(SuggestionsResult result, String bucket) {
        presenter.showView();
        popup.show();
    }

    @Override
    public void displaySuggestions(boolean display) {
        if (!display) {
            popup.dismiss();
        }
    }

    @Override
    public boolean isDisplayingSuggestions() {
        return popup != null && popup.isShowing();
    }

    @Override
    public List<String> onQueryReceived(final QueryToken queryToken) {
        List<String> buckets = Collections.singletonList(BUCKET);
        String keywords = queryToken.getKeywords();

        if (TextUtils.isEmpty(keywords)) {
            return buckets;
        }

        // '@' feeds the user subject. '#' feeds the hashtag subject only when the token differs
        // from the last one sent and the keywords have no space. Any other case closes the popup,
        // including a repeated '#' token or one like "#tag more".
        if (queryToken.isExplicit()) {
            if (queryToken.getExplicitChar() == (mention.charAt(0))) {
                searchTermsForMentionSubject.onNext(new Pair<>(keywords, queryToken));
            } else if (queryToken.getExplicitChar() == (hashtag.charAt(0)) && !queryToken.getTokenString().equals(previous) && !keywords.contains(" ")) {
                searchTermsForHashtagSubject.onNext(new Pair<>(keywords, queryToken));
                // Recorded only after a send, so a rejected token leaves it unchanged.
                previous = queryToken.getTokenString();
            } else {
                popup.dismiss();
            }
        }
        return buckets;
    }

    @Override
    public void onMentionAdded(Mentionable mention, String s, int i, int i1) {
        if (mention instanceof UserAbstract) {
            delegate.onMentionAdded((UserAbstract) mention);
        } else if (mention instanceof MentionableHashtag) {
        }
    }

    @Override
    public void onMentionDeleted(Mentionable mention, String s, int i, int i1) {

        if (mention instanceof UserAbstract) {
            delegate.onMentionDeleted((UserAbstract) mention);
        } else if (mention instanceof MentionableHashtag) {
        }
    }

    @Override
    public void onMentionPartiallyDeleted(Mentionable mentionable, String s, int i, int i1) {

    }
}
