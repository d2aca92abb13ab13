/*
 * Command-line entry point that migrates a folder of SQL files from PostgreSQL-family dialects.
 * main loads application properties and parses the arguments, then parseSQLs collects the input
 * files. executionThread sizes a fixed thread pool from NoOfThreads. It then drops files above
 * MaxFileSize from the shared map, sets the static range from MaxSqlLen, and hands each remaining
 * file to its own DWSMigration task. The size filter and range must run before tasks are created,
 * because tasks copy range and the file count when they are built. After the pool finishes or
 * times out, the collected result lists and the static FAILED_FILES list feed the detail and
 * summary output.
 */
package com.huawei.hwclouds.migration.pg;

import com.huawei.db.migration.exception.ParserException;
import com.huawei.db.migration.interfaces.DatabaseConvertor;
import com.huawei.db.migration.util.SetFilePermission;
import com.huawei.hwclouds.scs.sql.FileHandler;
import com.huawei.hwclouds.scs.sql.config.ApplicationPropertyLoader;
import com.huawei.hwclouds.migration.pg.cli.CliOptions;
import com.huawei.hwclouds.migration.pg.cli.CliParser;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;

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
 * 
 * Description : Main method of the migration tool. Execution of read folder and generate resultant SQL  method are invoked from here
 */

public class DWSMain
{
    
    private static final Logger LOGGER = LogManager.getLogger(DWSMain.class);
    /**
     * MaxSqlLen value passed to every DWSMigration. It keeps its previous value, initially 0, when
     * the property is not all digits.
     */
    private static int range = 0;
    
    /**
     * Console writer shared by all printConsoleMessage callers. It is built once in the static
     * block with the JVM's file.encoding charset.
     */
    private static java.io.BufferedWriter writer;
    /**
     * Names of failed files, appended through addFailedFile and counted in printStats to derive
     * the success count.
     */
    private static final List<String> FAILED_FILES = new ArrayList<>();
    protected static final AtomicInteger FAILED_SQL = new AtomicInteger(0);
    private static Path logPath;
    private static DatabaseConvertor convertor = null;
    
    private static final int MAX_QRY_LENGTH = 52428800; // 50MB
    private static final int DEFAULT_QRY_LENGTH = 1048576; // 1MB
    
    /**
     * Accepts only an unsigned run of digits, so "-2" or "4 threads" fails the match.
     */
    private static Pattern patternCnt = Pattern.compile("^\\d+?$");
    /**
     * find() takes the first number-and-unit pair anywhere in the value. For example, "30 MB"
     * gives 30 and "MB". The alternatives are tried left to right, so "KB" is matched whole rather
     * than only its trailing "B".
     */
    private static Pattern patternSize = Pattern.compile("(\\d+)\\s*(GB|MB|KB|B)");
    
    static
    {
        // initializing the console writer with the configured file.encoding.
        try
        {
            // If the encoding name is rejected, only an error is logged and writer stays unset.
            writer = new java.io.BufferedWriter(new java.io.OutputStreamWriter(System.out, System.getProperty("file.encoding")));
        }
        catch (Exception e)
        {
            LOGGER.error("Error while creating buffer");
        }
    }
    
    public static void main(String[] args) throws IOException
    {
        
        // Load application.properties
        try
        {
            // A load failure is only logged. Parsing and migration still proceed with whatever
            // properties are available.
            ApplicationPropertyLoader.loadProperty("application");
        }
        catch (Exception e)
        {
            LOGGER.error("Failed to load application.properties.");
        }
        // Paring cli arguments
        CliParser cli = new CliParser();
        CliOptions options = null;
        
        try
        {
            // A ParserException or a null result ends main without running any migration.
            options = cli.parser(args);
        }
        catch (ParserException e)
        {
            LOGGER.error("Failed to parse arguments.", e);
            return;
        }
        
        if (options == null)
        {
            LOGGER.error("Failed to parse arguments, options are empty.");
            return;
        }
        
        /*--------------- run migration ----------------*/
        parseSQLs(options);
    }
    
    /**
     * Main Execution logic
     * 
     * @param options
     *            - parsed command line options
     * @param files
     *            - input files to migrate
     */
    private static void executionThread(CliOptions options, Map<String, String> files)
    {
        Date startDate = new Date();
        int availableProc = Runtime.getRuntime().availableProcessors();
        // The default leaves one processor free, but is at least 1. For example, 8 processors give a
        // default of 7. A configured NoOfThreads above the default is replaced by it.
        int configureProc = getConfiguredProcessors(Math.max(availableProc - 1, 1));
        printThreadInfo(availableProc, configureProc);
        // Removes oversized entries from the files map itself, so every later files.size() call
        // counts only the files that are kept.
        checkMaxFileSize(files);
        
        // The trimmed value must be all digits to change range. See doSetRange for the bounds and
        // the fallback.
        String rangeStr = ApplicationPropertyLoader.getStringProperty("MaxSqlLen").trim();
        doSetRange(rangeStr);
        int failedNumber = 0;
        // Passed to each task as the number of files in this run, taken after the size filter.
        int countValidFiles = files.size();
        
        // The pool size bounds how many files migrate at once. For example, with configureProc 3
        // and 10 files, seven wait in the queue.
        ExecutorService oracleExecutor = Executors.newFixedThreadPool(configureProc);
        ArrayList<Future<?>> futureList = new ArrayList<>();
        List<String> successResultList = new ArrayList<>();
        List<String> failedResultList = new ArrayList<>();
        
        for (String val : files.values())
        {
            File file = new File(val);
            String outputFile = getOutputFile(file, options.getOutputFolder(), options.getInputFolder());
            // All tasks share the same two result lists and the same options. Output paths mirror
            // the input tree under the output folder.
            DWSMigration migration = new DWSMigration(file, outputFile, range, countValidFiles, successResultList, failedResultList, options);
            oracleExecutor.execute(migration);
        }
        
        String confValueTimeOut = ApplicationPropertyLoader.getStringProperty("Timeout");
        try
        {
            // shutdown must come first: it stops new submissions, and awaitTermination can only
            // return true once the pool has been shut down. Without it, the wait would always run
            // for the full timeout.
            oracleExecutor.shutdown();
            // Timeout is read as a whole number of hours. For example, "2" waits up to two hours
            // for every queued and running migration.
            if (!oracleExecutor.awaitTermination(Integer.parseInt(confValueTimeOut), TimeUnit.HOURS))
            {
                LOGGER.error("DSC timeout exception occurs due to exceeding {} hours. This paramater is configured in application.properties",
                        confValueTimeOut);
                printConsoleMessage("DSC timeout exception occurs due to exceeding " + confValueTimeOut + " hours. Please reference dscError.log for details.");
                // shutdownNow interrupts running tasks and drops queued ones. Files that never ran
                // are therefore absent from both result lists.
                oracleExecutor.shutdownNow();
            }
            clearFutureList(futureList);
        }
        catch (InterruptedException e)
        {
            LOGGER.error("DSC timeout exception occurs due to exceeding {} hours. This paramater is configured in application.properties",
                    confValueTimeOut);
            printConsoleMessage("DSC timeout exception occurs due to exceeding " + confValueTimeOut + " hours. Please reference dscError.log for details.");
            oracleExecutor.shutdownNow();
        }
        
        int totalFiles = files.size();
        // Detail and stats are printed whether the pool finished or timed out.
        printDetail(successResultList, failedResultList);
        printStats(countValidFiles, totalFiles, startDate);
    }
    
    /**
     * Logs every success entry before any failure entry. The order within each list is the order
     * in which the tasks added them.
     */
    private static void printDetail(List<String> successResultList, List<String> failedResultList)
    {
        LOGGER.info("Migration result detail:");
        successResultList.forEach(LOGGER::info);
        failedResultList.forEach(LOGGER::info);
    }
    
    /**
     * Get the configured threads from application.properties and return the number processors to be used for executing the current process
     * 
     * @param defaultVal
     *            - value to be returned is config value is not there
     * @return Number of processor to be used
     */
    public static int getConfiguredProcessors(int defaultVal)
    {
        String confValue = ApplicationPropertyLoader.getStringProperty("NoOfThreads");
        // An empty value skips validation and uses the caller's default directly.
        if (confValue.isEmpty())
        {
            return defaultVal;
        }
        
        Matcher isNum = patternCnt.matcher(confValue.trim());
        int numberOfProcessors = 0;
        // A non-numeric value leaves numberOfProcessors at 0, which the range check below turns
        // into the default.
        if (isNum.matches())
        {
            numberOfProcessors = Integer.parseInt(confValue.trim());
        }
        else
        {
            printConsoleMessage("Invalid value configured for config item: NoOfThreads, hence using the default value");
            LOGGER.error("Invalid value configured for config item: NoOfThreads, hence using the default value");
        }
        
        // The accepted range is 1 to defaultVal. With 8 processors (default 7), "4" gives 4, while
        // "12", "0" and "abc" all give 7.
        if (numberOfProcessors < 1 || numberOfProcessors > defaultVal)
        {
            LOGGER.warn(
                    "Invalid value configured for configuration item: NoOfThreads, the number of threads is greater than the maximum number of available threads {} or the number of threads  is less than 1",
                    defaultVal);
            printConsoleMessage("Invalid value configured for configuration item: NoOfThreads, the number of threads is "
                    + "greater than the maximum number of available threads " + defaultVal + " or the number of threads  is less than 1");
            LOGGER.warn("Invalid value configured for config item: NoOfThreads, hence using the default value {}", defaultVal);
            
            return defaultVal;
        }
        
        return numberOfProcessors;
    }
    
    private static void parseSQLs(CliOptions options)
    {
        SqlDialect sourceDialect = options.getSourceDialect();
        
        // All five dialects share one convertor and one file collection path.
        switch (sourceDialect)
        {
            case GREENPLUM:
            case HOLOGRES:
            case REDSHIFT:
            case POSTGRES:
            case NETEZZA:
                convertor = new PgConvertor(null);
                FileHandler objFileHandler = new FileHandler();
                // A LinkedHashMap keeps files in the order the handler adds them, which is the
                // order tasks are queued.
                Map<String, String> files = objFileHandler.processSQLFiles(options.getInputFolder(), new LinkedHashMap<>(10));
                // An empty or null map ends the run with only a message. No pool is created and no
                // stats are printed.
                if (files == null || files.size() == 0)
                {
                    LOGGER.info("DSC Application failed to start : No SQL files found in the input folder.");
                    printConsoleMessage("DSC Application failed to start : No SQL files found in the input folder.");
                }
                else
                {
                    executionThread(options, files);
                }
                return;
            
            default:
                LOGGER.error("Only GreenPlum, Hologres, redShift, Postgres source databases are supported now");
        }
    }
    
    /**
     * Prints the message to console
     * 
     * @param messageInp
     *            - String message to print
     */
    public static void printConsoleMessage(String messageInp)
    {
        String message = messageInp;
        // A null message is silently skipped.
        if (null != message)
        {
            try
            {
                // Flushing after every message makes output from concurrent callers appear
                // immediately, rather than when the buffer fills.
                writer.write(message);
                writer.write(System.lineSeparator());
                writer.flush();
            }
            catch (IOException e)
            {
                LOGGER.error("Error while writing message to console.");
            }
        }
    }
    
    /**
     * Print thread information to console and logger
     * 
     * @param availableProc
     *            - Number of available processor in the system
     * @param configureProc
     *            - Number of configured processor to be used
     */
    private static void printThreadInfo(int availableProc, int configureProc)
    {
        // This time is taken separately from the startDate that printStats uses to compute the
        // total time.
        Date startDate = new Date();
        printConsoleMessage("DSC process start time : " + startDate);
        LOGGER.info("DSC process start time : {}", startDate);
        LOGGER.info("Number of available processors : {}", availableProc);
        printConsoleMessage("Configured simultaneous processes in the tool : " + configureProc);
        LOGGER.info("Configured simultaneous processes in the tool : {}", configureProc);
    }
    
    /**
     * This method is to check the MaxFileSize specified in Config file will be part of migration or not.
     * 
     * @param files
     *            : Map
     * 
     */
    private static void checkMaxFileSize(Map<String, String> files)
    {
        int size = 0;
        String byteVal = null;
        List<String> fileMaxSizeExceedList = new ArrayList<>(10);
        String maxSize = ApplicationPropertyLoader.getStringProperty("MaxFileSize").trim();
        Matcher match = patternSize.matcher(maxSize);
        
        // If no number-and-unit pair is found, the limit falls back to 20 MB.
        if (match.find())
        {
            size = Integer.parseInt(match.group(1));
            byteVal = match.group(2);
        }
        else
        {
            LOGGER.info("Invalid Value Specified for MaxFileSize configuration. {}", " Hence setting the default max file size as 20MB.");
            size = 20;
            byteVal = "MB";
        }
        
        // A GB limit is only allowed up to 1 GB. For example, "2GB" becomes 20 MB, while "1GB" is
        // kept.
        if (byteVal.equals("GB"))
        {
            if (size > 1)
            {
                LOGGER.info("MaxFileSize size is out of range.{}", " Hence setting the default max file size as 20MB.");
                size = 20;
                byteVal = "MB";
            }
        }
        else if (!byteVal.equals("B") && !byteVal.equals("KB") && !byteVal.equals("MB"))
        {
            LOGGER.info("MaxFileSize size is out of range.{}", " Hence setting the default max file size as 20MB.");
            size = 20;
            byteVal = "MB";
        }
        
        // The list is filled and the map pruned before the warning is printed.
        getMaxFileSizeExceedList(files, size, byteVal, fileMaxSizeExceedList);
        showMaxSizeExceedFiles(size, byteVal, fileMaxSizeExceedList);
    }
    
    /**
     * This method prepares the list of files whose size is more than the max file size specified in config file.
     * 
     * @param files
     *            : Map
     * @param size
     *            : Integer
     * @param byteVal
     *            : String
     * @param filesList
     *            : List
     * 
     */
    private static void getMaxFileSizeExceedList(Map<String, String> files, int size, String byteVal, List<String> filesList)
    {
        Long fileSize = null;
        Long byteSize = null;
        
        Iterator<Map.Entry<String, String>> it = files.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry<String, String> file = it.next();
            // FileUtils.sizeOf returns the file length in bytes.
            fileSize = FileUtils.sizeOf(new File(file.getValue()));
            byteSize = doGetFileSize(fileSize, byteVal);
            
            // The comparison uses the truncated size in the limit's unit. With a 20 MB limit, a
            // 20.9 MB file converts to 20 and is kept, while a 21 MB file converts to 21 and is
            // removed.
            if (byteSize > size)
            {
                filesList.add(file.getValue());
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the same map.
                it.remove();
            }
        }
    }
    
    /**
     * Converts a file size in bytes to the given unit.
     * 
     * @param fileSize
     *            : Long
     * @param byteVal
     *            : String
     * @return byte size : Long
     */
    private static Long doGetFileSize(Long fileSize, String byteVal)
    {
        Long byteSize = 0L;
        
        // Each step is integer division by 1024, so fractions are dropped. For example, 1,572,864
        // bytes give 1536 in KB and 1 in MB.
        switch (byteVal)
        {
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
            default:// B
                byteSize = fileSize;
                break;
        }
        return byteSize;
    }
    
    /**
     * This method showing the max file size exceeded file list on the console and in Log file.
     * 
     * @param size
     *            : Integer
     * @param byteVal
     *            : String
     * @param fileList
     *            : List
     */
    private static void showMaxSizeExceedFiles(int size, String byteVal, List<String> fileList)
    {
        // Nothing is printed when every file fits within the limit.
        if (!fileList.isEmpty())
        {
            LOGGER.info("Migration of the following files exceeds the max file size: {} {} , these files will not be migrated", size, byteVal);
            printConsoleMessage("**************************************************************************");
            printConsoleMessage("[WARN]: Migration of the following files exceeds the max file size:" + size + byteVal + ", these files will not be migrated.");
            
            for (String fStr : fileList)
            {
                printConsoleMessage(fStr);
                LOGGER.info(fStr);
            }
            
            printConsoleMessage("**************************************************************************");
        }
    }
    
    /**
     * Method to make range value valid, if user maintains out of limit value then this will change that value and make default value.
     */
    private static void doSetRange(String rangeStr)
    {
        // Only a plain digit string changes range. Anything else leaves range at its current value
        // and is just logged.
        if (rangeStr.matches("\\d+"))
        {
            range = Integer.parseInt(rangeStr);
            // The valid range is 2 to MAX_QRY_LENGTH - 1. For example, "5000" is kept, while "1"
            // or "60000000" becomes DEFAULT_QRY_LENGTH.
            if (range >= MAX_QRY_LENGTH || range <= 1)
            {
                printConsoleMessage("The query length parameter (MaxSqlLen) value is out of range. Resetting to default value.");
                range = DEFAULT_QRY_LENGTH;
            }
        }
        else
        {
            LOGGER.info("The query length parameter (MaxSqlLen) value is invalid");
        }
    }
    
    /**
     * Method to search file name and to get output file path
     * 
     * @param inputFile
     *            - input file name
     * @param outputDirectory
     *            - output folder
     * @param inputDirectory
     *            - input directory
     * @return output- outputPath Path for the file
     */
    private static String getOutputFile(File inputFile, String outputDirectory, String inputDirectory)
    {
        // Get sql name
        String sqlName = inputFile.getName();
        
        // Valid file extensions
        String[] fileExtension = FileHandler.getValidFileExtension();
        List<String> fileExtensionList = Arrays.asList(fileExtension);
        
        // Check the file extension against the valid ones
        if (!fileExtensionList.contains((sqlName.toLowerCase(Locale.US)).substring(sqlName.lastIndexOf(".") + 1)))
        {
            LOGGER.info("Invalid input file format");
        }
        
        // Path of the input file relative to the input directory
        Path inputDirPath = Paths.get(inputDirectory);
        // relativize needs both paths to be the same kind, both absolute or both relative. For
        // example, input dir /in and file /in/a/b/x.sql give a/b/x.sql.
        Path relativePath = inputDirPath.relativize(inputFile.toPath());
        
        // Create folder if necessary and change permission
        if (relativePath.toString().contains(File.separator))
        {
            // Only files in subfolders need parent folders created under the output directory.
            createRecursiveFolderPermission(relativePath, outputDirectory);
        }
        
        String outputFile = null;
        try
        {
            // The canonical path resolves "." and ".." segments before the relative path is
            // appended. For example, out plus a/b/x.sql becomes <canonical out>/a/b/x.sql.
            String outputFolder = new File(outputDirectory).getCanonicalPath();
            if (outputFolder.endsWith(File.separator))
            {
                outputFile = outputFolder + relativePath.toString();
            }
            else
            {
                outputFile = outputFolder + File.separator + relativePath.toString();
            }
        }
        catch (IOException e)
        {
            // On failure the method returns null, and that null is passed on as the task's output
            // file.
            LOGGER.error("Failed to create outputFolder.");
        }
        
        return outputFile;
    }
    
    /**
     * Create folder if necessary and change permission
     * 
     * @param relativePath
     * @param outputDirectory
     */
    private static void createRecursiveFolderPermission(Path relativePath, String outputDirectory)
    {
        String relativePathString = relativePath.toString();
        String osType = System.getProperty("os.name").toLowerCase(Locale.US);
        // Split string using the file separator
        String splitRegex = Pattern.quote(System.getProperty("file.separator"));
        
        // Only names containing "windows" or "linux" lead to folder creation. Any other OS name
        // creates nothing here.
        if (osType.indexOf("windows") >= 0)
        {
            String[] folders = relativePathString.split(splitRegex);
            doCreateRecursiveFolderPermission(folders, outputDirectory, "Win");
        }
        if (osType.indexOf("linux") >= 0)
        {
            String[] folders = relativePathString.split(splitRegex);
            doCreateRecursiveFolderPermission(folders, outputDirectory, "Linux");
        }
    }
    
    private static void doCreateRecursiveFolderPermission(String[] folders, String outputDirectory, String type)
    {
        SetFilePermission setFilePermission = new SetFilePermission();
        // The path is built one layer at a time with a leading separator, so each parent is
        // created before its child.
        String recentLayerPath = "";
        
        // The last element is the file name, so it is excluded. For example, [a, b, x.sql] creates
        // out/a and then out/a/b.
        for (int i = 0; i < folders.length - 1; i++)
        {
            // Get recent folder layer path
            recentLayerPath = recentLayerPath + File.separator + folders[i];
            
            // Create folder and change permission
            if (type.equals("Win"))
            {
                // The false argument is passed the same way on both platforms.
                setFilePermission.createFolderWithPermissionInWin(outputDirectory + recentLayerPath, false);
            }
            else
            {
                setFilePermission.createFolderWithPermissionInLinux(outputDirectory + recentLayerPath, false);
            }
        }
    }
    
    /**
     * Method to clean future thread
     */
    private static void clearFutureList(ArrayList<Future<?>> futureList)
    {
        // Cancels any future still running with interruption, then empties the list.
        Iterator<Future<?>> futureIter = futureList.iterator();
        while (futureIter.hasNext())
        {
            Future<?> future = futureIter.next();
            if (!future.isDone())
            {
                future.cancel(true);
            }
        }
        futureList.clear();
    }
    
    /**
     * Print statistics to console and logger
     * 
     * @param totalValidFileNum
     *            - Valid file count
     * @param totalInputFileCount
     *            - Number of input files
     * @param startDate
     *            - Start of the run
     */
    private static void printStats(int totalValidFileNum, int totalInputFileCount, Date startDate)
    {
        // Reads the LOGFILE_PATH system property and normalizes it for display.
        logPath = Paths.get(System.getProperty("LOGFILE_PATH")).normalize();
        printConsoleMessage("**************************************************************************");
        printConsoleMessage("Total number of files in input folder : " + totalInputFileCount);
        LOGGER.info("Total number of files in input folder : {}", totalInputFileCount);
        
        printConsoleMessage("Total number of valid files in input folder : " + totalValidFileNum);
        LOGGER.info("Total number of valid files in input folder : {}", totalValidFileNum);
        
        printConsoleMessage("Number of files failed : " + FAILED_FILES.size());
        LOGGER.info("Number of files failed : {}", FAILED_FILES.size());
        LOGGER.info("Name of files failed : {}", String.join(", ", FAILED_FILES));
        
        // The success count is the valid-file count minus the failed-file count. For example, 10
        // valid and 2 failed give 8.
        printConsoleMessage("Number of files migrated successfully : " + (totalValidFileNum - FAILED_FILES.size()));
        int diff = totalValidFileNum - FAILED_FILES.size();
        LOGGER.info("Number of files migrated successfully : {}", diff);
        
        printConsoleMessage("**************************************************************************");
        printConsoleMessage("Log file : dsc.log is placed in path : " + logPath);
        LOGGER.info("Log file : dsc.log is placed in path : {}", logPath);
        printConsoleMessage("Error Log file : dscError.log is placed in path : " + logPath);
        LOGGER.info("Error Log file : dscError.log is placed in path : {}", logPath);
        
        Date endDate = new Date();
        printConsoleMessage("DSC process end time : " + endDate);
        LOGGER.info("DSC process end time : {}", endDate);
        // Elapsed milliseconds are measured from the start captured in executionThread, so they
        // include file scanning, the size check and the whole pool run.
        long timeInMS = endDate.getTime() - startDate.getTime();
        printConsoleMessage("Total process time : " + timeInMS + " ms");
        LOGGER.info("Total process time : {} ms", timeInMS); // in milli seconds
    }
    
    /**
     * Appends to the list that printStats counts and joins. Every call adds one entry, duplicates
     * included.
     */
    public static void addFailedFile(String fileName)
    {
        FAILED_FILES.add(fileName);
    }
}
