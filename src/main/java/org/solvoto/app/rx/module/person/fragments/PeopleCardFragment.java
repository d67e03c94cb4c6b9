/*
 * Shows one person as a card in a list, filling the picture, name, role or company, location,
 * follow button and interest chips from a Person handed to bindData, then passing that person to a
 * view model. The constructor subscribes, on the main thread and tied to the holder's lifecycle,
 * to the view model's outputs: an updated person re-binds only the buttons, a hashtag opens the
 * hashtag page, a person opens a messenger thread and an error text shows a snackbar. Taps on the
 * card, remove icon, follow button and influencer badge go to profile routing, view-model inputs,
 * a store action or a bottom sheet. The click handlers read the person field, which only bindData
 * sets.
 */
package org.solvoto.app.rx.module.person.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.htmltextview.HtmlTextView;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.me.fragments.InfluencerBottomSheetFragment;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.module.person.viewmodel.PeopleCardViewModel;
import org.solvoto.app.rx.store.action.actionState.DeletePersonCardAction;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.follow.FollowUtils;

import timber.log.Timber;

public class PeopleCardFragment extends GWFragmentViewHolder {

    /**
     * Used for profile routing, the bottom sheet's fragment manager, the hashtag page and the
     * snackbar's root view.
     */
    private FragmentActivity activity;
    @BindView(R.id.people_iv_profile) ImageView ivProfile;
    @BindView(R.id.people_tv_name) TextView tvProfileName;
    @BindView(R.id.people_tv_jobname) HtmlTextView tvJobName;
    @BindView(R.id.people_tv_company) TextView tvCompanyName;
    @BindView(R.id.people_tv_location) TextView tvLocation;
    @BindView(R.id.people_tv_remove) AppCompatImageView btnRemove;
    @BindView(R.id.people_btn_cta) TextView btnFollow;
    @BindView(R.id.people_view) CardView cardPeople;
    @BindView(R.id.rec_ppl_hsv) HorizontalScrollView hsvChips;
    @BindView(R.id.rec_ppl_chip_group) ChipGroup cpChips;
    @BindView(R.id.delimiter) View vDelimiter;
    @BindView(R.id.container_influencer) View vInfluencer; //The influencer container

    /**
     * Last person bound; replaced only when bindData receives a Person, so a non-Person leaves the
     * previous one in place.
     */
    private Person person;

    /**
     * Created once per holder in the constructor and reused for every person later bound to it.
     */
    private PeopleCardViewModel.ViewModel viewModel;

    public PeopleCardFragment(final View itemView, final FragmentActivity activity) {
        super(itemView);

        this.activity = activity;

        viewModel = new PeopleCardViewModel.ViewModel(
                Injector.getAppComponent().provideAppEnvironment(),
                Injector.getConnectedComponent().provideConnectedEnvironment(),
                null);

        // Only bindButtons runs on an update, so picture, text and chips keep what bindData set;
        // errors on this stream are only logged.
        viewModel.outputs.updatedPersonObservable().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindButtons,
                error -> Timber.d(error));//TODO: do we want to erro here?

        viewModel.outputs.showDiscoverSearch().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDiscoverSearch);

        // The lambda's person is the emitted value, which shadows the field of the same name.
        viewModel.outputs.openMessenger().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(person -> GwMessengerActivityStarter.activityMessengerThread(context(), null, null, person));

        viewModel.errorMessages().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMessage);
    }

    /**
     * Views are filled directly from the data first, then the person goes to the view model, whose
     * later updates change only the follow and remove buttons.
     */
    @Override public void bindData(final Object data) throws Exception {
        if (data instanceof Person) {
            this.person = (Person)data;

            bindPicture();
            bindText();
            bindButtons(person);
            bindInterests();

            viewModel.inputs.person(person);
        }
    }

    @OnClick(R.id.people_view)
    void onCardClick() {
        GWRouter.routeProfile(activity, person, "people_tab");
    }
    @OnClick(R.id.people_tv_remove)
    void onDeleteClick() {
        // Three cases: a recent follower, or the fallback case, is removed through the view model
        // and its card dropped from the store; a retrieved follower whose followed value is null
        // only has its follow request deleted and no store action is dispatched.
        if (person.getRecentFollower()) {
            viewModel.inputs.removeUser(person.getId());
            getStore().dispatchAction(new DeletePersonCardAction(person));
        }
        else if (person.getRetrievedFollower() != null && person.getRetrievedFollower().getFollowed() == null) {
            viewModel.inputs.deleteFollowRequest(person);
        } else {
            viewModel.inputs.removeUser(person.getId());
            getStore().dispatchAction(new DeletePersonCardAction(person));
        }
    }

    @OnClick(R.id.container_influencer)
    void onInfluencerClick() {
        InfluencerBottomSheetFragment.newInstance().show(activity.getSupportFragmentManager(), "InfluencerBottomSheetFragment");
    }

    @OnClick(R.id.people_btn_cta)
    void onFollowCtaClick() {
        viewModel.inputs.onFollowButtonClicked();
    }

    private void bindPicture() {
        UserAbstract.setPictureIntoImageView(context(), person, ivProfile);
    }
    /**
     * Every field is cleared and hidden first because the holder is reused, so nothing from the
     * previous person stays visible.
     */
    private void bindText() {
        tvProfileName.setText("");
        tvCompanyName.setText("");
        tvJobName.setText("");
        tvLocation.setText("");
        tvCompanyName.setVisibility(View.GONE);
        tvJobName.setVisibility(View.GONE);
        tvLocation.setVisibility(View.GONE);

        tvProfileName.setText(person.getDisplayName());
        // Example: organization "Acme" with a null role shows the company line and hides the job
        // line; with no organization and no location, the about text fills the job line up to
        // three lines instead.
        if (person.getOrganizationName() != null) {
            tvJobName.setMaxLines(1);

            tvCompanyName.setText(person.getOrganizationName() != null ? person.getOrganizationName() : "");
            tvCompanyName.setVisibility(person.getOrganizationName() != null ? View.VISIBLE : View.GONE);
            tvJobName.setHtml(person.getRole() != null ? person.getRole() : "");
            tvJobName.setVisibility(person.getRole() != null ? View.VISIBLE : View.GONE);
        }
        //if there is no company name and location
        else if (person.getLocation() == null || person.getLocation().getLocalityDisplay().isEmpty()){
            tvCompanyName.setVisibility(View.GONE);//hide showing company
            tvJobName.setVisibility(View.VISIBLE);
            tvJobName.setMaxLines(3);
            if (person.getAbout() != null) {
                tvJobName.setHtml(person.getAbout());
            }
        }

        // The location line appears whenever a location object exists, even in the about-text
        // case, which is only chosen when the location is null or its locality display is empty.
        if (person.getLocation() != null) {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(person.getLocation().getLocalityCountryDisplay());
        }
        // Leaves the job text with no movement method, so it neither scrolls nor handles link
        // taps.
        tvJobName.setMovementMethod(null);
    }
    private void bindButtons(Person person) {
        if (person.getOrganizationMember()) {//hide the remove button to organization members
            btnRemove.setVisibility(View.GONE);
        } else {
            btnRemove.setVisibility(View.VISIBLE);
        }

        // Set a default background
        btnFollow.setBackgroundResource(R.drawable.selector_button_background);

        // Check for a state in following to state to set
        String state = null;
        // The first non-null source wins: retrieved follower status, then follow status, then
        // follow state; for example a null retrieved status and a follow status of "FOLLOWING"
        // gives that title and the green background.
        if (person.getRetrievedFollower() != null && person.getRetrievedFollower().getStatus() != null) {
            state = person.getRetrievedFollower().getStatus();
        } else if (person.getFollowStatus() != null && person.getFollowStatus().getStatus() != null) {
            state = person.getFollowStatus().getStatus();
        } else if (person.getFollowState() != null ) {
            state = person.getFollowState();
        }

        if (state != null) {
            this.btnFollow.setText(FollowUtils.getTitleForState(state));
            if (state.equalsIgnoreCase("following"))
                btnFollow.setBackgroundResource(R.drawable.background_button_green);
        } else {// Use default "not following" setting
            // With no state from any source, the button shows the title for "not following".
            this.btnFollow.setText(FollowUtils.getTitleForState("not following"));
        }
    }
    private void bindInterests() {
        // Chips from the previous person are removed before the new ones are added.
        cpChips.removeAllViews();
        vDelimiter.setVisibility(View.VISIBLE);
        vInfluencer.setVisibility(person.getPromoted() ? View.VISIBLE: View.GONE);

        if (person.getInterests() != null && !person.getInterests().isEmpty()) {
            for(String interest : person.getInterests())
            {
                // Inflated without attaching, then added explicitly so each chip lands in the
                // group once.
                Chip c = (Chip) LayoutInflater.from(context()).inflate(R.layout.chip_item_rec_ppl, cpChips, false);
                c.setText("#" + interest);
                c.setClickable(false);
                c.setCheckable(false);
                // Android's setOnClickListener makes the chip clickable again, so taps still send
                // this chip's interest to the view model.
                c.setOnClickListener(view -> viewModel.inputs.onInterestClicked(interest));
                cpChips.addView(c);
            }
            hsvChips.setVisibility(View.VISIBLE);
        } else {
            // Without interests, a non-promoted person hides the chip row and makes the delimiter
            // invisible (its space kept); a promoted person keeps both visible for the influencer
            // badge.
            if (!person.getPromoted()){
                vDelimiter.setVisibility(View.INVISIBLE);
                hsvChips.setVisibility(View.GONE);
            } else {
                vDelimiter.setVisibility(View.VISIBLE);
                hsvChips.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showDiscoverSearch(final String hashTag) {
        GwActivityStarter.startHashtagPage(activity, hashTag, Source.People.INSTANCE);
    }

    private void showMessage(final String message) {
        // Null and empty texts are skipped, so only real messages produce a snackbar.
        if (!TextUtils.isEmpty(message)) {
            Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Layout the list adapter inflates for this holder's item view.
     */
    static public int getLayoutResourceId() {
        return R.layout.viewholder_people_card;
    }

}
