/*
 * Checks MainActivity as the launcher screen: the categories from the SOAP call in server order,
 * the tap that opens SubCategoryActivity with the tapped bean, and a failed call.
 */
package com.obdavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obdavex.application.ObdaVexApplication;
import com.obdavex.datamodel.JokesCategoryModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

public class MainActivityTest extends AppTest {

    @Test
    public void theLauncherListsTheCategoriesAndOpensTheTappedOne() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ObdaVexApplication);
        Activity activity = launch(launcherIntent());

        assertTrue(activity instanceof MainActivity);
        assertEquals(Arrays.asList("Animals", "School", "Food"), rows(activity));
        // Position 2 is "Food", the third row, so the started Intent must carry the bean with link
        // "food".
        row(activity, 2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), started.getComponent().getClassName());
        JokesCategoryModel.JokCategoryBean bean = (JokesCategoryModel.JokCategoryBean) started.getSerializableExtra("data");
        assertEquals("food", bean.getALink());
        assertEquals("Food", bean.getAName());
    }

    @Test
    public void aFailedCallListsNothingAndDismissesTheSpinner() {
        launch(launcherIntent());
        // The first launch leaves the static MainActivity.jokesCategoryModel filled. With the
        // server stopped, the second launch's connection fails, so an empty list shows that
        // doInBackground's clearing of the field keeps the earlier categories off the new screen.
        stopService();

        Activity activity = launch(launcherIntent());

        assertEquals(Collections.emptyList(), rows(activity));
        // The latest dialog is the second screen's spinner. onPostExecute dismisses it even though
        // the call failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
