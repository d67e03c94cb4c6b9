/*
 * Intercepts the SAX events of the reader that Html.fromHtml drives, so a WrapperTagHandler sees
 * each element with its attributes before Html does. handleTag does a one-time swap of the
 * reader's content handler. After it, the reader calls this object: start and end tags are offered
 * to the tag handler, and declined tags and all other events go to Html's saved handler. Both
 * write into the one Editable captured at the swap.
 */
package org.solvoto.app.htmltextview;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Html.TagHandler that, on the first unknown tag Html reports, puts itself between the XML reader
 * and Html's own content handler. From then on every element reaches the WrapperTagHandler with
 * its attributes first; the ones it does not take are passed on to Html unchanged.
 */
public class WrapperContentHandler implements ContentHandler, Html.TagHandler {
    /**
     * Html's own handler, saved at the swap; it stays null until the first unknown tag, which is
     * how handleTag tells whether the swap is done.
     */
    private ContentHandler mContentHandler;
    private WrapperTagHandler mTagHandler;
    private Editable mSpannableStringBuilder;

    public WrapperContentHandler(WrapperTagHandler tagHandler) {
        this.mTagHandler = tagHandler;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Runs once. Unknown tags forwarded to Html later call back here, find the handler set and
        // change nothing, so the wrapper never wraps itself. The tag that caused the swap already
        // had its start taken by Html, so only its end reaches the WrapperTagHandler.
        if (mContentHandler == null) {
            mSpannableStringBuilder = output;
            mContentHandler = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this);
        }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        mContentHandler.setDocumentLocator(locator);
    }

    @Override
    public void startDocument() throws SAXException {
        mContentHandler.startDocument();
    }

    @Override
    public void endDocument() throws SAXException {
        mContentHandler.endDocument();
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        mContentHandler.startPrefixMapping(prefix, uri);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        mContentHandler.endPrefixMapping(prefix);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // A true result means the tag handler took the element, and Html never sees its start.
        if (!mTagHandler.handleTag(true, localName, mSpannableStringBuilder, attributes)) {
            mContentHandler.startElement(uri, localName, qName, attributes);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // SAX end events carry no attributes, hence null.
        if (!mTagHandler.handleTag(false, localName, mSpannableStringBuilder, null)) {
            mContentHandler.endElement(uri, localName, qName);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        mContentHandler.characters(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        mContentHandler.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        mContentHandler.processingInstruction(target, data);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        mContentHandler.skippedEntity(name);
    }
}
