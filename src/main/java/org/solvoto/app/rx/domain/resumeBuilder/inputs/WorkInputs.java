/*
 * The work view model's inputs are exactly the work adapter's Delegate callbacks, with nothing
 * added.
 */
package org.solvoto.app.rx.domain.resumeBuilder.inputs;

import org.solvoto.app.rx.domain.resumeBuilder.adapter.BuilderWorkAdapter;

public interface WorkInputs extends BuilderWorkAdapter.Delegate {
}
