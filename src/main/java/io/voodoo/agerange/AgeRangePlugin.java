/*
 * Exposes Google Play Age Signals checks to Unity callers and reports each outcome, success or
 * failure, as one flat JSON string handed to a callback. Both public requests follow the same
 * path: pick a real or fake manager, issue a default request, and route the result or exception
 * through a builder that fills a fixed set of keys. The static test flag and scenario id, set by
 * enableTesting and reset by disableTesting, are shared by all calls and decide which manager is
 * used. Google status and error codes are translated into the plugin's own code ranges before they
 * leave this class.
 */
package io.voodoo.agerange;

import android.app.Activity;

import com.google.android.play.agesignals.AgeSignalsException;
import com.google.android.play.agesignals.AgeSignalsManager;
import com.google.android.play.agesignals.AgeSignalsManagerFactory;
import com.google.android.play.agesignals.AgeSignalsRequest;
import com.google.android.play.agesignals.AgeSignalsResult;
import com.unity3d.player.UnityPlayer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Unity-facing facade for Google Play's Age Signals APIs.
 *
 * <p>Results are passed to the callbacks as flat JSON strings.
 */
public class AgeRangePlugin {

    // -------------------------------------------------------------------------
    // Test toggle
    // -------------------------------------------------------------------------

    // User status reported when no status is available
    private static final int USER_STATUS_NULL = 6;

    /**
     * Read at the start of each request rather than cached, so enableTesting or disableTesting
     * takes effect on the next checkEligibility or requestAgeRange call; testScenario is only
     * consulted while this flag is true.
     */
    private static boolean useTestScenarios = false;
    private static int     testScenario     = 0; // default: VerifiedAdult

    /**
     * Enables testing mode with the specified scenario.
     * All subsequent Age Signals calls will use fake data.
     *
     * @param scenario scenario id from {@link AgeRangeTestScenarios}.
     */
    public static void enableTesting(int scenario) {
        useTestScenarios = true;
        testScenario = scenario;
    }

    /**
     * Disables testing mode. Subsequent calls will use the real Age Signals API.
     */
    public static void disableTesting() {
        useTestScenarios = false;
        testScenario = 0;
    }

    // -------------------------------------------------------------------------
    // Eligibility check
    // -------------------------------------------------------------------------

    /**
     * Checks whether the Google Play Age Signals API returns a user status
     * for the current user. Calls back with a flat JSON string:
     *
     * {@code {"isSuccess":bool,"isEligible":bool,"errorCode":int,"errorMessage":string}}
     *
     * @param callback receives the JSON result string on success or failure.
     */
    public static void checkEligibility(final IAgeRangeEligibilityCallback callback) {
        final Activity activity = UnityPlayer.currentActivity;
        // The flag is copied once so that the null-activity check and the manager choice below see
        // the same value; in test mode a null activity is allowed because the fake manager is
        // created without it.
        final boolean useTestScenarios = AgeRangePlugin.useTestScenarios;
        if (!useTestScenarios && activity == null) {
            callback.onResult(buildEligibilityError(2, "Unity activity is null"));
            return;
        }

        // Exceptions thrown while creating the manager or starting the request are reported in the
        // catch below with code 2; failures that arrive later go through the failure listener
        // instead.
        try {
            final AgeSignalsManager manager = useTestScenarios
                    ? AgeRangeTestScenarios.createManager(testScenario)
                    : AgeSignalsManagerFactory.create(activity);

            manager.checkAgeSignals(AgeSignalsRequest.builder().build())
                    .addOnSuccessListener(
                            result -> {
                                // Eligibility depends only on whether a status is present, not on
                                // its value: the UNKNOWN_STATUS scenario (status 4) reports
                                // isEligible true, while NULL_STATUS reports false.
                                boolean isEligible = result.userStatus() != null;
                                callback.onResult(buildEligibilitySuccess(isEligible));
                            })
                    .addOnFailureListener(
                            exception -> {
                                callback.onResult(buildEligibilityErrorFromException(exception));
                            });
        } catch (Exception e) {
            callback.onResult(buildEligibilityError(2, "Failed to initialize Age Signals: " + e.getMessage()));
        }
    }

    // -------------------------------------------------------------------------
    // Age range request
    // -------------------------------------------------------------------------

    /**
     * Requests the user's age range from the Google Play Age Signals API.
     * Returns the result as a flat JSON string via the callback:
     *
     * {@code
     * {"isSuccess":bool,"hasLowerBound":bool,"lowerBound":int,
     *  "hasUpperBound":bool,"upperBound":int,"userStatus":int,
     *  "installId":string,"mostRecentApprovalDate":string,
     *  "errorCode":int,"errorMessage":string}
     * }
     *
     * @param reason    reason for the request; not used.
     * @param callback  receives the JSON result string on success or failure.
     */
    public static void requestAgeRange(String reason, final IAgeRangeCallback callback) {
        final Activity activity = UnityPlayer.currentActivity;
        final boolean useTestScenarios = AgeRangePlugin.useTestScenarios;
        if (!useTestScenarios && activity == null) {
            callback.onResult(buildAgeRangeError(2, "Unity activity is null"));
            return;
        }

        try {
            final AgeSignalsManager manager = useTestScenarios
                    ? AgeRangeTestScenarios.createManager(testScenario)
                    : AgeSignalsManagerFactory.create(activity);

            manager.checkAgeSignals(AgeSignalsRequest.builder().build())
                    .addOnSuccessListener(
                            result -> {
                                callback.onResult(buildAgeRangeSuccess(result));
                            })
                    .addOnFailureListener(
                            exception -> {
                                callback.onResult(buildAgeRangeErrorFromException(exception));
                            });
        } catch (Exception e) {
            callback.onResult(buildAgeRangeError(2, "Failed to initialize Age Signals: " + e.getMessage()));
        }
    }

    // -------------------------------------------------------------------------
    // JSON builders — flat schemas
    // -------------------------------------------------------------------------

    /**
     * {"isSuccess":true,"isEligible":bool,"errorCode":0,"errorMessage":""}
     */
    private static String buildEligibilitySuccess(boolean isEligible) {
        // A JSON failure here falls back to the eligibility error shape with code 2, so the caller
        // still receives the same keys.
        try {
            JSONObject json = new JSONObject();
            json.put("isSuccess", true);
            json.put("isEligible", isEligible);
            json.put("errorCode", 0);
            json.put("errorMessage", "");
            return json.toString();
        } catch (Exception e) {
            return buildEligibilityError(2, "JSON build failed: " + e.getMessage());
        }
    }

    /**
     * {"isSuccess":false,"isEligible":false,"errorCode":int,"errorMessage":string}
     */
    private static String buildEligibilityError(int errorCode, String errorMessage) {
        try {
            JSONObject json = new JSONObject();
            json.put("isSuccess", false);
            json.put("isEligible", false);
            json.put("errorCode", errorCode);
            json.put("errorMessage", errorMessage != null ? errorMessage : "");
            return json.toString();
        } catch (Exception e) {
            // Hard-coded last resort with the same keys and code 2, used if JSONObject itself
            // throws, so this method returns parseable JSON even then.
            return "{\"isSuccess\":false,\"isEligible\":false,\"errorCode\":2,\"errorMessage\":\"JSON build failed\"}";
        }
    }

    /**
     * Maps a raw Google Play exception to a flat eligibility error JSON string.
     */
    private static String buildEligibilityErrorFromException(Exception exception) {
        // Only AgeSignalsException carries a Google error code; it is translated through
        // mapAgeSignalsErrorCode, and any other exception type is reported with code 2.
        if (exception instanceof AgeSignalsException) {
            int code = mapAgeSignalsErrorCode(((AgeSignalsException) exception).getErrorCode());
            return buildEligibilityError(code, exception.getMessage());
        }
        return buildEligibilityError(2, exception.getMessage());
    }

    /**
     * Full flat age range success JSON.
     */
    private static String buildAgeRangeSuccess(AgeSignalsResult result) {
        try {
            JSONObject json = new JSONObject();
            json.put("isSuccess", true);
            Integer lower = result.ageLower();
            json.put("hasLowerBound", lower != null);
            // A missing bound becomes a false has-flag with value 0, so callers must check the
            // flag: a real lower bound of 0, as in BRAZIL_DECLARED_CHILD, comes out as
            // hasLowerBound true with lowerBound 0.
            json.put("lowerBound", lower != null ? lower.intValue() : 0);
            Integer upper = result.ageUpper();
            json.put("hasUpperBound", upper != null);
            json.put("upperBound", upper != null ? upper.intValue() : 0);
            json.put("userStatus", mapUserStatus(result.userStatus()));
            String installId = result.installId();
            json.put("installId", installId != null ? installId : "");
            // Missing dates and install ids become empty strings, keeping every key present with a
            // string value.
            json.put("mostRecentApprovalDate", formatDate(result.mostRecentApprovalDate()));
            json.put("errorCode", 0);
            json.put("errorMessage", "");
            return json.toString();
        } catch (Exception e) {
            return buildAgeRangeError(2, "JSON build failed: " + e.getMessage());
        }
    }

    /**
     * Flat age range error JSON.
     */
    private static String buildAgeRangeError(int errorCode, String errorMessage) {
        try {
            JSONObject json = new JSONObject();
            json.put("isSuccess", false);
            json.put("hasLowerBound", false);
            json.put("lowerBound", 0);
            json.put("hasUpperBound", false);
            json.put("upperBound", 0);
            // Errors report the null-status code 6 rather than 0, so an error result cannot be
            // read as a verified user with status 0.
            json.put("userStatus", USER_STATUS_NULL);
            json.put("installId", "");
            json.put("mostRecentApprovalDate", "");
            json.put("errorCode", errorCode);
            json.put("errorMessage", errorMessage != null ? errorMessage : "");
            return json.toString();
        } catch (Exception e) {
            // Same last-resort literal as in buildEligibilityError, here carrying every age range
            // key so its shape matches the success case.
            return "{\"isSuccess\":false,\"hasLowerBound\":false,\"lowerBound\":0,"
                    + "\"hasUpperBound\":false,\"upperBound\":0,\"userStatus\":" + USER_STATUS_NULL + ",\"installId\":\"\","
                    + "\"mostRecentApprovalDate\":\"\",\"errorCode\":2,\"errorMessage\":\"JSON build failed\"}";
        }
    }

    /**
     * Maps a raw Google Play exception to a flat age range error JSON string.
     */
    private static String buildAgeRangeErrorFromException(Exception exception) {
        if (exception instanceof AgeSignalsException) {
            int code = mapAgeSignalsErrorCode(((AgeSignalsException) exception).getErrorCode());
            return buildAgeRangeError(code, exception.getMessage());
        }
        return buildAgeRangeError(2, exception.getMessage());
    }

    // -------------------------------------------------------------------------
    // Mapping helpers
    // -------------------------------------------------------------------------

    private static int mapUserStatus(Integer userStatus) {
        // Statuses 0, 1, 2, 3 and 5 pass through unchanged; 4 and any unlisted value become 4, and
        // null becomes 6 (USER_STATUS_NULL), which no non-null input can produce.
        if (userStatus == null) return USER_STATUS_NULL;
        switch (userStatus) {
            case 0: return 0; // VERIFIED
            case 1: return 1; // SUPERVISED
            case 2: return 2; // SUPERVISED_APPROVAL_PENDING
            case 3: return 3; // SUPERVISED_APPROVAL_DENIED
            case 5: return 5; // DECLARED
            default: return 4; // UNKNOWN
        }
    }

    private static String formatDate(Date date) {
        if (date == null) return "";
        // A new formatter per call because SimpleDateFormat is not thread-safe; no time zone is
        // set, so the date is printed in the device's default zone, and Locale.US keeps the digits
        // ASCII.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return sdf.format(date);
    }

    /**
     * Google's negative codes -1, -2 and -4 through -10 map in order to 200, 201 and 202 through
     * 208, -100 maps to 209 and -3 maps to 210, so the NETWORK_ERROR test scenario, which throws
     * -3, reports errorCode 210.
     */
    private static int mapAgeSignalsErrorCode(int googleErrorCode) {
        switch (googleErrorCode) {
            case -100:
                return 209;
            case -10:
                return 208;
            case -9:
                return 207;
            case -8:
                return 206;
            case -7:
                return 205;
            case -6:
                return 204;
            case -5:
                return 203;
            case -4:
                return 202;
            case -3:
                return 210;
            case -2:
                return 201;
            case -1:
                return 200;
            // Any unlisted code, including positive values, becomes 211; the codes 0 and 2 used
            // elsewhere in this class never overlap this 200 to 211 range.
            default:
                return 211;
        }
    }
}
