/*
 * Lexer of the MySQL family of dialects read by the DWS converter (MySQL itself and the forms of
 * ADB, BigQuery, Doris, StarRocks and Synapse that the converter accepts).
 *
 * The input arrives through AntlrIgnoreCaseStringStream, which upper-cases the look-ahead while
 * getText() keeps the original spelling, so every keyword below is written in upper case.
 * Whitespace and comments go to the hidden channel: the visitors read hidden tokens to carry the
 * comments of a statement into the output.
 */
lexer grammar MySqlLexer;

@members {
    /** Type of the last token on the default channel; an optimizer hint may only follow SELECT. */
    private int lastDefaultType = Token.INVALID_TYPE;

    @Override
    public Token nextToken() {
        Token token = super.nextToken();
        if (token.getChannel() == Token.DEFAULT_CHANNEL) {
            lastDefaultType = token.getType();
        }
        return token;
    }
}

// Whitespace and comments

SPACE
    : [ \t\r\n\f]+ -> channel(HIDDEN)
    ;

// "/*+ ... */" right after SELECT is an optimizer hint; anywhere else it is a plain comment.
OPTIMIZER_HINT
    : '/*+' .*? '*/' {lastDefaultType == SELECT}?
    ;

BLOCK_COMMENT
    : '/*' .*? '*/' -> channel(HIDDEN)
    ;

// "--" starts a comment only when followed by a space, a tab or the end of the line.
LINE_COMMENT
    : ( '#' ~[\r\n]*
      | '--' [ \t] ~[\r\n]*
      | '--' ( '\r'? '\n' | EOF )
      ) -> channel(HIDDEN)
    ;

// Keywords (one token per word, text as written in the manuals)

// KEYWORDS-BEGIN
ALL                             : 'ALL';
AND                             : 'AND';
ANY                             : 'ANY';
ARMSCII8                        : 'ARMSCII8';
AS                              : 'AS';
ASC                             : 'ASC';
ASCII                           : 'ASCII';
AVG                             : 'AVG';
BETWEEN                         : 'BETWEEN';
BIG5                            : 'BIG5';
BIGINT                          : 'BIGINT';
BIGNUMERIC                      : 'BIGNUMERIC';
BINARY                          : 'BINARY';
BIT                             : 'BIT';
BIT_AND                         : 'BIT_AND';
BIT_OR                          : 'BIT_OR';
BIT_XOR                         : 'BIT_XOR';
BOOL                            : 'BOOL';
BOOLEAN                         : 'BOOLEAN';
BOTH                            : 'BOTH';
BY                              : 'BY';
BYTES                           : 'BYTES';
CALL                            : 'CALL';
CASE                            : 'CASE';
CAST                            : 'CAST';
CHAR                            : 'CHAR';
CHARACTER                       : 'CHARACTER';
CHARSET                         : 'CHARSET';
CLOSE                           : 'CLOSE';
COLLATE                         : 'COLLATE';
COLUMNS                         : 'COLUMNS';
CONCAT                          : 'CONCAT';
CONCURRENT                      : 'CONCURRENT';
CONVERT                         : 'CONVERT';
COUNT                           : 'COUNT';
CP1250                          : 'CP1250';
CP1251                          : 'CP1251';
CP1256                          : 'CP1256';
CP1257                          : 'CP1257';
CP850                           : 'CP850';
CP852                           : 'CP852';
CP866                           : 'CP866';
CP932                           : 'CP932';
CROSS                           : 'CROSS';
CUBE                            : 'CUBE';
CUME_DIST                       : 'CUME_DIST';
CURDATE                         : 'CURDATE';
CURRENT                         : 'CURRENT';
CURRENT_DATE                    : 'CURRENT_DATE';
CURRENT_TIME                    : 'CURRENT_TIME';
CURRENT_TIMESTAMP               : 'CURRENT_TIMESTAMP';
CURRENT_USER                    : 'CURRENT_USER';
CURTIME                         : 'CURTIME';
DATA                            : 'DATA';
DATABASE                        : 'DATABASE';
DATE                            : 'DATE';
DATEDIFF                        : 'DATEDIFF';
DATETIME                        : 'DATETIME';
DATETIME2                       : 'DATETIME2';
DATE_ADD                        : 'DATE_ADD';
DATE_FORMAT                     : 'DATE_FORMAT';
DATE_SUB                        : 'DATE_SUB';
DAY                             : 'DAY';
DAY_HOUR                        : 'DAY_HOUR';
DAY_MICROSECOND                 : 'DAY_MICROSECOND';
DAY_MINUTE                      : 'DAY_MINUTE';
DAY_SECOND                      : 'DAY_SECOND';
DEC                             : 'DEC';
DEC8                            : 'DEC8';
DECIMAL                         : 'DECIMAL';
DEFAULT                         : 'DEFAULT';
DELAYED                         : 'DELAYED';
DELETE                          : 'DELETE';
DENSE_RANK                      : 'DENSE_RANK';
DESC                            : 'DESC';
DISTINCT                        : 'DISTINCT';
DISTINCTROW                     : 'DISTINCTROW';
DIV                             : 'DIV';
DO                              : 'DO';
DOUBLE                          : 'DOUBLE';
DUPLICATE                       : 'DUPLICATE';
ELSE                            : 'ELSE';
ENCLOSED                        : 'ENCLOSED';
END                             : 'END';
ESCAPE                          : 'ESCAPE';
ESCAPED                         : 'ESCAPED';
EUCJPMS                         : 'EUCJPMS';
EUCKR                           : 'EUCKR';
EXCEPT                          : 'EXCEPT';
EXISTS                          : 'EXISTS';
EXTRACT                         : 'EXTRACT';
FALSE                           : 'FALSE';
FIELDS                          : 'FIELDS';
FIRST                           : 'FIRST';
FIRST_VALUE                     : 'FIRST_VALUE';
FLOAT                           : 'FLOAT';
FLOAT64                         : 'FLOAT64';
FOLLOWING                       : 'FOLLOWING';
FOR                             : 'FOR';
FORCE                           : 'FORCE';
FROM                            : 'FROM';
FROM_BASE64                     : 'FROM_BASE64';
FROM_UTF8                       : 'FROM_UTF8';
FULL                            : 'FULL';
GB18030                         : 'GB18030';
GB2312                          : 'GB2312';
GBK                             : 'GBK';
GEOSTD8                         : 'GEOSTD8';
GREEK                           : 'GREEK';
GROUP                           : 'GROUP';
GROUPING                        : 'GROUPING';
GROUP_CONCAT                    : 'GROUP_CONCAT';
HANDLER                         : 'HANDLER';
HAVING                          : 'HAVING';
HEBREW                          : 'HEBREW';
HIGH_PRIORITY                   : 'HIGH_PRIORITY';
HOUR                            : 'HOUR';
HOUR_MICROSECOND                : 'HOUR_MICROSECOND';
HOUR_MINUTE                     : 'HOUR_MINUTE';
HOUR_SECOND                     : 'HOUR_SECOND';
HP8                             : 'HP8';
IDENTIFIED                      : 'IDENTIFIED';
IF                              : 'IF';
IGNORE                          : 'IGNORE';
IN                              : 'IN';
INDEX                           : 'INDEX';
INFILE                          : 'INFILE';
INNER                           : 'INNER';
INSERT                          : 'INSERT';
INT                             : 'INT';
INT64                           : 'INT64';
INTEGER                         : 'INTEGER';
INTERSECT                       : 'INTERSECT';
INTERVAL                        : 'INTERVAL';
INTO                            : 'INTO';
IS                              : 'IS';
JOIN                            : 'JOIN';
JSON                            : 'JSON';
JSON_EXTRACT                    : 'JSON_EXTRACT';
JSON_SET                        : 'JSON_SET';
JSON_UNQUOTE                    : 'JSON_UNQUOTE';
KEY                             : 'KEY';
KEYBCS2                         : 'KEYBCS2';
KOI8R                           : 'KOI8R';
KOI8U                           : 'KOI8U';
LAG                             : 'LAG';
LAST                            : 'LAST';
LAST_VALUE                      : 'LAST_VALUE';
LATIN1                          : 'LATIN1';
LATIN2                          : 'LATIN2';
LATIN5                          : 'LATIN5';
LATIN7                          : 'LATIN7';
LEAD                            : 'LEAD';
LEADING                         : 'LEADING';
LEFT                            : 'LEFT';
LIKE                            : 'LIKE';
LIMIT                           : 'LIMIT';
LINES                           : 'LINES';
LOAD                            : 'LOAD';
LOCAL                           : 'LOCAL';
LOCALTIME                       : 'LOCALTIME';
LOCALTIMESTAMP                  : 'LOCALTIMESTAMP';
LOCK                            : 'LOCK';
LOCKED                          : 'LOCKED';
LOG                             : 'LOG';
LOG10                           : 'LOG10';
LOG2                            : 'LOG2';
LOW_PRIORITY                    : 'LOW_PRIORITY';
MACCE                           : 'MACCE';
MACROMAN                        : 'MACROMAN';
MAX                             : 'MAX';
MEMBER                          : 'MEMBER';
MICROSECOND                     : 'MICROSECOND';
MID                             : 'MID';
MIN                             : 'MIN';
MINUTE                          : 'MINUTE';
MINUTE_MICROSECOND              : 'MINUTE_MICROSECOND';
MINUTE_SECOND                   : 'MINUTE_SECOND';
MOD                             : 'MOD';
MODE                            : 'MODE';
MONTH                           : 'MONTH';
NATURAL                         : 'NATURAL';
NCHAR                           : 'NCHAR';
NEXT                            : 'NEXT';
NOT                             : 'NOT';
NOW                             : 'NOW';
NOWAIT                          : 'NOWAIT';
NTH_VALUE                       : 'NTH_VALUE';
NTILE                           : 'NTILE';
NULLS                           : 'NULLS';
NUMERIC                         : 'NUMERIC';
NVARCHAR                        : 'NVARCHAR';
OF                              : 'OF';
OFFSET                          : 'OFFSET';
OLD_PASSWORD                    : 'OLD_PASSWORD';
ON                              : 'ON';
OPEN                            : 'OPEN';
OPTIONALLY                      : 'OPTIONALLY';
OR                              : 'OR';
ORDER                           : 'ORDER';
ORDINAL                         : 'ORDINAL';
OUTER                           : 'OUTER';
OVER                            : 'OVER';
OVERWRITE                       : 'OVERWRITE';
PARTITION                       : 'PARTITION';
PASSWORD                        : 'PASSWORD';
PERCENT_RANK                    : 'PERCENT_RANK';
POSITION                        : 'POSITION';
PRECEDING                       : 'PRECEDING';
PRECISION                       : 'PRECISION';
PREV                            : 'PREV';
QUARTER                         : 'QUARTER';
QUICK                           : 'QUICK';
RAND                            : 'RAND';
RANGE                           : 'RANGE';
RANK                            : 'RANK';
READ                            : 'READ';
REAL                            : 'REAL';
RECURSIVE                       : 'RECURSIVE';
REGEXP                          : 'REGEXP';
REPEAT                          : 'REPEAT';
REPLACE                         : 'REPLACE';
RIGHT                           : 'RIGHT';
RLIKE                           : 'RLIKE';
ROLLUP                          : 'ROLLUP';
ROW                             : 'ROW';
ROWS                            : 'ROWS';
ROW_NUMBER                      : 'ROW_NUMBER';
SAFE_OFFSET                     : 'SAFE_OFFSET';
SAFE_ORDINAL                    : 'SAFE_ORDINAL';
SCHEMA                          : 'SCHEMA';
SECOND                          : 'SECOND';
SECOND_MICROSECOND              : 'SECOND_MICROSECOND';
SELECT                          : 'SELECT';
SEPARATOR                       : 'SEPARATOR';
SET                             : 'SET';
SETS                            : 'SETS';
SHARE                           : 'SHARE';
SIGNED                          : 'SIGNED';
SJIS                            : 'SJIS';
SKIP_SYMBOL                     : 'SKIP';
SMALLINT                        : 'SMALLINT';
SOME                            : 'SOME';
SOUNDS                          : 'SOUNDS';
SQL_BIG_RESULT                  : 'SQL_BIG_RESULT';
SQL_BUFFER_RESULT               : 'SQL_BUFFER_RESULT';
SQL_CACHE                       : 'SQL_CACHE';
SQL_CALC_FOUND_ROWS             : 'SQL_CALC_FOUND_ROWS';
SQL_NO_CACHE                    : 'SQL_NO_CACHE';
SQL_SMALL_RESULT                : 'SQL_SMALL_RESULT';
STARTING                        : 'STARTING';
STD                             : 'STD';
STDDEV                          : 'STDDEV';
STDDEV_POP                      : 'STDDEV_POP';
STDDEV_SAMP                     : 'STDDEV_SAMP';
STRAIGHT_JOIN                   : 'STRAIGHT_JOIN';
STRING                          : 'STRING';
SUBSTR                          : 'SUBSTR';
SUBSTRING                       : 'SUBSTRING';
SUM                             : 'SUM';
SWE7                            : 'SWE7';
SYSDATE                         : 'SYSDATE';
TABLE                           : 'TABLE';
TERMINATED                      : 'TERMINATED';
TEXT                            : 'TEXT';
THEN                            : 'THEN';
TIME                            : 'TIME';
TIMESTAMP                       : 'TIMESTAMP';
TIME_FORMAT                     : 'TIME_FORMAT';
TINYINT                         : 'TINYINT';
TIS620                          : 'TIS620';
TO_BASE64                       : 'TO_BASE64';
TO_UTF8                         : 'TO_UTF8';
TRAILING                        : 'TRAILING';
TRIM                            : 'TRIM';
TRUE                            : 'TRUE';
TRY_CAST                        : 'TRY_CAST';
UCS2                            : 'UCS2';
UJIS                            : 'UJIS';
UNBOUNDED                       : 'UNBOUNDED';
UNION                           : 'UNION';
UNKNOWN                         : 'UNKNOWN';
UNSIGNED                        : 'UNSIGNED';
UPDATE                          : 'UPDATE';
USE                             : 'USE';
USER                            : 'USER';
USING                           : 'USING';
UTC_DATE                        : 'UTC_DATE';
UTC_TIME                        : 'UTC_TIME';
UTC_TIMESTAMP                   : 'UTC_TIMESTAMP';
UTF16                           : 'UTF16';
UTF16LE                         : 'UTF16LE';
UTF32                           : 'UTF32';
UTF8                            : 'UTF8';
UTF8MB3                         : 'UTF8MB3';
UTF8MB4                         : 'UTF8MB4';
UUID                            : 'UUID';
VALUE                           : 'VALUE';
VALUES                          : 'VALUES';
VARCHAR                         : 'VARCHAR';
VARIANCE                        : 'VARIANCE';
VAR_POP                         : 'VAR_POP';
VAR_SAMP                        : 'VAR_SAMP';
WEEK                            : 'WEEK';
WHEN                            : 'WHEN';
WHERE                           : 'WHERE';
WITH                            : 'WITH';
XML                             : 'XML';
XOR                             : 'XOR';
YEAR                            : 'YEAR';
YEAR_MONTH                      : 'YEAR_MONTH';
// KEYWORDS-END

// Literals that read as words

NULL_LITERAL
    : 'NULL'
    ;

NULL_SPEC_LITERAL
    : '\\N'
    ;

// Charset names where they prefix a string (_utf8mb4'x') or stand back-quoted (`utf8mb4`)

STRING_CHARSET_NAME
    : '_' CHARSET_NAME
    ;

CHARSET_REVERSE_QOUTE_STRING
    : '`' CHARSET_NAME '`'
    ;

// Operators and punctuation

VAR_ASSIGN          : ':=';
STAR                : '*';
DIVIDE              : '/';
MODULE              : '%';
PLUS                : '+';
MINUS               : '-';
EQUAL_SYMBOL        : '=';
GREATER_SYMBOL      : '>';
LESS_SYMBOL         : '<';
EXCLAMATION_SYMBOL  : '!';
BIT_NOT_OP          : '~';
BIT_OR_OP           : '|';
BIT_AND_OP          : '&';
BIT_XOR_OP          : '^';
DOT                 : '.';
LR_BRACKET          : '(';
RR_BRACKET          : ')';
LS_BRACKET          : '[';
RS_BRACKET          : ']';
COMMA               : ',';
SEMI                : ';';
COLON_SYMB          : ':';

// Literals

START_NATIONAL_STRING_LITERAL
    : 'N' SQUOTA_STRING
    ;

STRING_LITERAL
    : SQUOTA_STRING
    | DQUOTA_STRING
    ;

DECIMAL_LITERAL
    : DIGIT+
    ;

HEXADECIMAL_LITERAL
    : 'X' '\'' HEX_DIGIT* '\''
    | '0X' HEX_DIGIT+
    ;

REAL_LITERAL
    : DIGIT+ '.' DIGIT* EXPONENT?
    | '.' DIGIT+ EXPONENT?
    | DIGIT+ EXPONENT
    ;

BIT_STRING
    : 'B' '\'' [01]* '\''
    | '0B' [01]+
    ;

// Identifiers and variables

REVERSE_QUOTE_ID
    : BQUOTA_STRING
    ;

// User variable: @name, @'name', @"name" or @`name`.
LOCAL_ID
    : '@' ( [A-Z0-9._$\u0080-\uFFFF]+ | SQUOTA_STRING | DQUOTA_STRING | BQUOTA_STRING )
    ;

// System variable: @@name, @@session.name, @@global.name.
GLOBAL_ID
    : '@@' ( [A-Z0-9._$\u0080-\uFFFF]+ | BQUOTA_STRING )
    ;

AT_SIGN
    : '@'
    ;

// An identifier may start with a digit but may not consist of digits only.
ID
    : ID_START ID_PART*
    | DIGIT+ ID_START ID_PART*
    ;

// Anything else becomes a token no rule accepts, so that the parser reports it.
ERROR_RECOGNITION
    : .
    ;

fragment CHARSET_NAME
    : 'ARMSCII8' | 'ASCII' | 'BIG5' | 'BINARY' | 'CP1250' | 'CP1251' | 'CP1256' | 'CP1257'
    | 'CP850' | 'CP852' | 'CP866' | 'CP932' | 'DEC8' | 'EUCJPMS' | 'EUCKR' | 'GB18030'
    | 'GB2312' | 'GBK' | 'GEOSTD8' | 'GREEK' | 'HEBREW' | 'HP8' | 'KEYBCS2' | 'KOI8R'
    | 'KOI8U' | 'LATIN1' | 'LATIN2' | 'LATIN5' | 'LATIN7' | 'MACCE' | 'MACROMAN' | 'SJIS'
    | 'SWE7' | 'TIS620' | 'UCS2' | 'UJIS' | 'UTF16' | 'UTF16LE' | 'UTF32' | 'UTF8'
    | 'UTF8MB3' | 'UTF8MB4'
    ;

fragment SQUOTA_STRING
    : '\'' ( '\\' . | '\'\'' | ~['\\] )* '\''
    ;

fragment DQUOTA_STRING
    : '"' ( '\\' . | '""' | ~["\\] )* '"'
    ;

fragment BQUOTA_STRING
    : '`' ( '``' | ~'`' )* '`'
    ;

fragment ID_START
    : [A-Za-z_$\u0080-\uFFFF]
    ;

fragment ID_PART
    : [A-Za-z0-9_$\u0080-\uFFFF]
    ;

fragment DIGIT
    : [0-9]
    ;

fragment HEX_DIGIT
    : [0-9A-Fa-f]
    ;

fragment EXPONENT
    : 'E' [-+]? DIGIT+
    ;
