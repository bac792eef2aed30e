/*
 * Forwards analytics events to the AppsFlyer SDK once init has found a dev key under the config
 * JSON's "appsflyer" object. init must run first: until it succeeds, isInitialized stays false and
 * every logEvent call is dropped. The activity passed to init is kept as the context for later
 * event calls. Timed events are logged as plain events, while ending timed events and ad
 * impressions do nothing.
 */
package com.prirovik.analytics.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.prirovik.analytics.AnalyticsDelegate;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AppsflyerAnalyticsDelegate implements AnalyticsDelegate {

    private boolean isInitialized;
    private Context context;

    public AppsflyerAnalyticsDelegate(){
        isInitialized=false;
    }

    @Override
    public void init(Activity activity, JSONObject configJson) {
        // afKey stays null if either JSON lookup throws, so the check below covers both a missing
        // "appsflyer" object and a missing "dev_key".
        String afKey=null;

        try{
            JSONObject afData=configJson.getJSONObject("appsflyer");
            afKey=afData.getString("dev_key");
        }catch (Exception e){
            e.printStackTrace();
        }
        if(afKey==null){
            Log.d("AppsFlyerAnalytics","AppsFlyer Initialization Failed, key not found");
            return;
        }
        // The ConversionListener gets AppsFlyer's attribution callbacks for the lifetime of the
        // SDK instance.
        AppsFlyerLib.getInstance().init(afKey,new ConversionListener(),activity);
        AppsFlyerLib.getInstance().setDebugLog(true);
        AppsFlyerLib.getInstance().start(activity);
        context=activity;
        isInitialized=true;

    }

    @Override
    public void logEvent(String eventName, String[] params) {
        if(!isInitialized){
            Log.d("AppsFlyerAnalytics","AppsFlyer Not Initialized, ignoring event");
            return;
        }
        try{
            // For example, {"level","3","mode","hard"} becomes {level=3, mode=hard}. An odd-length
            // array throws on the last key; the catch below then drops the whole event.
            Map<String,Object> afParams=new HashMap<>();

            // params holds alternating key/value entries
            if(params!=null)
                for(int i=0;i<params.length;i+=2)
                    afParams.put(params[i],params[i+1]);

            AppsFlyerLib.getInstance().logEvent(context,eventName,afParams);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void logTimedEvent(String eventName, String[] params) {
        // No timing is kept; the start is logged as an ordinary event, so endTimedEvent has
        // nothing to close.
        logEvent(eventName,params);
    }

    @Override
    public void endTimedEvent(String eventName) {

    }

    @Override
    public void logAdImpressionEvent(String source, String ad_format, String encoded_ad_unit, String encoded_mediation_platform, double revenue, String currency) {

    }
}
