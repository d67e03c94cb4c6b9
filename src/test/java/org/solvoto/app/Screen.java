package org.solvoto.app;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

/** What a user sees and taps on a screen: the texts shown, a list's row, a dialog's choice. */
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
