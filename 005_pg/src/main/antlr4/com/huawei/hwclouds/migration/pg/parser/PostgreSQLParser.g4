/*
 * Parser of the PostgreSQL family of dialects read by the DWS converter (PostgreSQL itself and the
 * forms of Greenplum, Hologres, Redshift and Netezza that the converter accepts).
 *
 * Rule, label and alternative names are the ones the visitors under parser/visitor read. The
 * syntax follows the statement synopses of the PostgreSQL manual; PL/pgSQL bodies written between
 * dollar quotes are parsed as blocks so that their statements are converted too.
 */
parser grammar PostgreSQLParser;

options {
    tokenVocab = PostgreSQLLexer;
}

// ---------------------------------------------------------------------------------------------
// Entry
// ---------------------------------------------------------------------------------------------

root
    : stmtBlock EOF
    ;

stmtBlock
    : stmtmulti
    | plsqlroot
    ;

stmtmulti
    : stmtWithSemicolon*
    ;

// The last statement of the input may go without its semicolon. Matching EOF here leaves it in
// place for root.
stmtWithSemicolon
    : stmt (SEMI | EOF)
    ;

stmt
    : createStmtWithConstraint
    | createStmt
    | createExternalTableStmt
    | createForeignTableStmt
    | createDbStmt
    | createSchemaStmt
    | createSeqStmt
    | createUserStmt
    | createViewStmt
    | createfunctionstmt
    | createtrigstmt
    | createType
    | indexStmt
    | alterTableStmt
    | alterDbStmt
    | alterRoleStmt
    | alterrolesetstmt
    | alterseqstmt
    | alterownerstmt
    | renameStmt
    | dropDbStmt
    | dropStmt
    | commentStmt
    | selectStmt
    | insertStmt
    | updateStmt
    | deleteStmt
    | mergestmt
    | truncatestmt
    | copystmt
    | lockstmt
    | callStmt
    | executestmt
    | grantstmt
    | grantrolestmt
    | revokestmt
    | revokerolestmt
    | transactionstmt
    | variableSetStmt
    | variableShowStmt
    | analyzestmt
    | vacuumstmt
    | plsqlconsolecommand
    ;

plsqlconsolecommand
    : MetaCommand
    ;

// ---------------------------------------------------------------------------------------------
// CREATE TABLE
// ---------------------------------------------------------------------------------------------

createStmtWithConstraint
    : createStmt SEMI alterTableConstraintStmt
    ;

alterTableConstraintStmt
    : ALTER TABLE relationExpr ADD_P tableConstraint
    ;

// CreateStmtVisitor keeps no INHERITS, ON COMMIT or TABLESPACE clause, nor the column names, storage
// options, DISTSTYLE, SORTKEY or WITH NO DATA of CREATE TABLE AS, so a table with one is not parsed.
createStmt
    : CREATE optTemp? TABLE (IF_P NOT EXISTS)? tableName=qualifiedName
      OPEN_PAREN tableElementList? CLOSE_PAREN
      partitionKey? optWith? diststyle? distkey? sortkey? partitionKey?       # createColumnTable
    | CREATE optTemp? TABLE (IF_P NOT EXISTS)? qualifiedName
      PARTITION OF qualifiedName (OPEN_PAREN tableElementList CLOSE_PAREN)?
      partitionBoundSpec                                                      # createPartitionTable
    | CREATE optTemp? TABLE (IF_P NOT EXISTS)? tableName=qualifiedName
      AS selectStmt (WITH DATA)? (distkey sortClause?)?                        # createLikeTable
    ;

optTemp
    : (LOCAL | GLOBAL)? (TEMPORARY | TEMP)
    | UNLOGGED
    ;

tableElementList
    : tableElement (COMMA tableElement)*
    ;

tableElement
    : tableConstraint
    | tablelikeclause
    | columnDef
    ;

columnDef
    : colId typeName colConstraint*
    ;

colConstraint
    : (CONSTRAINT name)? colConstraintElem
    | constraintAttr
    | COLLATE anyName
    ;

colConstraintElem
    : NOT NULL_P
    | NULL_P
    | UNIQUE optDefinition? optConsTablespace?
    | PRIMARY KEY optDefinition? optConsTablespace?
    | CHECK OPEN_PAREN expression CLOSE_PAREN (NO INHERIT)?
    | DEFAULT bExpr
    // ColConstraintVisitor keeps only the keyword of GENERATED and REFERENCES, so their clauses are
    // left out and a column with an identity, a generated value or a foreign key is not parsed.
    | GENERATED
    | REFERENCES
    | ENCODE encodeType
    | DISTKEY
    | SORTKEY
    ;

encodeType
    : colId
    ;

constraintAttr
    : DEFERRABLE
    | NOT DEFERRABLE
    | INITIALLY (DEFERRED | IMMEDIATE)
    ;

referenceMatch
    : MATCH (FULL | PARTIAL | SIMPLE)
    ;

referentialActions
    : referentialAction+
    ;

referentialAction
    : ON (UPDATE | DELETE) (NO ACTION | RESTRICT | CASCADE | SET NULL_P | SET DEFAULT)
    ;

optDefinition
    : WITH OPEN_PAREN relOptionElem (COMMA relOptionElem)* CLOSE_PAREN
    ;

optConsTablespace
    : USING INDEX TABLESPACE name
    ;

relOptions
    : OPEN_PAREN reloptionList CLOSE_PAREN
    ;

reloptionList
    : relOptionElem (COMMA relOptionElem)*
    ;

relOptionElem
    : fColLab=colLabel (DOT sColLab=colLabel)? (EQUAL_SIGN defArg)?
    ;

tableConstraint
    : (CONSTRAINT name)? constraintElem
    ;

constraintElem
    : CHECK OPEN_PAREN expression CLOSE_PAREN constraintAttributeElem*                      # checkTableConstraint
    | (UNIQUE | PRIMARY KEY) (OPEN_PAREN columnlist CLOSE_PAREN optCInclude? optDefinition? optConsTablespace?
      | existingIndex) constraintAttributeElem*                                                # ukOrPkTableConstraint
    | EXCLUDE accessMethodClause? OPEN_PAREN excludeItem (COMMA excludeItem)* CLOSE_PAREN
      optDefinition? optConsTablespace? (WHERE OPEN_PAREN expression CLOSE_PAREN)? constraintAttributeElem*  # excludeConstraint
    | FOREIGN KEY OPEN_PAREN columnlist CLOSE_PAREN REFERENCES qualifiedName optColumnList? referenceMatch? referentialActions?
      constraintAttributeElem*                                                                 # foreignKeyConstraint
    ;

excludeItem
    : indexElem WITH (schemaOperator | OPERATOR OPEN_PAREN schemaOperator CLOSE_PAREN)
    ;

schemaOperator
    : (colId DOT)* operatorSign
    ;

existingIndex
    : USING INDEX name
    ;

optCInclude
    : INCLUDE OPEN_PAREN columnlist CLOSE_PAREN
    ;

constraintAttributeElem
    : NOT DEFERRABLE
    | DEFERRABLE
    | INITIALLY IMMEDIATE
    | INITIALLY DEFERRED
    | NOT VALID
    | NO INHERIT
    ;

tablelikeclause
    : LIKE qualifiedName tablelikeoptionlist?
    ;

tablelikeoptionlist
    : tablelikeoptionCluase+
    ;

tablelikeoptionCluase
    : tablelikeoptionType=(INCLUDING | EXCLUDING) tablelikeoption
    ;

tablelikeoption
    : COMMENTS
    | CONSTRAINTS
    | DEFAULTS
    | IDENTITY
    | GENERATED
    | INDEXES
    | STATISTICS
    | STORAGE
    | ALL
    ;

optInherit
    : INHERITS OPEN_PAREN qualifiedNameList CLOSE_PAREN
    ;

optWith
    : WITH relOptions
    | WITHOUT OIDS
    ;

optTableSpace
    : TABLESPACE name
    ;

diststyle
    : DISTSTYLE (ALL | EVEN | AUTO | KEY)
    ;

distkey
    : DISTKEY OPEN_PAREN columnElem CLOSE_PAREN
    | DISTRIBUTED (BY OPEN_PAREN columnlist CLOSE_PAREN | RANDOMLY | REPLICATED)
    | DISTRIBUTE BY (HASH OPEN_PAREN columnlist CLOSE_PAREN | RANDOM) organizekey?
    | DISTRIBUTE ON (OPEN_PAREN columnlist CLOSE_PAREN | RANDOM) organizekey?
    ;

organizekey
    : ORGANIZE (ON | BY) OPEN_PAREN columnlist CLOSE_PAREN
    ;

sortkey
    : (COMPOUND | INTERLEAVED)? SORTKEY OPEN_PAREN columnlist CLOSE_PAREN
    ;

partitionKey
    : PARTITION BY LOGICAL? partitionType OPEN_PAREN colId CLOSE_PAREN
      subPartitionKey?
      (OPEN_PAREN partitionElement (COMMA partitionElement)* CLOSE_PAREN)?
    ;

subPartitionKey
    : SUBPARTITION BY partitionType OPEN_PAREN colId CLOSE_PAREN
    ;

partitionType
    : RANGE
    | LIST
    | HASH
    ;

partitionElement
    : (DEFAULT PARTITION name | PARTITION name)?
      ( VALUES LESS_P THAN_P OPEN_PAREN lessThanExprList=exprList CLOSE_PAREN
      | VALUES IN_P? OPEN_PAREN valuesExprList=exprList CLOSE_PAREN
      | START OPEN_PAREN partitionStartExpr=expression CLOSE_PAREN startRangeParam=(INCLUSIVE | EXCLUSIVE)?
        (END_P OPEN_PAREN partitionEndExpr=expression CLOSE_PAREN endRangeParam=(INCLUSIVE | EXCLUSIVE)?)?
        (EVERY_P OPEN_PAREN partitionEveryExpr=expression CLOSE_PAREN)?
      | END_P OPEN_PAREN partitionEndExpr=expression CLOSE_PAREN endRangeParam=(INCLUSIVE | EXCLUSIVE)?
      )?
      (OPEN_PAREN subPartitionElement (COMMA subPartitionElement)* CLOSE_PAREN)?
    ;

subPartitionElement
    : (DEFAULT SUBPARTITION name | SUBPARTITION name)?
      ( VALUES LESS_P THAN_P OPEN_PAREN lessThanExprList=exprList CLOSE_PAREN
      | VALUES IN_P? OPEN_PAREN valuesExprList=exprList CLOSE_PAREN
      | START OPEN_PAREN partitionStartExpr=expression CLOSE_PAREN startRangeParam=(INCLUSIVE | EXCLUSIVE)?
        (END_P OPEN_PAREN partitionEndExpr=expression CLOSE_PAREN endRangeParam=(INCLUSIVE | EXCLUSIVE)?)?
        (EVERY_P OPEN_PAREN partitionEveryExpr=expression CLOSE_PAREN)?
      | END_P OPEN_PAREN partitionEndExpr=expression CLOSE_PAREN endRangeParam=(INCLUSIVE | EXCLUSIVE)?
      )?
    ;

partitionBoundSpec
    : FOR VALUES IN_P OPEN_PAREN exprList CLOSE_PAREN
    | FOR VALUES FROM OPEN_PAREN exprList CLOSE_PAREN TO OPEN_PAREN exprList CLOSE_PAREN
    | FOR VALUES WITH OPEN_PAREN MODULUS iConst COMMA REMAINDER iConst CLOSE_PAREN
    | DEFAULT
    ;

// ---------------------------------------------------------------------------------------------
// Other CREATE statements
// ---------------------------------------------------------------------------------------------

createExternalTableStmt
    : CREATE (READABLE | WRITABLE)? EXTERNAL WEB? TEMP? TABLE (IF_P NOT EXISTS)? qualifiedName
      OPEN_PAREN tableElementList? CLOSE_PAREN
      LOCATION OPEN_PAREN anysconstList CLOSE_PAREN
      FORMAT externalFormatType=anysconst (OPEN_PAREN externalFormatOption* CLOSE_PAREN)?
      (ENCODING externalEncodingType=anysconst)?
      (LOG ERRORS)? (SEGMENT REJECT LIMIT iConst (ROWS | PERCENT_P)?)?
      distkey?
    ;

externalFormatOption
    : HEADER_P
    | DELIMITER AS? anysconst
    | NULL_P AS? anysconst
    | ESCAPE AS? anysconst
    | QUOTE AS? anysconst
    | NEWLINE_P AS? anysconst
    | FORCE NOT NULL_P columnlist
    | FILL_MISSING_FIELDS
    | FORMATTER EQUAL_SIGN? anysconst
    ;

createForeignTableStmt
    : CREATE FOREIGN TABLE (IF_P NOT EXISTS)? sQualifiedName=qualifiedName
      OPEN_PAREN tableElementList CLOSE_PAREN optInherit?
      SERVER name createGenericOptions
    | CREATE FOREIGN TABLE (IF_P NOT EXISTS)? fQualifiedName=qualifiedName
      PARTITION OF sQualifiedName=qualifiedName OPEN_PAREN tableElementList CLOSE_PAREN partitionBoundSpec
      SERVER name createGenericOptions
    ;

createGenericOptions
    : OPTIONS OPEN_PAREN genericOptionList CLOSE_PAREN
    ;

genericOptionList
    : genericOptionElem (COMMA genericOptionElem)*
    ;

genericOptionElem
    : genericOptionName genericOptionArg
    ;

genericOptionName
    : colLabel
    ;

genericOptionArg
    : sConst
    ;

createDbStmt
    : CREATE DATABASE name optionWith? createDbOptItem?
    ;

createDbOptItem
    : createDbOptName EQUAL_SIGN? (signediconst | optBooleanOrString | DEFAULT)
    ;

createDbOptName
    : CONNECTION LIMIT
    | ENCODING
    | LOCATION
    | OWNER
    | TABLESPACE
    | TEMPLATE
    | identifier
    ;

optBooleanOrString
    : TRUE_P
    | FALSE_P
    | ON
    | nameWord
    | sConst
    ;

optionWith
    : WITH
    ;

createSchemaStmt
    : CREATE SCHEMA (IF_P NOT EXISTS)? optSchemaName AUTHORIZATION roleSpec
    | CREATE SCHEMA (IF_P NOT EXISTS)? colId
    ;

optSchemaName
    : colId
    ;

createSeqStmt
    : CREATE optTemp? SEQUENCE (IF_P NOT EXISTS)? qualifiedName seqOptList?
    ;

seqOptList
    : seqOptElem+
    ;

seqOptElem
    : AS simpleTypeName
    | CACHE numericonly
    | CYCLE
    | NO CYCLE
    | INCREMENT BY? numericonly
    | MAXVALUE numericonly
    | MINVALUE numericonly
    | NO MAXVALUE
    | NO MINVALUE
    | OWNED BY anyName
    | START WITH? numericonly
    | RESTART (WITH? numericonly)?
    ;

createUserStmt
    : CREATE (ROLE | USER) roleSpec optionWith? optRoleList
    ;

optRoleList
    : createOptRoleElem*
    ;

alterOptRoleList
    : alterOptRoleElem*
    ;

createOptRoleElem
    : alterOptRoleElem
    | SYSID iConst
    | ADMIN roleList
    | ROLE roleList
    | IN_P (ROLE | GROUP_P) roleList
    ;

alterOptRoleElem
    : PASSWORD (sConst | NULL_P)
    | (ENCRYPTED | UNENCRYPTED) PASSWORD sConst
    | INHERIT
    | CONNECTION LIMIT signediconst
    | VALID UNTIL sConst
    | USER roleList
    | IN_P RESOURCE GROUP_P roleList
    | SUPERUSER
    | NOSUPERUSER
    | CREATEEXTTABLE
    | NOCREATEEXTTABLE
    | identifier
    ;

createViewStmt
    : CREATE (OR REPLACE)? optTemp? RECURSIVE? VIEW qualifiedName optColumnList? optRelOptions?
      AS selectStmt
    ;

optRelOptions
    : WITH relOptions
    ;

createType
    : CREATE TYPE_P anyName AS OPEN_PAREN tablefuncelementlist? CLOSE_PAREN
    | CREATE TYPE_P anyName AS ENUM_P OPEN_PAREN sConst? (COMMA sConst)* CLOSE_PAREN
    | CREATE TYPE_P anyName definition
    ;

definition
    : OPEN_PAREN definitionItem (COMMA definitionItem)* CLOSE_PAREN
    ;

definitionItem
    : colLabel (EQUAL_SIGN defArg)?
    ;

defArg
    : funcType
    | colNameKeyword
    | reservedWord
    | operatorSign
    | numericonly
    | sConst
    | NONE
    ;

tablefuncelementlist
    : tablefuncelement (COMMA tablefuncelement)*
    ;

tablefuncelement
    : colId typeName? optCollateClause?
    ;

optCollateClause
    : COLLATE anyName
    ;

indexStmt
    : CREATE UNIQUE? INDEX CONCURRENTLY? (IF_P NOT EXISTS)? indexName=name ON relationExpr accessMethodClause?
      OPEN_PAREN indexParams CLOSE_PAREN optInclude? optRelOptions? optTableSpace? whereClause?
    ;

accessMethodClause
    : USING name
    ;

indexParams
    : indexElem (COMMA indexElem)*
    ;

optInclude
    : INCLUDE OPEN_PAREN indexIncludingParams CLOSE_PAREN
    ;

indexIncludingParams
    : indexElem (COMMA indexElem)*
    ;

indexElem
    : colId indexElemOptions?
    | funcExprWindowless indexElemOptions?
    | OPEN_PAREN expression CLOSE_PAREN indexElemOptions?
    ;

indexElemOptions
    : optCollate anyName? relOptions? optAscDesc? optNullsOrder?
    | anyName relOptions? optAscDesc? optNullsOrder?
    | optAscDesc optNullsOrder?
    | optNullsOrder
    ;

optCollate
    : COLLATE anyName
    ;

createfunctionstmt
    : CREATE (OR REPLACE)? (FUNCTION | PROCEDURE) funcName funcArgsWithDefaults
      ( RETURNS VOID
      | RETURNS TABLE OPEN_PAREN tableFuncColumnList CLOSE_PAREN
      | funcReturn
      )?
      createfuncOptList
    ;

funcReturn
    : RETURNS funcType
    ;

funcArgsWithDefaults
    : OPEN_PAREN funcArgsWithDefaultsList? CLOSE_PAREN
    ;

funcArgsWithDefaultsList
    : funcArgWithDefault (COMMA funcArgWithDefault)*
    ;

// FuncArgVisitor reads mode, name and type, so a parameter with a default is not parsed.
funcArgWithDefault
    : funcArg
    ;

funcArg
    : fArgClass=argMode paramName? funcType
    | paramName sArgClass=argMode? funcType
    | funcType
    ;

argMode
    : IN_P OUT?
    | OUT
    | INOUT
    | VARIADIC
    ;

paramName
    : typeFunctionName
    ;

funcType
    : typeName
    ;

tableFuncColumnList
    : tableFuncColumn (COMMA tableFuncColumn)*
    ;

tableFuncColumn
    : paramName funcType
    ;

createfuncOptList
    : createfuncOptItem+
    ;

createfuncOptItem
    : AS plsqlBody
    | AS functionSqlBody
    | AS funcAs
    | LANGUAGE nonreservedwordOrSconst
    | functionSqlBody
    | commonFuncOptItem
    | WINDOW
    ;

funcAs
    : def=sConst
    | objFile=sConst COMMA linKSymbol=sConst
    ;

commonFuncOptItem
    : CALLED ON NULL_P INPUT
    | RETURNS NULL_P ON NULL_P INPUT
    | STRICT_P
    | IMMUTABLE
    | STABLE
    | VOLATILE
    | EXTERNAL? SECURITY (DEFINER | INVOKER)
    | NOT? LEAKPROOF
    | COST numericonly
    | ROWS numericonly
    | PARALLEL colId
    | SET colId (TO | EQUAL_SIGN) varList
    ;

functionSqlBody
    : BEGIN ATOMIC (stmt SEMI)* END_P
    | DollarTag (prepareAbleStmt SEMI?)+ DollarTag
    | RETURN expression
    ;

nonreservedwordOrSconst
    : nameWord
    | sConst
    ;

// CreateTriggerStmtVisitor keeps no REFERENCING tables and no WHEN condition, so a trigger with
// either is not parsed.
createtrigstmt
    : CREATE (OR REPLACE)? TRIGGER name triggeractiontime triggerevents ON qualifiedName
      triggerforspec EXECUTE functionOrProcedure funcName OPEN_PAREN triggerfuncargs? CLOSE_PAREN
    ;

triggeractiontime
    : BEFORE
    | AFTER
    | INSTEAD OF
    ;

triggerevents
    : triggeroneevent (OR triggeroneevent)*
    ;

triggeroneevent
    : INSERT
    | DELETE
    | UPDATE
    | UPDATE OF columnlist
    | TRUNCATE
    ;

triggerforspec
    : FOR EACH? triggerfortype
    ;

triggerfortype
    : ROW
    | STATEMENT
    ;

functionOrProcedure
    : FUNCTION
    | PROCEDURE
    ;

triggerfuncargs
    : triggerfuncarg (COMMA triggerfuncarg)*
    ;

triggerfuncarg
    : iConst
    | decimalConst
    | sConst
    | colLabel
    ;

// ---------------------------------------------------------------------------------------------
// ALTER, RENAME, DROP, COMMENT
// ---------------------------------------------------------------------------------------------

alterTableStmt
    : ALTER FOREIGN? TABLE (IF_P EXISTS)? relationExpr (alterTableCmds | partitionCmd)                  # actionAlterTable
    | ALTER INDEX (IF_P EXISTS)? qualifiedName (alterTableCmds | indexPartitionCmd)                     # actionAlterIndex
    | ALTER (TABLE | INDEX | MATERIALIZED VIEW) ALL IN_P TABLESPACE oldName=name (OWNED BY roleList)?
      SET TABLESPACE newName=name NOWAIT?                                                               # actionAlterAll
    | ALTER (SEQUENCE | VIEW | MATERIALIZED VIEW) (IF_P EXISTS)? qualifiedName alterTableCmds            # actionAlterOtherElement
    ;

alterTableCmds
    : alterTableCmd (COMMA alterTableCmd)*
    ;

partitionCmd
    : ATTACH PARTITION qualifiedName partitionBoundSpec
    | DETACH PARTITION qualifiedName
    ;

indexPartitionCmd
    : ATTACH PARTITION qualifiedName
    ;

alterTableCmd
    : alterTableAddAction
    | alterTableColumnAction
    | alterTableConstraintAction
    | alterTablePartitionAction
    | alterTableDistributeAction
    | alterTableOtherAction
    ;

alterTableAddAction
    : ADD_P COLUMN? (IF_P NOT EXISTS)? columnDef
    | ADD_P tableConstraint
    ;

alterTableColumnAction
    : ALTER COLUMN? (colId | iConst) (SET DATA)? TYPE_P typeName optCollateClause?
    | ALTER COLUMN? colId (SET DEFAULT expression | DROP DEFAULT | SET NOT NULL_P | DROP NOT NULL_P
      | SET STATISTICS signediconst | SET STORAGE identifier | DROP IDENTITY (IF_P EXISTS)?)
    | DROP COLUMN? (IF_P EXISTS)? colId optDropBehavior?
    ;

alterTableConstraintAction
    : DROP CONSTRAINT (IF_P EXISTS)? name optDropBehavior?
    | VALIDATE CONSTRAINT name
    | ALTER CONSTRAINT name constraintAttributeElem*
    ;

alterTablePartitionAction
    : ADD_P partitionElement
    | DROP DEFAULT? PARTITION (IF_P EXISTS)? (partition_name=name | FOR OPEN_PAREN expression (COMMA expression)* CLOSE_PAREN)
    | TRUNCATE DEFAULT? PARTITION (IF_P EXISTS)? (partition_name=name | FOR OPEN_PAREN expression (COMMA expression)* CLOSE_PAREN)
    | SPLIT DEFAULT? PARTITION (partition_name=name | FOR OPEN_PAREN expression (COMMA expression)* CLOSE_PAREN)
      AT OPEN_PAREN at_expression=exprList CLOSE_PAREN into_clause?
    | ALTER DEFAULT? PARTITION (partition_name=name | FOR OPEN_PAREN expression CLOSE_PAREN) alterTableCmd
    ;

into_clause
    : INTO OPEN_PAREN PARTITION nameValue COMMA PARTITION nameValue CLOSE_PAREN
    ;

alterTableDistributeAction
    : SET distkey
    ;

alterTableOtherAction
    : OWNER TO roleSpec
    | SET TABLESPACE name
    | SET SCHEMA name
    | SET (LOGGED | UNLOGGED)
    | SET WITH OIDS
    | SET WITHOUT OIDS
    | SET relOptions
    | RESET relOptions
    | (ENABLE | DISABLE) TRIGGER (ALL | USER | name)
    | (ENABLE | DISABLE) ROW LEVEL SECURITY
    | CLUSTER ON name
    | SET WITHOUT CLUSTER
    | INHERIT qualifiedName
    | NO INHERIT qualifiedName
    ;

alterDbStmt
    : alterDataBaseSetStmt
    | alterDataBaseStmt
    ;

alterDataBaseSetStmt
    : ALTER DATABASE name setResetClause
    ;

alterDataBaseStmt
    : ALTER DATABASE name (WITH? createDbOptItem+ | SET TABLESPACE name)
    ;

setResetClause
    : SET setRest
    | variableResetStmt
    ;

variableResetStmt
    : RESET resetRest
    ;

resetRest
    : ALL
    | TIME ZONE
    | TRANSACTION ISOLATION LEVEL
    | SESSION AUTHORIZATION
    | varName
    ;

alterRoleStmt
    : ALTER (ROLE | USER) roleSpec optionWith? alterOptRoleList
    ;

alterrolesetstmt
    : ALTER (ROLE | USER) roleSpec optInDatabase? setResetClause
    ;

optInDatabase
    : IN_P DATABASE name
    ;

alterseqstmt
    : ALTER SEQUENCE (IF_P EXISTS)? qualifiedName seqOptList
    ;

alterownerstmt
    : ALTER alterOwnerType (anyName | functionWithArgTypes | numericonly) OWNER TO roleSpec
    ;

alterOwnerType
    : DATABASE
    | SCHEMA
    | FUNCTION
    | PROCEDURE
    | TYPE_P
    | DOMAIN
    | LANGUAGE
    | TABLESPACE
    | CONVERSION
    | LARGE OBJECT
    ;

// The object kind (TABLE, MATERIALIZED VIEW, ...) is one or two identifiers, which
// RenameStmtVisitor reads in order; identifier takes the kind words here only.
renameStmt
    : ALTER identifier identifier? (IF_P EXISTS)? fElement=renameElement RENAME TO newRol=name
    | ALTER identifier identifier? (IF_P EXISTS)? fElement=renameElement
      RENAME ((COLUMN | CONSTRAINT)? oldName=name TO newName=name | ATTRIBUTE oldName=name TO newName=name optDropBehavior?)
    | ALTER identifier fElement=renameElement (ON | USING) sElement=renameElement RENAME TO newName=name
    ;

renameElement
    : relationExpr
    | functionWithArgTypes
    | aggregateWithArgTypes
    | qualifiedName
    | anyName
    | roleSpec
    ;

aggregateWithArgTypes
    : funcName OPEN_PAREN (STAR | funcArgsList) CLOSE_PAREN
    ;

dropDbStmt
    : DROP DATABASE (IF_P EXISTS)? name (optionWith? OPEN_PAREN dropOptionList CLOSE_PAREN)?
    ;

dropOptionList
    : FORCE (COMMA FORCE)*
    ;

dropStmt
    : DROP objectTypeAnyName (IF_P EXISTS)* anyNameList optDropBehavior?
    | DROP objectTypeAnyName (IF_P EXISTS)? name ON anyNameList optDropBehavior?
    | DROP objectTypeAnyName (IF_P EXISTS)? typeNameList optDropBehavior?
    ;

objectTypeAnyName
    : TABLE
    | SEQUENCE
    | VIEW
    | MATERIALIZED VIEW
    | INDEX CONCURRENTLY?
    | FOREIGN TABLE
    | EXTERNAL WEB? TABLE
    | SCHEMA
    | TYPE_P
    | DOMAIN
    | COLLATION
    | CONVERSION
    | STATISTICS
    | TRIGGER
    | RULE
    | POLICY
    | EXTENSION
    | ROLE
    | USER
    | GROUP_P
    | FUNCTION
    | PROCEDURE
    | AGGREGATE
    | SERVER
    ;

optDropBehavior
    : CASCADE
    | RESTRICT
    ;

commentStmt
    : COMMENT ON keyWordOnComment anyName IS commentText
    | COMMENT ON keyWordOnComment commentOptElement IS commentText
    ;

keyWordOnComment
    : COLUMN
    | TABLE
    | VIEW
    | MATERIALIZED VIEW
    | INDEX
    | SEQUENCE
    | SCHEMA
    | DATABASE
    | TYPE_P
    | DOMAIN
    | FOREIGN TABLE
    | ROLE
    | EXTENSION
    | TABLESPACE
    | CONSTRAINT name ON
    | TRIGGER name ON
    | FUNCTION
    | PROCEDURE
    | AGGREGATE
    ;

commentOptElement
    : functionWithArgTypes
    ;

commentText
    : sConst
    | NULL_P
    ;

functionWithArgTypes
    : funcName funcArgs
    | typeFuncNameKeyword
    | colId indirection?
    ;

functionWithArgtypesList
    : functionWithArgTypes (COMMA functionWithArgTypes)*
    ;

funcArgs
    : OPEN_PAREN funcArgsList? CLOSE_PAREN
    ;

funcArgsList
    : funcArg (COMMA funcArg)*
    ;

// ---------------------------------------------------------------------------------------------
// GRANT, REVOKE
// ---------------------------------------------------------------------------------------------

grantstmt
    : GRANT privileges ON privilegeTarget TO granteeList (WITH GRANT OPTION)?
    ;

revokestmt
    : REVOKE (GRANT OPTION FOR)? privileges ON privilegeTarget FROM granteeList optDropBehavior?
    ;

grantrolestmt
    : GRANT privilegeList TO roleList (WITH ADMIN OPTION)?
    ;

revokerolestmt
    : REVOKE (ADMIN OPTION FOR)? privilegeList FROM roleList optDropBehavior?
    ;

privileges
    : privilegeList
    | ALL PRIVILEGES? (OPEN_PAREN columnlist CLOSE_PAREN)?
    ;

privilegeList
    : privilege (COMMA privilege)*
    ;

privilege
    : privilegeType optColumnList?
    ;

privilegeType
    : SELECT
    | REFERENCES
    | CREATE
    | colId
    ;

// The object kind may be left out, which means TABLE.
privilegeTarget
    : privilegeTargetType (qualifiedNameList | functionWithArgtypesList | numericonlyList)
    ;

privilegeTargetType
    : TABLE
    | SEQUENCE
    | FOREIGN DATA WRAPPER
    | FOREIGN SERVER
    | FUNCTION
    | PROCEDURE
    | ROUTINE
    | DATABASE
    | DOMAIN
    | LANGUAGE
    | LARGE OBJECT
    | SCHEMA
    | TABLESPACE
    | TYPE_P
    | ALL (TABLES | SEQUENCES | FUNCTIONS | PROCEDURES | ROUTINES) IN_P SCHEMA
    |
    ;

granteeList
    : grantee (COMMA grantee)*
    ;

grantee
    : GROUP_P? roleSpec
    ;

roleList
    : roleSpec (COMMA roleSpec)*
    ;

roleSpec
    : nameWord
    | CURRENT_USER
    | SESSION_USER
    | CURRENT_ROLE
    ;

// ---------------------------------------------------------------------------------------------
// Session, transaction and utility statements
// ---------------------------------------------------------------------------------------------

transactionstmt
    : ABORT workOrTransaction?
    | BEGIN workOrTransaction? transactionModes?
    | START TRANSACTION transactionModes?
    | COMMIT (PREPARED sConst | workOrTransaction? (AND NO? CHAIN)?)
    | END_P workOrTransaction?
    | ROLLBACK (PREPARED sConst | workOrTransaction? (AND NO? CHAIN)? | workOrTransaction? TO SAVEPOINT? colId)
    | SAVEPOINT colId
    | RELEASE SAVEPOINT? colId
    | PREPARE TRANSACTION sConst
    ;

workOrTransaction
    : WORK
    | TRANSACTION
    ;

transactionModes
    : transactionModeItem (COMMA? transactionModeItem)*
    ;

transactionModeItem
    : ISOLATION LEVEL isoLevel
    | READ ONLY
    | READ WRITE
    | DEFERRABLE
    | NOT DEFERRABLE
    ;

transactionModeItemWithComma
    : COMMA? transactionModeItem
    ;

isoLevel
    : READ UNCOMMITTED
    | READ COMMITTED
    | REPEATABLE READ
    | SERIALIZABLE
    ;

variableSetStmt
    : SET (LOCAL | SESSION)? setRest
    ;

setRest
    : TRANSACTION transactionModeItemWithComma+
    | SESSION CHARACTERISTICS AS TRANSACTION transactionModeItemWithComma+
    | setRestMore
    ;

setRestMore
    : genericSet
    | varName FROM CURRENT_P
    | SCHEMA nameValue
    ;

genericSet
    : varName (TO | EQUAL_SIGN) varList
    ;

varName
    : colId (DOT colId)*
    ;

varList
    : varValue (COMMA varValue)*
    ;

varValue
    : optBooleanOrString
    | numericonly
    | DEFAULT
    ;

nameValue
    : sConst
    | colId
    ;

variableShowStmt
    : SHOW (varName | TIME ZONE | TRANSACTION ISOLATION LEVEL | SESSION AUTHORIZATION | ALL)
    ;

// TruncateStmtVisitor reads the tables alone, so only the default CONTINUE IDENTITY and RESTRICT
// may follow them.
truncatestmt
    : TRUNCATE TABLE? relationExprList (CONTINUE IDENTITY)? RESTRICT?
    ;

// LockStmtVisitor reads the lock mode without a check, so it is not optional here.
lockstmt
    : LOCK TABLE? relationExprList optLock NOWAIT?
    ;

optLock
    : IN_P lockType MODE
    ;

// The lock modes, by their first word. LockStmtVisitor joins the words, so they stay tokens of
// this rule.
lockType
    : ACCESS (SHARE | EXCLUSIVE)
    | ROW (SHARE | EXCLUSIVE)
    | SHARE (UPDATE EXCLUSIVE | ROW EXCLUSIVE)?
    | EXCLUSIVE
    ;

callStmt
    : CALL funcApplication
    ;

executestmt
    : EXECUTE qualifiedName executeParamClause?
    | CREATE optTemp? TABLE (IF_P NOT EXISTS)? anyName (OPEN_PAREN nameList CLOSE_PAREN)? AS EXECUTE
      qualifiedName executeParamClause? (WITH NO? DATA)?
    ;

executeParamClause
    : OPEN_PAREN exprList CLOSE_PAREN
    ;

analyzestmt
    : analyzeKeyword VERBOSE? vacuumRelation?
    ;

analyzeKeyword
    : ANALYZE
    | ANALYSE
    ;

vacuumstmt
    : VACUUM vacuumKeyword* vacuumRelationList?
    ;

vacuumKeyword
    : FULL
    | FREEZE
    | VERBOSE
    | analyzeKeyword
    ;

vacuumRelationList
    : vacuumRelation (COMMA vacuumRelation)*
    ;

vacuumRelation
    : qualifiedName optNameList?
    ;

// CopyStmtVisitor keeps no BINARY and no WHERE, and CopyStmtUnParser writes the options in the
// unbracketed form, whose option words differ from the bracketed list's; those are not parsed.
copystmt
    : COPY qualifiedName optColumnList? copyFrom copyFileName (WITH? copyOptions)?
    | COPY expression copyFrom copyFileName (WITH? copyOptions)?
    ;

copyFrom
    : FROM
    | TO
    ;

copyFileName
    : sConst
    | STDIN
    | STDOUT
    | PROGRAM sConst
    ;

copyOptions
    : copyOptList
    ;

copyOptList
    : copyOptItem (COMMA? copyOptItem)*
    ;

copyOptItem
    : copyOption
    ;

copyOption
    : BINARY
    | FREEZE copyOptionValue?
    | FORMAT copyOptionValue
    | DELIMITER AS? copyOptionValue
    | NULL_P AS? copyOptionValue
    | CSV copyCSVOption*
    | HEADER_P copyOptionValue?
    | QUOTE AS? copyOptionValue
    | ESCAPE AS? copyOptionValue
    | ENCODING copyOptionValue
    | FORCE QUOTE (STAR | columnlist)
    | FORCE NOT NULL_P columnlist
    | FORCE NULL_P columnlist
    | NEWLINE_P AS? copyOptionNewlineValue
    | FILL_MISSING_FIELDS
    | LOG ERRORS copyLimitOption?
    | copyLimitOption
    | IGNOREHEADER AS? copyOptionValue
    ;

copyLimitOption
    : SEGMENT REJECT LIMIT copyOptionValue (ROWS | PERCENT_P)?
    ;

copyCSVOption
    : HEADER_P
    | QUOTE AS? copyOptionValue
    | ESCAPE AS? copyOptionValue
    | FORCE QUOTE columnlist
    | FORCE NOT NULL_P columnlist
    | DELIMITER AS? copyOptionValue
    | NULL_P AS? copyOptionValue
    ;

copyOptionValue
    : sConst
    | numericonly
    | TRUE_P
    | FALSE_P
    | ON
    | OFF
    | colLabel
    ;

copyOptionNewlineValue
    : sConst
    | colLabel
    ;

// ---------------------------------------------------------------------------------------------
// INSERT, UPDATE, DELETE, MERGE
// ---------------------------------------------------------------------------------------------

insertStmt
    : withClause? INSERT INTO insertTarget insertRest
    ;

insertTarget
    : qualifiedName (AS colId)?
    ;

insertRest
    : (OPEN_PAREN insertColumnList CLOSE_PAREN)? selectStmt
    ;

insertColumnList
    : qualifiedName (COMMA qualifiedName)*
    ;

updateStmt
    : withClause? UPDATE relationExprOptAlias SET setClauseList fromClause? whereOrCurrentClause?
    ;

setClauseList
    : setClause (COMMA setClause)*
    ;

setClause
    : setTarget EQUAL_SIGN expression
    | OPEN_PAREN setTargetList CLOSE_PAREN EQUAL_SIGN expression
    ;

setTarget
    : colId indirection?
    ;

setTargetList
    : setTarget (COMMA setTarget)*
    ;

deleteStmt
    : withClause? DELETE FROM relationExprOptAlias usingClause? whereOrCurrentClause?
    ;

usingClause
    : USING fromList
    ;

whereOrCurrentClause
    : WHERE CURRENT_P OF name
    | WHERE condition
    ;

relationExprOptAlias
    : relationExpr (AS? colId)?
    ;

mergestmt
    : withClause? MERGE INTO mergeTableName=qualifiedName (AS? colId)?
      USING tableRef ON condition mergeBranch+
    ;

mergeBranch
    : WHEN MATCHED (AND condition)? THEN (UPDATE SET setClauseList | DELETE | DO NOTHING)
    | WHEN NOT MATCHED (AND condition)? THEN (INSERT (OPEN_PAREN insertColumnList CLOSE_PAREN)? (VALUES OPEN_PAREN exprList CLOSE_PAREN | DEFAULT VALUES) | DO NOTHING)
    ;

// ---------------------------------------------------------------------------------------------
// SELECT
// ---------------------------------------------------------------------------------------------

selectStmt
    : selectNoParens
    | selectWithParens
    ;

selectWithParens
    : OPEN_PAREN selectNoParens CLOSE_PAREN selectStmtWithContact*
    | OPEN_PAREN selectWithParens CLOSE_PAREN selectStmtWithContact*
    ;

selectNoParens
    : withClause? selectClause selectStmtWithContact* sortClause? limitAndLockClause?
    ;

selectStmtWithContact
    : unionOrExcept allOrDistinct? (selectNoParens | selectWithParens)
    ;

unionOrExcept
    : UNION
    | EXCEPT
    | INTERSECT
    | KW_MINUS
    ;

allOrDistinct
    : ALL
    | DISTINCT
    ;

selectClause
    : simpleSelectPrimary
    ;

simpleSelectPrimary
    : SELECT (ALL | distinctClause)? fintoClause=intoClause? targetList sintoClause=intoClause?
      fromClause? whereClause? groupClause? havingClause? windowClause? tintoClause=intoClause?
    | valuesClause
    ;

distinctClause
    : DISTINCT (ON OPEN_PAREN exprList CLOSE_PAREN)?
    ;

intoClause
    : INTO STRICT_P? intoTarget
    | INTO optTempTableName
    ;

intoTarget
    : exprList
    ;

optTempTableName
    : (LOCAL | GLOBAL)? (TEMPORARY | TEMP) TABLE? qualifiedName
    | UNLOGGED TABLE? qualifiedName
    | TABLE qualifiedName
    ;

withClause
    : WITH RECURSIVE? cteList
    ;

cteList
    : commonTableExpr (COMMA commonTableExpr)*
    ;

commonTableExpr
    : name optNameList? AS optMaterialized? OPEN_PAREN prepareAbleStmt CLOSE_PAREN
    ;

optMaterialized
    : MATERIALIZED
    | NOT MATERIALIZED
    ;

optNameList
    : OPEN_PAREN nameList CLOSE_PAREN
    ;

prepareAbleStmt
    : selectStmt
    | insertStmt
    | updateStmt
    | deleteStmt
    ;

valuesClause
    : VALUES OPEN_PAREN exprList CLOSE_PAREN (COMMA OPEN_PAREN exprList CLOSE_PAREN)*
    ;

targetList
    : targetEl (COMMA targetEl)*
    ;

targetEl
    : sequenceTarget DOT (NEXTVAL | CURRVAL)                   # targetLabel
    | (expression | MetaCommand) (AS? colLabel)?                # targetLabel
    | STAR                                                      # targetStar
    ;

sequenceTarget
    : qualifiedName
    ;

fromClause
    : FROM fromList
    ;

fromList
    : tableClause (COMMA tableClause)*
    ;

tableClause
    : tableRef joinClause*
    ;

// TableRef has no place for LATERAL before a subquery (before a function it changes nothing) or
// for TABLESAMPLE, so those are not parsed.
tableRef
    : relationExpr tableAliasClause?
    | ONLY? funcTable funcAliasClause?
    | selectStmt tableAliasClause?
    | OPEN_PAREN tableClause CLOSE_PAREN tableAliasClause?
    ;

tableAliasClause
    : AS? tableAlias
    ;

tableAlias
    : colId (OPEN_PAREN nameList CLOSE_PAREN)?
    ;

funcAliasClause
    : AS? colId (OPEN_PAREN tablefuncelementlist CLOSE_PAREN)?
    | AS OPEN_PAREN tablefuncelementlist CLOSE_PAREN
    ;

funcTable
    : LATERAL? funcExprWindowless (WITH ORDINALITY)?
    | ROWS FROM OPEN_PAREN funcApplication CLOSE_PAREN
    ;

joinClause
    : CROSS JOIN tableRef
    | NATURAL joinType? JOIN tableRef
    | joinType? JOIN tableRef joinQual
    ;

joinType
    : FULL OUTER_P?
    | LEFT OUTER_P?
    | RIGHT OUTER_P?
    | INNER
    ;

joinQual
    : USING OPEN_PAREN nameList CLOSE_PAREN
    | ON condition
    ;

relationExpr
    : qualifiedName STAR?
    | ONLY qualifiedName
    | ONLY OPEN_PAREN qualifiedName CLOSE_PAREN
    ;

relationExprList
    : relationExpr (COMMA relationExpr)*
    ;

whereClause
    : WHERE condition
    ;

havingClause
    : HAVING condition
    ;

groupClause
    : GROUP_P BY ALL? groupByList
    ;

groupByList
    : groupByItem (COMMA groupByItem)*
    ;

groupByItem
    : emptyGroupingSet
    | cubeClause
    | rollupClause
    | groupingSetsClause
    | expression
    ;

emptyGroupingSet
    : OPEN_PAREN CLOSE_PAREN
    ;

rollupClause
    : ROLLUP OPEN_PAREN exprList CLOSE_PAREN
    ;

cubeClause
    : CUBE OPEN_PAREN exprList CLOSE_PAREN
    ;

groupingSetsClause
    : GROUPING SETS OPEN_PAREN groupByList CLOSE_PAREN
    ;

windowClause
    : WINDOW windowDefinitionList
    ;

windowDefinitionList
    : windowDefinition (COMMA windowDefinition)*
    ;

windowDefinition
    : colId AS windowSpecification
    ;

windowSpecification
    : OPEN_PAREN optPartitionClause? (sortClause optFrameClause?)? CLOSE_PAREN
    ;

optPartitionClause
    : PARTITION BY exprList
    ;

optFrameClause
    : (RANGE | ROWS | GROUPS) frameExtent optWindowExclusionClause?
    ;

frameExtent
    : frameStart=frameBound
    | BETWEEN frameStart=frameBound AND frameEnd=frameBound
    ;

frameBound
    : UNBOUNDED (PRECEDING | FOLLOWING)
    | CURRENT_P ROW
    | expression (PRECEDING | FOLLOWING)
    ;

optWindowExclusionClause
    : EXCLUDE optWindowExclusionType
    ;

optWindowExclusionType
    : CURRENT_P ROW
    | GROUP_P
    | TIES
    | NO OTHERS
    ;

sortClause
    : ORDER BY sortbyList
    ;

sortbyList
    : sortby (COMMA sortby)*
    ;

sortby
    : expression (USING qualAllOp | optAscDesc)? optNullsOrder?
    ;

optAscDesc
    : ASC
    | DESC
    ;

optNullsOrder
    : NULLS FIRST_P
    | NULLS LAST
    ;

limitAndLockClause
    : selectLimit sForLock=rowLockClause?
    | fForLock=rowLockClause selectLimit?
    ;

rowLockClause
    : (FOR (UPDATE | NO KEY UPDATE | SHARE | KEY SHARE) (OF qualifiedNameList)? (NOWAIT | KW_SKIP LOCKED)?)+
    | FOR READ ONLY
    ;

selectLimit
    : frontLimit=limitClause offsetClause?
    | offsetClause limitClause?
    ;

// FETCH FIRST n ROWS ONLY limits rows as LIMIT n does; LimitClauseVisitor reads its count as the
// limit value.
limitClause
    : LIMIT selectLimitValue (COMMA selectOffsetValue)?
    | FETCH (FIRST_P | NEXT) selectLimitValue (ROW | ROWS) ONLY
    ;

// OFFSET n ROWS takes the first alternative, which keeps the value whole; the second, read by
// OffsetClauseVisitor as a fetch value, is never preferred to it.
offsetClause
    : OFFSET selectOffsetValue (ROW | ROWS)?
    | OFFSET selectFetchFirstValue rowOrRows
    ;

// LimitClauseVisitor visits the value as an expression, so LIMIT ALL is not parsed.
selectLimitValue
    : expression
    ;

selectOffsetValue
    : expression
    ;

selectFetchFirstValue
    : expr
    | PLUS iConst
    | MINUS iConst
    ;

rowOrRows
    : ROW
    | ROWS
    ;

// ---------------------------------------------------------------------------------------------
// Expressions
// ---------------------------------------------------------------------------------------------

condition
    : NOT? exprIsNot customCondition=outerJoinMark?
    | preCondition=condition exprLogicOperator postCondition=condition
    ;

// The (+) mark of an outer join column, as Oracle-style sources write it.
outerJoinMark
    : OPEN_PAREN PLUS CLOSE_PAREN
    ;

expression
    : logicalExpression
    ;

logicalExpression
    : NOT? fExpr=exprIsNot
    | logicalExpression exprLogicOperator logicalExpression
    ;

exprLogicOperator
    : AND
    | OR
    ;

exprIsNot
    : exprCompare
      ( IS NOT? ( NULL_P | TRUE_P | FALSE_P | UNKNOWN | DISTINCT FROM expression
                | OF OPEN_PAREN typeList CLOSE_PAREN | DOCUMENT_P | unicodeNormalForm? NORMALIZED )
      | ISNULL
      | NOTNULL
      )?
    | IN_P inExpr
    ;

inExpr
    : selectWithParens
    | OPEN_PAREN exprList CLOSE_PAREN
    ;

unicodeNormalForm
    : NFC
    | NFD
    | NFKC
    | NFKD
    ;

exprCompare
    : fExprCaret=exprCaret exprCompareElem*
    ;

exprCompareElem
    : subQueryOp subType (selectWithParens | OPEN_PAREN expression CLOSE_PAREN)
    | exprOperator exprCaret (ESCAPE expression)?
    ;

exprOperator
    : EQUAL_SIGN
    | LESS_SIGN
    | GREATER_SIGN
    | AT_MOST
    | AT_LEAST
    | UNEQUAL
    | PLUS
    | MINUS
    | STAR
    | DIVIDE
    | PERCENT
    | BAR_BAR
    | SHIFT_LEFT
    | SHIFT_RIGHT
    | Operator
    | OPERATOR OPEN_PAREN schemaOperator CLOSE_PAREN
    | NOT? (LIKE | ILIKE | SIMILAR TO | IN_P | BETWEEN SYMMETRIC?)
    | OVERLAPS
    ;

subQueryOp
    : EQUAL_SIGN
    | LESS_SIGN
    | GREATER_SIGN
    | AT_MOST
    | AT_LEAST
    | UNEQUAL
    | Operator
    | OPERATOR OPEN_PAREN schemaOperator CLOSE_PAREN
    | NOT? (LIKE | ILIKE)
    ;

subType
    : ANY
    | SOME
    | ALL
    ;

exprCaret
    : (MINUS | PLUS | EXCLAMATION | AT_SIGN)? expr (DOUBLE_COLON typeName)* (COLLATE anyName)?
      (AT TIME ZONE fExpression=expression)? (POWER_SIGN sExpression=expression)?
    ;

expr
    : exprConst                                                                   # exprCon
    | PLSQLVARIABLENAME                                                           # exprPlsqlName
    | caseExpr                                                                    # exprCase
    | (EXISTS | UNIQUE) selectWithParens                                          # exprSelect
    | ARRAY (selectWithParens | arrayExpr)                                        # exprSelect
    | rowExpr (OVERLAPS rowExpr)?                                                 # exprRow
    | funcExpr                                                                    # exprFunc
    | (colId | PARAM | selectWithParens) indirection?                              # exprIndirection
    | OPEN_PAREN expression CLOSE_PAREN indirection                                # exprIndirection
    ;

// A bracketed expression list, also of one element: "(a + b)" is a row of one expression.
rowExpr
    : ROW OPEN_PAREN exprList? CLOSE_PAREN
    | OPEN_PAREN exprList CLOSE_PAREN
    | GROUPING OPEN_PAREN exprList CLOSE_PAREN
    ;

arrayExpr
    : OPEN_SQUARE (exprList | arrayExprList)? CLOSE_SQUARE
    ;

arrayExprList
    : arrayExpr (COMMA arrayExpr)*
    ;

caseExpr
    : CASE caseArg? whenClauseList caseDefault? END_P
    ;

caseArg
    : expression
    ;

whenClauseList
    : whenClause+
    ;

whenClause
    : WHEN expression THEN expression
    ;

caseDefault
    : ELSE expression
    ;

exprConst
    : constValue
    | dataTypeBase sConst
    | consttypename sConst
    | constInterval sConst optInterval?
    | constInterval OPEN_PAREN iConst CLOSE_PAREN sConst
    | (builtinFunctionName | typeFuncNameKeyword) sConst
    ;

constValue
    : WholeNumber
    | DecimalNumber
    | anysconst
    | BitString
    | HexString
    | TRUE_P
    | FALSE_P
    | NULL_P
    | DEFAULT
    ;

dataTypeBase
    : DATE
    | TIME
    | TIMESTAMP
    | YEAR_P
    ;

consttypename
    : numeric
    | character
    | TIMESTAMPTZ
    ;

constInterval
    : INTERVAL
    ;

optInterval
    : YEAR_P
    | MONTH
    | DAY
    | HOUR
    | MINUTE
    | SECOND (OPEN_PAREN iConst CLOSE_PAREN)?
    | YEAR_P TO MONTH
    | DAY TO (HOUR | MINUTE | SECOND (OPEN_PAREN iConst CLOSE_PAREN)?)
    | HOUR TO (MINUTE | SECOND (OPEN_PAREN iConst CLOSE_PAREN)?)
    | MINUTE TO SECOND (OPEN_PAREN iConst CLOSE_PAREN)?
    ;

funcExpr
    : funcApplication withinGroupClause? filterClause? overClause?
    | funcExprCommonSubExpr
    ;

funcExprWindowless
    : funcApplication
    | funcExprCommonSubExpr
    ;

withinGroupClause
    : WITHIN GROUP_P OPEN_PAREN sortClause CLOSE_PAREN
    ;

filterClause
    : FILTER OPEN_PAREN WHERE expression CLOSE_PAREN
    ;

overClause
    : OVER (windowSpecification | colId)
    ;

// FuncApplicationVisitor reads the ORDER BY of a leading VARIADIC argument without a check.
funcApplication
    : funcName OPEN_PAREN
      ( STAR
      | (ALL | DISTINCT) funcArgList sortClause?
      | frontSymbol=VARIADIC funcArgExpr sortClause
      | funcArgList (COMMA VARIADIC funcArgExpr)? sortClause?
      )?
      CLOSE_PAREN
    ;

funcArgList
    : funcArgExpr (COMMA funcArgExpr)*
    ;

funcArgExpr
    : expression
    | paramName (COLON_EQUALS | EQUALS_GREATER) expression
    ;

funcExprCommonSubExpr
    : functionExprName OPEN_PAREN expression AS typeName CLOSE_PAREN
    | functionExprName OPEN_PAREN extractList CLOSE_PAREN
    | functionExprName OPEN_PAREN substrList CLOSE_PAREN
    | functionExprName OPEN_PAREN documentOrContent expression CLOSE_PAREN
    | functionExprName OPEN_PAREN expression COMMA formatString=sConst CLOSE_PAREN
    | functionExprName
    ;

functionExprName
    : CAST
    | TRY_CAST
    | EXTRACT
    | SUBSTRING
    | TRIM
    | POSITION
    | OVERLAY
    | XMLPARSE
    | XMLSERIALIZE
    | CURRENT_DATE
    | CURRENT_TIME
    | CURRENT_TIMESTAMP
    | LOCALTIME
    | LOCALTIMESTAMP
    | CURRENT_ROLE
    | CURRENT_USER
    | SESSION_USER
    | CURRENT_CATALOG
    | CURRENT_SCHEMA
    | USER
    | SYSDATE
    ;

documentOrContent
    : DOCUMENT_P
    | CONTENT
    ;

extractList
    : extractArg FROM expression
    ;

extractArg
    : identifier
    | YEAR_P
    | MONTH
    | DAY
    | HOUR
    | MINUTE
    | SECOND
    | sConst
    ;

// Arguments of SUBSTRING and its kin: a plain list, or the SQL-standard FROM / FOR and
// SIMILAR / ESCAPE forms.
substrList
    : fExpression=expression FROM fromExpression=expression (FOR forExpression=expression)?
    | fExpression=expression FOR forExpression=expression
    | fExpression=expression SIMILAR similarExpression=expression ESCAPE escapeExpression=expression
    | exprList
    ;

exprList
    : expression (COMMA expression)*
    ;

typeList
    : typeName (COMMA typeName)*
    ;

typeNameList
    : typeName (COMMA typeName)*
    ;

bExpr
    : expr
    | qualOp sbExpr=bExpr
    | fbType=typeName qualOp (sbType=typeName | sbExpr=bExpr)
    | fbExpr=bExpr IS NOT? (sbExpr=bExpr | OF OPEN_PAREN typeList CLOSE_PAREN | DOCUMENT_P)
    | fbExpr=bExpr qualOp (sbType=typeName | sbExpr=bExpr)
    ;

qualOp
    : DOUBLE_COLON
    | PLUS
    | MINUS
    | STAR
    | DIVIDE
    | PERCENT
    | POWER_SIGN
    | BAR_BAR
    | SHIFT_LEFT
    | SHIFT_RIGHT
    | Operator
    | OPERATOR OPEN_PAREN schemaOperator CLOSE_PAREN
    ;

qualAllOp
    : operatorSign
    | OPERATOR OPEN_PAREN schemaOperator CLOSE_PAREN
    ;

operatorSign
    : Operator
    | EQUAL_SIGN
    | LESS_SIGN
    | GREATER_SIGN
    | AT_MOST
    | AT_LEAST
    | UNEQUAL
    | PLUS
    | MINUS
    | STAR
    | DIVIDE
    | PERCENT
    | POWER_SIGN
    | BAR_BAR
    ;

indirection
    : indirectionEl+
    ;

indirectionEl
    : DOT (attrName | STAR)
    | DOT_DOT (attrName | STAR)
    | OPEN_SQUARE expression CLOSE_SQUARE
    | OPEN_SQUARE expression? COLON expression? CLOSE_SQUARE
    ;

attrName
    : colLabel
    ;

attrs
    : (DOT attrName)+
    ;

// ---------------------------------------------------------------------------------------------
// Types
// ---------------------------------------------------------------------------------------------

typeName
    : SETOF? simpleTypeName optArrayBounds*
    | SETOF? simpleTypeName ARRAY (OPEN_SQUARE iConst CLOSE_SQUARE)?
    | qualifiedName PERCENT (ROWTYPE | TYPE_P)
    | INFORMATION_SCHEMA DOT colId
    ;

optArrayBounds
    : OPEN_SQUARE iConst? CLOSE_SQUARE
    ;

simpleTypeName
    : numericType           # typeNumeric
    | bitType               # typeBit
    | characterType         # typeCharacter
    | timeType              # typeTime
    | intervalType          # typeInterval
    | genericType           # typeGeneric
    | typeFunctionName attrs? # typeOther
    ;

// Redshift's INT and BIGINT IDENTITY become SERIAL and BIGSERIAL, which count from 1 by 1, so
// IDENTITY takes no type modifiers but only (1,1); a seed or step other than 1 is not parsed.
numericType
    : numeric ({_input.LA(-1) != IDENTITY}? numericPar=optTypeModifiers | identityOneByOne)?
    ;

identityOneByOne
    : {"1".equals(_input.LT(2).getText()) && "1".equals(_input.LT(4).getText())}?
      OPEN_PAREN WholeNumber COMMA WholeNumber CLOSE_PAREN
    ;

numeric
    : INT
    | INTEGER
    | SMALLINT
    | BIGINT
    | TINYINT
    | INT2
    | INT4
    | INT8
    | REAL
    | FLOAT
    | FLOAT8
    | DOUBLE_P PRECISION
    | DECIMAL
    | DEC
    | NUMERIC
    | BOOLEAN
    | BOOL
    | SERIAL
    | SMALLSERIAL
    | BIGSERIAL
    | (INT | BIGINT) IDENTITY
    ;

optTypeModifiers
    : OPEN_PAREN exprList CLOSE_PAREN
    ;

bitType
    : BIT VARYING? (OPEN_PAREN iConst CLOSE_PAREN)?
    | BYTEINT
    | VARBINARY (OPEN_PAREN iConst CLOSE_PAREN)?
    | BYTEA
    ;

characterType
    : character (characterPar=OPEN_PAREN iConst CLOSE_PAREN)?
    ;

character
    : CHARACTER VARYING?
    | CHAR
    | VARCHAR
    | NCHAR
    | NVARCHAR
    | BPCHAR
    | TEXT
    ;

timeType
    : timeTypeName (timePar=OPEN_PAREN iConst CLOSE_PAREN)? optTimezone?
    ;

timeTypeName
    : TIMESTAMP
    | TIME
    | TIMESTAMPTZ
    | DATETIME
    ;

optTimezone
    : WITH TIME ZONE
    | WITHOUT TIME ZONE
    ;

intervalType
    : INTERVAL optInterval?
    | INTERVAL OPEN_PAREN iConst CLOSE_PAREN
    ;

genericType
    : (builtinFunctionName | typeFunctionName | LEFT | RIGHT) attrs? optTypeModifiers
    ;

// ---------------------------------------------------------------------------------------------
// Names
// ---------------------------------------------------------------------------------------------

qualifiedName
    : colId indirection?
    ;

qualifiedNameList
    : qualifiedName (COMMA qualifiedName)*
    ;

anyName
    : colId attrs?
    ;

anyNameList
    : anyName (COMMA anyName)*
    ;

name
    : colId
    ;

nameList
    : name (COMMA name)*
    ;

columnlist
    : columnElem (COMMA columnElem)*
    ;

columnElem
    : colId
    ;

optColumnList
    : OPEN_PAREN columnlist CLOSE_PAREN
    ;

funcName
    : builtinFunctionName
    | typeFunctionName
    | LEFT
    | RIGHT
    | colId indirection
    ;

colId
    : identifier
    | freeKeyword
    | colNameKeyword
    ;

typeFunctionName
    : identifier
    | freeKeyword
    | typeFuncNameKeyword
    ;

nameWord
    : identifier
    | freeKeyword
    | colNameKeyword
    | typeFuncNameKeyword
    ;

colLabel
    : identifier
    | freeKeyword
    | colNameKeyword
    ;

identifier
    : Identifier
    | QuotedName
    | COLON Identifier
    | Dollar Identifier
    // Called from renameStmt (or predicted there), an object kind word is an identifier too, as
    // RenameStmtVisitor reads it; anywhere else these words name nothing.
    | {_ctx instanceof RenameStmtContext || _ctx.getParent() instanceof RenameStmtContext}?
      ( TABLE | VIEW | MATERIALIZED | INDEX | SEQUENCE | FOREIGN | TYPE_P | FUNCTION | PROCEDURE | AGGREGATE
      | DATABASE | SCHEMA | ROLE | USER | GROUP_P | DOMAIN | LANGUAGE | TABLESPACE | TRIGGER | RULE | POLICY )
    ;

anyIdentifier
    : colId
    ;

// Names of functions that are also keywords and may be called with their arguments.
builtinFunctionName
    : REPLACE
    | COALESCE
    | GREATEST
    | LEAST
    | NULLIF
    ;

iConst
    : WholeNumber
    ;

decimalConst
    : DecimalNumber
    ;

signediconst
    : (PLUS | MINUS)? WholeNumber
    ;

numericonly
    : (PLUS | MINUS)? (WholeNumber | DecimalNumber)
    ;

numericonlyList
    : numericonly (COMMA numericonly)*
    ;

sConst
    : anysconst
    ;

anysconst
    : PlainString
    | UString
    | EString
    ;

anysconstList
    : anysconst (COMMA anysconst)*
    ;

// ---------------------------------------------------------------------------------------------
// PL/pgSQL
// ---------------------------------------------------------------------------------------------

// plFunction is a rule of its own, not a label: RootVisitor visits the children of plsqlroot and
// expects to reach visitPlFunction there.
plsqlroot
    : plFunction
    ;

plFunction
    : compOptions? plBlock SEMI?
    ;

compOptions
    : compOption+
    ;

compOption
    : LANGUAGE nonreservedwordOrSconst
    ;

plBlock
    : DO fuctionLeft plBlock fuctionRight (LANGUAGE nonreservedwordOrSconst)?
    | labelDecl? declSect? BEGIN procSect exceptionSect? END_P anyIdentifier? SEMI?
    ;

fuctionLeft
    : DollarTag
    ;

fuctionRight
    : DollarTag
    ;

plsqlBody
    : DollarTag (DECLARE declStmts? | DECLARE)? functionBody SEMI? DollarTag
    ;

functionBody
    : BEGIN procStmt* exceptionSect? END_P anyIdentifier?
    ;

declSect
    : DECLARE declStmts?
    ;

declStmts
    : declStmt+
    ;

declStmt
    : declStatement
    ;

declStatement
    : anyIdentifier declDatatype (NOT NULL_P)?
      ((DEFAULT defaultExpression=expression) | assignOperator assignExpression=expression)? SEMI
    | anyIdentifier ALIAS FOR declAliasitem SEMI
    | anyIdentifier optScrollable? CURSOR declCursorArgs? declIsFor selectStmt SEMI
    ;

declAliasitem
    : PARAM
    | colId
    ;

declDatatype
    : typeName
    ;

optScrollable
    : NO SCROLL
    | SCROLL
    ;

declCursorArgs
    : OPEN_PAREN declCursorArglist CLOSE_PAREN
    ;

declCursorArglist
    : declCursorArg (COMMA declCursorArg)*
    ;

declCursorArg
    : anyIdentifier declDatatype
    ;

declIsFor
    : IS
    | FOR
    ;

assignOperator
    : COLON_EQUALS
    | EQUAL_SIGN
    ;

labelDecl
    : SHIFT_LEFT anyIdentifier SHIFT_RIGHT
    ;

procSect
    : procStmt*
    ;

// No node holds a bare LOOP (LoopBody belongs to WHILE and FOR), so a plain loop is not parsed.
procStmt
    : functionBody SEMI
    | stmtReturn
    | stmtIf
    | stmtFor
    | stmtWhile
    | stmtExit
    | stmtRaise
    | stmtExecute
    | stmtPerform
    | stmtCall
    | stmtGetdiag
    | stmtOpen
    | stmtFetch
    | stmtClose
    | stmtNull
    | stmtCommit
    | stmtAssign
    | stmtExecsql
    ;

stmtAssign
    : assignVar assignOperator (expression | sqlExpression) SEMI
    ;

assignVar
    : (anyName | PARAM) (OPEN_SQUARE exprUntilRightbracket CLOSE_SQUARE)*
    ;

exprUntilRightbracket
    : expression
    ;

exprUntilThen
    : expression
    ;

exprUntilLoop
    : expression
    ;

exprUntilSemi
    : sqlExpression
    ;

sqlExpression
    : targetList intoClause? fromClause? whereClause? groupClause? havingClause? windowClause?
    ;

stmtIf
    : IF_P exprUntilThen THEN procSect stmtElsifs? stmtElse? END_P IF_P SEMI
    ;

stmtElsifs
    : ((ELSIF | ELSEIF) expression THEN procSect)+
    ;

stmtElse
    : ELSE procSect
    ;

stmtWhile
    : labelDecl? WHILE exprUntilLoop loopBody SEMI
    ;

stmtFor
    : labelDecl? FOR forControl loopBody SEMI
    ;

loopBody
    : LOOP procSect END_P LOOP anyIdentifier?
    ;

// ForControl has no place for a cursor, so a loop over a cursor (FOR r IN c LOOP) is not parsed.
forControl
    : forVariable IN_P REVERSE? initialValue=expression DOT_DOT finalValue=expression optByExpression?
    | forVariable IN_P selectStmt
    | forVariable IN_P EXECUTE expression optForUsingExpression?
    ;

forVariable
    : anyNameList
    ;

optByExpression
    : BY expression
    ;

optForUsingExpression
    : USING exprList
    ;

// StmtExitUnParser writes the label or the condition, so a statement has at most one of them.
stmtExit
    : exitType (anyIdentifier | optExitcond)? SEMI
    ;

exitType
    : EXIT
    | CONTINUE
    ;

optExitcond
    : WHEN NOT FOUND
    | WHEN exprUntilSemi
    ;

stmtReturn
    : RETURN (stmtReturnClause (COMMA stmtReturnClause)*)? (AS? colId)? SEMI
    ;

stmtReturnClause
    : NEXT expression
    | QUERY selectStmt
    | QUERY EXECUTE expression optForUsingExpression?
    | expression
    | sqlExpression
    ;

stmtRaise
    : RAISE optStmtRaiseLevel (sConst optRaiseList? | identifier | SQLSTATE sConst)? SEMI
    ;

optStmtRaiseLevel
    : DEBUG
    | LOG
    | INFO
    | NOTICE
    | WARNING
    | EXCEPTION
    |
    ;

optRaiseList
    : (COMMA expression)+
    ;

stmtExecute
    : EXECUTE IMMEDIATE* (OPEN_PAREN expression CLOSE_PAREN | expression (BAR_BAR expression)*) intoClause? usingClause? SEMI
    ;

stmtPerform
    : PERFORM (expression | sqlExpression) SEMI
    ;

stmtCall
    : (CALL | DO) qualifiedName OPEN_PAREN exprList CLOSE_PAREN SEMI
    ;

stmtGetdiag
    : GET getdiagAreaOpt? DIAGNOSTICS getdiagList SEMI
    ;

getdiagAreaOpt
    : CURRENT_P
    | STACKED
    ;

getdiagList
    : getdiagListItem (COMMA getdiagListItem)*
    ;

getdiagListItem
    : getdiagTarget assignOperator getdiagItem
    ;

getdiagItem
    : colId
    ;

getdiagTarget
    : colId
    ;

stmtOpen
    : OPEN cursorVariable optScrollOption? FOR (selectStmt | EXECUTE (sqlExpression | expression) optOpenUsing?) SEMI
    | OPEN colId (OPEN_PAREN optOpenBoundList CLOSE_PAREN)? SEMI
    ;

// StmtOpenVisitor records any scroll option as NO SCROLL, so SCROLL alone is not parsed.
optScrollOption
    : NO SCROLL
    ;

optOpenUsing
    : USING exprList
    ;

optOpenBoundList
    : optOpenBoundListItem (COMMA optOpenBoundListItem)*
    ;

optOpenBoundListItem
    : colId COLON_EQUALS expression
    | expression
    ;

stmtFetch
    : FETCH optFetchDirection? optCursorFrom? cursorVariable INTO intoTarget SEMI
    ;

optFetchDirection
    : optFetchDirectionType
    | optFetchDirectionType? (expression | ALL)
    ;

optFetchDirectionType
    : NEXT
    | PRIOR
    | FIRST_P
    | LAST
    | ABSOLUTE
    | RELATIVE
    | FORWARD
    | BACKWARD
    ;

optCursorFrom
    : FROM
    | IN_P
    ;

cursorVariable
    : colId
    | PARAM
    ;

stmtClose
    : CLOSE cursorVariable SEMI
    ;

stmtNull
    : NULL_P SEMI
    ;

stmtCommit
    : (COMMIT | ROLLBACK) plsqlOptTransactionChain? SEMI
    ;

plsqlOptTransactionChain
    : AND NO? CHAIN
    ;

stmtExecsql
    : makeExecsqlStmt SEMI
    ;

makeExecsqlStmt
    : stmt optReturningClauseInto?
    ;

// StmtExecsqlUnParser writes every trailing INTO as INTO STRICT, so one without STRICT is not
// parsed.
optReturningClauseInto
    : INTO STRICT_P intoTarget
    ;

exceptionSect
    : EXCEPTION procExceptions
    ;

procExceptions
    : procException+
    ;

procException
    : WHEN procConditions THEN procSect
    ;

procConditions
    : procCondition (OR procCondition)*
    ;

procCondition
    : anyIdentifier
    | SQLSTATE sConst
    ;

// ---------------------------------------------------------------------------------------------
// Keyword classes
// ---------------------------------------------------------------------------------------------

// Keywords that may also name columns but not functions or types.
colNameKeyword
    : character
    | BIGINT
    | BIT
    | BOOLEAN
    | DEC
    | DECIMAL
    | FLOAT
    | INT
    | INTEGER
    | INTERVAL
    | NUMERIC
    | REAL
    | SMALLINT
    | TIME
    | TIMESTAMP
    | PRECISION
    | INT2
    | INT4
    | INT8
    | FLOAT8
    | BOOL
    | TINYINT
    | SERIAL
    | SMALLSERIAL
    | BIGSERIAL
    | BYTEA
    | BYTEINT
    | VARBINARY
    | TIMESTAMPTZ
    | DATETIME
    | COALESCE
    | GREATEST
    | LEAST
    | NULLIF
    | REPLACE
    | SETOF
    | NONE
    | VALUES
    | GROUPING
    | ROW
    | INOUT
    | OUT
    | EXISTS
    | EXTRACT
    | OVERLAY
    | POSITION
    | SUBSTRING
    | TRIM
    | TREAT
    | XMLPARSE
    | XMLSERIALIZE
    ;

// Keywords that may name functions and types but not columns.
typeFuncNameKeyword
    : AUTHORIZATION
    | BINARY
    | COLLATION
    | CONCURRENTLY
    | CROSS
    | CURRENT_SCHEMA
    | FREEZE
    | FULL
    | ILIKE
    | INNER
    | IS
    | ISNULL
    | JOIN
    | LIKE
    | NATURAL
    | NOTNULL
    | OUTER_P
    | OVERLAPS
    | SIMILAR
    | TABLESAMPLE
    | VERBOSE
    ;

// Generated-style keyword lists (keywords the grammar uses, split into the classes above)

// Keywords that may name anything.
freeKeyword
    : ABORT
    | ABSOLUTE
    | ACCESS
    | ACTION
    | ADD_P
    | ADMIN
    | AFTER
    | AGGREGATE
    | ALIAS
    | ALTER
    | ALWAYS
    | ASSERT
    | AT
    | ATOMIC
    | ATTACH
    | ATTRIBUTE
    | AUTO
    | BACKWARD
    | BEFORE
    | BEGIN
    | BY
    | CACHE
    | CALL
    | CALLED
    | CASCADE
    | CASCADED
    | CHAIN
    | CHARACTERISTICS
    | CLOSE
    | CLUSTER
    | COMMENT
    | COMMENTS
    | COMMIT
    | COMMITTED
    | COMPOUND
    | CONNECTION
    | CONSTANT
    | CONSTRAINTS
    | CONTENT
    | CONTINUE
    | CONVERSION
    | COPY
    | COST
    | CREATEEXTTABLE
    | CSV
    | CUBE
    | CURRENT_P
    | CURRVAL
    | CURSOR
    | CYCLE
    | DATABASE
    | DATA
    | DATE
    | DAY
    | DEBUG
    | DECLARE
    | DEFAULTS
    | DEFERRED
    | DEFINER
    | DELETE
    | DELIMITER
    | DETACH
    | DIAGNOSTICS
    | DISABLE
    | DISTKEY
    | DISTRIBUTE
    | DISTRIBUTED
    | DISTSTYLE
    | DOCUMENT_P
    | DOMAIN
    | DOUBLE_P
    | DROP
    | EACH
    | ELSEIF
    | ELSIF
    | ENABLE
    | ENCODE
    | ENCODING
    | ENCRYPTED
    | ENUM_P
    | ERRORS
    | ESCAPE
    | EVEN
    | EVERY_P
    | EXCEPTION
    | EXCLUDE
    | EXCLUDING
    | EXCLUSIVE
    | EXECUTE
    | EXIT
    | EXTENSION
    | EXTERNAL
    | FILL_MISSING_FIELDS
    | FILTER
    | FIRST_P
    | FOLLOWING
    | FORCE
    | FORMAT
    | FORMATTER
    | FORWARD
    | FOUND
    | FUNCTION
    | FUNCTIONS
    | GENERATED
    | GET
    | GLOBAL
    | GRANTED
    | GROUPS
    | HASH
    | HEADER_P
    | HOUR
    | IDENTITY
    | IF_P
    | IGNOREHEADER
    | IMMEDIATE
    | IMMUTABLE
    | INCLUDE
    | INCLUDING
    | INCLUSIVE
    | INCREMENT
    | INDEX
    | INDEXES
    | INFO
    | INFORMATION_SCHEMA
    | INHERIT
    | INHERITS
    | INPUT
    | INSERT
    | INSTEAD
    | INTERLEAVED
    | INVOKER
    | ISOLATION
    | KEY
    | LANGUAGE
    | LARGE
    | LAST
    | LEAKPROOF
    | LESS_P
    | LEVEL
    | LIST
    | LOCAL
    | LOCATION
    | LOCKED
    | LOCK
    | LOG
    | LOGGED
    | LOGICAL
    | LOOP
    | MATCH
    | MATCHED
    | MATERIALIZED
    | MAXVALUE
    | MERGE
    | KW_MINUS
    | MINUTE
    | MINVALUE
    | MODE
    | MODULUS
    | MONTH
    | NEW
    | NEWLINE_P
    | NEXT
    | NEXTVAL
    | NFC
    | NFD
    | NFKC
    | NFKD
    | NO
    | NOCREATEEXTTABLE
    | NORMALIZED
    | NOSUPERUSER
    | NOTHING
    | NOTICE
    | NOWAIT
    | NULLS
    | OBJECT
    | OF
    | OFF
    | OIDS
    | OLD
    | OPEN
    | OPERATOR
    | OPTION
    | OPTIONS
    | ORDINALITY
    | ORGANIZE
    | OTHERS
    | OVER
    | OVERRIDING
    | OWNED
    | OWNER
    | PARALLEL
    | PARTIAL
    | PARTITION
    | PASSWORD
    | PERCENT_P
    | PERFORM
    | POLICY
    | PRECEDING
    | PREPARE
    | PREPARED
    | PRESERVE
    | PRIOR
    | PRIVILEGES
    | PROCEDURE
    | PROCEDURES
    | PROGRAM
    | QUERY
    | QUOTE
    | RAISE
    | RANDOM
    | RANDOMLY
    | RANGE
    | READ
    | READABLE
    | RECURSIVE
    | REFERENCING
    | REJECT
    | RELATIVE
    | RELEASE
    | REMAINDER
    | RENAME
    | REPEATABLE
    | REPLICATED
    | RESET
    | RESOURCE
    | RESTART
    | RESTRICT
    | RETURN
    | RETURNS
    | REVERSE
    | REVOKE
    | ROLE
    | ROLLBACK
    | ROLLUP
    | ROUTINE
    | ROUTINES
    | ROWS
    | ROWTYPE
    | RULE
    | SAVEPOINT
    | SCHEMA
    | SCROLL
    | SECOND
    | SECURITY
    | SEGMENT
    | SEQUENCE
    | SEQUENCES
    | SERIALIZABLE
    | SERVER
    | SESSION
    | SETS
    | SHARE
    | SHOW
    | SIMPLE
    | KW_SKIP
    | SORTKEY
    | SPLIT
    | SQLSTATE
    | STABLE
    | STACKED
    | START
    | STATEMENT
    | STATISTICS
    | STDIN
    | STDOUT
    | STORAGE
    | STORED
    | STRICT_P
    | SUBPARTITION
    | SUPERUSER
    | SYSID
    | SYSTEM
    | TABLES
    | TABLESPACE
    | TEMP
    | TEMPLATE
    | TEMPORARY
    | THAN_P
    | TIES
    | TRANSACTION
    | TRIGGER
    | TRUNCATE
    | TYPE_P
    | UNBOUNDED
    | UNCOMMITTED
    | UNENCRYPTED
    | UNKNOWN
    | UNLOGGED
    | UNTIL
    | UPDATE
    | VACUUM
    | VALID
    | VALIDATE
    | VALUE
    | VIEW
    | VOID
    | VOLATILE
    | WARNING
    | WEB
    | WHILE
    | WITHIN
    | WITHOUT
    | WORK
    | WRAPPER
    | WRITABLE
    | WRITE
    | YEAR_P
    | ZONE
    ;

// Keywords that may name nothing.
reservedWord
    : ALL
    | ANALYSE
    | ANALYZE
    | AND
    | ANY
    | ARRAY
    | AS
    | ASC
    | BETWEEN
    | CASE
    | CAST
    | CHECK
    | COLLATE
    | COLUMN
    | CONSTRAINT
    | CREATE
    | CURRENT_CATALOG
    | CURRENT_DATE
    | CURRENT_ROLE
    | CURRENT_TIME
    | CURRENT_TIMESTAMP
    | CURRENT_USER
    | DEFAULT
    | DEFERRABLE
    | DESC
    | DISTINCT
    | DO
    | ELSE
    | END_P
    | EXCEPT
    | FALSE_P
    | FETCH
    | FOR
    | FOREIGN
    | FROM
    | GRANT
    | GROUP_P
    | HAVING
    | INITIALLY
    | INTERSECT
    | INTO
    | IN_P
    | LATERAL
    | LEFT
    | LIMIT
    | LOCALTIME
    | LOCALTIMESTAMP
    | NOT
    | NULL_P
    | OFFSET
    | ON
    | ONLY
    | OR
    | ORDER
    | PRIMARY
    | REFERENCES
    | RIGHT
    | SELECT
    | SESSION_USER
    | SET
    | SOME
    | SYMMETRIC
    | SYSDATE
    | TABLE
    | THEN
    | TO
    | TRUE_P
    | TRY_CAST
    | UNION
    | UNIQUE
    | USER
    | USING
    | VARIADIC
    | WHEN
    | WHERE
    | WINDOW
    | WITH
    ;
