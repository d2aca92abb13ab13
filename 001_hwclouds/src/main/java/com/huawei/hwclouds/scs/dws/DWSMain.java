/*
 * Command-line entry point that converts a folder of SQL files from one of several source dialects
 * and reports the outcome on the console and in the log. main loads application properties, parses
 * the arguments and hands the options to parseSqls, which accepts seven dialects, collects the
 * input files and calls executionThread. That method removes files above MaxFileSize from the
 * shared file map, sets the static range from MaxSqlLen, then submits one DWSMigration per
 * remaining file to a fixed thread pool sized from NoOfThreads and waits up to Timeout hours.
 * printStats finally reports file counts, the static failure counters and the elapsed time.
 */
package com.huawei.hwclouds.scs.dws;

import com.huawei.db.migration.interfaces.DatabaseConvertor;
import com.huawei.db.migration.util.SetFilePermission;
import com.huawei.hwclouds.scs.sql.FileHandler;
import com.huawei.hwclouds.scs.sql.cli.CliOptions;
import com.huawei.hwclouds.scs.sql.cli.CliParser;
import com.huawei.hwclouds.scs.sql.config.ApplicationPropertyLoader;
import com.huawei.hwclouds.scs.sql.config.IGaussDBConstants;
import com.huawei.hwclouds.migration.common.util.ParserException;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;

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
 * DWS 的转换的入口类
 *
 */
public class DWSMain {

    /**
     * 说明：LOGGER 是log配置类，内部输出用
     */
    private static final Logger LOGGER = LogManager.getLogger(DWSMain.class);

    /**
     * 说明：校验文件大小配置的正则，形如 数字 + 空格 + （GB|MB|KB|B）
     */
    private static final Pattern CHECK_MAX_FILE_SIZE = Pattern.compile("(\\d+)\\s*(GB|MB|KB|B)");

    /**
     * 说明：配置的处理器的正则表达式定义
     */
    private static final Pattern CONFIGURED_PROCESSORS_NUM = Pattern.compile("^\\d+?$");

    /**
     * 说明：FAILED_FILES 失败文件数量
     */
    protected static final AtomicInteger FAILED_FILES = new AtomicInteger(0);

    /**
     * 说明：FAILED_SQL SQL语句失败数量
     */
    protected static final AtomicInteger FAILED_SQL = new AtomicInteger(0);

    /**
     * 说明：dsc log的位置
     */
    private static Path logPath;

    /**
     * 说明： convertor 抽象类对象
     */
    private static DatabaseConvertor convertor = null;

    static {
        try {
            // Console text is encoded with the charset named by the file.encoding system property;
            // if building the writer fails, the error is only logged and writer stays null. The
            // assignment holds because the writer declaration below has no initializer; giving it
            // one would run after this block and overwrite the writer.
            writer = new BufferedWriter(new OutputStreamWriter(System.out, System.getProperty("file.encoding")));
        } catch (Exception e) {
            LOGGER.error("Error while creating buffer");
        }
    }

    /**
     * 说明：控制台输出用的 BufferedWriter
     */
    private static BufferedWriter writer;

    /**
     * 说明：MAX_QRY_LENGTH 最大的查询字串长度，50MB
     */
    private static final int MAX_QRY_LENGTH = 52428800; //50MB

    /**
     * 说明：DEFAULT_QRY_LENGTH 默认的查询长度，1MB
     */
    private static final int DEFAULT_QRY_LENGTH = 1048576; //1MB

    /**
     * 说明：单条查询的最大长度
     */
    private static int range = 0;

    /**
     * 说明：入口方法
     * 参数：输入的命令行参数
     */
    public static void main(String[] args) throws IOException {
        // A failure to load application.properties is only logged and startup continues, so the
        // later lookups of MaxFileSize, MaxSqlLen, Timeout and NoOfThreads go to the loader in
        // whatever state it is left.
        try{
            ApplicationPropertyLoader.loadProperty("application");
        }catch (ParserException e){
            LOGGER.error("Failed to load application.properties.");
        }

        CliParser cli = new CliParser();
        CliOptions options = null;
        try {
            options = cli.parser(args);
        } catch (ParserException e) {
            LOGGER.error("Failed to parse arguments.", e);
            return;
        }

        // Covers a parser that returns no options without throwing; both failure paths end the
        // program before any file is read.
        if(options == null){
            LOGGER.error("Failed to parse arguments, options are empty.");
            return;
        }

        // The start time is taken before file discovery, so the total process time printed at the
        // end covers discovery, size checks, scheduling and conversion.
        Date startDate = new Date();
        printConsoleMessage("DSC is initiated by " + System.getProperty("user.name"));
        LOGGER.info("DSC is initiated by {}", System.getProperty("user.name"));
        parseSqls(options, startDate);
    }

    /**
    * 说明：解析 sql，弄清楚原sql的类型，然后使用 convertor来完成具体的解析操作
    * 参数：options 整体的参数。
    * 参数：startDate 开始处理sql的时间，用于显示所用时间
    */
    private static void parseSqls(CliOptions options, Date startDate) {
        SqlDialect sourceDialect = options.getSourceDialect();

        // All seven accepted dialects share one path, a MysqlConvertor built with null and the
        // same file handling; any other dialect only logs an error and nothing is converted.
        switch (sourceDialect) {
            // MYSQL ADB BIGQUERY DORIS STARROCKS SYNAPSE SQLSERVER
            case MYSQL:
            case ADB:
            case BIGQUERY:
            case DORIS:
            case STARROCKS:
            case SYNAPSE:
            case SQLSERVER:
                // Stored in the static convertor field before any migration task is created.
                convertor = new MysqlConvertor(null);
                FileHandler objFileHandler = new FileHandler();
                // A LinkedHashMap is passed in to collect the files; each returned value is later
                // used as the file path for size checks and migration.
                Map<String, String> files = objFileHandler.processSQLFiles(options.getInputFolder(), new LinkedHashMap<String, String>(10));
                // A null or empty result stops the run with a message in both log and console
                // before any thread pool is created.
                if (files == null || files.size() == 0) {
                    LOGGER.info("DSC Application failed to start : No SQL files found in the input folder.");
                    printConsoleMessage("DSC Application failed to start : No SQL files found in the input folder.");
                    return;
                }
                executionThread(options, files, startDate);
                break;

            default:
                LOGGER.error("Only MySQL, ADB, BigQuery, Doris, StarRocks, Synapse, SQL-Server source databases are supported now");
                break;
        }
    }

    /**
    * 说明：控制多少线程的处理sql
    * 参数：options 整体的参数。
    * 参数：files 输入文件
    * 参数：startDate 开始处理的时间
    */
    private static void executionThread(CliOptions options, Map<String, String> files, Date startDate) {
        int availableProc = Runtime.getRuntime().availableProcessors();
        // One processor is left free by default, but at least one thread is used, also on a
        // single-core machine.
        int configureProc = getConfiguredProcessors(Math.max(availableProc - 1, 1));
        printThreadInfo(startDate, availableProc, configureProc);

        // 1.校验文件大小
        checkMaxFileSize(files);

        // 2.设置查询长度
        String rangeStr = ApplicationPropertyLoader.getStringProperty("MaxSqlLen").trim();
        // range must be set before the loop below, because each DWSMigration receives its value
        // when it is constructed.
        doSetRange(rangeStr);
        int failedNumber = 0;
        // Taken after checkMaxFileSize has removed oversized entries from files, so it counts only
        // files that will be submitted.
        int countValidFiles = files.size();
        // configureProc comes from getConfiguredProcessors, which returns either a value in
        // 1..default or the default itself, which is at least 1, so the pool size is never below
        // 1.
        ExecutorService mysqlExecutor = Executors.newFixedThreadPool(configureProc);
        ArrayList<Future<?>> futureList = new ArrayList<>();

        File file;
        String outputFile;
        DWSMigration migration;
        // One task per remaining file; execute queues tasks beyond the pool size until a thread
        // becomes free.
        for (String val : files.values()) {
            file = new File(val);
            // Besides returning the path, getOutputFile creates the matching subfolders under the
            // output folder for nested input files.
            outputFile = getOutputFile(file, options.getOutputFolder(), options.getInputFolder());
            migration = new DWSMigration(file, outputFile, range, countValidFiles, options.getSourceDialect());
            mysqlExecutor.execute(migration);
        }

        String confValueTimeOut = ApplicationPropertyLoader.getStringProperty("Timeout");
        try {
            // shutdown refuses new tasks but lets queued migrations run; awaitTermination then
            // blocks this thread until all finish or the timeout passes.
            mysqlExecutor.shutdown();
            // The timeout is counted in hours. A non-numeric Timeout value throws
            // NumberFormatException, which is not caught here. An expired wait is reported and
            // interrupts the migrations that are still running, as an interrupt does.
            if (!mysqlExecutor.awaitTermination(Integer.parseInt(confValueTimeOut), TimeUnit.HOURS)) {
                LOGGER.error("DSC timeout exception occurs due to exceeding {} hours. This paramater is configured in application.properties", confValueTimeOut);
                printConsoleMessage("DSC timeout exception occurs due to exceeding " + confValueTimeOut + " hours. Please reference dscError.log for details.");
                mysqlExecutor.shutdownNow();
            }
            clearFutureList(futureList);
        } catch (InterruptedException e) {
            LOGGER.error("DSC timeout exception occurs due to exceeding {} hours. This paramater is configured in application.properties", confValueTimeOut);
            printConsoleMessage("DSC timeout exception occurs due to exceeding " + confValueTimeOut + " hours. Please reference dscError.log for details.");
            mysqlExecutor.shutdownNow();
        }
        int totalFiles = files.size();

        // Called only after the wait has ended, so the failure counters it reads reflect tasks
        // that completed or were stopped.
        printStats(startDate, countValidFiles, totalFiles, failedNumber);
    }

    /**
     * 说明：初始化执行的查询的长度
     * 参数：MAX_QRY_LENGTH DEFAULT_QRY_LENGTH 的边界。
     */
    private static void doSetRange(String rangeStr) {
        // Only an all-digit value is parsed; otherwise range keeps the value it already holds, 0
        // on the first run, and only an info line is logged. A digit string beyond int range makes
        // parseInt throw NumberFormatException, which this method does not catch.
        if (rangeStr.matches("\\d+")) {
            range = Integer.parseInt(rangeStr);
            //If user gives the range within the min and max, then it will take the range given by the user
                // or else we will consider default length
            if (range >= MAX_QRY_LENGTH || range <= 1) {
                // Accepted values run from 2 to 52428799; for example MaxSqlLen 1 or 52428800
                // falls back to 1048576, while 4096 is kept.
                printConsoleMessage("The query length parameter (MaxSqlLen) value is out of range. Resetting to default value.");
                range = DEFAULT_QRY_LENGTH;
            }
        } else {
            LOGGER.info("The query length parameter (MaxSqlLen) value is invalid");
        }
    }

    /**
     * 说明：检查文件大小，超过上限的文件不会处理，会从列表中删除掉
     * 参数：files 想要校验的文件列表
     */
    private static void checkMaxFileSize(Map<String, String> files) {
        int size = 0;
        String byteVal = null;
        List<String> fileMaxSizeExceedList = new ArrayList<>(10);
        //Getting max file size allowed for any input file
        String maxSize = ApplicationPropertyLoader.getStringProperty("MaxFileSize").trim();
        // find searches anywhere in the value and is case-sensitive, so "10 MB" and "max 10MB"
        // both give size 10 and unit MB, while "10 mb" does not match.
        Matcher match = CHECK_MAX_FILE_SIZE.matcher(maxSize);
        if (match.find()) {
            size = Integer.parseInt(match.group(1));
            byteVal = match.group(2);
        } else {
            LOGGER.info("Invalid Value Specified for MaxFileSize configuration. {}", " Hence setting the default max file size as 20MB.");
            // Fallback when nothing matches: a limit of 20 MB.
            size = 20;
            byteVal = "MB";
        }
        //Checking with Max file size with in the range
        if (byteVal.equals("GB")) {
            // A GB limit is kept only at 1 GB or less; "2GB" becomes 20 MB, while "1GB" stays.
            if (size > 1) {
                LOGGER.info("MaxFileSize size is out of range.{}", " Hence setting the default max file size as 20MB.");
                size = 20;
                byteVal = "MB";
            }
        } else if (!byteVal.equals("B") && !byteVal.equals("KB") && !byteVal.equals("MB")) {
            LOGGER.info("MaxFileSize size is out of range.{}", " Hence setting the default max file size as 20MB.");
            size = 20;
            byteVal = "MB";
        }
        // Removes oversized entries from the caller's map in place, then reports them;
        // executionThread relies on this removal when it counts and submits files.
        getMaxFileSizeExceedList(files, size, byteVal, fileMaxSizeExceedList);
        showMaxSizeExceedfiles(size, byteVal, fileMaxSizeExceedList);
    }

    /**
     * Prints nothing when no file was removed; otherwise the limit and every removed path go to
     * both console and log.
     */
    private static void showMaxSizeExceedfiles(int size, String byteVal, List<String> fileList) {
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
     * Walks the caller's map with an explicit Iterator so it.remove() can drop entries during the
     * walk; removing through the map itself inside this loop can throw
     * ConcurrentModificationException.
     */
    private static void getMaxFileSizeExceedList(Map<String, String> files, int size, String byteVal, List<String> filesList) {
        Long fsize = null;
        Long byteSize = null;
        //Finding file size which exceed the max file size
        Iterator<Map.Entry<String, String>> it = files.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> file = it.next();
            // FileUtils.sizeOf gives the length in bytes, which is converted to the configured
            // unit before the comparison.
            fsize = FileUtils.sizeOf(new File(file.getValue()));
            byteSize = doGetFileSize(fsize, byteVal);
            // The test is strictly greater on a truncated size, so a file slightly above the limit
            // can pass: with a 20 MB limit, a file of 20 MB plus a few KB converts to 20 and is
            // kept.
            if (byteSize > size) {
                filesList.add(file.getValue());
                it.remove();
            }
        }
    }

    /**
     * 说明：获取文件的大小，kb、Mb
     * 参数：fsize 待验证的文件大小
     * 参数：byteVal 需要换算的单位
     * return 返回结果
     */
    private static Long doGetFileSize(Long fsize, String byteVal) {
        // Converts a byte count to whole units by repeated integer division by ONE_KB, once for
        // KB, twice for MB and three times for GB; each step truncates, so the result is the floor
        // of the exact size. Any other unit, including B, returns the byte count unchanged.
        Long byteSize = 0L;
        switch (byteVal) {
            case "KB":
                byteSize = fsize / IGaussDBConstants.ONE_KB;
                break;
            case "MB":
                byteSize = fsize / IGaussDBConstants.ONE_KB;
                byteSize = byteSize / IGaussDBConstants.ONE_KB;
                break;
            case "GB":
                byteSize = fsize / IGaussDBConstants.ONE_KB;
                byteSize = byteSize / IGaussDBConstants.ONE_KB;
                byteSize = byteSize / IGaussDBConstants.ONE_KB;
                break;
            default:
                byteSize = fsize;
                break;
        }
        return byteSize;
    }

    /**
     * 说明：获取输出文件的路径
     * 参数：inputFile 待转换的文件
     * 参数：outputDirectory 结果存放的文件夹
     * 参数：inputDirectory 输入结果的文件夹
     * return 返回结果
     */
    private static String getOutputFile(File inputFile, String outputDirectory, String inputDirectory) {
        String sqlName = inputFile.getName();
        String[] fileExtension = FileHandler.getValidFileExtension();
        List<String> fileExtensionList = Arrays.asList(fileExtension);
        // lastIndexOf gives -1 for a name without a dot, so substring(0) then takes the whole
        // lowercased name as the extension. The check only logs; the file still gets an output
        // path and a migration task.
        if (!fileExtensionList.contains(sqlName.toLowerCase(Locale.ROOT).substring(sqlName.lastIndexOf(".") + 1))) {
            LOGGER.info("Invalid input file format");
        }
        //Get Relative path + inside folder name of input file
        Path inputDirPath = Paths.get(inputDirectory);
        Path relativePath = inputDirPath.relativize(inputFile.toPath());
        //Check if subfolder is present then only create subfolder under out put folder
        if (relativePath.toString().contains(File.separator)) {
            // Only nested files need folders created; a file directly in the input folder has no
            // separator in its relative path.
            createRecursiveFolderPermission(relativePath, outputDirectory);
        }
        String outputFile = null;
        try {
            // A canonical path ends with a separator only for a root such as /, which the first
            // branch handles without doubling the separator; otherwise out plus a/b.sql becomes
            // the canonical out folder, a separator and a/b.sql.
            String outputFolder = new File(outputDirectory).getCanonicalPath();
            if (outputFolder.endsWith(File.separator)) {
                //Get outputFolder as relative path
                outputFile = outputFolder + relativePath.toString();
            } else {
                //Get outputFolder as relative path
                outputFile = outputFolder + File.separator + relativePath.toString();
            }
        } catch (IOException e) {
            LOGGER.error("Failed to create outputFolder.");
        }
        // Stays null if the canonical path could not be resolved, and that null is then passed on
        // to DWSMigration.
        return outputFile;
    }

    /**
     * 说明：在输出文件夹下创建与输入相对路径对应的文件夹结构。
     * 参数：relativePath 相对该路径来说，会把relativePath合并到该文件夹下
     * 参数：outputDirectory 最终结果文件夹
     */
    private static void createRecursiveFolderPermission(Path relativePath, String outputDirectory) {
        String relativePathString = relativePath.toString();
        String osType = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        // Pattern.quote is needed because split takes a regex and the Windows separator, a
        // backslash, is a regex escape character.
        String splitRegex = Pattern.quote(System.getProperty("file.separator"));
        // Folders are created only when os.name contains windows or linux; on any other system
        // this method creates nothing.
        if (osType.indexOf("windows") >= 0) {
            String[] folders = relativePathString.split(splitRegex);
            doCreateRecursiveFolderPermission(folders, outputDirectory, "Win");
        }
        if (osType.indexOf("linux") >= 0) {
            String[] folders = relativePathString.split(splitRegex);
            doCreateRecursiveFolderPermission(folders, outputDirectory, "Linux");
        }
    }

    /**
     * 说明：在对应的 for循环中，真正的创建文件夹结构，对应的文件夹下，全递归的创建结构。
     * 参数：folders 对应的文件夹结构列表
     * 参数：outputDirectory 输出的文件夹，和上述folder创建相对结构
     * 参数：type linux 和win对应，不统一，故而线性区分
     */
    private static void doCreateRecursiveFolderPermission(String[] folders, String outputDirectory, String type) {
        SetFilePermission setFilePermission = new SetFilePermission();
        String recentLayerPath = "";
        // The loop stops one short of the end because the last element is the file name; for
        // a/b/c.sql it creates out/a and then out/a/b, parents before children.
        for (int i = 0; i < folders.length - 1; i++) {
            recentLayerPath = recentLayerPath + File.separator + folders[i];
            if (type.equals("Win")) {
                setFilePermission.createFolderWithPermissionInWin(outputDirectory + (recentLayerPath), false);
            } else {
                setFilePermission.createFolderWithPermissionInLinux(outputDirectory + (recentLayerPath), false);
            }
        }
    }

    /**
     * 说明：用于结果的打印显示
     * 参数：startDate 开始时间，文件数量统计
     */
    private static void printStats(Date startDate, int totalValidFileNum, int totalInputFileCount, int failedNumber) {
        // LOGFILE_PATH must be set as a system property; the normalized path is kept in the static
        // logPath and printed as the folder of all three log files.
        logPath = Paths.get(System.getProperty("LOGFILE_PATH")).normalize();
        printConsoleMessage("**************************************************************************");
        printConsoleMessage("Total number of files in input folder : " + totalInputFileCount);
        LOGGER.info("Total number of files in input folder : {}", totalInputFileCount);
        printConsoleMessage("Total number of valid files in input folder : " + totalValidFileNum);
        LOGGER.info("Total number of valid files in input folder : {}", totalValidFileNum);
        printConsoleMessage("Number of sql failed : " + FAILED_SQL.intValue());
        LOGGER.info("Number of sql failed : {}", FAILED_SQL.intValue());
        // Files migrated successfully equals valid files minus FAILED_FILES, e.g. 10 valid and 2
        // failed give 8; this figure goes to the log only, not to the console.
        int diff = totalValidFileNum - FAILED_FILES.intValue();
        LOGGER.info("Number of files migrated successfully : {}", diff);
        printConsoleMessage("**************************************************************************");
        printConsoleMessage("Log file : dsc.log is placed in path : " + logPath);
        LOGGER.info("Log file : dsc.log is placed in path : {}", logPath);
        printConsoleMessage("Error Log file : dscError.log is placed in path : " + logPath);
        LOGGER.info("Error Log file : dscError.log is placed in path : {}", logPath);
        printConsoleMessage("FailedSql Log file : dscFailedSql.log is placed in path : " + logPath);
        LOGGER.info("FailedSql Log file : dscFailedSql.log is placed in path : {}", logPath);

        Date endDate = new Date();
        printConsoleMessage("DSC process end time : " + endDate);
        LOGGER.info("DSC process end time : {}", endDate);

        // Elapsed wall-clock time in milliseconds between the start captured in main and this
        // point.
        long timeInMS = endDate.getTime() - startDate.getTime();
        printConsoleMessage("Total process time : " + timeInMS + " ms");
        LOGGER.info("Total process time : {} ms", timeInMS);
    }

    private static void printThreadInfo(Date startDate, int availableProc, int configureProc) {
        printConsoleMessage("DSC process start time : " + startDate);
        LOGGER.info("DSC process start time : {}", startDate);
        LOGGER.info("Number of available processors : {}", availableProc);
        printConsoleMessage("Configured simultaneous processes in the tool : " + configureProc);
        LOGGER.info("Configured simultaneous processes in the tool : {}", configureProc);
    }

    /**
     * 说明：获取配置的线程数
     * 参数：defaultVal 默认的
     */
    public static int getConfiguredProcessors(int defaultVal) {
        // An empty NoOfThreads returns the default silently; a trimmed all-digit value in
        // 1..defaultVal is used as is, and anything else falls back to defaultVal. With defaultVal
        // 7, "4" gives 4, "16" and "0" give 7 with an error, and "abc" leaves numberOfProcessors
        // at 0, so both the invalid-value and the out-of-range messages appear before 7 is
        // returned.
        String confValue = ApplicationPropertyLoader.getStringProperty("NoOfThreads");
        if (confValue.isEmpty()) {
            return defaultVal;
        }
        Matcher isNum = CONFIGURED_PROCESSORS_NUM.matcher(confValue.trim());
        int numberOfProcessors = 0;
        if (isNum.matches()) {
            // A digit string beyond int range makes parseInt throw NumberFormatException, which is
            // not caught here.
            numberOfProcessors = Integer.parseInt(confValue.trim());
        } else {
            printConsoleMessage("Invalid value configured for config item: NoOfThreads, hence using the default value");
            LOGGER.error("Invalid value configured for config item: NoOfThreads, hence using the default value");
        }
        if (numberOfProcessors >= 1 && numberOfProcessors <= defaultVal) {
            return numberOfProcessors;
        } else {
            LOGGER.error("Invalid value configured for configuration item: NoOfThreads, the number of threads is greater than the maximum number of available threads {}"
                    + " or the number of threads  is less than 1", defaultVal);
            printConsoleMessage("Invalid value configured for configuration item: NoOfThreads, the number of threads is greater than the maximum number of available threads "
                    + defaultVal + " or the number of threads  is less than 1");
            LOGGER.error("Invalid value configured for config item: NoOfThreads, hence using the default value {}", defaultVal);
        }
        return defaultVal;
    }

    /**
    * 说明：这里是做真正的打印操作
    * 参数：messageInp 待打印的message
    */
    public static void printConsoleMessage(String messageInp) {
        // Null messages are skipped; every message is followed by the platform line separator and
        // flushed at once, so it shows on the console before the next step runs.
        String message = messageInp;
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

    /**
    * 说明：取消未完成的任务并清空列表
    * 参数：futureList 对应的线程列表
    */
    private static void clearFutureList(ArrayList<Future<?>> futureList) {
        Iterator<Future<?>> futureIter = futureList.iterator();
        while (futureIter.hasNext()) {
            Future<?> future = futureIter.next();
            if (!future.isDone()) {
                // cancel(true) interrupts a task that is still running; finished futures are left
                // as they are before the list is emptied.
                future.cancel(true);
            }
        }
        futureList.clear();
    }
}
