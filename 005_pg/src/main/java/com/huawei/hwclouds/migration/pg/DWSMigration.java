/*
 * Converts one SQL script file, statement by statement, on a worker thread. run loads the
 * source-dialect property, then parseFile opens a line iterator and sets up placeholder context.
 * Next, convertFile or retryConvertFile splits the text into statements and hands each to convert,
 * which parses, converts, formats and escapes it with the instance's PgConvertor. A failed
 * statement is written back wrapped in a marked comment block, and the retry path later
 * re-converts only those blocks. A static counter shared by every instance drives the progress
 * percentage printed after each file.
 */
package com.huawei.hwclouds.migration.pg;

import com.github.vertical_blank.sqlformatter.SqlFormatter;
import com.github.vertical_blank.sqlformatter.languages.Dialect;
import com.huawei.db.migration.exception.ParserException;
import com.huawei.hwclouds.scs.sql.config.ApplicationPropertyLoader;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.common.entity.PlaceHolderParam;
import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.common.util.ConvertRuntimeException;
import com.huawei.hwclouds.migration.common.util.MigrationContextUtil;
import com.huawei.hwclouds.migration.pg.cli.CliOptions;
import com.huawei.hwclouds.migration.pg.config.PgPropertyLoader;
import com.huawei.hwclouds.migration.pg.util.SqlString;
import com.huawei.hwclouds.migration.pg.util.StringBuilderWithCount;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.LineIterator;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * One task per input file; each instance builds its own PgConvertor, so the statement and failure
 * counts in the summary line belong to this file only, while the two result lists come from the
 * caller.
 */
public class DWSMigration implements Runnable {

    private static final Logger LOGGER = LogManager.getLogger(DWSMigration.class);

    /**
     * Files finished so far across all instances; it is the numerator of the progress percentage
     * in run.
     */
    private static int fileNumber = 0;

    private final File inputFile;

    private final String outputFile;

    /**
     * Holds the statement count, failure count and last timestamp that convert updates after every
     * statement; run reads the counts for the file's summary line.
     */
    private PgConvertor convertor;

    /**
     * Maximum statement length in characters; convertFile returns null at the first longer
     * statement, and the whole file is then recorded as failed. The retry path does not check it.
     */
    private final int range;

    /**
     * Denominator of the progress percentage; zero makes run print 0%.
     */
    private final int countValidFiles;

    private List<String> successResultList;

    private List<String> failedResultList;

    private CliOptions options;

    /**
     * Start of a routine definition (CREATE, optional OR REPLACE, then FUNCTION, LIBRARY, PACKAGE
     * or PROCEDURE); readPlSql uses it to keep reading lines until the routine's end marker.
     */
    private static final Pattern PROC_FINDER = Pattern
            .compile("(?i)^(CREATE)[\\s+](OR\\s+REPLACE\\s+)?(FUNCTION|LIBRARY|PACKAGE|PROCEDURE)(\\s+)([\\s\\S]*?)");

    /**
     * A line that ends with a dollar-quote tag and a semicolon, e.g. "$$;" or "$body$;".
     */
    private static final Pattern PROC_END = Pattern.compile("(?i)([\\s\\S]*?)\\$\\S*\\$;");

    /**
     * Text starting with BEGIN, an optional semicolon and whitespace; readPlSql then collects
     * lines up to the block's closing line.
     */
    private static final Pattern BEGIN_FINDER = Pattern.compile("(?i)^(BEGIN)(;?)(\\s+)([\\s\\S]*?)");

    /**
     * An ALTER TABLE ... ADD CONSTRAINT line; readAlterTable merges such lines into the CREATE
     * TABLE statement that comes before them.
     */
    private static final Pattern ALTER_TABLE_CONSTRAINT = Pattern
            .compile("(?i)^(ALTER)(\\s+)(TABLE)[\\S+\\s+]*(ADD)(\\s+)(Constraint)(\\s+)([\\s\\S]*?)");

    DWSMigration(File inFile, String outFile, int rangNum, int countValidFilesNum, List<String> successResultList,
            List<String> failedResultList, CliOptions options) {
        this.inputFile = inFile;
        this.outputFile = outFile;
        this.range = rangNum;
        this.countValidFiles = countValidFilesNum;
        this.convertor = new PgConvertor(null);
        this.successResultList = successResultList;
        this.failedResultList = failedResultList;
        this.options = options;
    }

    @Override
    public void run() {
        LOGGER.info("start migrate file : {}", inputFile.getName());
        try {
            // The dialect is stored lowercased under table.origin.database.type before parsing,
            // but only when one was given on the command line.
            if (options.getSourceDialect() != null) {
                Map<String, String> propMap = new HashMap<>();
                propMap.put("table.origin.database.type",
                        options.getSourceDialect().getValue().toLowerCase(Locale.ROOT));
                PgPropertyLoader.loadPropertyMap(propMap);
            }
            // A null result means a statement was too long; the file is marked failed and nothing
            // is written. Returning here also skips the progress and summary steps below.
            String resSql = parseFile(inputFile, convertor, range, options.isRetry());
            if (resSql == null) {
                DWSMain.addFailedFile(inputFile.getName());
                return;
            }
            boolean fileCreate = CommonUtils.createNewFile(outputFile, false);

            if (!fileCreate) {
                LOGGER.error("Error while creating file");
                return;
            }
            String encodingFormat = getEncodingFormat();
            FileUtils.write(new File(outputFile), resSql, encodingFormat);
        } catch (Exception e) {
            LOGGER.error("Failed to parse " + inputFile.getName(), e);
            try {
                FileUtils.copyFile(inputFile, new File(outputFile));
            } catch (IOException pe) {
                LOGGER.error("Faild to copy file " + inputFile.getName());
            }
            DWSMain.addFailedFile(inputFile.getName());
        }
        int percent = 100;
        incrementFileCounter();
        // Multiplying before dividing keeps integer precision, e.g. 3 files done of 8 gives
        // 3*100/8 = 37; dividing first would give 0.
        int status = countValidFiles > 0 ? fileNumber * percent / countValidFiles : 0;
        DWSMain.printConsoleMessage(status + "% completed");
        StringBuilder resultBuilder = new StringBuilder();
        // A file goes to the failed list if even one statement failed, although its converted
        // output was written.
        if (convertor.getFailCount().intValue() > 0) {
            resultBuilder.append("some sql failed, fileName:").append(inputFile.getName()).append(",total sql count:")
                    .append(convertor.getCount()).append(",fail sql count:").append(convertor.getFailCount())
                    .append(".");
            failedResultList.add(resultBuilder.toString());
        } else {
            resultBuilder.append("all success, fileName:").append(inputFile.getName()).append(",total sql count:")
                    .append(convertor.getCount()).append(".");
            successResultList.add(resultBuilder.toString());
        }
    }

    private static void incrementFileCounter() {
        fileNumber++;
    }

    /**
     * The placeholder setting is read from the PARAM.CONFIG.FLAG config group and kept in thread
     * context while the file is converted. The finally block clears that context and closes the
     * iterator even when conversion throws. rangeNum is boxed here, so it is never null inside
     * convertFile on this path.
     */
    private static String parseFile(File inputFile, PgConvertor convertor, int rangeNum, boolean retry)
            throws IOException {
        String encodingFormat = getEncodingFormat();
        LineIterator it = FileUtils.lineIterator(inputFile, encodingFormat);
        PlaceHolderParam placeHolderParam = new PlaceHolderParam(
                getStringValue(convertor.getConfigs(), "param.config.flag",
                        "table.output.placeholder.format"));
        MigrationContextUtil.setPlaceHolderParam(placeHolderParam);
        try {
            StringBuilder resSql = retry ? retryConvertFile(inputFile.getName(), convertor, it)
                    : convertFile(inputFile.getName(), convertor, Integer.valueOf(rangeNum), it);
            return resSql == null ? null : resSql.toString();
        } finally {
            MigrationContextUtil.removeContext();
            LineIterator.closeQuietly(it);
        }
    }

    public static StringBuilder retryConvertFile(String inputFileName, PgConvertor convertor, LineIterator it) {
        StringBuilder resSql = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        boolean inRetrySql = false;
        while (it.hasNext()) {
            String line = it.nextLine();
            if (inRetrySql) {
                // A \COPY at the start of a statement is psql meta-syntax: the backslash goes
                // straight to the output and the parser sees only "COPY ...", e.g. "\copy t from
                // 'f'" gives "\" plus the converted "copy t from 'f'".
                if (sb.length() == 0 && line.trim().toUpperCase(Locale.ROOT).startsWith("\\COPY")) {
                    line = line.substring(line.indexOf("\\") + 1);
                    resSql.append("\\");
                }

                if (line.equals("sql end */;")) {
                    convert(inputFileName, convertor, sb, resSql);
                    resSql.append(System.lineSeparator());
                    sb.delete(0, sb.length());
                    inRetrySql = false;
                } else if (line.endsWith("*/;")) {
                    sb.append(System.lineSeparator());
                    sb.append(line, 0, line.length() - 3);
                    resSql.append(System.lineSeparator());
                    convert(inputFileName, convertor, sb, resSql);
                    sb.delete(0, sb.length());
                    inRetrySql = false;
                } else {
                    sb.append(System.lineSeparator());
                    sb.append(line);
                }
            } else if (line.startsWith("/* Sql syntax not supported")
                    || line.startsWith("/* Sql parser failed")) {
                inRetrySql = true;
            } else {
                resSql.append(System.lineSeparator());
                resSql.append(line);
            }
        }
        return resSql;
    }

    /**
     * Splits the input into statements, which end at ";" or at a PL/SQL end marker, and converts
     * each one in turn. It stops early and returns null when a statement is longer than rangeNum.
     */
    public static StringBuilder convertFile(String inputFileName, PgConvertor convertor, Integer rangeNum,
            LineIterator it) {
        StringBuilder resSql = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        StringBuilderWithCount sbWithoutComment = new StringBuilderWithCount();

        // Text held back for the next iteration: comment and ALTER lines buffered by
        // readAlterTable go here, and storageLine holds a single pending line. The loop replays
        // them before reading new input.
        StringBuilder storage = new StringBuilder();
        String storageLine = "";
        String line;
        String firstLine = "";
        String preLine = "";
        // The loop continues while input remains or something is still held back, so a line split
        // off at the last input line is still handled.
        while (it.hasNext() || existStorage(storage, storageLine)) {
            // Held-back text goes into sb first, and storageLine then acts as the current line.
            if (existStorage(storage, storageLine)) {
                line = storageLine;
                sb.append(storage);
                storageLine = "";
                storage.delete(0, storage.length());
            } else {
                line = it.nextLine();
                // A line with code followed by a comment is split, e.g. "select 1; -- x" is
                // handled now as "select 1; " and "-- x" comes back next iteration as a comment
                // line. Index 0 is not split.
                int index = getCommentIndex(line, sbWithoutComment);
                if (index > 0) {
                    storageLine = line.substring(index);
                    line = line.substring(0, index);
                }
            }
            if (line == null) {
                continue;
            }
            // Shell and psql command lines are recognised only where a statement would start;
            // pending text and the line go to the output unconverted.
            if (firstLine.isEmpty() && isShell(line)) {
                resSql.append(sb);
                sb.delete(0, sb.length());
                resSql.append(line);
                resSql.append(System.lineSeparator());
                continue;
            } else if (SqlString.isSqlComment(line, sbWithoutComment)) {
                line = handleCommentLine(line);
                sb.append(line);
                sb.append(System.lineSeparator());
                readComment(it, line, sb);
                continue;
            } else if (firstLine.isEmpty() && line.trim().toUpperCase(Locale.ROOT).startsWith("\\COPY")) {
                line = line.substring(line.indexOf("\\") + 1);
                resSql.append("\\");
            }
            String lineTrim = line.trim();
            // The statement's first code line is kept so the CREATE TABLE check below can see it.
            if (firstLine.isEmpty()) {
                firstLine = line;
            } else if ((preLine.startsWith("PARTITION ") || preLine.startsWith("SUBPARTITION "))
                    && lineTrim.startsWith("COLUMN ")) {
                if (!lineTrim.endsWith(",")) {
                    continue;
                } else {
                    line = ",";
                }
            }

            preLine = lineTrim;
            // handleLine is applied before readPlSql, so its fixes also apply to the line that
            // starts a routine or block.
            line = handleLine(line, sb);

            // readPlSql may consume many lines to finish a routine or BEGIN block; it returns the
            // last line read, which decides below whether the statement is complete.
            line = readPlSql(sb, sbWithoutComment, it, line);
            // The statement is incomplete when the line neither ends with ";" nor ends a routine,
            // so it is only accumulated. A blank line while sb is empty emits just a separator,
            // which keeps blank lines between statements out of the next statement.
            if (line == null || (!line.trim().endsWith(";") && !plsqlEnd(line, sb))) {
                sb.append(line);
                sbWithoutComment.append(line);
                if ((line == null || line.isEmpty()) && sb.toString().trim().isEmpty()) {
                    resSql.append(System.lineSeparator());
                    continue;
                }
                sb.append(System.lineSeparator());
                sbWithoutComment.append(System.lineSeparator());
                continue;
            }

            sb.append(line);

            // After a complete CREATE TABLE, the ALTER TABLE ... ADD CONSTRAINT statement that
            // follows is joined to it, e.g. "CREATE TABLE t (a int);" and "ALTER TABLE t ADD
            // CONSTRAINT pk PRIMARY KEY (a);" are converted as one unit. The first other line read
            // is kept as storageLine.
            if (firstLine.trim().toUpperCase().startsWith("CREATE TABLE")) {
                storageLine = readAlterTable(sb, sbWithoutComment, storage, it);
            }

            // The length is checked after the ALTER merge, so merged constraints count toward the
            // limit. Output already built for this file is discarded on return.
            int inputLen = sb.length();
            if (rangeNum != null && inputLen > rangeNum) {
                LOGGER.error("validLength:{},inputLen;{}.sql:{}", rangeNum, inputLen, sb.toString());
                LOGGER.error("Migration of the following file exceeds the max Sql Length: {}", inputFileName);
                return null;
            }

            convert(inputFileName, convertor, sb, resSql);
            sb.delete(0, sb.length());
            sbWithoutComment.delete(0, sbWithoutComment.length());
            // Clearing firstLine makes the next code line start a new statement.
            firstLine = "";
        }

        // Text left at end of input without a terminator is converted as the last statement; this
        // call runs even when sb is empty.
        convert(inputFileName, convertor, sb, resSql);
        return resSql;
    }

    /**
     * Returns where a trailing comment starts, or -1 when the line is all comment or has no marker
     * outside quotes. For example, in "select '--x' -- note" the quotes at 7 and 11 hide the first
     * "--", and 13 is returned. The loop stops one character early because both markers are two
     * characters long.
     */
    private static int getCommentIndex(String line, StringBuilderWithCount sbWithoutComment) {
        int index = -1;
        if (!SqlString.isSqlComment(line, sbWithoutComment) && (line.contains("--") || line.contains("/*"))) {
            // "--" or "/*" inside a quoted string is text, so the scan skips quoted parts; an odd
            // quote count so far means the line starts inside a string.
            boolean inQuote = sbWithoutComment.getQuotesCount() % 2 == 1;
            for (int i = 0; i < line.length() - 1 && index < 0; i++) {
                if (line.charAt(i) == '\'') {
                    inQuote = !inQuote;
                } else if (!inQuote && (line.startsWith("--", i) || line.startsWith("/*", i))) {
                    index = i;
                }
            }
        }
        return index;
    }

    /**
     * Only a block comment needs more lines: the nesting depth from the first line decides whether
     * to keep reading, and each line is appended to sb until the depth returns to 0 or input ends.
     */
    private static String readComment(LineIterator it, String line, StringBuilder sb) {
        if (!line.trim().startsWith("/*")) {
            return line;
        }
        int count = readComment(line, 0);
        while (count > 0 && it.hasNext()) {
            line = it.nextLine();
            sb.append(line).append('\n');
            count = readComment(line, count);
        }
        return line;
    }

    private static int readComment(String line, int count) {
        int status = 0;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (count == 0 && c == '-' && i + 1 < line.length() && line.charAt(i + 1) == '-') {
                return count;
            }
            if (status == 0) {
                if (c == '/') {
                    status = 1;
                } else if (c == '*') {
                    status = 2;
                }
            } else if (status == 1) {
                if (c == '*') {
                    status = 0;
                    count++;
                } else if (c != '/') {
                    status = 0;
                }
            } else { // status == 2
                if (c == '/') {
                    status = 0;
                    count--;
                } else if (c != '*') {
                    status = 0;
                }
            }
        }
        return count;
    }

    public static void convert(String inputFileName, PgConvertor convertor, StringBuilder sb, StringBuilder resSql) {
        String altString = sb.toString().toUpperCase(Locale.ROOT);
        if (altString.contains("SET @@") || altString.contains("SET @")) {
            StringBuilder sql = new StringBuilder();
            LOGGER.warn("Sql syntax not supported:PLSQL SET @@/@, FileName:" + inputFileName + ", OriSql:"
                    + sb.toString());
            DWSMain.FAILED_SQL.incrementAndGet();
            resSql.append(sql.append("/* sql not support\r\n").append(sb).append("*/;"));
            return;
        }

        try {
            // The convertor is reset before each statement so state from the previous statement
            // does not carry over.
            convertor.reset();
            convertor.parse(sb.toString());
            String sql = convertor.convert().getSql();
            String format = format(sql);

            String escapeCharacters = getStringValue(convertor.getConfigs(), "param.config.flag",
                    "table.output.escape.character");
            // The setting is a space-separated list, and each listed string gets a backslash
            // before every occurrence, e.g. the value "$ %" turns a$b%c into a\$b\%c.
            if (escapeCharacters != null && !escapeCharacters.isEmpty()) {
                for (String escapeCharacter : escapeCharacters.split(" ")) {
                    format = format.replace(escapeCharacter, "\\" + escapeCharacter);
                }
            }
            resSql.append(format);
        } catch (Exception e) {
            // 异常处理，不影响下一条SQL的处理，其他异常
            convertor.setFailCount(convertor.getFailCount().intValue() + 1);
            // The failure is counted on the convertor for run's summary, and handleException then
            // adds it to the global count and writes the marked block.
            handleException(e, resSql, inputFileName, sb);
        } finally {
            // The placeholder parameters are cleared after every statement, whether it succeeded
            // or not, and the statement count and timestamp advance for failures too.
            MigrationContextUtil.clearPlaceholderParam();
            Integer count = convertor.getCount().intValue() + 1;

            // 打印sql转换时间
            Long time = new Date().getTime();
            Long elapsed = time - convertor.getLastTime();

            String logLine = getShortLine(sb);

            LOGGER.info("inputFile name :{} , migrated count: {},elapsed this time: {} ms ,first line : {}",
                    inputFileName, count, elapsed, logLine);

            convertor.setCount(count);
            convertor.setLastTime(time);
        }
        resSql.append(System.lineSeparator());
    }

    /**
     * Formats a converted statement and puts this thread's placeholders back.
     */
    static String format(String sql) {
        // Indexed placeholders are turned off, DDL and DCL keywords start new lines, and the
        // listed characters count as part of words so the formatter leaves them joined.
        SqlFormatter.Formatter of = SqlFormatter.of(Dialect.PostgreSql).extend(cfg -> {
            return cfg.withIndexedPlaceholderTypes(Collections.emptyList())
                    .plusReservedNewlineWords(
                            new String[]{"CREATE", "DROP", "ALTER", "GRANT", "REVOKE", "TRUNCATE"})
                    .plusSpecialWordChars(
                            Arrays.asList(new String[]{"$", "{", "}", "`", "*", "/"}))
                    // JSON and array operators the formatter would split, e.g. "@>" into "@ >".
                    .plusOperators("@>", "<@", "#>", "#>>", "&&");
        });
        // Named placeholders are filled from the map held in this thread's context.
        String format = SqlString.handleErrorRes(of.format(sql, MigrationContextUtil.getPlaceHolderMap()));
        // These replacements undo formatter spacing: "E '" returns to the escape-string prefix
        // "E'", "| |" returns to the || operator, and DWS_DSC_DOUBLE_DOLLAR becomes "$$".
        format = format.replace(" E '", " E'");
        format = format.replace("| |", "||");
        return format.replace("DWS_DSC_DOUBLE_DOLLAR", "$$");
    }

    /**
     * Log label for a statement: at most its first 50 characters, cut further at the first CRLF
     * when one appears in that range.
     */
    private static String getShortLine(StringBuilder sb) {
        String logLine = sb.length() > 50 ? sb.substring(0, 50) : sb.toString();
        int newlineIndex = logLine.indexOf("\r\n");
        if (newlineIndex > -1) {
            logLine = logLine.substring(0, newlineIndex);
        }
        return logLine;
    }

    private static void handleException(Exception e, StringBuilder resSql, String inputFile, StringBuilder sb) {
        DWSMain.FAILED_SQL.incrementAndGet();
        if (e instanceof ParserRuntimeException) {
            ParserRuntimeException exception = (ParserRuntimeException) e;
            LOGGER.error("Sql syntax not supported,exceptionCode:[{}],exceptionMessage:[{}],FileName:{}.",
                    exception.getExceptionCode(), e.getMessage(), inputFile);
            resSql.append("/* Sql syntax not supported, errorCode: ").append(exception.getExceptionCode())
                    .append(", errorMessage: ").append(e.getMessage()).append("\r\n").append(sb).append("\r\n")
                    .append("sql end */;");
        } else if (e instanceof ParserException || e instanceof ConvertRuntimeException) {
            LOGGER.warn("Sql parser failed, exceptionCode:[{}],exceptionMessage:[{}],FileName:[{}]",
                    ParserExceptionDef.SQL_PARSER_EXCEPTION.getExceptionCode(), e.getMessage(), inputFile);
            resSql.append("/* Sql parser failed, errorCode: ").append(ParserExceptionDef.SQL_PARSER_EXCEPTION.getExceptionCode()).append(", errorMessage: ")
                    .append(e.getMessage()).append("\r\n").append(sb).append("\r\n").append("sql end */;");
        } else {
            LOGGER.warn("Sql convert failed, exceptionCode:[{}],exceptionMessage:[{}],FileName:[{}]",
                    ParserExceptionDef.UNKNOWN_EXCEPTION.getExceptionCode(), e.getMessage(), inputFile);
            resSql.append("/* Sql parser failed, errorCode: ").append(ParserExceptionDef.UNKNOWN_EXCEPTION.getExceptionCode())
                    .append(", errorMessage: ").append(ParserExceptionDef.UNKNOWN_EXCEPTION.getExceptionMessage()).append("\r\n").append(sb).append("\r\n")
                    .append("sql end */;");
        }
    }

    /**
     * Lines are trimmed and lowercased before the prefix checks, so "!EOF" matches in any case.
     * "\\\\" in the source is two backslashes, and "0" must be the whole line.
     */
    public static boolean isShell(String line) {
        String lowerCase = line.trim().toLowerCase(Locale.ROOT);
        return lowerCase.startsWith("psql ") || lowerCase.startsWith("hadoop ") || lowerCase.startsWith("\\\\")
                || lowerCase.startsWith("refresh ") || lowerCase.startsWith("msck repair ")
                || lowerCase.startsWith("${") || lowerCase.startsWith("\\o") || lowerCase.startsWith("psql -a")
                || lowerCase.equalsIgnoreCase("!EOF") || lowerCase.equalsIgnoreCase("0");
    }

    public static String handleLine(String line, StringBuilder sb) {
        if (line == null || line.isEmpty()) {
            return line;
        }
        String lastLineTrim = getLastLine(sb).trim();
        String lineTrim = line.trim();

        // A string literal split across lines is joined, e.g. a line ending "'abc'" followed by
        // "'def'" becomes "||'def'". This is skipped when the previous line holds "--", where the
        // quote may be inside a comment.
        if (!lastLineTrim.contains("--") && lastLineTrim.endsWith("'") && lineTrim
                .startsWith("'")) {
            line = "||" + line;
        }

        // The test looks only at the line end, but every ";;" in the line is then replaced.
        if (lineTrim.endsWith(";;")) {
            line = line.replaceAll(";;", ";");
        }
        // unescape backslash-escaped double quotes
        line = line.replaceAll("\\\\\"", "\"");

        // Non-breaking spaces (U+00A0) become plain spaces.
        line = line.replaceAll("\u00A0", " ");
        return line;
    }

    public static String getLastLine(StringBuilder sb) {
        if (sb == null || sb.length() == 0) {
            return "";
        }
        // The buffer is trimmed first, so trailing separators do not yield an empty last line.
        String string = sb.toString().trim();
        int lastNewLineIndex = string.lastIndexOf(System.lineSeparator());
        if (lastNewLineIndex == -1) {
            return string;
        } else {
            return string.substring(lastNewLineIndex + System.lineSeparator().length());
        }
    }

    public static String handleCommentLine(String line) {
        String lineTrim = line.trim();
        // Only the first "#" is replaced, e.g. "  # note # x" becomes "  -- note # x".
        if (lineTrim.startsWith("#")) {
            line = line.replaceFirst("#", "--");
        }
        return line;
    }

    private static String readPlSql(StringBuilder sb, StringBuilderWithCount sbWithoutComment, LineIterator it,
            String line) {
        // The statement so far, minus comment lines, plus the current line is trimmed and joined
        // without separators. The routine and BEGIN patterns match against this text.
        String[] s = sbWithoutComment.toString().split("\r?\n");
        StringBuilder plsql = new StringBuilder();
        for (String value : s) {
            if (!SqlString.isSqlComment(value, sbWithoutComment)) {
                plsql.append(value.trim());
            }
        }
        plsql.append(line.trim()).append(System.lineSeparator());

        String plsqlStr = plsql.toString().toUpperCase(Locale.ROOT);
        // A LANGUAGE C routine ends at its first ";" rather than at a dollar-quote end.
        boolean languageC = plsqlStr.contains("LANGUAGE C");
        Matcher plsqlMatcher = PROC_FINDER.matcher(plsql);
        // A routine that ends on its first line, e.g. "CREATE FUNCTION ... LANGUAGE sql ...;", is
        // complete already.
        if ((plsqlMatcher.matches() || plsqlStr.startsWith("DO ")) && it.hasNext()
                && !functionEnd(sb, line, languageC)) {
            sb.append(line).append('\n');
            line = it.nextLine();
            languageC = languageC || line.toUpperCase(Locale.ROOT).contains("LANGUAGE C");
            while (!functionEnd(sb, line, languageC) || line.endsWith("*/")) {
                // For example, "FOR i IN 1..10 LOOP" becomes "FOR i IN 1 .. 10 LOOP".
                if (line.toUpperCase(Locale.ROOT).contains("FOR") || line.toUpperCase(Locale.ROOT).trim()
                        .startsWith("IN")) {
                    // only a ".." followed by an even number of quotes, i.e. outside a string constant
                    line = line.replaceAll("\\.\\.(?=([^']*'[^']*')*[^']*$)", " .. ");
                }
                line = handleCommentLine(line);
                sb.append(line).append('\n');
                if (!it.hasNext()) {
                    // the last line is in sb already
                    line = "";
                    break;
                }
                line = it.nextLine();
            }
        }

        // For a BEGIN block, each following line goes into sb up to the closing line, which is
        // returned so convertFile appends it and converts the whole block as one statement.
        Matcher beginMatcher = BEGIN_FINDER.matcher(plsql);
        if (beginMatcher.matches() && !plsql.toString().replace(" ", "").equalsIgnoreCase("begintransaction;")) {
            sb.append(line).append('\n');
            if (it.hasNext()) {
                line = it.nextLine();
            } else {
                return line;
            }
            // "BEGIN;" opens a transaction, which END, COMMIT or ROLLBACK closes.
            while (!line.trim().equalsIgnoreCase("END;") && !line.trim().equalsIgnoreCase("end transaction;")
                    && !line.trim().equalsIgnoreCase("COMMIT;") && !line.trim().equalsIgnoreCase("ROLLBACK;")) {
                line = handleCommentLine(line);
                sb.append(line).append('\n');
                if (!it.hasNext()) {
                    // the last line is in sb already
                    line = "";
                    break;
                }
                line = it.nextLine();
            }
        }
        return line;
    }

    /**
     * Runs after a complete CREATE TABLE. Blank lines are skipped, and comments go into storage
     * with their continuation lines. ALTER ... ADD CONSTRAINT lines build up in storage until one
     * ends with ";"; then storage and that line join sb and "" is returned, so only one such
     * statement is merged. The first other line is returned, and convertFile replays storage
     * before it. At end of input the last line read is returned, which is null after a comment.
     */
    private static String readAlterTable(StringBuilder sb, StringBuilderWithCount sbWithoutComment,
            StringBuilder storage, LineIterator it) {
        String line = null;
        while (it.hasNext()) {
            line = it.nextLine();
            if (line == null || line.isEmpty()) {
                continue;
            }
            if (SqlString.isSqlComment(line, sbWithoutComment)) {
                line = handleCommentLine(line);
                storage.append(line);
                storage.append(System.lineSeparator());
                readComment(it, line, storage);
                line = null;
                continue;
            }
            Matcher plsqlMatcher = ALTER_TABLE_CONSTRAINT.matcher(line);
            if (!plsqlMatcher.matches()) {
                return line;
            } else if (line.trim().endsWith(";")) {
                sb.append(storage).append(line);
                storage.delete(0, storage.length());
                return "";
            } else {
                storage.append(line).append(System.lineSeparator());
            }
        }
        return line;
    }

    /**
     * LANGUAGE C bodies end at the first ";"; every other routine uses plsqlEnd.
     */
    private static boolean functionEnd(StringBuilder sb, String line, boolean languageC) {
        if (languageC) {
            return line.trim().endsWith(";");
        } else {
            return plsqlEnd(line, sb);
        }
    }

    private static boolean plsqlEnd(String line, StringBuilder sb) {
        String lineTrim = line.trim();
        String lineUpper = lineTrim.toUpperCase(Locale.ROOT);
        Matcher matcher = PROC_END.matcher(lineTrim);
        return sb.toString().trim().endsWith(";") && lineTrim.endsWith("/") && !lineTrim.endsWith("*/")
                || lineTrim.endsWith("END_PROC;")
                || matcher.matches() || ((lineUpper.contains("LANGUAGE C") || lineUpper.contains("LANGUAGE SQL")
                || lineUpper.contains("LANGUAGE PLPGSQL") || lineUpper.contains("LANGUAGE PLPYTHONU")) && lineTrim
                .endsWith(";"));

    }

    private static String getEncodingFormat() {
        String encodingFormat = null;

        encodingFormat = ApplicationPropertyLoader.getStringProperty("encodingFormat");
        // An empty encodingFormat property falls back to UTF8. The value is read again for every
        // parse and write.
        if (encodingFormat.equals("")) {
            encodingFormat = "UTF8";
            LOGGER.info("Files encoding is set to default UTF8");
        }
        LOGGER.info("Files encoding is set from configuration in Application properties file : {}", encodingFormat);

        return encodingFormat;
    }

    private static boolean existStorage(StringBuilder storage, String storageLine) {
        // storageLine can be null after readAlterTable reaches end of input, so it is checked
        // before isEmpty.
        return storage.length() > 0 || (storageLine != null && !storageLine.isEmpty());
    }

    public static String getStringValue(Map<String, ConvertConfig> configs, String configKey, String paramKey) {
        // Config groups are looked up by uppercased name, e.g. "param.config.flag" becomes
        // "PARAM.CONFIG.FLAG". The result is null when the group is absent.
        ConvertConfig dwsConfig = configs.get(configKey.toUpperCase(Locale.ROOT));
        if (dwsConfig != null) {
            return dwsConfig.getStringValue(paramKey);
        }
        return null;
    }

}
