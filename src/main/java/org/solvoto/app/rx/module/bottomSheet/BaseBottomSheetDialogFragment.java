package org.solvoto.app.rx.module.bottomSheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.solvoto.app.R;
import org.solvoto.app.rx.data.key.GwRequestCode;

/**
 * Bottom sheet whose choice is sent back to a target fragment as the clicked view id. Subclasses
 * override getActionSheetLayoutId.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
  private Unbinder unbinder;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(getActionSheetLayoutId(), container, false);
    unbinder = ButterKnife.bind(this,view);
    return view;
  }

  /**
   * The null check covers a fragment destroyed before its view was created. Unbinder.unbind throws
   * if it is called twice.
   */
  @Override public void onDestroy() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroy();
  }

  /**
   * Adds the id to the existing arguments bundle, changing it in place. The result goes only to a
   * target fragment, which only showDialog(Fragment, Bundle) sets; without one the sheet just closes.
   */
  protected void onOptionSelected(View view) {
    Bundle bundle = getArguments();
    if (bundle == null) {
      bundle = new Bundle();
    }
    bundle.putInt("org.solvoto.bottom.sheet.extra", view.getId());
    Intent data = new Intent();
    data.putExtras(bundle);
    Fragment target = getTargetFragment();
    if (target != null) {
      target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
    }
    dismiss();
  }

  /**
   * Returns the clicked view id. Returns -1 when the request code is not BOTTOM_SHEET_RQ, the
   * result is not OK, or data is null.
   */
  public static int getSelectedOption(int requestCode, int resultCode, Intent data){
        if(GwRequestCode.BOTTOM_SHEET_RQ == requestCode
                && Activity.RESULT_OK == resultCode
                && data != null
          ){
            return data.getIntExtra("org.solvoto.bottom.sheet.extra", -1);
        }
        return -1;
  }

  public void showDialog(Fragment fragment, Bundle bundle){
    // BOTTOM_SHEET_RQ must match the code checked in getSelectedOption.
    setTargetFragment(fragment, GwRequestCode.BOTTOM_SHEET_RQ);
    // A null bundle keeps any arguments already set.
    if(bundle != null){
      setArguments(bundle);
    }
    show(fragment.getFragmentManager(), getTag());
  }

  /**
   * Sets no target fragment, so a later onOptionSelected cannot deliver the result.
   */
  public void showDialog(AppCompatActivity activity, Bundle bundle){
    if(bundle != null){
      setArguments(bundle);
    }
    show(activity.getSupportFragmentManager(), getTag());
  }

  protected int getActionSheetLayoutId(){
    return R.layout.bottom_sheet_biggest_achievement;
  }

}
