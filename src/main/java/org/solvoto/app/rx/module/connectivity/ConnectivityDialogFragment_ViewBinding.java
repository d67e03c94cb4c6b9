/*
 * Fills the fragment's bound fields from the inflated view and its resources: the status TextView,
 * the red and primary color state lists, and five strings. unbind clears only the view reference;
 * the colors and strings stay assigned.
 */
package org.solvoto.app.rx.module.connectivity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ConnectivityDialogFragment_ViewBinding implements Unbinder {
  private ConnectivityDialogFragment target;

  public ConnectivityDialogFragment_ViewBinding(ConnectivityDialogFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView, so the layout must contain
    // textView_connectivity.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_connectivity, "field 'textView'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the color state list in a way that also works on older API levels.
    target.redColor = ContextCompat.getColorStateList(context, R.color.gw_red);
    target.greenColor = ContextCompat.getColorStateList(context, R.color.colorPrimary);
    target.connectedString = res.getString(R.string.connectivity_connected);
    target.connectingString = res.getString(R.string.connecting);
    target.disconnectString = res.getString(R.string.connectivity_disconnected);
    target.flightModeString = res.getString(R.string.connectivity_flight_mode);
    target.unknownString = res.getString(R.string.connectivity_unknown);
  }

  @Override
  public void unbind() {
    ConnectivityDialogFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view is released; the resource values hold no reference to the view hierarchy.
    target.textView = null;
  }
}
