/*
 * Shared helpers and two checks for converting one SQL file. Settings are loaded once. convert
 * writes the input to a new temporary file, runs one migration with the given dialect and returns
 * the written text. Other test classes point dir at their own folder and then call loadSettings
 * and convert, so these static members are shared state.
 */
package com.huawei.hwclouds.scs.dws;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.hwclouds.scs.sql.config.ApplicationPropertyLoader;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Converts files the way DWSMain hands them to DWSMigration, with the shipped settings.
 */
class DWSMigrationTest {
    @TempDir
    static Path dir;

    @BeforeAll
    static void loadSettings() throws Exception {
        System.setProperty("config.dir", "config");
        ApplicationPropertyLoader.loadProperty("application");
    }

    /**
     * Each call creates a fresh input file and names its output after it plus .out, so calls
     * within one folder never overwrite each other's files.
     */
    static String convert(String sql, SqlDialect dialect) throws Exception {
        Path in = Files.createTempFile(dir, "in", ".sql");
        Files.write(in, sql.getBytes(StandardCharsets.UTF_8));
        File out = new File(dir.toFile(), in.getFileName() + ".out");
        new DWSMigration(in.toFile(), out.getPath(), 1048576, 1, dialect).run();
        return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Checks the parts in order and stops at the first missing one; the failure message is built
     * only on failure and includes the whole output.
     */
    static void assertHas(String out, String... parts) {
        for (String part : parts) {
            assertTrue(out.contains(part), () -> "missing [" + part + "] in\n" + out);
        }
    }

    @Test
    void convertsTableInsertSelectAndKeepsComments() throws Exception {
        String out = convert("-- orders\n"
            + "CREATE TABLE `orders` (`id` int(11) NOT NULL AUTO_INCREMENT, `name` varchar(64) DEFAULT NULL,"
            + " PRIMARY KEY (`id`)) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;\n"
            + "INSERT INTO `orders` (`id`, `name`) VALUES (1, 'Ann');\n"
            + "SELECT id, IFNULL(name, 'x') FROM orders LIMIT 10;\n", SqlDialect.MYSQL);
        // The leading comment must stay at the very start, ahead of the converted CREATE TABLE.
        assertTrue(out.startsWith("-- orders"), out);
        assertTrue(out.contains("\"id\" SERIAL NOT NULL"), out);
        assertTrue(out.contains("DISTRIBUTE BY HASH (\"id\")"), out);
        assertTrue(out.contains("INSERT INTO"), out);
        assertTrue(out.contains("IFNULL(name, 'x')"), out);
    }

    @Test
    void statementThatDoesNotParseIsKeptInAComment() throws Exception {
        // The misspelled keyword makes parsing fail; the statement text must then be kept inside a
        // comment with an error code rather than dropped.
        String out = convert("SELEC id FROM orders;\n", SqlDialect.MYSQL);
        assertTrue(out.contains("/* Sql parser failed, errorCode: "), out);
        assertTrue(out.contains("SELEC id FROM orders;"), out);
    }
}
