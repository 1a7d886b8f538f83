/*
 * Builds a lazily created shared instance that, on construction, sets up a SharedPrefsHelper over
 * the app's private preferences file and then hands out default ad requests on demand. Each
 * buildAdRequest call builds a new request and keeps it in adRequest, replacing the one before.
 */
package com.d3s.s3denglish.manager;

import android.content.Context;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.application.AppController;
import com.d3s.s3denglish.utils.SharedPrefsHelper;
import com.google.android.gms.ads.AdRequest;

public class AdRequestManager {
    private static AdRequestManager instance;

    public AdRequestManager adRequestManagerUnused;

    public AdRequest adRequest;

    public AdRequestManager() {
        initPreferences();
    }

    public static synchronized AdRequestManager getInstance() {
        if (instance == null) {
            instance = new AdRequestManager();
        }

        return instance;
    }

    /**
     * Any exception thrown while building the helper is printed and swallowed, so the constructor,
     * and with it getInstance, still returns.
     */
    private void initPreferences(){
        try{
            new SharedPrefsHelper(AppController.getInstance(),
                    AppController.getInstance().getSharedPreferences(
                            AppController.getStringResource(R.string.my_prefer_file_name), Context.MODE_PRIVATE));
        }
        catch (Exception e) {
            e.printStackTrace();
        }


    }

    public AdRequest buildAdRequest() {
        adRequest = new AdRequest.Builder().build();

        return adRequest;
    }

}
