/*
 * Decodes Base64 text and decrypts it with a cipher whose transformation string and algorithm name
 * come from StringTable, returning the plaintext as UTF-8. One static block builds KEY once at
 * class load by undoing a running XOR over a byte array. A second static block registers the
 * Bouncy Castle provider, so that decrypt's Cipher.getInstance can find algorithms supplied by it.
 */
package app.api.signed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import app.strings.StringTable;

public class AesStringDecryptor {

    public static String KEY;
    static {
        // each byte is chained with the one before it, the first one with a fixed seed
        byte[] keyBytes = {};
        // Walking from the last index down to 1 XORs each byte with its predecessor before that
        // predecessor changes, so every step uses the original neighbour.
        for (int i = keyBytes.length - 1; i >= 1; i--) {
            keyBytes[i] ^= keyBytes[i - 1];
        }
        keyBytes[0] = (byte) ((byte) 143 ^ keyBytes[0]);
        KEY = new String(keyBytes, StandardCharsets.UTF_8);
    }

    static {
        try {
            // A failed registration is only printed, so class loading still succeeds and later
            // lookups use whatever providers are installed.
            Security.addProvider(new BouncyCastleProvider());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static String decrypt(String cipherText) throws Exception {
        byte[] cipherTextBytes = Base64.decode(cipherText, Base64.DEFAULT);
        byte[] keyBytes = KEY.getBytes(StandardCharsets.UTF_8);

        // decoded in place
        byte[] transformation = {};
        StringTable.xorDecode(transformation, 125);
        Cipher cipher = Cipher.getInstance(new String(transformation, StandardCharsets.UTF_8));

        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, StringTable.algorithmName());
        AlgorithmParameters algorithmParameters = AlgorithmParameters.getInstance(StringTable.algorithmName());
        // The same key bytes also serve as the IV, so every call decrypts with one fixed key and
        // IV pair.
        algorithmParameters.init(new IvParameterSpec(keyBytes));

        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, algorithmParameters);
        byte[] decrypted = cipher.doFinal(cipherTextBytes);

        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
