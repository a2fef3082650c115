/*
 * Shows the page named by the more_apps_url string in a web view that fills the screen, with
 * JavaScript on and MoreAppWrapper as its client.
 */
package com.ixsabex.rakshabandhanwishescard;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class MoreAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MoreAppWrapper(this));
        webView.loadUrl(getResources().getString(R.string.more_apps_url));
    }

    //keeps the pages that are opened inside the web view
    class MoreAppInnerBase extends WebViewClient {

        /**
         * Loads each link in this same view; returning true tells the web view that the app
         * handled the URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
