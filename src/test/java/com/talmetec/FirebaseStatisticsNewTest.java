/*
 * Runs each statistics index from 0 to 4 once and compares the analytics log with the expected
 * events in order.
 */
package com.talmetec;

import static org.junit.Assert.assertEquals;

import com.privino.match3.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseStatisticsNewTest {
    @Test
    public void eachIndexLogsItsEventAndIndex1LogsNothing() {
        Game.reset();
        // Starting the game logs the login event, which is the first entry below.
        Game.start();
        for (int index = 0; index <= 4; index++) {
            // The second argument, 3, shows up in mode3 and bosslevel3.
            FirebaseStatisticsNew.init(index, 3, 0, 0, 0, 0);
            FirebaseStatisticsNew.Statistics();
        }
        List<String> events = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg);
        }
        // There are five entries for one start and five indexes, so index 1 adds none.
        assertEquals(Arrays.asList(
                "loginAntio Bundle[{loginAntio=userloginAntio}]",
                "mode Bundle[{mode=mode3}]",
                "loginfacebook Bundle[{loginfacebook=loginfacebook}]",
                "sharedfacebook Bundle[{sharedfacebook=sharedfacebook}]",
                "bosslevel Bundle[{bosslevel=bosslevel3}]"), events);
    }
}
