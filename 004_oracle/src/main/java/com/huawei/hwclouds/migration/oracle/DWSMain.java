/*
 * Command-line converter that migrates Oracle SQL files in parallel. main loads application
 * properties and parses the arguments, then parseSQLs collects the input files and hands them to
 * executionThread. executionThread first drops files larger than MaxFileSize and sets the static
 * range from MaxSqlLen. It then queues one DWSMigration per remaining file on a fixed pool and
 * waits up to Timeout hours. Results go under the output folder at each file's relative input
 * path, and the printed totals subtract the static FAILED_FILES count.
 */
package com.huawei.hwclouds.migration.oracle;

import com.huawei.db.migration.util.SetFilePermission;
import com.huawei.hwclouds.scs.sql.FileHandler;
import com.huawei.hwclouds.scs.sql.config.ApplicationPropertyLoader;
import com.huawei.hwclouds.migration.common.util.ParserException;
import com.huawei.hwclouds.migration.oracle.cli.CliOptions;
import com.huawei.hwclouds.migration.oracle.cli.CliParser;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Oracle migration.
 */
public class DWSMain {
    private static final Logger LOGGER = LogManager.getLogger(DWSMain.class);
    /**
     * Set by doSetRange and passed by value to every DWSMigration; it stays 0 when MaxSqlLen is
     * not all digits.
     */
    private static int range = 0;
    private static BufferedWriter writer = null;

    /**
     * 52428800 is 50 * 1024 * 1024 and 1048576 is 1024 * 1024; doSetRange uses them as the upper
     * bound and the fallback.
     */
    private static final int MAX_QRY_LENGTH = 52428800;
    private static final int DEFAULT_QRY_LENGTH = 1048576;
    private static Path logPath;
    private static com.huawei.db.migration.interfaces.DatabaseConvertor convertor = null;
    protected static final AtomicInteger FAILED_FILES = new AtomicInteger(0);
    /**
     * Both anchors force the whole string to be digits, so "-3" or "4 " (untrimmed) fail even
     * though the quantifier is reluctant.
     */
    private static Pattern patternCnt = Pattern.compile("^\\d+?$");
    /**
     * find() accepts the pattern anywhere in the text, and the unit is case sensitive. "20 MB"
     * gives 20 and MB, while "20mb" does not match. GB, MB and KB are tried before B, so "20KB" is
     * read as KB.
     */
    private static Pattern patternSize = Pattern.compile("(\\d+)\\s*(GB|MB|KB|B)");

    static {
        try {
            // Console output uses the platform's file.encoding rather than a fixed charset.
            writer = new BufferedWriter(new OutputStreamWriter(System.out,System.getProperty("file.encoding")));
        } catch (Exception e) {
            LOGGER.error("Error while creating buffer");
        }
    }

    public static void main(String[] args) throws IOException {
        try {
            // A failed load is only logged, so later property reads see whatever the loader holds.
            ApplicationPropertyLoader.loadProperty("application");
        } catch (Exception e) {
            LOGGER.error("Failed to load application.properties.");
        }
        CliParser cli = new CliParser();
        CliOptions options = null;
        try {
            // Either ParserException type, or a null result below, ends the run before any file is
            // touched.
            options = cli.parser(args);
        } catch (ParserException | com.huawei.db.migration.exception.ParserException e) {
            LOGGER.error("Failed to parse arguments.", e);
            return;
        }
        if (null == options) {
            LOGGER.error("Failed to parse arguments, options are empty.");
            return;
        }
        parseSQLs(options);
    }

    private static void executionThread(CliOptions options, Map<String, String> files) {
        Date startDate = new Date();
        int availableProc = Runtime.getRuntime().availableProcessors();
        // One processor is kept back from the worker pool, but the pool has at least one thread,
        // also on a single-processor machine.
        int configureProc = getConfiguredProcessors(Math.max(availableProc - 1, 1));
        printThreadInfo(availableProc, configureProc);
        // This removes oversized files from the map, so countValidFiles and totalFiles below are
        // both read after that removal.
        checkMaxFileSize(files);
        String rangeStr = ApplicationPropertyLoader.getStringProperty("MaxSqlLen").trim();
        // Must run before the loop because each DWSMigration copies range when it is constructed.
        doSetRange(rangeStr);
        int failedNumber = 0;
        int countValidFiles = files.size();
        ExecutorService oracleExecutor = Executors.newFixedThreadPool(configureProc);
        ArrayList<Future<?>> futureList = new ArrayList<Future<?>>();
        // Runs once, before any migration task is queued on the pool.
        OracleConvertor.readPackageMapper();
        for (String val : files.values()) {
            File file = new File(val);
            String outputFile = getOutputFile(file, options.getOutputFolder(), options.getInputFolder());
            DWSMigration migration = new DWSMigration(file, outputFile, range, countValidFiles);
            oracleExecutor.execute(migration);
        }
        String confValueTimeOut = ApplicationPropertyLoader.getStringProperty("Timeout");
        try {
            // shutdown lets queued tasks finish but accepts no new ones; awaitTermination then
            // blocks until they finish or the hours elapse.
            oracleExecutor.shutdown();
            // Tasks that are still running when the timeout ends are interrupted here. If Timeout
            // is missing or not a number, parseInt throws NumberFormatException.
            if (!oracleExecutor.awaitTermination(Integer.parseInt(confValueTimeOut), TimeUnit.HOURS)) {
                LOGGER.error("DSC timeout exception occurs due to exceeding {} hours. This paramater is configured in application.properties", confValueTimeOut);
                printConsoleMessage("DSC timeout exception occurs due to exceeding " + confValueTimeOut + " hours. Please reference dscError.log for details.");
                oracleExecutor.shutdownNow();
            }
            clearFutureList(futureList);
        } catch (InterruptedException e) {
            LOGGER.error("DSC timeout exception occurs due to exceeding {} hours. This paramater is configured in application.properties", confValueTimeOut);
            printConsoleMessage("DSC timeout exception occurs due to exceeding " + confValueTimeOut + " hours. Please reference dscError.log for details.");
            oracleExecutor.shutdownNow();
        }
        int totalFiles = files.size();
        printStats(countValidFiles, totalFiles, startDate);
    }

    /**
     * Returns NoOfThreads when it is a whole number from 1 to defaultVal, otherwise defaultVal.
     * With defaultVal 7: "4" gives 4 and "12" gives 7. An empty value gives 7 silently. "abc"
     * leaves 0, which fails the range check, so both messages are printed and 7 is returned.
     */
    public static int getConfiguredProcessors(int defaultVal) {
        String confValue = ApplicationPropertyLoader.getStringProperty("NoOfThreads");
        if (confValue.isEmpty()) {
            return defaultVal;
        }
        Matcher isNum = patternCnt.matcher(confValue.trim());
        int numberOfProcessors = 0;
        if (isNum.matches()) {
            numberOfProcessors = Integer.parseInt(confValue.trim());
        } else {
            printConsoleMessage("Invalid value configured for config item: NoOfThreads, hence using the default value");
            LOGGER.error("Invalid value configured for config item: NoOfThreads, hence using the default value");
        }
        if (numberOfProcessors < 1 || numberOfProcessors > defaultVal) {
            LOGGER.warn("Invalid value configured for configuration item: NoOfThreads, the number of threads is greater than the maximum number of available threads {} or the number of threads  is less than 1", defaultVal);
            printConsoleMessage("Invalid value configured for configuration item: NoOfThreads, the number of threads is greater than the maximum number of available threads " + defaultVal + " or the number of threads  is less than 1");
            LOGGER.warn("Invalid value configured for config item: NoOfThreads, hence using the default value {}", defaultVal);
            numberOfProcessors = defaultVal;
        }
        return numberOfProcessors;
    }

    private static void parseSQLs(CliOptions options) {
        // Any dialect other than ORACLE is only logged; no files are processed.
        if (options.getSourceDialect().equals(SqlDialect.ORACLE)) {
                convertor = new OracleConvertor(null);
                FileHandler objFileHandler = new FileHandler();
                // The returned map's values are the file paths that executionThread opens.
                Map<String, String> files = objFileHandler.processSQLFiles(options.getInputFolder(), new LinkedHashMap<>(10));
                // Returning here means no thread pool is created and no statistics are printed.
                if (files == null || files.size() == 0) {
                    LOGGER.info("DSC Application failed to start : No SQL files found in the input folder.");
                    printConsoleMessage("DSC Application failed to start : No SQL files found in the input folder.");
                    return;
                }
                executionThread(options, files);
        } else {
            LOGGER.error("Only Oracle source database is supported now");
        }
    }

    public static void printConsoleMessage(String messageInp) {
        String message=messageInp;
        // A null message is ignored. Each message is flushed at once so console lines appear while
        // workers run.
        if (null != message) {
            try {
                writer.write(message);
                writer.write(System.lineSeparator());
                writer.flush();
            } catch (IOException e) {
                LOGGER.error("Error while writing message to console.");
            }
        }
    }

    private static void printThreadInfo(int availableProc, int configureProc) {
        Date startDate = new Date();
        printConsoleMessage("DSC process start time : " + startDate);
        LOGGER.info("DSC process start time : {}", startDate);
        LOGGER.info("Number of available processors : {}", availableProc);
        printConsoleMessage("Configured simultaneous processes in the tool : " + configureProc);
        LOGGER.info("Configured simultaneous processes in the tool : {}", configureProc);
    }

    /**
     * Works out the size limit from MaxFileSize and falls back to 20 MB when the value has no
     * number-and-unit pair. GB is accepted only up to 1: "2 GB" becomes 20 MB, while "1 GB"
     * stands. Offending files are then removed from the map and listed on the console.
     */
    private static void checkMaxFileSize(Map<String, String> files) {
        int size = 0;
        String byteVal = null;
        List<String> fileMaxSizeExceedList = new ArrayList<>(10);
        String maxSize = ApplicationPropertyLoader.getStringProperty("MaxFileSize").trim();
        Matcher match = patternSize.matcher(maxSize);
        if (match.find()) {
            size = Integer.parseInt(match.group(1));
            byteVal = match.group(2);
        } else {
            LOGGER.info("Invalid Value Specified for MaxFileSize configuration. {}", " Hence setting the default max file size as 20MB.");
            size = 20;
            byteVal = "MB";
        }
        if (byteVal.equals("GB")) {
            if (size > 1) {
                LOGGER.info("MaxFileSize size is out of range.{}", " Hence setting the default max file size as 20MB.");
                size = 20;
                byteVal = "MB";
            }
        } else {
            if (!byteVal.equals("B") && !byteVal.equals("KB") && !byteVal.equals("MB")) {
                LOGGER.info("MaxFileSize size is out of range.{}", " Hence setting the default max file size as 20MB.");
                size = 20;
                byteVal = "MB";
            }
        }

        getMaxFileSizeExceedList(files, size, byteVal, fileMaxSizeExceedList);
        showMaxSizeExceedFiles(size, byteVal, fileMaxSizeExceedList);
    }

    /**
     * The comparison uses whole units after truncation. With a 20 MB limit, a file of 21495808
     * bytes (20.5 MB) becomes 20, which is not over 20, so it is kept. Only files of at least 21
     * MB are dropped.
     */
    private static void getMaxFileSizeExceedList(Map<String, String> files, int size, String byteVal, List<String> filesList) {

        Long fileSize = null;
        Long byteSize = null;
        // An explicit iterator is used so entries can be removed while looping without
        // ConcurrentModificationException.
        for (Iterator<Map.Entry<String, String>> it = files.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> file = it.next();
            fileSize = FileUtils.sizeOf(new File(file.getValue()));
            byteSize = doGetFileSize(fileSize, byteVal);
            if (byteSize > size) {
                filesList.add(file.getValue());
                it.remove();
            }
        }

    }

    /**
     * Converts bytes to the given unit by repeated integer division by 1024, dropping the
     * remainder each time; B, or any other unit, returns the byte count unchanged.
     */
    private static Long doGetFileSize(Long fileSize, String byteVal) {
        Long byteSize = 0L;
        switch (byteVal) {
            case "KB":
                byteSize = fileSize / 1024;
                break;
            case "MB":
                byteSize = fileSize / 1024;
                byteSize = byteSize / 1024;
                break;
            case "GB":
                byteSize = fileSize / 1024;
                byteSize = byteSize / 1024;
                byteSize = byteSize / 1024;
                break;
            default:
                byteSize = fileSize;
                break;
        }
        return byteSize;
    }

    private static void showMaxSizeExceedFiles(int size, String byteVal, List<String> fileList) {
        if (!fileList.isEmpty()) {
            LOGGER.info("Migration of the following files exceeds the max file size: {} {} , these files will not be migrated", size, byteVal);
            printConsoleMessage("**************************************************************************");
            printConsoleMessage("[WARN]: Migration of the following files exceeds the max file size:" + size + byteVal + ", these files will not be migrated.");
            for (String fStr : fileList) {
                printConsoleMessage(fStr);
                LOGGER.info(fStr);
            }
            printConsoleMessage("**************************************************************************");
        }
    }

    /**
     * Digits-only values from 2 to 52428799 are used as given. "0", "1" or anything at or above
     * the maximum is reset to 1048576. A non-numeric or empty value leaves range as it was and is
     * only logged.
     */
    private static void doSetRange(String rangeStr) {
        if (rangeStr.matches("\\d+")) {
            range = Integer.parseInt(rangeStr);
            if (range >= MAX_QRY_LENGTH || range <= 1) {
                printConsoleMessage("The query length parameter (MaxSqlLen) value is out of range. Resetting to default value.");
                range = DEFAULT_QRY_LENGTH;
            }
        } else {
            LOGGER.info("The query length parameter (MaxSqlLen) value is invalid");
        }
    }

    /**
     * Maps an input file to the same relative path under the canonical output folder and creates
     * the intermediate folders first. With input folder /in and file /in/a/b.sql, the relative
     * path a/b.sql gets folder <out>/a created and yields <out>/a/b.sql. A bad extension is only
     * logged. On an IOException the result is null.
     */
    private static String getOutputFile(File inputFile, String outputDirectory, String inputDirectory) {
        String sqlName = inputFile.getName();
        String[] fileExtension = FileHandler.getValidFileExtension();
        List<String> fileExtensionList = Arrays.asList(fileExtension);
        // Without a dot, lastIndexOf gives -1, so the whole lower-cased name is checked as the
        // extension.
        if (!fileExtensionList.contains(sqlName.toLowerCase(Locale.US).substring(sqlName.lastIndexOf(".") + 1))) {
            LOGGER.info("Invalid input file format");
        }
        Path inputDirPath = Paths.get(inputDirectory);
        Path relativePath = inputDirPath.relativize(inputFile.toPath());
        // A file directly in the input folder has no separator in its relative path and needs no
        // subfolder.
        if (relativePath.toString().contains(File.separator)) {
            createRecursiveFolderPermission(relativePath, outputDirectory);
        }
        String outputFile = null;
        try {
            String outputFolder = new File(outputDirectory).getCanonicalPath();
            // A root folder's canonical path already ends with the separator, so none is added in
            // that case.
            if (outputFolder.endsWith(File.separator)) {
                outputFile = outputFolder + relativePath.toString();
            } else {
                outputFile = outputFolder + File.separator + relativePath.toString();
            }

        } catch (IOException e) {
            LOGGER.error("Failed to create outputFolder.");
        }
        return outputFile;
    }

    private static void createRecursiveFolderPermission(Path relativePath, String outputDirectory) {

        String relativePathString = relativePath.toString();
        // Folders are created only when os.name contains "windows" or "linux"; on other systems
        // this method does nothing.
        String osType = System.getProperty("os.name").toLowerCase(Locale.US);
        // The separator is quoted because the Windows backslash would otherwise be read as a regex
        // escape.
        String splitRegex = Pattern.quote(System.getProperty("file.separator"));
        if (osType.indexOf("windows") >= 0) {
            String[] folders = relativePathString.split(splitRegex);
            doCreateRecursiveFolderPermission(folders, outputDirectory, "Win");
        }
        if (osType.indexOf("linux") >= 0) {
            String[] folders = relativePathString.split(splitRegex);
            doCreateRecursiveFolderPermission(folders, outputDirectory, "Linux");
        }

    }

    private static void doCreateRecursiveFolderPermission(String[] folders, String outputDirectory, String type) {
        SetFilePermission setFilePermission = new SetFilePermission();
        String recentLayerPath = "";
        // The last element is the file name, so it is skipped. For [a, b, c.sql] this creates
        // <out>/a and then <out>/a/b, parent before child.
        for (int i = 0; i < folders.length - 1; i++) {
            recentLayerPath += (File.separator + folders[i]);
            if (type.equals("Win")) {
                setFilePermission.createFolderWithPermissionInWin(outputDirectory + recentLayerPath, false);
            } else {
                setFilePermission.createFolderWithPermissionInLinux(outputDirectory + recentLayerPath, false);
            }
        }
    }

    /**
     * Cancels every future that has not finished, interrupting it if it is running, and then
     * empties the list.
     */
    private static void clearFutureList(ArrayList<Future<?>> futureList) {
        for (Iterator<Future<?>> futureIter = futureList.iterator(); futureIter.hasNext(); ) {
            Future<?> future = futureIter.next();
            if (!future.isDone()) {
                future.cancel(true);
            }
        }
        futureList.clear();
    }

    private static void printStats(int totalValidFileNum, int totalInputFileCount, Date startDate) {
        // The log folder comes from the LOGFILE_PATH system property and is also kept in the
        // static logPath.
        logPath = Paths.get(System.getProperty("LOGFILE_PATH")).normalize();
        printConsoleMessage("**************************************************************************");
        printConsoleMessage("Total number of files in input folder : " + totalInputFileCount);
        LOGGER.info("Total number of files in input folder : {}", totalInputFileCount);
        printConsoleMessage("Total number of valid files in input folder : " + totalValidFileNum);
        LOGGER.info("Total number of valid files in input folder : {}", totalValidFileNum);
        printConsoleMessage("Number of files failed : " + FAILED_FILES.intValue());
        LOGGER.info("Number of files failed : {}", FAILED_FILES.intValue());
        // Successes are the valid file count minus the shared failure counter, for example 10
        // valid files with 3 failures gives 7.
        printConsoleMessage("Number of files migrated successfully : " + (totalValidFileNum - FAILED_FILES.intValue()));
        int diff = totalValidFileNum - FAILED_FILES.intValue();
        LOGGER.info("Number of files migrated successfully : {}", diff);
        printConsoleMessage("**************************************************************************");
        printConsoleMessage("Log file : dsc.log is placed in path : " + logPath);
        LOGGER.info("Log file : dsc.log is placed in path : {}", logPath);
        printConsoleMessage("Error Log file : dscError.log is placed in path : " + logPath);
        LOGGER.info("Error Log file : dscError.log is placed in path : {}", logPath);
        Date endDate = new Date();

        printConsoleMessage("DSC process end time : " + endDate);
        LOGGER.info("DSC process end time : {}", endDate);
        // Elapsed time runs from the start date taken in executionThread, so it includes the size
        // check and the thread setup as well as the migrations.
        long timeInMS = endDate.getTime() - startDate.getTime();
        printConsoleMessage("Total process time : " + timeInMS + " ms");
        LOGGER.info("Total process time : {} ms", timeInMS);

    }
}
