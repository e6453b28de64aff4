/*
 * Runs as plain JUnit, with no Robolectric runner, and expects NetWorkHandler.isConnectNetwork()
 * to return false.
 */
package org.cocos2dx.javascript.SwitchesNetWork;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class NetWorkHandlerTest {

    @Test
    public void reportsNoNetwork() {
        assertFalse(NetWorkHandler.isConnectNetwork());
    }
}
