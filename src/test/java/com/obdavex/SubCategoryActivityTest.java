package com.obdavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.obdavex.datamodel.JokesCategoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryActivityTest {

    static JokesCategoryModel.JokCategoryBean category(String link, String name) {
        JokesCategoryModel.JokCategoryBean bean = new JokesCategoryModel.JokCategoryBean();
        bean.setALink(link);
        bean.setAName(name);
        return bean;
    }

    @Test
    public void withoutConnectionShowsTheNoInternetAlertInsteadOfARequest() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        Intent intent = new Intent(app, SubCategoryActivity.class).putExtra("data", category("animals", "Animals"));
        Robolectric.buildActivity(SubCategoryActivity.class, intent).setup();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.app_name), shadowOf(alert).getTitle());
        assertEquals(app.getString(R.string.no_internet), shadowOf(alert).getMessage());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog);
        }
    }
}
