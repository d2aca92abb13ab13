/*
 * Turns command-line arguments into a CliOptions object using Apache Commons CLI. parser parses
 * against the option set from getCliOptions and returns null after printing help (no options, -H,
 * or a parse error) or after logging the version (-V). Otherwise checkOptions validates -S, -I and
 * -O in order and fills the CliOptions. It throws ParserException on the first failed check, and
 * the specific reason goes only to the log.
 */
package com.huawei.hwclouds.migration.pg.cli;

import com.huawei.db.migration.exception.ParserException;
import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;

import java.io.File;
import java.io.IOException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// 命令行参数校验
public class CliParser {
    private static final Logger LOGGER = LogManager.getLogger(CliParser.class);

    /**
     * Shared text for nearly every ParserException here; only the output-folder creation failure
     * uses its own message.
     */
    private static final String PARSER_ERROR_MSG = "Failed to parse arguments";

    /**
     * Null means help, version or unparsable input, so callers must test for it; a missing or
     * invalid required value throws instead.
     */
    public CliOptions parser(String[] args) throws ParserException {
        CommandLineParser parser = new DefaultParser();
        CommandLine cmd = null;
        try {
            // The true flag makes parsing stop at the first token that is not a known option
            // instead of failing, so later tokens are never read: for {"x", "-S", "pg"} it stops
            // at "x", no option is set, and help is printed.
            cmd = parser.parse(getCliOptions(), args, true);
        } catch (ParseException e) {
            LOGGER.info("Failed to parse arguments. message: {}", e.getMessage());
            LOGGER.error("Failed to parse arguments.", e);
        }

        // A null cmd means the ParseException branch ran; -H is tested before -V, so passing both
        // prints help only.
        if (cmd == null || cmd.getOptions() == null || cmd.getOptions().length == 0 || cmd.hasOption("H")) {
            printHelp();
            return null;
        }

        CliOptions options = new CliOptions();
        if (cmd.hasOption("V")) {
            LOGGER.info("Version DSC v3.0.0");
            return null;
        }

        checkOptions(cmd, options);

        return options;
    }

    /**
     * Builds a new Options set on each call; parsing and printHelp both use it, so the help text
     * lists exactly what is parsed.
     */
    private Options getCliOptions() {
        Options options = new Options();
        options.addOption("S", "source-db", true, "The source database, which must be Postgres.");

        options.addOption("I", "input-folder", true,
                "The input/source folder that contains the Teradata/Oracle scripts to be migrated.");

        options.addOption("O", "output-folder", true, "The output/target folder where the migrated scripts are placed.");

        // A and M take an optional value.
        options.addOption(Option.builder("A").longOpt("application-lang").hasArg().optionalArg(true)
                .desc("The application language type, which can be either SQL or Perl. Default it SQL. It was a Compatibility parameter in schema convert tool.")
                .build());

        options.addOption(Option.builder("M").longOpt("conversion-type").hasArg().optionalArg(true)
                .desc("The conversion type, which can be either Bulk or BLogic. It was a Compatibility parameter in schema convert tool.")
                .build());

        options.addOption("L", "log-folder", true, "The log file path where the log files are created. It was a Compatibility parameter in schema convert tool, the log folder can be changed in log4j2_postgres.xml.");

        options.addOption("V", "version", false, "Version of DSC");

        options.addOption("H", "help", false, "Lists for help");

        options.addOption("R", "retry", false, "retry mode");

        return options;
    }

    private void printHelp() {
        HelpFormatter hf = new HelpFormatter();
        // Help lines wrap at 120 characters, and "H" appears as the command name in the usage
        // line.
        hf.setWidth(120);
        hf.printHelp("H", this.getCliOptions());
    }

    /**
     * Stops at the first failure in this order: presence of -S, -I and -O, then the dialect, input
     * folder and output folder checks; so with -I and -O both missing, only the -I error is
     * logged.
     */
    private void checkOptions(CommandLine cmd, CliOptions options) throws ParserException {
        if (!cmd.hasOption("S")) {
            LOGGER.error("Source-db can not be null");
            throw new ParserException(PARSER_ERROR_MSG);
        }

        if (!cmd.hasOption("I")) {
            LOGGER.error("input-folder can not be null.");
            throw new ParserException(PARSER_ERROR_MSG);
        }

        if (!cmd.hasOption("O")) {
            LOGGER.error("output-folder can not be null.");
            throw new ParserException(PARSER_ERROR_MSG);
        }

        SqlDialect dialect = SqlDialect.getDialect(cmd.getOptionValue("S"));
        // A null from SqlDialect.getDialect is how an unsupported -S value is detected.
        if (checkArguments(dialect == null, "invalid source db")) {
            throw new ParserException(PARSER_ERROR_MSG);
        }
        options.setSourceDialect(dialect);

        String inputFolder = cmd.getOptionValue("I");
        File fInputFolder = new File(inputFolder);

        if (checkArguments(!fInputFolder.exists(), "input-folder does not exists.")) {
            throw new ParserException(PARSER_ERROR_MSG);
        }

        // An IOException here rejects the input folder.
        String canonicalInputPath;
        try {
            canonicalInputPath = fInputFolder.getCanonicalPath();
            LOGGER.debug("canonical input path : {}", canonicalInputPath);
        } catch (IOException e) {
            LOGGER.error("Failed to get canonicalPath " + fInputFolder, e);
            throw new ParserException(PARSER_ERROR_MSG);
        }

        // These checks use the File built from the raw -I value, not the canonical path.
        if (checkArguments(!fInputFolder.isDirectory(), "input-folder is not a directory.")) {
            throw new ParserException(PARSER_ERROR_MSG);
        }

        if (checkArguments(!fInputFolder.canRead(), "input-folder can not be read.")) {
            throw new ParserException(PARSER_ERROR_MSG);
        }
        // The canonical path is stored, so a relative -I still gives each file its output path.
        options.setInputFolder(canonicalInputPath);

        String outputFolder = cmd.getOptionValue("O");
        File fOutputFolder = new File(outputFolder);
        // A false result from CommonUtils.createNewFile ends validation with an exception that,
        // unlike the others, names the path.
        if (!CommonUtils.createNewFile(outputFolder, false)) {
            LOGGER.error("Cannot create file " + outputFolder);
            throw new ParserException("Cannot create file " + outputFolder);
        }
        if (checkArguments(!fOutputFolder.isDirectory(), "output-folder is not a directory.")) {
            throw new ParserException(PARSER_ERROR_MSG);
        }

        if (checkArguments(!fOutputFolder.canWrite(), "no write permissions for output folder.")) {
            throw new ParserException(PARSER_ERROR_MSG);
        }
        // The output folder is stored as given, unlike the input folder, which is canonicalized.
        options.setOutputFolder(outputFolder);

        if (cmd.hasOption("R")) {
            LOGGER.info("convert in retry mode!");
            options.setRetry(true);
        }
    }

    /**
     * Logs errorMessage and returns true when condition holds, so each caller passes its failure
     * test and throws on true; a false condition logs nothing.
     */
    private static boolean checkArguments(boolean condition, final String errorMessage) {
        if (!condition) {
            return false;
        }

        LOGGER.error(errorMessage);
        return true;
    }
}
