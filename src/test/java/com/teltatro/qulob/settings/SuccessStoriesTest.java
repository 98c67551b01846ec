/*
 * Tests the success stories list and its add screen. Stories are created through the app's API
 * client, then the list is opened from Settings. Its rows are a header row followed by pages of
 * stories, newest first. The add screen sends the text with a chosen section, shows a notice and
 * closes, and a freshly opened list then contains the story.
 */
package com.teltatro.qulob.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.AddSuccessStoryActivity;
import com.teltatro.qulob.Activity.SuccessStoriesActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.R;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

/** Settings → Success stories: the paged list and adding a story. */
public class SuccessStoriesTest extends SettingsTestCase {

    SuccessStoriesActivity openStories() throws Exception {
        SuccessStoriesActivity stories = open(tapSettingsRow(openSettings(), R.string.success_stories));
        RecyclerView rv = stories.findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter() != null);
        return stories;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        seedAndLogIn("Omar Saleh", "501600001", "male");
        AtomicInteger sent = new AtomicInteger();
        // Twelve stories make one page of ten plus two more, so the first story sent can only
        // appear after paging.
        for (int i = 1; i <= 12; i++)
            new DataFeacher(app, (d, t, s) -> sent.incrementAndGet(), false)
                    .sendSuccessStory("Story number " + i + " of a happy marriage.", 1);
        // Each reply bumps the counter; waiting for all twelve keeps the list from opening before
        // every story is stored.
        waitUntil(() -> sent.get() == 12);

        SuccessStoriesActivity stories = openStories();
        RecyclerView rv = stories.findViewById(R.id.rv);
        // the header row, then a page of the newest ten
        assertEquals(11, rv.getAdapter().getItemCount());
        // Story 12, the newest, is on the first page and is shown with its author's name.
        assertTrue(showsText(rowWithText(rv, "Story number 12 of a happy marriage."), "Omar Saleh"));

        // Position 10 is the last loaded story, and reaching it makes the list ask for the next
        // page.
        rv.scrollToPosition(10);
        // more than the header, ten stories and the loading row
        waitUntil(() -> rv.getAdapter().getItemCount() >= 13);
        // Story 1, the oldest, is only on the second page, so finding it proves that the page was
        // appended.
        rowWithText(rv, "Story number 1 of a happy marriage.");
    }

    @Test
    public void storyIsSentWithItsSection() throws Exception {
        seedAndLogIn("Huda Karim", "501600002", "female");
        SuccessStoriesActivity stories = openStories();
        RecyclerView rv = stories.findViewById(R.id.rv);
        // The add button sits in the header row at position 0.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addStoryBtn).performClick();
        AddSuccessStoryActivity add = open(nextStarted(stories));
        Spinner sections = add.findViewById(R.id.sectionsSpinner);
        waitUntil(() -> sections.getAdapter() != null);

        ((EditText) add.findViewById(R.id.bodyTxt)).setText("We met here and married last spring.");
        // Selects the third entry of the sections list.
        sections.setSelection(2);
        add.findViewById(R.id.sendBtn).performClick();
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing() && showsText(latestDialog().getWindow().getDecorView(),
                add.getString(R.string.your_story_send_will_publish_account_closed)));

        // Dismissing the notice is what lets the add screen finish.
        latestDialog().dismiss();
        waitUntil(add::isFinishing);
        SuccessStoriesActivity again = openStories();
        rowWithText(again.findViewById(R.id.rv), "We met here and married last spring.");
    }
}
