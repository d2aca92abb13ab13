/*
 * Runs the client with option 2 and checks that each DML record of the sample file is logged once
 * under its kind.
 */
package com.huawei.hwclouds.drs.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.hwclouds.drs.subscribe.DefaultSubscribeClient;

import org.junit.jupiter.api.Test;

class LogDmlOptionTest extends StandInRun {
    @Test
    void option2LogsEveryDmlRecord() throws Exception {
        runMain("secret", "2");
        // Waiting for ack 5 before stopping lets all five records be logged before the counts are
        // read.
        assertTrue(waitFor(() -> server.getAcks().contains(5L)));
        DefaultSubscribeClient.getSubscribeClient(null).stop();

        assertEquals(3, count("MainClass - Insert"));
        assertEquals(1, count("MainClass - UPDATE"));
        assertEquals(1, count("MainClass - DELETE"));
        assertTrue(waitFor(() -> !clientRunning()));
    }
}
