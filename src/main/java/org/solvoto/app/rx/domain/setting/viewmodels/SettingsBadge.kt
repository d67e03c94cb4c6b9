/*
 * The text of a row's badge and the mode that sets its background.
 */
package org.solvoto.app.rx.domain.setting.viewmodels

data class SettingsBadge(val text: String, val mode: Mode)
