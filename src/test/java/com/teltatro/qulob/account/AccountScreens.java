package com.teltatro.qulob.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.teltatro.qulob.AppTestCase;
import com.teltatro.qulob.Dialogs.MyErrorDialog;
import com.teltatro.qulob.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

/** What the account tests do on the screens: pick from lists and drop-downs, read the error dialog. */
abstract class AccountScreens extends AppTestCase {

    /** Clicks the row of the dialog's list that shows the text, once the list has it. */
    static void pickRow(Dialog dialog, int listId, String text) {
        ViewGroup list = dialog.findViewById(listId);
        View[] row = new View[1];
        waitUntil(() -> (row[0] = childWith(list, text)) != null);
        row[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the drop-down field, once its items are loaded, and taps the item with the text. */
    static void choose(View page, int fieldId, String text) {
        AutoCompleteTextView field = page.findViewById(fieldId);
        waitUntil(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        field.performClick();
        ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        View[] row = new View[1];
        waitUntil(() -> (row[0] = childWith(list, text)) != null);
        int position = list.getPositionForView(row[0]);
        list.performItemClick(row[0], position, list.getItemIdAtPosition(position));
    }

    private static View childWith(ViewGroup list, String text) {
        if (list == null) return null;
        for (int i = 0; i < list.getChildCount(); i++)
            if (showsText(list.getChildAt(i), text)) return list.getChildAt(i);
        return null;
    }

    /** The view of the page the activity's pager shows (the one resumed fragment). */
    static View shownPage(FragmentActivity activity) {
        View[] page = new View[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f.isResumed()) return (page[0] = f.getView()) != null;
            return false;
        });
        return page[0];
    }

    static void type(View screen, int fieldId, String text) {
        ((TextView) screen.findViewById(fieldId)).setText(text);
    }

    /** The message of the error dialog shown last, waiting for it. */
    static String errorShown() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MyErrorDialog);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messageTV)).getText().toString();
    }
}
