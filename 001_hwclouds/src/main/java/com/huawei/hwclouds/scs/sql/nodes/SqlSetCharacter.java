/*
 * Statement node for setting a character set, holding one constant from a fixed catalogue of
 * charset names. Text from the parser is mapped to a constant by a case-insensitive scan of that
 * catalogue. A name outside the catalogue makes the lookup throw ParserRuntimeException, so
 * unsupported charsets never reach this node through it.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;

public class SqlSetCharacter extends SqlCommentNode {

    /**
     * Each constant carries the spelling used for matching, and several constants share a
     * spelling, such as BINARY and MYSQL_BINARY, or GBK and DWS_GBK.
     */
    public static enum CharsetNameBase {
        DEFAULT("DEFAULT"), BINARY("BINARY"), ARMSCII8("ARMSCII8"), ASCII("ASCII"), BIG5("BIG5"),
        MYSQL_BINARY("BINARY"), CP1250("CP1250"), CP1251("CP1251"), CP1256("CP1256"), CP1257("CP1257"),
        CP850("CP850"), CP852("CP852"), CP866("CP866"), CP932("CP932"), DEC8("DEC8"),
        EUCJPMS("EUCJPMS"), EUCKR("EUCKR"), GB2312("GB2312"), GBK("GBK"), GEOSTD8("GEOSTD8"), GREEK("GREEK"),
        HEBREW("HEBREW"),
        HP8("HP8"), KEYBCS2("KEYBCS2"), KOI8R("KOI8R"), KOI8U("KOI8U"), LATIN1("LATIN1"),
        LATIN2("LATIN2"),
        LATIN5("LATIN5"),
        LATIN7("LATIN7"),
        MACCE("MACCE"), MACROMAN("MACROMAN"), SJIS("SJIS"), SWE7("SWE7"), TIS620("TIS620"),
        UCS2("UCS2"), UJIS("UJIS"), UTF16("UTF16"), UTF16LE("UTF16LE"),
        UTF32("UTF32"), UTF8("UTF8"), UTF8MB4("UTF8MB4"),
        DWS_BIG5(""), DWS_EUC_CN(""), DWS_EUC_JIS_2004("EUC_JIS_2004"), DWS_EUC_JP("EUC_JP"),
        DWS_EUC_KR("EUC_KR"), DWS_EUC_TW("EUC_TW"), DWS_GB18030("GB18030"), DWS_GBK("GBK"),
        DWS_ISO_8859_5("ISO_8859_5"), DWS_ISO_8859_6("ISO_8859_6"), DWS_ISO_8859_7("ISO_8859_7"),
        DWS_ISO_8859_8("ISO_8859_8"), DWS_JOHAB("JOHAB"), DWS_KOI8R(""),
        DWS_KOI8U("KOI8U"), DWS_LATIN1("LATIN1"), DWS_LATIN2("LATIN2"), DWS_LATIN3("LATIN3"), DWS_LATIN4("LATIN4"),
        DWS_LATIN5("LATIN5"), DWS_LATIN6("LATIN6"), DWS_LATIN7("LATIN7"), DWS_LATIN8("LATIN8"), DWS_LATIN9("LATIN9"),
        DWS_LATIN10("LATIN10"), DWS_MULE_INTERNAL("MULE_INTERNAL"), DWS_SJIS("SJIS"),
        DWS_SHIFT_JIS_2004("SHIFT_JIS_2004"), DWS_SQL_ASCII("SQL_ASCII"),
        DWS_UHC("UHC"), DWS_UTF8("UTF8"), DWS_WIN866("WIN866"), DWS_WIN874("WIN874"),
        DWS_WIN1250("WIN1250"), DWS_WIN1251("WIN1251"),
        DWS_WIN1252("WIN1252"), DWS_WIN1253("WIN1253"), DWS_WIN1254("WIN1254"),
        DWS_WIN1255("WIN1255"), DWS_WIN1256("WIN1256"),
        DWS_WIN1257("WIN1257"), DWS_WIN1258("WIN1258"),;

        /**
         * Stores the matching spelling, which getName returns unchanged.
         */
        private CharsetNameBase(String string) {
            this.name = string;
        }

        public String getName() {
            return name;
        }

        /**
         * Scans the constants in declaration order and returns the first whose spelling equals the
         * input ignoring case. So "binary" yields BINARY and never MYSQL_BINARY, and "gbk" yields
         * GBK rather than DWS_GBK.
         */
        public static SqlSetCharacter.CharsetNameBase getInstanceByname(String name) {
            CharsetNameBase[] values = values();
            for (CharsetNameBase charsetName : values) {
                if (charsetName.getName().equalsIgnoreCase(name)) {
                    return charsetName;
                }
            }
            // A null name also ends up here, because equalsIgnoreCase returns false for null.
            throw new ParserRuntimeException("Not Supported");
        }

        private String name;
    }

    /**
     * Null until a constant is assigned, either through the setter or directly, since the field is
     * public.
     */
    public SqlSetCharacter.CharsetNameBase charsetNameBase;

    public CharsetNameBase getCharsetNameBase() {
        return charsetNameBase;
    }

    public void setCharsetNameBase(CharsetNameBase charsetNameBase) {
        this.charsetNameBase = charsetNameBase;
    }
}
