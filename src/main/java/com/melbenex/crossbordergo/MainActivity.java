package com.melbenex.crossbordergo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.getcapacitor.BridgeActivity;
import com.getcapacitor.JSObject;

public class MainActivity extends BridgeActivity {
  private static final int BRAND = 0xff0a7e6e;
  // The plugin's own fallbacks, so a page that reports nothing reads the same state.
  private String region = "";
  private String page = "";
  private String language = "zh-CN";
  private boolean night;
  private LinearLayout home;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The bridge loads its plugins in onCreate, so they are registered before it.
    registerPlugin(GbaShellPlugin.class);
    super.onCreate(savedInstanceState);
    int size = (int) (48 * getResources().getDisplayMetrics().density);
    home = new LinearLayout(this);
    home.setOrientation(LinearLayout.VERTICAL);
    // Opaque, so the web view under it stays hidden until a page is opened.
    home.setBackgroundColor(Color.WHITE);
    home.addView(new GbaIcon(this, "brand", BRAND), size, size);
    String[][] entries = {{"guide", "Guide"}, {"lines", "Lines"}};
    for (String[] entry : entries) {
      LinearLayout row = new LinearLayout(this);
      row.addView(new GbaIcon(this, entry[0], BRAND), size, size);
      TextView label = new TextView(this);
      label.setText(entry[1]);
      row.addView(label);
      row.setOnClickListener(v -> {
        page = entry[0];
        home.setVisibility(View.GONE);
      });
      home.addView(row);
    }
    addContentView(home, new LinearLayout.LayoutParams(-1, -1));
  }

  JSObject shellState() {
    return new JSObject().put("region", region).put("page", page).put("language", language)
        .put("night", night);
  }

  void acceptPageState(String region, String page, String language, boolean night) {
    this.region = region;
    this.page = page;
    this.language = language;
    this.night = night;
  }

  void showHome() {
    home.setVisibility(View.VISIBLE);
  }
}
