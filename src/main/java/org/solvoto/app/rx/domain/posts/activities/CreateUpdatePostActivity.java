/*
 * Hosts the screen for writing a new post or question, or editing an existing entry, and passes
 * the user's actions to CreateUpdatePostViewModel's inputs while drawing what its outputs emit.
 * onCreate binds the views, then setUpView wires the text watcher and the two link-preview
 * subjects, then bindToViewModel subscribes to the view-model outputs that open dialogs, launch
 * camera, gallery, trimmer and tagging screens, and finally start CreateUpdatePostService in the
 * foreground. Each edit of the body runs through CreatePostEditTextFontChanger, which sizes the
 * font by length, colours URLs, pushes found URLs into the debounced showLinkPreview stream and
 * reports the text to the view model. Fetched metadata returns through linkPreviewMetaData to the
 * preview card. Pictures, video and the link preview share one area, so showing one of them hides
 * the others.
 */
package org.solvoto.app.rx.domain.posts.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jakewharton.rxbinding3.view.RxView;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import io.github.ponnamkarthik.richlinkpreview.MetaData;
import io.github.ponnamkarthik.richlinkpreview.ResponseListener;
import io.github.ponnamkarthik.richlinkpreview.RichPreview;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import kotlin.Triple;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.keyword.HashtagActivity;
import org.solvoto.app.rx.domain.mention.activities.TaggingActivity;
import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.domain.posts.adapters.HorizontalPictureAdapter;
import org.solvoto.app.rx.domain.posts.service.CreateUpdatePostService;
import org.solvoto.app.rx.domain.posts.viewholders.LinkPreviewViewHolder;
import org.solvoto.app.rx.domain.posts.viewmodels.CreateUpdatePostViewModel;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.mentions.Mentions;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.rx.libs.utils.LocationUtils;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.experience.GwVideo;
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment;
import org.solvoto.app.rx.store.state.state.AssetsState;
import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.utils.CrashlyticsLog;
import org.solvoto.app.utils.GifInputFilter;
import org.solvoto.app.utils.TooltipSharedPrefsHelper;
import org.solvoto.camera.CameraActivity;
import org.solvoto.camera.gallery.GalleryActivity;
import org.solvoto.camera.models.VideoAssetsPayloads;
import org.solvoto.camera.trimmerActivity.TrimmerActivity;

import timber.log.Timber;

/**
 * viewModel, store, bindToLifecycle, showError and handleErrors are not declared here and come
 * from RxActivityLifeCycle, which is parameterised with CreateUpdatePostViewModel, the same class
 * named by the annotation.
 */
@Deprecated
@RequiresActivityViewModel(CreateUpdatePostViewModel.class)
public class CreateUpdatePostActivity extends RxActivityLifeCycle<CreateUpdatePostViewModel> {

    /**
     * Literal label for the mention chip, while the hashtag chip's label comes from a string
     * resource.
     */
    String strAddMention = "@mention";
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and are null before that
     * call, so setUpView and bindToViewModel must run after it.
     */
    @BindView(R.id.create_post_cp_keywords) ChipGroup cgKeywords;
    @BindView(R.id.create_post_bottom_bar) View bottomBar;
    @BindView(R.id.create_post_rv_images) RecyclerView rvPictures;
    @BindView(R.id.create_post_link_preview) View linkPreviewView;
    /**
     * Body field; every body change goes through CreatePostEditTextFontChanger, and Mentions is
     * handed this same view twice.
     */
    @BindView(R.id.create_post_area) MentionsEditText etContent;
    @BindView(R.id.create_post_tag) TextView tvTaggedUser;
    @BindView(R.id.create_post_btn_post) Button btnPost;
    @BindView(R.id.create_post_video_container) View videoContainer;
    @BindView(R.id.create_post_player_iv_thumbnail) ImageView ivThumbnail;
    /**
     * Its text is one of the two icon glyph constants, switched by setLocationAvailable, not a
     * word.
     */
    @BindView(R.id.create_post_btn_location) Button btnLocation;

    /**
     * Label of the first chip built by setUpChipGroup.
     */
    @BindString(R.string.create_post_add_hashtag) String strAddHashtag;

    /**
     * setQuestionChipVisible finds the question chip by comparing chip text with this string, so
     * no other chip may carry the same text.
     */
    @BindString(R.string.create_post_question) String strQuestion;


    /**
     * Glyphs used as btnLocation's text: the filled one when the view model reports a location as
     * available, the outline one otherwise.
     */
    private static final String ICON_PIN_OUTLINE = "\ue91f";
    private static final String ICON_PIN_FILLED = "\ue9ad";
    /**
     * The preview stream waits for 1000 ms without a new URL list before it fetches, so typing a
     * URL character by character leads to one fetch at the end.
     */
    private static final int LINK_PREVIEW_DEBOUNCE_MS = 1000;
    private static final String TAG_CHALLENGE = "challenge.dialog";


    /**
     * Created on first use by getRichPreview and then reused for every fetch.
     */
    private RichPreview richPreview;
    /**
     * Assigned in onCreate after bindToViewModel and cleared in onDestroy; the hashtag and mention
     * subscriptions use it when they emit.
     */
    private Mentions mentions;
    /**
     * Carries the URL lists found by the text watcher; the subscription built in setUpView
     * filters, debounces and renders them.
     */
    private PublishSubject<List<String>> showLinkPreview = PublishSubject.create();
    /**
     * Turns RichPreview's callback into a stream so that the preview card is filled on the UI
     * side, inside the activity's lifecycle.
     */
    private PublishSubject<MetaData> linkPreviewMetaData = PublishSubject.create();
    /**
     * Set to false while the body is filled in code so that those edits start no link preview. The
     * check sits before the debounce, so it is read when the watcher emits, which happens during
     * setText itself.
     */
    private boolean shouldShowLinkPreview = true;
    private CreatePostEditTextFontChanger textFontChanger;
    /**
     * Created on the first non-empty picture list and kept for later lists.
     */
    private HorizontalPictureAdapter pictureAdapter;
    /**
     * Records the last value passed to setQuestionChipVisible.
     */
    private boolean isQuestionChipVisible;
    /**
     * Created on the first metadata that arrives, together with its close callback.
     */
    private LinkPreviewViewHolder linkPreviewViewHolder;


    /**
     * One loader fragment, created on first show and reused on later shows.
     */
    private LoaderModalDialogFragment modalLoader;

    /**
     * Builds the intent for a new post with a given hashtag, using 12 as the source value.
     */
    public static Intent createPost(final Activity activity,final String hashtag) {
        return createPost(activity, hashtag,  12);
    }

    /**
     * Puts the op, type, hashtag and source extras. Only the type value differs from
     * createQuestion.
     */
    public static Intent createPost(final Activity activity,final String hashtag,int source) {
        final Intent intent = new Intent(activity, CreateUpdatePostActivity.class);
        intent.putExtra("op", "create");
        intent.putExtra("type", "post");
        intent.putExtra("hashtag", hashtag);
        intent.putExtra("source",source);
        return intent;
    }

    /**
     * Same as createPost but with the question type, again using 12 as the source value.
     */
    public static Intent createQuestion(final Activity activity,final String hashtag) {
        return createQuestion(activity, hashtag, 12);
    }

    /**
     * The extras match createPost except that type is "question".
     */
    public static Intent createQuestion(final Activity activity,final String hashtag,int source) {
        final Intent intent = new Intent(activity, CreateUpdatePostActivity.class);
        intent.putExtra("op", "create");
        intent.putExtra("type", "question");
        intent.putExtra("hashtag", hashtag);
        intent.putExtra("source",source);
        return intent;
    }

    /**
     * Returns null for any category other than "post" or "question", so callers must check the
     * result before starting it; a null entry throws at getCategory. The edit intent carries no
     * type extra, only the entry under "data" and op "edit".
     */
    public static Intent updatePostEntry(final Activity activity, final GwExperienceEntry entry) {
        if (!"post".equals(entry.getCategory()) && !"question".equals(entry.getCategory()))
            return null;

        final Intent intent = new Intent(activity, CreateUpdatePostActivity.class);
        intent.putExtra("data", entry);
        intent.putExtra("op", "edit");
        return intent;
    }


    /**
     * The order matters: views are bound before setUpView touches them, and the view-model streams
     * are subscribed before Mentions is built.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        ButterKnife.bind(this);

        setUpView();
        bindToViewModel();

        // Mentions receives the body view as both of its view arguments, plus the view model's
        // inputs and connectedEnvironment.
        mentions = new Mentions(getApplicationContext(), etContent, etContent, -200, viewModel.inputs, viewModel.connectedEnvironment, "experience",null, false);

        // throttleFirst lets only the first tap in each one-second window through. For example,
        // taps at 0 ms and 400 ms produce one onPostButtonClicked, and a tap at 1200 ms produces a
        // second one.
        RxView.clicks(btnPost)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    // The keyboard is hidden before the view model handles the click, which may
                    // open a dialog or start the upload.
                    KeyboardUtils.hideKeyboard(CreateUpdatePostActivity.this);
                    viewModel.inputs.onPostButtonClicked();


                });
    }

    /**
     * Back never calls super, so the Yes button of this dialog is the only way back leads out of
     * the screen; No just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this,
                android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth)
                .setMessage(R.string.alert_dialog_quit)
                .setPositiveButton(R.string.yes, (dialog, which) -> finish())
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    // do nothing
                }).create().show();
    }

    /**
     * The mention streams are cleared before super.onDestroy. The null check covers a destroy that
     * happens before onCreate reached the Mentions line.
     */
    @Override
    protected void onDestroy() {
        if (mentions != null) {
            mentions.clearObservable();
        }
        super.onDestroy();
    }

    /**
     * These ButterKnife click handlers only forward to view-model inputs. What follows, such as a
     * dialog or a launched screen, comes back through the outputs subscribed in bindToViewModel.
     */
    @OnClick(R.id.create_post_btn_location)
    void onLocationButtonClicked() {
        viewModel.inputs.onLocationButtonClicked();
    }

    @OnClick(R.id.create_post_btn_video)
    void onVideoButtonClicked() {
        viewModel.inputs.onVideoButtonClicked();
    }

    @OnClick(R.id.create_post_video_btn_close)
    void onVideoCloseButtonClicked() {
        viewModel.inputs.onVideoCloseButtonClicked();
    }

    @OnClick(R.id.create_post_btn_image)
    void onImageButtonClicked() {
        viewModel.inputs.onImageButtonClicked();
    }

    @OnClick(R.id.create_post_btn_close)
    void onCloseButtonClicked() {
        viewModel.inputs.onCloseButtonClicked();
    }


    /**
     * This button calls onAddTagClicked, a separate input from the onAddHashtagChipClicked used by
     * the chip.
     */
    @OnClick(R.id.add_hashtag_btn)
    void onAddTAggClicked() {
        viewModel.inputs.onAddTagClicked();
    }

    /**
     * Builds the RichPreview once. Its listener pushes each result into linkPreviewMetaData, and
     * onError drops the exception, so a failed fetch shows no card and no message.
     */
    private RichPreview getRichPreview() {
        if (richPreview == null) {
            ResponseListener listener = new ResponseListener() {
                @Override
                public void onData(MetaData metaData) {
                    linkPreviewMetaData.onNext(metaData);
                }

                @Override
                public void onError(Exception e) {
                }
            };
            richPreview = new RichPreview(listener);
        }
        return richPreview;
    }

    /**
     * Runs once from onCreate. textFontChanger is created only if absent, but it is added as a
     * listener on every call.
     */
    private void setUpView() {
        if (textFontChanger == null) {
            textFontChanger = new CreatePostEditTextFontChanger();
        }
        etContent.addTextChangedListener(textFontChanger);
        etContent.setLinksClickable(true);
        // The auto-link mask, together with Linkify in the watcher, is what lets the watcher find
        // URLs in the typed text.
        etContent.setAutoLinkMask(Linkify.WEB_URLS);
        // setFilters replaces the whole filter array, so GifInputFilter is the only input filter
        // on the body.
        etContent.setFilters(new InputFilter[]{new GifInputFilter()});

        // The RichPreview callback thread is switched with observeForUI before
        // createLinkPreviewView touches the views.
        linkPreviewMetaData.compose(this.<MetaData>bindToLifecycle())
                .compose(Transformers.<MetaData>observeForUI())
                .subscribe(metaData -> createLinkPreviewView(metaData));

        showLinkPreview
                .filter(__ -> shouldShowLinkPreview)
                .compose(this.<List<String>>bindToLifecycle())
                .debounce(LINK_PREVIEW_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .compose(Transformers.<List<String>>observeForUI())
                .subscribe(urls -> showLinkPreview(urls));


        // Rebuilds the hashtag and mention chips; the question chip is added separately by
        // setQuestionChipVisible.
        setUpChipGroup();
        // Runs each time the body gains focus; showHashtagsTooltip itself makes sure each tooltip
        // is shown only once.
        etContent.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                showHashtagsTooltip();
            }
        });
    }

    /**
     * removeAllViews first, so repeated calls do not add duplicate chips. The hashtag chip ends up
     * at index 0 and the mention chip at index 1, which is where setQuestionChipVisible inserts
     * its chip.
     */
    private void setUpChipGroup() {
        cgKeywords.removeAllViews();
        final Chip addHashtagChip = (Chip) getLayoutInflater().inflate(R.layout.chip_item_view_semibold, cgKeywords, false);
        addHashtagChip.setText(strAddHashtag);
        addHashtagChip.setCheckable(false);
        addHashtagChip.setOnClickListener(view -> viewModel.inputs.onAddHashtagChipClicked());
        cgKeywords.addView(addHashtagChip);

        final Chip addMentionChip = (Chip) getLayoutInflater().inflate(R.layout.chip_item_view_semibold, cgKeywords, false);
        addMentionChip.setText(strAddMention);
        addMentionChip.setCheckable(false);
        addMentionChip.setOnClickListener(view -> viewModel.inputs.onAddMentionChipClicked());
        cgKeywords.addView(addMentionChip);
    }

    /**
     * Each output is tied to the activity's lifecycle and, for UI work, moved to the main thread
     * before its handler runs.
     */
    private void bindToViewModel() {
        viewModel.outputs.finish()
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> finish());


        // skip(1).take(1) uses only the second value from hashtagFromIntent and ignores the first;
        // an empty hashtag is then dropped. The appended "#tag " passes through the text watcher
        // like typed text, and recolorize then colours it.
        viewModel.outputs
                .hashtagFromIntent()
                .subscribeOn(Schedulers.computation())
                .skip(1)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(hashtag -> !hashtag.isEmpty())
                .compose(this.<String>bindToLifecycle())
                .subscribe(hashtag -> {
                    etContent.append("#" + hashtag + " ");
                    MentionTagHelper.recolorize(etContent, R.color.colorPrimary);
                });


        // Setting the text calls the watcher synchronously, so turning the flag off around setText
        // keeps the loaded body from starting a link preview.
        viewModel.outputs
                .body()
                .compose(this.<String>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    shouldShowLinkPreview = false;
                    etContent.setText(body);
                    shouldShowLinkPreview = true;
                });

        // The pair holds the body and its mentions; the displayed body is rebuilt from both before
        // the mentions are bound, with previews turned off for the same reason as above.
        viewModel.outputs
                .bodyWithMentionFromIntent()
                .compose(Transformers.observeForUI())
                .subscribe(stringListPair -> {
                    shouldShowLinkPreview = false;
                    MentionTagHelper.bindMentionToViewWithoutCallback(stringListPair.second,
                            etContent,
                            MentionTagHelper.buildBodyFromBeWithoutAt(stringListPair.first,
                                    stringListPair.second),
                            R.color.colorPrimary);
                    shouldShowLinkPreview = true;
                });

        // An empty list hides the picture row; see showPictures.
        viewModel.outputs
                .pictures()
                .compose(this.<List<Object>>bindToLifecycle())
                .compose(Transformers.<List<Object>>observeForUI())
                .subscribe(pictures -> showPictures(pictures));

        viewModel.outputs
                .videos()
                .compose(this.<List<Object>>bindToLifecycle())
                .compose(Transformers.<List<Object>>observeForUI())
                .subscribe(videos -> showVideos(videos));

        // true selects the filled pin glyph and false the outline glyph.
        viewModel.outputs
                .setLocationAvailable()
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visible -> {
                    setLocationAvailable(visible);
                });

        viewModel.outputs
                .setTaggedUserAvailable()
                .compose(this.<List<UserAbstract>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> {
                    setTaggedUsers(users);
                });

        viewModel.outputs
                .setContentHint()
                .compose(this.<String>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hint -> etContent.setHint(hint));

        viewModel.outputs
                .setPostButtonText()
                .compose(this.<String>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> btnPost.setText(text));

        // While the view model is loading, the post button is disabled, in addition to the
        // one-second throttle on its clicks.
        viewModel.outputs
                .isLoading()
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isLoading -> {
                    btnPost.setEnabled(!isLoading);
                });

        // The current location text is passed on as the initial query of the place search.
        viewModel.outputs
                .showLocationSearch()
                .compose(this.<String>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> showLocationSearch(location));

        viewModel.outputs
                .showPictureSourceSelectorDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignore -> showPictureSourceSelectorDialog());

        viewModel.outputs
                .showVideoSourceSelectorDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignore -> showVideoSourceSelectorDialog());
        // withLatestFrom drops any showAddHashtag value that arrives before popularInterests has
        // emitted once; after that, each value is replaced by the latest interests list, which
        // seeds the hashtag suggestions.
        viewModel.outputs
                .showAddHashtag()
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(viewModel.outputs.popularInterests(), (latest, second) -> second)
                .compose(this.<List<String>>bindToLifecycle())
                .subscribe(listPair -> {
                    // If the text is not blank a space is appended first, so the new "#" does not
                    // join the previous word.
                    mentions.clearHashtag();
                    if (!etContent.getText().toString().trim().isEmpty()) {
                        etContent.append(" ");
                    }
                    // getSelectionStart returns -1 when the field has no cursor; then no "#" is
                    // inserted, but the suggestions are still seeded.
                    int pos = etContent.getSelectionStart();
                    if (pos >= 0)
                        etContent.getText().insert(etContent.getSelectionStart(), "#");
                    mentions.defaultHashtag(listPair);
                    etContent.requestFocus();
                    KeyboardUtils.requestFocusForced(etContent, this);
                });

        // Unlike the hashtag path, "@" is always appended at the end of the text and not at the
        // cursor.
        viewModel.outputs
                .showAddMention()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(__ -> {
                    mentions.clearHashtag();
                    if (!etContent.getText().toString().trim().isEmpty()) {
                        etContent.append(" ");
                    }
                    etContent.append("@");
                    etContent.requestFocus();
                    KeyboardUtils.requestFocusForced(etContent, this);
                });

        // The picture passed along is the one to remove if the user confirms.
        viewModel.outputs
                .showRemovePhotoDialog()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(pictureDeleted -> {
                    showRemovePhotoDialog(pictureDeleted);
                });

        viewModel.outputs
                .showRemoveVideoDialog()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(pictureDeleted -> showRemoveVideoDialog());


        // Shows the loader, reads the video assets once, and turns an asset error into the default
        // payload after handling it; launchCamera then stops on that payload. Each action is
        // paired with its assets and then with the latest create type, and a value that arrives
        // before _createType has emitted is dropped by withLatestFrom.
        viewModel.outputs
                .launchCamera()
                .doOnNext(action -> showLoader(true))
                .flatMap(ass -> store.outputs().assetsState()
                        .videoAssetsObservable().take(1)
                        .doOnError(error -> handleErrors(error))
                        .onErrorResumeNext(Observable.just(AssetsState.VIDEO_ASSETS_DEFAULT)),
                        Pair::create
                )
                .withLatestFrom(viewModel._createType, Pair::create)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> showLoader(false))
                .subscribe(postTypePair -> {
                    launchCamera(postTypePair);
                }, this::handleErrors);

        viewModel.outputs
                .launchPictureGallery()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(source -> launchPictureGallery(source));

        viewModel.outputs
                .launchVideoGallery()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(source -> launchVideoGallery());


        // An empty path list opens no editor.
        viewModel.outputs
                .launchPictureEditor()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(paths -> paths.size() > 0)
                .subscribe(paths -> launchPictureEditor(paths));


        // Reads the assets the same way as the camera path but shows no loader; launchVideoTrimmer
        // skips the default payload.
        viewModel.outputs
                .launchVideoTrimmer()
                .flatMap(ass -> store.outputs().assetsState()
                                .videoAssetsObservable().take(1)
                                .doOnError(error -> handleErrors(error))
                                .onErrorResumeNext(Observable.just(AssetsState.VIDEO_ASSETS_DEFAULT)),
                        Pair::create
                )
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        file -> launchVideoTrimmer(file),  this::handleErrors);

        viewModel.outputs.openTagActivity()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::launchTagActivity, this::handleErrors);


        // Both create and update hand the (entry, files, files) triple to CreateUpdatePostService,
        // started as a foreground service.
        viewModel.outputs.createPostEntry()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::createPostEntry);

        viewModel.outputs.updatePostEntry()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updatePostEntry);

        viewModel.outputs
                .showLoader()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLoader);


        // The type chooses the dialog message; see showDiscardDialog.
        viewModel.outputs
                .showDiscardKeywordDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(type -> showDiscardDialog(type));


        // The inner and outer neverError keep a failed lookup from ending this subscription, and
        // null or invalid locations are dropped. There is no observeOn, so setLocationOfUser runs
        // on the thread that emits the location.
        viewModel.outputs
                .requestUserLocation()
                .subscribeOn(Schedulers.io())
                .flatMap(aVoid -> LocationUtils.INSTANCE.getUserLastKnownLocation(this).compose(Transformers.neverError()))
                .filter(location -> location != null)
                .filter(GwLocation::isValid)
                .compose(Transformers.neverError())
                .compose(bindToLifecycle())
                .subscribe(location -> viewModel.inputs.setLocationOfUser(location));

        // TextUtils.isEmpty covers both null and "", and either becomes the generic error text;
        // the maximum-mentions signal always maps to its own fixed message.
        Observable.merge(
                viewModel.errorMessages().map(msg -> TextUtils.isEmpty(msg) ? getString(R.string.error_generic) : msg),
                viewModel.outputs.showMaxMentionedUsersError().map(ignore -> getString(R.string.err_max_mentioned_users))
        ).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showError);
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::genericErrors);
    }

    private void setLocationAvailable(boolean visible) {
        btnLocation.setText(visible ? ICON_PIN_FILLED : ICON_PIN_OUTLINE);
    }

    private void setTaggedUsers(List<UserAbstract> users) {
        MentionTagHelper.bindTaggedUsersForCreate(this, users, tvTaggedUser);
    }

    /**
     * Hiding casts every child of cgKeywords to Chip and removes only the first chip whose text
     * equals strQuestion. Showing always inflates a new chip at index 1, so each true call adds
     * one more chip.
     */
    private void setQuestionChipVisible(boolean visible) {
        isQuestionChipVisible = visible;
        if (!visible) {
            for (int i = 0; i < cgKeywords.getChildCount(); i++) {
                Chip chip = (Chip) cgKeywords.getChildAt(i);
                if (strQuestion.equals(chip.getText().toString())) {
                    cgKeywords.removeView(chip);
                    return;
                }
            }
        } else {
            final Chip questionChip = (Chip) getLayoutInflater().inflate(R.layout.chip_item_view_light, cgKeywords, false);
            questionChip.setText(strQuestion);
            questionChip.setCheckable(false);
            // Neither checkable nor clickable, so the chip works as a label only.
            questionChip.setClickable(false);
            cgKeywords.addView(questionChip, 1);
        }
    }

    /**
     * A non-empty list hides the link preview and the video; an empty list hides only the picture
     * row and leaves the other areas as they were.
     */
    private void showPictures(final List<Object> pictures) {
        if (!pictures.isEmpty()) {
            if (linkPreviewView.getVisibility() == View.VISIBLE) {
                linkPreviewView.setVisibility(View.GONE);
            }
            if (videoContainer.getVisibility() == View.VISIBLE) {
                videoContainer.setVisibility(View.GONE);
            }
            if (pictureAdapter == null) {
                // The adapter receives the view model, so it can report actions on pictures
                // itself.
                pictureAdapter = new HorizontalPictureAdapter(viewModel);
                rvPictures.setAdapter(pictureAdapter);
            }
            rvPictures.setVisibility(View.VISIBLE);
            pictureAdapter.setData(pictures);
        } else {
            rvPictures.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first item is shown, as a thumbnail. A File is loaded from its path, and a GwVideo
     * only when its thumbnail and mp4 URL lists both exist and are non-empty. For any other item
     * the container is shown without a thumbnail load.
     */
    private void showVideos(final List<Object> videos) {
        if (!videos.isEmpty()) {
            if (linkPreviewView.getVisibility() == View.VISIBLE) {
                linkPreviewView.setVisibility(View.GONE);
            }
            if (rvPictures.getVisibility() == View.VISIBLE) {
                rvPictures.setVisibility(View.GONE);
            }
            videoContainer.setVisibility(View.VISIBLE);
            Object firstVideo = videos.get(0);
            if (firstVideo instanceof File) {
                File videoFile = (File) firstVideo;
                Glide.with(getApplicationContext())
                        .load(videoFile.getPath())
                        .dontAnimate()
                        .into(ivThumbnail);
            } else if (firstVideo instanceof GwVideo) {
                GwVideo gwVideo = (GwVideo) firstVideo;
                if (gwVideo.getUrls() != null && gwVideo.getUrls().getThumbnaiUrls() != null && !gwVideo.getUrls().getThumbnaiUrls().isEmpty() && gwVideo.getUrls().getMp4Urls() != null && !gwVideo.getUrls().getMp4Urls().isEmpty()) {
                    // The thumbnail URL is built from the first thumbnail entry with the "content"
                    // and "small" arguments.
                    String url = PictureUtils.buildPictureUrl(gwVideo.getUrls().getThumbnaiUrls().get(0), "content", "small");
                    Glide.with(getApplicationContext())
                            .load(url)
                            .dontAnimate()
                            .into(ivThumbnail);
                }

            }
        } else {
            videoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Rotates the texture around its centre, then scales it so the rotated bounds fit the view
     * again. For a 1000x500 view at 90 degrees the rotated rectangle is 500x1000, which gives
     * scaleX 1000/500 = 2 and scaleY 500/1000 = 0.5.
     */
    public static void applyTextureViewRotation(TextureView textureView, int rotation) {
        float textureViewWidth = textureView.getWidth();
        float textureViewHeight = textureView.getHeight();

        // A zero width or height would make newWidth or newHeight zero and the scale a division by
        // zero, so these cases, and rotation 0, reset the transform.
        if (textureViewWidth == 0 || textureViewHeight == 0 || rotation == 0) {
            textureView.setTransform(null);
        } else {
            Matrix matrix = new Matrix();

            float pivotX = textureViewWidth / 2;
            float pivotY = textureViewHeight / 2;

            matrix.postRotate(rotation, pivotX, pivotY);

            RectF bitmapRect = new RectF(0, 0, textureViewWidth, textureViewHeight);
            RectF rotatedBitmapRect = new RectF();

            matrix.mapRect(rotatedBitmapRect, bitmapRect);

            float newWidth = rotatedBitmapRect.width();
            float newHeight = rotatedBitmapRect.height();

            float newScaleX = textureViewWidth / newWidth;
            float newScaleY = textureViewHeight / newHeight;

            matrix.postScale(newScaleX, newScaleY, pivotX, pivotY);

            textureView.setTransform(matrix);
        }
    }

    /**
     * Opens the place autocomplete screen limited to cities, prefilled with the current location
     * text, with 2 as the request code for the result.
     */
    private void showLocationSearch(String location) {
        try {
            AutocompleteFilter autoCompleteFilter = new AutocompleteFilter.Builder()
                    .setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES)
                    .build();
            Intent intent = new PlaceAutocomplete.IntentBuilder(2)
                    .setFilter(autoCompleteFilter)
                    .setInitialQuery(location)
                    .build(this);
            startActivityForResult(intent, 2);
        } catch (GooglePlayServicesRepairableException e) {
            // Indicates that Google Play Services is either not installed or not up to date. Prompt
            // the user to correct the issue.
            CrashlyticsLog.log(e);
            Toast.makeText(getApplicationContext(), R.string.common_google_play_services_update_text,
                    Toast.LENGTH_SHORT).show();

        } catch (GooglePlayServicesNotAvailableException e) {
            // Indicates that Google Play Services is not available and the problem is not easily
            // resolvable.
            CrashlyticsLog.log(e);
            Toast.makeText(getApplicationContext(), R.string.common_google_play_services_unsupported_text,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The close callback hides the card and tells the view model. Showing the card hides the
     * picture row, and an exception from bindData is only logged at debug level, so the card stays
     * visible.
     */
    private void createLinkPreviewView(MetaData metaData) {
        if (linkPreviewViewHolder == null) {
            linkPreviewViewHolder = new LinkPreviewViewHolder(linkPreviewView, () -> {
                linkPreviewView.setVisibility(View.GONE);
                viewModel.inputs.onLinkPreviewClosed();
            });
        }
        linkPreviewView.setVisibility(View.VISIBLE);
        rvPictures.setVisibility(View.GONE);
        try {
            linkPreviewViewHolder.bindData(metaData);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * The picture row and video are hidden before the empty check, so even an empty list clears
     * them. Only the first URL is used; text that the URI or URL constructor rejects produces no
     * preview and no message.
     */
    private void showLinkPreview(List<String> urls) {
        if (rvPictures.getVisibility() == View.VISIBLE) {
            rvPictures.setVisibility(View.GONE);
        }
        if (videoContainer.getVisibility() == View.VISIBLE) {
            videoContainer.setVisibility(View.GONE);
        }
        if (urls.isEmpty()) {
            return;
        }
        String url = urls.get(0);
        try {
            // parsed only to validate the text as a URI
            URI uri = new URI(url);
            URL url2 = new URL(url);
            // URLs that pass the deep-link or share check are fetched with the extra string
            // argument; all others use the one-argument call. Both go through PostBindingUtils'
            // replacement helper first.
            if (DeepLinkUtils.checkIfValidDeeplinkOrShareURL(url2.toString())) {
                getRichPreview().getPreview(PostBindingUtils.findAndReplaceBloombergIfExist(url2.toString()), "gw-android-bot");
            } else {
                getRichPreview().getPreview(PostBindingUtils.findAndReplaceBloombergIfExist(url2.toString()));
            }
        } catch (MalformedURLException e) {

        } catch (URISyntaxException e) {

        }
    }

    /**
     * Item index 0 means camera and 1 means gallery, so the order of the array resource must
     * match; any other index does nothing.
     */
    private void showPictureSourceSelectorDialog() {
        new android.app.AlertDialog.Builder(this)
                .setItems(R.array.pref_choose_picture_action, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            viewModel.inputs.onPictureCameraSourceSelected();
                            break;
                        case 1:
                            viewModel.inputs.onPictureGallerySourceSelected();
                            break;
                    }
                })
                .create()
                .show();
    }

    /**
     * Same index mapping as the picture dialog, using the video array and the video inputs.
     */
    private void showVideoSourceSelectorDialog() {
        new android.app.AlertDialog.Builder(this)
                .setItems(R.array.pref_choose_video_action, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            viewModel.inputs.onVideoCameraSourceSelected();
                            break;
                        case 1:
                            viewModel.inputs.onVideoGallerySourceSelected();
                            break;
                    }

                })
                .create()
                .show();
    }

    /**
     * Opens HashtagActivity with the current keywords and the create type, using
     * KEYWORD_RESULT_CODE as the request code.
     */
    private void showAddKeywordDialog(List<String> keywords) {
        startActivityForResult(HashtagActivity.newInstance(this, true, keywords, viewModel.outputs.createType()), HashtagActivity.KEYWORD_RESULT_CODE);
    }

    /**
     * Only the first list item removes the picture; any other choice just closes the dialog.
     */
    public void showRemovePhotoDialog(Object pictureDeleted) {

        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setItems(R.array.pref_remove_picture_action, (dialog, which) -> {
            if (which == 0) {
                viewModel.inputs.onPictureRemoved(pictureDeleted);
            }
        });
        builder.create().show();
    }

    /**
     * "post" and "question" choose the message; any other type shows the buttons with no message.
     */
    public void showDiscardDialog(String type) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        switch (type) {
            case "post":
                builder.setMessage(R.string.create_post_discard_keyword);
                break;
            case "question":
                builder.setMessage(R.string.create_post_discard_question_keyword);
                break;
        }

        // Each button reports the choice before it acts again, so the view model knows the
        // decision before it gets the repeated hashtag or post click.
        builder.setNegativeButton(R.string.create_post_add_hashtags_, (dialog, which) -> {
            viewModel.inputs.onDiscardHashtagDialogClick(false);
            viewModel.inputs.onAddHashtagChipClicked();
            dialog.dismiss();
        }).setPositiveButton(R.string.create_post_proceed, (dialog, which) -> {
            viewModel.inputs.onDiscardHashtagDialogClick(true);
            viewModel.inputs.onPostButtonClicked();
            dialog.dismiss();
        }).create().show();
    }

    private void showRemoveVideoDialog() {
        new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.create_post_delete_video_confirm_message)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.remove, (dialog, which) -> viewModel.inputs.onRemoveVideoConfirmed())
                .create()
                .show();
    }

    /**
     * The loader is hidden first, so it also closes when the launch is skipped. The == check
     * matches only the exact default payload object that the error path substitutes.
     */
    private void launchCamera(Pair<Pair<Integer, VideoAssetsPayloads>,String> postTypePair) {
        showLoader(false);
        if (postTypePair.first.second == AssetsState.VIDEO_ASSETS_DEFAULT) {
            return;
        }
        // Action 2 combined with the "question" type launches the camera with 3 in its place;
        // every other pair passes the action through unchanged. Both use request code 31338 and
        // the current user id as a string.
        if(postTypePair.first.first.equals(2) && "question".equals(postTypePair.second)) {
            startActivityForResult(CameraActivity.newInstance(3, 0, postTypePair.first.second, this, Long.toString(Injector.getUserId())), 31338);
        }
        else{
            startActivityForResult(CameraActivity.newInstance(postTypePair.first.first, 0, postTypePair.first.second, this, Long.toString(Injector.getUserId())), 31338);
        }
    }

    /**
     * The helper gets the error handler, a callback for changes in library permission, and request
     * code 31335.
     */
    private void launchPictureGallery(int source) {

        org.solvoto.app.rx.libs.utils.PictureUtils.openPictureGalleryWithActivity(this,source, this::handleErrors,
                viewModel.inputs::onLibraryPermissionChanged,
                31335);
    }

    private void launchVideoGallery() {

        org.solvoto.app.rx.libs.utils.PictureUtils.openVideoGalleryWithActivity(this,this::handleErrors,
                viewModel.inputs::onLibraryPermissionChanged,
                31336);
    }

    /**
     * The paths are copied into an ArrayList because GalleryActivity.newInstance takes that type.
     */
    private void launchPictureEditor(List<File> paths) {
        startActivityForResult(GalleryActivity.newInstance(new ArrayList<>(paths), this,false), 31337);
    }

    /**
     * A default payload from the asset error path means no trimmer is opened.
     */
    private void launchVideoTrimmer(Pair<File, VideoAssetsPayloads> file) {
        if (file.second == AssetsState.VIDEO_ASSETS_DEFAULT) {
            return;
        }
        startActivityForResult(TrimmerActivity.newInstance(file.first, file.second, 0, this), 31339);
    }

    /**
     * Passes a copy of the currently tagged users, so the tagging screen starts from the current
     * selection; request code 31340.
     */
    private void launchTagActivity(final List<UserAbstract> selectedUsers) {
        startActivityForResult(TaggingActivity.newInstance(getBaseContext(), "experience", new ArrayList<>(selectedUsers), null), 31340);
    }

    private void createPostEntry(final Triple<GwExperienceEntry, ArrayList<File>, ArrayList<File>> data) {

        ContextCompat.startForegroundService(this, CreateUpdatePostService.createPost(
                this,
                data.getFirst(),
                data.getSecond(),
                data.getThird()));
    }

    private void updatePostEntry(final Triple<GwExperienceEntry, ArrayList<File>, ArrayList<File>> data) {

        ContextCompat.startForegroundService(this, CreateUpdatePostService.updatePost(
                this,
                data.getFirst(),
                data.getSecond(),
                data.getThird()));
    }

    /**
     * Watches every edit of the body: it recolours mentions, sizes the font by length, colours
     * URLs and feeds the preview and the view model.
     */
    private class CreatePostEditTextFontChanger implements TextWatcher {

        /**
         * Lengths 1 to 94 get 24sp bold, 95 to 190 get 16sp bold, and 0 or 191 and above get 14sp
         * regular. For example, 100 characters gives 16sp, and emptying the field drops it to
         * 14sp.
         */
        private static final int SHORT_TEXT_LIMIT = 95;
        private static final int MEDIUM_TEXT_LIMIT = 191;

        private Typeface robotoLight, robotoBlack;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            // Recolours on each keystroke; afterTextChanged repeats this after its own span
            // changes.
            MentionTagHelper.recolorize(etContent, R.color.colorPrimary);

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Detached while it changes the typeface, size and spans so its own edits do not call
            // it again; it is attached again before the final recolorize.
            etContent.removeTextChangedListener(this);
            if (s.length() > 0 && s.length() < SHORT_TEXT_LIMIT) {
                etContent.setTypeface(getRobotoBlack());
                etContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            } else if (s.length() >= SHORT_TEXT_LIMIT && s.length() < MEDIUM_TEXT_LIMIT) {
                etContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                etContent.setTypeface(getRobotoBlack());
            } else {
                etContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                etContent.setTypeface(getRobotoLight());
            }

            // addLinks returns true only if it added at least one link, so text without URLs emits
            // nothing and the last preview stays as it was.
            if (Linkify.addLinks(s, Linkify.WEB_URLS)) {
                List<String> urls = addForegroundColorSpans(s);
                showLinkPreview.onNext(urls);
            }
            // The view model receives the full body after every change, including text set in
            // code.
            viewModel.inputs.onBodyTextChanged(s.toString());
            etContent.addTextChangedListener(this);
            // Runs after addForegroundColorSpans has removed every colour span in the text, so the
            // mention and hashtag colours are put back.
            MentionTagHelper.recolorize(etContent, R.color.colorPrimary);
        }

        /**
         * Loads the bold font resource once and caches it in the field.
         */
        private Typeface getRobotoBlack() {
            if (robotoBlack == null) {
                AssetManager assetManager = getAssets();
                robotoBlack = ResourcesCompat.getFont(CreateUpdatePostActivity.this, R.font.proxima_nova_bold);
            }
            return robotoBlack;
        }

        /**
         * Loads the regular font resource once and caches it in the field.
         */
        private Typeface getRobotoLight() {
            if (robotoLight == null) {
                AssetManager assetManager = getAssets();
                robotoLight = ResourcesCompat.getFont(CreateUpdatePostActivity.this, R.font.proxima_nova_regular);
            }
            return robotoLight;
        }

        /**
         * Removes all ForegroundColorSpans in the whole text, not only URL spans, and then colours
         * each Patterns.WEB_URL match. The matches are returned in text order; the preview uses
         * the first one.
         */
        private List<String> addForegroundColorSpans(Editable s) {
            ForegroundColorSpan[] allSpans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
            for (ForegroundColorSpan span : allSpans) {
                s.removeSpan(span);
            }

            List<String> allUrls = new ArrayList<>();
            Matcher matcher = Patterns.WEB_URL.matcher(s.toString());
            while (matcher.find()) {
                String url = matcher.group();
                allUrls.add(url);
                int start = matcher.start();
                int end = matcher.end();
                ForegroundColorSpan urlSpan = new ForegroundColorSpan(ContextCompat.getColor(CreateUpdatePostActivity.this, R.color.colorPrimary));
                s.setSpan(urlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return allUrls;
        }
    }

    /**
     * Holds the last tooltip built by showHashtagsTooltip.
     */
    private GwTooltip hashtagTooltip;

    /**
     * Does nothing while the activity is finishing. A create type of "post" uses the post key, and
     * every other type uses the question key. Each tooltip is shown until its show callback stores
     * its key as shown.
     */
    private void showHashtagsTooltip() {
        if (!isFinishing()) {
            if (viewModel.outputs.createType().equals("post")) {
                if (!TooltipSharedPrefsHelper.isTooltipPreviouslyShown(this, "ADD_HASHTAGS_TEXT_POST")) {

                    if (etContent != null) {
                        hashtagTooltip = new GwTooltip
                                .Builder(this)
                                .anchorToView(etContent, GwTooltip.AnchorLocation.Top)
                                .gravitateToDirection(GwTooltip.TooltipGravity.Down)
                                .tailLocation(GwBubbleContainerLayout.TailLocation.BottomCenter)
                                .content("ADD_HASHTAGS_TEXT_POST")
                                .dismissOnTouch(true)
                                .build();

                        hashtagTooltip.show((hashTag) -> {
                            TooltipSharedPrefsHelper.setTooltipShown(CreateUpdatePostActivity.this, "ADD_HASHTAGS_TEXT_POST", true);
                        });
                    }
                }
            } else {
                if (!TooltipSharedPrefsHelper.isTooltipPreviouslyShown(this, "ADD_HASHTAGS_TEXT_QUESTION")) {

                    if (etContent != null) {
                        hashtagTooltip = new GwTooltip
                                .Builder(this)
                                .anchorToView(etContent, GwTooltip.AnchorLocation.Top)
                                .gravitateToDirection(GwTooltip.TooltipGravity.Down)
                                .tailLocation(GwBubbleContainerLayout.TailLocation.BottomCenter)
                                .content("ADD_HASHTAGS_TEXT_QUESTION")
                                .dismissOnTouch(true)
                                .build();

                        hashtagTooltip.show((hashTag) -> {
                            TooltipSharedPrefsHelper.setTooltipShown(CreateUpdatePostActivity.this, "ADD_HASHTAGS_TEXT_QUESTION", true);
                        });
                    }
                }
            }

        }
    }

    /**
     * Showing reuses one fragment under the "loader dialog" tag. Hiding uses
     * dismissAllowingStateLoss, so it still works after the activity state has been saved, and
     * does nothing if no loader was ever created.
     */
    private void showLoader(final boolean show) {
        Timber.d("show = " + show);
        if (show) {
            if (modalLoader == null) {
                modalLoader = LoaderModalDialogFragment.newInstance();
            }
            modalLoader.show(getSupportFragmentManager(), "loader dialog");
        } else {
            if (modalLoader != null)
                modalLoader.dismissAllowingStateLoss();
        }
    }

}
