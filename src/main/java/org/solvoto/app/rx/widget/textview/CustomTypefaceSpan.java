package org.solvoto.app.rx.widget.textview;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

/**
 * Draws its range with the given typeface (e.g. a bold font resource), keeping the style bits of
 * the text that the typeface lacks.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

  private final Typeface newType;

  public CustomTypefaceSpan(String family, Typeface type) {
    super(family);
    newType = type;
  }

  @Override
  public void updateDrawState(@NonNull TextPaint ds) {
    applyCustomTypeFace(ds, newType);
  }

  @Override
  public void updateMeasureState(@NonNull TextPaint paint) {
    applyCustomTypeFace(paint, newType);
  }

  private static void applyCustomTypeFace(Paint paint, Typeface tf) {
    final Typeface old = paint.getTypeface();
    final int oldStyle = old == null ? 0 : old.getStyle();

    if (tf == null) {
      return;
    }
    // Bold or italic asked by the text but missing from the typeface is faked.
    final int fake = oldStyle & ~tf.getStyle();
    if ((fake & Typeface.BOLD) != 0) {
      paint.setFakeBoldText(true);
    }
    if ((fake & Typeface.ITALIC) != 0) {
      paint.setTextSkewX(-0.25f);
    }
    paint.setTypeface(tf);
  }
}
