/*
 * Fetches the PDF from the given address into the cache and renders its pages in a vertical list.
 * A QR code of the same address is drawn on an image view, and tapping any page toggles that
 * image. The renderer is kept in a field so it can be closed when the activity is destroyed.
 */
package tech.velvivan.focuscourse.report.activity

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.BaseActivity
import app.pdf.adapter.PdfPageAdapter
import app.qrcode.QrCodeTask
import app.util.copyFrom
import com.alibaba.android.arouter.facade.annotation.Route
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.velvivan.focuscourse.report.R
import java.io.File
import java.net.URL

/**
 * The full report at extra_report_url: its PDF pages one under another, and a QR code of the
 * address for reading it on a phone; tapping a page shows or hides the QR code.
 */
@Route(path = "/report/evaluation_result")
class EvaluationResultActivity : BaseActivity() {
    private var pdfRenderer: PdfRenderer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.report_activity_evaluation_result)
        // Without an address the layout is shown but nothing is loaded and no QR code is made.
        val url = intent.getStringExtra("extra_report_url") ?: return
        val qrCode = findViewById<ImageView>(R.id.img_report_qr_code)
        // Posted to the view, so the task runs on the main thread once the view has been attached.
        qrCode.post(QrCodeTask(qrCode, url))
        lifecycleScope.launch {
            try {
                // The file name is fixed, so each report opened overwrites the one downloaded
                // before.
                val file = File(cacheDir, "evaluation_report.pdf")
                // Only the download runs on the IO dispatcher. lifecycleScope resumes on the main
                // thread, so the views below are touched there.
                withContext(Dispatchers.IO) { URL(url).openStream().use { file.copyFrom(it) } }
                // If the download fails or the file is not a readable PDF, the catch below logs it
                // and the list stays empty.
                val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
                pdfRenderer = renderer
                findViewById<RecyclerView>(R.id.list_report_pages).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = PdfPageAdapter(context, renderer) {
                        qrCode.visibility = if (qrCode.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                Logger.e(e, "evaluation report $url")
            }
        }
    }

    override fun onDestroy() {
        // Still null when loading failed or never started.
        pdfRenderer?.close()
        super.onDestroy()
    }
}
