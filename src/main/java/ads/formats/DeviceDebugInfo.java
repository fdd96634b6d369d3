/*
 * Holds a flat record of optional debug and session values and converts it to and from a
 * protobuf-style tagged binary form, where each tag is the field number times eight plus a wire
 * type. Each field is a nullable wrapper, a nested message or an array, and null means absent: an
 * absent field is skipped both when writing and when counting size, while any set value, even zero
 * or an empty string, is written. writeTo and computeSerializedSize visit the fields in the same
 * ascending field-number order and then add the superclass's part, so both must change together
 * when a field is added or renumbered. readFields reads tags in a loop. It overwrites scalars,
 * merges into nested messages that already exist, appends repeated entries, range-checks enum-like
 * integers, and passes unknown or rejected tags to the inherited mergeFieldFrom.
 */
package ads.formats;

/**
 * Single message type whose public fields map one-to-one to wire field numbers 1 to 68 plus 201,
 * with encoding split across writeTo, computeSerializedSize and readFields.
 */
public final class DeviceDebugInfo extends ExtendableMessage<DeviceDebugInfo> {
    /**
     * Every scalar field starts as null, so a freshly built message writes no fields of its own
     * and computeSerializedSize returns only the superclass's count.
     */
    public String label = null;
    public String description = null;
    /**
     * Most numeric fields are Long and are written with writeInt64, so a negative value such as -1
     * becomes a ten-byte varint on the wire, while a small positive value like 5 takes one byte.
     */
    public Long createdTime = null;
    public Long startTime = null;
    public Long endTime = null;
    public Long sessionId = null;
    public Long ownerId = null;
    public Long timeoutMillis = null;
    // 9
    public Long retryCount = null;
    public Long batchSize = null;
    public Long lastSeenTime = null;
    public Long updateTime = null;
    // 13
    public String token = null;
    public Long flags = null;
    public Long offset = null;
    public Long limit = null;
    public Long cursor = null;
    public Long priority = null;
    public Long port = null;
    public Long resultCode = null;
    public Long expiryTime = null;
    public Long errorCode = null;
    public Long attemptCount = null;
    public String identity = null;
    public Long version = null;
    /**
     * Field 26. readFields stores only values from 0 to 6 here; any other value read is left to
     * mergeFieldFrom and this field keeps its previous value.
     */
    public Integer deviceIdType = null;
    public String host = null;
    /**
     * Field 28, the only Boolean field, written with writeBool and read back with readBool.
     */
    public Boolean active = null;
    public String userAgent = null;
    public String signature = null;
    public Long width = null;
    public Long height = null;
    public Long depth = null;
    public String region = null;
    public Long bytesSent = null;
    public Long bytesReceived = null;
    /**
     * Field 37. Despite the name, this is a Long written as int64, not a Boolean, so callers set a
     * number here.
     */
    public Long enabled = null;
    /**
     * Field 38, a nested message. A second occurrence on the wire merges into the existing
     * instance instead of replacing it.
     */
    public AdSettings2 settings = null;
    public Long startOffset = null;
    public Long endOffset = null;
    public Long packetCount = null;
    public Long sequence = null;
    /**
     * Field 43, repeated. It starts as the array from getEmptyCache rather than null. readFields
     * always copies into a fresh array before appending, so that starting array is never written
     * into.
     */
    public OptionsMessage[] entries = OptionsMessage.getEmptyCache();
    public Long lastAckTime = null;
    public Long pingIntervalMillis = null;
    public String secret = null;
    public String salt = null;
    /**
     * Fields 48 and 49 are accepted on read only when Validator2.validate does not throw
     * IllegalArgumentException for the value.
     */
    public Integer networkType = null;
    public Integer platformType = null;
    public OptionsMessage header = null;
    public Long heartbeatMillis = null;
    public Long maxSize = null;
    public Long minSize = null;
    public Long deadline = null;
    public Long timestamp = null;
    /**
     * Field 56, checked on read by the same Validator2.validate call as networkType and
     * platformType.
     */
    public Integer mode = null;
    /**
     * Field 57, a nested message that merges on repeat, like settings and header.
     */
    public LongValuesMessage details = null;
    public Long rate = null;
    public Long threshold = null;
    public Long interval = null;
    public Long count = null;
    public Long total = null;
    public Long marker = null;
    public Long budget = null;
    /**
     * Fields 65 and 66 are checked on read by Validator2.validateType and
     * Validator2.validateStatus respectively.
     */
    public Integer type = null;
    public Integer status = null;
    public String message = null;
    /**
     * Field 68. Only values from 0 to 3 are stored on read; others go to mergeFieldFrom.
     */
    public Integer debuggerState = null;
    /**
     * Field 201, far above the other numbers, so its tag 1610 needs a two-byte varint while tags
     * of fields 1 to 15 fit in one byte.
     */
    public ExtrasMessage extras = null;

    /**
     * The constructor sets cachedSize to -1 at the start; computeSerializedSize in this class
     * neither reads nor updates it.
     */
    public DeviceDebugInfo() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) {
        // All decoding is done by readFields, which returns this same instance, so mergeFrom adds
        // input on top of whatever the message already holds rather than clearing it first.
        readFields(input);
        return this;
    }

    @Override
    public final void writeTo(final CodedOutput output)
            throws ParseException {

        // Each field is copied to a local before its null test, so the test and the write use the
        // same reference. The same pattern repeats for every field below.
        String fieldLabel_0 = label;
        if (fieldLabel_0 != null) {
            // Field 1 as a length-delimited string. For example, "ab" costs one tag byte, one
            // length byte and two data bytes, four in all.
            output.writeString(1, fieldLabel_0);
        }

        String fieldDescription_1 = description;
        if (fieldDescription_1 != null) {
            output.writeString(2, fieldDescription_1);
        }

        Long fieldCreatedTime_2 = createdTime;
        if (fieldCreatedTime_2 != null) {
            // A zero value is still written, since only null is skipped. For example, createdTime
            // = 0L produces the tag byte 24 followed by a single zero byte.
            output.writeInt64(3, fieldCreatedTime_2);
        }

        Long fieldStartTime_3 = startTime;
        if (fieldStartTime_3 != null) {
            output.writeInt64(4, fieldStartTime_3);
        }

        Long fieldEndTime_4 = endTime;
        if (fieldEndTime_4 != null) {
            output.writeInt64(5, fieldEndTime_4);
        }

        Long fieldSessionId_5 = sessionId;
        if (fieldSessionId_5 != null) {
            output.writeInt64(6, fieldSessionId_5);
        }

        Long fieldOwnerId_6 = ownerId;
        if (fieldOwnerId_6 != null) {
            output.writeInt64(7, fieldOwnerId_6);
        }

        Long fieldTimeoutMillis_7 = timeoutMillis;
        if (fieldTimeoutMillis_7 != null) {
            output.writeInt64(8, fieldTimeoutMillis_7);
        }

        Long fieldRetryCount_8 = retryCount;
        if (fieldRetryCount_8 != null) {
            output.writeInt64(9, fieldRetryCount_8);
        }

        Long fieldBatchSize_9 = batchSize;
        if (fieldBatchSize_9 != null) {
            output.writeInt64(10, fieldBatchSize_9);
        }

        Long fieldLastSeenTime_10 = lastSeenTime;
        if (fieldLastSeenTime_10 != null) {
            output.writeInt64(11, fieldLastSeenTime_10);
        }

        Long fieldUpdateTime_11 = updateTime;
        if (fieldUpdateTime_11 != null) {
            output.writeInt64(12, fieldUpdateTime_11);
        }

        // Field 13 is a string between runs of int64 fields. Its position in this chain must match
        // its position in computeSerializedSize.
        String fieldToken_12 = token;
        if (fieldToken_12 != null) {
            output.writeString(13, fieldToken_12);
        }

        Long fieldFlags_13 = flags;
        if (fieldFlags_13 != null) {
            output.writeInt64(14, fieldFlags_13);
        }

        Long fieldOffset_14 = offset;
        if (fieldOffset_14 != null) {
            output.writeInt64(15, fieldOffset_14);
        }

        Long fieldLimit_15 = limit;
        if (fieldLimit_15 != null) {
            output.writeInt64(16, fieldLimit_15);
        }

        Long fieldCursor_16 = cursor;
        if (fieldCursor_16 != null) {
            output.writeInt64(17, fieldCursor_16);
        }

        Long fieldPriority_17 = priority;
        if (fieldPriority_17 != null) {
            output.writeInt64(18, fieldPriority_17);
        }

        Long fieldPort_18 = port;
        if (fieldPort_18 != null) {
            output.writeInt64(19, fieldPort_18);
        }

        Long fieldResultCode_19 = resultCode;
        if (fieldResultCode_19 != null) {
            output.writeInt64(20, fieldResultCode_19);
        }

        Long fieldExpiryTime_20 = expiryTime;
        if (fieldExpiryTime_20 != null) {
            output.writeInt64(21, fieldExpiryTime_20);
        }

        Long fieldErrorCode_21 = errorCode;
        if (fieldErrorCode_21 != null) {
            output.writeInt64(22, fieldErrorCode_21);
        }

        Long fieldAttemptCount_22 = attemptCount;
        if (fieldAttemptCount_22 != null) {
            output.writeInt64(23, fieldAttemptCount_22);
        }

        String fieldIdentity_23 = identity;
        if (fieldIdentity_23 != null) {
            output.writeString(24, fieldIdentity_23);
        }

        Long fieldVersion_24 = version;
        if (fieldVersion_24 != null) {
            output.writeInt64(25, fieldVersion_24);
        }

        Integer fieldDeviceIdType_25 = deviceIdType;
        if (fieldDeviceIdType_25 != null) {
            // deviceIdType is written with writeInt32 even though readFields restricts it to 0 to
            // 6. Any Integer set directly by a caller is written unchecked.
            output.writeInt32(26, fieldDeviceIdType_25);
        }

        String fieldHost_26 = host;
        if (fieldHost_26 != null) {
            output.writeString(27, fieldHost_26);
        }

        Boolean fieldActive_27 = active;
        if (fieldActive_27 != null) {
            // A Boolean unboxes here, so true and false both produce output, and only null omits
            // field 28.
            output.writeBool(28, fieldActive_27);
        }

        String fieldUserAgent_28 = userAgent;
        if (fieldUserAgent_28 != null) {
            output.writeString(29, fieldUserAgent_28);
        }

        String fieldSignature_29 = signature;
        if (fieldSignature_29 != null) {
            output.writeString(30, fieldSignature_29);
        }

        Long fieldWidth_30 = width;
        if (fieldWidth_30 != null) {
            output.writeInt64(31, fieldWidth_30);
        }

        Long fieldHeight_31 = height;
        if (fieldHeight_31 != null) {
            output.writeInt64(32, fieldHeight_31);
        }

        Long fieldDepth_32 = depth;
        if (fieldDepth_32 != null) {
            output.writeInt64(33, fieldDepth_32);
        }

        String fieldRegion_33 = region;
        if (fieldRegion_33 != null) {
            output.writeString(34, fieldRegion_33);
        }

        Long fieldBytesSent_34 = bytesSent;
        if (fieldBytesSent_34 != null) {
            output.writeInt64(35, fieldBytesSent_34);
        }

        Long fieldBytesReceived_35 = bytesReceived;
        if (fieldBytesReceived_35 != null) {
            output.writeInt64(36, fieldBytesReceived_35);
        }

        Long fieldEnabled_36 = enabled;
        if (fieldEnabled_36 != null) {
            // enabled goes out as int64 field 37 like the other counters, not as a bool.
            output.writeInt64(37, fieldEnabled_36);
        }

        AdSettings2 fieldSettings_37 = settings;

        if (fieldSettings_37 != null) {
            // The nested settings message is framed as field 38 with a length prefix.
            // computeSerializedSize adds the matching computeMessageSize for it.
            output.writeMessage(38, fieldSettings_37);
        }

        Long fieldStartOffset_38 = startOffset;
        if (fieldStartOffset_38 != null) {
            output.writeInt64(39, fieldStartOffset_38);
        }

        Long fieldEndOffset_39 = endOffset;
        if (fieldEndOffset_39 != null) {
            output.writeInt64(40, fieldEndOffset_39);
        }

        Long fieldPacketCount_40 = packetCount;
        if (fieldPacketCount_40 != null) {
            output.writeInt64(41, fieldPacketCount_40);
        }

        Long fieldSequence_41 = sequence;
        if (fieldSequence_41 != null) {
            output.writeInt64(42, fieldSequence_41);
        }

        final OptionsMessage[] fieldEntries_42 = this.entries;
        // The null check and the length check together mean a null array or an empty array writes
        // nothing for field 43.
        if (fieldEntries_42 != null && fieldEntries_42.length > 0) {
            for (int i = 0; i < fieldEntries_42.length; ++i) {
                // Null slots inside the array are skipped rather than written as empty messages.
                // For example, {a, null, b} yields two field-43 records, and the size loop below
                // skips the same slots.
                if (fieldEntries_42[i] != null) {
                    // Each element becomes its own field-43 record with the same tag, not one
                    // packed block, which is the layout readFields expects when it counts
                    // consecutive tags.
                    output.writeMessage(43, fieldEntries_42[i]);
                }
            }
        }

        Long fieldLastAckTime_43 = lastAckTime;
        if (fieldLastAckTime_43 != null) {
            output.writeInt64(44, fieldLastAckTime_43);
        }

        Long fieldPingIntervalMillis_44 = pingIntervalMillis;
        if (fieldPingIntervalMillis_44 != null) {
            output.writeInt64(45, fieldPingIntervalMillis_44);
        }

        String fieldSecret_45 = secret;
        if (fieldSecret_45 != null) {
            output.writeString(46, fieldSecret_45);
        }

        String fieldSalt_46 = salt;
        if (fieldSalt_46 != null) {
            output.writeString(47, fieldSalt_46);
        }

        Integer fieldNetworkType_47 = networkType;
        if (fieldNetworkType_47 != null) {
            output.writeInt32(48, fieldNetworkType_47);
        }

        Integer fieldPlatformType_48 = platformType;
        if (fieldPlatformType_48 != null) {
            output.writeInt32(49, fieldPlatformType_48);
        }

        final OptionsMessage fieldHeader_49 = this.header;

        if (fieldHeader_49 != null) {
            // header uses field 50. It shares the OptionsMessage type with entries but is a single
            // value, so a second write would never happen here.
            output.writeMessage(50, fieldHeader_49);
        }

        Long fieldHeartbeatMillis_50 = heartbeatMillis;
        if (fieldHeartbeatMillis_50 != null) {
            output.writeInt64(51, fieldHeartbeatMillis_50);
        }

        Long fieldMaxSize_51 = maxSize;
        if (fieldMaxSize_51 != null) {
            output.writeInt64(52, fieldMaxSize_51);
        }

        Long fieldMinSize_52 = minSize;
        if (fieldMinSize_52 != null) {
            output.writeInt64(53, fieldMinSize_52);
        }

        Long fieldDeadline_53 = deadline;
        if (fieldDeadline_53 != null) {
            output.writeInt64(54, fieldDeadline_53);
        }

        Long fieldTimestamp_54 = timestamp;
        if (fieldTimestamp_54 != null) {
            output.writeInt64(55, fieldTimestamp_54);
        }

        Integer fieldMode_55 = mode;
        if (fieldMode_55 != null) {
            output.writeInt32(56, fieldMode_55);
        }

        final LongValuesMessage fieldDetails_56 = this.details;

        if (fieldDetails_56 != null) {
            // details is written as field 57 via writeMessage, matching computeMessageSize(57,
            // ...) in the size pass.
            output.writeMessage(57, fieldDetails_56);
        }

        Long fieldRate_57 = rate;
        if (fieldRate_57 != null) {
            output.writeInt64(58, fieldRate_57);
        }

        Long fieldThreshold_58 = threshold;
        if (fieldThreshold_58 != null) {
            output.writeInt64(59, fieldThreshold_58);
        }

        Long fieldInterval_59 = interval;
        if (fieldInterval_59 != null) {
            output.writeInt64(60, fieldInterval_59);
        }

        Long fieldCount_60 = count;
        if (fieldCount_60 != null) {
            output.writeInt64(61, fieldCount_60);
        }

        Long fieldTotal_61 = total;
        if (fieldTotal_61 != null) {
            output.writeInt64(62, fieldTotal_61);
        }

        Long fieldMarker_62 = marker;
        if (fieldMarker_62 != null) {
            output.writeInt64(63, fieldMarker_62);
        }

        Long fieldBudget_63 = budget;
        if (fieldBudget_63 != null) {
            output.writeInt64(64, fieldBudget_63);
        }

        Integer fieldType_64 = type;
        if (fieldType_64 != null) {
            output.writeInt32(65, fieldType_64);
        }

        Integer fieldStatus_65 = status;
        if (fieldStatus_65 != null) {
            output.writeInt32(66, fieldStatus_65);
        }

        String fieldMessage_66 = message;
        if (fieldMessage_66 != null) {
            output.writeString(67, fieldMessage_66);
        }

        Integer fieldDebuggerState_67 = debuggerState;
        if (fieldDebuggerState_67 != null) {
            output.writeInt32(68, fieldDebuggerState_67);
        }

        final ExtrasMessage fieldExtras_68 = this.extras;

        if (fieldExtras_68 != null) {
            // extras is written last among this class's fields, after field 68, because the writes
            // go in ascending field-number order and 201 is the largest.
            output.writeMessage(201, fieldExtras_68);
        }

        // Whatever the superclass holds is appended after all declared fields, so it follows field
        // 201 in the output. computeSerializedSize counts it at its start instead, which changes
        // only the order of addition, not the total.
        super.writeTo(output);

    }

    @Override
    public final int computeSerializedSize() {
        // The total starts from the superclass's size and then adds one term per present field.
        // Each term must pair with a write in writeTo using the same field number and encoding, or
        // the length prefixes written for this message as a nested field would not match its
        // bytes.
        int size = super.computeSerializedSize();

        String fieldLabel_0 = label;
        if (fieldLabel_0 != null) {
            // computeStringSize covers the tag, the length varint and the encoded bytes. A
            // three-byte string in field 1 adds 1 + 1 + 3 = 5.
            size += CodedOutput.computeStringSize(1, fieldLabel_0);
        }

        String fieldDescription_1 = description;
        if (fieldDescription_1 != null) {
            size += CodedOutput.computeStringSize(2, fieldDescription_1);
        }

        Long fieldCreatedTime_2 = createdTime;
        if (fieldCreatedTime_2 != null) {
            // computeInt64Size includes the tag. For example, field 3 holding 300 adds one tag
            // byte plus two varint bytes, three in all.
            size += CodedOutput.computeInt64Size(3, fieldCreatedTime_2);
        }

        Long fieldStartTime_3 = startTime;
        if (fieldStartTime_3 != null) {
            size += CodedOutput.computeInt64Size(4, fieldStartTime_3);
        }

        Long fieldEndTime_4 = endTime;
        if (fieldEndTime_4 != null) {
            size += CodedOutput.computeInt64Size(5, fieldEndTime_4);
        }

        Long fieldSessionId_5 = sessionId;
        if (fieldSessionId_5 != null) {
            size += CodedOutput.computeInt64Size(6, fieldSessionId_5);
        }

        Long fieldOwnerId_6 = ownerId;
        if (fieldOwnerId_6 != null) {
            size += CodedOutput.computeInt64Size(7, fieldOwnerId_6);
        }

        Long fieldTimeoutMillis_7 = timeoutMillis;
        if (fieldTimeoutMillis_7 != null) {
            size += CodedOutput.computeInt64Size(8, fieldTimeoutMillis_7);
        }

        Long fieldRetryCount_8 = retryCount;
        if (fieldRetryCount_8 != null) {
            size += CodedOutput.computeInt64Size(9, fieldRetryCount_8);
        }

        Long fieldBatchSize_9 = batchSize;
        if (fieldBatchSize_9 != null) {
            size += CodedOutput.computeInt64Size(10, fieldBatchSize_9);
        }

        Long fieldLastSeenTime_10 = lastSeenTime;
        if (fieldLastSeenTime_10 != null) {
            size += CodedOutput.computeInt64Size(11, fieldLastSeenTime_10);
        }

        Long fieldUpdateTime_11 = updateTime;
        if (fieldUpdateTime_11 != null) {
            size += CodedOutput.computeInt64Size(12, fieldUpdateTime_11);
        }

        String fieldToken_12 = token;
        if (fieldToken_12 != null) {
            size += CodedOutput.computeStringSize(13, fieldToken_12);
        }

        Long fieldFlags_13 = flags;
        if (fieldFlags_13 != null) {
            size += CodedOutput.computeInt64Size(14, fieldFlags_13);
        }

        Long fieldOffset_14 = offset;
        if (fieldOffset_14 != null) {
            size += CodedOutput.computeInt64Size(15, fieldOffset_14);
        }

        Long fieldLimit_15 = limit;
        if (fieldLimit_15 != null) {
            // From field 16 onward the tag is 128 or more, so each tag takes two varint bytes. For
            // example, limit = 1 adds 2 + 1 = 3.
            size += CodedOutput.computeInt64Size(16, fieldLimit_15);
        }

        Long fieldCursor_16 = cursor;
        if (fieldCursor_16 != null) {
            size += CodedOutput.computeInt64Size(17, fieldCursor_16);
        }

        Long fieldPriority_17 = priority;
        if (fieldPriority_17 != null) {
            size += CodedOutput.computeInt64Size(18, fieldPriority_17);
        }

        Long fieldPort_18 = port;
        if (fieldPort_18 != null) {
            size += CodedOutput.computeInt64Size(19, fieldPort_18);
        }

        Long fieldResultCode_19 = resultCode;
        if (fieldResultCode_19 != null) {
            size += CodedOutput.computeInt64Size(20, fieldResultCode_19);
        }

        Long fieldExpiryTime_20 = expiryTime;
        if (fieldExpiryTime_20 != null) {
            size += CodedOutput.computeInt64Size(21, fieldExpiryTime_20);
        }

        Long fieldErrorCode_21 = errorCode;
        if (fieldErrorCode_21 != null) {
            size += CodedOutput.computeInt64Size(22, fieldErrorCode_21);
        }

        Long fieldAttemptCount_22 = attemptCount;
        if (fieldAttemptCount_22 != null) {
            size += CodedOutput.computeInt64Size(23, fieldAttemptCount_22);
        }

        String fieldIdentity_23 = identity;
        if (fieldIdentity_23 != null) {
            size += CodedOutput.computeStringSize(24, fieldIdentity_23);
        }

        Long fieldVersion_24 = version;
        if (fieldVersion_24 != null) {
            size += CodedOutput.computeInt64Size(25, fieldVersion_24);
        }

        Integer fieldDeviceIdType_25 = deviceIdType;
        if (fieldDeviceIdType_25 != null) {
            // Integer fields use computeInt32Size to match writeInt32 in writeTo. Swapping either
            // side to the int64 helper would break the pairing for negative values.
            size += CodedOutput.computeInt32Size(26, fieldDeviceIdType_25);
        }

        String fieldHost_26 = host;
        if (fieldHost_26 != null) {
            size += CodedOutput.computeStringSize(27, fieldHost_26);
        }

        Boolean fieldActive_27 = active;
        if (fieldActive_27 != null) {
            // a bool always takes one byte after its tag
            size += CodedOutput.computeTagSize(28) + 1;
        }

        String fieldUserAgent_28 = userAgent;
        if (fieldUserAgent_28 != null) {
            size += CodedOutput.computeStringSize(29, fieldUserAgent_28);
        }

        String fieldSignature_29 = signature;
        if (fieldSignature_29 != null) {
            size += CodedOutput.computeStringSize(30, fieldSignature_29);
        }

        Long fieldWidth_30 = width;
        if (fieldWidth_30 != null) {
            size += CodedOutput.computeInt64Size(31, fieldWidth_30);
        }

        Long fieldHeight_31 = height;
        if (fieldHeight_31 != null) {
            size += CodedOutput.computeInt64Size(32, fieldHeight_31);
        }

        Long fieldDepth_32 = depth;
        if (fieldDepth_32 != null) {
            size += CodedOutput.computeInt64Size(33, fieldDepth_32);
        }

        String fieldRegion_33 = region;
        if (fieldRegion_33 != null) {
            size += CodedOutput.computeStringSize(34, fieldRegion_33);
        }

        Long fieldBytesSent_34 = bytesSent;
        if (fieldBytesSent_34 != null) {
            size += CodedOutput.computeInt64Size(35, fieldBytesSent_34);
        }

        Long fieldBytesReceived_35 = bytesReceived;
        if (fieldBytesReceived_35 != null) {
            size += CodedOutput.computeInt64Size(36, fieldBytesReceived_35);
        }

        Long fieldEnabled_36 = enabled;
        if (fieldEnabled_36 != null) {
            size += CodedOutput.computeInt64Size(37, fieldEnabled_36);
        }

        AdSettings2 fieldSettings_37 = settings;
        if (fieldSettings_37 != null) {
            // computeMessageSize folds in the nested message's own length plus its tag and length
            // prefix, so a change inside AdSettings2 changes this total too.
            size += CodedOutput.computeMessageSize(38, fieldSettings_37);
        }

        Long fieldStartOffset_38 = startOffset;
        if (fieldStartOffset_38 != null) {
            size += CodedOutput.computeInt64Size(39, fieldStartOffset_38);
        }

        Long fieldEndOffset_39 = endOffset;
        if (fieldEndOffset_39 != null) {
            size += CodedOutput.computeInt64Size(40, fieldEndOffset_39);
        }

        Long fieldPacketCount_40 = packetCount;
        if (fieldPacketCount_40 != null) {
            size += CodedOutput.computeInt64Size(41, fieldPacketCount_40);
        }

        Long fieldSequence_41 = sequence;
        if (fieldSequence_41 != null) {
            size += CodedOutput.computeInt64Size(42, fieldSequence_41);
        }

        final OptionsMessage[] fieldEntries_42 = this.entries;
        if (fieldEntries_42 != null && fieldEntries_42.length > 0) {
            for (int i = 0; i < fieldEntries_42.length; ++i) {
                // This skips null slots exactly as writeTo does, so a three-slot array with one
                // null counts two records.
                if (fieldEntries_42[i] != null) {
                    size += CodedOutput.computeMessageSize(43, fieldEntries_42[i]);
                }
            }
        }

        Long fieldLastAckTime_43 = lastAckTime;
        if (fieldLastAckTime_43 != null) {
            size += CodedOutput.computeInt64Size(44, fieldLastAckTime_43);
        }

        Long fieldPingIntervalMillis_44 = pingIntervalMillis;
        if (fieldPingIntervalMillis_44 != null) {
            size += CodedOutput.computeInt64Size(45, fieldPingIntervalMillis_44);
        }

        String fieldSecret_45 = secret;
        if (fieldSecret_45 != null) {
            size += CodedOutput.computeStringSize(46, fieldSecret_45);
        }

        String fieldSalt_46 = salt;
        if (fieldSalt_46 != null) {
            size += CodedOutput.computeStringSize(47, fieldSalt_46);
        }

        Integer fieldNetworkType_47 = networkType;
        if (fieldNetworkType_47 != null) {
            size += CodedOutput.computeInt32Size(48, fieldNetworkType_47);
        }

        Integer fieldPlatformType_48 = platformType;
        if (fieldPlatformType_48 != null) {
            size += CodedOutput.computeInt32Size(49, fieldPlatformType_48);
        }

        OptionsMessage fieldHeader_49 = header;
        if (fieldHeader_49 != null) {
            size += CodedOutput.computeMessageSize(50, fieldHeader_49);
        }

        Long fieldHeartbeatMillis_50 = heartbeatMillis;
        if (fieldHeartbeatMillis_50 != null) {
            size += CodedOutput.computeInt64Size(51, fieldHeartbeatMillis_50);
        }

        Long fieldMaxSize_51 = maxSize;
        if (fieldMaxSize_51 != null) {
            size += CodedOutput.computeInt64Size(52, fieldMaxSize_51);
        }

        Long fieldMinSize_52 = minSize;
        if (fieldMinSize_52 != null) {
            size += CodedOutput.computeInt64Size(53, fieldMinSize_52);
        }

        Long fieldDeadline_53 = deadline;
        if (fieldDeadline_53 != null) {
            size += CodedOutput.computeInt64Size(54, fieldDeadline_53);
        }

        Long fieldTimestamp_54 = timestamp;
        if (fieldTimestamp_54 != null) {
            size += CodedOutput.computeInt64Size(55, fieldTimestamp_54);
        }

        Integer fieldMode_55 = mode;
        if (fieldMode_55 != null) {
            size += CodedOutput.computeInt32Size(56, fieldMode_55);
        }

        LongValuesMessage fieldDetails_56 = details;
        if (fieldDetails_56 != null) {
            size += CodedOutput.computeMessageSize(57, fieldDetails_56);
        }

        Long fieldRate_57 = rate;
        if (fieldRate_57 != null) {
            size += CodedOutput.computeInt64Size(58, fieldRate_57);
        }

        Long fieldThreshold_58 = threshold;
        if (fieldThreshold_58 != null) {
            size += CodedOutput.computeInt64Size(59, fieldThreshold_58);
        }

        Long fieldInterval_59 = interval;
        if (fieldInterval_59 != null) {
            size += CodedOutput.computeInt64Size(60, fieldInterval_59);
        }

        Long fieldCount_60 = count;
        if (fieldCount_60 != null) {
            size += CodedOutput.computeInt64Size(61, fieldCount_60);
        }

        Long fieldTotal_61 = total;
        if (fieldTotal_61 != null) {
            size += CodedOutput.computeInt64Size(62, fieldTotal_61);
        }

        Long fieldMarker_62 = marker;
        if (fieldMarker_62 != null) {
            size += CodedOutput.computeInt64Size(63, fieldMarker_62);
        }

        Long fieldBudget_63 = budget;
        if (fieldBudget_63 != null) {
            size += CodedOutput.computeInt64Size(64, fieldBudget_63);
        }

        Integer fieldType_64 = type;
        if (fieldType_64 != null) {
            size += CodedOutput.computeInt32Size(65, fieldType_64);
        }

        Integer fieldStatus_65 = status;
        if (fieldStatus_65 != null) {
            size += CodedOutput.computeInt32Size(66, fieldStatus_65);
        }

        String fieldMessage_66 = message;
        if (fieldMessage_66 != null) {
            size += CodedOutput.computeStringSize(67, fieldMessage_66);
        }

        Integer fieldDebuggerState_67 = debuggerState;
        if (fieldDebuggerState_67 != null) {
            size += CodedOutput.computeInt32Size(68, fieldDebuggerState_67);
        }

        ExtrasMessage fieldExtras_68 = extras;
        if (fieldExtras_68 != null) {
            // Tag 1610 for field 201 takes two varint bytes, so an empty ExtrasMessage adds 2 + 1
            // = 3 bytes.
            size += CodedOutput.computeMessageSize(201, fieldExtras_68);
        }

        // The result is returned without being stored in cachedSize.
        return size;
    }

    /**
     * Reads tags until one ends the loop. Scalars are overwritten, so the last value wins. Nested
     * messages are created on first sight and then merged into. Entries are appended. Each case
     * label is a precomputed tag: field number times eight, plus 0 for varints or 2 for
     * length-delimited data.
     */
    public final DeviceDebugInfo readFields(final CodedInput input) {
        while (true) {
            // Each pass reads one tag and then exactly one value for it. A case that read more or
            // less would misalign every following field.
            int tag = input.readTag();
            switch (tag) {
                // A zero tag stops reading and returns the message as filled so far. Java matches
                // case labels by value, so placing this and default above the other cases changes
                // nothing.
                case 0:
                    return this;
                default: {
                    // Any tag not listed below goes to the inherited mergeFieldFrom. A true result
                    // keeps the loop going.
                    if (super.mergeFieldFrom(input, tag)) {
                        continue;
                    }

                    // A false result from mergeFieldFrom ends reading at once, leaving later input
                    // unread.
                    return this;
                }
                case 10: {
                    // Tag 10 is field 1 with wire type 2. Reading a string a second time replaces
                    // the earlier value.
                    this.label = input.readString();
                    break;
                }
                case 18: {
                    this.description = input.readString();
                    break;
                }
                case 24: {
                    // Tag 24 is field 3 as a varint. Every int64 case that follows has the same
                    // shape, differing only in tag and target.
                    createdTime = input.readInt64();
                    break;
                }
                case 32: {
                    startTime = input.readInt64();
                    break;
                }
                case 40: {
                    endTime = input.readInt64();
                    break;
                }
                case 48: {
                    this.sessionId = input.readInt64();
                    break;
                }
                case 56: {
                    ownerId = input.readInt64();
                    break;
                }
                case 64: {
                    timeoutMillis = input.readInt64();
                    break;
                }
                case 72: {
                    retryCount = input.readInt64();
                    break;
                }
                case 80: {
                    batchSize = input.readInt64();
                    break;
                }
                case 88: {
                    lastSeenTime = input.readInt64();
                    break;
                }
                case 96: {
                    updateTime = input.readInt64();
                    break;
                }
                case 106: {
                    token = input.readString();
                    break;
                }
                case 112: {
                    flags = input.readInt64();
                    break;
                }
                case 120: {
                    offset = input.readInt64();
                    break;
                }
                case 128: {
                    // Tag 128 is field 16 times eight, the first tag in this message that needs
                    // two bytes on the wire.
                    limit = input.readInt64();
                    break;
                }
                case 136: {
                    cursor = input.readInt64();
                    break;
                }
                case 144: {
                    priority = input.readInt64();
                    break;
                }
                case 152: {
                    port = input.readInt64();
                    break;
                }
                case 160: {
                    resultCode = input.readInt64();
                    break;
                }
                case 168: {
                    expiryTime = input.readInt64();
                    break;
                }
                case 176: {
                    errorCode = input.readInt64();
                    break;
                }
                case 184: {
                    attemptCount = input.readInt64();
                    break;
                }
                case 194: {
                    identity = input.readString();
                    break;
                }
                case 200: {
                    version = input.readInt64();
                    break;
                }
                // Tag 208 is field 26 times eight, a varint carrying deviceIdType.
                case 208: {
                    // The position is kept so that a rejected value can be
                    // undone with rewindToPosition before the tag is passed on.
                    int oldLimit = input.getPosition();
                    try {
                        int value = input.readInt32();
                        // The accepted range is 0 to 6 inclusive. For example, 7 or -1 raises the
                        // exception, and the catch below takes over.
                        if (value < 0 || value > 6) {
                            throw new IllegalArgumentException(value + " is not a valid enum DeviceIdType");
                        }
                        deviceIdType = value;
                    } catch (IllegalArgumentException e) {
                        // Moving back to the saved position makes the rejected varint readable
                        // again, so mergeFieldFrom sees the value bytes that follow the tag.
                        input.rewindToPosition(oldLimit);
                        // The rejected value is handed to mergeFieldFrom as if the tag were
                        // unknown, and deviceIdType keeps whatever it held before. The boolean
                        // result is not checked here, unlike in the default case.
                        mergeFieldFrom(input, tag);
                        break;
                    }
                    break;
                }
                case 218: {
                    host = input.readString();
                    break;
                }
                case 224: {
                    // Tag 224 is field 28 times eight, the only place readBool is used.
                    active = input.readBool();
                    break;
                }
                case 234: {
                    userAgent = input.readString();
                    break;
                }
                case 242: {
                    signature = input.readString();
                    break;
                }
                case 248: {
                    width = input.readInt64();
                    break;
                }
                case 256: {
                    height = input.readInt64();
                    break;
                }
                case 264: {
                    depth = input.readInt64();
                    break;
                }
                case 274: {
                    region = input.readString();
                    break;
                }
                case 280: {
                    bytesSent = input.readInt64();
                    break;
                }
                case 288: {
                    bytesReceived = input.readInt64();
                    break;
                }
                case 296: {
                    enabled = input.readInt64();
                    break;
                }
                case 306: {
                    // The nested message is created only when absent, so a repeated field-38
                    // record merges into the existing settings rather than starting fresh.
                    if (this.settings == null) {
                        this.settings = new AdSettings2();
                    }
                    input.readMessage(this.settings);
                    break;
                }
                case 312: {
                    startOffset = input.readInt64();
                    break;
                }
                case 320: {
                    endOffset = input.readInt64();
                    break;
                }
                case 328: {
                    packetCount = input.readInt64();
                    break;
                }
                case 336: {
                    sequence = input.readInt64();
                    break;
                }
                case 346: {
                    // Tag 346 is field 43 times eight plus two. The count from countRepeated is
                    // used as the number of consecutive field-43 records starting at this one, and
                    // the rest of the case reads exactly that many.
                    final int arrayLength = RepeatedFieldUtils.countRepeated(input, 346);
                    // Entries already present are kept. For example, with 2 existing entries and 3
                    // records in the input, i starts at 2 and the new array has 5 slots.
                    int i = (this.entries == null ? 0 : this.entries.length);
                    // The code needs arrayLength of at least one, because the final record is
                    // always stored at index i after the loop.
                    OptionsMessage[] newArray = new OptionsMessage[i + arrayLength];
                    if (i != 0) {
                        // Existing entries are copied into the front of the new array, so earlier
                        // decoded entries keep their order.
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }
                    // The loop fills every slot except the last. In the 2 + 3 example it fills
                    // indices 2 and 3, and index 4 is left for after the loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = new OptionsMessage();
                        input.readMessage(newArray[i]);
                        // Between records the next tag, which must be 346 again, is consumed here
                        // so the following readMessage starts at a message body. After the last
                        // record no tag is read, leaving that to the outer loop.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new OptionsMessage();
                    input.readMessage(newArray[i]);
                    // The field is swapped to the new array only after every record has been read.
                    this.entries = newArray;
                    break;
                }
                case 352: {
                    lastAckTime = input.readInt64();
                    break;
                }
                case 360: {
                    pingIntervalMillis = input.readInt64();
                    break;
                }
                case 370: {
                    secret = input.readString();
                    break;
                }
                case 378: {
                    salt = input.readString();
                    break;
                }
                // Tag 384 is field 48 times eight. This case, and the cases for 392 and 448, use
                // the same rewind-on-reject pattern as deviceIdType.
                case 384: {
                    int oldLimit = input.getPosition();
                    try {
                        int value = input.readInt32();
                        // Validator2.validate decides acceptance. Only an IllegalArgumentException
                        // is caught, so any other exception it throws ends readFields.
                        Validator2.validate(value);
                        networkType = value;
                    } catch (IllegalArgumentException e) {
                        // Rewinding to the saved position lets mergeFieldFrom reread the raw
                        // value, while networkType keeps its earlier value.
                        input.rewindToPosition(oldLimit);
                        mergeFieldFrom(input, tag);
                        break;
                    }
                    break;
                }
                case 392: {
                    int oldLimit = input.getPosition();
                    try {
                        int value = input.readInt32();
                        Validator2.validate(value);
                        platformType = value;
                    } catch (IllegalArgumentException e) {
                        input.rewindToPosition(oldLimit);
                        mergeFieldFrom(input, tag);
                        break;
                    }
                    break;
                }
                case 402: {
                    // header is reused across repeats of field 50, just as settings is for field
                    // 38.
                    if (this.header == null) {
                        this.header = new OptionsMessage();
                    }
                    input.readMessage(this.header);
                    break;
                }
                case 408: {
                    heartbeatMillis = input.readInt64();
                    break;
                }
                case 416: {
                    maxSize = input.readInt64();
                    break;
                }
                case 424: {
                    minSize = input.readInt64();
                    break;
                }
                case 432: {
                    deadline = input.readInt64();
                    break;
                }
                case 440: {
                    timestamp = input.readInt64();
                    break;
                }
                case 448: {
                    int oldLimit = input.getPosition();
                    try {
                        int value = input.readInt32();
                        Validator2.validate(value);
                        mode = value;
                    } catch (IllegalArgumentException e) {
                        input.rewindToPosition(oldLimit);
                        mergeFieldFrom(input, tag);
                        break;
                    }
                    break;
                }
                case 458: {
                    // Tag 458 is field 57 with wire type 2. A second details record merges into
                    // the first.
                    if (this.details == null) {
                        this.details = new LongValuesMessage();
                    }
                    input.readMessage(this.details);
                    break;
                }
                case 464: {
                    rate = input.readInt64();
                    break;
                }
                case 472: {
                    threshold = input.readInt64();
                    break;
                }
                case 480: {
                    interval = input.readInt64();
                    break;
                }
                case 488: {
                    count = input.readInt64();
                    break;
                }
                case 496: {
                    total = input.readInt64();
                    break;
                }
                case 504: {
                    marker = input.readInt64();
                    break;
                }
                case 512: {
                    budget = input.readInt64();
                    break;
                }
                case 520: {
                    int oldLimit = input.getPosition();
                    try {
                        int value = input.readInt32();
                        // type uses validateType rather than the plain validate check, so its
                        // accepted set is decided separately from networkType, platformType and
                        // mode.
                        Validator2.validateType(value);
                        type = value;
                    } catch (IllegalArgumentException e) {
                        input.rewindToPosition(oldLimit);
                        mergeFieldFrom(input, tag);
                        break;
                    }
                    break;
                }
                case 528: {
                    int oldLimit = input.getPosition();
                    try {
                        int value = input.readInt32();
                        // status likewise has its own check, validateStatus, with the same rewind
                        // path when it throws.
                        Validator2.validateStatus(value);
                        status = value;
                    } catch (IllegalArgumentException e) {
                        input.rewindToPosition(oldLimit);
                        mergeFieldFrom(input, tag);
                        break;
                    }
                    break;
                }
                case 538: {
                    message = input.readString();
                    break;
                }
                case 544: {
                    int oldLimit = input.getPosition();
                    try {
                        int value = input.readInt32();
                        // The accepted range is 0 to 3 inclusive. For example, 4 is rejected and
                        // sent to mergeFieldFrom, leaving debuggerState unchanged.
                        if (value < 0 || value > 3) {
                            throw new IllegalArgumentException(value + " is not a valid enum DebuggerState");
                        }
                        debuggerState = value;
                    } catch (IllegalArgumentException e) {
                        input.rewindToPosition(oldLimit);
                        mergeFieldFrom(input, tag);
                        break;
                    }
                    break;
                }
                // Tag 1610 is field 201 times eight plus two, the length-delimited extras message.
                // It is created on first sight and merged into afterwards.
                case 1610: {
                    if (this.extras == null) {
                        this.extras = new ExtrasMessage();
                    }
                    input.readMessage(this.extras);
                    break;
                }
            }

        }
    }

}
