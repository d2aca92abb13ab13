/*
 * Logs in with a wrong password and checks that the auth error is printed, the client thread ends
 * and nothing is acked.
 */
package com.huawei.hwclouds.drs.main;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RefusedLoginTest extends StandInRun {
    @Test
    void wrongPasswordIsReportedAndTheClientEnds() throws Exception {
        runMain("wrong", "0");

        assertTrue(waitFor(() -> !clientRunning()));
        assertTrue(out.toString().contains("Auth error, error msg is 2"));
        assertTrue(server.getAcks().isEmpty());
    }
}
