/*
 * Runs the client with option 0, which prints each record through Record.toString, and checks the
 * count per type and the field text of one insert.
 */
package com.huawei.hwclouds.drs.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.hwclouds.drs.subscribe.DefaultSubscribeClient;

import org.junit.jupiter.api.Test;

class PrintAllOptionTest extends StandInRun {
    @Test
    void option0PrintsEveryRecordAndAcksThem() throws Exception {
        runMain("secret", "0");
        assertTrue(waitFor(() -> server.getAcks().contains(5L)));
        DefaultSubscribeClient.getSubscribeClient(null).stop();

        // The brace is escaped because count takes a regular expression.
        assertEquals(3, count("record: \\{type=INSERT"));
        assertEquals(1, count("record: \\{type=UPDATE"));
        assertEquals(1, count("record: \\{type=DELETE"));
        // Each field prints as name(type code, plus primary when set)=value, as built by
        // Field.toString.
        assertTrue(out.toString().contains("fields=[id(3, primary)=1, name(254)=apple, price(0)=1.20]"));
        assertTrue(waitFor(() -> !clientRunning()));
    }
}
