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
        Path rel = Paths.get("").toAbsolutePath().relativize(dir);
        System.setProperty("config.dir", "config");
        System.setProperty("LOGFILE_PATH", dir.resolve("logs").toString());

        DWSMain.main(new String[] {"-S", "MYSQL", "-I", rel.resolve("in").toString(), "-O", rel.resolve("out").toString()});

        String out = new String(Files.readAllBytes(dir.resolve("out/sub/a.sql")), StandardCharsets.UTF_8);
        assertTrue(out.contains("CREATE TABLE \"t\" (\"id\" INTEGER)"), out);
    }
}
