/*
 * Turns an HTML string into a Spanned for display. The builder overload unpacks its settings and
 * delegates to the full overload. That overload configures an HtmlTagHandler, lets it rewrite the
 * markup through overrideTags, and then parses the result with Html.fromHtml. Unhandled tags go
 * through a WrapperContentHandler around the tag handler. When asked, trailing newlines are
 * stripped from the parsed result.
 */
package org.solvoto.app.htmltextview;

import android.text.Html;
import android.text.Spanned;

public class HtmlFormatter {

    private HtmlFormatter() {
    }

    public static Spanned formatHtml(final HtmlFormatterBuilder htmlFormatterBuilder) {
        return formatHtml(htmlFormatterBuilder.getHtml(),
                htmlFormatterBuilder.getImageGetter(),
                htmlFormatterBuilder.getClickableTableSpan(),
                htmlFormatterBuilder.getDrawTableLinkSpan(),
                new TagClickListenerProvider() {
                    // The listener is read from the builder each time the provider is asked, so it
                    // reflects the builder at that moment rather than at format time.
                    @Override
                    public OnClickATagListener provideTagClickListener() {
                        return htmlFormatterBuilder.getOnClickATagListener();
                    }
                }, htmlFormatterBuilder.getIndent(),
                htmlFormatterBuilder.isRemoveTrailingWhiteSpace());
    }

    public static Spanned formatHtml(String html,
                                     Html.ImageGetter imageGetter,
                                     ClickableTableSpan clickableTableSpan,
                                     DrawTableLinkSpan drawTableLinkSpan,
                                     TagClickListenerProvider tagClickListenerProvider,
                                     float indent,
                                     boolean removeTrailingWhiteSpace) {
        // A new handler is made per call, so settings from one call never leak into another.
        HtmlTagHandler htmlTagHandler = new HtmlTagHandler();
        htmlTagHandler.setClickableTableSpan(clickableTableSpan);
        htmlTagHandler.setDrawTableLinkSpan(drawTableLinkSpan);
        htmlTagHandler.setOnClickATagListenerProvider(tagClickListenerProvider);
        htmlTagHandler.setListIndentPx(indent);
        // Tags must be rewritten before parsing so the handler sees its own replacement tags
        // during fromHtml.
        String htmlText = htmlTagHandler.overrideTags(html);
        return removeTrailingWhiteSpace ? removeHtmlBottomPadding(Html.fromHtml(htmlText, imageGetter, new WrapperContentHandler(htmlTagHandler)))
                : Html.fromHtml(htmlText, imageGetter, new WrapperContentHandler(htmlTagHandler));
    }

    private static Spanned removeHtmlBottomPadding(Spanned text) {
        if (text == null) {
            return null;
        }

        // Drops newlines one at a time from the end, such as those fromHtml adds after block
        // elements; for example "Hi\n\n" becomes "Hi". Empty text comes back unchanged.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text = (Spanned) text.subSequence(0, text.length() - 1);
        }
        return text;
    }


    /**
     * Lets the tag handler fetch the anchor click listener on demand instead of holding a fixed
     * one.
     */
    interface TagClickListenerProvider {
        OnClickATagListener provideTagClickListener();
    }
}
