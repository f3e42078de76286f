/*
 * Wraps ad loading for the activities. A banner is loaded straight into a caller-supplied AdView,
 * while one interstitial is kept in a field: a request call loads it, and a later show call
 * displays it only once loading has finished. Every method swallows exceptions, so ad failures
 * never reach the caller.
 */
package ween.calculator.voicecalculator;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    /**
     * Null until the first request; each request replaces it with a fresh, unloaded ad.
     */
    InterstitialAd iad = null;


    public void RequsetInterstial(final Context context) {

        try{
            iad = new InterstitialAd(context);
            iad.setAdUnitId(context.getString(R.string.full));
            AdRequest iadreq = new AdRequest.Builder().build();
            iad.loadAd(iadreq);

        }
        catch (Exception e)
        {

        }

    }

    public void RequestBanner(AdView mAdView) {

        try{
            AdRequest Adrequest = new AdRequest.Builder().build();
            mAdView.loadAd(Adrequest);
        }
        catch (Exception e)
        {

        }



    }

    public void ShowInterstial() {


        try{
            // Showing is skipped silently while the ad is still loading or was never requested.
            if (iad != null && iad.isLoaded()) {
                iad.show();
                iad.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }
                });

            }
        }
        catch (Exception e)
        {

        }


    }



}
