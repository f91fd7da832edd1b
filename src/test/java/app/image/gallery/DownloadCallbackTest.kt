package app.image.gallery

import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadCallbackTest {
    private val file = File.createTempFile("download", ".bin").apply { deleteOnExit() }
    private val reports = mutableListOf<Pair<Int, Boolean>>()
    private val callback = DownloadCallback(file, ByteArray(4), Ref.IntRef()) { progress, done -> reports.add(progress to done) }
    private val request = Request.Builder().url("http://localhost/picture.jpg").build()

    @Test
    fun bodyWithoutLengthIsWrittenAndReportedFinished() {
        // a chunked answer: no content length, so the body's size is -1
        val body = Buffer().writeUtf8("0123456789").asResponseBody(null, -1L)
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body).build()

        callback.onResponse(OkHttpClient().newCall(request), response)

        assertEquals("0123456789", file.readText())
        assertTrue(reports.all { it.first in 0..100 })
        assertEquals(100 to true, reports.last())
    }

    @Test
    fun serversErrorIsNotReportedAsADownload() {
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(404).message("Not Found")
            .body("no such picture".toResponseBody(null)).build()

        callback.onResponse(OkHttpClient().newCall(request), response)

        assertEquals(emptyList<Pair<Int, Boolean>>(), reports)
    }
}
