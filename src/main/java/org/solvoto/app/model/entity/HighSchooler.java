package org.solvoto.app.model.entity;

/**
 * The high-school part of a profile, as the server nests it. Nothing reads its fields.
 */
public class HighSchooler {
}
