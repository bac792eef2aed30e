// Plain stand-in for the AppsFlyer SDK, whose servers can't be reached here: it only logs.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib instance=new AppsFlyerLib();
    private String devKey;

    public static AppsFlyerLib getInstance(){
        return instance;
    }

    /**
     * Keeps only the key and never calls the listener, unlike the real SDK.
     */
    public void init(String devKey, AppsFlyerConversionListener listener, Context context){
        this.devKey=devKey;
    }

    public void setDebugLog(boolean debugLog){

    }

    public void start(Context context){
        Log.d("AppsFlyer","started with dev key "+devKey);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> values){
        Log.d("AppsFlyer","event "+eventName+" "+values);
    }
}
