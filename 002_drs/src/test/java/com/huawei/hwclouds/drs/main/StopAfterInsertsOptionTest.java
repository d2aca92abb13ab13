/*
 * Runs option 1 expecting 3 inserts and checks that the client stops by itself after reporting
 * success, with ack 5 sent.
 */
package com.huawei.hwclouds.drs.main;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StopAfterInsertsOptionTest extends StandInRun {
    @Test
    void option1StopsOnceTheExpectedInsertsArrived() throws Exception {
        runMain("secret", "1", "3");

        assertTrue(waitFor(() -> !clientRunning()));
        assertTrue(out.toString().contains("Insert excepted record success"));
        assertTrue(server.getAcks().contains(5L));
    }
}
