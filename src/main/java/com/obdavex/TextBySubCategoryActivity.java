package com.obdavex;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.obdavex.adapter.TextCategoryAdapter;
import com.obdavex.datamodel.SubCateGoryModel;
import com.obdavex.datamodel.TextBySubCategoryModel;
import com.obdavex.interfaces.onFullScreenAddListener;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * This Activity Show the joke texts of the selected sub category,
 * a page at a time
 */
public class TextBySubCategoryActivity extends BaseActivity implements onFullScreenAddListener {

    /**
     * Static, so the parsed result outlives the background task: doInBackground writes it and
     * onPostExecute reads it on the main thread.
     */
    public static TextBySubCategoryModel textBySubCategoryModel = null;
    RecyclerView recycleviewlist;
    Button buttonPrevious;
    Button buttonNext;
    InterstitialAd mInterstitialAd;
    SubCateGoryModel.JokSubCategoryBean subCategoryBean = null;
    // Links of the neighbouring pages, empty at an end.
    String previousLink = "";
    String nextLink = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_by_sub_category);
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
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
        mInterstitialAd.loadAd(adRequest);
        recycleviewlist = (RecyclerView) findViewById(R.id.recycleviewlist);
        recycleviewlist.setLayoutManager(new LinearLayoutManager(this));
        recycleviewlist.setItemAnimator(new DefaultItemAnimator());
        buttonPrevious = (Button) findViewById(R.id.buttonPrevious);
        buttonNext = (Button) findViewById(R.id.buttonNext);
        buttonPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadTexts(previousLink);
            }
        });
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadTexts(nextLink);
            }
        });
        // The launching intent carries a JokSubCategoryBean under the "data" key, as
        // SubCategoryAdapter puts it there.
        subCategoryBean = (SubCateGoryModel.JokSubCategoryBean) getIntent().getExtras().getSerializable("data");

        setTitle("" + subCategoryBean.getAName());
        loadTexts(subCategoryBean.getALink());
    }

    /**
     * Loads one page of texts, or shows the alert when there is no connection.
     *
     * @param link the sub category's link or a page link
     */
    void loadTexts(String link) {
        if (isInternetconnected()) {
            new TextBySubCategoryRequest().execute(link);
        } else {
            showAlertDialog(getString(R.string.app_name), getString(R.string.no_internet));
        }
    }

    /**
     * Shows the full-screen ad before a joke is shared.
     */
    @Override
    public void onShowAdd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * This task will communicate with the server
     * by Asyncronuis Task and This Task Will run in Background
     */
    private class TextBySubCategoryRequest extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            // Cleared before the request, so a failed one shows no earlier page.
            textBySubCategoryModel = null;
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(getString(R.string.server_url) + "/GetJoksTextBySubCategory?urlpath=" + URLEncoder.encode(strings[0], "UTF-8"));
                urlConnection = (HttpURLConnection) url.openConnection();
                textBySubCategoryModel = new Gson().fromJson(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"), TextBySubCategoryModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dismissProgress();
            List<TextBySubCategoryModel.JokTextsBean> jokTexts = null;
            previousLink = "";
            nextLink = "";
            if (textBySubCategoryModel != null) {
                jokTexts = textBySubCategoryModel.getJokTexts();
                List<TextBySubCategoryModel.PagindetailBean> pagindetail = textBySubCategoryModel.getPagindetail();
                if (pagindetail != null && !pagindetail.isEmpty()) {
                    previousLink = pagindetail.get(0).getPrevious();
                    nextLink = pagindetail.get(0).getNext();
                }
            }
            recycleviewlist.setAdapter(new TextCategoryAdapter(R.layout.list_item_text, jokTexts, TextBySubCategoryActivity.this));
            buttonPrevious.setEnabled(!TextUtils.isEmpty(previousLink));
            buttonNext.setEnabled(!TextUtils.isEmpty(nextLink));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }
    }
}
