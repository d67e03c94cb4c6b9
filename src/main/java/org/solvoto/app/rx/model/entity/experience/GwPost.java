/*
 * An experience entry whose constructor sets the inherited category to post.
 */
package org.solvoto.app.rx.model.entity.experience;

import java.io.Serializable;

public class GwPost extends GwExperienceEntry implements Serializable {
    public GwPost() {
        category = "post";
    }
}
