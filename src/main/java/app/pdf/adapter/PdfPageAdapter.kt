/*
 * Shows each page of an open PdfRenderer as a full-size ImageView in a RecyclerView, and renders a
 * page only when its holder is bound. Bitmaps come from a Glide LruBitmapPool sized from the
 * screen, and a tap on any rendered page calls onItemClick.
 */
package app.pdf.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool

internal class PdfPageAdapter(
    private val context: Context,
    private val pdfRenderer: PdfRenderer,
    @JvmField val onItemClick: () -> Unit
) : RecyclerView.Adapter<PdfPageAdapter.PageViewHolder>() {

    private val bitmapPool: BitmapPool

    init {
        val display = context.resources.displayMetrics
        // Four bytes per ARGB_8888 pixel times eight screens, e.g. 1080 x 1920 x 4 x 8 =
        // 66,355,200 bytes.
        val maxByteSize = (display.widthPixels * display.heightPixels * 4 * 8L)
        // 获取屏幕8倍的空间作为缓存
        bitmapPool = LruBitmapPool(maxByteSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return PageViewHolder(ImageView(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        })
    }

    override fun getItemCount(): Int = pdfRenderer.pageCount

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        try {
            // use closes the page after rendering; PdfRenderer allows only one open page at a
            // time, so a page left open would make the next bind fail.
            pdfRenderer.openPage(position).use { page ->
                val bitmap = bitmapPool.get(page.width, page.height, Bitmap.Config.ARGB_8888)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                (holder.itemView as ImageView).setImageBitmap(bitmap)
            }
            holder.itemView.setOnClickListener { onItemClick.invoke() }
        } catch (e: java.lang.Exception) {
            // ignore
        }
    }

    internal class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
