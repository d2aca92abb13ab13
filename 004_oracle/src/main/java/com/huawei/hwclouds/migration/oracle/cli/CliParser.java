/*
 * Turns command-line arguments into a checked CliOptions object. Arguments are parsed with Apache
 * Commons CLI against a freshly built option set. Help and version requests end early with null;
 * otherwise the source database, input folder and output folder are checked in turn. Each failed
 * check is logged in detail and then raised as a ParserException with a generic message, so the
 * log holds the reason.
 */
package com.huawei.hwclouds.migration.oracle.cli;

import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.common.util.ParserException;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;

import java.io.File;
import java.io.IOException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CliParser {

    private static final Logger LOGGER = LogManager.getLogger(CliParser.class);
    private static final String PARSER_ERROR_MSG = "Failed to parse arguments";
    /**
     * 解析命令行参数
     */
    public CliOptions parser(String[] args) throws ParserException, com.huawei.db.migration.exception.ParserException
    {
        CommandLineParser parser = new DefaultParser();
        CommandLine cmd = null;
        try {
            // The third argument makes parsing stop at the first unrecognized token and keep it
            // and the rest as plain arguments rather than failing. A ParseException is only
            // logged, which leaves cmd null so the help branch below runs.
            cmd = parser.parse(getCliOptions(), args, true);
        } catch (ParseException e) {
            LOGGER.info("Failed to parse arguments. message: {}", e.getMessage());
            LOGGER.error("Failed to parse arguments.", e);
        }
        // Null means there is nothing to convert: empty arguments, a parse failure or -H print
        // help. -H is tested before -V, so "-H -V" prints help and no version.
        if (cmd == null || cmd.getOptions() == null || cmd.getOptions().length == 0 || cmd.hasOption("H")) {
            printHelp();
            return null;
        }

        CliOptions options = new CliOptions();
        // Logs the version and returns null without validating any other option.
        if (cmd.hasOption("V")) {
            LOGGER.info("Version DSC v3.0.0");
            return null;
        }

        // checkOptions fills options as each check passes and throws on the first failure, so a
        // partly filled object never reaches the caller.
        checkOptions(cmd, options);
        return options;
    }

    /**
     * 命令行参数
     */
    private Options getCliOptions()
    {
        // -A, -M and -L take an optional value, which is bound to the option when given and
        // otherwise they act only as flags.
        Options options = new Options();
        options.addOption("S", "source-db", true, "The source database, which must be Oracle.");
        options.addOption("I", "input-folder", true, "The input/source folder that " +
                "contains the Teradata/Oracle scripts to be migrated.");
        options.addOption("O", "output-folder", true, "The output/target folder where " +
                "the migrated scripts are placed.");
        options.addOption("A", "application-lang", true, "The application language " +
                "type, which can be either SQL or Perl. Default it SQL. It was a Compatibility parameter in schema convert tool.");
        options.addOption("M", "conversion-type", true, "The conversion type, " +
                "which can be either Bulk or BLogic. It was a Compatibility parameter in schema convert tool.");
        options.addOption("L", "log-folder", true, "The log file path where the log files are created. " +
                "It was a Compatibility parameter in schema convert tool, the log folder can be changed in log4j2_oracle_antlr.xml.");
        options.getOption("A").setOptionalArg(true);
        options.getOption("M").setOptionalArg(true);
        options.getOption("L").setOptionalArg(true);
        options.addOption("V", "version", false, "Version of DSC");
        options.addOption("H", "help", false, "Lists for help");

        return options;
    }

    /**
     * Builds a new option set each time and prints it 120 columns wide, with "H" as the usage
     * text.
     */
    private void printHelp()
    {
        HelpFormatter hf = new HelpFormatter();
        hf.setWidth(120);
        hf.printHelp("H", getCliOptions());
    }
    /**
     * Checks run in a fixed order: the presence of -S, -I and -O, then the dialect, then the input
     * folder, then the output folder, so a missing option is reported before any file system
     * access.
     */
    private void checkOptions(CommandLine cmd, CliOptions options) throws ParserException, com.huawei.db.migration.exception.ParserException {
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
        if (checkArguments(dialect == null, "invalid source db")) {
            throw new ParserException(PARSER_ERROR_MSG);
        }
        options.setSourceDialect(dialect);

        String inputFolder = cmd.getOptionValue("I");
        File fInputFolder = new File(inputFolder);
        // Existence is tested before isDirectory and canRead so the log names the exact cause. The
        // canonical path is resolved only for debug logging, but an IOException from it still
        // aborts the run.
        if (checkArguments(!fInputFolder.exists(), "input-folder does not exists.")) {
            throw new ParserException(PARSER_ERROR_MSG);
        }
        try {
            String canonicalInputPath = fInputFolder.getCanonicalPath();
            LOGGER.debug("canonical input path : {}", canonicalInputPath);
        } catch (IOException e) {
            LOGGER.error("Failed to get canonicalPath " + fInputFolder, e);
            throw new ParserException(PARSER_ERROR_MSG);
        }
        if (checkArguments(!fInputFolder.isDirectory(), "input-folder is not a directory.")) {
            throw new ParserException(PARSER_ERROR_MSG);
        }
        if (checkArguments(!fInputFolder.canRead(), "input-folder can not be read.")) {
            throw new ParserException(PARSER_ERROR_MSG);
        }
        options.setInputFolder(inputFolder);

        String outputFolder = cmd.getOptionValue("O");
        File fOutputFolder = new File(outputFolder);

        // The output folder goes through CommonUtils.createNewFile before the directory and write
        // checks, and a false result aborts with the folder path in the message.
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
        options.setOutputFolder(outputFolder);
    }

    /**
     * Logs errorMessage only when condition is true and returns condition unchanged, so callers
     * can write if (checkArguments(...)) throw while the thrown exception carries only the generic
     * message.
     */
    private static boolean checkArguments(boolean condition, String errorMessage) {
        if (condition) {
            LOGGER.error(errorMessage);
            return true;
        } else {
            return false;
        }
    }
}
