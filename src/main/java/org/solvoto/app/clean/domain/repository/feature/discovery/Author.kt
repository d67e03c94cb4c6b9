package org.solvoto.app.clean.domain.repository.feature.discovery

//Response Model

data class Author(
    val display_name: String,
    val id: Int,
    val picture_name: String,
    val slug: String,
    val type: String
)
