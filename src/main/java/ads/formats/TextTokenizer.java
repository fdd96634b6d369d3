/*
 * Splits text into word tokens and hashes strings. tokenize walks the text by code point: runs of
 * letters, digits and combining marks form one token, each CJK, Hangul or kana letter becomes a
 * token by itself, and any other character ends the current run and is dropped. hashString encodes
 * a string as bytes and passes them to Hashes.hash.
 */
package ads.formats;

import gms.common.hash.Hashes;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

@Keep
public final class TextTokenizer {

    public static String[] tokenize(String text, boolean splitApostrophe) {
        if (text == null) {
            // Null input gives null, while an empty string gives an empty array.
            return null;
        }

        ArrayList<String> list = new ArrayList<String>();
        boolean ws = false; // inside a word
        char[] chars = text.toCharArray();
        int len = text.length();
        int start = 0;

        // Steps by code point, so a surrogate pair is read as one character; i and start stay char
        // indices into chars.
        for (int i = 0; i < len; i += Character.charCount(Character.codePointAt(chars, i))) {
            boolean sole = false;
            int codePoint = Character.codePointAt(chars, i);

            if (Character.isLetter(codePoint)) {
                Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);

                // CJK, Hangul and kana letters (including halfwidth forms) are tokens on their own
                boolean implicitSole = block == Character.UnicodeBlock.BOPOMOFO || block == Character.UnicodeBlock.BOPOMOFO_EXTENDED
                        || block == Character.UnicodeBlock.CJK_COMPATIBILITY
                        || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                        || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
                        || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                        || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                        || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                        || block == Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS
                        || block == Character.UnicodeBlock.HANGUL_JAMO
                        || block == Character.UnicodeBlock.HANGUL_SYLLABLES
                        || block == Character.UnicodeBlock.HIRAGANA
                        || block == Character.UnicodeBlock.KATAKANA
                        || block == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS;

                // The two ranges cover halfwidth katakana and halfwidth Hangul letters, which lie
                // outside the listed blocks. For example, "Hi 日本x" yields Hi, 日, 本 and x.
                sole = implicitSole || (codePoint >= 0xff66 && codePoint <= 0xff9d) || (codePoint >= 0xffa1 && codePoint <= 0xffdc);
            }

            if (sole) {
                if (ws) {
                    // Flush word as token before adding character as token
                    list.add(new String(chars, start, i - start));
                }
                // charCount keeps both chars of a supplementary ideograph in the one token.
                list.add(new String(chars, i, Character.charCount(codePoint)));
                ws = false;
                continue;
            }

            // Letters, digits and combining marks continue the current word
            if (Character.isLetterOrDigit(codePoint) || Character.getType(codePoint) == Character.NON_SPACING_MARK
                    || Character.getType(codePoint) == Character.COMBINING_SPACING_MARK) {
                if (!ws) {
                    start = i;
                }
                ws = true;
                continue;
            }

            // Non-splitting apostrophes
            if (splitApostrophe && Character.charCount(codePoint) == 1 && Character.toChars(codePoint)[0] == 39) {
                if (!ws) {
                    start = i;
                }
                ws = true;
            } else if (ws) {
                // Any other character ends the current word
                list.add(new String(chars, start, i - start));
                ws = false;
            }
        }
        if (ws) {
            // Flush remaining chars as token
            list.add(new String(chars, start, len - start));
        }
        return list.toArray(new String[list.size()]);
    }

    public static int hashString(String text) {
        byte[] bytes;
        try {
            bytes = text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException err) {
            // getBytes with a charset name declares UnsupportedEncodingException, so this branch
            // is needed for the code to compile.
            bytes = text.getBytes(); // fall back to default charset
        }
        // Hashes the whole byte array with 0 as the last argument.
        return Hashes.hash(bytes, 0, bytes.length, 0);
    }
}
