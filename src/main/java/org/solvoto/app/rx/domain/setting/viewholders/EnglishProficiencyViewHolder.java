/*
 * Shows a user's English proficiency level as a label, optional detail text and either a draggable
 * seek bar (on the settings screen) or a read-only progress bar (elsewhere). bindData picks a
 * starting level, preferring a value the delegate has cached under "english_level" over the bound
 * Person or ResumeData. It turns that level into an index into the level arrays and renders it.
 * The shared proficiencyIndex drives every array lookup in the UI, and every seek bar change
 * writes the chosen level back through the Delegate. For an own-profile resume, the current user's
 * stored level is loaded afterwards and replaces what was shown.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.profile.data.ResumeData;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

public class EnglishProficiencyViewHolder extends GWFragmentViewHolder {
    /**
     * The three bound arrays are read with the same proficiencyIndex, so they must list levels in
     * the same order and each have an entry at every index the seek bar can reach.
     */
    @BindArray(R.array.english_proficiency_levels_display) String[] englishProficiencyLevelsDisplay;
    /**
     * Holds the level values that incoming data is matched against and that are sent to the
     * delegate; the display array supplies only the label text.
     */
    @BindArray(R.array.english_proficiency_levels) String[] englishProficiencyLevels;
    @BindArray(R.array.english_proficiency_details) String[] englishProficiencyDetails;

    @BindView(R.id.txt_proficiency) TextView txtProficiency;
    @BindView(R.id.txt_proficiency_details) TextView txtProficiencyDetails;

    @BindView(R.id.progress_proficiency) ProgressBar progressBarProficiency;
    @BindView(R.id.seek_proficiency) SeekBar seekBarProficiency;
    @BindView(R.id.education_edit_btn) TextView editButton;

    /**
     * Position of the current level in all three arrays; it starts at 0 so the UI has a valid row
     * before any data is bound.
     */
    private int proficiencyIndex = 0;
    private String proficiency;
    private String level;
    private ResumeData resumeData;
    private Person person;
    private Delegate delegate;
    private boolean isEditable = false;
    /**
     * When true, the editable seek bar is shown and the edit button is hidden; when false, the
     * read-only progress bar is shown instead.
     */
    private boolean isFromSetting = false;

    @Deprecated
    public EnglishProficiencyViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    public EnglishProficiencyViewHolder(View itemView, Delegate delegate, boolean isEditable, boolean isFromSetting) {
        super(itemView);
        this.delegate = delegate;
        this.isEditable = isEditable;
        this.isFromSetting = isFromSetting;
    }

    public void bindLoading(Boolean isLoading) {
        seekBarProficiency.setEnabled(!isLoading);
    }

    @Override
    public void bindData(Object data) throws Exception {
        // A non-empty cached value wins over the entity's own level; if data is neither a Person
        // nor a ResumeData, the index kept from before is rendered.
        String cachedEnglishLevel=delegate.getProfileField("english_level");
        if (data instanceof Person) {
            this.person = (Person) data;
            level = this.person.getEnglishLevel();

            if (!TextUtils.isEmpty(cachedEnglishLevel)) {
                establishProficiencyValues(cachedEnglishLevel);
            } else {
                establishProficiencyValues(this.person.getEnglishLevel());
            }

        } else if (data instanceof ResumeData) {
            resumeData = ((ResumeData) data);
            level = resumeData.getEnglishProficiency();

            if (!TextUtils.isEmpty(cachedEnglishLevel)) {
                establishProficiencyValues(cachedEnglishLevel);
            } else {
                establishProficiencyValues(resumeData.getEnglishProficiency());
            }
        }

        // This runs before the listener is attached, so the setProgress calls inside it do not
        // report a change to the delegate.
        updateProficiencyUi(false);

        seekBarProficiency.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress is used directly as a list index, so a value past the end of
                // englishProficiencyLevels throws IndexOutOfBoundsException.
                proficiency = Arrays.asList(englishProficiencyLevels).get(progress);
                proficiencyIndex = progress;

                if (delegate != null) {
                    // This also fires for programmatic changes, such as the progress set by the
                    // current-user subscription below, because fromUser is not checked here.
                    delegate.onProfileFieldUpdated("english_level", proficiency);
                }
                // When the user drags, fromUser is true, so only the text is refreshed and the
                // bars are not set back.
                updateProficiencyUi(fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The two bars are shown one at a time: the seek bar is enabled and visible only on the
        // settings screen.
        seekBarProficiency.setEnabled(isFromSetting);
        seekBarProficiency.setVisibility(isFromSetting ? View.VISIBLE : View.GONE);
        progressBarProficiency.setVisibility(isFromSetting ? View.GONE : View.VISIBLE);

        editButton.setVisibility(isEditButtonShown() ? View.VISIBLE : View.GONE);

        // The result is observed on the main thread because the callback touches views, and the
        // subscription passes through bindToLifecycle from the base holder.
        Injector.getConnectedComponent()
                .provideUserRepository()
                .currentUser().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .filter(person -> resumeData != null && resumeData.isOwnProfile())
                .subscribe(person -> {
                    // This overrides both the cached level and the entity's level with the stored
                    // user level.
                    establishProficiencyValues(person.getEnglishLevel());
                    updateProficiencyUi(false);
                }, e -> {

                });
    }

    private boolean isEditButtonShown() {
        // The edit button appears only outside settings on one's own resume, so a holder bound
        // only to a Person never shows it.
        return !isFromSetting && resumeData != null && resumeData.isOwnProfile();
    }

    private void updateProficiencyUi(boolean fromUser) {
        // Label and details are looked up by index, not by the proficiency string.
        txtProficiency.setText(englishProficiencyLevelsDisplay[proficiencyIndex]);

        // Multi-line detail entries are flattened, so "Reads\nWrites" becomes "Reads, Writes"; a
        // blank entry hides the details view.
        String details = englishProficiencyDetails[proficiencyIndex].trim().replace("\n", ", ");

        if (!TextUtils.isEmpty(details)) {
            txtProficiencyDetails.setText(details);
            txtProficiencyDetails.setVisibility(View.VISIBLE);
        } else {
            txtProficiencyDetails.setVisibility(View.GONE);
        }

        // Only non-user updates move the bars, and each setProgress runs only when the value
        // differs, so a change that re-enters through onProgressChanged stops after one round.
        if (!fromUser) {
            if (seekBarProficiency.getProgress() != proficiencyIndex) {
                seekBarProficiency.setProgress(proficiencyIndex);
            }

            if (progressBarProficiency.getProgress() != proficiencyIndex) {
                progressBarProficiency.setProgress(proficiencyIndex);
            }
        }
    }

    private void establishProficiencyValues(String levelData) {
        // Empty or null input maps to index 0 without searching the array.
        if (TextUtils.isEmpty(levelData)) {
            proficiency = "Beginner";
            proficiencyIndex = 0;
        } else {
            proficiency = levelData;
            // This finds the first level equal to the input ignoring case, or equal to the input
            // with its spaces removed, so "Very Good" would match an entry "verygood"; no match
            // gives -1.
            proficiencyIndex = ListUtil.findFirstPosition(
                    Arrays.asList(englishProficiencyLevels),
                    levelName -> levelName.equalsIgnoreCase(proficiency)
                            || (levelName.equalsIgnoreCase(proficiency.replace(" ", "")))
            );

        }

        // Unknown level: fall back to the first one
        if (proficiencyIndex == -1) {
            proficiency = Arrays.asList(englishProficiencyLevels).get(0);
            proficiencyIndex = 0;
        }
    }

    @OnClick(R.id.education_edit_btn)
    void onEditButtonClicked() {
        if (delegate != null) {
            delegate.onEditEnglishProficiencyClicked();
        }
    }

    /**
     * Callbacks to the hosting screen: a cached field lookup by key, edit requests, and a notice
     * with key "english_level" on every level change.
     */
    public interface Delegate {

        String getProfileField(String edu_field);

        void onEditEnglishProficiencyClicked();

        void onProfileFieldUpdated(String key,String value);
    }
}
