/*
 * Dialog that offers to block a user, block and report them, or cancel, and forwards the choice to
 * a Delegate. newInstance puts the user into the fragment arguments and the delegate into a field.
 * onCreateDialog reads the user back, inflates and binds the layout, and puts the user's display
 * name in the title. The two action buttons notify the delegate and then dismiss. Cancel goes
 * through dialog cancellation, so onCancel reports it.
 */
package org.solvoto.app.rx.domain.messenger.thread.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;

public class BlockAndReportDialogFragment extends AppCompatDialogFragment
{
    public interface Delegate
    {
        void onBlockMemberClicked(UserAbstract member);
        void onBlockAndReportMemberClicked(UserAbstract member);
        void onBlockMemberCanceled();
    }

    @BindView(R.id.tv_block_dialog_title) TextView   tvTitle;

    @BindView(R.id.btn_block_dialog_report)    Button btnBlockAndReport;
    @BindView(R.id.btn_block_only)             Button btnBlockOnly;
    @BindView(R.id.btn_block_cancel)           Button btnCancel;

    @BindString(R.string.lbl_block_dialog_title)  String dialogTitleString;

    /**
     * Held only in a field, not in the arguments, so each call checks it for null first.
     */
    private Delegate     delegate;
    private UserAbstract sender;


    public BlockAndReportDialogFragment()
    {

    }

    /**
     * Arguments are set only for a non-null sender, yet onCreateDialog reads them unconditionally,
     * so callers must pass a user.
     */
    public static BlockAndReportDialogFragment newInstance(UserAbstract sender, BlockAndReportDialogFragment.Delegate delegate)
    {
        BlockAndReportDialogFragment fragment = new BlockAndReportDialogFragment();
        if(sender != null) {
            Bundle extras = new Bundle();
            extras.putSerializable("org.solvoto.intent_person", sender);
            fragment.setArguments(extras);
        }
        fragment.setDelegate(delegate);
        return fragment;
    }

    public void setDelegate(Delegate delegate)
    {
        this.delegate = delegate;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog alert = super.onCreateDialog(savedInstanceState);

        // Same key as in newInstance.
        sender = (UserAbstract) getArguments().getSerializable("org.solvoto.intent_person");

        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_block, null);
        ButterKnife.bind(this, rootView);

        // dialogTitleString is a format pattern whose placeholder receives the user's display
        // name.
        tvTitle.setText(String.format(dialogTitleString, sender.getDisplayName()));
        alert.setContentView(rootView);
        return alert;
    }

    @OnClick(R.id.btn_block_dialog_report)
    public void onBlockAndReportClicked()
    {
        if(delegate != null) {
            delegate.onBlockAndReportMemberClicked(sender);
        }
        // dismiss, unlike cancel, does not trigger onCancel, so a chosen action is never also
        // reported as a cancellation.
        this.dismiss();
    }

    @OnClick(R.id.btn_block_only)
    public void onBlockOnlyClicked()
    {
        if(delegate != null) {
            delegate.onBlockMemberClicked(sender);
        }
        this.dismiss();
    }

    @OnClick(R.id.btn_block_cancel)
    public void onBlockCanceled()
    {
        // Cancels rather than dismisses, so onCancel runs and the delegate hears
        // onBlockMemberCanceled, just as it would after a back press.
        this.getDialog().cancel();
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        super.onCancel(dialog);
        if(delegate != null) {
            delegate.onBlockMemberCanceled();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs in onResume, once the dialog window exists, and widens it to the full screen width.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(layoutParams);
    }

}
