package org.solvoto.app.htmltextview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws the link text that stands in for a table in the formatted text. The table itself is shown
 * by the ClickableTableSpan set on the same range.
 */
public class DrawTableLinkSpan extends ReplacementSpan {

    private static final String DEFAULT_TABLE_LINK_TEXT = "";
    private static final float DEFAULT_TEXT_SIZE = 80f;
    private static final int DEFAULT_TEXT_COLOR = 0xff0000ff;

    protected String tableLinkText = DEFAULT_TABLE_LINK_TEXT;
    protected float textSize = DEFAULT_TEXT_SIZE;
    protected int textColor = DEFAULT_TEXT_COLOR;

    /**
     * A fresh span with the same text, size and color, so each table gets its own span.
     */
    public DrawTableLinkSpan newInstance() {
        final DrawTableLinkSpan drawTableLinkSpan = new DrawTableLinkSpan();
        drawTableLinkSpan.setTableLinkText(tableLinkText);
        drawTableLinkSpan.setTextSize(textSize);
        drawTableLinkSpan.setTextColor(textColor);
        return drawTableLinkSpan;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int width = (int) paint.measureText(tableLinkText, 0, tableLinkText.length());
        textSize = paint.getTextSize();
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        final Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(textColor);
        paint2.setAntiAlias(true);
        paint2.setTextSize(textSize);
        canvas.drawText(tableLinkText, x, bottom, paint2);
    }

    public void setTableLinkText(String tableLinkText) {
        this.tableLinkText = tableLinkText;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
