/*
 * Groups the diploma list adapter's delegate callbacks under one input type and adds nothing of
 * its own.
 */
package org.solvoto.app.rx.domain.grade.inputs;

import org.solvoto.app.rx.domain.grade.adapter.DiplomaListAdapter;

public interface DiplomaInput extends DiplomaListAdapter.Delegate {
}
