/*
 * Lets tests run the whole converter on SQL text and read back the converted file. The shared
 * settings are loaded once per test class before any conversion. Each conversion writes its input
 * to a new temporary file, so tests never share input or output files.
 */
package com.huawei.hwclouds.migration.pg;

import com.huawei.hwclouds.scs.sql.config.ApplicationPropertyLoader;
import com.huawei.hwclouds.migration.pg.cli.CliOptions;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

/**
 * Converts files the way DWSMain hands them to DWSMigration, with the shipped settings.
 */
abstract class ConversionTestBase {
    /**
     * JUnit creates this directory once for the static field and shares it across all tests of the
     * class.
     */
    @TempDir
    static Path dir;

    @BeforeAll
    static void loadSettings() throws Exception {
        // The property is set before loadProperty runs, so it is already in place when the
        // settings are read.
        System.setProperty("config.dir", "config");
        ApplicationPropertyLoader.loadProperty("application");
    }

    static String convert(String sql) throws Exception {
        // Defaults to the POSTGRES source dialect with retry off.
        return convert(sql, SqlDialect.POSTGRES, false);
    }

    static String convert(String sql, SqlDialect dialect, boolean retry) throws Exception {
        Path in = Files.createTempFile(dir, "in", ".sql");
        Files.write(in, sql.getBytes(StandardCharsets.UTF_8));
        File out = new File(dir.toFile(), in.getFileName() + ".out");
        CliOptions options = new CliOptions();
        options.setSourceDialect(dialect);
        options.setRetry(retry);
        // The size passed here is 1048576 (1024 * 1024); DWSMigrationTest passes 40 in the same
        // position to trigger its over-length case.
        new DWSMigration(in.toFile(), out.getPath(), 1048576, 1, new ArrayList<>(), new ArrayList<>(), options).run();
        // The output file is expected to exist, so a run that writes nothing makes this read
        // throw.
        return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    }
}
