/*
 * Activity whose creation starts analytics by giving the manager this activity and a fixed JSON
 * config carrying the AppsFlyer dev key.
 */
package com.prirovik.bheemrunner;

import android.app.Activity;
import android.os.Bundle;

import com.prirovik.analytics.AnalyticsManager;

import org.json.JSONObject;

public class MainActivity extends Activity {

    // Replace with the app's own AppsFlyer dev key.
    private static final String ANALYTICS_CONFIG="{\"appsflyer\":{\"dev_key\":\"YOUR_APPSFLYER_DEV_KEY\"}}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A malformed config or a failing init is printed and swallowed, so the activity still
        // starts, without analytics.
        try{
            AnalyticsManager.getInstance().init(this,new JSONObject(ANALYTICS_CONFIG));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
