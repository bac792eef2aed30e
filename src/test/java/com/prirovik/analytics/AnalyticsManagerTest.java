/*
 * Robolectric tests that build MainActivity, whose onCreate initializes the shared manager. They
 * then call logging methods and compare the last message the stubbed AppsFlyer library logged
 * under its tag against the expected text.
 */
package com.prirovik.analytics;

import static org.junit.Assert.assertEquals;

import com.prirovik.analytics.appsflyer.AppsflyerAnalyticsDelegate;
import com.prirovik.analytics.appsflyer.ConversionListener;
import com.prirovik.bheemrunner.MainActivity;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {

    private static final String STARTED="started with dev key YOUR_APPSFLYER_DEV_KEY";

    /**
     * Gives the empty string when nothing was logged under the tag, so a test can assert that no
     * call reached the library.
     */
    private static String lastAppsFlyerLine(){
        List<ShadowLog.LogItem> logs=ShadowLog.getLogsForTag("AppsFlyer");
        return logs.isEmpty()?"":logs.get(logs.size()-1).msg;
    }

    @Test
    public void startsAppsFlyerAndSendsEvent(){
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(STARTED,lastAppsFlyerLine());
        AnalyticsManager.getInstance().logEvent("level_done",new String[]{"level","3","score","90"});
        // Entries come out as score before level, the reverse of the params array, so the expected
        // text follows the order of the map the delegate sends, not the input order.
        assertEquals("event level_done {score=90, level=3}",lastAppsFlyerLine());
    }

    @Test
    public void sendsTimedEventAsEvent(){
        Robolectric.buildActivity(MainActivity.class).setup();
        AnalyticsManager.getInstance().logTimedEvent("run",new String[]{"mode","jungle"});
        // A timed event is expected to reach the library as an ordinary event, with its params
        // paired the same way.
        assertEquals("event run {mode=jungle}",lastAppsFlyerLine());
    }

    @Test
    public void reportsAttributionWithUnknownForAbsentFields(){
        Robolectric.buildActivity(MainActivity.class).setup();
        // The input has no campaign or campaign_id, so both are expected as UNKNOWN in the
        // reported af_attribute event.
        new ConversionListener().onConversionDataSuccess(Map.of("af_status","Non-organic","media_source","partner_net"));
        assertEquals("event af_attribute {media_source=partner_net, campaign=UNKNOWN, campaign_id=UNKNOWN, af_status=Non-organic}",lastAppsFlyerLine());
    }

    @Test
    public void sendsNothingWithoutDevKey(){
        AppsflyerAnalyticsDelegate delegate=new AppsflyerAnalyticsDelegate();
        // No dev_key is in the config and no activity is given, so nothing is expected to be
        // logged at all.
        delegate.init(null,new JSONObject());
        delegate.logEvent("run",new String[]{"mode","jungle"});
        assertEquals("",lastAppsFlyerLine());
    }

    @Test
    public void dropsEventWithOddParams(){
        Robolectric.buildActivity(MainActivity.class).setup();
        AnalyticsManager.getInstance().logEvent("run",new String[]{"mode","jungle","lives"});
        // Three params cannot form key-value pairs, so the last line must still be the start
        // message written during setup.
        assertEquals(STARTED,lastAppsFlyerLine());
    }
}
