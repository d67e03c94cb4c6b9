/*
 * An image button that forwards its touch stream to a RecordView while record mode is on and acts
 * as a plain click target while it is off. The constructor makes the button its own touch and
 * click listener, so a caller that replaces either listener takes over that path. listenForRecord
 * starts as true. While it is true, onTouch consumes the whole gesture, so onClick does not fire.
 */
package org.solvoto.app.rx.widget.recordView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The mic button of a chat input. While it listens for recording, holding it drives the attached
 * {@link RecordView} (press, slide, release) and it grows under the finger; otherwise a tap goes to
 * the click listener.
 */
public class RecordButton extends AppCompatImageView implements View.OnTouchListener, View.OnClickListener {

    /**
     * Started on ACTION_DOWN and stopped on ACTION_UP or ACTION_CANCEL.
     */
    private final ScaleAnim scaleAnim;
    private RecordView recordView;
    private boolean listenForRecord = true;
    private OnRecordClickListener onRecordClickListener;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleAnim = new ScaleAnim(this);
        setOnTouchListener(this);
        setOnClickListener(this);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    public void setListenForRecord(boolean listenForRecord) {
        this.listenForRecord = listenForRecord;
    }

    public boolean isListenForRecord() {
        return listenForRecord;
    }

    public void setOnRecordClickListener(OnRecordClickListener onRecordClickListener) {
        this.onRecordClickListener = onRecordClickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false passes the touch on to the view's own handling, so a tap can reach
        // onClick. This happens when record mode is off, no RecordView is attached, or the button
        // is disabled.
        if (!isListenForRecord() || recordView == null || !isEnabled()) {
            return false;
        }
        // getAction() keeps the pointer index bits, so events from a second pointer match no case.
        // They fall to default and are still consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordView.onActionDown((RecordButton) v, event);
                scaleAnim.start();
                break;
            case MotionEvent.ACTION_MOVE:
                recordView.onActionMove((RecordButton) v, event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                recordView.onActionUp((RecordButton) v);
                scaleAnim.stop();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // A tap counts only outside record mode. In record mode the touch listener consumes the
        // gesture before a click can happen.
        if (!isListenForRecord() && onRecordClickListener != null) {
            onRecordClickListener.onClick(v);
        }
    }
}
