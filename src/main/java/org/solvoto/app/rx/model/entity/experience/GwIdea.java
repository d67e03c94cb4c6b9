/*
 * An idea entry whose category is set to idea and kept there, since setCategory ignores its
 * argument.
 */
package org.solvoto.app.rx.model.entity.experience;

import java.io.Serializable;

public class GwIdea extends GwExperienceEntry implements Serializable {
    public GwIdea() {
        category = "idea";
    }

    @Override
    public void setCategory(String category) {
        // intentionally empty
    }
}
