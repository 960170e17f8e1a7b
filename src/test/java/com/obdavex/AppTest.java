/*
 * Base of the app's Robolectric tests. Each test gets a new JokesServer on the port named by the
 * http.proxyPort system property, and a paused executor that holds the screens' AsyncTask
 * background work until finishRequests runs it. start and launch build an activity through setup
 * and then drain its requests, so when they return the list already holds the server's answer. row
 * and rows read the RecyclerView's laid-out children.
 */
package com.obdavex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import jokesserver.JokesServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app under Robolectric against the jokes service's stand-in, which listens where
 * surefire's http.proxyHost and http.proxyPort send the app's requests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final PausedExecutorService executor = new PausedExecutorService();
    protected JokesServer server;

    @Before
    public void startService() throws IOException {
        // This must come before any activity executes a request, so that doInBackground runs only
        // when finishRequests calls runAll and each test decides when a request ends.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        // Integer.getInteger gives null when http.proxyPort is unset, and unboxing that into the
        // int parameter throws NullPointerException, so the tests need the property set.
        server = new JokesServer(Integer.getInteger("http.proxyPort"));
    }

    @After
    public void stopService() {
        // Tests also call stopService in the middle of a test to make later requests fail. Setting
        // server to null afterwards makes the @After call skip a second stop.
        if (server != null) {
            server.stop();
        }
        server = null;
    }

    /** Starts an activity as the app does, with its bean under "data", and lets its request finish. */
    protected <T extends Activity> T start(Class<T> type, Serializable data) {
        return type.cast(launch(new Intent(RuntimeEnvironment.getApplication(), type).putExtra("data", data)));
    }

    /** Starts the activity that an Intent names and lets its request finish. */
    protected Activity launch(Intent intent) {
        // setup runs create, start, postCreate, resume and visible. onCreate reaches initwidget,
        // which queues the screen's request on the paused executor.
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        finishRequests();
        return activity;
    }

    protected static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // getComponent is null for an Intent without a component, and this then throws
            // NullPointerException rather than IllegalStateException.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Intent that starts the manifest's launcher activity. */
    protected static Intent launcherIntent() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    protected void finishRequests() {
        // runAll runs doInBackground, the network call, on the test thread. Idling the main looper
        // afterwards delivers onPostExecute, which fills the list and dismisses the spinner. In
        // the other order there would be nothing posted yet to deliver.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View row(Activity activity, int position) {
        // getChildAt counts only the children laid out, so a position matches an adapter position
        // only while the list is not scrolled.
        return ((RecyclerView) activity.findViewById(R.id.recycleviewlist)).getChildAt(position);
    }

    protected static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycleviewlist);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row layout needs a TextView with the id row_item; otherwise findViewById gives
            // null and this throws.
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.row_item)).getText().toString());
        }
        return rows;
    }
}
