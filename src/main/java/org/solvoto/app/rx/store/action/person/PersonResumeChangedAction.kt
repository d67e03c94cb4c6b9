/*
 * Store action carrying a nullable resume text and a nullable string-to-string website map.
 */
package org.solvoto.app.rx.store.action.person

import org.solvoto.app.rx.store.Action

class PersonResumeChangedAction(
    val resume: String?,
    val website: HashMap<String, String>?
) : Action
