/*
 * Lazily created singleton that passes init, plain events and timed events to a fixed array of
 * delegates. At present that array holds one AppsFlyer delegate.
 */
package com.prirovik.analytics;

import android.app.Activity;

import com.prirovik.analytics.appsflyer.AppsflyerAnalyticsDelegate;

import org.json.JSONObject;

public class AnalyticsManager {

    private static AnalyticsManager instance;
    /**
     * Every forwarded call reaches the delegates in this array's order.
     */
    private final AnalyticsDelegate[] delegates={new AppsflyerAnalyticsDelegate()};

    /**
     * Synchronized, so concurrent first calls cannot create two managers, each with its own
     * delegate array.
     */
    public static synchronized AnalyticsManager getInstance(){
        if(instance==null)
            instance=new AnalyticsManager();
        return instance;
    }

    public void init(Activity activity, JSONObject configJson){
        for(AnalyticsDelegate delegate:delegates)
            delegate.init(activity,configJson);
    }

    public void logEvent(String eventName, String[] params){
        for(AnalyticsDelegate delegate:delegates)
            delegate.logEvent(eventName,params);
    }

    public void logTimedEvent(String eventName, String[] params){
        for(AnalyticsDelegate delegate:delegates)
            delegate.logTimedEvent(eventName,params);
    }
}
