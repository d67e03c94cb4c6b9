/*
 * Runs the form for creating or editing a messenger channel. The name, description, privacy, icon
 * and hashtag actions go into the view model's inputs. Each view-model output is subscribed to and
 * mapped onto views, dialogs, snackbars or navigation. onCreate sets the layout, binds the views,
 * builds the Mentions helper on the description field, subscribes to the outputs, and then wires
 * clicks and text watchers to the inputs. The view model decides validation, edit mode and when to
 * open the camera, gallery or messenger. Every Rx subscription here is tied to the activity
 * lifecycle through bindToLifecycle.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelCreateEditViewModel;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.mentions.Mentions;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.FileUtils;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.rx.libs.utils.PictureUtils;
import org.solvoto.app.rx.widget.GwEditTextErrorUtils;
import org.solvoto.app.ui.domain.messenger.utils.MessengerUtils;

@RequiresActivityViewModel(ChannelCreateEditViewModel.class)
public class ChannelCreateEditActivity extends RxActivityLifeCycle<ChannelCreateEditViewModel> implements PopupMenu.OnMenuItemClickListener {

    private static final int CHANNEL_DESC_MAX_CHARACTERS = 250;

    /**
     * These view fields are filled by ButterKnife.bind in onCreate. They are null before that call
     * and again after the binding is unbound.
     */
    @BindView(R.id.tv_action_bar_title) TextView tvActionBarTitle;
    @BindView(R.id.tv_toolbar) TextView tvToolbar;
    @BindView(R.id.button_back) TextView btnBack;
    @BindView(R.id.create_achievement_btn_post) TextView btnSave;
    @BindView(R.id.iv_add_photo) ImageView ivAddPhoto;
    @BindView(R.id.button_add_hashtag) Button btnHashtag;

    @BindView(R.id.tv_add_channel_icon) TextView tvAddChannelIcon;

    @BindView(R.id.textView_Icon) TextView tvAddPhoto;
    @BindView(R.id.et_channel_name) EditText etChannelName;
    @BindView(R.id.et_channel_description) MentionsEditText etChannelDescription;

    @BindView(R.id.til_channel_name)
    TextInputLayout tilChannelName;

    @BindView(R.id.til_channel_description)
    TextInputLayout tilChannelDescription;

    @BindView(R.id.et_channel_privacy) EditText etChannelPrivacy;

    @BindView(R.id.loading_overlay) View loadingOverlay;
    @BindView(R.id.app_video_status) AVLoadingIndicatorView loader;

    /**
     * These strings are read from resources once, when the views are bound. The error strings are
     * later passed to setEditTextError or to a snackbar.
     */
    @BindString(R.string.lbl_create_channel) String lblCreateChannel;
    @BindString(R.string.lbl_edit_channel) String lblEditChannel;
    @BindString(R.string.lbl_add_channel_icon) String lblAddChannelIcon;
    @BindString(R.string.lbl_edit_channel_icon) String lblChangeChannelIcon;

    @BindString(R.string.save) String lblSave;
    @BindString(R.string.create) String lblCreate;

    @BindString(R.string.channels_create_error_title) String errMissingTitle;
    @BindString(R.string.channels_create_error_body) String errMisingDescription;
    @BindString(R.string.channels_icon_requested) String errMissingIcon;

    @BindString(R.string.channels_create_error_title_minimum) String errMinTitle;
    @BindString(R.string.channels_create_error_body_minimum) String errMinBody;
    @BindString(R.string.channels_create_error_body_maximum) String errMaxBody;
    @BindString(R.string.channels_create_error_title_maximum) String errMaxTitle;
    @BindString(R.string.channels_maximum_count) String maxChannelsString;

    /**
     * Set up in onCreate on the description field. The hashtag button hands it the latest
     * recommended hashtags.
     */
    private Mentions mentions;

    /**
     * A null channel leaves the extra out. A non-null channel is stored under
     * "org.solvoto.channel.data", and whatever reads it must use that exact key.
     */
    public static Intent newIntent(final Activity activity, final GWChannel channel){
        final Intent intent = new Intent(activity, ChannelCreateEditActivity.class);

        if (channel != null) {
            intent.putExtra("org.solvoto.channel.data", channel);
        }

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // setContentView has to run before ButterKnife.bind, because binding looks up each id in
        // the window's view tree and fails if a view is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_channel);
        ButterKnife.bind(this);

        tvToolbar.setVisibility(View.GONE);
        // Attaches mention and hashtag handling to the description field and gives it the view
        // model's inputs and environment, so its events reach the view model.
        mentions = new Mentions(getApplicationContext(), etChannelDescription, null, -1, viewModel.inputs, viewModel.connectedEnvironment, "channel_message", null, false);

        listenToViewModelOutputs();

        RxView.clicks(btnBack)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(unit -> finish());

        // The keyboard is hidden first, and only then is the view model told that save was
        // pressed, where it runs its validation.
        RxView.clicks(btnSave)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnNext(unit -> KeyboardUtils.hideKeyboard(this))
                .subscribe(unit -> viewModel.inputs.onSaveButtonClicked());

        // withLatestFrom pairs each click with the most recent recommended-hashtag list. Clicks
        // that arrive before the view model has emitted any list are dropped.
        RxView.clicks(btnHashtag)
                .compose(Transformers.observeForUI())
                .withLatestFrom(viewModel.outputs.recommendedHashtag(), (read, list) -> list)
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    // A separating space is added only when the trimmed text isn't empty. For
                    // example, "fun" becomes "fun #", while an empty or all-blank field just gets
                    // "#".
                    if (!etChannelDescription.getText().toString().trim().isEmpty()) {
                        etChannelDescription.append(" ");
                    }

                    etChannelDescription.append("#");
                    etChannelDescription.requestFocus();
                    mentions.defaultHashtag(list);
                    // The keyboard is forced open on the description so the user can keep typing
                    // right after the "#".
                    KeyboardUtils.requestFocusForced(etChannelDescription, this);

                });

        /** Add photo */
        Observable.merge(RxView.clicks(ivAddPhoto), RxView.clicks(tvAddChannelIcon))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(unit -> handleChangeIconClicked());

        /** Listen to channel name inputs */
        etChannelName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int i, final int i1, final int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int i, final int i1, final int i2) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {

                // Every change reaches the view model, including the programmatic setText in
                // bindChannelName.
                viewModel.inputs.onChannelNameEntered(editable.toString());
            }
        });

        /** Listen to hashtag inputs */
        etChannelDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int i, final int i1, final int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int i, final int i1, final int i2) {
                // Recolours the mention and hashtag spans on each keystroke, so a tag keeps its
                // colour while it is being typed.
                MentionTagHelper.recolorize(etChannelDescription, false);
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                 // Sends the whole current description text on every edit, not just the typed
                 // part. The append in bindChannelDescription also passes through here.
                 viewModel.inputs.onChannelDescriptionEntered(editable.toString());
            }
        });

        /** Listen to privacy selections */
        RxView.clicks(etChannelPrivacy)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(unit -> handleChannelPrivacyClicked());
    }

    /**
     * Shows the chooser built by onCreateDialog. A new dialog is created on every click.
     */
    private void handleChangeIconClicked() {
        final AlertDialog dialog = (AlertDialog) onCreateDialog();
        dialog.show();
    }

    /**
     * Maps each view-model output onto the screen. Every chain is bound to the lifecycle so that
     * nothing touches the views after the activity is destroyed.
     */
    private void listenToViewModelOutputs() {

        viewModel.outputs.isEditing()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::toggleEditMode);

        viewModel.outputs.channelIcon()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::bindChannelIcon);

        /** Binds the selected icon from user */
        viewModel.outputs.channelIconSelected()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::bindChannelIconFile);

        /** Binds the channel name */
        viewModel.outputs.channelName()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::bindChannelName);

        /** Binds the channel description */
        viewModel.outputs.channelDescription()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::bindChannelDescription);

        /** Binds the channel privacy */
        viewModel.outputs.channelPrivacy()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::bindChannelPrivacy);

        /** Opens camera to take a picture */
        viewModel.outputs.showCameraActivity()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showCameraActivity);

        /** Opens gallery to choose a picture */
        viewModel.outputs.showGalleryActivity()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showGalleryActivity);

        /** Opens gw gallery to choose a picture */
        viewModel.outputs.showSolvotoGalleryActivity()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showSolvotoGalleryActivity);

        /** Opens the channel's messenger page */
        viewModel.outputs.showMessengerActivity()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showMessengerActivity);

        /** Loading indicator */
        viewModel.outputs.showLoadingIndicator()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showLoadingIndicator);

        /** Closes activity */
        viewModel.outputs.finishActivity()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(unit -> finish());

        /** Shows maximum channels reached error */
        viewModel.outputs.showMaxChannelsJoinedError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showMaxChannelsReachedError);

        /** Shows channel title error */
        viewModel.outputs.showMissingChannelNameFieldError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(unit -> setEditTextError(errMissingTitle, tilChannelName));

        // The three name errors (missing, too short, too long) all target tilChannelName.
        // Whichever emits last decides the message that is shown.
        viewModel.outputs.showChannelTitleLengthFieldError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(unit -> setEditTextError(errMinTitle, tilChannelName));

        viewModel.outputs.showMaxChannelTitleLengthExceededError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(unit -> setEditTextError(errMaxTitle, tilChannelName));

        /** Shows channel description error */
        viewModel.outputs.showChannelDescriptionLengthFieldError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(unit -> setEditTextError(errMinBody, tilChannelDescription));
        
        viewModel.outputs.showMissingChannelDescriptionFieldError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(unit -> setEditTextError(errMisingDescription, tilChannelDescription));

        viewModel.outputs.showMaxChannelDescriptionLengthExceededError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(unit -> setEditTextError(errMaxBody, tilChannelDescription));

        /** Shows missing channel icon message */
        viewModel.outputs.showMissingChannelIconError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(unit -> displaySnackbar(errMissingIcon).show());

        // The discard-keyword dialog is shown on the main thread. Its buttons report the choice
        // back to the view model.
        viewModel.outputs.showDiscardKeywordDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> showDiscardDialog());

        /** Generic errors. */
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .filter(ex -> ex.getMessage() != null)
                .map(ex -> ex.getMessage())
                .map(this::displaySnackbar)
                .subscribe(snackbar -> snackbar.show());

        // Error messages are shown as snackbars. In genericErrors above, throwables with a null
        // message are filtered out, so displaySnackbar only receives non-null text.
        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(this::displaySnackbar)
                .subscribe(snackbar -> snackbar.show());
    }

    /**
     * Shows a one-button dialog with maxChannelsString, whatever the emitted flag is.
     */
    private void showMaxChannelsReachedError(final Boolean aBoolean) {
        final AlertDialog dg = maxChannelsReachedDialog();
        dg.show();
    }

    /**
     * While loading, the overlay and spinner are shown and save is disabled, so further save
     * clicks are not delivered. When loading ends, the overlay becomes INVISIBLE but the spinner
     * becomes GONE.
     */
    private void showLoadingIndicator(final Boolean aBoolean) {
        loadingOverlay.setVisibility(aBoolean ? View.VISIBLE : View.INVISIBLE);
        loader.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        btnSave.setEnabled(!aBoolean);
        KeyboardUtils.hideKeyboard(this);

    }

    /**
     * The popup is anchored under the privacy field. The chosen item is handled in
     * onMenuItemClick.
     */
    private void handleChannelPrivacyClicked() {
        final PopupMenu menu = new PopupMenu(this, etChannelPrivacy);
        menu.setOnMenuItemClickListener(this);
        menu.inflate(R.menu.channel_privacy_menu);
        menu.show();
    }

    /**
     * Opens the channel's messenger screen, tagged "create_channel", and then finishes this
     * activity so Back does not return to the form.
     */
    private void showMessengerActivity(final GWChannel channel) {
        GwMessengerActivityStarter.activityMessengerChannel(this, channel, null, "create_channel");
        finish();
    }

    /**
     * The icon picker is started for a result under GwRequestCode.CHANNEL_GW_ICON_RQ. Whatever
     * handles the result must match that code.
     */
    private void showSolvotoGalleryActivity(final Boolean __) {
        startActivityForResult(ChannelsIconActivity.newIntent(this), GwRequestCode.CHANNEL_GW_ICON_RQ);
    }


    /**
     * The read-storage permission result is forwarded to the view model, which decides what to do
     * next. Failures go to handleErrors.
     */
    private void showGalleryActivity(final Boolean aBoolean) {
        PictureUtils.openPictureGalleryWithActivity(this, 1, this::handleErrors, (readExternalStoragePermission) -> {
            viewModel.inputs.onLibraryPermissionChanged(readExternalStoragePermission);
        });
    }

    private void showCameraActivity(final Boolean aBoolean) {
        PictureUtils.openCameraForSinglePhoto(this);
    }

    /**
     * Appends to the existing description instead of replacing it, then recolours its spans in
     * neutral black.
     */
    private void bindChannelDescription(final String channelKeywords) {
        etChannelDescription.append(channelKeywords);
        MentionTagHelper.recolorize(etChannelDescription, R.color.solvoto_neutral_black);
    }

    /**
     * MessengerUtils turns the raw privacy value into the label shown in the field.
     */
    private void bindChannelPrivacy(final String privacy) {
        etChannelPrivacy.setText(MessengerUtils.getChannelAccess(this, privacy));
    }

    private void bindChannelName(final String channelName) {
        etChannelName.setText(channelName);
    }

    /**
     * true switches the screen to edit wording (Save, Edit channel, change icon), and false
     * switches it to create wording.
     */
    private void toggleEditMode(final Boolean isEditMode) {
        if (isEditMode) {
            btnSave.setText(lblSave);
            tvActionBarTitle.setText(lblEditChannel);
            tvAddChannelIcon.setText(lblChangeChannelIcon);
        } else {
            btnSave.setText(lblCreate);
            tvActionBarTitle.setText(lblCreateChannel);
            tvAddChannelIcon.setText(lblAddChannelIcon);
        }
    }

    /**
     * Hides the placeholder label and loads the remote icon as a small "profile" picture URL built
     * from the value, cropped to a circle.
     */
    private void bindChannelIcon(final String s) {

        tvAddPhoto.setVisibility(View.GONE);

        final String cover = org.solvoto.app.model.entity.picture.PictureUtils.buildPictureUrl(s, "profile", "small");
        Glide.with(this.getApplicationContext())
                .load(cover)
                .apply(RequestOptions.circleCropTransform())
                .into(ivAddPhoto);

    }

    /**
     * The signature is derived from the file through FileUtils.getPossiblyUniqueImageID. Glide
     * keys its cache on both the model and the signature, so a new image saved under the same path
     * can still be told apart.
     */
    private void bindChannelIconFile(File file) {
        tvAddPhoto.setVisibility(View.GONE);

        Glide.with(this.getApplicationContext()).load(file)
                .apply(RequestOptions.circleCropTransform())
                .signature(new ObjectKey(FileUtils.getPossiblyUniqueImageID(file)))
                .into(ivAddPhoto);

    }

    /**
     * Maps each of the three menu ids to its ChannelStatus value. The view model then emits
     * channelPrivacy, which updates the field. Unknown ids are ignored.
     */
    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        switch (menuItem.getItemId()){
            case R.id.menu_item_private:
                viewModel.inputs.onChannelPrivacySelected(org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus.PRIVATE.getValue());
                break;

            case R.id.menu_item_public:
                viewModel.inputs.onChannelPrivacySelected(org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus.PUBLIC.getValue());
                break;

            case R.id.menu_item_secret:
                viewModel.inputs.onChannelPrivacySelected(org.solvoto.app.rx.domain.messenger.utils.MessengerUtils.ChannelStatus.SECRET.getValue());
                break;

            default: break;
        }
        return false;
    }

    /**
     * The item positions follow R.array.pref_choose_channel_icon_action: index 0 is the camera and
     * 1 is the library. Any other index does nothing, so reordering the array changes which action
     * runs.
     */
    public Dialog onCreateDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(R.array.pref_choose_channel_icon_action, (__, i) -> {
                switch (i){

                    case 0:
                        viewModel.inputs.onTakeAPhotoClicked();
                        break;

                    case 1:
                        viewModel.inputs.onChooseFromLibraryClicked();
                        break;
                }
            }
        );
        return builder.create();
    }

    private AlertDialog maxChannelsReachedDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(maxChannelsString);
        // The listener is empty because an AlertDialog button dismisses the dialog by itself.
        builder.setPositiveButton(R.string.ok, (dialog, id) -> {
        });
        return builder.create();
    }

    /**
     * An empty message clears the layout's error. Otherwise the error is set and focus moves to
     * the layout so the user sees it.
     */
    private void setEditTextError(final String message, final TextInputLayout layout) {

        if (!message.isEmpty()) {
            GwEditTextErrorUtils.setError(layout, message);
            layout.requestFocus();
        } else {
            GwEditTextErrorUtils.setError(layout, null);
        }
    }

    /**
     * "Go back" records false and leaves the form open. "Continue anyway" records true and then
     * calls save again, so the view model runs its save path with the hashtag choice already set.
     */
    public void showDiscardDialog() {

        new AlertDialog.Builder(this)
                .setMessage(R.string.channel_missing_hashtag_dialog)
                .setNegativeButton(R.string.go_back, (dialog, whichButton) -> {
                    viewModel.inputs.onDiscardHashtagDialogClick(false);
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.continue_anyway, (dialog, whichButton) -> {
                    viewModel.inputs.onDiscardHashtagDialogClick(true);
                    viewModel.inputs.onSaveButtonClicked();
                    dialog.dismiss();
                })
                .create()
                .show();
    }
}
