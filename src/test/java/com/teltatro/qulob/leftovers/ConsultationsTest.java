/*
 * Runs MainActivity2's consultations tab against the test server: asking a consultation through
 * AddConsultingActivity, the form with a free consultation left and with none, and a consultation
 * chat closed through the Consultations Firestore collection. The main looper is advanced with its
 * clock moving, through settle and settleUntil, so that delayed work such as the tab switch runs.
 * sendConsultation creates a consultation through DataFeacher without the form, and
 * consultationDoc merges fields as the consultant's side writes them.
 */
package com.teltatro.qulob.leftovers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.AppTestCase;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.MainActivity2;
import com.teltatro.qulob.Model.ChatModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Activity.AddConsultingActivity;
import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.Dialogs.ConfirmConsultationDialog;
import com.teltatro.qulob.Dialogs.ReviewConsultantDialog;
import com.teltatro.qulob.Dialogs.SuccessAddConsultationDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** MainActivity2's consultations tab, started directly: the list, asking a consultation, its chat. */
public class ConsultationsTest extends AppTestCase {

    @Test
    public void consultationSentFromTheAddScreenShowsInTheCurrentList() throws Exception {
        seedAndLogIn("Huda Saleh", "501000301", "female");
        MainActivity2 main = openConsultingTab();
        View list = main.findViewById(R.id.container);
        // A new member has no consultations, so the list shows no_consulting.
        settleUntil(() -> showsText(list, app.getString(R.string.no_consulting)));

        list.findViewById(R.id.addConsultBtn).performClick();
        Activity add = follow(nextStarted(main));
        // A new member's form shows 1 free consultation.
        assertTrue(showsText(add.findViewById(R.id.freeConsultingLY), "1"));
        pickCategory(add, 1);
        ((TextView) add.findViewById(R.id.titleTxt)).setText("Choosing a home");
        ((TextView) add.findViewById(R.id.descTxt)).setText("Where should we live after marriage?");
        add.findViewById(R.id.sendBtn).performClick();
        // A successful send shows SuccessAddConsultationDialog; dismissing it and idling the
        // looper finishes the add screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SuccessAddConsultationDialog);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.isFinishing());

        // Robolectric does not deliver the result by itself, so the add screen's result code is
        // passed back to MainActivity2 by hand, and the list must then show the new title.
        shadowOf(main).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        settleUntil(() -> showsText(list, "Choosing a home"));
    }

    @Test
    public void withNoFreeConsultationLeftTheFormShowsThePriceAndTheServersRefusal() throws Exception {
        seedAndLogIn("Rana Fahd", "501000302", "female");
        // The free consultation is spent before the member logs in again and opens the form, which
        // then shows priceConsultingLY.
        sendConsultation("First question");
        logIn("501000302", "secret1");
        Activity add = launch(AddConsultingActivity.class);
        assertTrue(add.findViewById(R.id.priceConsultingLY).isShown());

        add.findViewById(R.id.sendBtn).performClick();
        // Sending without a category sets the error on the category's TextInputLayout and opens no
        // dialog.
        assertEquals(app.getString(R.string.please_select_category),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) add.findViewById(R.id.consultingCategoryLY)).getError()));
        assertNull(ShadowDialog.getLatestDialog());

        pickCategory(add, 0);
        ((TextView) add.findViewById(R.id.titleTxt)).setText("Second question");
        ((TextView) add.findViewById(R.id.descTxt)).setText("Another story");
        add.findViewById(R.id.sendBtn).performClick();
        // With a category chosen, the server's refusal text is shown in a dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "You have no free consultations left: pay for this consultation to send it."));
    }

    @Test
    public void consultationChatTakesMessagesThenTheConsultantClosesItWithConfirmAndReview() throws Exception {
        seedAndLogIn("Lama Nasser", "501000303", "female");
        String chatId = sendConsultation("Family visits");
        MainActivity2 main = openConsultingTab();
        View list = main.findViewById(R.id.container);
        settleUntil(() -> showsText(list, "Family visits"));
        // Tapping the consultation's row opens its ChatActivity.
        rowOf(list, "Family visits").performClick();
        ChatActivity chat = (ChatActivity) follow(nextStarted(main));
        View screen = chat.getWindow().getDecorView();

        ((TextView) chat.findViewById(R.id.messageTxt)).setText("Hello doctor");
        chat.findViewById(R.id.sendBtn).performClick();
        settleUntil(() -> showsText(screen, "Hello doctor"));

        // The consultant ends the consultation: the member confirms it, then reviews the consultant.
        consultationDoc(chatId, "status", "pending", "consultant_id", 9001L);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmConsultationDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        waitUntil(() -> app.getString(R.string.success_confirm_consultation).equals(ShadowToast.getTextOfLatestToast()));

        // A completed status with need_review opens the review dialog and shows
        // completed_consultation_cant_chat.
        consultationDoc(chatId, "status", "completed", "need_review", true);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ReviewConsultantDialog);
        assertTrue(showsText(screen, app.getString(R.string.completed_consultation_cant_chat)));
        Dialog review = ShadowDialog.getLatestDialog();
        ((RatingBar) review.findViewById(R.id.consultantRating)).setRating(4);
        ((TextView) review.findViewById(R.id.descTxt)).setText("Very helpful");
        review.findViewById(R.id.sendBtn).performClick();
        // Sending the review finishes the chat and shows success_review_consultant.
        waitUntil(chat::isFinishing);
        assertEquals(app.getString(R.string.success_review_consultant), ShadowToast.getTextOfLatestToast());
    }

    /** MainActivity2 started directly, switched to its consultations tab as a user would. */
    private MainActivity2 openConsultingTab() {
        // GlobalData.Position is static, so it is reset before every launch; a value left by an
        // earlier test in the same process would otherwise carry over.
        GlobalData.Position = 0;
        MainActivity2 main = launch(MainActivity2.class);
        settle();
        main.findViewById(R.id.mConsultingBtn).performClick();
        settle();
        return main;
    }

    /** Runs the main looper with its clock moving, for the tab switch delay and view layout. */
    private static void settle() {
        // Advances the clock 400 ms and runs everything that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static void settleUntil(java.util.function.BooleanSupplier condition) {
        waitUntil(() -> {
            // Each poll advances 50 ms of looper time before checking the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Opens the category list and taps its item at position. */
    private static void pickCategory(Activity add, int position) {
        AutoCompleteTextView spinner = add.findViewById(R.id.categorySpinner);
        // The categories arrive asynchronously, so the list is opened only once it has an adapter.
        waitUntil(() -> spinner.getAdapter() != null);
        spinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        spinner.setListSelection(position);
        // setListSelection followed by performCompletion picks the item the way a tap on it would.
        spinner.performCompletion();
    }

    private static View rowOf(View list, String text) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view with the text and climbs to the RecyclerView's direct child, the
        // row itself; it throws if nothing contains the text.
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Asks a consultation in category 1 through the app's own call; returns its chat id. */
    private String sendConsultation(String title) {
        AtomicReference<Object> result = new AtomicReference<>();
        // The callback stores the data on success and the type otherwise.
        new DataFeacher(app, (data, type, success) -> result.set(success ? data : type), false)
                .sendConsulting(1, title, "The story of " + title, null, null);
        waitUntil(() -> result.get() != null);
        // The cast assumes the call succeeded.
        return ((ResultAPIModel<ChatModel>) result.get()).data.chatId;
    }

    /** Writes fields of the consultation's Firestore document, as the consultant's side does. */
    private static void consultationDoc(String chatId, Object... fields) {
        Map<String, Object> map = new HashMap<>();
        // Fields come in name/value pairs, and the merge leaves the document's other fields in
        // place.
        for (int i = 0; i < fields.length; i += 2) map.put((String) fields[i], fields[i + 1]);
        FirebaseFirestore.getInstance().collection("Consultations").document(chatId).set(map, SetOptions.merge());
    }
}
