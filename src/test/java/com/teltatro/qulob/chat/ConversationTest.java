/*
 * Two members exchange text in one chat by switching the stored member within one process; each
 * side must show the other's message in friendMessageTxt. The image tests go through imageBtn's
 * dialog and a gallery chooser or a camera intent, deliver a faked result, and then check the
 * image row, its zoom screen and its deletion.
 */
package com.teltatro.qulob.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.Activity.ZoomImageActivity;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** A conversation: text both ways between two members, and image messages. */
public class ConversationTest extends ChatCase {

    @Test
    public void aTextOmarSendsReachesSarasConversationAndHerReplyReachesHis() throws Exception {
        String chatId = createChat();
        // Omar's screen stays open after the switch to Sara, so it later receives her reply
        // through its own listener.
        ChatActivity omarChat = openChat(chatId, saraId, "Sara Ali");
        send(omarChat, "Hello Sara");
        waitUntil(() -> shows(omarChat, "Hello Sara"));

        logIn(saraMobile, "secret1");
        ChatActivity saraChat = openChat(chatId, omar.id, "Omar Saleh");
        waitUntil(() -> shows(saraChat, "Hello Sara"));
        // A message from the other member is shown in friendMessageTxt, not in the sender's
        // messageTxt.
        assertEquals(R.id.friendMessageTxt, textView(saraChat.findViewById(R.id.rv), "Hello Sara").getId());

        send(saraChat, "Hi Omar");
        waitUntil(() -> shows(omarChat, "Hi Omar"));
        assertEquals(R.id.friendMessageTxt, textView(omarChat.findViewById(R.id.rv), "Hi Omar").getId());
    }

    @Test
    public void aPickedImageIsSentOpensZoomedAndCanBeDeleted() throws Exception {
        ChatActivity chat = openChat(createChat(), saraId, "Sara Ali");
        waitUntil(() -> chat.findViewById(R.id.rv).isShown());

        chat.findViewById(R.id.imageBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pickImgBtn).performClick();
        // Taking the recorded request consumes it, so the next lookup sees only later starts.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // Hands back a file URI of a generated PNG as the picker's result.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));

        RecyclerView rv = chat.findViewById(R.id.rv);
        // The newest row is at position 0; the wait ends once that row is an image row.
        waitUntil(() -> rv.findViewHolderForAdapterPosition(0) != null
                && rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.messageImg) != null);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row.findViewById(R.id.messageImg).isShown());

        row.performClick();
        Intent zoom = shadowOf(chat).getNextStartedActivity();
        assertEquals(ZoomImageActivity.class.getName(), zoom.getComponent().getClassName());
        String url = zoom.getStringExtra("key_image_url");
        // The zoom screen receives an image URL that points to a non-empty local file.
        assertTrue(new File(Uri.parse(url).getPath()).length() > 0);
        assertNotNull(follow(zoom));

        row.findViewById(R.id.deleteBtn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Deletion needs the confirm dialog's OK; afterwards the same row shows the deleted layout
        // instead of the image.
        confirm.findViewById(R.id.okBtn).performClick();
        waitUntil(() -> rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteMessageLY).isShown());
        assertFalse(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.messageImg).isShown());
    }

    @Test
    public void cameraPhotosTakenOneAfterAnotherAreEachSent() {
        ChatActivity chat = openChat(createChat(), saraId, "Sara Ali");
        waitUntil(() -> chat.findViewById(R.id.rv).isShown());
        RecyclerView rv = chat.findViewById(R.id.rv);

        // Two captures in a row must each add a row, so the second camera result has to be handled
        // like the first.
        for (int photos = 1; photos <= 2; photos++) {
            chat.findViewById(R.id.imageBtn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.captureImgBtn).performClick();
            ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            // The camera result carries a bitmap in the "data" extra, the thumbnail form of
            // ACTION_IMAGE_CAPTURE.
            Intent result = new Intent().putExtra("data", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888));
            shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, result);

            // A per-loop copy that the lambda can capture.
            int images = photos;
            // the photos and the day's date row
            waitUntil(() -> rv.getAdapter().getItemCount() == images + 1);
        }
    }

    private File photo() throws Exception {
        File file = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // try-with-resources closes the stream, so the PNG is complete before its URI is handed to
        // the screen.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
