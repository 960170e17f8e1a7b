package com.obdavex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Base of every screen: the connection check and the alert that the screens share.
 */
public abstract class BaseActivity extends Activity {

    /**
     * The spinner of the screen's request, shown while it loads.
     */
    private ProgressDialog progressBar = null;

    /**
     * Looks up the widgets of the screen and starts its request.
     */
    public abstract void initwidget();

    /**
     * @return true when the device has a connected network
     */
    public boolean isInternetconnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows an alert with an OK button that closes it.
     *
     * @param title   title of the alert
     * @param message message of the alert
     */
    public void showAlertDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows the spinner of the screen's request. Not cancelable, so it stays until dismissProgress
     * closes it, at the request's end or at onDestroy.
     */
    protected void showProgress() {
        progressBar = new ProgressDialog(this);
        progressBar.setCancelable(false);
        progressBar.setMessage(getString(R.string.text_loading));
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.show();
    }

    /**
     * Closes the spinner, if it shows.
     */
    protected void dismissProgress() {
        if (progressBar != null && progressBar.isShowing()) {
            progressBar.dismiss();
        }
    }

    /**
     * Closes the spinner of a request still loading, so its window goes with this screen.
     */
    @Override
    protected void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }
}
