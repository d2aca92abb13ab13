package com.huawei.hwclouds.migration.common.util;

import com.huawei.db.migration.util.SetFilePermission;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import org.antlr.v4.runtime.ParserRuleContext;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Helpers for creating files and for rebuilding source text from ANTLR parse trees.
 */
public class CommonUtils {

    public static final int MAX_LENGTH_INDEX_NAME = 63;
    /**
     * DEFAULT_DEEP is the recursion depth used by getText(context).
     */
    public static final int DEFAULT_DEEP = 5;
    public static final int TEXT_DEEP_TWO = 2;
    public static final int TEXT_DEEP_THREE = 3;
    public static final int TEXT_DEEP_FOUR = 4;
    public static final int TEXT_DEEP_FIVE = 5;
    
    private static final Logger LOGGER = LogManager.getLogger(CommonUtils.class);
    
    /**
     * create new File
     *
     * @param fileName
     *              - file path
     * @param forceOverWrite
     *               - create the file even if it already exists
     *
     * @return success - true, failure - false
     * @throws ParserException
     *               -  unable to create File
     */
    public static boolean createNewFile(String fileName, boolean forceOverWrite)
            throws com.huawei.db.migration.exception.ParserException {
        try {
            Path path = Paths.get(fileName);
            SetFilePermission filePer = new SetFilePermission();
            boolean isFileCreated = false;
            // Without forceOverWrite, an existing file counts as success and is left untouched.
            if (!forceOverWrite && path.toFile().exists()) {
                return true;
            }
            LOGGER.info("Trying to create file {}", path.toString());
            String osName = System.getProperty("os.name");
            // An os.name containing "win" in any case selects the Windows routine. A null os.name
            // falls through to the Linux routine.
            if (osName != null && (osName.toLowerCase(Locale.ROOT).contains("win"))) {

                isFileCreated = filePer.createFileWithPermissionInWin(path.toString());
            } else {
                isFileCreated = filePer.createFileWithPermissionInLinux(path.toString());
            }
            if (isFileCreated)
                return true;
            else {
                // A false result from SetFilePermission is returned as false, not thrown.
                LOGGER.error(path.toString() + " Target File is already created / failed to create");
                return false;
            }
        }

        catch (Exception e) {
            LOGGER.error("Error in creating file. " + e.toString());
            throw new com.huawei.db.migration.exception.ParserException("File creation error");
        }
    }

    /**
     * Double quote full column like this schema.table.column.rowver to
     * "schema"."table"."column"."rowver" fullColumn = schema.table.column.rowver
     *
     * @param fullColumn
     *                - full column
     *
     * @return String - double quoted column
     */
    public static String doubleQuoteFullColumn(String fullColumn) {
        String[] column_spit = fullColumn.split("\\.");
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < column_spit.length; i++) {
            // Parts that already start with a double quote after trimming are kept as they are.
            // All other parts go through QuoteUtils.addDoubleQuote.
            if (column_spit[i].trim().startsWith("\"") ) {
                str.append(column_spit[i]);
            } else {
                str.append(QuoteUtils.addDoubleQuote(column_spit[i]));
            }
            if (i != column_spit.length - 1)
                str.append(".");
        }

        // Lowercasing covers the already quoted parts too, so "\"Tab\"" becomes "\"tab\"".
        return str.toString().toLowerCase(Locale.ROOT);
    }

    /**
     * custom function, get whole text from parser
     * @param context  - paser content
     * @return - text information
     */
    public static String getText(ParserRuleContext context){
        return getText(context,DEFAULT_DEEP);
    }

    /**
     * custom function, get recursion text from parser 
     * deep = 1 joins the texts of the context's children with blank spaces
     * deep = 2 also joins the texts of the children's children with blank spaces
     * @param context  - paser content
     * @param deep - recursion times for max
     * @return - text information
     */
    public static String getText(ParserRuleContext context, int deep){
        StringBuilder text_str = new StringBuilder();
        forEachChildText(text_str, context, deep);
        return text_str.toString();
    }
    private static void forEachChildText( StringBuilder text_str, ParserRuleContext context, int deep){
        // Once depth reaches 0, or a node has at most one child, ANTLR getText joins the subtree's
        // tokens with no spaces, e.g. "a+b". Above that depth, siblings are separated by single
        // blanks.
        if(deep <= 0 || context.getChildCount() <= 1){
            text_str.append(context.getText());
        }else{
            for(int i = 0; i < context.getChildCount(); i++){
                if( context.getChild(i) instanceof ParserRuleContext){
                    forEachChildText(text_str, (ParserRuleContext)context.getChild(i), deep - 1);
                }else{
                    text_str.append(context.getChild(i).getText());
                }
                // Blanks go only between siblings, never after the last one.
                if(i != context.getChildCount() - 1){ // it's not last child
                    text_str.append(" ");
                } 
            } 
        }
    }
}
