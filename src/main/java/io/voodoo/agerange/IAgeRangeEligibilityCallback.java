/*
 * A single-method interface, so tests pass a lambda that stores or prints the eligibility JSON.
 */
package io.voodoo.agerange;

/**
 * Receives the flat eligibility JSON of {@link AgeRangePlugin#checkEligibility}. The Unity game
 * implements it with a C# proxy.
 */
public interface IAgeRangeEligibilityCallback {
    void onResult(String json);
}
