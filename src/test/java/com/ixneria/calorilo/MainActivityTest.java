/*
 * Robolectric test that builds MainActivity, runs it through setup, and checks that the web view
 * reached through its bridge reports the localhost address.
 */
package com.ixneria.calorilo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void hostsWebApp() {
    // setup() drives create, start and resume first, so the web view has been given its URL before
    // getUrl() is read.
    assertEquals("https://localhost",
        Robolectric.buildActivity(MainActivity.class).setup().get().getBridge().getWebView().getUrl());
  }
}
