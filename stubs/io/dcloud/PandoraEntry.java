package io.dcloud;

import android.app.Activity;

/**
 * Stand-in for the uni-app runtime's launch screen, which would start the app's JavaScript. Here
 * it is a plain, empty screen: the widgets' taps open it through getLaunchIntentForPackage.
 */
public class PandoraEntry extends Activity {
}
