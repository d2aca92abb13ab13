/*
 * Action with no fields beyond SqlAlterAction; its type alone identifies it.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableDropPrimaryKeyAction extends SqlAlterAction {
}
