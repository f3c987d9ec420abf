package com.yy.mobile.ui.feedback

import android.app.Application
import com.yy.mobile.config.BasicConfig
import com.yymobile.core.CoreManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class LogUploadTaskCompatTest {
    private lateinit var server: LocalFeedbackServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = LocalFeedbackServer.start().reset()
        app = RuntimeEnvironment.getApplication()
        BasicConfig.getInstance().appContext = app
        CoreManager.init(app)
    }

    private fun zipsLeft() = app.cacheDir.listFiles { f -> f.name.endsWith(".zip") }!!.size

    @Test
    fun presenterUploadsTheNewestLogsWithTheFeedback() {
        val logDir = BasicConfig.getInstance().logDir.apply { mkdirs() }
        val now = System.currentTimeMillis()
        for (i in 0 until 10) {
            File(logDir, "log$i.txt").apply { writeText("line $i") }.setLastModified(now + 60_000L * (i + 1))
        }
        var completed = false
        FeedBackPresenter().submitFeedback("it froze", "mail", emptyList(), object : FeedbackData.FeedbackStatusListener {
            override fun onFailure(failReason: FeedbackData.FeedbackStatusListener.FailReason) {}
            override fun onComplete() { completed = true }
            override fun onProgressChange(progess: Int) {}
        })

        val upload = server.next()
        assertTrue(upload.hdid.isNotEmpty())
        assertEquals("logsZip.zip", upload.fileName)
        assertEquals((2..9).map { "log$it.txt (6 bytes)" }.toSet(), upload.zipEntries().toSet())
        assertTrue(upload.decryptedNyy().contains("\"feedback\":\"it froze\",\"contactInfo\":\"mail\""))
        LocalFeedbackServer.idleMainUntil { ShadowToast.showedToast("反馈提交成功") }
        assertTrue(completed)
        assertEquals(0, zipsLeft())
    }

    @Test
    fun errorResponseToastsFailureAndDropsTheZip() {
        server.status = 500
        val zip = File.createTempFile("logs", ".zip", app.cacheDir).apply { writeText("zip") }
        LogUploadTaskCompat.uploadFeedBack(zip.path, false)

        assertEquals("zip", String(server.next().file))
        LocalFeedbackServer.idleMainUntil { ShadowToast.showedToast("反馈上传失败，请稍后重试") }
        assertEquals(0, zipsLeft())
    }

    @Test
    fun fileAtTheLimitOrMissingGoesWithoutAttachment() {
        val big = File(app.cacheDir, "big.zip")
        RandomAccessFile(big, "rw").use { it.setLength(55L * 1024 * 1024) }
        LogUploadTaskCompat.uploadFeedBack(big.path, true)
        assertEquals(listOf("no file"), server.next().zipEntries())
        big.delete()

        LogUploadTaskCompat.uploadFeedBack(File(app.cacheDir, "gone.zip").path, true)
        assertEquals(listOf("no file"), server.next().zipEntries())
    }
}
