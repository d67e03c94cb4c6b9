/*
 * Input methods for the builder activity: one takes a map of values, the other a boolean flag.
 */
package org.solvoto.app.rx.domain.resumeBuilder.inputs;

import java.util.Map;

public interface BuilderActivityInputs  {
    void onUpdateObjective(final Map<String, Object> values);
    void onFinishOnboarding(final boolean uuid);
}
