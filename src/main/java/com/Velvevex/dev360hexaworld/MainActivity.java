/*
 * Caps web page text zoom at 115% of normal, whatever the system font scale. The cap is applied on
 * create and again on each resume, so a font setting changed while the app was away is applied.
 */
package com.Velvevex.dev360hexaworld;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    private static final float MAX_FONT_SCALE = 1.15f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTextZoom();
    }

    @Override
    public void onResume() {
        super.onResume();
        applyTextZoom();
    }

    private void applyTextZoom() {
        if (getBridge() == null || getBridge().getWebView() == null) return;

        float fontScale = getResources().getConfiguration().fontScale;
        // A non-positive scale falls back to 100%. For example, a scale of 1.3 is capped to 1.15
        // and gives a zoom of 115.
        if (fontScale <= 0f) fontScale = 1f;
        float cappedScale = Math.min(fontScale, MAX_FONT_SCALE);
        int textZoomPercent = Math.round(cappedScale * 100f);
        getBridge().getWebView().getSettings().setTextZoom(textZoomPercent);
    }
}
