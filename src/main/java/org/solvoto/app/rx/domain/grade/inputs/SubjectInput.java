/*
 * An input type that is the grade list adapter's delegate and has no members of its own.
 */
package org.solvoto.app.rx.domain.grade.inputs;

import org.solvoto.app.rx.domain.grade.adapter.GradeListAdapter;

public interface SubjectInput extends GradeListAdapter.Delegate {
}
