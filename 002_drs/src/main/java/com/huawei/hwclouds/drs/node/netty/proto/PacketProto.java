package com.huawei.hwclouds.drs.node.netty.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class PacketProto {
    private PacketProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(((ExtensionRegistryLite) (registry)));
    }

    public interface PacketOrBuilder extends MessageOrBuilder {

        boolean hasPacketType();

        Packet.PacketType getPacketType();

        boolean hasUserId();

        String getUserId();

        ByteString getUserIdBytes();

        boolean hasPassword();

        String getPassword();

        ByteString getPasswordBytes();

        boolean hasDomainName();

        String getDomainName();

        ByteString getDomainNameBytes();

        boolean hasEventCount();

        int getEventCount();

        boolean hasLastSeqNo();

        long getLastSeqNo();

        boolean hasBeginTime();

        long getBeginTime();

        boolean hasEndTime();

        long getEndTime();

        boolean hasCurPage();

        int getCurPage();

        boolean hasPageSize();

        int getPageSize();
    }

    public static final class Packet extends GeneratedMessageV3 implements PacketOrBuilder {
        public static final int PACKETTYPE_FIELD_NUMBER = 1;
        public static final int USERID_FIELD_NUMBER = 2;
        public static final int PASSWORD_FIELD_NUMBER = 3;
        public static final int DOMAINNAME_FIELD_NUMBER = 4;
        public static final int EVENTCOUNT_FIELD_NUMBER = 5;
        public static final int LASTSEQNO_FIELD_NUMBER = 6;
        public static final int BEGINTIME_FIELD_NUMBER = 7;
        public static final int ENDTIME_FIELD_NUMBER = 8;
        public static final int CURPAGE_FIELD_NUMBER = 9;
        public static final int PAGESIZE_FIELD_NUMBER = 10;
        @Deprecated
        public static final Parser<PacketProto.Packet> PARSER =
                new AbstractParser<PacketProto.Packet>() {
                    @Override
                    public PacketProto.Packet parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new PacketProto.Packet(input, extensionRegistry);
                    }
                };
        private static final long serialVersionUID = 0L;
        private static final PacketProto.Packet DEFAULT_INSTANCE;
        private int bitField0_;
        private int packetType_;
        private volatile Object userId_;
        private volatile Object password_;
        private volatile Object domainName_;
        private int eventCount_;
        private long lastSeqNo_;
        private long beginTime_;
        private long endTime_;
        private int curPage_;
        private int pageSize_;
        private byte memoizedIsInitialized;

        private Packet(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Packet() {
            this.memoizedIsInitialized = -1;
            this.packetType_ = 1;
            this.userId_ = "";
            this.password_ = "";
            this.domainName_ = "";
            this.eventCount_ = 0;
            this.lastSeqNo_ = 0L;
            this.beginTime_ = 0L;
            this.endTime_ = 0L;
            this.curPage_ = 0;
            this.pageSize_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Packet(CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            int rawValue = input.readEnum();
                            PacketProto.Packet.PacketType value = PacketProto.Packet.PacketType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                this.bitField0_ |= 1;
                                this.packetType_ = rawValue;
                            }
                            break;
                        case 18:
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.userId_ = bs;
                            break;
                        case 26:
                            bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.password_ = bs;
                            break;
                        case 34:
                            bs = input.readBytes();
                            this.bitField0_ |= 8;
                            this.domainName_ = bs;
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.eventCount_ = input.readInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.lastSeqNo_ = input.readInt64();
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.beginTime_ = input.readInt64();
                            break;
                        case 64:
                            this.bitField0_ |= 128;
                            this.endTime_ = input.readInt64();
                            break;
                        case 72:
                            this.bitField0_ |= 256;
                            this.curPage_ = input.readInt32();
                            break;
                        case 80:
                            this.bitField0_ |= 512;
                            this.pageSize_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields,extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PacketProto.internal_static_Packet_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PacketProto.internal_static_Packet_fieldAccessorTable.ensureFieldAccessorsInitialized(PacketProto.Packet.class, PacketProto.Packet.Builder.class);
        }

        public boolean hasPacketType() {
            return (this.bitField0_ & 1) == 1;
        }

        public PacketProto.Packet.PacketType getPacketType() {
            PacketProto.Packet.PacketType result = PacketProto.Packet.PacketType.valueOf(this.packetType_);
            return result == null ? PacketProto.Packet.PacketType.HEARTBEAT : result;
        }

        public boolean hasUserId() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getUserId() {
            Object ref = this.userId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.userId_ = s;
                }

                return s;
            }
        }

        public ByteString getUserIdBytes() {
            Object ref = this.userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.userId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasPassword() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getPassword() {
            Object ref = this.password_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.password_ = s;
                }

                return s;
            }
        }

        public ByteString getPasswordBytes() {
            Object ref = this.password_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.password_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasDomainName() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getDomainName() {
            Object ref = this.domainName_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.domainName_ = s;
                }

                return s;
            }
        }

        public ByteString getDomainNameBytes() {
            Object ref = this.domainName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.domainName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasEventCount() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getEventCount() {
            return this.eventCount_;
        }

        public boolean hasLastSeqNo() {
            return (this.bitField0_ & 32) == 32;
        }

        public long getLastSeqNo() {
            return this.lastSeqNo_;
        }

        public boolean hasBeginTime() {
            return (this.bitField0_ & 64) == 64;
        }

        public long getBeginTime() {
            return this.beginTime_;
        }

        public boolean hasEndTime() {
            return (this.bitField0_ & 128) == 128;
        }

        public long getEndTime() {
            return this.endTime_;
        }

        public boolean hasCurPage() {
            return (this.bitField0_ & 256) == 256;
        }

        public int getCurPage() {
            return this.curPage_;
        }

        public boolean hasPageSize() {
            return (this.bitField0_ & 512) == 512;
        }

        public int getPageSize() {
            return this.pageSize_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasPacketType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.packetType_);
            }

            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(output, 2, this.userId_);
            }

            if ((this.bitField0_ & 4) == 4) {
                GeneratedMessageV3.writeString(output, 3, this.password_);
            }

            if ((this.bitField0_ & 8) == 8) {
                GeneratedMessageV3.writeString(output, 4, this.domainName_);
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.eventCount_);
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeInt64(6, this.lastSeqNo_);
            }

            if ((this.bitField0_ & 64) == 64) {
                output.writeInt64(7, this.beginTime_);
            }

            if ((this.bitField0_ & 128) == 128) {
                output.writeInt64(8, this.endTime_);
            }

            if ((this.bitField0_ & 256) == 256) {
                output.writeInt32(9, this.curPage_);
            }

            if ((this.bitField0_ & 512) == 512) {
                output.writeInt32(10, this.pageSize_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeEnumSize(1, this.packetType_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += GeneratedMessageV3.computeStringSize(2, this.userId_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += GeneratedMessageV3.computeStringSize(3, this.password_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += GeneratedMessageV3.computeStringSize(4, this.domainName_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeInt32Size(5, this.eventCount_);
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeInt64Size(6, this.lastSeqNo_);
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeInt64Size(7, this.beginTime_);
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeInt64Size(8, this.endTime_);
                }

                if ((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeInt32Size(9, this.curPage_);
                }

                if ((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeInt32Size(10, this.pageSize_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof PacketProto.Packet)) {
                return super.equals(obj);
            } else {
                PacketProto.Packet other = (PacketProto.Packet)obj;
                boolean result = true;
                result = result && this.hasPacketType() == other.hasPacketType();
                if (this.hasPacketType()) {
                    result = result && this.packetType_ == other.packetType_;
                }

                result = result && this.hasUserId() == other.hasUserId();
                if (this.hasUserId()) {
                    result = result && this.getUserId().equals(other.getUserId());
                }

                result = result && this.hasPassword() == other.hasPassword();
                if (this.hasPassword()) {
                    result = result && this.getPassword().equals(other.getPassword());
                }

                result = result && this.hasDomainName() == other.hasDomainName();
                if (this.hasDomainName()) {
                    result = result && this.getDomainName().equals(other.getDomainName());
                }

                result = result && this.hasEventCount() == other.hasEventCount();
                if (this.hasEventCount()) {
                    result = result && this.getEventCount() == other.getEventCount();
                }

                result = result && this.hasLastSeqNo() == other.hasLastSeqNo();
                if (this.hasLastSeqNo()) {
                    result = result && this.getLastSeqNo() == other.getLastSeqNo();
                }

                result = result && this.hasBeginTime() == other.hasBeginTime();
                if (this.hasBeginTime()) {
                    result = result && this.getBeginTime() == other.getBeginTime();
                }

                result = result && this.hasEndTime() == other.hasEndTime();
                if (this.hasEndTime()) {
                    result = result && this.getEndTime() == other.getEndTime();
                }

                result = result && this.hasCurPage() == other.hasCurPage();
                if (this.hasCurPage()) {
                    result = result && this.getCurPage() == other.getCurPage();
                }

                result = result && this.hasPageSize() == other.hasPageSize();
                if (this.hasPageSize()) {
                    result = result && this.getPageSize() == other.getPageSize();
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.hasPacketType()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.packetType_;
                }

                if (this.hasUserId()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getUserId().hashCode();
                }

                if (this.hasPassword()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getPassword().hashCode();
                }

                if (this.hasDomainName()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getDomainName().hashCode();
                }

                if (this.hasEventCount()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getEventCount();
                }

                if (this.hasLastSeqNo()) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + Internal.hashLong(this.getLastSeqNo());
                }

                if (this.hasBeginTime()) {
                    hash = 37 * hash + 7;
                    hash = 53 * hash + Internal.hashLong(this.getBeginTime());
                }

                if (this.hasEndTime()) {
                    hash = 37 * hash + 8;
                    hash = 53 * hash + Internal.hashLong(this.getEndTime());
                }

                if (this.hasCurPage()) {
                    hash = 37 * hash + 9;
                    hash = 53 * hash + this.getCurPage();
                }

                if (this.hasPageSize()) {
                    hash = 37 * hash + 10;
                    hash = 53 * hash + this.getPageSize();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static PacketProto.Packet parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PacketProto.Packet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PacketProto.Packet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PacketProto.Packet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PacketProto.Packet parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PacketProto.Packet parseFrom(InputStream input,ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PacketProto.Packet parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PacketProto.Packet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PacketProto.Packet parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PacketProto.Packet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public PacketProto.Packet.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PacketProto.Packet.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PacketProto.Packet.Builder newBuilder(PacketProto.Packet prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public PacketProto.Packet.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new PacketProto.Packet.Builder() : (new PacketProto.Packet.Builder()).mergeFrom(this);
        }

        protected PacketProto.Packet.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            PacketProto.Packet.Builder builder = new PacketProto.Packet.Builder(parent);
            return builder;
        }

        public static PacketProto.Packet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PacketProto.Packet> parser() {
            return PARSER;
        }

        public Parser<PacketProto.Packet> getParserForType() {
            return PARSER;
        }

        public PacketProto.Packet getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new PacketProto.Packet();
        }

        public static enum PacketType implements ProtocolMessageEnum {
            HEARTBEAT(1),
            DATA(2),
            ACK(3),
            LOGIN(4),
            READ_DATA(5);

            public static final int HEARTBEAT_VALUE = 1;
            public static final int DATA_VALUE = 2;
            public static final int ACK_VALUE = 3;
            public static final int LOGIN_VALUE = 4;
            public static final int READ_DATA_VALUE = 5;
            private static final Internal.EnumLiteMap<PacketProto.Packet.PacketType> internalValueMap = new Internal.EnumLiteMap<PacketProto.Packet.PacketType>() {
                public PacketProto.Packet.PacketType findValueByNumber(int number) {
                    return PacketType.forNumber(number);
                }
            };
            private static final PacketProto.Packet.PacketType[] VALUES = values();
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static PacketProto.Packet.PacketType valueOf(int value) {
                return forNumber(value);
            }

            public static PacketProto.Packet.PacketType forNumber(int value) {
                switch(value) {
                    case 1:
                        return HEARTBEAT;
                    case 2:
                        return DATA;
                    case 3:
                        return ACK;
                    case 4:
                        return LOGIN;
                    case 5:
                        return READ_DATA;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<PacketProto.Packet.PacketType> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor)PacketProto.Packet.getDescriptor().getEnumTypes().get(0);
            }

            public static PacketProto.Packet.PacketType valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return VALUES[desc.getIndex()];
                }
            }

            private PacketType(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<PacketProto.Packet.Builder> implements PacketProto.PacketOrBuilder {
            private int bitField0_;
            private int packetType_;
            private Object userId_;
            private Object password_;
            private Object domainName_;
            private int eventCount_;
            private long lastSeqNo_;
            private long beginTime_;
            private long endTime_;
            private int curPage_;
            private int pageSize_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PacketProto.internal_static_Packet_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PacketProto.internal_static_Packet_fieldAccessorTable.ensureFieldAccessorsInitialized(PacketProto.Packet.class, PacketProto.Packet.Builder.class);
            }

            private Builder() {
                this.packetType_ = 1;
                this.userId_ = "";
                this.password_ = "";
                this.domainName_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.packetType_ = 1;
                this.userId_ = "";
                this.password_ = "";
                this.domainName_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PacketProto.Packet.alwaysUseFieldBuilders) {
                }
            }

            public PacketProto.Packet.Builder clear() {
                super.clear();
                this.packetType_ = 1;
                this.bitField0_ &= -2;
                this.userId_ = "";
                this.bitField0_ &= -3;
                this.password_ = "";
                this.bitField0_ &= -5;
                this.domainName_ = "";
                this.bitField0_ &= -9;
                this.eventCount_ = 0;
                this.bitField0_ &= -17;
                this.lastSeqNo_ = 0L;
                this.bitField0_ &= -33;
                this.beginTime_ = 0L;
                this.bitField0_ &= -65;
                this.endTime_ = 0L;
                this.bitField0_ &= -129;
                this.curPage_ = 0;
                this.bitField0_ &= -257;
                this.pageSize_ = 0;
                this.bitField0_ &= -513;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PacketProto.internal_static_Packet_descriptor;
            }

            public PacketProto.Packet getDefaultInstanceForType() {
                return PacketProto.Packet.getDefaultInstance();
            }

            public PacketProto.Packet build() {
                PacketProto.Packet result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public PacketProto.Packet buildPartial() {
                PacketProto.Packet result = new PacketProto.Packet(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.packetType_ = this.packetType_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.userId_ = this.userId_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.password_ = this.password_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.domainName_ = this.domainName_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.eventCount_ = this.eventCount_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.lastSeqNo_ = this.lastSeqNo_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                result.beginTime_ = this.beginTime_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }

                result.endTime_ = this.endTime_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }

                result.curPage_ = this.curPage_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }

                result.pageSize_ = this.pageSize_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public PacketProto.Packet.Builder clone() {
                return super.clone();
            }

            public PacketProto.Packet.Builder setField(Descriptors.FieldDescriptor field,Object value) {
                return super.setField(field, value);
            }

            public PacketProto.Packet.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public PacketProto.Packet.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public PacketProto.Packet.Builder setRepeatedField(Descriptors.FieldDescriptor field,int index,Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public PacketProto.Packet.Builder addRepeatedField(Descriptors.FieldDescriptor field,Object value) {
                return super.addRepeatedField(field, value);
            }

            public PacketProto.Packet.Builder mergeFrom(Message other) {
                if (other instanceof PacketProto.Packet) {
                    return this.mergeFrom((PacketProto.Packet)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public PacketProto.Packet.Builder mergeFrom(PacketProto.Packet other) {
                if (other == PacketProto.Packet.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasPacketType()) {
                        this.setPacketType(other.getPacketType());
                    }

                    if (other.hasUserId()) {
                        this.bitField0_ |= 2;
                        this.userId_ = other.userId_;
                        this.onChanged();
                    }

                    if (other.hasPassword()) {
                        this.bitField0_ |= 4;
                        this.password_ = other.password_;
                        this.onChanged();
                    }

                    if (other.hasDomainName()) {
                        this.bitField0_ |= 8;
                        this.domainName_ = other.domainName_;
                        this.onChanged();
                    }

                    if (other.hasEventCount()) {
                        this.setEventCount(other.getEventCount());
                    }

                    if (other.hasLastSeqNo()) {
                        this.setLastSeqNo(other.getLastSeqNo());
                    }

                    if (other.hasBeginTime()) {
                        this.setBeginTime(other.getBeginTime());
                    }

                    if (other.hasEndTime()) {
                        this.setEndTime(other.getEndTime());
                    }

                    if (other.hasCurPage()) {
                        this.setCurPage(other.getCurPage());
                    }

                    if (other.hasPageSize()) {
                        this.setPageSize(other.getPageSize());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasPacketType();
            }

            public PacketProto.Packet.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PacketProto.Packet parsedMessage = null;

                try {
                    parsedMessage = PacketProto.Packet.PARSER.parsePartialFrom(input,extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PacketProto.Packet)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasPacketType() {
                return (this.bitField0_ & 1) == 1;
            }

            public PacketProto.Packet.PacketType getPacketType() {
                PacketProto.Packet.PacketType result = PacketProto.Packet.PacketType.valueOf(this.packetType_);
                return result == null ? PacketProto.Packet.PacketType.HEARTBEAT : result;
            }

            public PacketProto.Packet.Builder setPacketType(PacketProto.Packet.PacketType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.packetType_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public PacketProto.Packet.Builder clearPacketType() {
                this.bitField0_ &= -2;
                this.packetType_ = 1;
                this.onChanged();
                return this;
            }

            public boolean hasUserId() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getUserId() {
                Object ref = this.userId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.userId_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getUserIdBytes() {
                Object ref = this.userId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.userId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public PacketProto.Packet.Builder setUserId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.userId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PacketProto.Packet.Builder clearUserId() {
                this.bitField0_ &= -3;
                this.userId_ = PacketProto.Packet.getDefaultInstance().getUserId();
                this.onChanged();
                return this;
            }

            public PacketProto.Packet.Builder setUserIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.userId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasPassword() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getPassword() {
                Object ref = this.password_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.password_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getPasswordBytes() {
                Object ref = this.password_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.password_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public PacketProto.Packet.Builder setPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.password_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PacketProto.Packet.Builder clearPassword() {
                this.bitField0_ &= -5;
                this.password_ = PacketProto.Packet.getDefaultInstance().getPassword();
                this.onChanged();
                return this;
            }

            public PacketProto.Packet.Builder setPasswordBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.password_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasDomainName() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getDomainName() {
                Object ref = this.domainName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.domainName_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getDomainNameBytes() {
                Object ref = this.domainName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.domainName_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public PacketProto.Packet.Builder setDomainName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.domainName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PacketProto.Packet.Builder clearDomainName() {
                this.bitField0_ &= -9;
                this.domainName_ = PacketProto.Packet.getDefaultInstance().getDomainName();
                this.onChanged();
                return this;
            }

            public PacketProto.Packet.Builder setDomainNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.domainName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasEventCount() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getEventCount() {
                return this.eventCount_;
            }

            public PacketProto.Packet.Builder setEventCount(int value) {
                this.bitField0_ |= 16;
                this.eventCount_ = value;
                this.onChanged();
                return this;
            }

            public PacketProto.Packet.Builder clearEventCount() {
                this.bitField0_ &= -17;
                this.eventCount_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasLastSeqNo() {
                return (this.bitField0_ & 32) == 32;
            }

            public long getLastSeqNo() {
                return this.lastSeqNo_;
            }

            public PacketProto.Packet.Builder setLastSeqNo(long value) {
                this.bitField0_ |= 32;
                this.lastSeqNo_ = value;
                this.onChanged();
                return this;
            }

            public PacketProto.Packet.Builder clearLastSeqNo() {
                this.bitField0_ &= -33;
                this.lastSeqNo_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasBeginTime() {
                return (this.bitField0_ & 64) == 64;
            }

            public long getBeginTime() {
                return this.beginTime_;
            }

            public PacketProto.Packet.Builder setBeginTime(long value) {
                this.bitField0_ |= 64;
                this.beginTime_ = value;
                this.onChanged();
                return this;
            }

            public PacketProto.Packet.Builder clearBeginTime() {
                this.bitField0_ &= -65;
                this.beginTime_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasEndTime() {
                return (this.bitField0_ & 128) == 128;
            }

            public long getEndTime() {
                return this.endTime_;
            }

            public PacketProto.Packet.Builder setEndTime(long value) {
                this.bitField0_ |= 128;
                this.endTime_ = value;
                this.onChanged();
                return this;
            }

            public PacketProto.Packet.Builder clearEndTime() {
                this.bitField0_ &= -129;
                this.endTime_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasCurPage() {
                return (this.bitField0_ & 256) == 256;
            }

            public int getCurPage() {
                return this.curPage_;
            }

            public PacketProto.Packet.Builder setCurPage(int value) {
                this.bitField0_ |= 256;
                this.curPage_ = value;
                this.onChanged();
                return this;
            }

            public PacketProto.Packet.Builder clearCurPage() {
                this.bitField0_ &= -257;
                this.curPage_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasPageSize() {
                return (this.bitField0_ & 512) == 512;
            }

            public int getPageSize() {
                return this.pageSize_;
            }

            public PacketProto.Packet.Builder setPageSize(int value) {
                this.bitField0_ |= 512;
                this.pageSize_ = value;
                this.onChanged();
                return this;
            }

            public PacketProto.Packet.Builder clearPageSize() {
                this.bitField0_ &= -513;
                this.pageSize_ = 0;
                this.onChanged();
                return this;
            }

            public final PacketProto.Packet.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final PacketProto.Packet.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Packet_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Packet_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }


    static {
        String[] descriptorData = new String[]{"\n\fPacket.proto\"\u009e\u0002\n\u0006Packet\u0012&\n\npacketType\u0018\u0001 \u0002(\u000e2\u0012.Packet.PacketType\u0012\u000e\n\u0006userId\u0018\u0002 \u0001(\t\u0012\u0010\n\bpassword\u0018\u0003 \u0001(\t\u0012\u0012\n\ndomainName\u0018\u0004 \u0001(\t\u0012\u0012\n\neventCount\u0018\u0005 \u0001(\u0005\u0012\u0011\n\tlastSeqNo\u0018\u0006 \u0001(\u0003\u0012\u0011\n\tbeginTime\u0018\u0007 \u0001(\u0003\u0012\u000f\n\u0007endTime\u0018\b \u0001(\u0003\u0012\u000f\n\u0007curPage\u0018\t \u0001(\u0005\u0012\u0010\n\bpageSize\u0018\n \u0001(\u0005\"H\n\nPacketType\u0012\r\n\tHEARTBEAT\u0010\u0001\u0012\b\n\u0004DATA\u0010\u0002\u0012\u0007\n\u0003ACK\u0010\u0003\u0012\t\n\u0005LOGIN\u0010\u0004\u0012\r\n\tREAD_DATA\u0010\u0005B\rB\u000bPacketProto"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        PacketProto.descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_Packet_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_Packet_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Packet_descriptor,
                new String[]{"PacketType", "UserId", "Password", "DomainName", "EventCount", "LastSeqNo", "BeginTime", "EndTime", "CurPage", "PageSize"});
    }

}
