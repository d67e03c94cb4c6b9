/*
 * Carries a list of GwUserConsent entries as an Action; the constructor sets the private field
 * once, and it has a getter but no setter.
 */
package org.solvoto.app.rx.store.action.me;

import java.util.List;

import org.solvoto.app.rx.model.entity.user.GwUserConsent;
import org.solvoto.app.rx.store.Action;

public class ConsentListUpdateAction implements Action {
    private List<GwUserConsent> consentList;

    public ConsentListUpdateAction(List<GwUserConsent> consentList) {
        this.consentList = consentList;
    }

    public List<GwUserConsent> getConsentList() {
        return consentList;
    }

}
