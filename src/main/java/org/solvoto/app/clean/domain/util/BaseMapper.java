package org.solvoto.app.clean.domain.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps one model of a layer to the model of another. A subclass maps a single item; the list form
 * maps every item in order and leaves out the items that map to null.
 */
public abstract class BaseMapper<I, O> {

    public abstract O transform(I inputModel);

    public List<O> transform(List<I> inputModelList) {
        List<O> outputList = new ArrayList<>();
        for (I inputModel : inputModelList) {
            O outputModel = transform(inputModel);
            if (outputModel != null) {
                outputList.add(outputModel);
            }
        }
        return outputList;
    }
}
