/*
 * Collects the html and its formatting options in one mutable object. Each setter writes one field
 * without checks and returns the same instance so calls can chain, and each getter returns the
 * last value set or the default. The html, image getter, both table spans and the link listener
 * stay null until set, while indent and trailing-whitespace removal have defaults.
 */
package org.solvoto.app.htmltextview;

import android.text.Html;

/**
 * The inputs of HtmlFormatter.formatHtml gathered in one object. Setters return the builder.
 */
public class HtmlFormatterBuilder {

    /**
     * Null until setHtml is called; the builder never replaces it with empty text.
     */
    private String html;
    private Html.ImageGetter imageGetter;
    /**
     * No default span is created; the getter returns null unless a span was set.
     */
    private ClickableTableSpan clickableTableSpan;
    private DrawTableLinkSpan drawTableLinkSpan;
    private OnClickATagListener onClickATagListener;
    /**
     * Used as-is unless setIndent changes it.
     */
    private float indent = 24.0f;
    /**
     * On by default; only setRemoveTrailingWhiteSpace(false) turns it off.
     */
    private boolean removeTrailingWhiteSpace = true;

    public String getHtml() {
        return html;
    }

    public Html.ImageGetter getImageGetter() {
        return imageGetter;
    }

    public ClickableTableSpan getClickableTableSpan() {
        return clickableTableSpan;
    }

    public DrawTableLinkSpan getDrawTableLinkSpan() {
        return drawTableLinkSpan;
    }

    public OnClickATagListener getOnClickATagListener() {
        return onClickATagListener;
    }

    public float getIndent() {
        return indent;
    }

    public boolean isRemoveTrailingWhiteSpace() {
        return removeTrailingWhiteSpace;
    }

    /**
     * Accepts null, and a later call overwrites an earlier one.
     */
    public HtmlFormatterBuilder setHtml(final String html) {
        this.html = html;
        return this;
    }

    public HtmlFormatterBuilder setImageGetter(final Html.ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }

    public HtmlFormatterBuilder setOnClickATagListener(final OnClickATagListener onClickATagListener) {
        this.onClickATagListener = onClickATagListener;
        return this;
    }

    public HtmlFormatterBuilder setClickableTableSpan(final ClickableTableSpan clickableTableSpan) {
        this.clickableTableSpan = clickableTableSpan;
        return this;
    }

    public HtmlFormatterBuilder setDrawTableLinkSpan(final DrawTableLinkSpan drawTableLinkSpan) {
        this.drawTableLinkSpan = drawTableLinkSpan;
        return this;
    }

    /**
     * No range check: zero or negative values are stored as given.
     */
    public HtmlFormatterBuilder setIndent(final float indent) {
        this.indent = indent;
        return this;
    }

    public HtmlFormatterBuilder setRemoveTrailingWhiteSpace(final boolean removeTrailingWhiteSpace) {
        this.removeTrailingWhiteSpace = removeTrailingWhiteSpace;
        return this;
    }

}
