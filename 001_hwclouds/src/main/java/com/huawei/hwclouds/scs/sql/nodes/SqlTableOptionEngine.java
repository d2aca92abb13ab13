/*
 * Table option node naming a storage engine through the nested enum, whose constants each carry
 * their own name text.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionEngine extends SqlTableOption {
    private EngineName engineName;

    public void setEngineName(EngineName engineName) {
        this.engineName = engineName;
    }

    public EngineName getEngineName() {
        return engineName;
    }

    public enum EngineName {
        ARCHIVE("ARCHIVE"),
        BLACKHOLE("BLACKHOLE"),
        CSV("CSV"),
        FEDERATED("FEDERATED"),
        INNODB("INNODB"),
        MEMORY("MEMORY"),
        MRG_MYISAM("MRG_MYISAM"),
        MYISAM("MYISAM"),
        NDB("NDB"),
        NDBCLUSTER("NDBCLUSTER"),
        PERFOMANCE_SCHEMA("PERFOMANCE_SCHEMA");

        private String name;

        private EngineName(String string) {
            name = string;
        }

        public String getName() {
            return name;
        }

        /**
         * Scans values() in declaration order and matches case-insensitively, so "innodb" gives
         * INNODB. An unknown name or a null name returns null, so callers must handle a null
         * result.
         */
        public static EngineName getInstanceByname(String name) {
            for (EngineName engineName : EngineName.values()) {
                if (engineName.getName().equalsIgnoreCase(name)){
                    return engineName;
                }
            }
            return null;
        }
    }
}
