/*
 * Contract for resume-builder screens that are asked to handle a next-button press.
 */
package org.solvoto.app.rx.domain.resumeBuilder.fragments;

public interface BuilderScreen {
  boolean onNextButtonClicked();
}
