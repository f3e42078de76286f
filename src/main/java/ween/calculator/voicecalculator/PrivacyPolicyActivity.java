/*
 * Shows the privacy policy in a WebView with a progress dialog while it loads. When AppStatus
 * reports the device online, it loads the remote page; otherwise it loads a bundled asset copy and
 * asks the user to connect. Either way, the dialog shown before loading is closed by the
 * WebViewClient's onPageFinished.
 */
package ween.calculator.voicecalculator;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class PrivacyPolicyActivity extends Activity {

    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // Shown before either load and dismissed in onPageFinished or onDestroy.
        pd = new ProgressDialog(PrivacyPolicyActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        pd.setMessage("Please wait...");

        final WebView webview = findViewById(R.id.webView1);
        findViewById(R.id.fback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // JavaScript is enabled so that scripted content in either policy page can run.
        webview.getSettings().setJavaScriptEnabled(true);
        final Activity activity = PrivacyPolicyActivity.this;
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {


                // A load error only shows its description as a toast; no fallback page is loaded
                // from here.
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                pd.dismiss();

                super.onPageFinished(view, url);
            }
        });
        if (AppStatus.getInstance(getApplicationContext()).isOnline(getApplicationContext())) {
            pd.show();
            webview.loadUrl("http://privacy.example/2018/08/privacy-policy.html");
        } else {
            pd.show();
            webview.loadUrl("file:///android_asset/Privacypolicy.html");
            Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops the dialog from outliving the activity's window if the screen
        // closes before the page finishes.
        pd.dismiss();
        super.onDestroy();
    }
}
