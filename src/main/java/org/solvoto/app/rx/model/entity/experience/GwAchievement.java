/*
 * An experience entry whose constructor sets the inherited category field to achievement.
 */
package org.solvoto.app.rx.model.entity.experience;

import java.io.Serializable;

public class GwAchievement extends GwExperienceEntry implements Serializable {
    public GwAchievement() {
        category = "achievement";
    }
}
