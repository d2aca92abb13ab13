package com.huawei.hwclouds.migration.oracle;

import com.huawei.hwclouds.scs.sql.config.ApplicationPropertyLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Converts a script the way DWSMain hands a file to DWSMigration, with the shipped settings.
 */
abstract class ConversionTestBase {
    /**
     * The comment a statement that does not parse is written in.
     */
    static final String NOT_PARSED = "/* sql not support :You have an error in your SQL syntax";

    /**
     * Static, so one directory is shared by every test of the class and each conversion needs its
     * own file inside it.
     */
    @TempDir
    static Path dir;

    @BeforeAll
    static void loadSettings() throws Exception {
        // Set before loadProperty runs, so the loader sees it when it reads the shipped settings.
        System.setProperty("config.dir", "config");
        ApplicationPropertyLoader.loadProperty("application");
    }

    static String convert(String sql) throws Exception {
        // A fresh input file for each call keeps two conversions in one test from overwriting each
        // other; the output goes beside it with ".out" appended.
        Path in = Files.createTempFile(dir, "in", ".sql");
        Files.write(in, sql.getBytes(StandardCharsets.UTF_8));
        File out = new File(dir.toFile(), in.getFileName() + ".out");
        // 1048576 is 1024 * 1024; the arguments are passed as DWSMain passes them.
        new DWSMigration(in.toFile(), out.getPath(), 1048576, 1).run();
        return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    }
}
