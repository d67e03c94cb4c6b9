/*
 * Carries extra channel data; both lists may be null, but participantCount cannot.
 */
package org.solvoto.app.clean.domain.model.feature.profile

data class ChannelExtra(val hashtags: List<String>?, val participantCount: Int, val avatars: List<String>?)
