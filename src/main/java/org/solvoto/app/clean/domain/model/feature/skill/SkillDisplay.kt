/*
 * Display fields for one skill; each is nullable, so any may be absent.
 */
package org.solvoto.app.clean.domain.model.feature.skill

data class SkillDisplay(val skillArea: String?, val icon: String?, val title: String?, val name: String?)
