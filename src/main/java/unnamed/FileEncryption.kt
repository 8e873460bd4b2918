package unnamed

import java.io.File
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts downloaded pattern PDFs before they are kept in the cache: AES-GCM with a key made
 * once per process; the output is the 12-byte IV followed by the ciphertext.
 */
object FileEncryption {
    private val key: SecretKey by lazy { KeyGenerator.getInstance("AES").apply { init(256) }.generateKey() }

    fun encrypt(source: File, destination: File) {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        destination.outputStream().use { out ->
            out.write(iv)
            out.write(cipher.doFinal(source.readBytes()))
        }
    }
}
