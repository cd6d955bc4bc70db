/*
 * Robolectric tests that run AgeRangePlugin under fixed test scenarios and check the flat JSON
 * that each call answers with. Each test turns a scenario on with enableTesting, then calls one of
 * the two helpers. The helpers run the main looper until the callback has fired and then parse the
 * answer. Test mode and the Unity activity are static state, so reset turns the first off and
 * clears the second after every test, which keeps the tests independent of one another.
 */
package io.voodoo.agerange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgeRangePluginTest {

    @After
    public void reset() {
        AgeRangePlugin.disableTesting();
        UnityPlayer.currentActivity = null;
    }

    private static JSONObject eligibility() throws Exception {
        // A one-element array lets the lambda store the answer, since a lambda can only capture
        // effectively final locals.
        String[] answer = new String[1];
        AgeRangePlugin.checkEligibility(json -> answer[0] = json);
        // Runs every task queued on the main looper, so a callback posted there has run before
        // answer[0] is read; a null answer would make the JSONObject constructor throw.
        shadowOf(Looper.getMainLooper()).idle();
        return new JSONObject(answer[0]);
    }

    private static JSONObject ageRange() throws Exception {
        String[] answer = new String[1];
        AgeRangePlugin.requestAgeRange("test", json -> answer[0] = json);
        shadowOf(Looper.getMainLooper()).idle();
        return new JSONObject(answer[0]);
    }

    @Test
    public void checkEligibilityIsEligibleOnlyWithAStatus() throws Exception {
        AgeRangePlugin.enableTesting(AgeRangeTestScenarios.VERIFIED_ADULT);
        JSONObject json = eligibility();
        assertTrue(json.getBoolean("isSuccess"));
        assertTrue(json.getBoolean("isEligible"));
        assertEquals(0, json.getInt("errorCode"));

        // A scenario with no status still succeeds but is not eligible, so eligibility needs a
        // status and not just a successful call.
        AgeRangePlugin.enableTesting(AgeRangeTestScenarios.NULL_STATUS);
        json = eligibility();
        assertTrue(json.getBoolean("isSuccess"));
        assertFalse(json.getBoolean("isEligible"));
    }

    @Test
    public void requestAgeRangeGivesTheWholeResult() throws Exception {
        // The expected approval date is a calendar day, which depends on the default time zone;
        // pinning UTC keeps it stable, and finally puts the old zone back for the other tests.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            AgeRangePlugin.enableTesting(AgeRangeTestScenarios.SUPERVISED_APPROVAL_PENDING_WITH_DATE);
            JSONObject json = ageRange();
            assertTrue(json.getBoolean("isSuccess"));
            assertTrue(json.getBoolean("hasLowerBound"));
            assertEquals(13, json.getInt("lowerBound"));
            assertTrue(json.getBoolean("hasUpperBound"));
            assertEquals(17, json.getInt("upperBound"));
            assertEquals(2, json.getInt("userStatus"));
            assertEquals("fake_install_id", json.getString("installId"));
            assertEquals("2025-02-01", json.getString("mostRecentApprovalDate"));
            assertEquals(0, json.getInt("errorCode"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void testModeOffNeedsAnActivityAndReachesTheRealLibrary() throws Exception {
        AgeRangePlugin.enableTesting(AgeRangeTestScenarios.VERIFIED_ADULT);
        // Enabling and then disabling checks that disableTesting really leaves test mode, so the
        // calls below take the real path.
        AgeRangePlugin.disableTesting();
        JSONObject eligibility = eligibility();
        JSONObject ageRange = ageRange();
        // With no activity set, both calls fail with code 2 and that message, before the library
        // is reached.
        assertEquals(2, eligibility.getInt("errorCode"));
        assertEquals("Unity activity is null", eligibility.getString("errorMessage"));
        assertEquals(2, ageRange.getInt("errorCode"));
        assertEquals("Unity activity is null", ageRange.getString("errorMessage"));

        // The Robolectric device has no Play Store: the library fails with -2.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // So 201 is the plugin's code for the library's -2.
        assertEquals(201, eligibility().getInt("errorCode"));
        assertEquals(201, ageRange().getInt("errorCode"));
    }

    @Test
    public void failedRequestsMapTheLibraryCode() throws Exception {
        AgeRangePlugin.enableTesting(AgeRangeTestScenarios.NETWORK_ERROR);
        JSONObject eligibility = eligibility();
        assertFalse(eligibility.getBoolean("isSuccess"));
        assertEquals(210, eligibility.getInt("errorCode"));

        JSONObject ageRange = ageRange();
        assertFalse(ageRange.getBoolean("isSuccess"));
        assertEquals(210, ageRange.getInt("errorCode"));
        // A failed request still answers with userStatus 6 and no bounds, the same status as a
        // null status gets in boundsAndStatuses.
        assertEquals(6, ageRange.getInt("userStatus"));
        assertFalse(ageRange.getBoolean("hasLowerBound"));
        assertFalse(ageRange.getBoolean("hasUpperBound"));
    }

    @Test
    public void boundsAndStatuses() throws Exception {
        AgeRangePlugin.enableTesting(AgeRangeTestScenarios.BRAZIL_UNKNOWN);
        JSONObject json = ageRange();
        // Absent bounds are sent as false flags with 0 values, so the game must read hasLowerBound
        // rather than trust lowerBound.
        assertFalse(json.getBoolean("hasLowerBound"));
        assertEquals(0, json.getInt("lowerBound"));
        assertFalse(json.getBoolean("hasUpperBound"));
        assertEquals(0, json.getInt("upperBound"));
        assertEquals(4, json.getInt("userStatus"));

        AgeRangePlugin.enableTesting(AgeRangeTestScenarios.BRAZIL_DECLARED_CHILD);
        json = ageRange();
        // Here lowerBound 0 is a real bound, told apart from the absent one above only by
        // hasLowerBound being true.
        assertTrue(json.getBoolean("hasLowerBound"));
        assertEquals(0, json.getInt("lowerBound"));
        assertEquals(12, json.getInt("upperBound"));
        assertEquals(5, json.getInt("userStatus"));

        AgeRangePlugin.enableTesting(AgeRangeTestScenarios.NULL_STATUS);
        assertEquals(6, ageRange().getInt("userStatus"));
    }

    @Test
    public void unknownScenarioAnswersAsAVerifiedAdult() throws Exception {
        // 99 matches no scenario, and the answer falls back to the verified adult: lower bound 18,
        // no upper bound, status 0.
        AgeRangePlugin.enableTesting(99);
        JSONObject json = ageRange();
        assertTrue(json.getBoolean("isSuccess"));
        assertEquals(18, json.getInt("lowerBound"));
        assertFalse(json.getBoolean("hasUpperBound"));
        assertEquals(0, json.getInt("userStatus"));
    }
}
