/*
 * Badge kinds; ALERT and ERROR get their own row backgrounds.
 */
package org.solvoto.app.rx.domain.setting.viewmodels

enum class Mode {
    NEW,
    ALERT,
    ERROR
}
