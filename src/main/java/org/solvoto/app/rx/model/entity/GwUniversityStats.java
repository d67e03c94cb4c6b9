/*
 * Holds a view count and an ad-opportunity count object; the no-argument constructor leaves views
 * at 0 and the count reference null.
 */
package org.solvoto.app.rx.model.entity;

public class GwUniversityStats {

  private int views;

  private GwCountAdOpportunties countAdOpportunties;

  public GwUniversityStats() {

  }

  public GwUniversityStats(int views, GwCountAdOpportunties countAdOpportunties) {
    this.views = views;
    this.countAdOpportunties = countAdOpportunties;
  }

  public int getViews() {
    return views;
  }

  public void setViews(int views) {
    this.views = views;
  }

  public GwCountAdOpportunties getCountAdOpportunties() {
    return countAdOpportunties;
  }

  public void setCountAdOpportunties(GwCountAdOpportunties countAdOpportunties) {
    this.countAdOpportunties = countAdOpportunties;
  }
}
