/*
 * Shows Wi-Fi scan results as a list of tappable network names. Each bound row displays the SSID
 * of the result at its position. It gets a WifiScanClickListener built from that result, this
 * adapter and the position.
 */
package app.evaluation.wifi

import android.content.Context
import android.net.wifi.ScanResult
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.R

class NetworkListAdapter(
    context: Context,
    val onNetworkClickListener: (ScanResult) -> Unit
) : RecyclerView.Adapter<NetworkListAdapter.NetworkViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * The list starts empty, so no rows appear until a list is assigned.
     */
    var networkList: List<ScanResult> = emptyList()

    override fun onBindViewHolder(holder: NetworkViewHolder, position: Int) {
        // The row layout's root view must be a TextView, or this cast throws ClassCastException.
        val itemView = holder.itemView as TextView
        val result = networkList[position]
        itemView.apply {
            text = result.SSID
            setOnClickListener(WifiScanClickListener(result, this@NetworkListAdapter, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkViewHolder {
        val itemView = inflater.inflate(R.layout.hb_layout_network_list_item, parent, false)
        return NetworkViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return networkList.size
    }

    class NetworkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
