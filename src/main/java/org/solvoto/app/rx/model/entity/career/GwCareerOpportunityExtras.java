package org.solvoto.app.rx.model.entity.career;

import java.io.Serializable;

/**
 * Type-specific part of a {@link GwCareerOpportunity} ("extras" in the JSON): a job, a
 * scholarship, an event or article, or a high-school opportunity.
 */
public abstract class GwCareerOpportunityExtras implements Serializable {
}
