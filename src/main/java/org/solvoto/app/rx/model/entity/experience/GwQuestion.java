/*
 * An experience entry whose constructor sets the inherited category to question.
 */
package org.solvoto.app.rx.model.entity.experience;

import java.io.Serializable;

public class GwQuestion extends GwExperienceEntry implements Serializable {
    public GwQuestion() {
        category = "question";
    }
}
