/*
 * Android activity that reuses Capacitor's BridgeActivity as is, overriding nothing.
 */
package it.welledex.wekiwiapp;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
