package org.solvoto.app.model.entity;

/**
 * The school ambassador part of a profile, as the server nests it. Nothing reads its fields.
 */
public class SchoolAmbassador {
}
