/*
 * Shows one diversity question in a settings list and lets the user change the answer from a
 * bottom sheet. An Integer passed to bindData stores the question type and fills label and button
 * from the current user's Person, while a String only replaces the button text. A click on the
 * button picks a bottom sheet by the stored type. Each option in a sheet puts its label on the
 * button, reports the type and the mapped value to the delegate, and closes the sheet. The type
 * numbers 0 to 4 must agree across onClick, initData and the keys the sheets send.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.tools.diversity.DiversityUtils;

public class DiversityItemViewHolder extends GWViewHolder {

    @BindView(R.id.textview_diversity)
    TextView label;

    @BindView(R.id.button_diversity)
    TextView button;


    private Delegate delegate;
    /**
     * Null until an Integer view model is bound, and clicks do nothing while it is null. Values 0
     * to 4 select the ethnicity, veteran, LGBTQIA, gender and disability branches in that order.
     */
    private Integer type;
    /**
     * Used to inflate every bottom sheet, and as the dialog's context for the gender, ethnicity
     * and veteran sheets.
     */
    private Activity activity;

    public DiversityItemViewHolder(View itemView, Delegate delegate, Activity activity) {
        super(itemView);



        this.delegate = delegate;

        this.activity = activity;
    }

    @Override
    public void bindData(Object viewModel) throws Exception {

        // Any other view model type, including null, leaves the row untouched. A String overwrites
        // only the button text and leaves type as it was, so it does not change which sheet a
        // click opens.
        if (viewModel instanceof String) {
            button.setText((String) viewModel);
        } else if (viewModel instanceof Integer) {
            // type must be stored before initData runs, because initData switches on it and so do
            // later clicks.
            type = (Integer) viewModel;
            initData();
        }

    }

    @OnClick(R.id.button_diversity)
    public void onClick() {

        // A click before an Integer was bound, or with a type outside 0 to 4, opens nothing.
        if(type != null){

            switch (type){

                case 0:
                    ethniDialog();
                    break;

                case 1:
                    veteranDialog();
                    break;

                case 2:
                    lgbtqiaDialog();
                    break;

                case 3:
                    genderDialog();
                    break;

                case 4:
                    disabilityDialog();
                    break;
            }
        }

    }


    private void initData() {
        // The label is set for any type, but a type outside 0 to 4 matches no case below and
        // leaves the button text unchanged.
        label.setText(DiversityUtils.getLabelFromType(context(), type));

        // The sheets never write to this Person and only report to the delegate. initData
        // therefore shows a new choice only once the Person returned here carries it.
        Person person = getCurrentUser().getPerson();

        switch (type){

            // Every type is passed through its display mapper.
            case 0:
                // A null field is passed on as an empty string, so the display mapper decides what
                // an unanswered question shows. For example, a Person with no veteran answer makes
                // case 1 show mapVeteranDisplay(context, "").
                if(person.getEthnicity() != null){
                    button.setText(DiversityUtils.mapEthnicityDisplay(context(), person.getEthnicity()));
                } else {
                    button.setText(DiversityUtils.mapEthnicityDisplay(context(), ""));
                }
                break;

            case 1:
                if(person.getVeteran() != null){
                    button.setText(DiversityUtils.mapVeteranDisplay(context(), person.getVeteran()));
                } else {
                    button.setText(DiversityUtils.mapVeteranDisplay(context(), ""));
                }
                break;

            case 2:
                if(person.getLgbtqia() != null){
                    button.setText(DiversityUtils.mapLgbtqiaDisplay(context(), person.getLgbtqia()));
                } else {
                    button.setText(DiversityUtils.mapLgbtqiaDisplay(context(), ""));
                }
                break;

            case 3:
                if(person.getGender() != null){
                    button.setText(DiversityUtils.mapGenderDisplay(context(), person.getGender()));
                } else {
                    button.setText(DiversityUtils.mapGenderDisplay(context(), ""));
                }
                break;

            case 4:
                if(person.getDisability() != null){
                    button.setText(DiversityUtils.mapDisabilityDisplay(context(), person.getDisability()));
                } else {
                    button.setText(DiversityUtils.mapDisabilityDisplay(context(), ""));
                }
                break;
        }
    }


    private void genderDialog(){
        // Inflated with no parent because setContentView on the dialog supplies the container.
        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.bottomsheet_gender, null);

        // A new dialog and new views are built on each click, so nothing from an earlier sheet
        // carries over. The option listeners below hold the code's only dismiss calls.
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(bottomSheetView);

        // Five options, and each listener below repeats the same three steps in the same order.
        TextView     male = bottomSheetView.findViewById(R.id.onboarding_gender_male);
        TextView   female = bottomSheetView.findViewById(R.id.onboarding_gender_female);
        TextView intersex = bottomSheetView.findViewById(R.id.onboarding_gender_intersex);
        TextView    other = bottomSheetView.findViewById(R.id.onboarding_gender_other);
        TextView  decline = bottomSheetView.findViewById(R.id.onboarding_gender_decline);

        // The button shows the sheet's own label, while the delegate gets the mapGender value of
        // that label under key 3, the same number onClick uses for this sheet. dismiss comes last,
        // so if either earlier step throws, the sheet stays open.
        male.setOnClickListener(v -> {
            button.setText(male.getText());
            delegate.onDiversityItemSelected(3, DiversityUtils.mapGender(context(),male.getText().toString()));
            dialog.dismiss();
        });
        female.setOnClickListener(v -> {
            button.setText(female.getText());
            delegate.onDiversityItemSelected(3, DiversityUtils.mapGender(context(),female.getText().toString()));
            dialog.dismiss();
        });
        other.setOnClickListener(v -> {
            button.setText(other.getText());
            delegate.onDiversityItemSelected(3, DiversityUtils.mapGender(context(),other.getText().toString()));
            dialog.dismiss();
        });
        intersex.setOnClickListener(v -> {
            button.setText(intersex.getText());
            delegate.onDiversityItemSelected(3, DiversityUtils.mapGender(context(),intersex.getText().toString()));
            dialog.dismiss();
        });
        decline.setOnClickListener(v -> {
            button.setText(decline.getText());
            delegate.onDiversityItemSelected(3, DiversityUtils.mapGender(context(),decline.getText().toString()));
            dialog.dismiss();
        });

        // Listeners are all attached before show, so no tap can arrive on an option that is not
        // yet wired.
        dialog.show();
    }

    /**
     * Eight choices. The delegate gets mapEthnicity of the label, and initData later shows the
     * stored ethnicity through mapEthnicityDisplay.
     */
    private void ethniDialog() {

        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.bottomsheet_ethnicity, null);

        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(bottomSheetView);

        TextView asian = bottomSheetView.findViewById(R.id.onboarding_ethnicity_asian);
        TextView black = bottomSheetView.findViewById(R.id.onboarding_ethnicity_black);
        TextView white = bottomSheetView.findViewById(R.id.onboarding_ethnicity_white);
        TextView hispanic = bottomSheetView.findViewById(R.id.onboarding_ethnicity_hispanic);
        TextView naive = bottomSheetView.findViewById(R.id.onboarding_ethnicity_native);
        TextView pacific = bottomSheetView.findViewById(R.id.onboarding_ethnicity_pacific);
        TextView other = bottomSheetView.findViewById(R.id.onboarding_ethnicity_other);
        TextView noanswer = bottomSheetView.findViewById(R.id.onboarding_ethnicity_decline);

        // Key 0 matches the ethnicity case in onClick and initData, and every one of the eight
        // options sends it.
        asian.setOnClickListener(v -> {
            button.setText(asian.getText());
            delegate.onDiversityItemSelected(0, DiversityUtils.mapEthnicity(context(),asian.getText().toString()));
            dialog.dismiss();
        });
        black.setOnClickListener(v -> {
            button.setText(black.getText());
            delegate.onDiversityItemSelected(0, DiversityUtils.mapEthnicity(context(),black.getText().toString()));
            dialog.dismiss();
        });
        white.setOnClickListener(v -> {
            button.setText(white.getText());
            delegate.onDiversityItemSelected(0, DiversityUtils.mapEthnicity(context(),white.getText().toString()));
            dialog.dismiss();
        });
        hispanic.setOnClickListener(v -> {
            button.setText(hispanic.getText());
            delegate.onDiversityItemSelected(0, DiversityUtils.mapEthnicity(context(),hispanic.getText().toString()));
            dialog.dismiss();
        });
        naive.setOnClickListener(v -> {
            button.setText(naive.getText());
            delegate.onDiversityItemSelected(0, DiversityUtils.mapEthnicity(context(),naive.getText().toString()));
            dialog.dismiss();
        });
        pacific.setOnClickListener(v -> {
            button.setText(pacific.getText());
            delegate.onDiversityItemSelected(0, DiversityUtils.mapEthnicity(context(),pacific.getText().toString()));
            dialog.dismiss();
        });
        other.setOnClickListener(v -> {
            button.setText(other.getText());
            delegate.onDiversityItemSelected(0, DiversityUtils.mapEthnicity(context(),other.getText().toString()));
            dialog.dismiss();
        });
        noanswer.setOnClickListener(v -> {
            button.setText(noanswer.getText());
            delegate.onDiversityItemSelected(0, DiversityUtils.mapEthnicity(context(),noanswer.getText().toString()));
            dialog.dismiss();
        });

        dialog.show();

    }

    private void veteranDialog(){
        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.bottomsheet_veteran, null);


        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(bottomSheetView);

        // Three options, and each reports under key 1.
        TextView veteran = bottomSheetView.findViewById(R.id.onboarding_veteran);
        TextView non_veteran = bottomSheetView.findViewById(R.id.onboarding_not_veteran);
        TextView noanswer = bottomSheetView.findViewById(R.id.onboarding_veteran_decline);

        // Tapping this option shows its label on the button and sends mapVeteran of that same
        // label with key 1.
        veteran.setOnClickListener(v -> {
            button.setText(veteran.getText());
            delegate.onDiversityItemSelected(1, DiversityUtils.mapVeteran(context(),veteran.getText().toString()));
            dialog.dismiss();
        });
        non_veteran.setOnClickListener(v -> {
            button.setText(non_veteran.getText());
            delegate.onDiversityItemSelected(1, DiversityUtils.mapVeteran(context(),non_veteran.getText().toString()));
            dialog.dismiss();
        });
        noanswer.setOnClickListener(v -> {
            button.setText(noanswer.getText());
            delegate.onDiversityItemSelected(1, DiversityUtils.mapVeteran(context(),noanswer.getText().toString()));
            dialog.dismiss();
        });

        dialog.show();
    }

    private void lgbtqiaDialog(){

        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.bottomsheet_lgbtqia, null);

        // Unlike the gender, ethnicity and veteran sheets, this dialog is built on context()
        // rather than the activity, while the layout is still inflated from the activity.
        BottomSheetDialog dialog = new BottomSheetDialog(context());
        dialog.setContentView(bottomSheetView);

        TextView lgbt = bottomSheetView.findViewById(R.id.onboarding_lgbtqia_yes);
        TextView hetero = bottomSheetView.findViewById(R.id.onboarding_lgbtqia_no);
        TextView noanswer = bottomSheetView.findViewById(R.id.onboarding_lgbtqia_decline);

        // Key 2 for each of the three options, matching case 2 in onClick and initData.
        lgbt.setOnClickListener(v -> {
            button.setText(lgbt.getText());
            delegate.onDiversityItemSelected(2, DiversityUtils.mapLgbtqia(context(),lgbt.getText().toString()));
            dialog.dismiss();
        });

        hetero.setOnClickListener(v -> {
            button.setText(hetero.getText());
            delegate.onDiversityItemSelected(2, DiversityUtils.mapLgbtqia(context(),hetero.getText().toString()));
            dialog.dismiss();
        });
        noanswer.setOnClickListener(v -> {
            button.setText(noanswer.getText());
            delegate.onDiversityItemSelected(2, DiversityUtils.mapLgbtqia(context(),noanswer.getText().toString()));
            dialog.dismiss();
        });

        dialog.show();

    }

    private void disabilityDialog(){

        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.bottomsheet_disability, null);

        // Built on context() like the LGBTQIA sheet. Its three options report under key 4.
        BottomSheetDialog dialog = new BottomSheetDialog(context());
        dialog.setContentView(bottomSheetView);

        TextView non_disable = bottomSheetView.findViewById(R.id.onboarding_disability_not_disable);
        TextView disable = bottomSheetView.findViewById(R.id.onboarding_disability_disable);
        TextView noanswer = bottomSheetView.findViewById(R.id.onboarding_disability_decline);

        non_disable.setOnClickListener(v -> {
            button.setText(non_disable.getText());
            delegate.onDiversityItemSelected(4, DiversityUtils.mapDisability(context(),non_disable.getText().toString()));
            dialog.dismiss();
        });
        disable.setOnClickListener(v -> {
            button.setText(disable.getText());
            delegate.onDiversityItemSelected(4, DiversityUtils.mapDisability(context(),disable.getText().toString()));
            dialog.dismiss();
        });
        noanswer.setOnClickListener(v -> {
            button.setText(noanswer.getText());
            delegate.onDiversityItemSelected(4, DiversityUtils.mapDisability(context(),noanswer.getText().toString()));
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * which is the question type, 0 to 4 as used by onClick. selected is the mapped value, not the
     * label shown on the button.
     */
    public interface Delegate {
        void onDiversityItemSelected(int which, String selected);
    }
}
