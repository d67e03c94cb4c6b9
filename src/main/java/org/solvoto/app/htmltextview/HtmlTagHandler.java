/*
 * Rewrites list, link and table elements into spans while Html parses the text. overrideTags must
 * run on the html first, so the start element is present; handleTag is then called for each
 * opening and closing tag. At an opening tag, a zero-length mark span is placed at the current end
 * of the output. At the matching close, the mark's position becomes the start of the real span.
 * The two list stacks and the table fields are shared between calls and hold state across them.
 * The setters must be called before parsing, but the link listener is read only when a link is
 * clicked.
 */
package org.solvoto.app.htmltextview;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import org.xml.sax.Attributes;

import java.util.Stack;

/**
 * Handles the tags that Html.fromHtml renders poorly or not at all: lists (ul, ol, li) with a
 * configurable indent, links (a) whose clicks go to an OnClickATagListener first, and tables,
 * which are replaced by one clickable span holding the table's html. Every other tag is left to
 * Html. It sees the elements through WrapperContentHandler, with their attributes.
 */
public class HtmlTagHandler implements WrapperTagHandler {

    /**
     * An unknown element put in front of the html, so that Html hands the parsing over to
     * WrapperContentHandler before any real element is read.
     */
    private static final String START_TAG = "gw-html-start";

    /**
     * Tags are compared with equalsIgnoreCase, so for example "UL" and "ul" are handled the same
     * way.
     */
    private static final String UNORDERED_LIST = "ul";
    private static final String ORDERED_LIST = "ol";
    private static final String LIST_ITEM = "li";
    private static final String A_ITEM = "a";
    private static final String TABLE = "table";
    private static final String TR = "tr";
    private static final String TH = "th";
    private static final String TD = "td";

    /** Open lists, innermost last. */
    private final Stack<String> lists = new Stack<>();
    /** The next number of each open ordered list. */
    private final Stack<Integer> olNextIndex = new Stack<>();

    /**
     * Pixels for each nesting level and for the bullet or number margin of a list item.
     */
    private float listIndentPx = 24.0f;

    private ClickableTableSpan clickableTableSpan;
    private DrawTableLinkSpan drawTableLinkSpan;
    /**
     * Read only when a link is clicked, so the listener it provides can change after the text has
     * been built.
     */
    private HtmlFormatter.TagClickListenerProvider onClickATagListenerProvider;

    /**
     * Replaced only when an outermost table opens, so the html of nested tables is appended into
     * the same builder.
     */
    private StringBuilder tableHtmlBuilder = new StringBuilder();
    /**
     * Counts the table tags still open; the clickable span is placed only when this returns to 0.
     */
    private int tableDepth = 0;
    /**
     * Output offset where the outermost table's text begins; everything from here on is replaced
     * when that table closes.
     */
    private int tableStart = 0;
    /**
     * A single offset, so a cell inside a nested table overwrites the outer cell's start.
     */
    private int cellStart = 0;

    public void setClickableTableSpan(ClickableTableSpan clickableTableSpan) {
        this.clickableTableSpan = clickableTableSpan;
    }

    public void setDrawTableLinkSpan(DrawTableLinkSpan drawTableLinkSpan) {
        this.drawTableLinkSpan = drawTableLinkSpan;
    }

    public void setOnClickATagListenerProvider(HtmlFormatter.TagClickListenerProvider onClickATagListenerProvider) {
        this.onClickATagListenerProvider = onClickATagListenerProvider;
    }

    public void setListIndentPx(float listIndentPx) {
        this.listIndentPx = listIndentPx;
    }

    /**
     * Puts the start element in front of the html. Null reads as empty text.
     */
    public String overrideTags(String html) {
        if (html == null) {
            html = "";
        }
        // Example: "<p>x</p>" becomes "<gw-html-start></gw-html-start><p>x</p>", and null becomes
        // just the empty start element.
        return "<" + START_TAG + "></" + START_TAG + ">" + html;
    }

    @Override
    public boolean handleTag(final boolean opening, final String tag, Editable output, final Attributes attributes) {
        // The start element is claimed in both directions and adds nothing to the output.
        if (tag.equalsIgnoreCase(START_TAG)) {
            return true;
        }
        if (opening) {
            if (tag.equalsIgnoreCase(UNORDERED_LIST)) {
                lists.push(UNORDERED_LIST);
                ensureLineStart(output);
            } else if (tag.equalsIgnoreCase(ORDERED_LIST)) {
                lists.push(ORDERED_LIST);
                // Each ordered list gets its own counter starting at 1, so a nested list restarts
                // its numbering and the outer count resumes after it closes.
                olNextIndex.push(1);
                ensureLineStart(output);
            } else if (tag.equalsIgnoreCase(LIST_ITEM)) {
                ensureLineStart(output);
                final int start = output.length();
                // Only items whose innermost open list is ordered get a number; an li outside any
                // list gets no prefix.
                if (!lists.isEmpty() && lists.peek().equals(ORDERED_LIST)) {
                    // Pops and pushes the incremented value; for example, the second item writes
                    // "2. " and leaves 3 on the stack.
                    final int index = olNextIndex.pop();
                    olNextIndex.push(index + 1);
                    output.append(String.valueOf(index)).append(". ");
                }
                // A zero-length SPAN_MARK_MARK span keeps its offset when text is appended at that
                // point, so it still marks the item's start at close.
                output.setSpan(new ListItem(), start, start, Spanned.SPAN_MARK_MARK);
            } else if (tag.equalsIgnoreCase(A_ITEM)) {
                // With no attributes or no href, the mark holds null and no link is made at close.
                final String href = attributes != null ? attributes.getValue("href") : null;
                output.setSpan(new ATag(href), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
            } else if (tag.equalsIgnoreCase(TABLE)) {
                // Only the outermost table resets the html builder and records where its text
                // starts.
                if (tableDepth == 0) {
                    tableHtmlBuilder = new StringBuilder();
                    tableStart = output.length();
                }
                tableDepth++;
                // Attributes are dropped, so the stored html has bare table, tr and cell tags.
                tableHtmlBuilder.append("<table>");
            } else if (tag.equalsIgnoreCase(TR)) {
                tableHtmlBuilder.append("<tr>");
            } else if (tag.equalsIgnoreCase(TH) || tag.equalsIgnoreCase(TD)) {
                // The tag is written in lower case, so "TD" is stored as "<td>".
                tableHtmlBuilder.append("<").append(tag.toLowerCase()).append(">");
                cellStart = output.length();
            } else {
                // Returning false leaves every other opening tag to Html's own handling.
                return false;
            }
        } else {
            if (tag.equalsIgnoreCase(UNORDERED_LIST)) {
                // The isEmpty guard keeps an unmatched closing tag from throwing on an empty
                // stack.
                if (!lists.isEmpty()) lists.pop();
                ensureLineStart(output);
            } else if (tag.equalsIgnoreCase(ORDERED_LIST)) {
                if (!lists.isEmpty()) lists.pop();
                if (!olNextIndex.isEmpty()) olNextIndex.pop();
                ensureLineStart(output);
            } else if (tag.equalsIgnoreCase(LIST_ITEM)) {
                ensureLineStart(output);
                // Takes the last ListItem mark returned by getSpans; its offset is the item's
                // start, and it is removed so it is not used again.
                final ListItem mark = getLast(output, ListItem.class);
                if (mark != null) {
                    final int start = output.getSpanStart(mark);
                    output.removeSpan(mark);
                    final int end = output.length();
                    // An item with no text gets no span.
                    if (start != end) {
                        // Example with listIndentPx 24: an item in a second-level list has depth
                        // 2, so it gets an extra 24 px margin plus the 24 px bullet or number
                        // margin. An item at the top level gets no extra margin.
                        final int depth = Math.max(lists.size(), 1);
                        if (depth > 1) {
                            output.setSpan(new LeadingMarginSpan.Standard((int) (listIndentPx * (depth - 1))), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // Unordered items get a bullet. Ordered items already have their number as
                        // text, so they get only a plain margin.
                        if (!lists.isEmpty() && lists.peek().equals(UNORDERED_LIST)) {
                            output.setSpan(new BulletSpan((int) listIndentPx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            output.setSpan(new LeadingMarginSpan.Standard((int) listIndentPx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            } else if (tag.equalsIgnoreCase(A_ITEM)) {
                final ATag mark = getLast(output, ATag.class);
                if (mark != null) {
                    final int start = output.getSpanStart(mark);
                    output.removeSpan(mark);
                    final int end = output.length();
                    // A link needs both text and an href; otherwise the text is kept without a
                    // span.
                    if (start != end && mark.href != null) {
                        output.setSpan(new ATagSpan(mark.href), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } else if (tag.equalsIgnoreCase(TABLE)) {
                tableHtmlBuilder.append("</table>");
                tableDepth--;
                // Inner tables only close their html. If no clickable span was set, the table's
                // text stays in the output as plain text.
                if (tableDepth == 0 && clickableTableSpan != null) {
                    // The table's text is replaced by one object character carrying the spans.
                    output.delete(tableStart, output.length());
                    // The table's text is removed and one object replacement character is appended
                    // in its place, which both spans below cover.
                    output.append("\uFFFC");
                    final int end = output.length();
                    final ClickableTableSpan tableSpan = clickableTableSpan.newInstance();
                    tableSpan.setTableHtml(tableHtmlBuilder.toString());
                    output.setSpan(tableSpan, tableStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The drawn link text is optional; without it, only the clickable span is
                    // placed on the character.
                    if (drawTableLinkSpan != null) {
                        output.setSpan(drawTableLinkSpan.newInstance(), tableStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // A newline after the table keeps the following text off the table's line.
                    output.append("\n");
                }
            } else if (tag.equalsIgnoreCase(TR)) {
                tableHtmlBuilder.append("</tr>");
                // Each row ends on its own line in the output.
                ensureLineStart(output);
            } else if (tag.equalsIgnoreCase(TH) || tag.equalsIgnoreCase(TD)) {
                // The min guard keeps the start inside the text when the output has become shorter
                // than cellStart, as after a nested table's text was replaced.
                final int start = Math.min(cellStart, output.length());
                // The cell's rendered text is taken from the output and escaped, so "a<b" is
                // stored as "a&lt;b". Any markup inside the cell is not kept.
                tableHtmlBuilder.append(TextUtils.htmlEncode(output.subSequence(start, output.length()).toString()))
                        .append("</").append(tag.toLowerCase()).append(">");
                // A space separates adjacent cells in the output.
                output.append(" ");
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing on empty output or when the text already ends in a newline, so repeated calls
     * never stack blank lines.
     */
    private static void ensureLineStart(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append("\n");
        }
    }

    /**
     * Returns null when no span of that kind exists, and both callers check for null.
     */
    private static <T> T getLast(Editable output, Class<T> kind) {
        final T[] marks = output.getSpans(0, output.length(), kind);
        return marks.length == 0 ? null : marks[marks.length - 1];
    }

    /**
     * An empty marker type, used only as the start mark of a list item.
     */
    private static class ListItem {
    }

    /**
     * Carries the href from the opening a tag to its close.
     */
    private static class ATag {
        final String href;

        ATag(String href) {
            this.href = href;
        }
    }

    /**
     * A link whose click is first offered to the current OnClickATagListener; when there is none,
     * or it returns false, the link opens as a plain URLSpan.
     */
    private class ATagSpan extends URLSpan {

        ATagSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            // The provider is asked on each click; with no provider or no listener, the link falls
            // through to the default behavior.
            final OnClickATagListener listener = onClickATagListenerProvider != null
                    ? onClickATagListenerProvider.provideTagClickListener() : null;
            if (listener != null) {
                String spannedText = null;
                // Works out the link's own text from the widget, when the widget is a TextView
                // showing spanned text.
                if (widget instanceof TextView && ((TextView) widget).getText() instanceof Spanned) {
                    final Spanned text = (Spanned) ((TextView) widget).getText();
                    final int start = text.getSpanStart(this);
                    final int end = text.getSpanEnd(this);
                    // getSpanStart returns -1 when this span is not in the text; in that case
                    // spannedText stays null.
                    if (start >= 0 && end >= start) {
                        spannedText = text.subSequence(start, end).toString();
                    }
                }
                // A true result means the listener handled the click, so the default URL handling
                // is skipped.
                if (listener.onClick(widget, spannedText, getURL())) {
                    return;
                }
            }
            // Falls back to URLSpan's own handling of the URL.
            super.onClick(widget);
        }
    }
}
