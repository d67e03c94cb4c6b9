package org.solvoto.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.shadows.ShadowDialog;

/** What a user sees and taps on a screen: the texts shown, a view or page once shown, which view sits above which, a list's row, a dialog's choice. */
public final class Screen {

    private Screen() {
    }

    /** The texts of the visible text views under the view, joined by " | ". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The drawn row of the list that shows the text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getHeight() > 0 && texts(row).contains(text)) return row;
        }
        return null;
    }

    /** The activity's view with this id, once it is on the screen. */
    public static <A extends Activity> View view(ActivityScenario<A> screen, int id) {
        AtomicReference<View> view = new AtomicReference<>();
        Session.waitFor("the view " + id, () -> {
            screen.onActivity(a -> view.set(a.findViewById(id)));
            return view.get() != null && view.get().isShown();
        });
        return view.get();
    }

    /** The activity's fragment of this class once it has its view (a page, or a sheet or dialog it opened). */
    public static <A extends FragmentActivity, T extends Fragment> T fragment(ActivityScenario<A> screen, Class<T> type) {
        AtomicReference<T> out = new AtomicReference<>();
        Session.waitFor("the " + type.getSimpleName() + " shown", () -> {
            out.set(null);
            screen.onActivity(activity -> {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (type.isInstance(f) && f.isAdded() && f.getView() != null) out.set(type.cast(f));
                }
            });
            return out.get() != null;
        });
        return out.get();
    }

    /** Where the view starts in its window, from the top. */
    public static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** Whether the upper view (a bar, a button) ends at or above where the lower one (a list's row) starts. */
    public static boolean above(View upper, View lower) {
        return top(upper) + upper.getHeight() <= top(lower);
    }

    /** Waits for the drawn row of the activity's list (by its id) that shows the text. */
    public static <A extends Activity> View row(ActivityScenario<A> screen, int list, String text) {
        AtomicReference<View> row = new AtomicReference<>();
        Session.waitFor("the row of " + text, () -> {
            screen.onActivity(a -> row.set(row(a.findViewById(list), text)));
            return row.get() != null;
        });
        return row.get();
    }

    /** Taps the visible text view under the view that shows exactly the text. */
    public static void tapText(View view, String text) {
        View found = find(view, text);
        if (found == null) throw new AssertionError("nothing shows " + text + " in " + texts(view));
        found.performClick();
        Session.idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the choice of the latest dialog (a list dialog or the app's own rv_choices list) that shows the label. */
    public static void choose(String label) {
        Session.waitFor("a dialog offering " + label, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(label));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView choices = dialog.findViewById(R.id.rv_choices);
        if (choices != null) {
            View row = row(choices, label);
            if (row == null) throw new AssertionError("no choice " + label + " in " + texts(choices));
            row.performClick();
        } else {
            ListView list = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (String.valueOf(list.getAdapter().getItem(i)).contains(label)) {
                    list.performItemClick(null, i, i);
                    Session.idle();
                    return;
                }
            }
            throw new AssertionError("no choice " + label);
        }
        Session.idle();
    }
}
