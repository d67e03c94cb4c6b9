/*
 * Serializable wrapper around a list of GwLocation entries, stored and returned as given, possibly
 * null.
 */
package org.solvoto.app.rx.model.entity;

import java.io.Serializable;
import java.util.List;

public class TopCities implements Serializable {

  private List<GwLocation> topCities;

  public List<GwLocation> getTopCities() {
    return topCities;
  }

  public void setTopCities(List<GwLocation> topCities) {
    this.topCities = topCities;
  }
}
