/*
 * Returns a new PQApiImplV1 as the IPQApi, passing every argument through unchanged.
 */
package com.torrerel.opensdk;

import android.content.Context;

public class PQApiFactory {

    public static IPQApi createApi(Context context, String appid, String secret) {
        return new PQApiImplV1(context, appid, secret);
    }
}
