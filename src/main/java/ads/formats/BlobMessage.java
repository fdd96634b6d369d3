/*
 * Protocol-buffer style message holding four optional byte-array fields numbered 1 to 4, plus
 * extension fields handled by the superclass. writeTo, computeSerializedSize and mergeFrom all
 * walk the fields in the same number order and skip null arrays, so an unset field is neither
 * written nor counted in the size.
 */
package ads.formats;

public final class BlobMessage extends ExtendableMessage<BlobMessage> {
    public byte[] firstBytes = null;
    public byte[] secondBytes = null;
    public byte[] thirdBytes = null;
    public byte[] fourthBytes = null;

    public BlobMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output) throws ParseException {
        if (this.firstBytes != null) {
            output.writeBytes(1, this.firstBytes);
        }
        if (this.secondBytes != null) {
            output.writeBytes(2, this.secondBytes);
        }
        if (this.thirdBytes != null) {
            output.writeBytes(3, this.thirdBytes);
        }
        if (this.fourthBytes != null) {
            output.writeBytes(4, this.fourthBytes);
        }

        // Extension fields from the superclass are written after the four known fields.
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.firstBytes != null) {
            size += CodedOutput.computeBytesSize(1, this.firstBytes);
        }

        if (this.secondBytes != null) {
            size += CodedOutput.computeBytesSize(2, this.secondBytes);
        }

        if (this.thirdBytes != null) {
            size += CodedOutput.computeBytesSize(3, this.thirdBytes);
        }

        if (this.fourthBytes != null) {
            size += CodedOutput.computeBytesSize(4, this.fourthBytes);
        }

        return size;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) {
        while(true) {
            int tag = input.readTag();
            // Each tag packs the field number with the length-delimited wire type 2 as (number <<
            // 3) | 2, so fields 1 to 4 arrive as tags 10, 18, 26 and 34.
            switch(tag) {
                // A tag of 0 means the input is exhausted, which ends the merge.
                case 0:
                    return this;
                case 10:
                    // A second occurrence of the same field replaces the earlier bytes rather than
                    // appending to them.
                    this.firstBytes = input.readBytes();
                    break;
                case 18:
                    this.secondBytes = input.readBytes();
                    break;
                case 26:
                    this.thirdBytes = input.readBytes();
                    break;
                case 34:
                    this.fourthBytes = input.readBytes();
                    break;
                default:
                    // Unknown tags go to the superclass, and a false result stops parsing with the
                    // fields read so far kept.
                    if (!super.mergeFieldFrom(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
