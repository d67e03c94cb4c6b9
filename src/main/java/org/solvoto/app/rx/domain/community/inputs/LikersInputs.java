/*
 * Input contract with two triggers: reload the liker list, or request its next page.
 */
package org.solvoto.app.rx.domain.community.inputs;

public interface LikersInputs {

    void refresh();

    void nextPage();

}
