package org.solvoto.app.rx.model.entity;

/**
 * Opportunity counts of a university's statistics ({@link GwUniversityStats}). None of its fields
 * are read.
 */
public class GwCountAdOpportunties {
}
