/*
 * Checks whether the app's first signing certificate hashes to an expected hex string, after a
 * one-second pause, and treats devices below Android P as passing. checkAppException calls
 * getCertificateHash, logs the result and compares it with a decoded constant. getCertificateHash
 * reads the signer list from the package manager, rebuilds the certificate and digests its encoded
 * form.
 */
package app.data.model.impl

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import app.context2.AppContext
import app.download.util.HexUtils
import app.download.util.LogUtil
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder
import kotlinx.coroutines.delay
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

object AppExceptionCheck {
    suspend fun checkAppException(): Boolean {
        // 延迟1秒
        delay(1_000)
        // 低于 Android P 时不检测，直接视为通过
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return true
        }
        // 检测签名
        val certificateHash = getCertificateHash()
        LogUtil.logWarning(ByteStringDecoder.decode(byteArrayOf(), 0), ByteStringDecoder.decode(byteArrayOf(), 22) + certificateHash)
        LogUtil.logWarning(StringDecoder.decode(byteArrayOf(), 241), ByteStringDecoder.decode(byteArrayOf(), 140))
        // Kotlin == is used here, so a null hash from a failed lookup matches only a null decoded
        // value.
        return StringDecoder.decode(byteArrayOf(), 26) == certificateHash
    }

    /**
     * 获取证书指纹
     */
    @SuppressLint("PackageManagerGetSignatures")
    private fun getCertificateHash(): String? {
        return try {
            val context = AppContext.application
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNING_CERTIFICATES
            )
            // Only the first signer is hashed. A null signingInfo makes the !! throw, and an empty
            // signer array makes the index fail; the Exception catch turns either into a null
            // result.
            val signatures = packageInfo.signingInfo!!.apkContentsSigners
            val cert = signatures[0].toByteArray()
            val input = cert.inputStream()
            val cf = CertificateFactory.getInstance(ByteStringDecoder.decode(byteArrayOf(), 90))
            val c: Certificate = cf.generateCertificate(input)
            val md: MessageDigest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 135))
            // The digest covers the whole encoded certificate.
            val publicKey: ByteArray = md.digest(c.encoded)
            HexUtils.toHexString(publicKey)
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
