/*
 * Action with no fields of its own; any charset or collation comes from SqlAlterAction.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableChangeCharsetAction extends SqlAlterAction {
}
