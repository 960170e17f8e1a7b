/*
 * Shows the joke categories that the server returns. Once the layout is set, initwidget loads the
 * banner ad and, when a network is connected, starts CategoryRequest; without one it shows the
 * no-internet alert and starts no request. The task runs in three steps. On the main thread, it
 * first shows BaseActivity's spinner. On a background thread, it then posts a SOAP request and
 * parses the JSON carried in the reply into the static jokesCategoryModel. Back on the main
 * thread, onPostExecute closes the spinner and, if the model is set, fills the RecyclerView
 * through CategoryAdapter.
 */
package com.obdavex;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Xml;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.obdavex.adapter.CategoryAdapter;
import com.obdavex.application.ObdaVexApplication;
import com.obdavex.datamodel.JokesCategoryModel;
import com.obdavex.utils.Constant;

import org.xmlpull.v1.XmlPullParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * This Activity Show the List of joke categories
 * that the server's SOAP call returns
 */
public class MainActivity extends BaseActivity {

    /**
     * Written by doInBackground and read by onPostExecute, which AsyncTask runs after it. The
     * parsed result travels through this field, not through the task's String result, which is
     * always null.
     */
    public static JokesCategoryModel jokesCategoryModel = null;
    RecyclerView recycleviewlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come after setContentView, because initwidget looks up views of this layout, and
        // findViewById would find none before it.
        initwidget();
    }

    /**
     * This function will inisialise all Util Function and Widget and Variable
     */
    @Override
    public void initwidget() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        recycleviewlist = (RecyclerView) findViewById(R.id.recycleviewlist);
        // Without a network no task starts, so no spinner shows and the list gets no adapter.
        if (isInternetconnected()) {
            new CategoryRequest().execute();
        } else {
            showAlertDialog(getString(R.string.app_name), getString(R.string.no_internet));
        }
    }

    /**
     * This task calls the server's SOAP method for the categories
     * by Asyncronuis Task and This Task Will run in Background
     */
    private class CategoryRequest extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            // Cleared before the request, so a failed one lists nothing.
            jokesCategoryModel = null;
            HttpURLConnection urlConnection = null;
            try {
                // The request body is a SOAP 1.1 envelope whose body holds one empty METHOD_JOKES
                // element in NAMESPACE; the call takes no parameters.
                String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                        + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                        + "<" + Constant.METHOD_JOKES + " xmlns=\"" + Constant.NAMESPACE + "\" />"
                        + "</soap:Body></soap:Envelope>";
                urlConnection = (HttpURLConnection) new URL(ObdaVexApplication.getServerURL()).openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                urlConnection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
                // SOAP 1.1 sends the action as a quoted header value.
                urlConnection.setRequestProperty("SOAPAction", "\"" + Constant.SOAP_ACTION_JOKES + "\"");
                // The body is written here, but the answer is read only at setInput. A non-2xx
                // status makes getInputStream throw there, and the catch then leaves the model
                // null.
                OutputStream out = urlConnection.getOutputStream();
                out.write(envelope.getBytes("UTF-8"));
                out.close();

                // The JSON answer is the text of the element METHOD_JOKES + "Result".
                XmlPullParser parser = Xml.newPullParser();
                // With namespaces on, getName gives the local name without any prefix, so the
                // result element is matched however the server prefixes it.
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
                parser.setInput(urlConnection.getInputStream(), "UTF-8");
                String result = null;
                // If several result elements appear, the last one wins. If none appears, result
                // stays null.
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.getEventType() == XmlPullParser.START_TAG && (Constant.METHOD_JOKES + "Result").equals(parser.getName())) {
                        // nextText returns the element's text with XML entities decoded, so JSON
                        // that the server escaped comes back as plain JSON.
                        result = parser.nextText();
                    }
                }
                // Gson turns a null string into null, so a reply without the element lists
                // nothing. Malformed JSON throws into the catch.
                jokesCategoryModel = new Gson().fromJson(result, JokesCategoryModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    // Runs on success and failure alike, so the connection is released either way.
                    urlConnection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Closed on both paths, so a failed request does not leave the non-cancelable spinner
            // on screen.
            dismissProgress();
            // Null when the answer could not be read or parsed; the list is then left empty.
            if (jokesCategoryModel != null) {
                CategoryAdapter itemArrayAdapter = new CategoryAdapter(R.layout.list_item, jokesCategoryModel.getJokCategory(), MainActivity.this);
                // The layout manager is set only here, on success; until then the RecyclerView
                // lays out no rows.
                recycleviewlist.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                recycleviewlist.setItemAnimator(new DefaultItemAnimator());
                recycleviewlist.setAdapter(itemArrayAdapter);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // AsyncTask calls this on the main thread before doInBackground, so the spinner is up
            // before the request starts.
            showProgress();
        }
    }
}
