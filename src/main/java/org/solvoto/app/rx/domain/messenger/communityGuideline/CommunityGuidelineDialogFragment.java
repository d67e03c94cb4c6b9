package org.solvoto.app.rx.domain.messenger.communityGuideline;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.solvoto.app.R;

/**
 * Full-screen dialog that shows the community guidelines, with the lead-in of each paragraph set
 * in bold.
 */
public class CommunityGuidelineDialogFragment extends DialogFragment {

    @BindView(R.id.cg_tv_fun)        TextView        tvFun;
    @BindView(R.id.cg_tv_help)       TextView        tvHelp;
    @BindView(R.id.cg_tv_introduce)  TextView        tvIntroduce;
    @BindView(R.id.cg_tv_contact)    TextView        tvContact;
    @BindView(R.id.cg_tv_positive)   TextView        tvPositive;

    @BindString(R.string.cg_fun)             String sFun;
    @BindString(R.string.cg_contact)         String sContact;
    @BindString(R.string.cg_help)            String sHelp;
    @BindString(R.string.cg_positive)        String sPositive;
    @BindString(R.string.cg_introduce)       String sIntroduce;

    @BindString(R.string.cg_positive_click)     String sPositiveClick;
    @BindString(R.string.cg_help_click)         String sHelpClick;
    @BindString(R.string.cg_contact_click)      String sContactClick;

    public static CommunityGuidelineDialogFragment newInstance()
    {
        return new CommunityGuidelineDialogFragment();
    }

    @Override
    public int getTheme()
    {
        return R.style.FullscreenFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View currentView = inflater.inflate(R.layout.fragment_community_guidelines, container, false);
        ButterKnife.bind(this, currentView);

        Editable text = new SpannableStringBuilder(sIntroduce);
        // Bolds the first 18 characters. sIntroduce must be at least 18 characters long, or
        // setSpan throws.
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, 18,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvIntroduce.setText(text);

        Editable styledTextPositive = new SpannableStringBuilder(sPositive);
        // sPositive is taken to start with sPositiveClick, so only that leading length is bolded.
        styledTextPositive.setSpan(new StyleSpan(Typeface.BOLD),
                0, sPositiveClick.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPositive.setText(styledTextPositive);

        Editable styledTextHelp = new SpannableStringBuilder(sHelp);
        styledTextHelp.setSpan(new StyleSpan(Typeface.BOLD),
                0, sHelpClick.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHelp.setText(styledTextHelp);

        // indexOf returns -1 when sContactClick is not found in sContact, and setSpan then throws.
        // The phrase must appear in the full text.
        int indexStart = sContact.indexOf(sContactClick);
        Editable styledTextContact = new SpannableStringBuilder(sContact);
        styledTextContact.setSpan(new StyleSpan(Typeface.BOLD),
                indexStart, sContactClick.length()+indexStart,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContact.setText(styledTextContact);

        Editable styledTextFun = new SpannableStringBuilder(sFun);
        // The whole fun paragraph is bold.
        styledTextFun.setSpan(new StyleSpan(Typeface.BOLD),
                0, sFun.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFun.setText(styledTextFun);

        return currentView;
    }

    @OnClick(R.id.cg_btn_start)
    public void onClick() {
        dismissAllowingStateLoss();
    }

    /**
     * Committing with state loss allows showing after onSaveInstanceState without an
     * IllegalStateException. The dialog is not added to the back stack.
     */
    @Override
    public void show(FragmentManager manager, String tag)
    {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
