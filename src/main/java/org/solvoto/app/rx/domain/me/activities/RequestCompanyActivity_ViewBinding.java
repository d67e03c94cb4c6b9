/*
 * Looks up the company request screen's views inside a root view and stores them in the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor uses the activity
 * window's decor view as the root, so the layout must already be set or the lookups fail. Each
 * lookup throws an exception naming the field when the id is missing or the view has a different
 * type. After unbind every view field set here is null, and a second unbind throws.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class RequestCompanyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null once unbind has run, and that is how
   * a repeated unbind is detected.
   */
  private RequestCompanyActivity target;

  public RequestCompanyActivity_ViewBinding(RequestCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestCompanyActivity_ViewBinding(RequestCompanyActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the error message. The lookup itself is by id, and the
    // result is cast to the given class.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'btnBack'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.actionBarSave, "field 'btnSave'", TextView.class);
    target.addPhotoView = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'addPhotoView'", CircleImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etName'", EditText.class);
    target.etIndustry = Utils.findRequiredViewAsType(source, R.id.et_company_industry, "field 'etIndustry'", EditText.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_company_location, "field 'etLocation'", EditText.class);
    target.etWebsite = Utils.findRequiredViewAsType(source, R.id.et_company_website, "field 'etWebsite'", EditText.class);
    target.tilIndustry = Utils.findRequiredViewAsType(source, R.id.til_company_industry, "field 'tilIndustry'", TextInputLayout.class);
    target.tilLocation = Utils.findRequiredViewAsType(source, R.id.til_company_location, "field 'tilLocation'", TextInputLayout.class);
    target.tilWebsite = Utils.findRequiredViewAsType(source, R.id.til_company_website, "field 'tilWebsite'", TextInputLayout.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.til_company_name, "field 'tilName'", TextInputLayout.class);
    target.loaderContainer = Utils.findRequiredViewAsType(source, R.id.loader_container, "field 'loaderContainer'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loadingView'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    RequestCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Only the activity's references are dropped. The views themselves, and any listeners the
    // activity put on them, are left as they are.
    target.btnBack = null;
    target.btnSave = null;
    target.addPhotoView = null;
    target.etName = null;
    target.etIndustry = null;
    target.etLocation = null;
    target.etWebsite = null;
    target.tilIndustry = null;
    target.tilLocation = null;
    target.tilWebsite = null;
    target.tilName = null;
    target.loaderContainer = null;
    target.loadingView = null;
  }
}
