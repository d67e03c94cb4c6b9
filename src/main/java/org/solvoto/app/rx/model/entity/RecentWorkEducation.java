package org.solvoto.app.rx.model.entity;

import java.io.Serializable;

/**
 * A person's most recent work or education entry ("recent_work" / "recent_education"). The app
 * only carries it along with the person; none of its fields are read.
 */
public class RecentWorkEducation implements Serializable {
}
