/*
 * Runs MainClass against an address where nothing listens, then checks that the start failure is
 * printed and that every netty event-loop thread ends.
 */
package com.huawei.hwclouds.drs.main;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class NoServerTest {
    @Test
    void startFailsAndNoNettyThreadStaysWhenNoServerListens() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Stdout is captured so the failure text can be searched, and is restored in finally even
        // if main throws.
        System.setOut(new PrintStream(out, true));
        try {
            // Nothing listens on 127.0.0.2 (the stand-in of the other tests binds 127.0.0.1 only).
            MainClass.main(new String[] {"user1", "secret", "DRS000001", "127.0.0.2", "0"});
        } finally {
            System.setOut(stdout);
        }

        assertTrue(out.toString().contains("start failed"));
        // Polls up to 200 times at 100 ms for all nioEventLoopGroup threads to end.
        assertTrue(StandInRun.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("nioEventLoopGroup") && t.isAlive())));
    }
}
