/*
 * Holds a Context, app id and secret and uses them against the com.torrerel package: auth launches
 * that package's AuthActivity with a paqu URI built from these values, and checkPaquExist asks the
 * PackageManager whether the package is installed.
 */
package com.torrerel.opensdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 啪趣
 */
public class PQApiImplV1 implements IPQApi {

    private String mAppId;
    private String mSecret;

    private Context mContext;

    /**
     * 啪趣
     *
     * @param appid   应用appid
     * @param secret  应用secret
     */
    PQApiImplV1(Context context, String appid, String secret) {
        mContext = context;
        mAppId = appid;
        mSecret = secret;
    }

    /**
     * 注册应用
     */
    @Override
    public boolean registerApp(String appid) {
        // A null or empty id is ignored and the constructor's id is kept, yet the call still
        // reports true.
        if (!TextUtils.isEmpty(appid))
            mAppId = appid;
        return true;
    }

    @Override
    public boolean auth(String scope) {
        Intent intent = new Intent();
        intent.setClassName("com.torrerel", "com.torrerel.opensdk.AuthActivity");
        Uri uri = Uri.parse(String.format(Locale.getDefault(),
                "paqu://torrerel.com/auth?appid=%s&secret=%s&scope=%s", mAppId, mSecret, scope));
        intent.setData(uri);
        intent.putExtra("appPackage", mContext.getPackageName());

        // True means only that the launch was requested; any exception, such as the target
        // activity not being found, yields false.
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public boolean checkPaquExist() {
        // Stays false only when com.torrerel is not found.
        boolean ret = false;
        try {
            // Flags 0; a missing package throws NameNotFoundException, leaving ret false.
            mContext.getPackageManager().getApplicationInfo("com.torrerel", 0);
            ret = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
