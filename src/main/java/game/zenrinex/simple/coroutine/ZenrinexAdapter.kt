/*
 * Lays out a square number grid for a RecyclerView: every cell is a fixed-size text view spaced by
 * margins, and each bound cell shows one shuffled number and reports it to onTap when tapped.
 */
package game.zenrinex.simple.coroutine

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.di2.ColorRes

/**
 * The number grid's cells: 1..columns² in a shuffled order, each cellSize square with gap between
 * cells; a tap hands the cell's number to onTap.
 */
class ZenrinexAdapter(
    private val context: Context,
    columns: Int,
    private val gap: Int,
    private val cellSize: Int,
    private val onTap: (Int) -> Unit
) : RecyclerView.Adapter<ZenrinexAdapter.CellHolder>() {

    /**
     * Shuffled once, when the adapter is built, so rebinding keeps the same order; with columns 3
     * this is the numbers 1 to 9 in random order, nine cells.
     */
    val numbers: List<Int> = (1..columns * columns).shuffled()

    class CellHolder(val text: AppCompatTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        val text = AppCompatTextView(context)
        // Half the gap on each side, so neighbouring cells end up a whole gap apart: gap 10 gives
        // 5 + 5. The halving is integer division, so an odd gap of 5 leaves 2 + 2 = 4.
        text.layoutParams = ViewGroup.MarginLayoutParams(cellSize, cellSize).apply { setMargins(gap / 2, gap / 2, gap / 2, gap / 2) }
        text.gravity = Gravity.CENTER
        text.textSize = 24f
        text.setBackgroundColor(ContextCompat.getColor(context, ColorRes.training_translucent_card_color))
        return CellHolder(text)
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val number = numbers[position]
        holder.text.text = number.toString()
        // The listener captures the number itself, not the position, so onTap gets the value shown
        // on the cell.
        holder.text.setOnClickListener { onTap(number) }
    }

    override fun getItemCount() = numbers.size
}
