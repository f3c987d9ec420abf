/*
 * Checks the log upload path against LocalFeedbackServer. In one test the presenter's submission
 * zips the newest log files and sends them with the device hdid. In the other, the direct upload
 * entry point sends no attachment when the file is too large or missing. Both tests share the
 * server, which setup resets.
 */
package com.yy.mobile.ui.feedback

import android.app.Application
import com.yy.mobile.config.BasicConfig
import com.yymobile.core.CoreManager
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.statistic.IHiidoStatisticCore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    @Test
    fun presenterUploadsTheNewestLogsWithTheFeedback() {
        val logDir = BasicConfig.getInstance().logDir.apply { mkdirs() }
        val now = System.currentTimeMillis()
        // Ten logs stamped one to ten minutes ahead, so log9 is the newest; the assertion below
        // expects only log2 through log9, the newest eight.
        for (i in 0 until 10) {
            File(logDir, "log$i.txt").apply { writeText("line $i") }.setLastModified(now + 60_000L * (i + 1))
        }
        var completed = false
        FeedBackPresenter().submitFeedback("it froze", "mail", emptyList(), object : FeedbackData.FeedbackStatusListener {
            override fun onFailure(failReason: FeedbackData.FeedbackStatusListener.FailReason) {}
            override fun onComplete() { completed = true }
            override fun onProgressChange(progress: Int) {}
        })

        val upload = server.next()
        assertEquals(ICoreManagerBase.getCore(IHiidoStatisticCore::class.java).hdid, upload.hdid)
        assertEquals("logsZip.zip", upload.fileName)
        assertEquals((2..9).map { "log$it.txt (6 bytes)" }.toSet(), upload.zipEntries().toSet())
        LocalFeedbackServer.idleMainUntil { completed }
        // Runs after completion is reported, because the temporary zip in the cache directory is
        // expected to be gone only by then.
        assertEquals(0, app.cacheDir.listFiles { f -> f.name.endsWith(".zip") }!!.size)
    }

    @Test
    fun fileAtTheLimitOrMissingGoesWithoutAttachment() {
        val big = File(app.cacheDir, "big.zip")
        // A sparse 55 MiB file, sized by length without writing data, counts as at the limit, so
        // the upload goes without its file part.
        RandomAccessFile(big, "rw").use { it.setLength(55L * 1024 * 1024) }
        LogUploadTaskCompat.uploadFeedBack(big.path, true)
        assertEquals(listOf("no file"), server.next().zipEntries())
        big.delete()

        // A path that does not exist also gives an upload with no file part.
        LogUploadTaskCompat.uploadFeedBack(File(app.cacheDir, "gone.zip").path, true)
        assertEquals(listOf("no file"), server.next().zipEntries())
    }
}
