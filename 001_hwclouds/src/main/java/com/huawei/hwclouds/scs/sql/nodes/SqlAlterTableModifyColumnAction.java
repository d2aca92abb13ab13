/*
 * Action with no fields of its own; any column data comes from the inherited columnDefinition.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableModifyColumnAction extends SqlAlterAction {

}
