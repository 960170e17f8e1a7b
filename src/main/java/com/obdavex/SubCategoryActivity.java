/*
 * Shows the sub categories of the category passed in under the "data" intent extra, and loads a
 * banner ad. If the device is online, a background request sends the category link to the server
 * and parses the JSON reply into the static model. Back on the UI thread, the model fills the list
 * through a SubCategoryAdapter. Failures are only printed, which leaves the list empty.
 */
package com.obdavex;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.obdavex.adapter.SubCategoryAdapter;
import com.obdavex.datamodel.JokesCategoryModel;
import com.obdavex.datamodel.SubCateGoryModel;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * This Activity Show the List of SubCategory avaliable
 * for the selected category
 */
public class SubCategoryActivity extends BaseActivity {

    /**
     * Static, so it holds the last parsed reply across activity instances; null means no reply was
     * parsed.
     */
    public static SubCateGoryModel subCateGoryModel = null;
    RecyclerView recycleviewlist;
    JokesCategoryModel.JokCategoryBean categoryBean = null;


    /**
     * Sets the layout and initialises the widgets.
     *
     * @param savedInstanceState This is system generated value.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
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
        // The launching intent must carry the category bean under "data"; both the title and the
        // request read it.
        categoryBean = (JokesCategoryModel.JokCategoryBean) getIntent().getExtras().getSerializable("data");

        // Joining with "" turns a null name into the text "null" instead of failing.
        setTitle("" + categoryBean.getAName());
        // When offline, no request starts and only the alert is shown, so the list stays empty.
        if (isInternetconnected()) {
            new SubCategoryRequest().execute();
        } else {
            showAlertDialog(getString(R.string.app_name), getString(R.string.no_internet));
        }

    }

    /**
     * This task will communicate with the server
     * by Asyncronuis Task and This Task Will run in Background
     */
    private class SubCategoryRequest extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            // Cleared before the request, so a request that fails lists nothing rather than an
            // earlier category's sub categories.
            subCateGoryModel = null;
            HttpURLConnection urlConnection = null;
            try {

                // The category link is URL encoded into the query string.
                URL url = new URL(getString(R.string.server_url) + "/GetJoksSubCategory?urlpath=" + URLEncoder.encode(categoryBean.getALink(), "UTF-8"));
                urlConnection = (HttpURLConnection) url.openConnection();
                InputStream in = urlConnection.getInputStream();
                InputStreamReader isw = new InputStreamReader(in);
                // Reads one char at a time; each pass fetches the next value before appending the
                // current one, and -1 marks the end of the stream.
                int data = isw.read();
                StringBuilder sb = new StringBuilder();
                while (data != -1) {
                    char current = (char) data;
                    data = isw.read();
                    // Echoes each character to standard output as it is read.
                    System.out.print(current);
                    sb.append(current);
                }
                Gson gson = new Gson();
                subCateGoryModel = gson.fromJson(sb.toString(), SubCateGoryModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs in finally, so the connection is released whether the read succeeds or
                // throws.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // The result travels through the static field, not this return value.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed before the result check, so the progress also closes when the request
            // failed.
            dismissProgress();
            try {
                // A null model means the request or parse failed, so no adapter is attached.
                if (subCateGoryModel != null) {
                    SubCategoryAdapter itemArrayAdapter = new SubCategoryAdapter(R.layout.list_item, subCateGoryModel.getJokSubCategory(), SubCategoryActivity.this);
                    recycleviewlist.setLayoutManager(new LinearLayoutManager(SubCategoryActivity.this));
                    recycleviewlist.setItemAnimator(new DefaultItemAnimator());
                    recycleviewlist.setAdapter(itemArrayAdapter);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before doInBackground starts.
            showProgress();
        }
    }


}
