/*
 * Holds an experience and an optional id as a request body; ANY field visibility lets Jackson read
 * the private fields directly, since there are no getters.
 */
package org.solvoto.app.rx.ws.experience.request;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwApiGatewayExperiencePost {

	private GwExperienceEntry experience;
	private Long id;

	public GwApiGatewayExperiencePost(GwExperienceEntry experience, Long id) {
		this.experience = experience;
		this.id = id;
	}

}
