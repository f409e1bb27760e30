package com.solvavel.scriptconnect.keystore

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.security.KeyPairGenerator
import java.security.KeyStore
import javax.crypto.Cipher

/**
 * Keeps the saved username and password encrypted with an RSA key pair held in the AndroidKeyStore.
 */
object LoginKeyStore {
    const val CIPHER_TYPE = "RSA/ECB/PKCS1Padding"
    const val savedUsernameAlias = "ScriptConnectLogin"
    private const val PROVIDER = "AndroidKeyStore"

    fun createKeyStore(): KeyStore = KeyStore.getInstance(PROVIDER).apply { load(null) }

    /**
     * Makes the key pair once; an existing pair is kept, or what it encrypted could not be read.
     */
    fun createNewKeys(keyStore: KeyStore, context: Context) {
        if (keyStore.containsAlias(savedUsernameAlias)) return
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, PROVIDER)
        generator.initialize(KeyGenParameterSpec.Builder(savedUsernameAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build())
        generator.generateKeyPair()
    }

    fun encryptString(text: String, keyStore: KeyStore): String {
        val cipher = Cipher.getInstance(CIPHER_TYPE)
        cipher.init(Cipher.ENCRYPT_MODE, keyStore.getCertificate(savedUsernameAlias).publicKey)
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /**
     * An empty text (nothing saved) gives an empty string; text that can't be read gives null.
     */
    fun decryptString(context: Context, text: String, keyStore: KeyStore): String? {
        if (text.isEmpty()) return ""
        return try {
            val entry = keyStore.getEntry(savedUsernameAlias, null) as KeyStore.PrivateKeyEntry
            val cipher = Cipher.getInstance(CIPHER_TYPE)
            cipher.init(Cipher.DECRYPT_MODE, entry.privateKey)
            String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: Exception) {
            Log.e(context.packageName, "Saved login could not be read", e)
            null
        }
    }
}
