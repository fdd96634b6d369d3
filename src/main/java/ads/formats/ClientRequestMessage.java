/*
 * Protocol-buffer message with a string name (field 1), a repeated AdFormatMessage list (field 2)
 * and an enum-checked sort index (field 3). writeTo and computeSerializedSize visit the same
 * fields and skip the same null values, so the computed size matches the bytes written. readFrom
 * merges tag by tag into the current fields until end of input, handing tags it does not know to
 * the base class's mergeFieldFrom.
 */
package ads.formats;

public final class ClientRequestMessage extends ExtendableMessage<ClientRequestMessage> {
    public AdFormatMessage[] rules;
    public String name;
    public Integer sortIndex;

    /**
     * Starts with no name or sort index, an empty rule array, no unknown fields, and cachedSize
     * reset to -1.
     */
    public ClientRequestMessage() {
        this.name = null;
        this.rules = AdFormatMessage.emptyArray();
        this.sortIndex = null;
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) {
        return this.readFrom(input);
    }

    @Override
    public final void writeTo(CodedOutput output) throws ParseException {
        String currentName = this.name;
        if (currentName != null) {
            output.writeString(1, currentName);
        }

        // Null entries in rules are skipped, so fewer messages can be written than the array
        // holds.
        if (this.rules != null && this.rules.length > 0) {
            for (int index = 0; index < this.rules.length; ++index) {
                AdFormatMessage rule = this.rules[index];
                if (rule != null) {
                    output.writeMessage(2, rule);
                }
            }
        }

        Integer currentSortIndex = this.sortIndex;
        if (currentSortIndex != null) {
            output.writeInt32(3, currentSortIndex);
        }

        // Base-class fields are written after the three known fields.
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        // Starts from the base-class size and adds each non-null field's tagged size; a name plus
        // two non-null rules adds one string size and two message sizes.
        int size = super.computeSerializedSize();
        String currentName = this.name;
        int total = size;
        if (currentName != null) {
            total = size + CodedOutput.computeStringSize(1, currentName);
        }

        size = total;
        if (this.rules != null) {
            size = total;
            if (this.rules.length > 0) {
                for (int index = 0; index < this.rules.length; ++index) {
                    AdFormatMessage rule = this.rules[index];
                    total = size;
                    if (rule != null) {
                        total = size + CodedOutput.computeMessageSize(2, rule);
                    }

                    size = total;
                }
            }
        }

        Integer currentSortIndex = this.sortIndex;
        total = size;
        if (currentSortIndex != null) {
            total = size + CodedOutput.computeInt32Size(3, currentSortIndex.intValue());
        }

        return total;
    }

    /**
     * Reads until tag 0, the end of input. Tags follow (field << 3) | wireType: 10 is field 1
     * length-delimited, 18 is field 2 length-delimited, 24 is field 3 varint (3 << 3 | 0).
     */
    public final ClientRequestMessage readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            int position;
            label59: {
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 24) {
                            // On other tags, if the base declines the field, reading stops and the
                            // message merged so far is returned.
                            if (super.mergeFieldFrom(input, tag)) {
                                continue;
                            }

                            return this;
                        }

                        // The position is saved so an out-of-range enum value can be rewound.
                        position = input.getPosition();

                        try {
                            int enumValue = input.readEnum();
                            SortIndexValidator.validate(enumValue);
                            this.sortIndex = enumValue;
                        } catch (IllegalArgumentException e) {
                            // A value that fails validation is re-read through mergeFieldFrom
                            // instead of being stored in sortIndex.
                            input.rewindToPosition(position);
                            this.mergeFieldFrom(input, tag);
                        }
                    } else {
                        // New rules are appended after existing ones rather than replacing them.
                        // The array grows once to fit all consecutive field-2 entries; with 2
                        // existing and a count of 3, merged has length 5 and slots 2 to 4 are
                        // filled.
                        int count = RepeatedFieldUtils.countRepeated(input, 18);
                        AdFormatMessage[] merged;
                        int existing;
                        if (this.rules == null) {
                            existing = 0;
                        } else {
                            existing = this.rules.length;
                        }

                        merged = new AdFormatMessage[count + existing];
                        position = existing;
                        if (existing != 0) {
                            System.arraycopy(this.rules, 0, merged, 0, existing);
                        }

                        // Each message except the last is followed by consuming the next tag. The
                        // last one is read without reading a tag, so the outer loop reads the tag
                        // that follows.
                        while (true) {
                            if (position >= merged.length - 1) {
                                merged[position] = new AdFormatMessage();
                                input.readMessage(merged[position]);
                                this.rules = merged;
                                break label59;
                            }

                            merged[position] = new AdFormatMessage();
                            input.readMessage(merged[position]);
                            input.readTag();
                            ++position;
                        }
                    }
                } else {
                    // A repeated name field overwrites the earlier value.
                    this.name = input.readString();
                }
            }
        }
    }
}
