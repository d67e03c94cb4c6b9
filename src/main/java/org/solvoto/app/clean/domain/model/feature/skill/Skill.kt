/*
 * Holds a skill's name and title, and is Serializable so it can go through Java serialization.
 */
package org.solvoto.app.clean.domain.model.feature.skill

import java.io.Serializable

data class Skill(val name: String, val title: String) : Serializable
