/*
 * Holds four string fields, a JSONObject snapshot, a Lazy2 over a ThunkFunction bound to this
 * object, and an AtomicBoolean that starts false. loadFrom rebuilds json from SharedPreferences.
 */
package com.appodeal.ads.regulator.shared;

import android.content.SharedPreferences;

import com.appodeal.ads.ext.JsonObjectBuilderKt;

import lambdas.IndexedLambda;

import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch2.ThunkFunction;

import helpers.StdlibFunctions;

import org.json.JSONObject;

import results.ResultKt;

import stdlib.ResultFailure;
import stdlib.Lazy2;

public final class RegulatorSharedState {
    public String consentString;
    public String policyString;
    public String purposesString;
    public String vendorsString;
    public JSONObject json;
    public final Lazy2 lazyState = StdlibFunctions.lazy(new ThunkFunction(this, 10));
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    // Builds the JSON snapshot from the preferences; leaves it null when building fails.
    public final void loadFrom(SharedPreferences sharedPreferences) {
        Object obj;
        try {
            // The builder gets an IndexedLambda holding this object and the preferences; any
            // Throwable it throws, errors included, is caught below.
            obj = JsonObjectBuilderKt.jsonObject(new IndexedLambda(5, this, sharedPreferences));
        } catch (Throwable th) {
            // Turns the exception into a ResultFailure value.
            obj = ResultKt.createFailure(th);
        }
        // A failure overwrites any earlier snapshot with null; a success that is not a JSONObject
        // throws ClassCastException, outside the try.
        this.json = (JSONObject) (obj instanceof ResultFailure ? null : obj);
    }
}
