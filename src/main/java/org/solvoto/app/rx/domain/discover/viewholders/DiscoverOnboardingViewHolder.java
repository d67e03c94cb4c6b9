/*
 * Runs an onboarding panel where the user builds a list of interests and then asks to see the
 * feed. State flows in through the Inputs observables, which are subscribed once in the
 * constructor: current and popular interests become chips, search results fill the autocomplete
 * dropdown, and loading flags show spinners. User actions flow out through Outputs callbacks, and
 * each callback is null-checked. While onboardingLoading emits true the controls are disabled and
 * the isEnabled flag makes chip taps do nothing. bindData does nothing, so all content comes from
 * Inputs.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.common.adapters.InterestDropDownAdapter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.utils.StringUtils;

@Deprecated
public class DiscoverOnboardingViewHolder extends GWFragmentViewHolder {
    @BindView(R.id.discover_onboarding_container)
    View onboardingContainer;
    @BindView(R.id.discover_onboarding_et_add_interest)
    AutoCompleteTextView etAddInterest;
    @BindView(R.id.discover_onboarding_btn_clear)
    TextView btnClear;

    @BindView(R.id.discover_onboarding_current_interests_chips)
    ChipGroup cgCurrentInterests;
    @BindView(R.id.discover_onboarding_current_interests_loader)
    SpinKitView livCurrentInterests;

    @BindView(R.id.discover_onboarding_popular_interests_chips)
    ChipGroup cgPopularInterests;
    @BindView(R.id.discover_onboarding_popular_interests_loader)
    SpinKitView livPopularInterests;

    @BindView(R.id.discover_onboarding_btn_show_feed)
    Button btnShowFeed;
    @BindView(R.id.discover_onboarding_loader)
    SpinKitView livOnboarding;

    @BindDrawable(R.drawable.ic_clear_18dp)
    Drawable clearDrawable;

    /**
     * Taken from the item view's context and used to inflate every chip.
     */
    private LayoutInflater inflater;

    /**
     * Must be non-null, because bindToInputs dereferences it in the constructor. outputs may be
     * null, and every use checks it.
     */
    private Inputs inputs;
    private Outputs outputs;

    /**
     * Chips are created as their own views and disabling the ChipGroup does not disable them, so
     * their listeners check this flag instead.
     */
    private boolean isEnabled = true;

    public DiscoverOnboardingViewHolder(View itemView, Inputs inputs, Outputs outputs) {
        super(itemView);
        inflater = LayoutInflater.from(itemView.getContext());
        this.inputs = inputs;
        this.outputs = outputs;
        // The bound view fields are used straight after super(itemView), so they must already be
        // bound by that call.
        etAddInterest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (outputs != null) {
                    // Fires on every change, including programmatic clears, so outputs can receive
                    // an empty search term.
                    outputs.onInterestSearchTermChanged(s.toString());
                }
                // The clear button shows only while the field has text. For example, typing "a"
                // shows it and clearing hides it.
                btnClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        // The Done key adds the typed text in title case. Returning true consumes the action, and
        // any other action falls through.
        etAddInterest.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onInterestAdded(StringUtils.toTitleCase(etAddInterest.getText().toString()));
                return true;
            }
            return false;
        });
        // A threshold of 1 lets the dropdown appear after a single typed character.
        etAddInterest.setThreshold(1);
        // A suggestion picked from the dropdown is added as the adapter holds it, without the
        // title-case step that the Done key applies.
        etAddInterest.setOnItemClickListener((parent, view, position, id) -> onInterestAdded((String) etAddInterest.getAdapter().getItem(position)));

        bindToInputs();
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_discover_onboarding;
    }

    @Override
    public void bindData(Object data) throws Exception {

    }

    @OnClick(R.id.discover_onboarding_btn_show_feed)
    void onShowFeedButtonClicked() {
        if (outputs != null) {
            outputs.onShowFeedButtonClicked();
        }
    }

    @OnClick(R.id.discover_onboarding_btn_clear)
    void onClearButtonClicked() {
        // Passing false skips filtering so clearing does not reopen the dropdown. The text watcher
        // still runs, reporting an empty term and hiding this button.
        etAddInterest.setText("", false);
    }

    private void bindToInputs() {
        // Each stream is tied to the holder's lifecycle and delivered through observeForUI before
        // it touches views.
        inputs.currentInterestsLoading().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(isLoading -> {
            livCurrentInterests.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        });
        inputs.currentInterests().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::setCurrentInterests);

        inputs.popularInterestsLoading().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(isLoading -> {
            livPopularInterests.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        });
        inputs.popularInterests().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::setPopularInterests);

        inputs.interestSearchResults().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::setInterestSearchResults);

        inputs.onboardingLoading().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::setLoadingVisible);
    }

    private void setCurrentInterests(List<String> currentInterests) {
        // Every emission rebuilds the whole group from scratch, so chips removed locally come back
        // if the next list still holds them.
        cgCurrentInterests.removeAllViews();
        for (String currentInterest : currentInterests) {
            addCurrentInterest(currentInterest);
        }
    }

    private void onInterestAdded(String interest) {
        if (outputs != null) {
            outputs.onInterestAdded(interest);
        }
        // The field is cleared even when outputs is null, and the text watcher then reports an
        // empty term.
        etAddInterest.setText("");
    }

    private void addCurrentInterest(String currentInterest) {
        Chip chip = (Chip) inflater.inflate(R.layout.chip_item_view_light, cgCurrentInterests, false);
        chip.setText(currentInterest);
        chip.setCheckable(false);
        chip.setCloseIcon(clearDrawable);
        chip.setCloseIconVisible(true);
        // The lambda captures this chip's interest string. The chip is removed from the group at
        // once, before the output is told.
        chip.setOnCloseIconClickListener(view -> {
            if (isEnabled) {
                cgCurrentInterests.removeView(view);
                if (outputs != null) {
                    outputs.onCurrentInterestRemoved(currentInterest);
                }
            }
        });
        cgCurrentInterests.addView(chip);
    }

    private void setPopularInterests(List<String> popularInterests) {
        cgPopularInterests.removeAllViews();
        for (String popularInterest : popularInterests) {
            Chip chip = (Chip) inflater.inflate(R.layout.chip_item_view_light, cgPopularInterests, false);
            // The label gets a "+ " prefix, so "Art" shows as "+ Art", but the output receives the
            // bare "Art".
            chip.setText(String.format("+ %s", popularInterest));
            chip.setCheckable(false);
            chip.setFocusable(true);
            chip.setClickable(true);
            // No chip is added locally. The current-interests group changes only when Inputs emits
            // a new list.
            chip.setOnClickListener(view -> {
                if (isEnabled) {
                    if (outputs != null) {
                        outputs.onPopularInterestClicked(popularInterest);
                    }
                }
            });
            cgPopularInterests.addView(chip);
        }
    }

    private void setInterestSearchResults(List<String> searchResults) {
        // Null or empty results leave the previous adapter and any open dropdown as they were.
        if (searchResults != null && !searchResults.isEmpty()) {
            // A new adapter is built for each non-empty result list and the dropdown is opened for
            // it.
            InterestDropDownAdapter adapter = new InterestDropDownAdapter(context(), R.layout.viewholder_single_textline_delimited, searchResults);
            etAddInterest.setAdapter(adapter);
            etAddInterest.showDropDown();
        }
    }

    private void setLoadingVisible(Boolean isVisible) {
        // The flag and every control follow the inverse of isVisible. For example, true disables
        // input, buttons and chip taps and shows the full loader.
        isEnabled = !isVisible;
        onboardingContainer.setEnabled(!isVisible);
        etAddInterest.setEnabled(!isVisible);
        cgCurrentInterests.setEnabled(!isVisible);
        cgPopularInterests.setEnabled(!isVisible);
        btnClear.setEnabled(!isVisible);
        btnShowFeed.setEnabled(!isVisible);
        livOnboarding.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Streams the holder subscribes to once, in the constructor. Each boolean stream toggles the
     * matching spinner.
     */
    public interface Inputs {
        Observable<List<String>> currentInterests();

        Observable<Boolean> currentInterestsLoading();

        Observable<List<String>> popularInterests();

        Observable<Boolean> popularInterestsLoading();

        Observable<List<String>> interestSearchResults();

        Observable<Boolean> onboardingLoading();
    }

    /**
     * Callbacks for user actions. Interests are passed as plain strings, and the holder never
     * deduplicates them.
     */
    public interface Outputs {
        void onInterestSearchTermChanged(String searchTerm);

        void onPopularInterestClicked(String interest);

        void onInterestAdded(String interest);

        void onCurrentInterestRemoved(String interest);

        void onShowFeedButtonClicked();
    }

}
