/*
 * Builds a text fingerprint of the app's signing certificates by hashing each one with SHA-1.
 */
package app.signing

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignatures {

    fun getSignatureHash(context: Context): String {
        var signatureHash = ""
        try {
            val info = context.packageManager.getPackageInfo(context.packageName,PackageManager.GET_SIGNATURES)

            val signatures = info.signatures
            val sb = StringBuilder()

            // for each signature we compute its hash
            val md = MessageDigest.getInstance("SHA1")
            // digest() resets the digest, so each signature is hashed on its own. With two
            // signatures the result has the form "hashA:hashB".
            signatures?.forEach { signature ->
                md.update(signature.toByteArray())
                // With Base64.DEFAULT each encoded hash ends with a newline before the separator.
                sb.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                sb.append(":")
            }
            // trim off the last separator
            if (sb.isNotEmpty()) {
                sb.setLength(sb.length - 1)
            }
            signatureHash = sb.toString()

        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }

        // This is an empty string when the package or the algorithm cannot be found.
        return signatureHash
    }

}
