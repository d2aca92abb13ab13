/*
 * Runs the command-line entry point end to end on a temporary folder, first in this JVM with
 * relative -I and -O paths, then in a child JVM limited to one processor. Each run sets config.dir
 * and LOGFILE_PATH first and reads the converted file back to check where it was written.
 */
package com.huawei.hwclouds.scs.dws;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The program started with relative input and output folders, as in "-I in -O out".
 */
class DWSMainTest {
    @TempDir
    Path dir;

    @Test
    void relativeInputFolderGivesOutputUnderSameRelativePath() throws Exception {
        Files.createDirectories(dir.resolve("in/sub"));
        Files.write(dir.resolve("in/sub/a.sql"), "CREATE TABLE t (id INT);\n".getBytes(StandardCharsets.UTF_8));
        // Makes the absolute temp folder relative to the working directory so that -I and -O
        // receive relative paths; in/sub/a.sql must then come out as out/sub/a.sql.
        Path rel = Paths.get("").toAbsolutePath().relativize(dir);
        System.setProperty("config.dir", "config");
        System.setProperty("LOGFILE_PATH", dir.resolve("logs").toString());

        DWSMain.main(new String[] {"-S", "MYSQL", "-I", rel.resolve("in").toString(), "-O", rel.resolve("out").toString()});

        String out = new String(Files.readAllBytes(dir.resolve("out/sub/a.sql")), StandardCharsets.UTF_8);
        assertTrue(out.contains("CREATE TABLE \"t\" (\"id\" INTEGER)"), out);
    }

    @Test
    void convertsOnAMachineWithOneProcessor() throws Exception {
        Files.createDirectories(dir.resolve("in"));
        Files.write(dir.resolve("in/a.sql"), "CREATE TABLE t (id INT);\n".getBytes(StandardCharsets.UTF_8));
        // A separate process is needed because -XX:ActiveProcessorCount only takes effect at JVM
        // start; the console line checked below reports the resulting count.
        Process java = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-XX:ActiveProcessorCount=1", "-Dconfig.dir=config", "-DLOGFILE_PATH=" + dir.resolve("logs"),
            "-cp", System.getProperty("java.class.path"), DWSMain.class.getName(),
            "-S", "MYSQL", "-I", dir.resolve("in").toString(), "-O", dir.resolve("out").toString())
            .redirectErrorStream(true).start();
        // Reads all output before waitFor so a full pipe cannot block the child; stderr is merged
        // into this stream above.
        String console = new String(java.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        java.waitFor();
        assertTrue(console.contains("Configured simultaneous processes in the tool : 1"), console);
        assertTrue(Files.exists(dir.resolve("out/a.sql")), console);
    }
}
