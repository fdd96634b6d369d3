/*
 * Mixes 32-bit words held in a shared ScanStats object through a fixed sequence of AND, OR, XOR
 * and NOT steps. It then writes 64 of that object's words into a byte array as 256 little-endian
 * bytes. The ScanStats is kept by reference and changed in place by accept, so each call starts
 * from whatever the previous call left behind, and two calls in a row can produce different
 * output. Nothing in accept takes a lock on the state, so callers that share one ScanStats across
 * threads have to serialize their calls.
 */
package ads.formats;

public final class StateTransform
    implements ByteArrayConsumer
{

    /**
     * Shared working state. Every read and write in accept goes through this reference, so the
     * changes are visible to anyone else holding the same ScanStats.
     */
    public final ScanStats state;

    public StateTransform(ScanStats scanstats)
    {
        state = scanstats;
    }

    /**
     * Delegates to the one-argument constructor, so an object built this way behaves identically;
     * the second argument reaches no field.
     */
    public StateTransform(ScanStats scanstats, EmptyHolder3 emptyholder3)
    {
        this(scanstats);
    }

    /**
     * Runs one mixing pass over state, then fills abyte1[0..255] from 64 state words. abyte1 must
     * hold at least 256 bytes; otherwise the first out-of-range store throws
     * ArrayIndexOutOfBoundsException after state has already been modified.
     */
    public final void accept(byte abyte0[], byte abyte1[])
    {
        // These locals snapshot fields before the fields are overwritten, and later steps rely on
        // the old values. Replacing a local with a fresh read of the field, or moving a read after
        // that field's assignment, changes the result.
        int word00 = state.word00;
        int word01 = state.word01;
        // word03 takes the bits set in word00 but clear in word01. Example: word00=0b1100 and
        // word01=0b1010 give word03=0b0100, and the next step then gives word02=0b1000, the bits
        // of word00 that are not in word03.
        state.word03 = ~word01 & word00;
        int word03 = state.word03;
        state.word02 = ~word03 & word00;
        int word04 = state.word04;
        int word02 = state.word02;
        // word05 is built in steps: first the OR of word04 and word02, then with word06's bits
        // cleared, and afterwards XORed with the updated word07.
        state.word05 = word04 | word02;
        int word05 = state.word05;
        int word06 = state.word06;
        state.word05 = word05 & ~word06;
        // word07 accumulates word03 across calls, because it is XORed into its previous value
        // rather than assigned.
        state.word07 ^= word03;
        int word07 = state.word07;
        state.word05 ^= word07;
        // word08 and word09 likewise fold the new values into their old contents instead of
        // replacing them.
        state.word08 = state.word05 ^ state.word08;
        state.word09 = word07 ^ state.word09;
        int word18 = state.word18;
        state.word09 &= word18;
        // word09 must take the old word10 here, before word10 is reassigned on the next line;
        // swapping these two steps would feed in the new word10 instead.
        state.word09 = state.word10 ^ state.word09;
        state.word10 = word03 ^ word04;
        state.word10 &= word06;
        state.word10 = state.word11 ^ state.word10;
        int word10 = state.word10;
        state.word11 = word18 & word10;
        state.word11 = word10 ^ state.word11;
        int word12 = state.word12;
        state.word11 |= word12;
        state.word11 = state.word09 ^ state.word11;
        // word11 is XORed into word13 before word11 is reused as scratch on the next line; word13
        // is one of the emitted words, at bytes 88-91.
        state.word13 = state.word11 ^ state.word13;
        state.word11 = word04 | word03;
        state.word11 ^= word00;
        state.word14 = state.word11 ^ state.word14;
        // ~word14 & word18 keeps only the bits of word18 that are clear in word14.
        state.word14 = ~state.word14 & word18;
        state.word14 = state.word15 ^ state.word14;
        state.word14 &= ~word12;
        // word15 ends as the bits of word06 that are clear in ((word03 AND NOT word04) XOR
        // word01).
        state.word15 = ~word04 & word03;
        state.word15 ^= word01;
        state.word15 = ~state.word15 & word06;
        // Recomputes the same OR as a few steps above, because word11 was overwritten in between;
        // the word04 and word03 snapshots are unchanged, so the value is identical.
        state.word11 = word04 | word03;
        state.word11 = state.word16 ^ state.word11;
        state.word11 = ~state.word11 & word06;
        state.word17 &= ~word00;
        state.word17 = state.word19 ^ state.word17;
        state.word20 = state.word17 ^ state.word20;
        state.word21 = state.word20 ^ state.word21;
        int word22 = state.word22;
        int word21 = state.word21;
        // word20 and word21 are both derived from the same word22 and word21 snapshots: word20
        // from their OR and word21 from their AND. Each is XORed with word25 and folded into
        // word23 and word24 respectively; the word21 field is overwritten only after its snapshot
        // was taken.
        state.word20 = word22 | word21;
        int word25 = state.word25;
        state.word20 ^= word25;
        state.word23 = state.word20 ^ state.word23;
        state.word21 = word22 & word21;
        state.word21 ^= word25;
        state.word24 = state.word21 ^ state.word24;
        // word00 is replaced by its XOR with word01. newWord00 holds this new value, while the
        // earlier word00 snapshot keeps the old one. Example: 0b1100 XOR 0b1010 gives 0b0110.
        state.word00 = word00 ^ word01;
        int newWord00 = state.word00;
        // From here word21 is scratch again: it is built from word04 and the new word00, then
        // folded into word15 and word11.
        state.word21 = ~word04 & newWord00;
        state.word21 = word03 ^ state.word21;
        state.word15 = state.word21 ^ state.word15;
        state.word15 = ~state.word15 & word18;
        state.word21 = word04 | newWord00;
        state.word21 ^= newWord00;
        state.word11 = state.word21 ^ state.word11;
        state.word11 &= word18;
        // word26 folds in the new word00, is masked by word06 and word18, and is mixed with word02
        // and word12. It is then combined with word08 and XORed into the field named
        // connectionTimeout, which is emitted at bytes 16-19.
        state.word26 ^= newWord00;
        state.word26 &= word06;
        state.word26 &= word18;
        state.word26 ^= word02;
        state.word26 |= word12;
        state.word26 = state.word08 ^ state.word26;
        state.connectionTimeout = state.word26 ^ state.connectionTimeout;
        // word04 becomes the new word00 XOR the old word04. newWord04 keeps this value for the
        // remaining steps, while the earlier steps used the old word04 snapshot.
        state.word04 = newWord00 ^ word04;
        int newWord04 = state.word04;
        state.word27 ^= newWord04;
        state.word15 = state.word27 ^ state.word15;
        state.word29 = state.word15 ^ state.word29;
        state.word28 = state.word29 ^ state.word28;
        // XOR with 0xffffffff flips all 32 bits, the same as a bitwise NOT; for example,
        // 0x0000FFFF becomes 0xFFFF0000.
        state.word28 ^= 0xffffffff;
        // The word40 chain ends by feeding word11 into word14 and then into word30, which is
        // emitted at bytes 64-67.
        state.word40 = newWord00 ^ state.word40;
        state.word40 &= word06;
        state.word40 ^= newWord04;
        state.word11 = state.word40 ^ state.word11;
        state.word14 = state.word11 ^ state.word14;
        state.word30 = state.word14 ^ state.word30;
        // Each word goes out as four bytes, least significant first, at offset 4*k for the k-th
        // word listed. Example: 0x12345678 is stored as 0x78, 0x56, 0x34, 0x12. The (byte) cast
        // keeps only the low eight bits of each shifted value.
        abyte1[0] = (byte)state.word31;
        abyte1[1] = (byte)(state.word31 >>> 8);
        abyte1[2] = (byte)(state.word31 >>> 16);
        // The top byte uses a signed shift while the other bytes use >>>, but after the cast both
        // give the same eight bits. For example, 0x80000000 >> 24 is 0xFFFFFF80 and 0x80000000 >>>
        // 24 is 0x80, and both cast to (byte)0x80.
        abyte1[3] = (byte)(state.word31 >> 24);
        abyte1[4] = (byte)state.word32;
        abyte1[5] = (byte)(state.word32 >>> 8);
        abyte1[6] = (byte)(state.word32 >>> 16);
        abyte1[7] = (byte)(state.word32 >> 24);
        // Of the emitted words, only word28, connectionTimeout, word30, word13, word24 and word23
        // are assigned in the mixing pass above. All the rest, including word18, word06 and
        // word01, which the pass reads, go out with the values state held on entry.
        abyte1[8] = (byte)state.word28;
        abyte1[9] = (byte)(state.word28 >>> 8);
        abyte1[10] = (byte)(state.word28 >>> 16);
        abyte1[11] = (byte)(state.word28 >> 24);
        abyte1[12] = (byte)state.word33;
        abyte1[13] = (byte)(state.word33 >>> 8);
        abyte1[14] = (byte)(state.word33 >>> 16);
        abyte1[15] = (byte)(state.word33 >> 24);
        abyte1[16] = (byte)state.connectionTimeout;
        abyte1[17] = (byte)(state.connectionTimeout >>> 8);
        abyte1[18] = (byte)(state.connectionTimeout >>> 16);
        abyte1[19] = (byte)(state.connectionTimeout >> 24);
        abyte1[20] = (byte)state.connectionHelper;
        abyte1[21] = (byte)(state.connectionHelper >>> 8);
        abyte1[22] = (byte)(state.connectionHelper >>> 16);
        abyte1[23] = (byte)(state.connectionHelper >> 24);
        abyte1[24] = (byte)state.word34;
        abyte1[25] = (byte)(state.word34 >>> 8);
        abyte1[26] = (byte)(state.word34 >>> 16);
        abyte1[27] = (byte)(state.word34 >> 24);
        abyte1[28] = (byte)state.word18;
        abyte1[29] = (byte)(state.word18 >>> 8);
        abyte1[30] = (byte)(state.word18 >>> 16);
        abyte1[31] = (byte)(state.word18 >> 24);
        abyte1[32] = (byte)state.clientSettings;
        abyte1[33] = (byte)(state.clientSettings >>> 8);
        abyte1[34] = (byte)(state.clientSettings >>> 16);
        abyte1[35] = (byte)(state.clientSettings >> 24);
        abyte1[36] = (byte)state.word35;
        abyte1[37] = (byte)(state.word35 >>> 8);
        abyte1[38] = (byte)(state.word35 >>> 16);
        abyte1[39] = (byte)(state.word35 >> 24);
        abyte1[40] = (byte)state.word36;
        abyte1[41] = (byte)(state.word36 >>> 8);
        abyte1[42] = (byte)(state.word36 >>> 16);
        abyte1[43] = (byte)(state.word36 >> 24);
        abyte1[44] = (byte)state.featureRequests;
        abyte1[45] = (byte)(state.featureRequests >>> 8);
        abyte1[46] = (byte)(state.featureRequests >>> 16);
        abyte1[47] = (byte)(state.featureRequests >> 24);
        abyte1[48] = (byte)state.word37;
        abyte1[49] = (byte)(state.word37 >>> 8);
        abyte1[50] = (byte)(state.word37 >>> 16);
        abyte1[51] = (byte)(state.word37 >> 24);
        abyte1[52] = (byte)state.word38;
        abyte1[53] = (byte)(state.word38 >>> 8);
        abyte1[54] = (byte)(state.word38 >>> 16);
        abyte1[55] = (byte)(state.word38 >> 24);
        abyte1[56] = (byte)state.word39;
        abyte1[57] = (byte)(state.word39 >>> 8);
        abyte1[58] = (byte)(state.word39 >>> 16);
        abyte1[59] = (byte)(state.word39 >> 24);
        // Byte offsets follow the listing order, not the field numbers: requestedScopes is the
        // sixteenth word listed, so it lands at bytes 60-63.
        abyte1[60] = (byte)state.requestedScopes;
        abyte1[61] = (byte)(state.requestedScopes >>> 8);
        abyte1[62] = (byte)(state.requestedScopes >>> 16);
        abyte1[63] = (byte)(state.requestedScopes >> 24);
        abyte1[64] = (byte)state.word30;
        abyte1[65] = (byte)(state.word30 >>> 8);
        abyte1[66] = (byte)(state.word30 >>> 16);
        abyte1[67] = (byte)(state.word30 >> 24);
        abyte1[68] = (byte)state.word41;
        abyte1[69] = (byte)(state.word41 >>> 8);
        abyte1[70] = (byte)(state.word41 >>> 16);
        abyte1[71] = (byte)(state.word41 >> 24);
        abyte1[72] = (byte)state.word42;
        abyte1[73] = (byte)(state.word42 >>> 8);
        abyte1[74] = (byte)(state.word42 >>> 16);
        abyte1[75] = (byte)(state.word42 >> 24);
        abyte1[76] = (byte)state.word43;
        abyte1[77] = (byte)(state.word43 >>> 8);
        abyte1[78] = (byte)(state.word43 >>> 16);
        abyte1[79] = (byte)(state.word43 >> 24);
        abyte1[80] = (byte)state.word44;
        abyte1[81] = (byte)(state.word44 >>> 8);
        abyte1[82] = (byte)(state.word44 >>> 16);
        abyte1[83] = (byte)(state.word44 >> 24);
        abyte1[84] = (byte)state.word45;
        abyte1[85] = (byte)(state.word45 >>> 8);
        abyte1[86] = (byte)(state.word45 >>> 16);
        abyte1[87] = (byte)(state.word45 >> 24);
        abyte1[88] = (byte)state.word13;
        abyte1[89] = (byte)(state.word13 >>> 8);
        abyte1[90] = (byte)(state.word13 >>> 16);
        abyte1[91] = (byte)(state.word13 >> 24);
        // word81 sits between word13 and word46 in the output, at bytes 92-95, another case where
        // the field number does not give the position.
        abyte1[92] = (byte)state.word81;
        abyte1[93] = (byte)(state.word81 >>> 8);
        abyte1[94] = (byte)(state.word81 >>> 16);
        abyte1[95] = (byte)(state.word81 >> 24);
        abyte1[96] = (byte)state.word46;
        abyte1[97] = (byte)(state.word46 >>> 8);
        abyte1[98] = (byte)(state.word46 >>> 16);
        abyte1[99] = (byte)(state.word46 >> 24);
        abyte1[100] = (byte)state.word47;
        abyte1[101] = (byte)(state.word47 >>> 8);
        abyte1[102] = (byte)(state.word47 >>> 16);
        abyte1[103] = (byte)(state.word47 >> 24);
        abyte1[104] = (byte)state.word48;
        abyte1[105] = (byte)(state.word48 >>> 8);
        abyte1[106] = (byte)(state.word48 >>> 16);
        abyte1[107] = (byte)(state.word48 >> 24);
        abyte1[108] = (byte)state.word49;
        abyte1[109] = (byte)(state.word49 >>> 8);
        abyte1[110] = (byte)(state.word49 >>> 16);
        abyte1[111] = (byte)(state.word49 >> 24);
        abyte1[112] = (byte)state.word50;
        abyte1[113] = (byte)(state.word50 >>> 8);
        abyte1[114] = (byte)(state.word50 >>> 16);
        abyte1[115] = (byte)(state.word50 >> 24);
        abyte1[116] = (byte)state.word51;
        abyte1[117] = (byte)(state.word51 >>> 8);
        abyte1[118] = (byte)(state.word51 >>> 16);
        abyte1[119] = (byte)(state.word51 >> 24);
        abyte1[120] = (byte)state.word52;
        abyte1[121] = (byte)(state.word52 >>> 8);
        abyte1[122] = (byte)(state.word52 >>> 16);
        abyte1[123] = (byte)(state.word52 >> 24);
        abyte1[124] = (byte)state.word53;
        abyte1[125] = (byte)(state.word53 >>> 8);
        abyte1[126] = (byte)(state.word53 >>> 16);
        abyte1[127] = (byte)(state.word53 >> 24);
        abyte1[128] = (byte)state.word54;
        abyte1[129] = (byte)(state.word54 >>> 8);
        abyte1[130] = (byte)(state.word54 >>> 16);
        abyte1[131] = (byte)(state.word54 >> 24);
        abyte1[132] = (byte)state.word55;
        abyte1[133] = (byte)(state.word55 >>> 8);
        abyte1[134] = (byte)(state.word55 >>> 16);
        abyte1[135] = (byte)(state.word55 >> 24);
        abyte1[136] = (byte)state.word56;
        abyte1[137] = (byte)(state.word56 >>> 8);
        abyte1[138] = (byte)(state.word56 >>> 16);
        abyte1[139] = (byte)(state.word56 >> 24);
        abyte1[140] = (byte)state.word57;
        abyte1[141] = (byte)(state.word57 >>> 8);
        abyte1[142] = (byte)(state.word57 >>> 16);
        abyte1[143] = (byte)(state.word57 >> 24);
        abyte1[144] = (byte)state.word58;
        abyte1[145] = (byte)(state.word58 >>> 8);
        abyte1[146] = (byte)(state.word58 >>> 16);
        abyte1[147] = (byte)(state.word58 >> 24);
        abyte1[148] = (byte)state.word59;
        abyte1[149] = (byte)(state.word59 >>> 8);
        abyte1[150] = (byte)(state.word59 >>> 16);
        abyte1[151] = (byte)(state.word59 >> 24);
        abyte1[152] = (byte)state.word60;
        abyte1[153] = (byte)(state.word60 >>> 8);
        abyte1[154] = (byte)(state.word60 >>> 16);
        abyte1[155] = (byte)(state.word60 >> 24);
        abyte1[156] = (byte)state.word61;
        abyte1[157] = (byte)(state.word61 >>> 8);
        abyte1[158] = (byte)(state.word61 >>> 16);
        abyte1[159] = (byte)(state.word61 >> 24);
        abyte1[160] = (byte)state.word62;
        abyte1[161] = (byte)(state.word62 >>> 8);
        abyte1[162] = (byte)(state.word62 >>> 16);
        abyte1[163] = (byte)(state.word62 >> 24);
        abyte1[164] = (byte)state.apiAvailability;
        abyte1[165] = (byte)(state.apiAvailability >>> 8);
        abyte1[166] = (byte)(state.apiAvailability >>> 16);
        abyte1[167] = (byte)(state.apiAvailability >> 24);
        abyte1[168] = (byte)state.word64;
        abyte1[169] = (byte)(state.word64 >>> 8);
        abyte1[170] = (byte)(state.word64 >>> 16);
        abyte1[171] = (byte)(state.word64 >> 24);
        abyte1[172] = (byte)state.word65;
        abyte1[173] = (byte)(state.word65 >>> 8);
        abyte1[174] = (byte)(state.word65 >>> 16);
        abyte1[175] = (byte)(state.word65 >> 24);
        abyte1[176] = (byte)state.word66;
        abyte1[177] = (byte)(state.word66 >>> 8);
        abyte1[178] = (byte)(state.word66 >>> 16);
        abyte1[179] = (byte)(state.word66 >> 24);
        // word01, read at the start of the pass, goes out at bytes 180-183 with its entry value,
        // since accept never assigns it.
        abyte1[180] = (byte)state.word01;
        abyte1[181] = (byte)(state.word01 >>> 8);
        abyte1[182] = (byte)(state.word01 >>> 16);
        abyte1[183] = (byte)(state.word01 >> 24);
        abyte1[184] = (byte)state.word67;
        abyte1[185] = (byte)(state.word67 >>> 8);
        abyte1[186] = (byte)(state.word67 >>> 16);
        abyte1[187] = (byte)(state.word67 >> 24);
        abyte1[188] = (byte)state.word68;
        abyte1[189] = (byte)(state.word68 >>> 8);
        abyte1[190] = (byte)(state.word68 >>> 16);
        abyte1[191] = (byte)(state.word68 >> 24);
        abyte1[192] = (byte)state.disconnectCounter;
        abyte1[193] = (byte)(state.disconnectCounter >>> 8);
        abyte1[194] = (byte)(state.disconnectCounter >>> 16);
        abyte1[195] = (byte)(state.disconnectCounter >> 24);
        abyte1[196] = (byte)state.word69;
        abyte1[197] = (byte)(state.word69 >>> 8);
        abyte1[198] = (byte)(state.word69 >>> 16);
        abyte1[199] = (byte)(state.word69 >> 24);
        abyte1[200] = (byte)state.word70;
        abyte1[201] = (byte)(state.word70 >>> 8);
        abyte1[202] = (byte)(state.word70 >>> 16);
        abyte1[203] = (byte)(state.word70 >> 24);
        abyte1[204] = (byte)state.word71;
        abyte1[205] = (byte)(state.word71 >>> 8);
        abyte1[206] = (byte)(state.word71 >>> 16);
        abyte1[207] = (byte)(state.word71 >> 24);
        abyte1[208] = (byte)state.word24;
        abyte1[209] = (byte)(state.word24 >>> 8);
        abyte1[210] = (byte)(state.word24 >>> 16);
        abyte1[211] = (byte)(state.word24 >> 24);
        // word06 is likewise only read by the pass, as a mask, and is emitted unchanged at bytes
        // 212-215.
        abyte1[212] = (byte)state.word06;
        abyte1[213] = (byte)(state.word06 >>> 8);
        abyte1[214] = (byte)(state.word06 >>> 16);
        abyte1[215] = (byte)(state.word06 >> 24);
        abyte1[216] = (byte)state.word72;
        abyte1[217] = (byte)(state.word72 >>> 8);
        abyte1[218] = (byte)(state.word72 >>> 16);
        abyte1[219] = (byte)(state.word72 >> 24);
        abyte1[220] = (byte)state.word73;
        abyte1[221] = (byte)(state.word73 >>> 8);
        abyte1[222] = (byte)(state.word73 >>> 16);
        abyte1[223] = (byte)(state.word73 >> 24);
        abyte1[224] = (byte)state.word74;
        abyte1[225] = (byte)(state.word74 >>> 8);
        abyte1[226] = (byte)(state.word74 >>> 16);
        abyte1[227] = (byte)(state.word74 >> 24);
        abyte1[228] = (byte)state.word75;
        abyte1[229] = (byte)(state.word75 >>> 8);
        abyte1[230] = (byte)(state.word75 >>> 16);
        abyte1[231] = (byte)(state.word75 >> 24);
        abyte1[232] = (byte)state.word76;
        abyte1[233] = (byte)(state.word76 >>> 8);
        abyte1[234] = (byte)(state.word76 >>> 16);
        abyte1[235] = (byte)(state.word76 >> 24);
        abyte1[236] = (byte)state.word77;
        abyte1[237] = (byte)(state.word77 >>> 8);
        abyte1[238] = (byte)(state.word77 >>> 16);
        abyte1[239] = (byte)(state.word77 >> 24);
        abyte1[240] = (byte)state.word78;
        abyte1[241] = (byte)(state.word78 >>> 8);
        abyte1[242] = (byte)(state.word78 >>> 16);
        abyte1[243] = (byte)(state.word78 >> 24);
        abyte1[244] = (byte)state.word79;
        abyte1[245] = (byte)(state.word79 >>> 8);
        abyte1[246] = (byte)(state.word79 >>> 16);
        abyte1[247] = (byte)(state.word79 >> 24);
        // word23, which folded in word20 earlier in this call, is emitted at bytes 248-251.
        abyte1[248] = (byte)state.word23;
        abyte1[249] = (byte)(state.word23 >>> 8);
        abyte1[250] = (byte)(state.word23 >>> 16);
        abyte1[251] = (byte)(state.word23 >> 24);
        // The last word fills bytes 252-255, so a 256-byte abyte1 is filled exactly, and any bytes
        // beyond index 255 are left untouched.
        abyte1[252] = (byte)state.word80;
        abyte1[253] = (byte)(state.word80 >>> 8);
        abyte1[254] = (byte)(state.word80 >>> 16);
        abyte1[255] = (byte)(state.word80 >> 24);
    }
}
