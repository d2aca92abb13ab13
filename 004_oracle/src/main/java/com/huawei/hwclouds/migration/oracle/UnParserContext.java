/*
 * Holds the mutable state that unparsers share while one syntax tree is turned back into text. It
 * keeps a stack of the node classes being unparsed, a stack of list separators, and flags,
 * counters, names and lists that one unparser sets and a later one reads. Nothing here is reset or
 * synchronized, so each value stays as the last caller left it and an instance should serve one
 * unparse at a time. Collections are handed out live, so callers change them in place.
 */
package com.huawei.hwclouds.migration.oracle;

import com.huawei.hwclouds.migration.oracle.config.PackageInfo;
import com.huawei.hwclouds.migration.oracle.contextstuct.ScalarSubQueryCtx;
import com.huawei.hwclouds.migration.oracle.model.HierarchicalQuery;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;
import java.util.Stack;

public class UnParserContext {

    /**
     * Used whenever nodeListSeparatorStack is empty, so list items are joined with a comma unless
     * the stack holds another separator.
     */
    private static final String DEFAULT_NODE_LIST_SEPARATOR = ",";

    /**
     * 语法树解析上下文
     */
    private Stack<Class<? extends SqlNode>> parserStack = new Stack<>();

    private Stack<String> nodeListSeparatorStack = new Stack<>();

    /**
     * Pushes the runtime class of the node about to be unparsed, so the top of the stack is always
     * the innermost node in progress; pair each call with one exitCurrentParser.
     */
    public void enterCurrentParser(SqlNode node) {
        parserStack.push(node.getClass());
    }

    /**
     * Pops the innermost node class; on an empty stack it returns null instead of letting Stack
     * throw EmptyStackException. Example: after entering a select node and then a column node, the
     * first call returns the column node's class and the second returns the select node's class.
     */
    public Class<? extends SqlNode> exitCurrentParser() {
        if (!parserStack.isEmpty()) {
            return parserStack.pop();
        }

        return null;
    }

    /**
     * Tests for a null reference as well as an empty stack before falling back to the comma; peek
     * leaves the top separator in place, so repeated calls return the same value.
     */
    public String getNodeListSeparatorOrDefault() {
        return (nodeListSeparatorStack == null || nodeListSeparatorStack.isEmpty())
                ? DEFAULT_NODE_LIST_SEPARATOR : nodeListSeparatorStack.peek();
    }

    private String tableName;

    public String getTableName() {
        return tableName;
    }
    public void setTableName(String tableName)
    {
        this.tableName = tableName;
    }

    private HierarchicalQuery hierarchicalQuery;
    public HierarchicalQuery getHierarchicalQuery()
    {
        return this.hierarchicalQuery;
    }
    public void setHierarchicalQuery(HierarchicalQuery hierarchicalQuery)
    {
        this.hierarchicalQuery = hierarchicalQuery;
    }

    /**
     * Like most flags here it starts false and changes only through its setter.
     */
    private boolean isProcedure = false;
    public boolean isProcedure()
    {
        return this.isProcedure;
    }
    public void setProcedure(boolean flag)
    {
        this.isProcedure = flag;
    }

    private boolean isException = false;
    public boolean isException()
    {
        return isException;
    }
    public void setException(boolean exception)
    {
        isException = exception;
    }

    private boolean isExceptionHandler = false;
    public boolean isExceptionHandler()
    {
        return isExceptionHandler;
    }
    public void setExceptionHandler(boolean exceptionHandler)
    {
        isExceptionHandler = exceptionHandler;
    }

    private boolean bodyInCreatePKB = false;
    public boolean isBodyInCreatePKB()
    {
        return bodyInCreatePKB;
    }
    public void setBodyInCreatePKB(boolean bodyInCreatePKB)
    {
        this.bodyInCreatePKB = bodyInCreatePKB;
    }

    /**
     * Starts true, unlike the flags above, so code that never calls setNeedDivision sees it
     * enabled.
     */
    private boolean needDivision = true;
    public boolean isNeedDivision()
    {
        return needDivision;
    }
    public void setNeedDivision(boolean needDivision)
    {
        this.needDivision = needDivision;
    }

    private boolean subTransactionInplsql = false;
    public boolean isSubTransactionInplsql()
    {
        return subTransactionInplsql;
    }
    public void setSubTransactionInplsql(boolean subTransactionInplsql)
    {
        this.subTransactionInplsql = subTransactionInplsql;
    }

    private boolean countInForLoop = false;

    public boolean isCountInForLoop() {
        return countInForLoop;
    }

    public void setCountInForLoop(boolean countInForLoop) {
        this.countInForLoop = countInForLoop;
    }

    private int selectListChildCount = 0;

    public int getSelectListChildCount() {
        return selectListChildCount;
    }

    public void setSelectListChildCount(int selectListChildCount) {
        this.selectListChildCount = selectListChildCount;
    }

    /**
     * Created as a Stack but exposed only as a List; the getter returns this same object, so
     * entries added by one unparser are seen by every later reader of the context.
     */
    private List<ScalarSubQueryCtx> scalarSubQueryCtx = new Stack<>();

    public List<ScalarSubQueryCtx> getScalarSubQueryCtx() {
        return scalarSubQueryCtx;
    }

    /**
     * Replaces the reference rather than copying entries; passing null makes later getters return
     * null.
     */
    public void setScalarSubQueryCtx(List<ScalarSubQueryCtx> scalarSubQueryCtx) {
        this.scalarSubQueryCtx = scalarSubQueryCtx;
    }

    private List<String> queryAsName = new Stack<>();

    public List<String> getQueryAsName() {
        return queryAsName;
    }

    public void setQueryAsName(List<String> queryAsName) {
        this.queryAsName = queryAsName;
    }
    /**
     * Defaults to true, so an alias is wanted until a caller turns it off.
     */
    private boolean needAsName = true;

    public boolean isNeedAsName() {
        return needAsName;
    }

    public void setNeedAsName(boolean needAsName) {
        this.needAsName = needAsName;
    }

    private boolean scalarInWhereClause = false;

    public boolean isScalarInWhereClause() {
        return scalarInWhereClause;
    }

    public void setScalarInWhereClause(boolean scalarInWhereClause) {
        this.scalarInWhereClause = scalarInWhereClause;
    }

    private List<String> columnInWhereClause = new Stack<>();

    public List<String> getColumnInWhereClause() {
        return columnInWhereClause;
    }

    public void setColumnInWhereClause(List<String> columnInWhereClause) {
        this.columnInWhereClause = columnInWhereClause;
    }

    private String  asNameForScalar;

    public String getAsNameForScalar() {
        return asNameForScalar;
    }

    public void setAsNameForScalar(String asNameForScalar) {
        this.asNameForScalar = asNameForScalar;
    }

    private List<String> countColumn = new Stack<>();

    public List<String> getCountColumn() {
        return countColumn;
    }

    public void setCountColumn(List<String> countColumn) {
        this.countColumn = countColumn;
    }

    /**
     * Starts at 0; the setter takes any int without checking it against the size of countColumn.
     */
    private int indOfCountList = 0;

    public int getIndOfCountList() {
        return indOfCountList;
    }

    public void setIndOfCountList(int indOfCountList) {
        this.indOfCountList = indOfCountList;
    }

    private int statusForScalar = 0;

    public int getStatusForScalar() {
        return statusForScalar;
    }

    public void setStatusForScalar(int statusForScalar) {
        this.statusForScalar = statusForScalar;
    }

    private boolean dealWithFromClause = true;

    public boolean isDealWithFromClause() {
        return dealWithFromClause;
    }

    public void setDealWithFromClause(boolean dealWithFromClause) {
        this.dealWithFromClause = dealWithFromClause;
    }

    private boolean executeImmediate = false;
    public boolean isExecuteImmediate() {
        return executeImmediate;
    }

    public void setExecuteImmediate(boolean executeImmediate) {
        this.executeImmediate = executeImmediate;
    }

    /**
     * package模块
     */
    private PackageInfo packageInfo;

    /**
     * Stays null until setPackageInfo is called.
     */
    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    private String packageName;
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
