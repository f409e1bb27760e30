package com.solvavel.scriptconnect.api

import android.util.Base64
import com.android.volley.Request

import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HMAC {
    /**
     * HMAC-SHA256 keyed with the secret's bytes, returned as Base64 without line breaks.
     */
    fun calculateHMAC(secret: String, data: String): String {
        return try {
            val signingKey = SecretKeySpec(secret.toByteArray(), HMAC_ALGORITHM)
            val mac: Mac = Mac.getInstance(HMAC_ALGORITHM)
            mac.init(signingKey)
            val rawHmac: ByteArray = mac.doFinal(data.toByteArray())
            Base64.encodeToString(rawHmac, Base64.NO_WRAP)
        } catch (e: GeneralSecurityException) {
            // Any crypto failure surfaces to callers as IllegalArgumentException.
            throw IllegalArgumentException()
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun calculateMD5(contentToEncode: String): String {
        val md = MessageDigest.getInstance("MD5")
        md.update(contentToEncode.toByteArray())
        val digest = md.digest()
        return String(Base64.encode(digest, Base64.NO_WRAP))
    }

    // Adds HMAC authentication headers (Authorization, Date, Content-Md5) to the given map.
    @Throws(NoSuchAlgorithmException::class)
    fun addHmacHeaders(headers: HashMap<String, String>, postBodyString: String?, method: Int /* Volley's Request.Method */, url: String, date: String, token: String, username: String) {
        val postBody = postBodyString ?: ""
        // Only GET signs an empty content type; every other method signs "application/json".
        val contentType =
            if (method != Request.Method.GET) "application/json" else ""
        // TRACE and unknown methods sign an empty verb.
        val httpVerb = when (method) {
            Request.Method.GET -> "GET"
            Request.Method.POST -> "POST"
            Request.Method.PUT -> "PUT"
            Request.Method.DELETE -> "DELETE"
            Request.Method.HEAD -> "HEAD"
            Request.Method.OPTIONS -> "OPTIONS"
            Request.Method.PATCH -> "PATCH"
            else -> ""
        }
        var contentMd5 = ""

        // The content MD5 is only computed when a post body is present.
        if (postBody.isNotEmpty()) {
            contentMd5 = calculateMD5(postBody)
        }
        // Signed text is verb, MD5, content type, date and url joined by newlines, e.g.
        // "GET\n\n\n<date>\n<url>" for a bodiless GET.
        val c = "$httpVerb" + "\n" + "$contentMd5" + "\n" + "$contentType" + "\n" + "$date" + "\n" + url
        val hmacHash = calculateHMAC(token, c)

        // Content-Type is only set explicitly for DELETE requests
        if (method == Request.Method.DELETE) {
            headers["Content-Type"] = contentType
        }
        // Always set, empty without a body, matching the signed MD5.
        headers["Content-Md5"] = contentMd5

        headers["Date"] = date
        // Sent as "username:<base64 hmac>".
        headers["Authorization"] = "$username:$hmacHash"
    }

    private var HMAC_ALGORITHM = "HmacSHA256"
}
