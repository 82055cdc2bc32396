/*
 * Robolectric tests build a fresh activity for each test and find the web view and home menu by
 * their order in the content frame. They drive the plugin as the page does: a JSON message goes
 * through postMessage, and the reply is read back from the last script the web view evaluated.
 */
package com.melbenex.crossbordergo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  private final ViewGroup content = activity.findViewById(android.R.id.content);
  /**
   * Index 1 because the menu is added after the web view, which sits at index 0.
   */
  private final ViewGroup home = (ViewGroup) content.getChildAt(1);

  // Calls as the page does; ' stands for ".
  private String call(String method, String options) {
    activity.postMessage(("{'callbackId':'7','pluginId':'GbaShell','methodName':'" + method + "','options':" + options + "}").replace('\'', '"'));
    // Keeps only what follows 'data':, so expected strings end with two braces, one closing data
    // and one closing the reply, then the fromNative parenthesis.
    return shadowOf((WebView) content.getChildAt(0)).getLastEvaluatedJavascript().replace('"', '\'').split("'data':")[1];
  }

  @Test public void startShowsHome() {
    assertEquals(View.VISIBLE, home.getVisibility());
  }

  @Test public void getStateAnswersOpenedPage() {
    home.getChildAt(1).performClick();
    assertEquals(View.GONE, home.getVisibility());
    assertEquals("{'region':'','page':'guide','language':'zh-CN','night':false}})", call("getState", "{}"));
  }

  @Test public void setStateIsReadBackWithFallbacks() {
    home.getChildAt(1).performClick();
    call("setState", "{'region':'mo','language':'en'}");
    assertEquals("{'region':'mo','page':'','language':'en','night':false}})", call("getState", "{}"));
  }

  @Test public void homeShowsHomeAgain() {
    home.getChildAt(2).performClick();
    call("home", "{}");
    assertEquals(View.VISIBLE, home.getVisibility());
  }

  @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) public void brandFillsWhereStrokeKindsLeaveClear() {
    assertEquals(0xff0a7e6e, pixel(home.getChildAt(0)));
    assertEquals(0, pixel(((ViewGroup) home.getChildAt(1)).getChildAt(0)));
  }

  /**
   * Draws the icon into a 96 by 96 bitmap and samples x 48, y 4 near the top centre; 0 means fully
   * transparent.
   */
  private int pixel(View icon) {
    Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
    icon.draw(new Canvas(bitmap));
    return bitmap.getPixel(48, 4);
  }
}
