// Stand-in for the maker framework's VIP-gated list tap: without VIP the tap stops at a notice, with VIP it goes to the host page.
package com.ahzy.common.module.mine.vip

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.list.adapter.ItemClickListener
import com.ahzy.common.util.VipUtil

/** [type] is the host's own kind of tap; the gate does not use it. */
class VipItemClickHandler(private val fragment: Fragment, type: Int) : ItemClickListener<Any?> {
    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        if (VipUtil.needVip()) {
            Toast.makeText(fragment.requireContext(), "开通VIP后即可使用", Toast.LENGTH_SHORT).show()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (fragment as? ItemClickListener<Any?>)?.onItemClick(itemView, view, item, position)
    }
}
