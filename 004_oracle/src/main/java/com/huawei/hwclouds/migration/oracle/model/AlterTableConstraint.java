/*
 * Alter action for constraints. It holds an options string, a constraint name and a new name as
 * identifiers, and a list of table constraints.
 */
package com.huawei.hwclouds.migration.oracle.model;

import java.util.List;

public class AlterTableConstraint extends AlterAction {

	/**
	 * The options are kept as unparsed text. All four fields are null until set, and none is
	 * checked against the others.
	 */
	private String options;
	
	private Identifier constraintName;

    private Identifier newConstraintName;

    private List<TableConstraint> tableConstraints;
    
    public String getOptions() {
		return options;
	}

	public Identifier getConstraintName() {
		return constraintName;
	}

	public Identifier getNewConstraintName() {
		return newConstraintName;
	}

	public List<TableConstraint> getTableConstraints() {
		return tableConstraints;
	}

	public void setOptions(String options) {
		this.options = options;
	}

	public void setConstraintName(Identifier constraintName) {
		this.constraintName = constraintName;
	}

	public void setNewConstraintName(Identifier newConstraintName) {
		this.newConstraintName = newConstraintName;
	}

	public void setTableConstraints(List<TableConstraint> tableConstraints) {
		this.tableConstraints = tableConstraints;
	}
    
}
