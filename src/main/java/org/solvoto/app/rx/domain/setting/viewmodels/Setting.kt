/*
 * One settings row: its label, its index, and an optional badge.
 */
package org.solvoto.app.rx.domain.setting.viewmodels

data class Setting(val name: String, val index: Int, val badge: SettingsBadge?)
