package org.solvoto.app.rx.libs.mentions;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies the content of an {@link AutocompletePopup}: the view listing suggestions for the
 * current query, the size the popup should take, and the item the user picked.
 */
public abstract class AutocompletePresenter<T> {

    /**
     * Sizes of the popup, in pixels or ViewGroup.LayoutParams constants. By default the popup wraps
     * its content without a limit.
     */
    public static class PopupDimensions {
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int maxWidth = Integer.MAX_VALUE;
        public int maxHeight = Integer.MAX_VALUE;
    }

    /**
     * Receives the picked suggestion.
     */
    public interface ClickProvider<T> {
        void click(@NonNull T item);
    }

    private final Context context;
    private ClickProvider<T> clickProvider;
    private boolean showing;

    public AutocompletePresenter(@NonNull Context context) {
        this.context = context;
    }

    protected final Context getContext() {
        return context;
    }

    public void registerClickProvider(ClickProvider<T> clickProvider) {
        this.clickProvider = clickProvider;
    }

    /**
     * Hands the picked item to the registered click provider, if any.
     */
    protected final void dispatchClick(@NonNull T item) {
        if (clickProvider != null) {
            clickProvider.click(item);
        }
    }

    /**
     * The view shown inside the popup; the same instance on every call.
     */
    public abstract ViewGroup getView();

    public PopupDimensions getPopupDimensions() {
        return new PopupDimensions();
    }

    /**
     * The text typed after the trigger, or null when there is none.
     */
    public abstract void onQuery(@Nullable CharSequence query);

    public void showView() {
        showing = true;
    }

    public void hideView() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }
}
