/*
 * Encrypts and decrypts byte arrays and strings with one shared javax.crypto Cipher, adding its
 * own zero-byte block padding, optional GZIP compression applied before padding, and an output
 * encoding chosen by the integer mode. On encryption, data goes through compression (if enabled),
 * then padByteArray, then the cipher, then raw, hex-text or Base64 encoding. Decryption undoes the
 * encoding, runs the cipher, and then either decompresses or strips trailing zero bytes. The
 * nested Transformation class holds tables of accepted algorithm, mode and padding names; its
 * builders check each choice against those tables, in the order algorithm, mode, padding, and
 * produce the "algorithm/mode/padding" string given to Cipher.getInstance. Every encrypt and
 * decrypt re-initialises the same Cipher instance, so calls on one MCrypt object must not overlap.
 */
package com.dalbedex.mvp.util;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption helper with zero padding, optional GZIP compression
 * and raw, Base64 or hex output.
 */
public class MCrypt {
    /**
     * Log tag for the debug line that encrypt writes for each encrypted result.
     */
    private static final String TAG = "MCrypt";
    /**
     * These are output encoding selectors for the mode field. encrypt and decrypt switch on the
     * exact value, so only 1, 2 or 4 has an effect. Any other value, including a combination such
     * as 6, matches no case and makes both methods return null.
     */
    public static final int MODE_NONE = 1;
    public static final int MODE_BASE64 = 2;
    /**
     * In this mode, encrypt turns the ciphertext into lowercase hex text and returns the bytes of
     * that text. decrypt reads its input as that hex text and converts it back to bytes before
     * deciphering.
     */
    public static final int MODE_HEX_TO_BYTES = 4;
    /**
     * padByteArray appends this byte and unpadByteArray removes it. Without compression, every
     * trailing byte equal to it is removed on decryption, so plaintext that ends in 0x00 bytes
     * comes back without them.
     */
    private final byte PADDING_BYTE = (byte) 0x00;

    /**
     * One Cipher serves both directions. Each call runs init before doFinal, so direction, key and
     * IV are set again every time. If getInstance throws in a constructor, this field stays null.
     */
    private Cipher cipher;
    /**
     * Built from key.getBytes(), which encodes with the platform default charset, so the number of
     * key bytes depends on that encoding of the string. AES accepts only 16, 24 or 32 key bytes;
     * any other length fails at init.
     */
    private SecretKeySpec keyspec;
    /**
     * The same IV is used for every call on this instance. For AES in CBC mode it must be 16
     * bytes, otherwise init throws.
     */
    private IvParameterSpec ivspec;
    private int mode = MODE_NONE;
    /**
     * When true, encrypt gzips the data before padding and decrypt gunzips instead of removing
     * padding. Both the encrypting and the decrypting instance need the same setting for the round
     * trip to work.
     */
    private boolean compress = false;

    /**
     * Raw ciphertext output with no compression, delegating through the three-argument constructor
     * to the AES/CBC/NoPadding setup.
     */
    @SuppressWarnings("unused")
    public MCrypt(String iv, String key) {
        this(iv, key, MODE_NONE);
    }

    /**
     * Same as the four-argument constructor with compression turned off.
     */
    @SuppressWarnings("unused")
    public MCrypt(String iv, String key, int mode) {
        this(iv, key, mode, false);
    }

    /**
     * AESBuilder starts from AES/ECB/NoPadding and setCBCMode replaces the ECB default, so
     * toString gives "AES/CBC/NoPadding". The cipher adds no padding itself, because padByteArray
     * always extends the input to a whole number of blocks, which a CBC cipher without padding
     * requires.
     */
    @SuppressWarnings("unused")
    public MCrypt(String iv, String key, int mode, boolean compress) {
        Transformation transformation = new Transformation.AESBuilder()
                .setCBCMode()
                .setNoPadding()
                .build();
        ivspec = new IvParameterSpec(iv.getBytes());
        // The key's algorithm name comes from the transformation, so the SecretKeySpec matches the
        // cipher it is used with.
        keyspec = new SecretKeySpec(key.getBytes(), transformation.getAlgorithm());
        this.mode = mode;
        this.compress = compress;
        // Each failure here is only printed. The constructor still completes, with cipher left
        // null.
        try {
            cipher = Cipher.getInstance(transformation.toString());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same setup as the AES constructor, but the transformation is chosen by the caller.
     * Transformation is a private nested class, so only code inside MCrypt can name this parameter
     * type. padByteArray still pads to cipher.getBlockSize(), whatever padding name the
     * transformation carries.
     */
    public MCrypt(String iv, String key, Transformation transformation, int mode, boolean compress) {
        ivspec = new IvParameterSpec(iv.getBytes());
        keyspec = new SecretKeySpec(key.getBytes(), transformation.getAlgorithm());
        this.mode = mode;
        this.compress = compress;
        try {
            cipher = Cipher.getInstance(transformation.toString());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Basic encryption of bytes
     *
     * @param data The unencrypted byte array
     * @return The encrypted byte array
     * @throws Exception Explanatory error message
     */
    public byte[] encrypt(byte[] data) throws Exception {
        // Null and empty input are both rejected with the same message, before any compression or
        // cipher work.
        if (data == null || data.length == 0)
            throw new Exception("data.length = 0");

        byte[] processedData = data;
        // Compression runs before padding, so the zeros are added after the compressed bytes and
        // the cipher receives whole blocks in both cases.
        if (compress)
            processedData = compress(processedData);
        // With AES's 16-byte block, 20 bytes become 32 (4 over a block, so 12 zeros are added). An
        // input of exactly 16 bytes also becomes 32, because a whole block of zeros is added when
        // the length is already a multiple of the block.
        processedData = padByteArray(processedData);

        byte[] encrypted = null;
        try {
            // Re-initialised on every call because the same Cipher also serves decrypt. init also
            // checks the key and IV lengths; any failure there is caught below and rethrown.
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            // There is no default branch: a mode not listed leaves encrypted null, and null is
            // what the method returns.
            switch (mode) {
                case MODE_NONE:
                    encrypted = cipher.doFinal(processedData);
                    break;
                // Example: ciphertext bytes 0x0A 0xFF become the text "0aff", returned as its four
                // character bytes, so the output is twice as long as the ciphertext.
                case MODE_HEX_TO_BYTES:
                    String hex = bytesToHex(cipher.doFinal(processedData));
                    if (hex != null)
                        encrypted = hex.getBytes();
                    break;
                // Android Base64 with the DEFAULT flag; decrypt decodes with the same flag, so
                // both sides agree on the text format.
                case MODE_BASE64:
                    encrypted = cipher.doFinal(processedData);
                    encrypted = Base64.encode(encrypted, Base64.DEFAULT);
            }
        } catch (Exception e) {
            // Only the message is kept; the original exception type and its stack trace are
            // dropped. The "[encrypt] " prefix lets callers tell encryption failures from
            // decryption failures.
            throw new Exception("[encrypt] " + e.getMessage());
        }
        // Writes the result as text at debug level. In MODE_NONE this is raw ciphertext decoded
        // with the default charset.
        if (encrypted != null) {
            Log.d(TAG, "encrypted = " + new String(encrypted));
        }
        return encrypted;
    }

    /**
     * Basic encryption of string
     *
     * @param data The unencrypted string
     * @return The encrypted byte array
     * @throws Exception Explanatory error message
     */
    public byte[] encrypt(String data) throws Exception {
        // Checks the string itself so that an empty string is rejected here. The bytes passed on
        // come from getBytes with the platform default charset.
        if (data == null || data.length() == 0)
            throw new Exception("data.length = 0");
        return encrypt(data.getBytes());
    }

    /**
     * Basic encryption of string
     *
     * @param data The unencrypted string
     * @return The encrypted string
     * @throws Exception Explanatory error message
     */
    public String encryptToString(String data) throws Exception {
        // Same guard as encrypt(String). The returned String is the encrypted bytes decoded as
        // text, which is plain ASCII only in the BASE64 and HEX modes.
        if (data == null || data.length() == 0)
            throw new Exception("data.length = 0");

        byte[] encrypted = encrypt(data.getBytes());
        // encrypt returns null only when the mode matched no encoding branch; that null is passed
        // straight on.
        if (encrypted == null)
            return null;
        return new String(encrypted);
    }

    /**
     * Basic decryption
     *
     * @param encrypted The encrypted byte array
     * @return The decrypted byte array
     * @throws Exception Explanatory error message
     */
    public byte[] decrypt(byte[] encrypted) throws Exception {
        // Rejects null or empty input before the cipher is touched.
        if (encrypted == null || encrypted.length == 0)
            throw new Exception("encrypted.length = 0");
        byte[] decrypted = null;
        try {
            // Switched to the decrypt direction with the same key and IV that encryption used.
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            // Each branch first undoes the encoding that encrypt applied for the same mode, then
            // deciphers. With NoPadding, the decoded length must be a whole number of blocks or
            // doFinal throws, and that error is rethrown below.
            switch (mode) {
                case MODE_NONE:
                    decrypted = cipher.doFinal(encrypted);
                    break;
                case MODE_HEX_TO_BYTES:
                    // The input bytes are read as hex text and converted back to ciphertext bytes;
                    // hexToBytes returns null for text shorter than two characters.
                    decrypted = cipher.doFinal(hexToBytes(new String(encrypted)));
                    break;
                case MODE_BASE64:
                    // Decoding uses the same DEFAULT flag that encrypt used for Base64 output.
                    decrypted = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            }
        } catch (Exception e) {
            // Wrapped like the errors in encrypt, but with a "[decrypt] " prefix.
            throw new Exception("[decrypt] " + e.getMessage());
        }
        byte[] unpaddedData = decrypted;
        // Steps run in the reverse order of encrypt. With compression, the still-padded buffer
        // goes straight to decompress, so the trailing zeros are not stripped here. Without
        // compression, every trailing zero byte is removed.
        if (unpaddedData != null) {
            if (compress)
                unpaddedData = decompress (unpaddedData);
            else
                unpaddedData = unpadByteArray (unpaddedData);
        }

        // Null only when the mode matched no branch above.
        return unpaddedData;
    }

    /**
     * Basic decryption
     *
     * @param encrypted The encrypted string
     * @return The decrypted byte array
     * @throws Exception Explanatory error message
     */
    @SuppressWarnings("unused")
    public byte[] decrypt(String encrypted) throws Exception {
        // getBytes uses the default charset. For BASE64 or HEX modes this gives back the ASCII
        // bytes that encryptToString produced.
        if (encrypted == null || encrypted.length() == 0)
            throw new Exception("data.length = 0");
        return decrypt(encrypted.getBytes());
    }

    /**
     * Convert byte array to hex
     *
     * @param buffer byte array to convert
     * @return hexadecimal representation of byte array
     */
    @SuppressWarnings("WeakerAccess")
    public String bytesToHex(byte[] buffer) {
        // Null input gives null; an empty array gives the empty string.
        if (buffer == null)
            return null;

        // Built by string concatenation in a loop, with each byte adding exactly two characters.
        String s = "";
        String tmp;
        for (byte aBuf : buffer) {
            // Masking with 0xFF maps the signed byte to 0..255, so a negative byte prints as two
            // hex digits instead of a sign-extended int. For example, -1 becomes "ff".
            tmp = Integer.toHexString(aBuf & 0xFF);
            // Values below 16 produce a single digit, so a leading "0" keeps every byte at two
            // characters: 0x0A becomes "0a".
            if ((aBuf & 0xFF) < 16)
                s += "0" + tmp;
            else
                s += tmp;
        }
        return s;
    }

    /**
     * Convert hex representation of a byte array to a byte array
     *
     * @param s string containing a byte array in hexadecimal representation
     * @return byte[], bytes extracted from the hex string
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public byte[] hexToBytes(String s) {
        // Returns null for null and for any string shorter than two characters.
        if (s == null)
            return null;

        if (s.length() < 2)
            return null;

        // Integer division means an odd-length string loses its last character: "abc" gives len 1
        // and the single byte 0xAB.
        int len = s.length() / 2;
        byte[] b = new byte[len];

        for (int i = 0; i < len; i++) {
            // Each two-character slice is parsed in base 16, upper or lower case. Any pair that is
            // not hex throws NumberFormatException. The cast keeps the low 8 bits, so "ff" (255)
            // is stored as -1.
            b[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return b;
    }

    /**
     * Pad data with zero bytes up to the next block boundary
     *
     * @param input A byte array to pad
     * @return The padded byte array
     */
    private byte[] padByteArray(byte[] input) {
        // Null input passes through as null.
        if (input == null)
            return null;

        // Always adds from 1 up to a full block of bytes, never none. For example, with a 16-byte
        // block, 31 bytes get 16 - 15 = 1 byte of padding, and 32 bytes get 16 - 0 = 16.
        int padLength = cipher.getBlockSize() - (input.length % cipher.getBlockSize());
        // The buffer is allocated at the exact final size, so b.array() returns a backing array
        // whose every slot has been written.
        ByteBuffer b = ByteBuffer.allocate(input.length + padLength);
        b.put(input);
        for (int i = 0; i < padLength; i++) {
            b.put(PADDING_BYTE);
        }
        return b.array();
    }

    /**
     * Remove trailing zero bytes
     *
     * @param input Padded byte array to remove padding from
     * @return Unpadded byte array or empty
     */
    private byte[] unpadByteArray(byte[] input) {
        // Null input passes through as null.
        if (input == null)
            return null;

        int paddingNeeded = 0;
        int index = input.length;
        // Walks backwards from the end, counting consecutive zero bytes, and stops at the first
        // non-zero byte or at the start. Example: [0x41, 0x00, 0x42, 0x00, 0x00] counts 2 and
        // keeps 3 bytes, and the inner zero stays. An all-zero input counts every byte and gives
        // an empty array.
        while ((index > 0) && (input[--index] == PADDING_BYTE))
            paddingNeeded++;
        // The kept prefix is copied into a new array of exactly that length.
        ByteBuffer b = ByteBuffer.allocate(input.length - paddingNeeded);
        b.put(input, 0, input.length - paddingNeeded);
        return b.array();
    }

    /**
     * Compress a byte array
     *
     * @param input Byte array to compress
     * @return Compressed byte array
     */
    @SuppressWarnings("WeakerAccess")
    public byte[] compress(byte[] input) throws IOException {
        // Null input passes through as null.
        if (input == null)
            return null;

        // The initial capacity is only a sizing hint; the stream grows as needed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length);
        GZIPOutputStream gzipper = new GZIPOutputStream(baos);
        gzipper.write(input);
        // close finishes the GZIP stream and writes its remaining compressed data and trailer, so
        // it must come before toByteArray. Reading baos earlier would give incomplete GZIP data.
        gzipper.close();
        byte[] compressed = baos.toByteArray();
        // The bytes have already been copied out, so closing the byte-array stream changes
        // nothing.
        baos.close();
        return compressed;
    }

    /**
     * Compress a string
     *
     * @param input String to compress to byte array
     * @return Compressed byte array
     */
    @SuppressWarnings("unused")
    public byte[] compress(String input) throws IOException {
        // Null input passes through; other strings are turned into bytes with the platform default
        // charset before compressing.
        if (input == null)
            return null;

        return compress(input.getBytes());
    }

    /**
     * Decompress byte array to a string
     *
     * @param compressed Compressed byte array
     * @return Uncompressed string
     */
    @SuppressWarnings("unused")
    public String decompressToString(byte[] compressed) throws IOException {
        // Null input passes through as null.
        if (compressed == null)
            return null;

        ByteArrayInputStream bais = new ByteArrayInputStream(compressed);
        // The second argument sets a 32-byte input buffer for the GZIP reader, the same size as
        // the read buffer below.
        GZIPInputStream gzipper = new GZIPInputStream(bais, 32);
        ByteArrayOutputStream sb = new ByteArrayOutputStream();

        byte[] buffer = new byte[32];
        int len;
        // read returns -1 at the end of the GZIP data; each chunk of up to 32 bytes is appended to
        // the output.
        while ((len = gzipper.read(buffer)) != -1) {
            sb.write(buffer, 0, len);
        }

        gzipper.close();
        bais.close();

        // toString decodes with the platform default charset, so this reverses compress(String)
        // only when both run with the same charset.
        return sb.toString();
    }

    /**
     * Decompress byte array
     *
     * @param compressed Compressed byte array
     * @return Uncompressed byte array
     */
    public byte[] decompress(byte[] compressed) throws IOException {
        // Null input passes through as null. Unlike decompressToString this returns raw bytes;
        // decrypt calls it in compression mode.
        if (compressed == null)
            return null;

        ByteArrayInputStream bais = new ByteArrayInputStream(compressed);
        GZIPInputStream gzipper = new GZIPInputStream(bais);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();


        // Reads one byte at a time until -1. value starts at 0 so the loop runs at least once, and
        // the inner check keeps the final -1 from being written.
        int value = 0;
        while (value != -1) {
            value = gzipper.read();
            if (value != -1) {
                baos.write(value);
            }
        }
        // toByteArray still works after close, because closing a ByteArrayOutputStream leaves its
        // contents in place.
        gzipper.close();
        baos.close();
        return baos.toByteArray();
    }

    /**
     * Represents a cipher transformation made of an algorithm, mode and padding name, each checked
     * against static tables. The tables list which modes each algorithm accepts and which paddings
     * each algorithm-and-mode pair accepts. The fields are fixed once a Builder subclass calls
     * build.
     */
    private static class Transformation {
        /**
         * These are the exact names the builders pass to the setters. Names are compared with
         * contentEquals, so case must match.
         */
        public static final String ALGORITHM_AES = "AES";
        public static final String ALGORITHM_ARCFOUR = "ARCFOUR";
        public static final String ALGORITHM_BLOWFISH = "BLOWFISH";
        public static final String ALGORITHM_DES = "DES";
        public static final String ALGORITHM_DESede = "DESede";
        public static final String ALGORITHM_PBEwithMD5andDES = "PBEwithMD5andDES";
        public static final String ALGORITHM_PBEwithSHA1andDESede = "PBEwithSHA1andDESede";
        public static final String ALGORITHM_RC4 = "RC4";
        public static final String ALGORITHM_RSA = "RSA";

        /**
         * Inside Transformation, MODE_NONE is this String constant; it hides the outer class's
         * integer MODE_NONE.
         */
        public static final String MODE_CBC = "CBC";
        public static final String MODE_CFB = "CFB";
        public static final String MODE_CTR = "CTR";
        public static final String MODE_CTS = "CTS";
        public static final String MODE_ECB = "ECB";
        public static final String MODE_OFB = "OFB";
        public static final String MODE_NONE = "NONE";

        /**
         * Padding names. The values use hyphens where the constant names use underscores, for
         * example OAEPwithSHA-1andMGF1Padding.
         */
        public static final String PADDING_ISO10126Padding = "ISO10126Padding";
        public static final String PADDING_NoPadding = "NoPadding";
        public static final String PADDING_PKCS5Padding = "PKCS5Padding";
        public static final String PADDING_OAEPPadding = "OAEPPadding";
        public static final String PADDING_OAEPwithSHA_1andMGF1Padding = "OAEPwithSHA-1andMGF1Padding";
        public static final String PADDING_OAEPwithSHA_256andMGF1Padding = "OAEPwithSHA-256andMGF1Padding";
        public static final String PADDING_PKCS1Padding = "PKCS1Padding";

        /**
         * The same nine names as the ALGORITHM_ constants. setAlgorithm accepts only a name found
         * in this list.
         */
        private static final String[] availableAlgorithms = {
                "AES",
                "ARCFOUR",
                "BLOWFISH",
                "DES",
                "DESede",
                "PBEwithMD5andDES",
                "PBEwithSHA1andDESede",
                "RC4",
                "RSA"
        };

        /**
         * Pairs each algorithm with a number and its name. setAlgorithm(Algorithm) passes the name
         * on to the String setter.
         */
        public enum Algorithm {
            AES(1, "AES"),
            ARCFOUR(2, "ARCFOUR"),
            BLOWFISH(3, "BLOWFISH"),
            DES(4, "DES"),
            DESede(5, "DESede"),
            PBEwithMD5andDES(6, "PBEwithMD5andDES"),
            PBEwithSHA1andDESede(7, "PBEwithSHA1andDESede"),
            RC4(8, "RC4"),
            RSA(9, "RSA"),

            ;

            private final int key;
            private final String value;

            Algorithm(int key, String value) {
                this.key = key;
                this.value = value;
            }

            public int getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            /**
             * This overloads Object.equals rather than overriding it, because the parameter type
             * is Algorithm. It compares the numeric keys, which are distinct from 1 to 9; a null
             * argument throws NullPointerException.
             */
            public boolean equals(Algorithm algorithm) {
                return this.getKey() == algorithm.getKey();
            }
        }

        /**
         * Same pattern for modes, with keys 1 to 7 and names matching the MODE_ constants.
         */
        public enum Mode {
            CBC(1, "CBC"),
            CFB(2, "CFB"),
            CTR(3, "CTR"),
            CTS(4, "CTS"),
            ECB(5, "ECB"),
            OFB(6, "OFB"),
            NONE(7, "NONE"),

            ;

            private final int key;
            private final String value;

            Mode(int key, String value) {
                this.key = key;
                this.value = value;
            }

            public int getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            /**
             * Compares keys in the same way as Algorithm.equals.
             */
            public boolean equals(Mode mode) {
                return this.getKey() == mode.getKey();
            }
        }

        /**
         * The last three constants keep a PADDING_ prefix in their names, while their values do
         * not have it.
         */
        public enum Padding {
            ISO10126Padding(1, "ISO10126Padding"),
            NoPadding(2, "NoPadding"),
            PKCS5Padding(3, "PKCS5Padding"),
            OAEPPadding(4, "OAEPPadding"),
            PADDING_OAEPwithSHA_1andMGF1Padding(5, "OAEPwithSHA-1andMGF1Padding"),
            PADDING_OAEPwithSHA_256andMGF1Padding(6, "OAEPwithSHA-256andMGF1Padding"),
            PADDING_PKCS1Padding(7, "PKCS1Padding"),

            ;

            private final int key;
            private final String value;

            Padding(int key, String value) {
                this.key = key;
                this.value = value;
            }

            public int getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            /**
             * Compares keys in the same way as the other enums.
             */
            public boolean equals(Padding padding) {
                return this.getKey() == padding.getKey();
            }
        }

        /**
         * Returns the table field itself, which setAlgorithm searches.
         */
        public static String[] getAvailableAlgorithms() {
            return availableAlgorithms;
        }

        /**
         * A null or unknown algorithm gives an empty array, so setMode ignores every mode until a
         * listed algorithm is set. AES, BLOWFISH, DES, DESede and both PBE names accept six modes;
         * ARCFOUR and RC4 accept only ECB; RSA accepts ECB and NONE.
         */
        public static String[] getAvailableModes(String algorithm) {
            String[] availableModes = new String[0];
            if (algorithm != null) {
                if (algorithm.contentEquals(Transformation.ALGORITHM_AES))
                    availableModes = new String[]{
                            Transformation.MODE_CBC,
                            Transformation.MODE_CFB,
                            Transformation.MODE_CTR,
                            Transformation.MODE_CTS,
                            Transformation.MODE_ECB,
                            Transformation.MODE_OFB
                    };
                else if (algorithm.contentEquals(Transformation.ALGORITHM_ARCFOUR))
                    availableModes = new String[]{
                            Transformation.MODE_ECB
                    };
                else if (algorithm.contentEquals(Transformation.ALGORITHM_BLOWFISH))
                    availableModes = new String[]{
                            Transformation.MODE_CBC,
                            Transformation.MODE_CFB,
                            Transformation.MODE_CTR,
                            Transformation.MODE_CTS,
                            Transformation.MODE_ECB,
                            Transformation.MODE_OFB
                    };
                else if (algorithm.contentEquals(Transformation.ALGORITHM_DES))
                    availableModes = new String[]{
                            Transformation.MODE_CBC,
                            Transformation.MODE_CFB,
                            Transformation.MODE_CTR,
                            Transformation.MODE_CTS,
                            Transformation.MODE_ECB,
                            Transformation.MODE_OFB
                    };
                else if (algorithm.contentEquals(Transformation.ALGORITHM_DESede))
                    availableModes = new String[]{
                            Transformation.MODE_CBC,
                            Transformation.MODE_CFB,
                            Transformation.MODE_CTR,
                            Transformation.MODE_CTS,
                            Transformation.MODE_ECB,
                            Transformation.MODE_OFB
                    };
                else if (algorithm.contentEquals(Transformation.ALGORITHM_PBEwithMD5andDES))
                    availableModes = new String[]{
                            Transformation.MODE_CBC,
                            Transformation.MODE_CFB,
                            Transformation.MODE_CTR,
                            Transformation.MODE_CTS,
                            Transformation.MODE_ECB,
                            Transformation.MODE_OFB
                    };
                else if (algorithm.contentEquals(Transformation.ALGORITHM_PBEwithSHA1andDESede))
                    availableModes = new String[]{
                            Transformation.MODE_CBC,
                            Transformation.MODE_CFB,
                            Transformation.MODE_CTR,
                            Transformation.MODE_CTS,
                            Transformation.MODE_ECB,
                            Transformation.MODE_OFB
                    };
                else if (algorithm.contentEquals(Transformation.ALGORITHM_RC4))
                    availableModes = new String[]{
                            Transformation.MODE_ECB
                    };
                else if (algorithm.contentEquals(Transformation.ALGORITHM_RSA))
                    availableModes = new String[]{
                            Transformation.MODE_ECB,
                            Transformation.MODE_NONE
                    };
            }
            return availableModes;
        }

        /**
         * Two-level lookup, first on the algorithm and then on the mode. A null argument or any
         * pair not listed gives an empty array, so setPadding ignores the value. Every six-mode
         * algorithm accepts ISO10126Padding, NoPadding and PKCS5Padding in each of those modes;
         * ARCFOUR and RC4 accept only NoPadding with ECB; RSA accepts five paddings with ECB or
         * NONE.
         */
        public static String[] getAvailablePaddings(String algorithm, String mode) {
            String[] paddings = new String[0];
            if (algorithm != null && mode != null) {
                // The nested chains have no braces. Each inner mode chain ends in its own else,
                // which is what makes the next else attach to the algorithm test rather than to an
                // inner mode test; removing an inner final else would change how the outer chain
                // reads.
                if (algorithm.contentEquals(Transformation.ALGORITHM_AES))
                    if (mode.contentEquals(Transformation.MODE_CBC))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CFB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CTR))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CTS))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_ECB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_OFB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else
                        paddings = new String[0];
                else if (algorithm.contentEquals(Transformation.ALGORITHM_ARCFOUR))
                    if (mode.contentEquals(Transformation.MODE_ECB))
                        paddings = new String[]{
                                Transformation.PADDING_NoPadding
                        };
                    else
                        paddings = new String[0];
                else if (algorithm.contentEquals(Transformation.ALGORITHM_BLOWFISH))
                    if (mode.contentEquals(Transformation.MODE_CBC))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CFB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CTR))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CTS))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_ECB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_OFB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else
                        paddings = new String[0];
                else if (algorithm.contentEquals(Transformation.ALGORITHM_DES))
                    if (mode.contentEquals(Transformation.MODE_CBC))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CFB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CTR))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CTS))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_ECB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_OFB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else
                        paddings = new String[0];
                else if (algorithm.contentEquals(Transformation.ALGORITHM_DESede))
                    if (mode.contentEquals(Transformation.MODE_CBC))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CFB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CTR))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CTS))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_ECB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_OFB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else
                        paddings = new String[0];
                else if (algorithm.contentEquals(Transformation.ALGORITHM_PBEwithMD5andDES))
                    if (mode.contentEquals(Transformation.MODE_CBC))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CFB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CTR))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CTS))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_ECB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_OFB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else
                        paddings = new String[0];
                else if (algorithm.contentEquals(Transformation.ALGORITHM_PBEwithSHA1andDESede))
                    if (mode.contentEquals(Transformation.MODE_CBC))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CFB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CTR))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_CTS))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_ECB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_OFB))
                        paddings = new String[]{
                                Transformation.PADDING_ISO10126Padding,
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_PKCS5Padding
                        };
                    else
                        paddings = new String[0];
                else if (algorithm.contentEquals(Transformation.ALGORITHM_RC4))
                    if (mode.contentEquals(Transformation.MODE_ECB))
                        paddings = new String[]{
                                Transformation.PADDING_NoPadding
                        };
                    else
                        paddings = new String[0];
                else if (algorithm.contentEquals(Transformation.ALGORITHM_RSA))
                    if (mode.contentEquals(Transformation.MODE_ECB))
                        paddings = new String[]{
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_OAEPPadding,
                                Transformation.PADDING_OAEPwithSHA_1andMGF1Padding,
                                Transformation.PADDING_OAEPwithSHA_256andMGF1Padding,
                                Transformation.PADDING_PKCS1Padding
                        };
                    else if (mode.contentEquals(Transformation.MODE_NONE))
                        paddings = new String[]{
                                Transformation.PADDING_NoPadding,
                                Transformation.PADDING_OAEPPadding,
                                Transformation.PADDING_OAEPwithSHA_1andMGF1Padding,
                                Transformation.PADDING_OAEPwithSHA_256andMGF1Padding,
                                Transformation.PADDING_PKCS1Padding
                        };
                    else
                        paddings = new String[0];
                else
                    paddings = new String[0];
            }
            return paddings;
        }

        /**
         * Copied from the builder when the object is built. A part can be null if the builder
         * never accepted a value for it, and toString then prints "null" in that position.
         */
        private final String algorithm;
        private final String mode;
        private final String padding;

        /**
         * Private, so instances are created only through a Builder subclass's build method.
         */
        private Transformation(Builder builder) {
            this.algorithm = builder.getAlgorithm();
            this.mode = builder.getMode();
            this.padding = builder.getPadding();
        }

        public String getAlgorithm() {
            return algorithm;
        }

        public String getMode() {
            return mode;
        }

        public String getPadding() {
            return padding;
        }

        /**
         * Produces the form Cipher.getInstance takes, for example "AES/CBC/NoPadding".
         */
        @Override
        public String toString() {
            return algorithm + "/" + mode + "/" + padding;
        }

        /**
         * Holds the three parts while they are being chosen. Each setter keeps the previous value
         * without any error when its argument is not in the tables, and returns this for chaining.
         * The mode is checked against the current algorithm, and the padding against the current
         * algorithm and mode, so they must be set in that order; changing the mode later does not
         * recheck a padding that is already set.
         */
        private static abstract class Builder {
            private String algorithm;
            private String mode;
            private String padding;

            protected String getAlgorithm() {
                return algorithm;
            }

            protected Builder setAlgorithm(String algorithm) {
                // The list holds no nulls, so contains rejects a null name as well as an unknown
                // one.
                if (Arrays.asList(Transformation.getAvailableAlgorithms()).contains(algorithm))
                    this.algorithm = algorithm;
                return this;
            }

            protected Builder setAlgorithm(Algorithm algorithm) {
                // Delegates to the String setter with the enum's name; a null enum throws
                // NullPointerException at getValue.
                return this.setAlgorithm(algorithm.getValue());
            }

            protected String getMode() {
                return mode;
            }

            protected Builder setMode(String mode) {
                // getAvailableModes(null) returns an empty array, so any mode set before the
                // algorithm is ignored.
                if (Arrays.asList(Transformation.getAvailableModes(algorithm)).contains(mode))
                    this.mode = mode;
                return this;
            }

            protected Builder setMode(Mode mode) {
                return this.setMode(mode.getValue());
            }

            protected String getPadding() {
                return padding;
            }

            protected Builder setPadding(String padding) {
                // Validated against the algorithm and mode that are set at the time of this call.
                if (Arrays.asList(Transformation.getAvailablePaddings(algorithm, mode)).contains(padding))
                    this.padding = padding;
                return this;
            }

            protected Builder setPadding(Padding padding) {
                return this.setPadding(padding.getValue());
            }

            /**
             * Each subclass implements this as new Transformation(this).
             */
            protected abstract Transformation build();
        }

        /**
         * Starts from AES/ECB/NoPadding, so build gives three non-null parts even if no other
         * setter is called. Every mode setter here is in AES's mode list, and every padding setter
         * is in the padding list for each AES mode, so each call takes effect.
         */
        public static class AESBuilder extends Transformation.Builder {
            public AESBuilder() {
                this.setAlgorithm(ALGORITHM_AES);
                this.setMode(MODE_ECB);
                this.setPadding(PADDING_NoPadding);
            }

            public AESBuilder setCBCMode() {
                // Replaces the ECB default; MCrypt's AES constructor calls this before
                // setNoPadding.
                this.setMode(MODE_CBC);
                return this;
            }

            public AESBuilder setCFBMode() {
                this.setMode(MODE_CFB);
                return this;
            }

            public AESBuilder setCTRMode() {
                this.setMode(MODE_CTR);
                return this;
            }

            public AESBuilder setCTSMode() {
                this.setMode(MODE_CTS);
                return this;
            }

            public AESBuilder setECBMode() {
                this.setMode(MODE_ECB);
                return this;
            }

            public AESBuilder setOFBMode() {
                this.setMode(MODE_OFB);
                return this;
            }

            public AESBuilder setISO10126Padding() {
                // Accepted for every AES mode in the padding table.
                this.setPadding(PADDING_ISO10126Padding);
                return this;
            }

            public AESBuilder setNoPadding() {
                this.setPadding(PADDING_NoPadding);
                return this;
            }

            public AESBuilder setPKCS5Padding() {
                this.setPadding(PADDING_PKCS5Padding);
                return this;
            }

            /**
             * Captures the three values as they stand when it is called; later setter calls do not
             * change an already built Transformation.
             */
            public Transformation build() {
                return new Transformation(this);
            }
        }

        /**
         * The table allows only ECB and NoPadding for ARCFOUR, and those are already the defaults,
         * so the two setters here set values that already hold.
         */
        public static class ARCFOURBuilder extends Transformation.Builder {
            public ARCFOURBuilder() {
                this.setAlgorithm(ALGORITHM_ARCFOUR);
                this.setMode(MODE_ECB);
                this.setPadding(PADDING_NoPadding);
            }

            public ARCFOURBuilder setECBMode() {
                this.setMode(MODE_ECB);
                return this;
            }

            public ARCFOURBuilder setNoPadding() {
                this.setPadding(PADDING_NoPadding);
                return this;
            }

            public Transformation build() {
                return new Transformation(this);
            }
        }

        /**
         * Same six modes and three paddings as AES, with ECB and NoPadding as defaults; each
         * setter's value is in BLOWFISH's table, so every call takes effect.
         */
        public static class BLOWFISHBuilder extends Transformation.Builder {
            public BLOWFISHBuilder() {
                this.setAlgorithm(ALGORITHM_BLOWFISH);
                this.setMode(MODE_ECB);
                this.setPadding(PADDING_NoPadding);
            }

            public BLOWFISHBuilder setCBCMode() {
                this.setMode(MODE_CBC);
                return this;
            }

            public BLOWFISHBuilder setCFBMode() {
                this.setMode(MODE_CFB);
                return this;
            }

            public BLOWFISHBuilder setCTRMode() {
                this.setMode(MODE_CTR);
                return this;
            }

            public BLOWFISHBuilder setCTSMode() {
                this.setMode(MODE_CTS);
                return this;
            }

            public BLOWFISHBuilder setECBMode() {
                this.setMode(MODE_ECB);
                return this;
            }

            public BLOWFISHBuilder setOFBMode() {
                this.setMode(MODE_OFB);
                return this;
            }

            /**
             * Accepted for every BLOWFISH mode in the padding table.
             */
            public BLOWFISHBuilder setISO10126Padding() {
                this.setPadding(PADDING_ISO10126Padding);
                return this;
            }

            public BLOWFISHBuilder setNoPadding() {
                this.setPadding(PADDING_NoPadding);
                return this;
            }

            public BLOWFISHBuilder setPKCS5Padding() {
                this.setPadding(PADDING_PKCS5Padding);
                return this;
            }

            public Transformation build() {
                return new Transformation(this);
            }
        }

        /**
         * Same shape as the BLOWFISH builder; DES's table entries match AES's, so every setter
         * here takes effect.
         */
        public static class DESBuilder extends Transformation.Builder {
            public DESBuilder() {
                this.setAlgorithm(ALGORITHM_DES);
                this.setMode(MODE_ECB);
                this.setPadding(PADDING_NoPadding);
            }

            public DESBuilder setCBCMode() {
                this.setMode(MODE_CBC);
                return this;
            }

            public DESBuilder setCFBMode() {
                this.setMode(MODE_CFB);
                return this;
            }

            public DESBuilder setCTRMode() {
                this.setMode(MODE_CTR);
                return this;
            }

            public DESBuilder setCTSMode() {
                this.setMode(MODE_CTS);
                return this;
            }

            public DESBuilder setECBMode() {
                this.setMode(MODE_ECB);
                return this;
            }

            public DESBuilder setOFBMode() {
                this.setMode(MODE_OFB);
                return this;
            }

            /**
             * Accepted for every DES mode in the padding table.
             */
            public DESBuilder setISO10126Padding() {
                this.setPadding(PADDING_ISO10126Padding);
                return this;
            }

            public DESBuilder setNoPadding() {
                this.setPadding(PADDING_NoPadding);
                return this;
            }

            public DESBuilder setPKCS5Padding() {
                this.setPadding(PADDING_PKCS5Padding);
                return this;
            }

            public Transformation build() {
                return new Transformation(this);
            }
        }

        /**
         * Same shape again, with DESede's six modes and three paddings; the defaults are ECB and
         * NoPadding.
         */
        public static class DESedeBuilder extends Transformation.Builder {
            public DESedeBuilder() {
                this.setAlgorithm(ALGORITHM_DESede);
                this.setMode(MODE_ECB);
                this.setPadding(PADDING_NoPadding);
            }

            public DESedeBuilder setCBCMode() {
                this.setMode(MODE_CBC);
                return this;
            }

            public DESedeBuilder setCFBMode() {
                this.setMode(MODE_CFB);
                return this;
            }

            public DESedeBuilder setCTRMode() {
                this.setMode(MODE_CTR);
                return this;
            }

            public DESedeBuilder setCTSMode() {
                this.setMode(MODE_CTS);
                return this;
            }

            public DESedeBuilder setECBMode() {
                this.setMode(MODE_ECB);
                return this;
            }

            public DESedeBuilder setOFBMode() {
                this.setMode(MODE_OFB);
                return this;
            }

            /**
             * Accepted for every DESede mode in the padding table.
             */
            public DESedeBuilder setISO10126Padding() {
                this.setPadding(PADDING_ISO10126Padding);
                return this;
            }

            public DESedeBuilder setNoPadding() {
                this.setPadding(PADDING_NoPadding);
                return this;
            }

            public DESedeBuilder setPKCS5Padding() {
                this.setPadding(PADDING_PKCS5Padding);
                return this;
            }

            public Transformation build() {
                return new Transformation(this);
            }
        }

        /**
         * Uses the same mode and padding lists as the other six-mode algorithms; the constructor
         * starts from ECB and NoPadding.
         */
        public static class PBEwithMD5andDESBuilder extends Transformation.Builder {
            public PBEwithMD5andDESBuilder() {
                this.setAlgorithm(ALGORITHM_PBEwithMD5andDES);
                this.setMode(MODE_ECB);
                this.setPadding(PADDING_NoPadding);
            }

            public PBEwithMD5andDESBuilder setCBCMode() {
                this.setMode(MODE_CBC);
                return this;
            }

            public PBEwithMD5andDESBuilder setCFBMode() {
                this.setMode(MODE_CFB);
                return this;
            }

            public PBEwithMD5andDESBuilder setCTRMode() {
                this.setMode(MODE_CTR);
                return this;
            }

            public PBEwithMD5andDESBuilder setCTSMode() {
                this.setMode(MODE_CTS);
                return this;
            }

            public PBEwithMD5andDESBuilder setECBMode() {
                this.setMode(MODE_ECB);
                return this;
            }

            public PBEwithMD5andDESBuilder setOFBMode() {
                this.setMode(MODE_OFB);
                return this;
            }

            /**
             * Accepted for every PBEwithMD5andDES mode in the padding table.
             */
            public PBEwithMD5andDESBuilder setISO10126Padding() {
                this.setPadding(PADDING_ISO10126Padding);
                return this;
            }

            public PBEwithMD5andDESBuilder setNoPadding() {
                this.setPadding(PADDING_NoPadding);
                return this;
            }

            public PBEwithMD5andDESBuilder setPKCS5Padding() {
                this.setPadding(PADDING_PKCS5Padding);
                return this;
            }

            public Transformation build() {
                return new Transformation(this);
            }
        }

        /**
         * The last builder, with the same six-mode, three-padding shape and ECB/NoPadding
         * defaults.
         */
        public static class PBEwithSHA1andDESedeBuilder extends Transformation.Builder {
            public PBEwithSHA1andDESedeBuilder() {
                this.setAlgorithm(ALGORITHM_PBEwithSHA1andDESede);
                this.setMode(MODE_ECB);
                this.setPadding(PADDING_NoPadding);
            }

            public PBEwithSHA1andDESedeBuilder setCBCMode() {
                this.setMode(MODE_CBC);
                return this;
            }

            public PBEwithSHA1andDESedeBuilder setCFBMode() {
                this.setMode(MODE_CFB);
                return this;
            }

            public PBEwithSHA1andDESedeBuilder setCTRMode() {
                this.setMode(MODE_CTR);
                return this;
            }

            public PBEwithSHA1andDESedeBuilder setCTSMode() {
                this.setMode(MODE_CTS);
                return this;
            }

            public PBEwithSHA1andDESedeBuilder setECBMode() {
                this.setMode(MODE_ECB);
                return this;
            }

            public PBEwithSHA1andDESedeBuilder setOFBMode() {
                this.setMode(MODE_OFB);
                return this;
            }

            /**
             * Accepted for every PBEwithSHA1andDESede mode in the padding table.
             */
            public PBEwithSHA1andDESedeBuilder setISO10126Padding() {
                this.setPadding(PADDING_ISO10126Padding);
                return this;
            }

            public PBEwithSHA1andDESedeBuilder setNoPadding() {
                this.setPadding(PADDING_NoPadding);
                return this;
            }

            public PBEwithSHA1andDESedeBuilder setPKCS5Padding() {
                this.setPadding(PADDING_PKCS5Padding);
                return this;
            }

            /**
             * Like the other builders, returns a Transformation holding the currently accepted
             * algorithm, mode and padding.
             */
            public Transformation build() {
                return new Transformation(this);
            }
        }
    }
}
