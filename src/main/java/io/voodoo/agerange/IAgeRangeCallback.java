/*
 * A single-method interface, so tests can pass a lambda that takes the JSON string.
 */
package io.voodoo.agerange;

/**
 * Receives the flat age range JSON of {@link AgeRangePlugin#requestAgeRange}. The Unity game
 * implements it with a C# proxy.
 */
public interface IAgeRangeCallback {
    void onResult(String json);
}
