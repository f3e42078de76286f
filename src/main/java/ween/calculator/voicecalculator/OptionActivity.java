/*
 * Menu screen that loads ads, asks for storage and camera permissions, and routes to the two
 * calculators or the privacy policy. onCreate creates one AdManager and requests a banner and a
 * first interstitial. Each calculator button then starts its screen, shows the interstitial if it
 * is ready, and requests a new one for the next tap.
 */
package ween.calculator.voicecalculator;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class OptionActivity extends Activity {

    AdManager manager;
    public static final int MY_PERMISSION_REQUEST_STORAGE = 201;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);

        manager = new AdManager();
        manager.RequestBanner(findViewById(R.id.adView));
        // Requested at startup so that an ad may have finished loading by the time a calculator
        // button is first tapped.
        manager.RequsetInterstial(OptionActivity.this);


        checkPermision();



        findViewById(R.id.simcal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(OptionActivity.this, Calculator.class);
                startActivity(intent);
                    manager.ShowInterstial();
                    // A shown interstitial cannot be shown again, so the field is replaced with a
                    // fresh ad here; without this, later taps would find no loaded ad.
                    manager.RequsetInterstial(OptionActivity.this);
            }

        });
        findViewById(R.id.voical).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(OptionActivity.this, speakingcalculator.class);
                startActivity(intent);
                    manager.ShowInterstial();
                    // Same show-then-reload order as the simple calculator button, so both buttons
                    // share one interstitial cycle.
                    manager.RequsetInterstial(OptionActivity.this);

            }
        });
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OptionActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * Returns true when no request is needed. Before M, permissions are granted at install, so
     * only M and later with any of the three missing triggers a request for all three and returns
     * false. The user's answer arrives asynchronously under request code 201, and onCreate does
     * not use the return value.
     */
    @SuppressLint("InlinedApi")
    boolean checkPermision() {
        int camera = 0, read = 0, write = 0;
        write = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        read = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (write != PackageManager.PERMISSION_GRANTED || read != PackageManager.PERMISSION_GRANTED || camera != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MY_PERMISSION_REQUEST_STORAGE);
            return false;
        }
        return true;


    }

}
