/*
 * Base RecyclerView adapter that gives subclasses a LayoutInflater, created from its context on
 * first use.
 */
package peltenex.core.platform.adapter

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<VH : RecyclerView.ViewHolder>(val context: Context) :
    RecyclerView.Adapter<VH>() {

    val layoutInflater by lazy { LayoutInflater.from(context) }

}
