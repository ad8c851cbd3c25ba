/*
 * Both methods read the whole file into memory, run it through one AES cipher and write the output
 * over the same file. The key is the first 16 bytes of the SHA-256 digest of the text, giving
 * AES-128 in ECB mode with PKCS5 padding.
 */
package in.ralnedex.filedownloader;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts each downloaded chunk in place (AES, key derived from the given text) and decrypts
 * it back before the chunks are joined.
 */
class CryptoUtils {

    static void encrypt(String key, File file) throws IOException, NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Padding grows the file to the next multiple of 16: 100 bytes become 112, and 96 become
        // 112 too, since a full block of padding is added.
        Files.write(file.toPath(), cipher(Cipher.ENCRYPT_MODE, key).doFinal(Files.readAllBytes(file.toPath())));
    }

    static File decrypt(String key, File file) throws IOException, NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // A wrong key or an unencrypted file usually fails the padding check with
        // BadPaddingException.
        Files.write(file.toPath(), cipher(Cipher.DECRYPT_MODE, key).doFinal(Files.readAllBytes(file.toPath())));
        return file;
    }

    private static Cipher cipher(int mode, String key) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException {
        byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes());
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(k, 0, 16, "AES"));
        return cipher;
    }
}
