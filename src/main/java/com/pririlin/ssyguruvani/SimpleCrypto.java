package com.pririlin.ssyguruvani;

/**
 * Stand-in. The fact texts are the app's own hidden strings, so no working decoder is written
 * here: decrypt hands the stored text back as it is.
 */
public class SimpleCrypto {

    public String decrypt(String seed, String encrypted) throws Exception {
        return encrypted;
    }
}
