/*
 * Plain holder for four extra fields of a high-school opportunity, on top of the
 * career-opportunity extras it inherits. It has no JSON annotations, so a reader fills it through
 * the no-argument constructor and then the setters. Every field stays null until it is set.
 */
package org.solvoto.app.rx.model.entity.opportunity;

import java.io.Serializable;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunityExtras;

/**
 * Extras of a high-school opportunity. Read by GwHsOpportunityDeserializer.
 */
public class GwHsOpportunity extends GwCareerOpportunityExtras {

  private String link;
  private String ctaText;
  private String description;
  private String pictureName;

  /**
   * Gives a reader an empty instance whose fields the setters then fill one by one.
   */
  public GwHsOpportunity() {
  }

  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public String getCtaText() {
    return ctaText;
  }

  public void setCtaText(String ctaText) {
    this.ctaText = ctaText;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getPictureName() {
    return pictureName;
  }

  public void setPictureName(String pictureName) {
    this.pictureName = pictureName;
  }
}
