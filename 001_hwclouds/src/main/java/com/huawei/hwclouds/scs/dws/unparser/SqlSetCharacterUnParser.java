/*
 * Turns a parsed SqlSetCharacter node into a DWS `SET SESSION NAMES '<charset>';` statement. A
 * static table maps the node's charset enum to a target encoding name. The constructor fills the
 * table and unparse reads it. A charset that maps to null, or is not in the table, raises a
 * ParserRuntimeException instead of producing output. The map is static and shared, so each new
 * instance writes the same pairs again and leaves the contents unchanged.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetCharacter;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSetCharacter.class)
public class SqlSetCharacterUnParser implements UnParser<SqlSetCharacter> {
    private static final Logger LOGGER = LogManager.getLogger(SqlSetCharacter.class);
    /**
     * Maps each source charset constant to the target encoding name, or to null when there is no
     * counterpart. unparse treats a null value and a missing key the same way: both are rejected.
     */
    private static Map<SqlSetCharacter.CharsetNameBase, String> mysqlCharsetMap = new HashMap<>();

    /**
     * init map
     */
    public SqlSetCharacterUnParser() {
        // A null entry marks a charset with no target equivalent. Several sources collapse onto
        // one target; for example UCS2, UTF16, UTF16LE, UTF32, UTF8 and UTF8MB4 all become UTF8,
        // and both CP932 and SJIS become SJIS.
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.BINARY, null);
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.DEFAULT, null);
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.ARMSCII8, null);
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.ASCII, "SQL_ASCII");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.BIG5, "BIG5");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.MYSQL_BINARY, null);
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.CP1250, "WIN1250");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.CP1251, "WIN1251");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.CP1256, "WIN1256");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.CP1257, "WIN1257");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.CP850, null);
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.CP852, null);
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.CP866, null);
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.CP932, "SJIS");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.DEC8, null);
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.EUCJPMS, "EUC_JP");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.EUCKR, "EUC_KR");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.GB2312, "GB18030");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.GBK, "GBK");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.GEOSTD8, null);
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.GREEK, "ISO_8859_7");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.HEBREW, "ISO_8859_8");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.HP8, null);
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.KEYBCS2, null);
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.KOI8R, "KOI8R");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.KOI8U, "KOI8U");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.LATIN1, "LATIN1");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.LATIN2, "LATIN2");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.LATIN5, "LATIN5");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.LATIN7, "LATIN7");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.MACCE, null);
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.MACROMAN, null);
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.SJIS, "SJIS");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.SWE7, "UTF8");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.TIS620, "WIN874");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.UCS2, "UTF8");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.UJIS, "EUC_JIS_2004");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.UTF16, "UTF8");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.UTF16LE, "UTF8");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.UTF32, "UTF8");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.UTF8, "UTF8");
        mysqlCharsetMap.put(SqlSetCharacter.CharsetNameBase.UTF8MB4, "UTF8");
    }

    @Override
    public void unparse(SqlSetCharacter sqlSetCharacter, SqlWriter writer, UnParserContext context) {
        // Output for a UTF8MB4 node traced through the steps below is: SET SESSION NAMES 'UTF8';
        LOGGER.info("SqlSetCharacter unparse enter ");
        writer.append("SET");
        writer.writeSpace(1);
        writer.append("SESSION");
        writer.writeSpace(1);
        writer.append("NAMES");
        // The opening quote is written before the lookup is checked, so on the error path the
        // writer already holds "SET SESSION NAMES '" when the exception is thrown.
        writer.writeSpace(1).append("'");
        // Both checks are needed to accept an entry, because get also returns null for a missing
        // key. BINARY, for instance, is present in the map but holds null, so it falls through to
        // the exception.
        if (mysqlCharsetMap.containsKey(sqlSetCharacter.getCharsetNameBase())
                && mysqlCharsetMap.get(sqlSetCharacter.getCharsetNameBase()) != null) {
            writer.append(mysqlCharsetMap.get(sqlSetCharacter.getCharsetNameBase()));
            // This branch closes the quote and adds the semicolon itself; it does not call
            // writer.sqlEnd.
            writer.append("'").append(";");
        } else {
            LOGGER.error("Other charset options are not supported in DSC");
            // The message names the rejected enum constant, e.g. "the charset BINARY".
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT,
                    "the charset " + sqlSetCharacter.getCharsetNameBase());
        }
    }
}
