/*
 * Checks TextBySubCategoryActivity's paging, a failed page and sharing. Pages hold up to five
 * texts, and the links in the answer's pagindetail decide which of the Previous and Next buttons
 * are enabled.
 */
package com.obdavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.obdavex.adapter.TextCategoryAdapter;
import com.obdavex.datamodel.SubCateGoryModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TextBySubCategoryActivityTest extends AppTest {

    /**
     * Builds the bean that TextBySubCategoryActivity reads from the "data" extra, for its title
     * and its first link.
     */
    static SubCateGoryModel.JokSubCategoryBean subCategory(String link, String name) {
        SubCateGoryModel.JokSubCategoryBean bean = new SubCateGoryModel.JokSubCategoryBean();
        bean.setALink(link);
        bean.setAName(name);
        return bean;
    }

    @Test
    public void pagesThroughTheTextsWithPreviousAndNext() {
        TextBySubCategoryActivity activity = start(TextBySubCategoryActivity.class, subCategory("animals-dogs", "Dogs"));
        Button previous = activity.findViewById(R.id.buttonPrevious);
        Button next = activity.findViewById(R.id.buttonNext);

        assertEquals("Dogs", activity.getTitle());
        List<String> firstPage = rows(activity);
        // The first request uses the sub-category's own link, so this is page 1. Its Previous link
        // is empty, so Previous is disabled, and more texts follow, so Next is enabled.
        assertEquals(5, firstPage.size());
        assertEquals("Why did the dog sit in the shade? He did not want to be a hot dog.", firstPage.get(0));
        assertFalse(previous.isEnabled());
        assertTrue(next.isEnabled());

        // The click only queues the task. finishRequests runs it and delivers onPostExecute, which
        // sets a new adapter and new button states.
        next.performClick();
        finishRequests();
        // Page 2 holds the two remaining texts (seven in all). Its Next link is empty, so Next is
        // disabled.
        assertEquals(Arrays.asList("What is a dog's favourite pizza? Pupperoni.",
                "Why did the puppy get a ticket? He forgot to pay the barking meter."), rows(activity));
        assertTrue(previous.isEnabled());
        assertFalse(next.isEnabled());

        previous.performClick();
        finishRequests();
        // Previous requests page 1 through the link that page 2 gave, so the rows match the first
        // page captured earlier.
        assertEquals(firstPage, rows(activity));
        assertFalse(previous.isEnabled());
    }

    @Test
    public void aFailedPageShowsNoEarlierPageAndDismissesTheSpinner() {
        TextBySubCategoryActivity activity = start(TextBySubCategoryActivity.class, subCategory("animals-dogs", "Dogs"));
        stopService();

        // With the server stopped, this request fails. onPostExecute resets both links to empty
        // and sets an adapter with null texts, so no rows remain and both buttons are disabled.
        activity.findViewById(R.id.buttonNext).performClick();
        finishRequests();

        assertEquals(Collections.emptyList(), rows(activity));
        assertFalse(activity.findViewById(R.id.buttonNext).isEnabled());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sharingAJokeShowsTheFullScreenAdThenSendsItsText() {
        TextBySubCategoryActivity activity = start(TextBySubCategoryActivity.class, subCategory("animals-cats", "Cats"));

        // Taps the share icon of the second cat joke. The test expects the adapter to hold the
        // activity as its onFullScreenAddListener and to start an ACTION_SEND Intent with the
        // joke's text and a fixed suffix.
        row(activity, 1).findViewById(R.id.imageviewShare).performClick();

        RecyclerView list = activity.findViewById(R.id.recycleviewlist);
        assertSame(activity, ((TextCategoryAdapter) list.getAdapter()).monFullScreenAddListener);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("Why was the cat sitting on the computer? To keep an eye on the mouse.\n\n"
                + " get more from :-https://play.google.com/store/apps/details?id=com.obdavex",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
