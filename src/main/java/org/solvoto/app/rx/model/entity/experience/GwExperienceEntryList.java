/*
 * Holds a list of experience entries under the JSON key experiences; the list stays null when that
 * key is absent.
 */
package org.solvoto.app.rx.model.entity.experience;

import java.io.Serializable;
import java.util.List;

public class GwExperienceEntryList implements Serializable {
    private List<GwExperienceEntry> experiences;

    public List<GwExperienceEntry> getExperiences() {
        return experiences;
    }

    public void setExperiences(List<GwExperienceEntry> experiences) {
        this.experiences = experiences;
    }
}
