/*
 * Contract each analytics backend fulfils, so one caller can send the same init, plain event,
 * timed event and ad-impression calls to every backend.
 */
package com.prirovik.analytics;

import android.app.Activity;

import org.json.JSONObject;

public interface AnalyticsDelegate {

    void init(Activity activity, JSONObject configJson);

    void logEvent(String eventName, String[] params);

    void logTimedEvent(String eventName, String[] params);

    void endTimedEvent(String eventName);

    void logAdImpressionEvent(String source, String ad_format, String encoded_ad_unit, String encoded_mediation_platform, double revenue, String currency);
}
