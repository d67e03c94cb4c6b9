/*
 * Wrapper for a JSON response whose data is a list of diplomas.
 */
package org.solvoto.app.model.entity;

import java.util.List;

public class DiplomaList {
    public List<Diploma> data;

}
