/*
 * Action with no fields of its own; it relies on the inherited charset and collation.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableChangeDefaultCharsetAction extends SqlAlterAction {
}
