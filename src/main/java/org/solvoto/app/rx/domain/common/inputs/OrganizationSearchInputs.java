/*
 * Declares the input events of an organization search: typed search text, refresh, loading the
 * next page and adding an organization.
 */
package org.solvoto.app.rx.domain.common.inputs;

public interface OrganizationSearchInputs {
  void userSearched(String message);
  void refresh();
  void nextPage();
  void addOrganization();
}
