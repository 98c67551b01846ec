/*
 * Exercises MainActivity's Chat tab with the Omar and Sara members that ChatCase sets up. One test
 * lists a chat and opens it, one reloads the list on a push, and one loads a second page. Chats
 * are first created through API calls made as the stored member. MainActivity is launched only
 * after that, and chatTab() finds the tab's RecyclerView inside the fragment in R.id.container.
 */
package com.teltatro.qulob.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The Chat tab: the member's chats from the server, newest first, ten a page. */
public class ChatListTest extends ChatCase {

    @Test
    public void theChatTabListsSarasMessageAndOpensHerChat() {
        // Sara creates the chat, updates the list and sends a notification as herself, then Omar
        // is restored as the stored member.
        String chatId = saraWritesToOmar("Hi Omar");
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = chatTab(main);

        waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Sara Ali", text(row, R.id.usernameTxt));
        assertEquals("Hi Omar", text(row, R.id.lastMsgTxt));
        // Omar has not read Sara's single message, so the count shows "1".
        assertEquals("1", text(row, R.id.countTxt));

        row.performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(chatId, chat.getStringExtra("key_chat_id"));
        // The opened chat carries Sara's id and the chat id returned by her createChat call.
        assertEquals(saraId, chat.getIntExtra("key_user_id", 0));
    }

    @Test
    public void aPushedMessageReloadsTheList() {
        saraWritesToOmar("Hi Omar");
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = chatTab(main);
        waitUntil(() -> list.getChildCount() == 1);

        saraWritesToOmar("Are you free tonight?");
        // The stub server recorded a push for Omar; the latest one is handed to FCMService, and
        // the list must then show the new message.
        List<Map<String, Object>> pushes = server.pushes(omar.id);
        receive(pushes.get(pushes.size() - 1));

        waitUntil(() -> "Are you free tonight?".equals(text(list.getChildAt(0), R.id.lastMsgTxt)));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // Creates eleven chats, one per new friend; the inner call creates the chat and its id
        // feeds the outer updateChatList.
        for (int n = 1; n <= 11; n++) {
            int friend = server.seedMember(memberFields("Friend " + n, "50500000" + n, "female"));
            call(f -> f.updateChatList(call(g -> g.createChat(friend))));
        }
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = chatTab(main);
        // The first page holds ten rows, one fewer than the eleven chats.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        list.scrollToPosition(9);
        // Scrolling to position 10 is repeated inside the poll, since that row exists only after
        // the next page loads and is laid out.
        waitUntil(() -> {
            list.scrollToPosition(10);
            RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(10);
            return last != null && last.itemView.findViewById(R.id.usernameTxt) != null;
        });
        assertEquals(11, list.getAdapter().getItemCount());
        // Friend 1's chat is the oldest, so with newest first it lands in the eleventh row,
        // position 10.
        assertEquals("Friend 1", text(list.findViewHolderForAdapterPosition(10).itemView, R.id.usernameTxt));
    }

    private static RecyclerView chatTab(MainActivity main) {
        main.findViewById(R.id.mChatBtn).performClick();
        // The Chat tab button swaps the fragment in R.id.container, and the list is looked up in
        // that fragment's view.
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.rv);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
