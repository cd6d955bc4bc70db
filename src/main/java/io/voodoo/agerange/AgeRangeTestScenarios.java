/*
 * Builds a FakeAgeSignalsManager primed with one canned outcome per scenario id, for use by the
 * plugin while testing mode is on. The plugin calls createManager on every request, so each
 * request gets a new fake whose next checkAgeSignals call returns the chosen result or throws the
 * chosen exception. Scenario ids 0 to 14 are declared at the end of the class, and they are not
 * the same numbers as the user status values the results carry.
 */
package io.voodoo.agerange;

import com.google.android.play.agesignals.AgeSignalsException;
import com.google.android.play.agesignals.AgeSignalsManager;
import com.google.android.play.agesignals.AgeSignalsResult;
import com.google.android.play.agesignals.testing.FakeAgeSignalsManager;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;

/**
 * Scenario constants and a fake manager factory for using the Google Play
 * Age Signals API in test mode.
 */
public final class AgeRangeTestScenarios {

  // Prevent instantiation.
  private AgeRangeTestScenarios() {}


  /**
   * Returns a {@link FakeAgeSignalsManager} pre-configured for the given {@code scenarioId}.
   * {@link #NETWORK_ERROR} makes the next request fail with error code -3.
   */
  public static AgeSignalsManager createManager(int scenarioId) {
    FakeAgeSignalsManager mgr = new FakeAgeSignalsManager();

    // NETWORK_ERROR is the only scenario that yields a failure; every other id, including unknown
    // ones, yields a result.
    if (scenarioId == NETWORK_ERROR) {
      mgr.setNextAgeSignalsException(
          new AgeSignalsException(-3));
    } else {
      mgr.setNextAgeSignalsResult(buildTestResult(scenarioId));
    }
    return mgr;
  }

  /**
   * Scenario ids differ from the statuses they produce: SUPERVISED_APPROVAL_PENDING is id 3 but
   * carries status 2, and UNKNOWN_STATUS is id 6 but carries status 4, not the plugin's null code
   * 6.
   */
  private static AgeSignalsResult buildTestResult(int scenarioId) {
    switch (scenarioId) {
      case VERIFIED_ADULT:
        // Only a lower bound of 18 is set, so the plugin reports hasLowerBound true with 18 and
        // hasUpperBound false with upperBound 0.
        return AgeSignalsResult.builder().setUserStatus(0).setAgeLower(18).build();

      case SUPERVISED_MINOR:
        return AgeSignalsResult.builder()
            .setUserStatus(1)
            .setAgeLower(13)
            .setAgeUpper(17)
            .setInstallId(FAKE_INSTALL_ID)
            .build();

      case DECLARED_CUSTOM_RANGE:
        return AgeSignalsResult.builder()
            .setUserStatus(5)
            .setAgeLower(13)
            .setAgeUpper(15)
            .setInstallId(FAKE_INSTALL_ID)
            .build();

      case SUPERVISED_APPROVAL_PENDING:
        return AgeSignalsResult.builder()
            .setUserStatus(2)
            .setAgeLower(13)
            .setAgeUpper(17)
            .setInstallId(FAKE_INSTALL_ID)
            .build();

      // Same as SUPERVISED_APPROVAL_PENDING plus a fixed approval date built at midnight UTC,
      // which the plugin formats as yyyy-MM-dd in the device's default time zone.
      case SUPERVISED_APPROVAL_PENDING_WITH_DATE:
        return AgeSignalsResult.builder()
            .setUserStatus(2)
            .setAgeLower(13)
            .setAgeUpper(17)
            .setMostRecentApprovalDate(
                Date.from(
                    LocalDate.of(2025, 2, 1)
                        .atStartOfDay(ZoneOffset.UTC)
                        .toInstant()))
            .setInstallId(FAKE_INSTALL_ID)
            .build();

      case SUPERVISED_APPROVAL_DENIED:
        return AgeSignalsResult.builder()
            .setUserStatus(3)
            .setAgeLower(13)
            .setAgeUpper(17)
            .setMostRecentApprovalDate(
                Date.from(
                    LocalDate.of(2025, 2, 1)
                        .atStartOfDay(ZoneOffset.UTC)
                        .toInstant()))
            .setInstallId(FAKE_INSTALL_ID)
            .build();

      case UNKNOWN_STATUS:
        return AgeSignalsResult.builder().setUserStatus(4).build();

      // A null status makes checkEligibility report isEligible false and requestAgeRange report
      // userStatus 6.
      case NULL_STATUS:
        return AgeSignalsResult.builder().setUserStatus(null).build();

      // The lower bound of 0 is set explicitly, so the plugin reports hasLowerBound true with
      // lowerBound 0, unlike the null bound in BRAZIL_UNKNOWN.
      case BRAZIL_DECLARED_CHILD:
        return AgeSignalsResult.builder()
            .setUserStatus(5)
            .setAgeLower(0)
            .setAgeUpper(12)
            .setMostRecentApprovalDate(null)
            .setInstallId(null)
            .build();

      case BRAZIL_DECLARED_YOUNG_TEEN:
        return AgeSignalsResult.builder()
            .setUserStatus(5)
            .setAgeLower(13)
            .setAgeUpper(15)
            .setMostRecentApprovalDate(null)
            .setInstallId(null)
            .build();

      case BRAZIL_DECLARED_OLDER_TEEN:
        return AgeSignalsResult.builder()
            .setUserStatus(5)
            .setAgeLower(16)
            .setAgeUpper(17)
            .setMostRecentApprovalDate(null)
            .setInstallId(null)
            .build();

      case BRAZIL_DECLARED_ADULT:
        return AgeSignalsResult.builder()
            .setUserStatus(5)
            .setAgeLower(18)
            .setMostRecentApprovalDate(null)
            .setInstallId(null)
            .build();

      // Status 4 with no bounds, so checkEligibility reports eligible while requestAgeRange
      // carries no age range.
      case BRAZIL_UNKNOWN:
        return AgeSignalsResult.builder()
            .setUserStatus(4)
            .setAgeLower(null)
            .setAgeUpper(null)
            .setMostRecentApprovalDate(null)
            .setInstallId(null)
            .build();

      case BRAZIL_NULL_STATUS:
        return AgeSignalsResult.builder()
            .setUserStatus(null)
            .setAgeLower(null)
            .setAgeUpper(null)
            .setMostRecentApprovalDate(null)
            .setInstallId(null)
            .build();

      default:
        // Unknown scenarios fall back to a verified adult
        return AgeSignalsResult.builder().setUserStatus(0).setAgeLower(18).build();
    }
  }

  /**
   * Shared by every scenario that sets an install id; the plugin passes it through unchanged as
   * installId.
   */
  private static final String FAKE_INSTALL_ID = "fake_install_id";

  public static final int VERIFIED_ADULT = 0;

  public static final int SUPERVISED_MINOR = 1;

  public static final int DECLARED_CUSTOM_RANGE = 2;

  public static final int SUPERVISED_APPROVAL_PENDING = 3;

  public static final int SUPERVISED_APPROVAL_PENDING_WITH_DATE = 4;

  public static final int SUPERVISED_APPROVAL_DENIED = 5;

  public static final int UNKNOWN_STATUS = 6;

  public static final int NULL_STATUS = 7;

  /**
   * Handled in createManager rather than buildTestResult; passed straight to buildTestResult it
   * would hit the default case.
   */
  public static final int NETWORK_ERROR = 8;

  public static final int BRAZIL_DECLARED_CHILD = 9;

  public static final int BRAZIL_DECLARED_YOUNG_TEEN = 10;

  public static final int BRAZIL_DECLARED_OLDER_TEEN = 11;

  public static final int BRAZIL_DECLARED_ADULT = 12;

  public static final int BRAZIL_UNKNOWN = 13;

  public static final int BRAZIL_NULL_STATUS = 14;
}
