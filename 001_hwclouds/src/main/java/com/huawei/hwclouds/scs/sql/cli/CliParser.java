/*
 * Turns command-line arguments into a CliOptions holding the source dialect, the canonical input
 * folder and the output folder. parser builds the option set from getCliOptions and parses it with
 * commons-cli. For help, version or unparseable input it returns null. Otherwise it runs
 * checkDialect, checkInputFolder and checkOutputFolder in that order; each reads one option,
 * validates it against SqlDialect or the file system, and sets it on the shared CliOptions. Every
 * option is declared optional, so these checks are what make -S, -I and -O mandatory, and the
 * first one that fails throws ParserException before later options are examined.
 */
package com.huawei.hwclouds.scs.sql.cli;

import com.huawei.hwclouds.scs.sql.util.CommonUtils;
import com.huawei.hwclouds.migration.common.util.ParserException;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;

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

public class CliParser {
    private static final Logger LOGGER = LogManager.getLogger(CliParser.class);
    private static final String PARSER_ERROR_MSG = "Failed to parse arguments";

    /**
     * Returns null when the caller should stop without converting (help shown, version logged, or
     * no usable arguments). Otherwise it returns a fully populated CliOptions. Validation failures
     * come back as ParserException, not null.
     */
    public CliOptions parser(String[] args) throws ParserException {
        CommandLineParser parser = new DefaultParser();
        CommandLine cmd = null;
        try {
            // With stopAtNonOption set to true, commons-cli stops at the first argument it does
            // not recognise and keeps the rest as plain arguments instead of throwing. Only
            // malformed known options reach the catch below.
            cmd = parser.parse(getCliOptions(), args, true);
        } catch (ParseException e) {
            LOGGER.info("Failed to parse arguments. message: {}", e.getMessage());
            LOGGER.error("Failed to parse arguments.", e);
        }

        // A failed parse leaves cmd null, and arguments with no recognised option give an empty
        // option array; both are treated like -H. Example: running with no arguments prints the
        // help text and returns null.
        if (cmd == null || cmd.getOptions() == null || cmd.getOptions().length == 0 || cmd.hasOption("H")) {
            printHelp();
            return null;
        }

        CliOptions options = new CliOptions();
        // -V takes precedence over the other options: the version is logged and null is returned
        // before any folder or dialect is checked.
        if (cmd.hasOption("V")) {
            LOGGER.info("Version: GaussDB Tools DSC v2.0.0");
            return null;
        }
        // The dialect is checked first, so an invalid -S is reported even when the folders are
        // also wrong.
        checkDialect(cmd, options);
        checkInputFolder(cmd, options);
        checkOutputFolder(cmd, options);
        return options;
    }

    private static void checkOutputFolder(CommandLine cmd, CliOptions options) throws ParserException {
        if (!cmd.hasOption("O")) {
            LOGGER.error("output-folder can not be null.");
            throw new ParserException(PARSER_ERROR_MSG);
        }

        String outputFolder = cmd.getOptionValue("O");
        File fOutputFolder = new File(outputFolder);

        // CommonUtils.createNewFile must report success before the directory and write checks run.
        // A false result aborts parsing with the folder name in the message.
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
     * Existence is tested before the canonical path is resolved, and the directory and read checks
     * come after it. Any failure throws ParserException with the generic message, while the
     * specific reason goes to the log.
     */
    private void checkInputFolder(CommandLine cmd, CliOptions options) throws ParserException {
        String canonicalInputPath;
        if (!cmd.hasOption("I")) {
            LOGGER.error("input-folder can not be null.");
            throw new ParserException(PARSER_ERROR_MSG);
        }
        String inputFolder = cmd.getOptionValue("I");
        File fInputFolder = new File(inputFolder);
        if (checkArguments(!fInputFolder.exists(), "input-folder does not exists.")) {
            throw new ParserException(PARSER_ERROR_MSG);
        }
        try {
            // The canonical path is stored, as the input files' paths are canonical too.
            canonicalInputPath = fInputFolder.getCanonicalPath();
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
        options.setInputFolder(canonicalInputPath);
    }

    private void checkDialect(CommandLine cmd, CliOptions options) throws ParserException {
        if (!cmd.hasOption("S")) {
            LOGGER.error("source-db can not be null.");
            throw new ParserException(PARSER_ERROR_MSG);
        }
        String sourceDataBase = cmd.getOptionValue("S");
        // getDialect yields null for a name it does not know, and that null is turned into a
        // ParserException just below.
        SqlDialect dialect = SqlDialect.getDialect(sourceDataBase);
        if (checkArguments(dialect == null, "invalid source db.")) {
            throw new ParserException(PARSER_ERROR_MSG);
        }
        options.setSourceDialect(dialect);
    }

    /**
     * Logs errorMessage only when condition is true, and returns the condition, so callers can log
     * and throw in one if statement. A false condition logs nothing.
     */
    private static boolean checkArguments(boolean condition, String errorMessage) {
        if (!condition) {
            return false;
        }
        LOGGER.error(errorMessage);
        return true;
    }

    /**
     * Every option is built with required(false), which leaves presence checks to the check
     * methods. A new Options object is built on each call, so parser and printHelp each get their
     * own instance.
     */
    private Options getCliOptions() {
        Options options = new Options();
        options.addOption(Option.builder("S")
                .longOpt("source-db")
                .required(false)
                .hasArg(true)
                .desc("The source database, which can be either MySQL")
                .build());
        options.addOption(Option.builder("I")
                .longOpt("input-folder")
                .required(false)
                .hasArg(true)
                .desc("The input/source folder that contains the Teradata/Oracle scripts to be migrated.")
                .build());
        options.addOption(Option.builder("O")
                .longOpt("output-folder")
                .required(false)
                .hasArg(true)
                .desc("The output/target folder where the migrated scripts are placed.")
                .build());
        // A, M and L take an optional argument; they are accepted only so older command lines still
        // parse, and nothing reads them.
        options.addOption(Option.builder("A").longOpt("application-lang").required(false).hasArg(true).optionalArg(true).desc("The application language type, which can be either SQL or "
                                                                                                                    + "Perl. Default it SQL. It was a Compatibility parameter in schema convert tool.").build());
        options.addOption(Option.builder("M").longOpt("conversion-type").required(false).hasArg(true).optionalArg(true)
                                                                                      .desc("The conversion type, which can be either Bulk or BLogic. It was a Compatibility parameter in schema convert tool.").build());
        options.addOption(Option.builder("L")
                .longOpt("log-folder")
                .required(false)
                .hasArg(true)
                .optionalArg(true)
                .desc("The log file path where the log files are created. It was a Compatibility parameter in "
                           + "schema convert tool, the log folder can be changed in log4j2_mysql.xml.")
                .build());
        options.addOption(Option.builder("V").longOpt("version").required(false).hasArg(false).desc("Version of DSC").build());
        options.addOption(Option.builder("H").longOpt("help").required(false).hasArg(false).desc("Lists for help").build());
        return options;
    }

    private void printHelp() {
        HelpFormatter hf = new HelpFormatter();
        hf.setWidth(120);
        // The first argument is the syntax shown on the usage line, so the help starts with
        // "usage: H", followed by the option list wrapped at the width set above.
        hf.printHelp("H", getCliOptions());
    }
}
