/*
 * Accepts a rating the user chose; AppRatingViewModel implements it.
 */
package org.solvoto.app.rx.domain.rating.inputs;

public interface AppRatingInputs
{
    void onRatingSubmitted(int rating);
}
