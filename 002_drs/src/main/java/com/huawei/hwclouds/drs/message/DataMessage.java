package com.huawei.hwclouds.drs.message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * One batch of parsed records, handed to the listeners and then acked
 *
 */
public class DataMessage {
    /**
     * Kept in insertion order and not synchronised; filled before the listeners get it.
     */
    private final List<ClusterMessage> messageList = new ArrayList<>();

    public List<ClusterMessage> getMessageList() {
        // Returns the live list, not a copy.
        return messageList;
    }

    public void addClusterMessage(ClusterMessage clusterMessage) {
        messageList.add(clusterMessage);
    }

    /**
     * A batch is a heartbeat when it holds messages and all of them are heartbeats.
     */
    public boolean isHeartbeat() {
        // The isEmpty check is needed because allMatch on an empty stream is true; an empty batch
        // is not a heartbeat.
        return !messageList.isEmpty() && messageList.stream().allMatch(ClusterMessage::isHeartBeat);
    }

    /**
     *
     * One change record: its type, time, attributes (db, table_name, record_id, ...) and fields
     *
     */
    public static class Record {
        private Type type;

        private String timeStamp;

        /**
         * LinkedHashMap prints attributes in the order added. Adding a key again replaces its
         * value and keeps its place.
         */
        private final Map<String, String> attributes = new LinkedHashMap<>();

        private final List<Field> fields = new ArrayList<>();

        public void setType(Type type) {
            this.type = type;
        }

        /**
         * Returns the record type.
         */
        public Type getOpt() {
            return type;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void addAttribute(String key, String value) {
            attributes.put(key, value);
        }

        public String getAttribute(String key) {
            return attributes.get(key);
        }

        public void addField(Field field) {
            fields.add(field);
        }

        @Override
        public String toString() {
            return "{type=" + type + ", timestamp=" + timeStamp + ", attributes=" + attributes
                    + ", fields=" + fields + "}";
        }

        /**
         * Record types; the numbers are those of ReplEvent.RecordType in ReplEventList.proto.
         */
        public enum Type {
            INSERT(0), UPDATE(1), DELETE(2), REPLACE(3), HEARTBEAT(4), BEGIN(5), COMMIT(6), DDL(7), DML(8);

            private final int number;

            Type(int number) {
                this.number = number;
            }

            /**
             * A linear search; an unknown number gives null, not an exception. This overload takes
             * an int, unlike Enum.valueOf(String).
             */
            public static Type valueOf(int number) {
                for (Type type : values()) {
                    if (type.number == number) {
                        return type;
                    }
                }
                return null;
            }
        }

        /**
         * Source categories; the numbers are those of ReplEvent.SourceCategory.
         */
        public enum SourceCategory {
            SC_UNKNOWN;

            public static String getType(int number) {
                // In range gives the constant's name, otherwise the digits: 0 gives "SC_UNKNOWN"
                // and 3 gives "3".
                return number >= 0 && number < values().length ? values()[number].name() : String.valueOf(number);
            }
        }

        /**
         * Source types; the numbers are those of ReplEvent.SourceType.
         */
        public enum SourceType {
            ST_UNKNOWN;

            public static String getType(int number) {
                // Same rule: 0 gives "ST_UNKNOWN" and any other number its digits.
                return number >= 0 && number < values().length ? values()[number].name() : String.valueOf(number);
            }
        }

        /**
         *
         * One column of a record: name, type code (see ColumnTypeConvertUtils), encoding and value
         *
         */
        public static class Field {
            private final String name;

            private final int type;

            private final String encoding;

            private final ByteString value;

            private final boolean primary;

            public Field(String name, int type, String encoding, ByteString value, boolean primary) {
                this.name = name;
                this.type = type;
                this.encoding = encoding;
                this.value = value;
                this.primary = primary;
            }

            public String getEncoding() {
                return encoding;
            }

            @Override
            public String toString() {
                // Prints for example "id(3, primary)=1"; non-key fields omit ", primary".
                return name + "(" + type + (primary ? ", primary" : "") + ")=" + value;
            }
        }
    }
}
