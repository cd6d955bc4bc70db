/*
 * A manual driver rather than a check: it asserts nothing and only prints both answers, so it
 * passes whatever the plugin returns.
 */
package io.voodoo.agerange;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the Unity game's part and no more. It sets the activity, turns test mode on
 * with the scenario id of the system property {@code scenario} (off without one), and prints
 * each answer. Run it with {@code mvn -q -B test -Dtest=UnityHostExample -Dscenario=1}.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        // The activity is set before both calls, so with test mode off they reach the real library
        // instead of failing with code 2.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        String scenario = System.getProperty("scenario");
        // An empty -Dscenario= counts as no scenario, while a value that is not a number makes
        // parseInt throw and fails the run.
        if (scenario != null && !scenario.isEmpty()) {
            AgeRangePlugin.enableTesting(Integer.parseInt(scenario));
        } else {
            AgeRangePlugin.disableTesting();
        }
        AgeRangePlugin.checkEligibility(json -> System.out.println("eligibility: " + json));
        AgeRangePlugin.requestAgeRange("age check", json -> System.out.println("age range: " + json));
        // One idle after both calls runs what they queued on the main looper; without it the test
        // could end before anything prints.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
