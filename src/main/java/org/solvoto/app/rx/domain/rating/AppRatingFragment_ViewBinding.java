/*
 * Finds every view of the rating screen by id and stores it in AppRatingFragment's fields: the
 * emoji texts, the rating bar, the feedback texts, the category toggles, the feedback input and
 * the layouts. A tap on submit calls onSubmitButtonClicked. The constructor also reads ten strings
 * from resources, an emoji text and a description for each star count from one to five. unbind
 * clears the view fields and removes the submit listener but leaves the strings in place.
 */
package org.solvoto.app.rx.domain.rating;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;

import org.solvoto.app.R;

public class AppRatingFragment_ViewBinding implements Unbinder {
    private AppRatingFragment target;

    /**
     * Kept only so unbind can remove the submit button's listener.
     */
    private View buttonSubmitView;

    public AppRatingFragment_ViewBinding(final AppRatingFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the layout lacks the id or the view has another type, so
        // the layout must contain every id used here.
        target.textViewEmojy = Utils.findRequiredViewAsType(source, R.id.textViewEmojy, "field 'textViewEmojy'", TextView.class);
        target.textViewEmojyDesc = Utils.findRequiredViewAsType(source, R.id.textViewEmojyDesc, "field 'textViewEmojyDesc'", TextView.class);
        View view;
        // The submit button is both a field and a click target, so it is found once and then cast
        // to Button.
        view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'buttonSubmit' and method 'onSubmitButtonClicked'");
        target.buttonSubmit = Utils.castView(view, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
        buttonSubmitView = view;
        // The debouncing listener drops rapid repeat taps, so one tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitButtonClicked();
            }
        });
        // ScaleRatingBar comes from the willy ratingbar library. The close control is bound as an
        // ImageView under the name tvClose.
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", ScaleRatingBar.class);
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.textViewClose, "field 'tvClose'", ImageView.class);
        target.textFeedback1 = Utils.findRequiredViewAsType(source, R.id.text_feedback1, "field 'textFeedback1'", TextView.class);
        target.textFeedback2 = Utils.findRequiredViewAsType(source, R.id.text_feedback2, "field 'textFeedback2'", TextView.class);
        target.textFeedback3 = Utils.findRequiredViewAsType(source, R.id.text_feedback3, "field 'textFeedback3'", TextView.class);
        target.textFeedback4 = Utils.findRequiredViewAsType(source, R.id.text_feedback4, "field 'textFeedback4'", TextView.class);
        target.textFeedback5 = Utils.findRequiredViewAsType(source, R.id.text_feedback5, "field 'textFeedback5'", TextView.class);
        // The field name and the view id differ here: improveHeader is found under textView39.
        target.improveHeader = Utils.findRequiredViewAsType(source, R.id.textView39, "field 'improveHeader'", TextView.class);
        target.glFeedbackButtons = Utils.findRequiredViewAsType(source, R.id.gl_feedback_buttons, "field 'glFeedbackButtons'", GridLayout.class);
        target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
        target.llThanks = Utils.findRequiredViewAsType(source, R.id.ll_thanks, "field 'llThanks'", LinearLayout.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.nsv_review_layout, "field 'mainLayout'", NestedScrollView.class);
        // Each of the six category toggles is its own field, so the fragment can read each one's
        // checked state.
        target.btnOther = Utils.findRequiredViewAsType(source, R.id.btn_feedback_other, "field 'btnOther'", ToggleButton.class);
        target.btnOpportunities = Utils.findRequiredViewAsType(source, R.id.btnOpp, "field 'btnOpportunities'", ToggleButton.class);
        target.btnContent = Utils.findRequiredViewAsType(source, R.id.btnContent, "field 'btnContent'", ToggleButton.class);
        target.btnUsability = Utils.findRequiredViewAsType(source, R.id.btnUsability, "field 'btnUsability'", ToggleButton.class);
        target.btnChats = Utils.findRequiredViewAsType(source, R.id.btnChats, "field 'btnChats'", ToggleButton.class);
        target.btnDesign = Utils.findRequiredViewAsType(source, R.id.btnDesign, "field 'btnDesign'", ToggleButton.class);

        // The strings are read once, from the source view's context at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
        // The five emoji strings are numbered in step with the one-star to five-star descriptions
        // below, so index n goes with a rating of n.
        target.emojy1String = res.getString(R.string.app_review_emojy1);
        target.emojy2String = res.getString(R.string.app_review_emojy2);
        target.emojy3String = res.getString(R.string.app_review_emojy3);
        target.emojy4String = res.getString(R.string.app_review_emojy4);
        target.emojy5String = res.getString(R.string.app_review_emojy5);

        target.emojyDesc1String = res.getString(R.string.app_review_sub_1star);
        target.emojyDesc2String = res.getString(R.string.app_review_sub_2stars);
        target.emojyDesc3String = res.getString(R.string.app_review_sub_3stars);
        target.emojyDesc4String = res.getString(R.string.app_review_sub_4stars);
        target.emojyDesc5String = res.getString(R.string.app_review_sub_5stars);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is nulled. A null target means
        // unbind already ran, so a second call throws.
        AppRatingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewEmojy = null;
        target.textViewEmojyDesc = null;
        target.buttonSubmit = null;
        target.ratingBar = null;
        target.tvClose = null;
        target.textFeedback1 = null;
        target.textFeedback2 = null;
        target.textFeedback3 = null;
        target.textFeedback4 = null;
        target.textFeedback5 = null;
        target.improveHeader = null;
        target.glFeedbackButtons = null;
        target.etFeedback = null;
        target.llThanks = null;
        target.mainLayout = null;

        // The category toggles are cleared along with the other views.
        target.btnOther = null;
        target.btnOpportunities = null;
        target.btnContent = null;
        target.btnUsability = null;
        target.btnChats = null;
        target.btnDesign = null;

        // Only the submit button had a listener, so it is the only one removed. The string fields
        // keep their values after unbind.
        buttonSubmitView.setOnClickListener(null);
        buttonSubmitView = null;
    }
}
