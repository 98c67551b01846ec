/*
 * Checks how ChatActivity fills its RecyclerView: the newest message sits at adapter position 0,
 * messages load in pages of 30, and a date row follows each day's run of messages. Messages are
 * written straight into the chat's msg subcollection in the shape saraWrote builds. Each test then
 * waits until the adapter holds the expected count of message rows plus date rows. rows binds
 * every position to a fresh holder and reads its text, so the whole order is checked even for rows
 * that are not laid out. Day starts are computed in Constants.TIME_ZONE, and day formats older
 * dates in the same zone.
 */
package com.teltatro.qulob.chat;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Messages load 30 at a time, newest first, each day's run followed by its date row. */
public class ConversationPagingTest extends ChatCase {
    /**
     * Milliseconds in 24 hours, used to step back whole days from startOfToday.
     */
    private static final long DAY = 86_400_000L;

    @Test
    public void olderPagesFollowTheFirstWithOneDateRowPerDay() {
        String chatId = createChat();
        // Each message is stamped n minutes after the start of its day, so messages within a day
        // are ordered by n; for example, m4 is yesterday's start plus 4 minutes and m21 is today's
        // start plus 21 minutes.
        long today = startOfToday();
        // m1..m3 three days ago, m4..m20 yesterday, m21..m35 today: page 2 (m5..m1) starts inside
        // yesterday's run.
        for (int n = 1; n <= 35; n++)
            saraWrote(chatId, "m" + n, new Date((n <= 3 ? today - 3 * DAY : n <= 20 ? today - DAY : today) + n * 60_000L));

        ChatActivity chat = openChat(chatId, saraId, "Sara Ali");
        RecyclerView rv = chat.findViewById(R.id.rv);
        // 38 is 35 messages plus three date rows, and it is reached only after page 2 loads: page
        // 1 holds m35..m6, page 2 holds m5..m1, and the yesterday row must appear once, after m4,
        // not again at the page break after m6.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 38);

        List<String> expected = new ArrayList<>();
        for (int n = 35; n >= 21; n--) expected.add("m" + n);
        expected.add(chat.getString(R.string.today));
        for (int n = 20; n >= 4; n--) expected.add("m" + n);
        expected.add(chat.getString(R.string.yesterday));
        // Days older than yesterday are labelled with their yyyy-MM-dd date rather than a word.
        expected.addAll(Arrays.asList("m3", "m2", "m1", day(today - 3 * DAY)));
        assertEquals(expected, rows(rv));
    }

    @Test
    public void aMessageOfANewDayGetsItsOwnDateRow() {
        String chatId = createChat();
        // DAY / 2 before today's start is noon yesterday.
        saraWrote(chatId, "Good night", new Date(startOfToday() - DAY / 2));

        ChatActivity chat = openChat(chatId, saraId, "Sara Ali");
        RecyclerView rv = chat.findViewById(R.id.rv);
        // 2 is the message plus its yesterday row.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        send(chat, "Good morning");

        // 4 is the new message with its own today row, on top of the existing message and its
        // yesterday row.
        waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("Good morning", chat.getString(R.string.today), "Good night",
                chat.getString(R.string.yesterday)), rows(rv));
    }

    @Test
    public void aNewMessageLeavesTheOldestOfAFullFirstPageShown() {
        String chatId = createChat();
        long yesterday = startOfToday() - DAY;
        // Exactly 30 messages fill the first page.
        for (int n = 1; n <= 30; n++) saraWrote(chatId, "m" + n, new Date(yesterday + n * 60_000L));

        ChatActivity chat = openChat(chatId, saraId, "Sara Ali");
        RecyclerView rv = chat.findViewById(R.id.rv);
        // 31 is the 30 messages plus one yesterday row.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 31);
        send(chat, "m31");

        // 33 is 31 plus m31 and its today row, so m1 stays in the list after it grows past one
        // page.
        waitUntil(() -> rv.getAdapter().getItemCount() == 33);
        List<String> rows = rows(rv);
        assertEquals(Arrays.asList("m31", chat.getString(R.string.today), "m30"), rows.subList(0, 3));
        // Positions 31 and 32 are the oldest message and its yesterday row.
        assertEquals(Arrays.asList("m1", chat.getString(R.string.yesterday)), rows.subList(31, 33));
    }

    @Test
    public void aNewMessageWhileAnOlderPageIsRequestedStaysNewest() {
        String chatId = createChat();
        long yesterday = startOfToday() - DAY;
        // 65 messages make three pages: m65..m36, m35..m6 and m5..m1.
        for (int n = 1; n <= 65; n++) saraWrote(chatId, "m" + n, new Date(yesterday + n * 60_000L));

        ChatActivity chat = openChat(chatId, saraId, "Sara Ali");
        RecyclerView rv = chat.findViewById(R.id.rv);
        // 61 is the first two pages (60 messages) plus one yesterday row.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 61);
        // m66 arrives while the third page (m5..m1) is being requested by scrolling up to m6
        saraWrote(chatId, "m66", new Date());
        // A scroll far past the top reaches m6 and triggers the request for the third page while
        // m66 is arriving.
        rv.scrollBy(0, -1_000_000);

        // 68 is 66 messages plus the today and yesterday rows.
        waitUntil(() -> rv.getAdapter().getItemCount() == 68);
        List<String> rows = rows(rv);
        // m66 must be at position 0 and must not be mixed in with the older page.
        assertEquals(Arrays.asList("m66", chat.getString(R.string.today), "m65"), rows.subList(0, 3));
        assertEquals(Arrays.asList("m1", chat.getString(R.string.yesterday)), rows.subList(66, 68));
    }

    /** A message document as Sara's app writes it. */
    private void saraWrote(String chatId, String text, Date date) {
        Map<String, Object> data = new HashMap<>();
        // The delete flags start at 0 so the message counts as live for both sides.
        data.put("delete_sender", 0);
        data.put("delete_receiver", 0);
        data.put("is_deleted", 0);
        data.put("user_id", saraId);
        data.put("date", date);
        // date and my_date carry the same timestamp.
        data.put("my_date", date);
        data.put("type", "text");
        data.put("msg", text);
        // The write is not awaited; the callers' waitUntil on the adapter count covers it.
        chatDoc(chatId).collection("msg").add(data);
    }

    /** The text of each row, from the newest (bottom) up. */
    private static List<String> rows(RecyclerView rv) {
        List<String> rows = new ArrayList<>();
        // The unchecked cast lets createViewHolder and bindViewHolder accept a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A holder is created and bound for each position outside the layout, so the text
            // comes from the adapter's binding and not from what is visible on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(text(holder.itemView));
        }
        return rows;
    }

    private static String text(View row) {
        // Returns the text of the first of these ids the row contains, in this order, and null if
        // it contains none of them.
        for (int id : new int[]{R.id.dateTxt, R.id.messageTxt, R.id.friendMessageTxt}) {
            TextView view = row.findViewById(id);
            if (view != null) return view.getText().toString();
        }
        return null;
    }

    private static long startOfToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone(Constants.TIME_ZONE));
        try {
            // Formatting and then parsing the same pattern drops the time of day, which gives
            // midnight in Constants.TIME_ZONE as epoch milliseconds.
            return format.parse(format.format(new Date())).getTime();
        } catch (Exception e) {
            // parse declares a checked exception; it is rethrown unchecked so callers need no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the expected label for days older than yesterday, using the same pattern and zone as
     * startOfToday.
     */
    private static String day(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone(Constants.TIME_ZONE));
        return format.format(new Date(time));
    }
}
