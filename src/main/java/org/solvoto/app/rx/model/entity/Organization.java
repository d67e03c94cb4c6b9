/*
 * Exposes an organization's name and type; every implementer is also Serializable.
 */
package org.solvoto.app.rx.model.entity;

import java.io.Serializable;

public interface Organization extends Serializable {

  String getOrganizationName();

  String getOrganizationType();
}
