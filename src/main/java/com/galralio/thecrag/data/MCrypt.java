package com.galralio.thecrag.data;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC encryption helper with zero-byte padding and optional GZIP compression
 */
public class MCrypt {

	private static final String TAG = "MCrypt";

	public final static int MODE_NONE = 1;
	public final static int MODE_BASE64 = 2;
	public final static int MODE_HEXTOBYTES = 4;

	private final byte PADDING_BYTE = (byte) 0x00;

	private Cipher cipher;
	private SecretKeySpec keyspec;
	private IvParameterSpec ivspec;
	private int mode = MODE_NONE;
	private boolean compress = false;

	/**
	 * Constructor for MCrypt
	 * @param iv
	 * @param seed
	 * @param mode
	 * @param compress
	 */
	public MCrypt(final String iv, final String seed, int mode, boolean compress) {
		ivspec = new IvParameterSpec(iv.getBytes());
		keyspec = new SecretKeySpec(seed.getBytes(), "AES");
		this.mode = mode;
		this.compress = compress;

		try {
			cipher = Cipher.getInstance("AES/CBC/NoPadding");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Constructor for MCrypt
	 * @param iv
	 * @param seed
	 * @param mode
	 */
	public MCrypt(final String iv, final String seed, int mode) {
		this(iv, seed, mode, false);
	}

	/**
	 * Constructor for MCrypt
	 * @param iv
	 * @param seed
	 */
	public MCrypt(final String iv, final String seed) {
		this(iv, seed, MODE_NONE);
	}

	/**
	 * Generates encrypted byte array from given parameter
	 * @param text byte[]
	 * @return byte[] (encrypted data)
	 * @throws Exception (if any error occurs, it throwns <code>Exception</code>)
	 */
	public byte[] encrypt(final byte[] text) throws Exception {
		if (text == null || text.length == 0) {
			throw new Exception("data.length = 0");
		}

		byte[] result = null;
		byte[] data = compress ? compress(text) : text;
		data = padByteArray(data);
		try {
			cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
			switch (mode) {
				case MODE_NONE: result = cipher.doFinal(data); break;
				case MODE_BASE64: result = Base64.encode(cipher.doFinal(data), Base64.DEFAULT); break;
				case MODE_HEXTOBYTES: result = bytesToHex(cipher.doFinal(data)).getBytes(); break;
			}
		} catch (Exception e) {
			throw new Exception("[encrypt] " + e.getMessage());
		}

		Log.d(TAG, "encrypted = " + (new String(result)));
		return result;
	}

	/**
	 * Generates encrypted byte array from given parameter
	 * @param text <code>String</code>
	 * @return byte[]
	 * @throws Exception
	 */
	public byte[] encrypt(final String text) throws Exception {
		return encrypt(text.getBytes());
	}

	/**
	 * Generates encrypted text from given parameter
	 * @param text <code>String</code>
	 * @return encrypted <code>String</code>
	 * @throws Exception
	 */
	public String encryptToString(final String text) throws Exception {
		return new String(encrypt(text.getBytes()), "ISO-8859-1");
	}

	/**
	 * Generates decrypted byte array from given parameter
	 * @param code byte[]
	 * @return byte[]
	 * @throws Exception
	 */
	public byte[] decrypt(final byte[] code) throws Exception {
		if (code == null || code.length == 0) {
			throw new Exception("encrypted.length = 0");
		}

		byte[] result = null;

		try {
			cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
			switch (mode) {
				case MODE_NONE:
					result = cipher.doFinal(code); break;
				case MODE_BASE64:
					result = cipher.doFinal(Base64.decode(code, Base64.DEFAULT)); break;
				case MODE_HEXTOBYTES:
					result = cipher.doFinal(hexToBytes(new String(code))); break;
			}
		} catch (Exception e) {
			throw new Exception("[decrypt] " + e.getMessage());
		}

		return compress ? decompress(result) : unpadByteArray(result);
	}

	/**
	 * Generates decrypted byte array from given parameter
	 * @param code <code>String</code>
	 * @return byte[]
	 * @throws Exception
	 */
	public byte[] decrypt(final String code) throws Exception {
		return decrypt(code.getBytes("ISO-8859-1"));
	}

	/**
	 * Changes bytes to hex string like
	 * @param buf
	 * @return String
	 */
	public String bytesToHex(byte[] buf) {
		if (buf == null) {
			return null;
		}

		String strtemp = "";
		int i, len = buf.length;
		for (i = 0; i < len; i++) {
			if ((buf[i] & 0xFF) < 16) {
				strtemp = strtemp + "0" + java.lang.Integer.toHexString(buf[i] & 0xFF);
			} else {
				strtemp = strtemp	+ java.lang.Integer.toHexString(buf[i] & 0xFF);
			}
		}

		return strtemp;
	}

	/**
	 * Changes hex string like bytes
	 * @param hex
	 * @return byte[]
	 */
	public byte[] hexToBytes(String hex) {
		if (hex == null) {
			return null;
		}
		if (hex.length() < 2) {
			return null;
		} else {
			int i, len = hex.length() / 2;
			byte[] b = new byte[len];
			for (i = 0; i < len; i++) {
				b[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
			}
			return b;
		}
	}

	private byte[] padByteArray(byte[] data) {
		int blockSize = cipher.getBlockSize();
		int padLength = blockSize - data.length % blockSize;
		ByteBuffer bb = ByteBuffer.allocate(data.length + padLength);
		bb.put(data);
		for(int pos = 0; pos < padLength; pos++) {
			bb.put(PADDING_BYTE);
		}
		return bb.array();
	}

	private byte[] unpadByteArray(byte[] data) {
		int length = data.length;
		int padLength = 0;
		int pos = length;
		while(pos > 0 && data[pos-1] == PADDING_BYTE) {
			length--;
			padLength++;
			pos--;
		}
		ByteBuffer bb = ByteBuffer.allocate(data.length - padLength);
		bb.put(data, 0, data.length - padLength);
		return bb.array();
	}

	public byte[] compress(final byte[] data) throws IOException {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length);
		final GZIPOutputStream gos = new GZIPOutputStream(baos);
		gos.write(data);
		gos.close();

		final byte[] compressed = baos.toByteArray();

		baos.close();
		return compressed;
	}

	public byte[] compress(final String data) throws IOException {
		return compress(data.getBytes());
	}

	public String decompressToString(byte[] data) throws IOException {
		ByteArrayInputStream bytein = new ByteArrayInputStream(data);
		GZIPInputStream gzin = new GZIPInputStream(bytein, 32);
		ByteArrayOutputStream sb = new ByteArrayOutputStream();
		byte[] buf = new byte[32];
		int len;

		try {
			while ((len = gzin.read(buf)) != -1) {
				sb.write(buf, 0, len);
			}
		} finally {
			gzin.close();
		}
		bytein.close();

		return new String(sb.toByteArray());
	}

	public byte[] decompress(byte[] data) throws IOException {
		ByteArrayInputStream bytein = new ByteArrayInputStream(data);
		GZIPInputStream gzin = new GZIPInputStream(bytein);
		ByteArrayOutputStream byteout = new ByteArrayOutputStream();

		try {
			int res = 0;
			while (res>=0) {
				res = gzin.read();
				if (res != -1) {
					byteout.write(res);
				}
			}
		} finally {
			gzin.close();
		}
		byteout.close();

		return byteout.toByteArray();
	}

}
