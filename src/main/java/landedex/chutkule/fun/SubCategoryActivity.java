/*
 * Shows the subcategories of one category. It reads the category bean from the launching Intent's
 * "data" extra, fetches the subcategory list over HTTP in an AsyncTask, and parses the reply with
 * Gson into a shared static model. It then hands that model's list to a RecyclerView. A progress
 * indicator is shown before the request and dismissed afterwards on the UI thread. Without a
 * connection, no request is made and an alert appears instead.
 */
package landedex.chutkule.fun;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import com.obdavex.BaseActivity;
import landedex.chutkule.fun.adapter.SubCategoryAdapter;
import landedex.chutkule.fun.datamodel.JokesCategoryModel;
import landedex.chutkule.fun.datamodel.SubCateGoryModel;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class SubCategoryActivity extends BaseActivity {

    RecyclerView recycleviewlist;
    /**
     * Assigned in initwidget before the task starts; doInBackground reads its link, so it must be
     * non-null by then.
     */
    JokesCategoryModel.JokCategoryBean categoryBean = null;
    /**
     * Static, so every instance shares it. Each request clears it before it starts, so a failed
     * request or parse leaves it null.
     */
    public static SubCateGoryModel subCateGoryModel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        initwidget();
    }

    @Override
    public void initwidget() {

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        recycleviewlist = (RecyclerView) findViewById(R.id.recycleviewlist);
        // Throws if the Intent carries no extras, because getExtras is dereferenced directly. It
        // also throws on the next line if "data" is absent, because the null bean's getAName is
        // then called.
        categoryBean = (JokesCategoryModel.JokCategoryBean) getIntent().getExtras().getSerializable("data");
        setTitle("" + categoryBean.getAName());

        // When offline, no task is started and no progress indicator is shown.
        if (isInternetconnected()) {
            new SubCategoryRequest().execute();
        } else {
            showAlertDialog(getString(R.string.app_name), getString(R.string.no_internet));
        }
    }


    /**
     * The String parameter and result types carry nothing: execute passes no arguments, and the
     * result travels through the static subCateGoryModel field rather than the return value.
     */
    private class SubCategoryRequest extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            subCateGoryModel = null;
            HttpURLConnection urlConnection = null;
            try {
                // The link is URL encoded into the query string.
                URL url = new URL(getString(R.string.server_url) + "/GetJoksSubCategory?urlpath=" + URLEncoder.encode(categoryBean.getALink(), "UTF-8"));
                urlConnection = (HttpURLConnection) url.openConnection();
                InputStream in = urlConnection.getInputStream();
                InputStreamReader isw = new InputStreamReader(in);
                // The reader is built without a charset, so it decodes with the platform default.
                // It reads one char at a time, and each char is also echoed to standard output.
                int data = isw.read();
                final StringBuilder builder = new StringBuilder();
                while (data != -1) {
                    final char current = (char) data;
                    data = isw.read();
                    System.out.print(current);
                    builder.append(current);
                }

                Gson gson = new Gson();
                // If the JSON lacks a jokSubCategory key, Gson leaves that list null; the adapter
                // then reports zero rows instead of failing.
                subCateGoryModel = gson.fromJson(builder.toString(), SubCateGoryModel.class);

            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                if (urlConnection != null) {
                    // Runs whether the read and parse succeeded or threw.
                    urlConnection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed first, so the indicator closes even when no model arrived.
            dismissProgress();
            try {
                // A null model means the request or the parse failed, and the list is then left
                // without an adapter.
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
            // Runs on the UI thread before doInBackground, which pairs it with the dismissProgress
            // call in onPostExecute.
            showProgress();


        }
    }
}
