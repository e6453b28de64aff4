/*
 * Reports whether the device has a network connection; the static check always returns false
 * without probing anything.
 */
package org.cocos2dx.javascript.SwitchesNetWork;

public class NetWorkHandler extends Thread {
    public static boolean isConnectNetwork() {
        return false;
    }
}
