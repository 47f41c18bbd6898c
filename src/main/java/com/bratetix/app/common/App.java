/*
 * Application subclass that exposes the running instance through a static getter, sets up the API
 * interceptors at startup and can compute the app's signing-certificate SHA-1 fingerprint. getApp
 * casts the base class's stored application to App, so it relies on the running application being
 * this class.
 */
package com.bratetix.app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import api.ApiInterceptors;

import app.resources.BaseApplication;

public class App extends BaseApplication {
    public String chatRemoteId = null;

    public static App getApp() {
        return (App) getBaseApp();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the base class's onCreate and hands the interceptors this application
        // instance.
        ApiInterceptors.init(getApp());
    }

    /**
     * Hashes only the first signing certificate with SHA-1 and writes each byte as two uppercase
     * hex digits joined by colons, e.g. bytes 0x0A and 0xFF give "0A:FF"; the trailing colon is
     * cut off, and null is returned if the package or the algorithm is not found.
     */
    public String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.getDefault());
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }


}
