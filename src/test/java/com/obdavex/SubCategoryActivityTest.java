/*
 * Checks SubCategoryActivity's list and the tap that opens TextBySubCategoryActivity, and checks
 * that a failed request shows no rows left by an earlier screen. It also loops over all three
 * screens for two rules: leaving a screen while it loads closes its spinner, and with no network
 * each screen shows the no-internet alert and starts no request.
 */
package com.obdavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.obdavex.datamodel.JokesCategoryModel;
import com.obdavex.datamodel.SubCateGoryModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

public class SubCategoryActivityTest extends AppTest {

    /**
     * Builds the bean that a tapped category row hands on under "data". Only the link and the name
     * are set, which are the fields the screens read.
     */
    static JokesCategoryModel.JokCategoryBean category(String link, String name) {
        JokesCategoryModel.JokCategoryBean bean = new JokesCategoryModel.JokCategoryBean();
        bean.setALink(link);
        bean.setAName(name);
        return bean;
    }

    @Test
    public void listsTheCategorysSubCategoriesAndOpensTheTappedOne() {
        SubCategoryActivity activity = start(SubCategoryActivity.class, category("animals", "Animals"));

        // The title is taken from the bean's name.
        assertEquals("Animals", activity.getTitle());
        assertEquals(Arrays.asList("Dogs", "Cats"), rows(activity));
        row(activity, 1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextBySubCategoryActivity.class.getName(), started.getComponent().getClassName());
        SubCateGoryModel.JokSubCategoryBean bean = (SubCateGoryModel.JokSubCategoryBean) started.getSerializableExtra("data");
        assertEquals("animals-cats", bean.getALink());
        assertEquals("Cats", bean.getAName());
    }

    @Test
    public void aFailedRequestListsNoEarlierCategoryAndDismissesTheSpinner() {
        start(SubCategoryActivity.class, category("animals", "Animals"));
        // The first start fills the screen's static result. After the stop, the second start's
        // request fails, so an empty list shows that the earlier category's rows are not reused.
        stopService();

        SubCategoryActivity activity = start(SubCategoryActivity.class, category("school", "School"));

        assertEquals(Collections.emptyList(), rows(activity));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theLandedexCopyListsNoEarlierCategoryAfterAFailedRequest() {
        // The same failed-request scenario, run on the SubCategoryActivity class of the
        // landedex.chutkule.fun package. One bean object is used for both starts, with its link
        // changed between them.
        landedex.chutkule.fun.datamodel.JokesCategoryModel.JokCategoryBean bean = new landedex.chutkule.fun.datamodel.JokesCategoryModel.JokCategoryBean();
        bean.setALink("animals");
        start(landedex.chutkule.fun.SubCategoryActivity.class, bean);
        stopService();

        bean.setALink("school");
        assertEquals(Collections.emptyList(), rows(start(landedex.chutkule.fun.SubCategoryActivity.class, bean)));
    }

    @Test
    public void eachScreenLeftWhileLoadingClosesItsSpinner() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent : new Intent[]{launcherIntent(),
                new Intent(app, SubCategoryActivity.class).putExtra("data", category("animals", "Animals")),
                new Intent(app, TextBySubCategoryActivity.class).putExtra("data", TextBySubCategoryActivityTest.subCategory("animals-dogs", "Dogs"))}) {
            // setup runs onPreExecute, which shows the spinner. finishRequests is not called, so
            // the request stays queued while the screen is left.
            ActivityController<?> screen = Robolectric.buildActivity(activityClass(intent), intent).setup();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            // destroy reaches BaseActivity.onDestroy, which dismisses the spinner that is still
            // showing.
            screen.pause().stop().destroy();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // Runs the abandoned request now, so that it does not finish inside the next screen's
            // check.
            finishRequests();
        }
    }

    @Test
    public void withoutConnectionEachScreenShowsTheNoInternetAlertInsteadOfARequest() {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network makes isInternetconnected false. Each screen then shows the alert
        // instead of executing its task.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        for (Intent intent : new Intent[]{launcherIntent(),
                new Intent(app, SubCategoryActivity.class).putExtra("data", category("animals", "Animals")),
                new Intent(app, TextBySubCategoryActivity.class).putExtra("data", TextBySubCategoryActivityTest.subCategory("animals-dogs", "Dogs"))}) {
            launch(intent);

            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(app.getString(R.string.app_name), shadowOf(alert).getTitle());
            assertEquals(app.getString(R.string.no_internet), shadowOf(alert).getMessage());
            // This clears the latest alert. A screen that showed no alert then gives null at the
            // next check, and the previous screen's alert cannot pass for it.
            ShadowAlertDialog.reset();
        }
        // A request shows its spinner in onPreExecute. So no ProgressDialog among every dialog
        // shown in this test means no screen started a request.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog);
        }
    }
}
