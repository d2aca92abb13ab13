/*
 * Converts one Oracle SQL script into an output file as a Runnable task. run calls parseFile,
 * which reads the input line by line and collects lines into a buffer until a statement is
 * complete. Each complete statement goes to convertSql to be converted and formatted. readPlSql
 * stretches the buffer over whole CREATE routines and BEGIN/DECLARE blocks, using plsqlEnd and a
 * BEGIN/END nesting count to find where they stop. The static fileNumber is shared by every task
 * and drives the percentage printed after each file.
 */
package com.huawei.hwclouds.migration.oracle;

import com.github.vertical_blank.sqlformatter.SqlFormatter;
import com.github.vertical_blank.sqlformatter.languages.Dialect;
import com.huawei.db.migration.interfaces.ISqlString;
import com.huawei.hwclouds.scs.sql.config.ApplicationPropertyLoader;
import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.oracle.util.SqlString;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.LineIterator;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Class performs file parsing file by file ,line by line.
 */
public class DWSMigration implements Runnable {
    /**
     * PLSQL_CREATE_FINDER
     */
    private static final Pattern PLSQL_CREATE_FINDER = Pattern.compile("(?i)^(CREATE)?[\\S+\\s+]*" +
            "(FUNCTION|LIBRARY|PACKAGE BODY|PACKAGEBODY|PACKAGE|PROCEDURE|TRIGGER)(\\s+)" +
            "(\\S+)(\\s+)?(\\(|IS|AS|RETURN|BEFORE|AFTER|INSTEAD\\s+OF)(.*?)");

    /**
     * PLSQL_BEGIN_FINDER
     */
    private static final Pattern PLSQL_BEGIN_FINDER = Pattern.compile("(?i)[\\S+\\s+]*(BEGIN|DECLARE)(\\s?)");
    /**
     * Matches a whole untrimmed line ending in BEGIN, optionally followed by one whitespace
     * character; a match raises the nesting depth.
     */
    private static final Pattern BLOCK_BEGIN_FINDER = Pattern.compile("(?i)[\\S+\\s+]*BEGIN(\\s?)");
    /**
     * Matches a trimmed "END;" or "END my_label;", but not "END IF;", "END LOOP;", "END WHILE;",
     * "END REPEAT;" or "END CASE;", so only block ends lower the depth.
     */
    private static final Pattern BLOCK_END_FINDER = Pattern
        .compile("(?i)END(\\s+(?!(IF|LOOP|WHILE|REPEAT|CASE)\\b)\\w+)?\\s*;");

    /**
     * log4j logger object.
     */
    private static final Logger LOGGER = LogManager.getLogger(DWSMigration.class);

    /**
     * DatabaseConvertor object.
     */
    private com.huawei.db.migration.interfaces.DatabaseConvertor convertor;

    /**
     * Count for file
     */
    private static int fileNumber = 0;

    /**
     * The input file
     */
    private final File inputFile;

    /**
     * The output file path
     */
    private final String outputFile;

    /**
     * SQL statement range
     */
    private final int range;
    /**
     * Denominator of the progress percentage; when it is 0 the division is skipped and 0% is
     * printed.
     */
    private final int countValidFiles;

    /**
     * DWSMigration constructor.
     *
     * @param inFile            inputFile
     * @param outFile           outputFile
     * @param rangNum           rangNum
     * @param countValidFilesNum countValidFilesNum
     */
    DWSMigration(File inFile, String outFile, int rangNum, int countValidFilesNum) {
        this.inputFile = inFile;
        this.outputFile = outFile;
        this.range = rangNum;
        this.countValidFiles = countValidFilesNum;
        this.convertor = new OracleConvertor(null);

    }

    /**
     * Thread will start from here.
     *
     * @see Runnable#run()
     */
    @Override
    public void run() {
        LOGGER.info("Entry of the run method!");
        try {
            // A null result means one statement exceeded range; the file counts as failed, no
            // output is written, and returning here also skips the progress update below.
            String resSql = DWSMigration.parseFile(inputFile, convertor, range);
            if (resSql == null) {
                DWSMain.FAILED_FILES.incrementAndGet();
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
                // On any exception the input is copied unchanged to the output path; a failed copy
                // is only logged.
                FileUtils.copyFile(inputFile, new File(outputFile));
            } catch (IOException pe) {
                LOGGER.error("Failed to copy file " + inputFile.getName());
            }
            DWSMain.FAILED_FILES.incrementAndGet();
        }
        int percent = 100;
        incrementFileCounter();
        // Integer percentage: 3 tasks finished of 8 gives 300 / 8 = 37.
        int status = countValidFiles > 0 ? (fileNumber * percent) / countValidFiles : 0;
        DWSMain.printConsoleMessage(status + "% completed");
    }

    /**
     * 解析文件
     *
     * @param inputFile
     * @param convertor
     * @param rangeNum
     * @return
     * @throws IOException
     */
    public static String parseFile(File inputFile, com.huawei.db.migration.interfaces.DatabaseConvertor convertor,
            Integer rangeNum) throws IOException {
        // sb holds the statement being built and resSql the converted output; a statement ends
        // when the line returned by readPlSql ends with ";" or is exactly "/", and a null rangeNum
        // turns the length limit off.
        long start = new Date().getTime();
        LOGGER.info("start convert file {}", inputFile.getName());
        StringBuilder resSql = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        String encodingFormat = getEncodingFormat();
        Integer validLength = rangeNum;
        LineIterator it = FileUtils.lineIterator(inputFile, encodingFormat);
        try {
            while (it.hasNext()) {
                String line = it.nextLine();
                if (line != null && SqlString.isSqlComment(line)) {
                    if (sb.length() == 0 && line.trim().startsWith("@")) {
                        sb.append(System.lineSeparator());
                    }
                    sb.append(line);
                    sb.append(System.lineSeparator());
                    // 多行适配 只适配/**/这样的多行注释
                    if (line.trim().startsWith("/*")) {
                        while (!line.trim().startsWith("*/") && !line.trim().endsWith("*/") && it.hasNext()) {
                            line = it.nextLine();
                            sb.append(line).append('\n');
                        }
                    }
                } else {
                    // readPlSql may put a whole routine or block into sb and returns the first
                    // line it did not append, which is then tested as the terminator.
                    line = readPlSql(sb, it, line);
                    if (line != null && (line.trim().endsWith(";") || line.trim().equals("/"))) {
                        int length = line.trim().length();
                        // A lone ";" or "/" is attached to the trimmed buffer, e.g. "select 1\n"
                        // plus "/" becomes "select 1/".
                        if (length == 1) {
                            String lastInput = sb.toString().trim();
                            sb.delete(0, sb.length());
                            sb.append(lastInput);
                        }
                        sb.append(line);
                        sb.append(System.lineSeparator());
                        // 校验长度
                        int inputLen = sb.length();
                        // One oversized statement, e.g. 1200 characters with rangeNum 1000, makes
                        // the whole file return null.
                        if (validLength != null && inputLen > validLength) {
                            LOGGER.warn("Migration of the following file exceeds the max Sql Length: {}", inputFile.toString());
                            return null;
                        }

                        DWSMigration.convertSql(resSql, sb, convertor);
                        resSql.append(System.lineSeparator());
                        // clear buffer
                        sb.delete(0, sb.length());
                    } else {
                        sb.append(line);
                        // A blank line while the buffer is empty goes straight to resSql, keeping
                        // spacing between statements.
                        if ((line != null && !line.isEmpty()) || !sb.toString().trim().isEmpty()) {
                            sb.append(System.lineSeparator());
                        } else {
                            resSql.append(System.lineSeparator());
                        }
                    }
                }
            }
            // Converts what is left after the last terminator, such as a final statement without
            // ";" or trailing comments.
            DWSMigration.convertSql(resSql, sb, convertor);
            sb.delete(0, sb.length());
        } finally {
            LineIterator.closeQuietly(it);
            LOGGER.info("complete convert file {}, spend {} ms", inputFile.getName(), new Date().getTime() - start);
        }
        return resSql.toString();
    }

    /**
     * Falls back to "UTF8" when the property lookup throws or returns an empty string.
     */
    private static String getEncodingFormat() {
        String encodingFormat;
        try {
            encodingFormat = ApplicationPropertyLoader.getStringProperty("encodingFormat");
        } catch (Exception e) {
            encodingFormat = "";
        }
        if (encodingFormat.equals("")) {
            encodingFormat = "UTF8";
            LOGGER.info("Files encoding is set to default UTF8");
        }
        LOGGER.info("Files encoding is set from configuration in Application properties file : {}", encodingFormat);
        return encodingFormat;
    }

    /**
     * Increment the Number of files
     */
    private void incrementFileCounter() {
        fileNumber = fileNumber + 1;
    }

    /**
     * 偿试为plsql预读下一行
     * 不断动态读取下一行 使其他plsql
     *
     * @param sb
     * @param it
     * @param line
     * @return
     */
    private static String readPlSql(StringBuilder sb, LineIterator it, String line) {
        // Non-comment buffer lines and the current line are joined without separators so the
        // CREATE and BEGIN patterns can match a header spread over several lines.
        String[] s = sb.toString().split("\r?\n");
        String plsql = "";
        // 忽略注释
        for (String value : s) {
            if (!SqlString.isSqlComment(value)) {
                plsql += value;
            }
        }
        plsql += line;
        Matcher plsqlMatcher = PLSQL_CREATE_FINDER.matcher(plsql);
        String plsqlName = null;
        // readNextString
        if (plsqlMatcher.matches() && it.hasNext()) {
            // "PACKAGE BODY" and "PACKAGEBODY" both become "PACKAGEBODY", the form plsqlEnd
            // checks.
            String type = plsqlMatcher.group(2).replace(" ", "");
            plsqlName = plsqlMatcher.group(4);
            // 若procedure有schema前缀 则去掉
            if (plsqlName.contains(".")) {
                // "HR.PKG_A" becomes "PKG_A", so "END PKG_A;" can end the block.
                plsqlName = plsqlName.substring(plsqlName.lastIndexOf(".") + 1);
            }
            sb.append(line).append('\n');
            // packagebody结束不一定是/
            // END_PROC; 用于存储过程结束标志
            line = it.nextLine();
            // BEGIN lines are counted, so the "END;" of a nested block does not end the routine.
            int depth = 0;
            while (((depth > 1 && line.trim().equalsIgnoreCase("END;") || !plsqlEnd(plsqlName, type, line, sb))
                    && it.hasNext()) || line.endsWith("*/")) {
                if (BLOCK_BEGIN_FINDER.matcher(line).matches()) {
                    depth++;
                } else if (BLOCK_END_FINDER.matcher(line.trim()).matches()) {
                    depth--;
                }
                sb.append(line).append('\n');
                if (!it.hasNext()) {
                    break;
                }
                line = it.nextLine();
            }
        }
        // 单行plsql
        Matcher beginMatcher = PLSQL_BEGIN_FINDER.matcher(plsql);
        // The text is checked against the BEGIN pattern even after a CREATE block has been
        // consumed. When it matches (a line ending with BEGIN or DECLARE), anonymous blocks are
        // read up to the matching line that is exactly "END;"; nested BEGIN lines are counted so
        // their own "END;" or "END label;" lines stay in the block.
        if (beginMatcher.matches()) {
            sb.append(line).append('\n');
            // 多行
            if (it.hasNext()) {
                line = it.nextLine();
                // A leading BEGIN line was already read, so counting starts at 1; after DECLARE
                // the block's own BEGIN raises 0 to 1.
                int depth = "DECLARE".equalsIgnoreCase(beginMatcher.group(1)) ? 0 : 1;
                // BEGIN / BEGIN / NULL; / END; / END; keeps the first END; (depth 2) and stops at
                // the second.
                while ((depth > 1 || !line.trim().equalsIgnoreCase("END;")) && it.hasNext()) {
                    if (BLOCK_BEGIN_FINDER.matcher(line).matches()) {
                        depth++;
                    } else if (BLOCK_END_FINDER.matcher(line.trim()).matches()) {
                        depth--;
                    }
                    sb.append(line).append('\n');
                    if (!it.hasNext()) {
                        break;
                    }
                    line = it.nextLine();
                }
            }
            // 单行
            if (line.trim().equalsIgnoreCase("END;") && it.hasNext()) {
                sb.append(line).append('\n');
                line = it.nextLine();
            }
        }
        return line;
    }

    /**
     * Converts the buffered statement and appends the formatted result.
     *
     * @param resSql
     * @param sb
     * @param convertor
     */
    private static void convertSql(StringBuilder resSql, StringBuilder sb,
            com.huawei.db.migration.interfaces.DatabaseConvertor convertor) {
        try {
            final long start = new Date().getTime();
            convertor.reset();
            ISqlString str = null;
            // "&apos;" is turned back into a single quote before parsing.
            String sourceSql = handleSourceSql(sb);
            convertor.parse(sourceSql);
            str = convertor.convert();

            SqlFormatter.Formatter of = SqlFormatter.of(Dialect.PostgreSql)
                    .extend(cfg -> cfg.withIndexedPlaceholderTypes(Collections.emptyList())
                            .plusSpecialWordChars(Arrays.asList("$", "{", "}", "`", "*/")));
            resSql.append(SqlString.handleFlagSign(SqlString.handleErrorRes(of.format(str.toString()))));
        } catch (Exception e) {
            resSql.append("/* sql not support :").append(e.getMessage()).append("\r\n")
                    .append(sb.toString())
                    .append("*/");
        }
    }

    private static String handleSourceSql(StringBuilder sb) {
        return sb.toString().replace("&apos;", "'");
    }

    /**
     * plsql是否结束了
     *
     * @param plsqlName
     * @param type
     * @param line
     * @param sb
     * @return
     */
    private static boolean plsqlEnd(String plsqlName, String type, String line, StringBuilder sb) {
        String lineTrim = line.trim();
        String stringTrim = sb.toString().trim();
        // Ends at "/" after text ending in ";", at "END_PROC;", at "END name;" ignoring case, or
        // at a bare "END;" after text ending in ";" unless the type is PACKAGEBODY.
        return (stringTrim.endsWith(";") && lineTrim.equalsIgnoreCase("/") && !lineTrim.endsWith("*/"))
                || lineTrim.equalsIgnoreCase("END_PROC;")
                || (lineTrim.equalsIgnoreCase("END;") && !type.equalsIgnoreCase("PACKAGEBODY")
                && stringTrim.endsWith(";"))
                || lineTrim.equalsIgnoreCase("END " + plsqlName + ";");
    }
}
