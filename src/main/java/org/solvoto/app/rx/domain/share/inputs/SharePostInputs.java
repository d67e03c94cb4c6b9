/*
 * Input side of a share screen: reports which share button was pressed.
 */
package org.solvoto.app.rx.domain.share.inputs;

public interface SharePostInputs {

  void onShareButtonClicked(final int position);
}
