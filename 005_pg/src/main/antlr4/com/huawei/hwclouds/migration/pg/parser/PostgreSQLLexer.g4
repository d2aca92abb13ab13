/*
 * Lexer of the PostgreSQL family of dialects read by the DWS converter.
 *
 * The input arrives through AntlrIgnoreCaseStringStream, which upper-cases the look-ahead while
 * getText() keeps the original spelling, so every keyword and letter class below is upper case.
 * Whitespace and comments go to the hidden channel: the visitors read the hidden tokens around a
 * statement to carry its comments into the output and skip the blank ones.
 * Dollar quotes ($$ or $tag$) are tokens of their own, so that a PL/pgSQL body between them is
 * parsed statement by statement.
 */
lexer grammar PostgreSQLLexer;

@members {
    /** The statement end that follows a psql meta-command, which ends at its line end. */
    private Token pendingSemi;

    @Override
    public Token nextToken() {
        if (pendingSemi != null) {
            Token semi = pendingSemi;
            pendingSemi = null;
            return semi;
        }
        Token token = super.nextToken();
        if (token.getType() == MetaCommand) {
            CommonToken semi = new CommonToken(token);
            semi.setType(SEMI);
            semi.setText("");
            semi.setStartIndex(token.getStopIndex() + 1);
            semi.setStopIndex(token.getStopIndex());
            pendingSemi = semi;
        }
        return token;
    }
}

// Whitespace and comments

BLANKS
    : [ \t\r\n\f]+ -> channel(HIDDEN)
    ;

SLASH_COMMENT
    : '/*' (SLASH_COMMENT | .)*? '*/' -> channel(HIDDEN)
    ;

// The line end belongs to the comment, so that text written after the comment starts on a
// new line.
DASH_COMMENT
    : '--' ~[\r\n]* ('\r'? '\n')? -> channel(HIDDEN)
    ;

// A psql meta-command (\set, \echo, ...) runs to the end of its line; nextToken adds an empty
// statement end after it.
MetaCommand
    : '\\' ~[\r\n]*
    ;

// Punctuation and operators

OPEN_PAREN      : '(';
CLOSE_PAREN     : ')';
OPEN_SQUARE     : '[';
CLOSE_SQUARE    : ']';
COMMA           : ',';
SEMI            : ';';
DOUBLE_COLON    : '::';
COLON_EQUALS    : ':=';
COLON           : ':';
DOT_DOT         : '..';
DOT             : '.';
STAR            : '*';
PLUS            : '+';
MINUS           : '-';
DIVIDE          : '/';
PERCENT         : '%';
POWER_SIGN      : '^';
EQUALS_GREATER  : '=>';
EQUAL_SIGN      : '=';
AT_MOST         : '<=';
AT_LEAST        : '>=';
UNEQUAL         : '<>' | '!=';
SHIFT_LEFT      : '<<';
SHIFT_RIGHT     : '>>';
LESS_SIGN       : '<';
GREATER_SIGN    : '>';
BAR_BAR         : '||';
EXCLAMATION     : '!!';
AT_SIGN         : '@';

// Other operators of the built-in types (pattern matching, containment, JSON, geometry).
Operator
    : '~' | '!~' | '~*' | '!~*' | '~~' | '!~~' | '~~*' | '!~~*'
    | '@>' | '<@' | '&&' | '&' | '|' | '#' | '<->' | '->' | '->>' | '#>' | '#>>'
    | '?' | '?|' | '?&' | '@@' | '<<=' | '>>=' | '|/' | '||/' | '^@' | '-|-'
    ;

// Positional parameter, dollar quote, placeholder variable

PARAM
    : '$' [0-9]+
    ;

// $$ or $name$, which encloses a function or DO body.
DollarTag
    : '$' ([A-Z_] [A-Z_0-9]*)? '$'
    ;

Dollar
    : '$'
    ;

PLSQLVARIABLENAME
    : ':' [A-Z_] [A-Z_0-9]*
    ;

// Keywords

ABORT                           : 'ABORT';
ABSOLUTE                        : 'ABSOLUTE';
ACCESS                          : 'ACCESS';
ACTION                          : 'ACTION';
ADD_P                           : 'ADD';
ADMIN                           : 'ADMIN';
AFTER                           : 'AFTER';
AGGREGATE                       : 'AGGREGATE';
ALIAS                           : 'ALIAS';
ALL                             : 'ALL';
ALTER                           : 'ALTER';
ALWAYS                          : 'ALWAYS';
ANALYSE                         : 'ANALYSE';
ANALYZE                         : 'ANALYZE';
AND                             : 'AND';
ANY                             : 'ANY';
ARRAY                           : 'ARRAY';
AS                              : 'AS';
ASC                             : 'ASC';
ASSERT                          : 'ASSERT';
AT                              : 'AT';
ATOMIC                          : 'ATOMIC';
ATTACH                          : 'ATTACH';
ATTRIBUTE                       : 'ATTRIBUTE';
AUTHORIZATION                   : 'AUTHORIZATION';
AUTO                            : 'AUTO';
BACKWARD                        : 'BACKWARD';
BEFORE                          : 'BEFORE';
BEGIN                           : 'BEGIN';
BETWEEN                         : 'BETWEEN';
BIGINT                          : 'BIGINT';
BIGSERIAL                       : 'BIGSERIAL';
BINARY                          : 'BINARY';
BIT                             : 'BIT';
BOOL                            : 'BOOL';
BOOLEAN                         : 'BOOLEAN';
BPCHAR                          : 'BPCHAR';
BY                              : 'BY';
BYTEA                           : 'BYTEA';
BYTEINT                         : 'BYTEINT';
CACHE                           : 'CACHE';
CALL                            : 'CALL';
CALLED                          : 'CALLED';
CASCADE                         : 'CASCADE';
CASCADED                        : 'CASCADED';
CASE                            : 'CASE';
CAST                            : 'CAST';
CHAIN                           : 'CHAIN';
CHARACTER                       : 'CHARACTER';
CHARACTERISTICS                 : 'CHARACTERISTICS';
CHAR                            : 'CHAR';
CHECK                           : 'CHECK';
CLOSE                           : 'CLOSE';
CLUSTER                         : 'CLUSTER';
COALESCE                        : 'COALESCE';
COLLATE                         : 'COLLATE';
COLLATION                       : 'COLLATION';
COLUMN                          : 'COLUMN';
COMMENT                         : 'COMMENT';
COMMENTS                        : 'COMMENTS';
COMMIT                          : 'COMMIT';
COMMITTED                       : 'COMMITTED';
COMPOUND                        : 'COMPOUND';
CONCURRENTLY                    : 'CONCURRENTLY';
CONNECTION                      : 'CONNECTION';
CONSTANT                        : 'CONSTANT';
CONSTRAINT                      : 'CONSTRAINT';
CONSTRAINTS                     : 'CONSTRAINTS';
CONTENT                         : 'CONTENT';
CONTINUE                        : 'CONTINUE';
CONVERSION                      : 'CONVERSION';
COPY                            : 'COPY';
COST                            : 'COST';
CREATE                          : 'CREATE';
CREATEEXTTABLE                  : 'CREATEEXTTABLE';
CROSS                           : 'CROSS';
CSV                             : 'CSV';
CUBE                            : 'CUBE';
CURRENT_CATALOG                 : 'CURRENT_CATALOG';
CURRENT_DATE                    : 'CURRENT_DATE';
CURRENT_P                       : 'CURRENT';
CURRENT_ROLE                    : 'CURRENT_ROLE';
CURRENT_SCHEMA                  : 'CURRENT_SCHEMA';
CURRENT_TIME                    : 'CURRENT_TIME';
CURRENT_TIMESTAMP               : 'CURRENT_TIMESTAMP';
CURRENT_USER                    : 'CURRENT_USER';
CURRVAL                         : 'CURRVAL';
CURSOR                          : 'CURSOR';
CYCLE                           : 'CYCLE';
DATABASE                        : 'DATABASE';
DATA                            : 'DATA';
DATE                            : 'DATE';
DATETIME                        : 'DATETIME';
DAY                             : 'DAY';
DEBUG                           : 'DEBUG';
DEC                             : 'DEC';
DECIMAL                         : 'DECIMAL';
DECLARE                         : 'DECLARE';
DEFAULT                         : 'DEFAULT';
DEFAULTS                        : 'DEFAULTS';
DEFERRABLE                      : 'DEFERRABLE';
DEFERRED                        : 'DEFERRED';
DEFINER                         : 'DEFINER';
DELETE                          : 'DELETE';
DELIMITER                       : 'DELIMITER';
DESC                            : 'DESC';
DETACH                          : 'DETACH';
DIAGNOSTICS                     : 'DIAGNOSTICS';
DISABLE                         : 'DISABLE';
DISTINCT                        : 'DISTINCT';
DISTKEY                         : 'DISTKEY';
DISTRIBUTE                      : 'DISTRIBUTE';
DISTRIBUTED                     : 'DISTRIBUTED';
DISTSTYLE                       : 'DISTSTYLE';
DO                              : 'DO';
DOCUMENT_P                      : 'DOCUMENT';
DOMAIN                          : 'DOMAIN';
DOUBLE_P                        : 'DOUBLE';
DROP                            : 'DROP';
EACH                            : 'EACH';
ELSE                            : 'ELSE';
ELSEIF                          : 'ELSEIF';
ELSIF                           : 'ELSIF';
ENABLE                          : 'ENABLE';
ENCODE                          : 'ENCODE';
ENCODING                        : 'ENCODING';
ENCRYPTED                       : 'ENCRYPTED';
END_P                           : 'END';
ENUM_P                          : 'ENUM';
ERRORS                          : 'ERRORS';
ESCAPE                          : 'ESCAPE';
EVEN                            : 'EVEN';
EVERY_P                         : 'EVERY';
EXCEPT                          : 'EXCEPT';
EXCEPTION                       : 'EXCEPTION';
EXCLUDE                         : 'EXCLUDE';
EXCLUDING                       : 'EXCLUDING';
EXCLUSIVE                       : 'EXCLUSIVE';
EXECUTE                         : 'EXECUTE';
EXISTS                          : 'EXISTS';
EXIT                            : 'EXIT';
EXTENSION                       : 'EXTENSION';
EXTERNAL                        : 'EXTERNAL';
EXTRACT                         : 'EXTRACT';
FALSE_P                         : 'FALSE';
FETCH                           : 'FETCH';
FILL_MISSING_FIELDS             : 'FILL_MISSING_FIELDS';
FILTER                          : 'FILTER';
FIRST_P                         : 'FIRST';
FLOAT8                          : 'FLOAT8';
FLOAT                           : 'FLOAT';
FOLLOWING                       : 'FOLLOWING';
FOR                             : 'FOR';
FORCE                           : 'FORCE';
FOREIGN                         : 'FOREIGN';
FORMAT                          : 'FORMAT';
FORMATTER                       : 'FORMATTER';
FORWARD                         : 'FORWARD';
FOUND                           : 'FOUND';
FREEZE                          : 'FREEZE';
FROM                            : 'FROM';
FULL                            : 'FULL';
FUNCTION                        : 'FUNCTION';
FUNCTIONS                       : 'FUNCTIONS';
GENERATED                       : 'GENERATED';
GET                             : 'GET';
GLOBAL                          : 'GLOBAL';
GRANT                           : 'GRANT';
GRANTED                         : 'GRANTED';
GREATEST                        : 'GREATEST';
GROUPING                        : 'GROUPING';
GROUPS                          : 'GROUPS';
GROUP_P                         : 'GROUP';
HASH                            : 'HASH';
HAVING                          : 'HAVING';
HEADER_P                        : 'HEADER';
HOUR                            : 'HOUR';
IDENTITY                        : 'IDENTITY';
IF_P                            : 'IF';
IGNOREHEADER                    : 'IGNOREHEADER';
ILIKE                           : 'ILIKE';
IMMEDIATE                       : 'IMMEDIATE';
IMMUTABLE                       : 'IMMUTABLE';
INCLUDE                         : 'INCLUDE';
INCLUDING                       : 'INCLUDING';
INCLUSIVE                       : 'INCLUSIVE';
INCREMENT                       : 'INCREMENT';
INDEX                           : 'INDEX';
INDEXES                         : 'INDEXES';
INFO                            : 'INFO';
INFORMATION_SCHEMA              : 'INFORMATION_SCHEMA';
INHERIT                         : 'INHERIT';
INHERITS                        : 'INHERITS';
INITIALLY                       : 'INITIALLY';
INNER                           : 'INNER';
INOUT                           : 'INOUT';
INPUT                           : 'INPUT';
INSERT                          : 'INSERT';
INSTEAD                         : 'INSTEAD';
INT2                            : 'INT2';
INT4                            : 'INT4';
INT8                            : 'INT8';
INTEGER                         : 'INTEGER';
INTERLEAVED                     : 'INTERLEAVED';
INTERSECT                       : 'INTERSECT';
INTERVAL                        : 'INTERVAL';
INTO                            : 'INTO';
INT                             : 'INT';
INVOKER                         : 'INVOKER';
IN_P                            : 'IN';
IS                              : 'IS';
ISNULL                          : 'ISNULL';
ISOLATION                       : 'ISOLATION';
JOIN                            : 'JOIN';
KEY                             : 'KEY';
LANGUAGE                        : 'LANGUAGE';
LARGE                           : 'LARGE';
LAST                            : 'LAST';
LATERAL                         : 'LATERAL';
LEAKPROOF                       : 'LEAKPROOF';
LEAST                           : 'LEAST';
LEFT                            : 'LEFT';
LESS_P                          : 'LESS';
LEVEL                           : 'LEVEL';
LIKE                            : 'LIKE';
LIMIT                           : 'LIMIT';
LIST                            : 'LIST';
LOCAL                           : 'LOCAL';
LOCALTIME                       : 'LOCALTIME';
LOCALTIMESTAMP                  : 'LOCALTIMESTAMP';
LOCATION                        : 'LOCATION';
LOCKED                          : 'LOCKED';
LOCK                            : 'LOCK';
LOG                             : 'LOG';
LOGGED                          : 'LOGGED';
LOGICAL                         : 'LOGICAL';
LOOP                            : 'LOOP';
MATCH                           : 'MATCH';
MATCHED                         : 'MATCHED';
MATERIALIZED                    : 'MATERIALIZED';
MAXVALUE                        : 'MAXVALUE';
MERGE                           : 'MERGE';
KW_MINUS                        : 'MINUS';
MINUTE                          : 'MINUTE';
MINVALUE                        : 'MINVALUE';
MODE                            : 'MODE';
MODULUS                         : 'MODULUS';
MONTH                           : 'MONTH';
NATURAL                         : 'NATURAL';
NCHAR                           : 'NCHAR';
NEW                             : 'NEW';
NEWLINE_P                       : 'NEWLINE';
NEXT                            : 'NEXT';
NEXTVAL                         : 'NEXTVAL';
NFC                             : 'NFC';
NFD                             : 'NFD';
NFKC                            : 'NFKC';
NFKD                            : 'NFKD';
NO                              : 'NO';
NOCREATEEXTTABLE                : 'NOCREATEEXTTABLE';
NONE                            : 'NONE';
NORMALIZED                      : 'NORMALIZED';
NOSUPERUSER                     : 'NOSUPERUSER';
NOT                             : 'NOT';
NOTHING                         : 'NOTHING';
NOTICE                          : 'NOTICE';
NOTNULL                         : 'NOTNULL';
NOWAIT                          : 'NOWAIT';
NULLIF                          : 'NULLIF';
NULLS                           : 'NULLS';
NULL_P                          : 'NULL';
NUMERIC                         : 'NUMERIC';
NVARCHAR                        : 'NVARCHAR';
OBJECT                          : 'OBJECT';
OF                              : 'OF';
OFF                             : 'OFF';
OFFSET                          : 'OFFSET';
OIDS                            : 'OIDS';
OLD                             : 'OLD';
ON                              : 'ON';
ONLY                            : 'ONLY';
OPEN                            : 'OPEN';
OPERATOR                        : 'OPERATOR';
OPTION                          : 'OPTION';
OPTIONS                         : 'OPTIONS';
OR                              : 'OR';
ORDER                           : 'ORDER';
ORDINALITY                      : 'ORDINALITY';
ORGANIZE                        : 'ORGANIZE';
OTHERS                          : 'OTHERS';
OUTER_P                         : 'OUTER';
OUT                             : 'OUT';
OVER                            : 'OVER';
OVERLAPS                        : 'OVERLAPS';
OVERLAY                         : 'OVERLAY';
OVERRIDING                      : 'OVERRIDING';
OWNED                           : 'OWNED';
OWNER                           : 'OWNER';
PARALLEL                        : 'PARALLEL';
PARTIAL                         : 'PARTIAL';
PARTITION                       : 'PARTITION';
PASSWORD                        : 'PASSWORD';
PERCENT_P                       : 'PERCENT';
PERFORM                         : 'PERFORM';
POLICY                          : 'POLICY';
POSITION                        : 'POSITION';
PRECEDING                       : 'PRECEDING';
PRECISION                       : 'PRECISION';
PREPARE                         : 'PREPARE';
PREPARED                        : 'PREPARED';
PRESERVE                        : 'PRESERVE';
PRIMARY                         : 'PRIMARY';
PRIOR                           : 'PRIOR';
PRIVILEGES                      : 'PRIVILEGES';
PROCEDURE                       : 'PROCEDURE';
PROCEDURES                      : 'PROCEDURES';
PROGRAM                         : 'PROGRAM';
QUERY                           : 'QUERY';
QUOTE                           : 'QUOTE';
RAISE                           : 'RAISE';
RANDOM                          : 'RANDOM';
RANDOMLY                        : 'RANDOMLY';
RANGE                           : 'RANGE';
READ                            : 'READ';
READABLE                        : 'READABLE';
REAL                            : 'REAL';
RECURSIVE                       : 'RECURSIVE';
REFERENCES                      : 'REFERENCES';
REFERENCING                     : 'REFERENCING';
REJECT                          : 'REJECT';
RELATIVE                        : 'RELATIVE';
RELEASE                         : 'RELEASE';
REMAINDER                       : 'REMAINDER';
RENAME                          : 'RENAME';
REPEATABLE                      : 'REPEATABLE';
REPLACE                         : 'REPLACE';
REPLICATED                      : 'REPLICATED';
RESET                           : 'RESET';
RESOURCE                        : 'RESOURCE';
RESTART                         : 'RESTART';
RESTRICT                        : 'RESTRICT';
RETURN                          : 'RETURN';
RETURNS                         : 'RETURNS';
REVERSE                         : 'REVERSE';
REVOKE                          : 'REVOKE';
RIGHT                           : 'RIGHT';
ROLE                            : 'ROLE';
ROLLBACK                        : 'ROLLBACK';
ROLLUP                          : 'ROLLUP';
ROUTINE                         : 'ROUTINE';
ROUTINES                        : 'ROUTINES';
ROW                             : 'ROW';
ROWS                            : 'ROWS';
ROWTYPE                         : 'ROWTYPE';
RULE                            : 'RULE';
SAVEPOINT                       : 'SAVEPOINT';
SCHEMA                          : 'SCHEMA';
SCROLL                          : 'SCROLL';
SECOND                          : 'SECOND';
SECURITY                        : 'SECURITY';
SEGMENT                         : 'SEGMENT';
SELECT                          : 'SELECT';
SEQUENCE                        : 'SEQUENCE';
SEQUENCES                       : 'SEQUENCES';
SERIAL                          : 'SERIAL';
SERIALIZABLE                    : 'SERIALIZABLE';
SERVER                          : 'SERVER';
SESSION                         : 'SESSION';
SESSION_USER                    : 'SESSION_USER';
SET                             : 'SET';
SETOF                           : 'SETOF';
SETS                            : 'SETS';
SHARE                           : 'SHARE';
SHOW                            : 'SHOW';
SIMILAR                         : 'SIMILAR';
SIMPLE                          : 'SIMPLE';
KW_SKIP                         : 'SKIP';
SMALLINT                        : 'SMALLINT';
SMALLSERIAL                     : 'SMALLSERIAL';
SOME                            : 'SOME';
SORTKEY                         : 'SORTKEY';
SPLIT                           : 'SPLIT';
SQLSTATE                        : 'SQLSTATE';
STABLE                          : 'STABLE';
STACKED                         : 'STACKED';
START                           : 'START';
STATEMENT                       : 'STATEMENT';
STATISTICS                      : 'STATISTICS';
STDIN                           : 'STDIN';
STDOUT                          : 'STDOUT';
STORAGE                         : 'STORAGE';
STORED                          : 'STORED';
STRICT_P                        : 'STRICT';
SUBPARTITION                    : 'SUBPARTITION';
SUBSTRING                       : 'SUBSTRING';
SUPERUSER                       : 'SUPERUSER';
SYMMETRIC                       : 'SYMMETRIC';
SYSDATE                         : 'SYSDATE';
SYSID                           : 'SYSID';
SYSTEM                          : 'SYSTEM';
TABLE                           : 'TABLE';
TABLES                          : 'TABLES';
TABLESAMPLE                     : 'TABLESAMPLE';
TABLESPACE                      : 'TABLESPACE';
TEMP                            : 'TEMP';
TEMPLATE                        : 'TEMPLATE';
TEMPORARY                       : 'TEMPORARY';
TEXT                            : 'TEXT';
THAN_P                          : 'THAN';
THEN                            : 'THEN';
TIES                            : 'TIES';
TIME                            : 'TIME';
TIMESTAMP                       : 'TIMESTAMP';
TIMESTAMPTZ                     : 'TIMESTAMPTZ';
TINYINT                         : 'TINYINT';
TO                              : 'TO';
TRANSACTION                     : 'TRANSACTION';
TREAT                           : 'TREAT';
TRIGGER                         : 'TRIGGER';
TRIM                            : 'TRIM';
TRUE_P                          : 'TRUE';
TRUNCATE                        : 'TRUNCATE';
TRY_CAST                        : 'TRY_CAST';
TYPE_P                          : 'TYPE';
UNBOUNDED                       : 'UNBOUNDED';
UNCOMMITTED                     : 'UNCOMMITTED';
UNENCRYPTED                     : 'UNENCRYPTED';
UNION                           : 'UNION';
UNIQUE                          : 'UNIQUE';
UNKNOWN                         : 'UNKNOWN';
UNLOGGED                        : 'UNLOGGED';
UNTIL                           : 'UNTIL';
UPDATE                          : 'UPDATE';
USER                            : 'USER';
USING                           : 'USING';
VACUUM                          : 'VACUUM';
VALID                           : 'VALID';
VALIDATE                        : 'VALIDATE';
VALUES                          : 'VALUES';
VALUE                           : 'VALUE';
VARBINARY                       : 'VARBINARY';
VARCHAR                         : 'VARCHAR';
VARIADIC                        : 'VARIADIC';
VARYING                         : 'VARYING';
VERBOSE                         : 'VERBOSE';
VIEW                            : 'VIEW';
VOID                            : 'VOID';
VOLATILE                        : 'VOLATILE';
WARNING                         : 'WARNING';
WEB                             : 'WEB';
WHEN                            : 'WHEN';
WHERE                           : 'WHERE';
WHILE                           : 'WHILE';
WINDOW                          : 'WINDOW';
WITH                            : 'WITH';
WITHIN                          : 'WITHIN';
WITHOUT                         : 'WITHOUT';
WORK                            : 'WORK';
WRAPPER                         : 'WRAPPER';
WRITABLE                        : 'WRITABLE';
WRITE                           : 'WRITE';
XMLPARSE                        : 'XMLPARSE';
XMLSERIALIZE                    : 'XMLSERIALIZE';
YEAR_P                          : 'YEAR';
ZONE                            : 'ZONE';

// Literals

// An integer; a number with a point or an exponent is a DecimalNumber.
WholeNumber
    : DigitRun
    ;

// "1..10" is a range of two integers, not the number "1." followed by ".10".
DecimalNumber
    : DigitRun '.' DigitRun TimesTenTo?
    | DigitRun '.' {_input.LA(1) != '.'}?
    | '.' DigitRun TimesTenTo?
    | DigitRun TimesTenTo
    ;

// Strings: '...', E'...' with backslash escapes, U&'...' with Unicode escapes, B'0101' and X'1F'.
PlainString
    : '\'' ('\'\'' | ~'\'')* '\''
    ;

EString
    : 'E' '\'' ('\\' . | '\'\'' | ~['\\])* '\''
    ;

UString
    : 'U&' '\'' ('\'\'' | ~'\'')* '\''
    ;

BitString
    : 'B' '\'' [01]* '\''
    ;

HexString
    : 'X' '\'' [0-9A-F]* '\''
    ;

// Names

// A name in double quotes, kept as written.
QuotedName
    : '"' ('""' | ~'"')* '"'
    ;

// ${name} is a placeholder of the calling program, kept as one name.
Identifier
    : [A-Z_\u0080-\uFFFF] [A-Z_0-9$\u0080-\uFFFF]*
    | '${' ~[}\r\n]* '}'
    ;

fragment DigitRun
    : [0-9]+
    ;

fragment TimesTenTo
    : 'E' [+-]? DigitRun
    ;
