package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Node for an OVER clause. It holds a bracketed window spec or a window name.
 */
public class SqlOverClause extends SqlCommentNode {
    /**
     * 是不是括号框定的.
     */
    private boolean ifHaveBrackets;

    /**
     * 窗口规范.
     */
    private SqlWindowSpec sqlWindowSpec;

    /**
     * window 名字.
     */
    private String windowName;

    /**
     * 方法setIfHaveBrackets 的功能描述.
     *
     * @param ifHaveBrackets ifHaveBrackets
     */
    public void setIfHaveBrackets(boolean ifHaveBrackets) {
        // This flag selects the bracketed form over the named form; the spec and the name are
        // stored independently.
        this.ifHaveBrackets = ifHaveBrackets;
    }

    /**
     * 方法setSqlWindowSpec 的功能描述.
     *
     * @param sqlWindowSpec 窗口规范
     */
    public void setSqlWindowSpec(SqlWindowSpec sqlWindowSpec) {
        this.sqlWindowSpec = sqlWindowSpec;
    }

    /**
     * 方法setWindowName 的功能描述.
     *
     * @param windowName windowName
     */
    public void setWindowName(String windowName) {
        this.windowName = windowName;
    }

    /**
     * 定义 isIfHaveBrackets 的功能描述.
     *
     * @return ifHaveBrackets
     */
    public boolean isIfHaveBrackets(){
        return ifHaveBrackets;
    }

    /**
     * 定义 getSqlWindowSpec 的功能描述.
     *
     * @return windows spec
     */
    public SqlWindowSpec getSqlWindowSpec() {
        return sqlWindowSpec;
    }

    /**
     * 定义 getWindowName 的功能描述.
     *
     * @return windowName
     */
    public String getWindowName() {
        return windowName;
    }
}
