// Stand-in for the maker's framework class stark.common.basic.utils.AESUtil (not obtainable).
// Pass-through: this project decodes nothing hidden and contains no working cipher.
// encrypt and decrypt both return the text unchanged; the template asset ships as plain JSON.
package stark.common.basic.utils;

/**
 * Pass-through: no encryption, no decryption. Both methods return their argument as it is.
 */
public class AESUtil {

    public static String encrypt(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }
}
