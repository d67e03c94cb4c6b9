/*
 * Serializable holder of a list of profanity words, with a plain getter and setter.
 */
package org.solvoto.app.model.entity;

import java.io.Serializable;
import java.util.List;

public class Profanity implements Serializable {

    private List<String> profanity;

    public List<String> getProfanity() {
        return profanity;
    }

    public void setProfanity(List<String> profanity) {
        this.profanity = profanity;
    }
}
