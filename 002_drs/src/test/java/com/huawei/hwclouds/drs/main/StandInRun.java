package com.huawei.hwclouds.drs.main;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import stubs.drs.ReplicationServer;

/**
 * Runs MainClass against the stand-in replication server on loopback, serving the sample records
 * file (3 inserts, 1 update, 1 delete), and captures what the program prints and logs. The client is
 * a process-wide singleton, so each test class runs in its own JVM (see the surefire setting).
 */
abstract class StandInRun {
    /**
     * Taken when the instance is built, so stopStandIn can restore it.
     */
    private final PrintStream stdout = System.out;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    ReplicationServer server;

    @BeforeEach
    void startStandIn() throws Exception {
        // Set before the first log line, so the console appender writes here too.
        System.setOut(new PrintStream(out, true));
        // These credentials must match runMain; the password "wrong" is then refused.
        server = new ReplicationServer("127.0.0.1", Path.of("../stubs/drs-server/records.txt"), "user1", "secret",
                "DRS000001");
    }

    @AfterEach
    void stopStandIn() throws Exception {
        server.close();
        System.setOut(stdout);
    }

    static void runMain(String password, String... optionArgs) throws Exception {
        // Arguments are user, password, id and host, followed by the option arguments.
        String[] args = new String[4 + optionArgs.length];
        System.arraycopy(new String[] {"user1", password, "DRS000001", "127.0.0.1"}, 0, args, 0, 4);
        System.arraycopy(optionArgs, 0, args, 4, optionArgs.length);
        MainClass.main(args);
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 tries 100 ms apart, about 20 s in all.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        // Checked once more, so a condition met during the last sleep still counts.
        return condition.getAsBoolean();
    }

    static boolean clientRunning() {
        // Matched by thread name; the thread must also still be alive.
        return Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().equals("SubscribeClient-Thread") && t.isAlive());
    }

    long count(String regex) {
        return Pattern.compile(regex).matcher(out.toString()).results().count();
    }
}
