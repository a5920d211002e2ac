/*
 * Builds a bare WebView as the fragment's whole view and loads the URL from the "link" argument
 * into it.
 */
package com.tortavex.oficial.sponsors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Shows the page of the argument "link" inside the app.
 */
public class WebViewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // requireArguments() throws IllegalStateException if the fragment was made without
        // arguments, and a missing "link" key loads "" instead of null.
        webView.loadUrl(requireArguments().getString("link", ""));
        return webView;
    }
}
