// Stand-in for the YouTube Android Player API (not on any registry): without the YouTube service no real thumbnail
// is fetched; setVideo() shows a plain video placeholder (dark frame with a play mark) in the view and reports it
// loaded. After release() the loader does nothing.
package com.google.android.youtube.player;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class YouTubeThumbnailLoader {

    public enum ErrorReason {
    }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }

    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;
    private boolean released;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    public void setVideo(String videoId) {
        if (released) {
            return;
        }
        view.setImageDrawable(new PlaceholderDrawable());
        // Success is reported on a later main-loop pass for any videoId, even null or empty, and
        // onThumbnailError is never called, whereas the YouTube library loads the real thumbnail
        // over the network and can report errors.
        view.post(() -> {
            if (!released && listener != null) {
                listener.onThumbnailLoaded(view, videoId);
            }
        });
    }

    public void release() {
        released = true;
    }

    private static final class PlaceholderDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path play = new Path();

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            paint.setColor(0xFF212121);
            canvas.drawRect(b, paint);
            float size = Math.min(b.width(), b.height()) / 4f;
            play.reset();
            play.moveTo(b.exactCenterX() - size / 2f, b.exactCenterY() - size / 2f);
            play.lineTo(b.exactCenterX() + size / 2f, b.exactCenterY());
            play.lineTo(b.exactCenterX() - size / 2f, b.exactCenterY() + size / 2f);
            play.close();
            paint.setColor(0xFFFFFFFF);
            canvas.drawPath(play, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
