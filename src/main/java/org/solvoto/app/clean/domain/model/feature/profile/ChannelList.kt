/*
 * Groups channel entries with size, total and a cursor that may be null.
 */
package org.solvoto.app.clean.domain.model.feature.profile

data class ChannelList(val entries: List<Channel>, val size: Int, val total: Int, val cursor: String?)
