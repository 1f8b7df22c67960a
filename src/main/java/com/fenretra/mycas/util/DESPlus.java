/*
 * Wraps one DES key in a paired encrypt and decrypt cipher so strings become lowercase hex
 * ciphertext and back. It also builds a login token by joining user id, password, login time and
 * optional extras with commas, encrypting that text and setting it as a cookie.
 */
package com.fenretra.mycas.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DESPlus {
	private Cipher encryptCipher;
	private Cipher decryptCipher;

	/**
	 * 以密钥建立加密和解密工具，密钥不足8字节以0补足
	 * 
	 * @param strKey
	 * @throws Exception
	 */
	public DESPlus(String strKey) throws Exception {
		byte[] key = new byte[8];
		byte[] keyBytes = strKey.getBytes("UTF-8");
		// Only the first 8 UTF-8 bytes of the key are used: a 3-byte key fills positions 0 to 2
		// and leaves the rest zero, and a 10-byte key drops its last 2 bytes.
		System.arraycopy(keyBytes, 0, key, 0, Math.min(keyBytes.length, 8));
		SecretKeySpec spec = new SecretKeySpec(key, "DES");
		encryptCipher = Cipher.getInstance("DES");
		encryptCipher.init(Cipher.ENCRYPT_MODE, spec);
		decryptCipher = Cipher.getInstance("DES");
		decryptCipher.init(Cipher.DECRYPT_MODE, spec);
	}

	/**
	 * 加密，返回十六进制字符串
	 * 
	 * @param strIn
	 * @return
	 * @throws Exception
	 */
	public String encrypt(String strIn) throws Exception {
		StringBuilder hex = new StringBuilder();
		for (byte b : encryptCipher.doFinal(strIn.getBytes("UTF-8"))) {
			// Padding rounds the ciphertext up to a multiple of 8 bytes, and each byte becomes two
			// hex digits, so a 5-byte input gives 8 bytes and 16 characters.
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}

	/**
	 * 解密十六进制字符串
	 * 
	 * @param strIn
	 * @return
	 * @throws Exception
	 */
	public String decrypt(String strIn) throws Exception {
		// An odd trailing character is ignored, a non-hex pair throws NumberFormatException, and a
		// byte count that is not a whole padded block makes doFinal throw.
		byte[] bytes = new byte[strIn.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(strIn.substring(2 * i, 2 * i + 2), 16);
		}
		return new String(decryptCipher.doFinal(bytes), "UTF-8");
	}

	/**
	 * 生成jsesstionId（用户id,密码,登录时间[,扩展参数] 的密文），并写入cookie
	 * 
	 * @return
	 */
	public static String createJessionid(HttpServletRequest request,
			HttpServletResponse response, String userId, String userName,
			String passWord, String logDate, String extParams) {
		try {
			// The extras are appended only when not null, giving id,password,time or
			// id,password,time,extras; any failure is printed and the empty string is returned
			// with no cookie set.
			String jsesstionId = new DESPlus("krm").encrypt(userId + ","
					+ passWord + "," + logDate
					+ (extParams == null ? "" : "," + extParams));
			response.addCookie(new Cookie("jsesstionId", jsesstionId));
			return jsesstionId;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
