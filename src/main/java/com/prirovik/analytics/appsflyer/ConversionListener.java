/*
 * Turns AppsFlyer's conversion-data callback into an "af_attribute" event sent through
 * AnalyticsManager, and writes failure callbacks to the debug log. Four fields are read from the
 * conversion map, each set to "UNKNOWN" when its key is absent or maps to null. They are passed on
 * as alternating key/value strings. App-open attribution callbacks are ignored.
 */
package com.prirovik.analytics.appsflyer;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.prirovik.analytics.AnalyticsManager;

import java.util.Map;

public class ConversionListener implements AppsFlyerConversionListener {

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionDataMap) {
        try{
            String af_status;
            String media_source;
            String campaign;
            String campaign_id;
            // toString turns non-string values such as numbers or booleans into their text form.
            af_status=conversionDataMap.get("af_status")==null?"UNKNOWN":conversionDataMap.get("af_status").toString();
            media_source=conversionDataMap.get("media_source")==null?"UNKNOWN":conversionDataMap.get("media_source").toString();
            campaign=conversionDataMap.get("campaign")==null?"UNKNOWN":conversionDataMap.get("campaign").toString();
            campaign_id=conversionDataMap.get("campaign_id")==null?"UNKNOWN":conversionDataMap.get("campaign_id").toString();

            AnalyticsManager.getInstance().logEvent("af_attribute",new String[]{"af_status",af_status,"media_source",media_source,"campaign",campaign,"campaign_id",campaign_id});
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onConversionDataFail(String error) {
        Log.d("AppsFlyerAnalytics","error getting conversion data: "+error);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> map) {

    }

    @Override
    public void onAttributionFailure(String error) {
        Log.d("AppsFlyerAnalytics","error onAttributionFailure : "+error);
    }
}
