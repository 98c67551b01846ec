/*
 * Tests the support section reached from Settings: an empty ticket list, a new ticket with an
 * attached picture, and a ticket's reply thread. The @Before step grants the camera and storage
 * permissions. A picture is supplied by answering the chooser intent with a content URI whose
 * bytes are registered on the shadow content resolver. The list and the thread are then read back,
 * and tapping a picture must start the zoom screen with the attachment's server URL.
 */
package com.teltatro.qulob.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.teltatro.qulob.Activity.AddTicketActivity;
import com.teltatro.qulob.Activity.PageFragmentActivity;
import com.teltatro.qulob.Activity.TicketDetailsActivity;
import com.teltatro.qulob.Activity.ZoomImageActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.R;

import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/** Settings → Support: the ticket list, a new ticket with a picture, and a ticket's thread. */
public class TicketsTest extends SettingsTestCase {

    @Before
    public void allowPictures() {
        // Runs before every test, so the attach flow proceeds as if the member had allowed camera
        // and storage access.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Picks a picture from the gallery through the screen's attach button and the chooser. */
    static void attachPicture(Activity screen, int attachBtn, String name) {
        // The attach button opens a dialog; its gallery button starts a chooser, which is the next
        // started intent.
        screen.findViewById(attachBtn).performClick();
        latestDialog().findViewById(R.id.pickImgBtn).performClick();
        Intent chooser = nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picture = Uri.parse("content://media.example/images/" + name);
        // Fixed bytes are registered for the URI so that the screen can open and read a picture
        // from it.
        shadowOf(screen.getContentResolver()).registerInputStream(picture,
                new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}));
        // The chooser result is delivered by hand with the URI as its data, the way a gallery app
        // would return it.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
    }

    PageFragmentActivity openSupport() throws Exception {
        return open(tapSettingsRow(openSettings(), R.string.support));
    }

    @Test
    public void newTicketWithPictureJoinsTheList() throws Exception {
        seedAndLogIn("Omar Saleh", "501700001", "male");
        PageFragmentActivity support = openSupport();
        // A new member has no tickets, so the empty-list message shows first.
        waitUntil(() -> showsText(support.getWindow().getDecorView(), support.getString(R.string.no_tickets)));

        support.findViewById(R.id.addTicketBtn).performClick();
        Intent addIntent = nextStarted(support);
        AddTicketActivity add = open(addIntent);
        // Sending with an empty title marks the title field invalid and keeps the screen open.
        add.findViewById(R.id.sendBtn).performClick();
        TextInputLayout title = add.findViewById(R.id.inputTitle);
        assertEquals(add.getString(R.string.invalid_input), String.valueOf(title.getError()));
        assertFalse(add.isFinishing());
        attachPicture(add, R.id.attachBtn, "41");
        // The preview shows once the picked picture has been handled.
        assertTrue(add.findViewById(R.id.attachImg).isShown());
        ((EditText) add.findViewById(R.id.titleTxt)).setText("Cannot change my photo");
        ((EditText) add.findViewById(R.id.descTxt)).setText("The avatar screen closes when I press OK.");
        add.findViewById(R.id.sendBtn).performClick();
        waitUntil(add::isFinishing);

        // The add screen's result code is passed back to the support screen, so its list can show
        // the new ticket.
        shadowOf(support).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        RecyclerView rv = support.findViewById(R.id.rv);
        waitUntil(() -> rv.isShown() && rv.getAdapter() != null);
        tap(rowWithText(rv, "Cannot change my photo"));
        TicketDetailsActivity details = open(nextStarted(support));
        waitUntil(() -> details.findViewById(R.id.dataLY).isShown());
        assertTrue(details.findViewById(R.id.ticketImg).isShown());
        details.findViewById(R.id.ticketImg).performClick();
        Intent zoom = nextStarted(details);
        assertEquals(ZoomImageActivity.class.getName(), zoom.getComponent().getClassName());
        // The zoom intent carries the attachment's URL from the server's attachments path.
        assertTrue(zoom.getStringExtra("key_image_url").contains("/files/attachments/"));
    }

    @Test
    public void threadShowsSupportRepliesAndTakesAReplyWithPicture() throws Exception {
        seedAndLogIn("Adel Nouri", "501700002", "male");
        AtomicBoolean sent = new AtomicBoolean();
        // The ticket is created through the API client, so this test starts from an existing
        // ticket without using the add screen.
        new DataFeacher(app, (d, t, ok) -> sent.set(ok), false).sendTicket(1, "Renewal question", "When does my package renew?", null);
        waitUntil(sent::get);

        // The support reply is added on the server after the ticket is tapped but before the
        // thread opens, so the thread's first load includes it.
        Intent ticket = tapTicket(openSupport(), "Renewal question");
        server.replyAsSupport(ticket.getIntExtra("key_ticket_id", 0), "It renews on the first of the month.");
        TicketDetailsActivity thread = open(ticket);
        RecyclerView replies = thread.findViewById(R.id.rv);
        waitUntil(() -> replies.getAdapter() != null);
        // Replies from support carry the admin label.
        assertTrue(showsText(rowWithText(replies, "It renews on the first of the month."), thread.getString(R.string.admin)));

        attachPicture(thread, R.id.attachPhotoBtn, "77");
        assertTrue(thread.findViewById(R.id.attachLY).isShown());
        ((EditText) thread.findViewById(R.id.replayTxt)).setText("Thank you, here is my receipt.");
        thread.findViewById(R.id.sendBtn).performClick();
        // Two entries means the support reply plus the one just sent.
        waitUntil(() -> replies.getAdapter().getItemCount() == 2);
        View mine = rowWithText(replies, "Thank you, here is my receipt.");
        // The member's own reply carries the me label and shows its picture, which opens the zoom
        // screen.
        assertTrue(showsText(mine, thread.getString(R.string.me)));
        assertTrue(mine.findViewById(R.id.replayImg).isShown());
        mine.findViewById(R.id.replayImg).performClick();
        assertEquals(ZoomImageActivity.class.getName(), nextStarted(thread).getComponent().getClassName());
    }

    /**
     * Waits for the list to be shown with its adapter, taps the row with this title and returns
     * the intent it starts, which holds the ticket id under key_ticket_id.
     */
    static Intent tapTicket(PageFragmentActivity support, String title) {
        RecyclerView rv = support.findViewById(R.id.rv);
        waitUntil(() -> rv.isShown() && rv.getAdapter() != null);
        tap(rowWithText(rv, title));
        return nextStarted(support);
    }
}
