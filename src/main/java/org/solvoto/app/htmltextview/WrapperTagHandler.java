package org.solvoto.app.htmltextview;

import android.text.Editable;

import org.xml.sax.Attributes;

/**
 * Unlike Html.TagHandler, this receives the tag's SAX attributes. Returning true stops the wrapped
 * handler from seeing the tag.
 */
public interface WrapperTagHandler {
    /**
     * @param opening      true if the tag is opening
     * @param tag          the tag name
     * @param output       the editable to be parsed
     * @param attributes   tag attributes
     * @return true, to avoid invoking wrapped TagHandler's {@link android.text.Html.TagHandler#handleTag(boolean, String, Editable, XMLReader)}
     */
    boolean handleTag(final boolean opening, final String tag, Editable output, final Attributes attributes);
}
