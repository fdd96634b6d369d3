/*
 * Builds a text signature from strings chosen by a list of bounds. The bounds are sorted, and each
 * bound's string is NFKC-normalized, lower-cased and split into lines. Apostrophes in each line
 * are rewritten before it is tokenized, and every run of shingleSize consecutive tokens is joined
 * with spaces into a set. Collection stops once the set holds maxSignatureSize entries. Each
 * distinct shingle is then hashed by the configured digest, and Base64HashBuilder combines the
 * hashes into the returned string.
 */
package ads.formats;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

@Keep
public final class ShingleHasher {
    public final Md5Hasher hasher;
    public final int maxSignatureSize;
    public final boolean compact;
    public final int bitLength;
    public final int shingleSize;
    public String lastSignature;
    public String lastText;

    public ShingleHasher(int maxSignatureSize, int bitLength, int shingleSize) {
        this.maxSignatureSize = maxSignatureSize;
        this.compact = false;
        // A bitLength outside 0..64 falls back to 64; 0 itself is kept.
        if (bitLength > 64 || bitLength < 0) {
            this.bitLength = 64;
        } else {
            this.bitLength = bitLength;
        }
        // A shingle size of zero or less becomes 1, so each token is then its own shingle.
        if (shingleSize <= 0) {
            this.shingleSize = 1;
        } else {
            this.shingleSize = shingleSize;
        }
        this.hasher = new TruncatedDigest(this.bitLength);
    }

    public final String buildSignature(ArrayList<String> strings, ArrayList<Bounds> bounds) {
        String s;
        // Sorting reorders the caller's list in place, and that order decides which strings are
        // read first and so which shingles fit under the limit.
        Collections.sort(bounds, new BoundsComparator(this));
        HashSet<String> contentSet = new HashSet<>();
        boolean full = false;
        for (int i = 0; i < bounds.size(); i++) {
            Bounds bound = bounds.get(i);
            // Each bound's layer is used as an index into strings, so it must be in range.
            s = strings.get(bound.getLayer());
            s = Normalizer.normalize(s, Normalizer.Form.NFKC);
            s = s.toLowerCase(Locale.US);
            // split drops trailing empty strings, so a string made only of newlines gives an empty
            // array and its bound is skipped.
            String[] lines = s.split("\n");
            if (lines.length != 0) {
                for (String str : lines) {
                    String[] tokens;
                    if (str.indexOf("'") != -1) {
                        StringBuilder sb = new StringBuilder(str);
                        boolean modified = false;
                        // The scan starts at index 1 and never reaches the last character, so an
                        // apostrophe in the first or last position is left as it is.
                        int i2 = 1;
                        while (i2 + 2 <= sb.length()) {
                            // After a non-space, "bob's car" becomes "bob 's car" and the index
                            // jumps past the inserted space and apostrophe, while "don't" becomes
                            // "don t". An apostrophe after a space is replaced by a space.
                            if (sb.charAt(i2) == '\'') {
                                if (sb.charAt(i2 - 1) != ' ') {
                                    if ((sb.charAt(i2 + 1) == 's' || sb.charAt(i2 + 1) == 'S')
                                            && (i2 + 2 == sb.length() || sb.charAt(i2 + 2) == ' ')) {
                                        // split a trailing "'s" off the word, keeping the apostrophe
                                        sb.insert(i2, ' ');
                                        i2 += 2;
                                    } else {
                                        sb.setCharAt(i2, ' ');
                                    }
                                    modified = true;
                                } else {
                                    sb.setCharAt(i2, ' ');
                                    modified = true;
                                }
                            }
                            i2++;
                        }
                        if (modified) {
                            s = sb.toString();
                        } else {
                            s = null;
                        }
                        if (s != null) {
                            // lastText keeps the most recently rewritten line.
                            this.lastText = s;
                            str = s;
                        }
                    }
                    tokens = TextTokenizer.tokenize(str, true);
                    if (tokens.length >= this.shingleSize) {
                        // only complete shingles are collected
                        for (int i3 = 0; i3 + this.shingleSize <= tokens.length; i3++) {
                            // Example with shingleSize 2 and tokens [a, b, c]: the shingles are "a
                            // b" and "b c".
                            String shingle = "";
                            for (int i4 = 0; i4 < this.shingleSize; i4++) {
                                if (i4 > 0) {
                                    shingle = new StringBuilder(String.valueOf(shingle).length() + 1).append(shingle).append(" ").toString();
                                }
                                String str2 = tokens[i3 + i4];
                                shingle = new StringBuilder(String.valueOf(shingle).length() + String.valueOf(str2).length()).append(shingle).append(str2).toString();
                            }
                            contentSet.add(shingle);
                            // Reaching the limit ends the scan of all remaining lines and bounds,
                            // not only this line; a limit of 1 or less stops after the first
                            // shingle.
                            if (contentSet.size() >= this.maxSignatureSize) {
                                full = true;
                                break;
                            }
                        }
                    }
                    if (full) {
                        break;
                    }
                }
                if (full) {
                    break;
                }
            } else {
                continue;
            }
        }
        Base64HashBuilder builder = new Base64HashBuilder();
        this.lastSignature = "";
        for (String item : contentSet) {
            try {
                // Hashes are fed in HashSet iteration order. If hashing or writing throws, the
                // rest are skipped and the signature uses only what was added.
                builder.update(this.hasher.hash(item));
            } catch (IOException e) {
                AdsLog.errorWithThrowable("Error while writing hash to byteStream", e);
                break;
            }
        }
        s = builder.toString();
        return s;
    }
}
