package com.huawei.hwclouds.scs.dws;

import com.github.vertical_blank.sqlformatter.SqlFormatter;
import com.huawei.db.migration.exception.ParserException;
import com.huawei.db.migration.interfaces.DatabaseConvertor;
import com.huawei.db.migration.interfaces.ISqlString;
import com.huawei.hwclouds.migration.common.entity.PlaceHolderParam;
import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.common.util.MigrationContextUtil;
import com.huawei.hwclouds.scs.dws.util.PropertyLoader;
import com.huawei.hwclouds.scs.sql.config.ApplicationPropertyLoader;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.util.CommonUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.util.SqlString;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.LineIterator;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Migration of file containing Mysql queries to DWS style queries
 *
 */
public class DWSMigration implements Runnable {
    /**
     * Logger for logging messages
     */
    private static final Logger LOGGER = LogManager.getLogger(DWSMigration.class);

    /**
     * Number of files processed so far
     */
    private static int fileNumber = 0;

    /**
     * Input file to be converted
     */
    private final File inputFile;

    /**
     * Path of the output file to be written
     */
    private final String outputFile;

    /**
     * Converter instance
     */
    private MysqlConvertor convertor;
    /**
     * Maximum allowed length of a single SQL statement
     */
    private final int range;

    /**
     * Number of files to be migrated
     */

    private final int countValidFiles;

    private SqlDialect sourceDialect;

    private static final Pattern PROC_FINDER = Pattern
        .compile("(?i)^(CREATE)[\\S+\\s+]*(PROCEDURE|FUNCTION|TRIGGER)(\\s+)(.*?)");
    private static final Pattern BEGIN_FINDER = Pattern.compile("(?i)[\\S+\\s+]*begin(\\s?)");
    private static final Pattern BLOCK_END_FINDER = Pattern
        .compile("(?i)END(\\s+(?!(IF|LOOP|WHILE|REPEAT|CASE)\\b)\\w+)?\\s*;");

    DWSMigration(File inFile, String outFile, int rangNum, int countValidFilesNum, SqlDialect sourceDialect) {
        inputFile = inFile;
        outputFile = outFile;
        range = rangNum;
        countValidFiles = countValidFilesNum;
        convertor = new MysqlConvertor(null);
        this.sourceDialect = sourceDialect;
    }

    @Override
    public void run() {
        try {
            if (sourceDialect != null) {
                Map<String, String> propMap = new HashMap<>();
                // The source dialect is lower-cased with the root locale so the property value
                // does not depend on the machine's locale.
                propMap.put("table.origin.database.type", sourceDialect.getValue().toLowerCase(Locale.ROOT));
                PropertyLoader.loadPropertyMap(propMap);
            }
            /*
             * Run the Framework to convert given file to DWS file
             */
            String resSql = parseFile(inputFile, convertor, range);

            // Null means a statement went over the maximum length; the file is counted as failed.
            if (resSql == null) {
                DWSMain.FAILED_FILES.incrementAndGet();
                return;
            }

            // Output is written only after the file has been created.
            boolean fileCreate = CommonUtils.createNewFile(outputFile, false);
            if (!fileCreate) {
                LOGGER.error("Error while creating file");
                return;
            }
            String encodingFormat = getEncodingFormat();

            /*
             * Write the converted SQL to output destination
             */
            FileUtils.write(new File(outputFile), resSql, encodingFormat);

        } catch (Exception e) {
            // On any failure the original input is copied to the output path unchanged, so every
            // input still yields an output file.
            LOGGER.error("Failed to parse " + inputFile.getName(), e);
            try {
                FileUtils.copyFile(inputFile, new File(outputFile));
            } catch (IOException pe) {
                LOGGER.error("Faild to copy file " + inputFile.getName());
            }
            // The file is counted as failed even when the copy fails.
            DWSMain.FAILED_FILES.incrementAndGet();
        }
        /*
         * Increment fileNumber and show status of conversion
         */
        int percent = 100;
        incrementFileCounter();
        // Integer percentage of files finished across all workers, e.g. 3 of 8 files gives 3 * 100
        // / 8 = 37. A zero file count reports 0 instead of dividing by zero.
        int status = countValidFiles > 0 ? fileNumber * percent / countValidFiles : 0;
        DWSMain.printConsoleMessage(status + "% completed");
    }

    /**
     * Increments the number of processed files
     */
    private static void incrementFileCounter() {
        fileNumber++;
    }

    /**
     * Convert Mysql file to DWS file
     *
     * @param inputFile file to convert
     * @param convertor convertor
     * @param rangeNum  maximum allowed length of a single statement
     * @return converted SQL, or null if a statement exceeds the maximum length
     * @throws IOException if the file cannot be read
     */
    private String parseFile(File inputFile, MysqlConvertor convertor, int rangeNum) throws IOException {
        StringBuilder resSql = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        int singleQuoteCnt;
        String encodingFormat = getEncodingFormat();
        // The placeholder format comes from the "param.config.flag" config entry and is null when
        // that entry is missing.
        PlaceHolderParam placeHolderParam = new PlaceHolderParam(getStringValue(convertor.getConfigs(),
                "param.config.flag", "table.output.placeholder.format"));
        MigrationContextUtil.setPlaceHolderParam(placeHolderParam);
        int validLength = rangeNum;

        // Read the input file by iterating the file
        LineIterator it = FileUtils.lineIterator(inputFile, encodingFormat);
        singleQuoteCnt = 0;
        try {
            while (it.hasNext()) {
                String line = it.nextLine();

                if (line != null && isSqlComment(line)) {
                    sb.append(line);
                    sb.append(System.lineSeparator());

                    if (line.trim().startsWith("/*")) {
                        // A closed block comment is written out at once with the comments before
                        // it; after unfinished statement text it stays with that statement, which
                        // would otherwise be written unconverted.
                        if ((line.trim().startsWith("*/") || line.trim().endsWith("*/")
                            || line.trim().endsWith("*/;"))
                            && sb.toString().lines().allMatch(l -> l.isBlank() || isSqlComment(l))) {
                            resSql.append(sb);
                            sb.delete(0, sb.length());
                        } else {
                            while (!line.trim().startsWith("*/") && !line.trim().endsWith("*/")
                                && !line.trim().endsWith("*/;")) {
                                // Stops at end of input when the comment is never closed.
                                if (it.hasNext() == false) {
                                    break;
                                }
                                line = it.nextLine();
                                sb.append(line).append('\n');
                            }
                        }
                    }
                    continue;
                }

                line = getBeginWithEndString(sb, it, line);

                if (line == null) {
                    continue;
                }
                // Adds this line's single quotes to the running count checked below.
                singleQuoteCnt += line.chars().filter(c -> c == '\'').count();

                // A statement ends only on a line ending in ';' while the single-quote count is
                // even. The count builds up over the whole file, so an odd total means a string
                // literal is still open and a ';' inside it does not end the statement.
                if (line.trim().endsWith(";") && singleQuoteCnt % 2 == 0) {
                    int length = line.trim().length();
                    // A line that is only ";" closes the buffered statement. Trimming the buffer
                    // first drops the line break that would otherwise come before the semicolon,
                    // unless the last line holds a line comment that would swallow it.
                    if (length == 1) {
                        String lastInput = sb.toString().trim();
                        sb.delete(0, sb.length());
                        sb.append(lastInput);
                        String lastLine = lastInput.substring(lastInput.lastIndexOf('\n') + 1);
                        if (lastLine.contains("--") || lastLine.contains("#")) {
                            sb.append(System.lineSeparator());
                        }
                    }
                    sb.append(line);
                    int inputLen = sb.length();
                    // A statement longer than the configured maximum fails the whole file: null is
                    // returned and no output file is written. A lone ";" stays in the buffer and is
                    // parsed with the next statement as an empty statement.
                    if (inputLen <= validLength && inputLen > 1) {
                        String altString = sb.toString().toUpperCase(Locale.ROOT);
                        // Statements with SET @ or SET @@ variable assignments are not sent to the
                        // convertor. They are written out inside a comment and counted as failed
                        // SQL.
                        if (altString.contains("SET @@")
                                || altString.contains("SET @")) {
                            StringBuilder sql = new StringBuilder();
                            LOGGER.warn("Sql syntax not supported:PLSQL SET @@/@, FileName:" + inputFile.getName());
                            DWSMain.FAILED_SQL.incrementAndGet();
                            resSql.append(
                                    sql.append("/* sql not support\r\n").append(sb).append("*/;"));
                        } else {
                            convertSql(inputFile.getName(), convertor, resSql, sb);
                            resSql.append(System.lineSeparator());
                        }
                        // The buffer is cleared right after this, so every statement starts from
                        // an empty buffer.
                        sb.append(System.lineSeparator());
                        sb.delete(0, sb.length());
                    } else if (inputLen > validLength) {
                        LOGGER.error("Migration of the following file exceeds the max Sql Length: {}",
                                inputFile.toString());
                        return null;
                    }
                } else {
                    sb.append(line);
                    // A blank line with nothing buffered becomes a blank line in the output, which
                    // keeps the spacing between statements.
                    if ((line == null || line.isEmpty()) && sb.toString().trim().isEmpty()) {
                        resSql.append(System.lineSeparator());
                        continue;
                    }
                    sb.append(System.lineSeparator());
                }
            }
            // Whatever is left after the last line (text without a closing ';', or an empty
            // buffer) is still passed through conversion once.
            convertSql(inputFile.getName(), convertor, resSql, sb);

            sb.delete(0, sb.length());
        } finally {
            // The placeholder setting stored at the start is removed here, so it does not stay
            // behind after this file, even when reading fails.
            MigrationContextUtil.removeContext();
            LineIterator.closeQuietly(it);
        }

        // use sqlformatter to verify format
        String beforeFormat = resSql.toString().replaceAll("\\s+", "");
        String afterFormat = SqlFormatter.format(resSql.toString()).replaceAll("\\s+", "");
        if (beforeFormat.equalsIgnoreCase(afterFormat)) {
            return SqlString.handleErrorRes(SqlFormatter.format(resSql.toString()));
        }
        return resSql.toString();
    }

    /**
     * Sql convert
     *
     * @param inputFileName    Name of the file being parsed
     * @param convertor convertor
     * @param resSql    Output String Builder for collecting migrated queries
     * @param sb        Input String Builder holding the statement to convert
     */
    public static void convertSql(String inputFileName, DatabaseConvertor convertor, StringBuilder resSql,
                                  StringBuilder sb) {
        try {
            ISqlString str = null;
            // The convertor is reset before each statement so parse state from the previous one
            // does not carry over.
            convertor.reset();
            convertor.parse(sb.toString());
            str = convertor.convert();
            resSql.append(str.getSql());
        } catch (Exception e) {
            // A failed statement still produces output: the original text, wrapped in a comment,
            // is added in place of the converted SQL.
            handleException(e, resSql, inputFileName, sb);
        }
    }

    /**
     * Logs the conversion exception according to its type and appends the original statement as a comment
     *
     * @param e         exception raised during conversion
     * @param resSql    Output String Builder for collecting migrated queries
     * @param inputFile Name of the file being parsed
     * @param sb        the statement that failed to convert
     */
    private static void handleException(Exception e, StringBuilder resSql, String inputFile, StringBuilder sb) {
        // The more specific ParserRuntimeException is checked before ParserException. Only these
        // two types put the exception's own message into the output comment; any other failure
        // uses the generic unknown-exception message.
        if (e instanceof ParserRuntimeException) {
            ParserRuntimeException exception = (ParserRuntimeException) e;
            LOGGER.error("Sql syntax not supported,exceptionCode:[{}],exceptionMessage:[{}],FileName:{}.",
                exception.getExceptionCode(), e.getMessage(), inputFile);
            resSql.append("/* Sql syntax not supported, errorCode: ").append(exception.getExceptionCode())
                .append(", errorMessage: ").append(e.getMessage()).append("\r\n").append(sb).append("*/;");
        } else if (e instanceof ParserException) {
            LOGGER.error("Sql parser failed, exceptionCode:[{}],exceptionMessage:[{}],FileName:[{}]",
                ParserExceptionDef.SQL_PARSER_EXCEPTION.getExceptionCode(), e.getMessage(), inputFile);
            resSql.append("/* Sql parser failed, errorCode: ")
                .append(ParserExceptionDef.SQL_PARSER_EXCEPTION.getExceptionCode()).append(", errorMessage: ")
                .append(e.getMessage()).append("\r\n").append(sb).append("*/;");
        } else {
            LOGGER.error("Sql convert failed, exceptionCode:[{}],exceptionMessage:[{}],FileName:[{}]",
                ParserExceptionDef.UNKNOWN_EXCEPTION.getExceptionCode(), e.getMessage(), inputFile);
            resSql.append("/* Sql parser failed, errorCode: ")
                .append(ParserExceptionDef.UNKNOWN_EXCEPTION.getExceptionCode()).append(", errorMessage: ")
                .append(ParserExceptionDef.UNKNOWN_EXCEPTION.getExceptionMessage()).append("\r\n").append(sb)
                .append("*/;");
        }
    }

    /**
     * get the begin end string
     *
     * @param sb   buffer collecting the current statement
     * @param it   iterator over the input lines
     * @param line current line
     * @return the line to continue with, or null if the line was a CREATE PROCEDURE/FUNCTION/TRIGGER header
     *         or a body that input ended in
     */
    public static String getBeginWithEndString(StringBuilder sb, LineIterator it, String line) {
        // A CREATE PROCEDURE, FUNCTION or TRIGGER header is only buffered. Returning null makes
        // the caller read the next line without checking for a statement end. A line that ends
        // with ";" is a whole statement, such as CREATE FUNCTION ... RETURN expr;, and goes on; a
        // header that ends with BEGIN opens its body below.
        Matcher prMatcher = PROC_FINDER.matcher(line);
        if (prMatcher.matches() && !line.trim().endsWith(";") && !BEGIN_FINDER.matcher(line).matches()) {
            sb.append(line).append('\n'); // CREATE PROCEDURE line
            return null;
        } else {
            Matcher beginMatcher = BEGIN_FINDER.matcher(line);
            // After a line matching "begin", every following line is buffered until the matching line
            // that is exactly "END;" (any case, surrounding spaces ignored); nested begin lines are
            // counted so their own "END;" or "END label;" lines stay in the body. That line is
            // returned so the caller can end the whole body as one statement. If input runs out
            // first, null is returned: the last line is in the buffer already.
            if (beginMatcher.matches()) {
                sb.append(line).append('\n');
                if (it.hasNext()) {
                    line = it.nextLine();
                    int depth = 0;
                    while (depth > 0 || !line.trim().equalsIgnoreCase("END;")) {
                        if (BEGIN_FINDER.matcher(line).matches()) {
                            depth++;
                        } else if (depth > 0 && BLOCK_END_FINDER.matcher(line.trim()).matches()) {
                            depth--;
                        }
                        sb.append(line).append('\n');
                        if (!it.hasNext()) {
                            return null;
                        }
                        line = it.nextLine();
                    }
                } else {
                    return null;
                }
            }
        }
        return line;
    }

    private static String getEncodingFormat() {
        String encodingFormat = null;
        encodingFormat = ApplicationPropertyLoader.getStringProperty("encodingFormat");
        // An empty encodingFormat property falls back to UTF8. Both log lines are written in that
        // case.
        if (encodingFormat.equals("")) {
            encodingFormat = "UTF8";
            LOGGER.info("Files encoding is set to default UTF8");
        }
        LOGGER.info("Files encoding is set from configuration in Application properties file : {}", encodingFormat);
        return encodingFormat;
    }

    /**
     * Checks if the string is comment
     *
     * @param sql string
     * @return true, if string is comment; false, otherwise
     */

    public static boolean isSqlComment(String sql) {
        String str = sql.trim();
        if (str.startsWith("#")) {
            return true;
        }
        if (str.startsWith("--")) {
            return true;
        }
        // Lines starting with "*" are treated as the inside of a block comment.
        if (str.startsWith("*")) { // * comment
            return true;
        }
        if (str.startsWith("/*")) {
            String dealSql = sql.trim();
            String leftWithSpace = dealSql.replaceAll("[/*]", "");
            String rightWithSpace = dealSql.replaceAll("[*/]", "");
            if (leftWithSpace.length() == rightWithSpace.length() && leftWithSpace.length() > 0
                    && !sql.endsWith("*/") && !sql.endsWith("*/;")) {
                return false;
            }
            return true;
        }
        if (str.startsWith("*/")) {
            return true;
        }
        return false;
    }

    /**
     * Convert the statement and append the result to the output String Builder
     *
     * @param convertor convertor
     * @param resSql    Output String Builder for collecting migrated queries
     * @param inputFile Name of the file being parsed
     * @param sb        Input String Builder holding the statement to convert
     */
    private static void getResSql(DatabaseConvertor convertor, StringBuilder resSql, String inputFile,
            StringBuilder sb) {
        try {
            convertor.reset();
            convertor.parse(sb.toString());
            ISqlString str = null;
            str = convertor.convert();
            resSql.append(str.getSql());
        } catch (ParserRuntimeException ex) {
            LOGGER.warn(
                    "Sql syntax not supported:" + ex.getMessage() + ", FileName:" + inputFile
                            + ", OriSql:" + sb.toString());
            resSql.append("/* sql not support\r\n" + sb.toString() + "*/;");
        } catch (ParserException e) {
            LOGGER.warn(
                    "Sql parser failed, FileName:" + inputFile + ", OriSql:" + sb.toString());
            resSql.append("/* sql not support\r\n" + sb.toString() + "*/;");
        } catch (Exception e) {
            LOGGER.warn(
                    "Sql convert failed, FileName:" + inputFile + ", OriSql:" + sb.toString());
            resSql.append("/* sql not support\r\n" + sb.toString() + "*/;");
        }
    }

    /**
     * getStringValue
     *
     * @param configs   dbConfig
     * @param configKey key
     * @param paramKey  param
     * @return String
     */
    public static String getStringValue(Map<String, ConvertConfig> configs, String configKey, String paramKey) {
        // Config entries are looked up by upper-case key. Null is returned when the entry or the
        // parameter is missing.
        ConvertConfig dwsConfig = configs.get(configKey.toUpperCase(Locale.ROOT));
        String value = null;
        if (dwsConfig != null) {
            value = dwsConfig.getStringValue(paramKey);
        }
        return value;
    }
}
